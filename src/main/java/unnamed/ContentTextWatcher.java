/*
 * Recounts the post text on every change and updates the BbsAddView counter against the same
 * 25-unit limit, using countChars.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

class ContentTextWatcher implements TextWatcher{
	final BbsAddView addView;
	ContentTextWatcher(BbsAddView bbsaddview)
	{
		super();
		addView = bbsaddview;
	}

	public void afterTextChanged(Editable editable)
	{
	}

	public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
	{
	}

	public void onTextChanged(CharSequence charsequence, int i, int j, int k)
	{
		int l = addView.countChars(addView.contentEdit.getText().toString());
		// Over the limit, the counter turns red and shows the excess, e.g. 28 units shows 3.
		// Otherwise it shows the remaining count in dark gray.
		if(l > 25)
		{
			addView.countText.setText((new StringBuilder(" \u8D85\u8FC7")).append(l - 25).append(" ").toString());
			addView.countText.setTextColor(0xffff0000);
		} else
		{
			addView.countText.setText((new StringBuilder(String.valueOf(25 - l))).toString());
			addView.countText.setTextColor(addView.getResources().getColor(android.R.color.darker_gray));
		}
	}
}
