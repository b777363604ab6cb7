/*
 * Used on rows of the user's own accounts, where rating is refused: each click only shows the
 * can't-comment toast and sends nothing.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

import com.seldaro.luobo2gl.R;

class LoveGoodTipListener
  implements View.OnClickListener
{
  final MyAccountListAdapter adapter;
  
  LoveGoodTipListener(MyAccountListAdapter paramMyAccountListAdapter)
  {
    this.adapter = paramMyAccountListAdapter;
  }
  
  @Override
  public void onClick(View paramView)
  {
    CommonUtils.showToast(this.adapter.manageView.getContext(), this.adapter.manageView.getContext().getString(R.string.love_account_account_cant_comment), Gravity.CENTER, 0, 0, 1);
  }
}
