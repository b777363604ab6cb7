/*
 * On a tap, a row with no download URL shows a long toast. Any other row logs analytics event "11"
 * with the item id and then opens the URL.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.seldaro.luobo2gl.R;

class FamilyItemClickListener implements android.view.View.OnClickListener {
    final FamilyAdapter adapter;
    FamilyItemClickListener(FamilyAdapter adapter2) {
        adapter = adapter2;
    }
    public void onClick(View view) {
        FamilyItem item = (FamilyItem)view.getTag();
        if (TextUtils.isEmpty(item.getDownloadUrl())) {
        	Toast.makeText(adapter.familyView.getContext(), R.string.no_url_tip, Toast.LENGTH_LONG).show();
        } else {
	       	Analytics.logEvent(adapter.familyView.getContext(),"11",String.valueOf(item.getId()));
	       	ForumUtils.openLink(adapter.familyView.getContext(), item.getDownloadUrl());	
        }
    }
}
