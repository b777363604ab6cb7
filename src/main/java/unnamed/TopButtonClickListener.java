/*
 * Row-button handler for the account list. On the signed-in user's own row it shows a progress
 * dialog and sends a top action, whose result LoveAccountListView handles as message 24. On any
 * other row it copies the account text to the clipboard and records the thread in the copy DAO.
 * The first copy shows a one-time tip dialog and clears that flag; later copies show a
 * type-specific toast.
 */
package unnamed;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.View;

import com.seldaro.luobo2gl.R;

class TopButtonClickListener implements View.OnClickListener {
	final  AccountListAdapter adapter;

	TopButtonClickListener(AccountListAdapter ala) {
		this.adapter = ala;
	}

	@Override
	 public void onClick(View v) {
		CommentThread account = (CommentThread) v.getTag();

		// This reads adapter.host, so it works only for rows bound in host mode; page rows get a
		// different listener.
		if (account.getUserId() == adapter.host.selfId) {
			adapter.host.showProgressDialog(R.string.submiting_tip);
			Analytics.onEvent(adapter.host.getContext(),
					"17", "Main");
			AppState.getInstance2().getRequestSender()
					.sendLoveAction(account.getId(),
							LoveActionType.E_LoveAction_Top);
		} else {
			// 复制到剪切板
			Analytics.onEvent(adapter.host.getContext(), "16", "Main");
			ClipboardManager cm = (ClipboardManager) adapter.host.getContext()
					.getSystemService(Context.CLIPBOARD_SERVICE);
			cm.setText(account.getAccount() + "");

			AppState.getInstance2().getLoveCopyDao()
					.addCopy(account);

			if (AppState.getInstance2().getConnection().isLoveCopyFirst()) {
				adapter.host.showCopyTip(account.getType());

				// 标记为已显示
				AppState.getInstance2().getConnection().setLoveCopyFirst(false);

			} else {
				int tip = R.string.love_account_account_copy_succ;
				switch (account.getType()) {
				case E_LoveAccountType_QQ: {
					tip = R.string.love_account_account_copy_succ_qq;
				}
					break;
				case E_LoveAccountType_WX: {
					tip = R.string.love_account_account_copy_succ_wx;
				}
					break;
				case E_LoveAccountType_SINA: {
					tip = R.string.love_account_account_copy_succ_sina;
				}
					break;
				default:
					break;
				}
				CommonUtils.showToast(adapter.host.getContext(),
						adapter.host.getContext().getString(tip),
						Gravity.CENTER, 0, 0, 1);
			}
		}
	}
}
