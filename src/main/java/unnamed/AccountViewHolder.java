/*
 * Holds the account text, copy button and divider line of one inflated filter-list row, so
 * GiftFilterAdapter can rebind a recycled row without looking the views up again. label is the
 * prefix written before each account string.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldaro.luobo2gl.R;

class AccountViewHolder{
	public String label;
	public TextView accountView;
	public Button copyButton;
	private ImageView lineView;
	
	final GiftFilterView filterView; 
	
	public AccountViewHolder(GiftFilterView filterView, View v) {
		this.filterView = filterView;
		label = "卡号：";
		accountView = (TextView)v.findViewById(R.id.tvAccount);
		copyButton = (Button)v.findViewById(R.id.btnCopyAccount);
		lineView = (ImageView)v.findViewById(R.id.itemLineView);
	}
	
	public TextView getAccountView(){
		return accountView;
	}
	
	public Button getCopyButton(){
		return copyButton;
	}

	public ImageView getLineView() {
		return lineView;
	}

}
