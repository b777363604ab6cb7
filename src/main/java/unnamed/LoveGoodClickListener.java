/*
 * Like tap on an account row: a thread whose account id matches the list's own accountId only gets
 * a can't-comment toast, otherwise the icon is marked selected and the view goes to onLikeClicked.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.seldaro.luobo2gl.R;

class LoveGoodClickListener
  implements View.OnClickListener
{
  final AccountListAdapter adapter;
  private final ImageView goodIcon;
  
  LoveGoodClickListener(AccountListAdapter paramAccountListAdapter, ImageView paramImageView)
  {
    this.adapter = paramAccountListAdapter;
    this.goodIcon = paramImageView;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // The row's CommentThread comes from the clicked view's tag, which the adapter must set before
    // any click arrives.
    if (((CommentThread)paramView.getTag()).getAccountId() == this.adapter.listView.accountId)
    {
      CommonUtils.showToast(this.adapter.listView.getContext(), this.adapter.listView.getContext().getString(R.string.love_account_account_cant_comment), Gravity.CENTER, 0, 0, 1);
      return;
    }
    this.goodIcon.setImageResource(R.drawable.love_good_selected);
    this.adapter.listView.onLikeClicked(paramView);
  }
}
