package unnamed;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.View;

import com.seldaro.luobo2gl.R;

/**
 * Copies the tagged thread's account name to the clipboard, tells the LoveCopyDao and shows a
 * toast. Only list types 100 and 101 log analytics, each with its own label.
 */
class CopyAccountClickListener
  implements View.OnClickListener
{
  final AccountListAdapter adapter;
  
  CopyAccountClickListener(AccountListAdapter paramAccountListAdapter)
  {
    this.adapter = paramAccountListAdapter;
  }
  
  @Override
  public void onClick(View paramView)
  {
    CommentThread localCommentThread = (CommentThread)paramView.getTag();
    if (this.adapter.listView.listType == 100) {
      Analytics.logEvent(this.adapter.listView.getContext(), "16", "Copy");
    } else if (this.adapter.listView.listType == 101) {
      Analytics.logEvent(this.adapter.listView.getContext(), "16", "Comment");
    }
    ((ClipboardManager)this.adapter.listView.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setText(localCommentThread.getAccountName() + "");
    AppState.getInstance2().getLoveCopyDao().addCopy(localCommentThread);
    CommonUtils.showToast(this.adapter.listView.getContext(), this.adapter.listView.getContext().getString(R.string.love_account_account_copy_succ), Gravity.CENTER, 0, 0, 0);
  }
}
