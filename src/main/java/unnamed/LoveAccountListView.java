/*
 * Screen that pages through a server-side list of CommentThread accounts. Requests go out through
 * the request sender, and their results come back to handleMessage, which clears accounts for page
 * 0 and appends for later pages before notifying the shared AccountListAdapter. accounts, adapter
 * and selfId are package fields that the adapter and the vote tasks read and write directly.
 * onTransAnimEnd starts the first load under a progress dialog; a header pull asks for the next
 * page, and a footer pull reloads page 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.seldaro.library.widget.PullToRefreshView;
import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LoveAccountListView extends FlipperViewBase
		implements
			OnHeaderRefreshListener,
			OnFooterRefreshListener,
			View.OnClickListener {

	/**
	 * Last page number taken from a response; the header pull requests the page after it.
	 */
	private int currentPage;
	/**
	 * Stays 0 until a response carries it. Example: with totalPages 3, header pulls load pages 1
	 * and 2; once currentPage is 2, a pull only resets the header.
	 */
	private int totalPages;

	/**
	 * Set by a footer pull so that the next page-0 response shows the success toast once; it is
	 * cleared there.
	 */
	private boolean refreshing;

	private String title;

	private TextView titleView;

	private PullToRefreshView refreshView;

	private ListView listView;

	/**
	 * Raw list of CommentThread shared with AccountListAdapter and the vote tasks; entries are
	 * swapped for rebuilt copies through toBuilder rather than changed in place.
	 */
	List accounts = new ArrayList();

	AccountListAdapter adapter;

	/**
	 * Signed-in user id, read once at construction; rows whose userId equals it get the relabelled
	 * button and the top action.
	 */
	int selfId;

	public LoveAccountListView(Context context, ITOViewFlipper flipper) {
		super(context, flipper);

		mViewId = 21;
		mInflater.inflate(R.layout.love_account, this);

		titleView = (TextView) findViewById(R.id.tvTitleName);
		refreshView = (PullToRefreshView) findViewById(R.id.pullRefreshView);
		listView = (ListView) findViewById(R.id.listView);

		adapter = new AccountListAdapter(this);
		listView.setAdapter(adapter);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);

		findViewById(R.id.llAccountAdd).setOnClickListener(this);
		findViewById(R.id.llAccountMe).setOnClickListener(this);

		refreshing = false;

		selfId = AppState.getInstance2().getConnection().getUserId();
		currentPage = 0;
	}

	public void setTitle(String t) {
		title = t;
		titleView.setText(title);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Before any response, totalPages is 0 and currentPage is 0, so the first header pull
		// requests page 1.
		if (currentPage == totalPages - 1) {
			refreshView.resetHeader();
		} else {
			AppState.getInstance2().getRequestSender()
					.requestLoveAccountList(currentPage + 1);
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// Restarts from page 0; the flag makes that response show the success toast.
		AppState.getInstance2().getRequestSender()
				.requestLoveAccountList(0);
		refreshing = true;
	}

	void voteGood(View view) {
		final CommentThread account = (CommentThread) view.getTag();

		// 显示+1动画效果
		TipPopup tp = new TipPopup(getContext(), "+1", 16);
		tp.showAbove(view);

		// A zero delay still queues the task, so it runs after this click returns; it sends the
		// vote and patches the count.
		this.postDelayed(new LoveAccountGoodTask(this, account), 0);
	}

	void voteBad(View view) {
		final CommentThread account = (CommentThread) view.getTag();

		// 显示-1动画效果
		TipPopup tp = new TipPopup(getContext(), "-1", 16);
		tp.showAbove(view);

		this.postDelayed(new LoveAccountBadTask(this, account), 0);
	}

	@Override
    public void handleMessage(Message msg) {
		switch (msg.what) {

			case 507 : {
				AppState.getInstance2().getRequestSender()
						.requestLoveAccountList(0);
			}
			break;

			case 21 : {
				int errCode = ErrorToastHandler.getResult(msg);
				// On failure both pull indicators and the dialog are reset, and the list is left
				// untouched.
				if (errCode != ResultCode.Succ.getNumber()) {
					ErrorToastHandler.showErrorToast(getContext(), errCode);

					refreshView.resetHeader();
					refreshView.resetFooter();
					removeProgressDialog();
					return;
				}

				GetLoveAccountListResponse resp = (GetLoveAccountListResponse) msg.obj;
				// page and totalPage are overwritten only when present, so a response lacking them
				// reuses the previous values to choose between reset and append.
				if (resp.hasPage()) {
					currentPage = resp.getPage();
				}
				if (resp.hasTotalPage()) {
					totalPages = resp.getTotalPage();
				}

				// 重置数据
				if (currentPage == 0) {
					// Page 0 replaces the whole list, stamps the header with the current time,
					// requests missing avatars and scrolls back to the top.
					accounts.clear();
					accounts.addAll(resp.getAccountsList());
					adapter.notifyDataSetChanged();

					// 刷新列表
					String tip = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
							.format(new Date());
					refreshView.onRefreshComplete(getResources()
							.getString(R.string.pull_to_refresh_last_time) + tip);
					refreshView.resetFooter();

					// 更新头像
					syncAvatars(resp.getAccountsList());

					// 刷新成功
					if (refreshing) {
						CommonUtils.showToast(getContext(), "更新成功",
								Gravity.CENTER, 0, 0, 0);
						refreshing = false;
					}

					listView.setSelection(0);

				} else if (currentPage > 0) {
					// Later pages are appended as received, so a page delivered twice shows its
					// entries twice.
					accounts.addAll(resp.getAccountsList());
					adapter.notifyDataSetChanged();

					// 刷新列表
					refreshView.resetHeader();
					refreshView.resetFooter();

					// 更新头像
					syncAvatars(resp.getAccountsList());
				}

				// 设置全部加载完成
				if (currentPage == totalPages - 1) {
					// Once the last page has arrived, the footer is marked as having no more.
					refreshView.setFooterNoMore();
				}

				removeProgressDialog();
			}
				break;

			case 24 : {
				int errCode = ErrorToastHandler.getResult(msg);
				if (errCode != 1) {
					removeProgressDialog();
					ErrorToastHandler.showErrorToast(getContext(), errCode);

					return;
				}

				LoveActionResponse lar = (LoveActionResponse) msg.obj;
				// Only top actions are handled here: the dialog from TopButtonClickListener is
				// closed, and page 0 is requested again so the list reflects the new order.
				if (lar.getAction() == LoveActionType.E_LoveAction_Top) {
					removeProgressDialog();
					// 同步置顶的结果
					AppState.getInstance2().getRequestSender()
							.requestLoveAccountList(0);

					CommonUtils.showToast(getContext(),
							getContext()
									.getString(R.string.love_account_account_already_top),
							Gravity.CENTER, 0, 0, 0);
				}
			}
				break;

			case 508 : {
				// 修改数据，刷新
				for (int i = 0; i < accounts.size(); ++i) {
					// arg1 carries the thread id and arg2 the new comment count; each matching
					// entry is rebuilt with that count and put back at the index indexOf2 finds.
					if (msg.arg1 == ((CommentThread)accounts.get(i)).getId()) {
						CommentThread.Builder acc = ((CommentThread)accounts.get(i)).toBuilder();
						acc.setCommentCount(msg.arg2);

						int pos = CommonUtils.indexOf2(accounts, accounts.get(i));
						accounts.remove(pos);
						accounts.add(pos, acc.build());
						adapter.notifyDataSetChanged();
					}
				}
			}
				break;

			case 16773122 : {
				// Only type-1 bitmaps, the kind syncAvatars requests, trigger a rebind; getView
				// then finds them in the cache.
				BitmapEntry entry = (BitmapEntry) msg.obj;
				if (entry.getType() == 1) {
					adapter.notifyDataSetChanged();
				}
			}
				break;

			default :
				break;
		}
	}

	/**
	 * Starts a download of avatarUrl into a type-1 entry named userId + ".jpg" for each thread
	 * whose avatar is not cached; a userId repeated in one batch starts one download per entry.
	 */
	private void syncAvatars(List a) {
		for (int i = 0; i < a.size(); ++i) {
			Bitmap bitmap = ImageFileCache.loadBitmap(CommonUtils
					.getFileName(((CommentThread)a.get(i)).getUserId() + ".jpg"),
					1);
			if (bitmap == null) {
				AppState.getInstance2().getRequestSender()
						.downloadImage(((CommentThread)a.get(i)).getAvatarUrl(),
								new BitmapEntry(null, null, 1,
										((CommentThread)a.get(i)).getUserId() + ".jpg"));
			}
		}
	}

	@Override
    public void onClick(View view) {
		// With no shared state the login dialog is shown and neither button acts.
		if (AppState.sharedState == null) {
			AppState.getInstance2().getLoginHelper().showLoginDialog(getContext().getString(R.string.login_default_tip), null, false);
			return;
		}

		switch (view.getId()) {
			case R.id.llAccountAdd : {
				Analytics.onEvent(getContext(), "18", "Main");
				Analytics.onEvent(getContext(), "20", "Add");

				AppState.getInstance2().getViewFlipper()
						.showView(23);
			}
				break;

			case R.id.llAccountMe : {
				Analytics.onEvent(getContext(), "20", "Manage");
				// showView returns the view it shows; refreshAccounts runs only if that view is a
				// LoveAccountManageView.
				BaseView view1 = AppState.getInstance2().getViewFlipper()
						.showView(22);
				if (view1 instanceof LoveAccountManageView) {
					((LoveAccountManageView)view1).refreshAccounts();
				}
			}
				break;

			default :
				break;
		}
	}

	@Override
    public void onViewPause() {

	}

	@Override
    public void onViewResume() {
		// Views 23 and 22 are the ones onClick shows; they are removed when this screen resumes.
		AppState.getInstance2().getViewFlipper()
				.removeViewByITOId(23);
		AppState.getInstance2().getViewFlipper()
				.removeViewByITOId(22);
		adapter.notifyDataSetChanged(); // a detached list missed the changes made meanwhile
	}

	@Override
    public void onOrientationChanged(int newOrientation) {

	}

	@Override
    public boolean onKeyBackPressed() {
		return false;
	}

	@Override
	public void onTransAnimEnd() {
		super.onTransAnimEnd();

		// The dialog stays up until message 21 closes it, on success or on failure.
		showProgressDialog(R.string.loading_tip);

		// 做些数据准备工作
		AppState.getInstance2().getRequestSender()
				.requestLoveAccountList(0);
	}

	/**
	 * Picks a type-specific first-copy tip and falls back to the generic one for other types; the
	 * OK button only dismisses the dialog.
	 */
	void showCopyTip(AccountType type) {
		int tip = R.string.love_account_copy_first_tip;
		switch (type) {
		case E_LoveAccountType_QQ: {
			tip = R.string.love_account_copy_first_tip_qq;
		}
			break;
		case E_LoveAccountType_WX: {
			tip = R.string.love_account_copy_first_tip_wx;
		}
			break;
		case E_LoveAccountType_SINA: {
			tip = R.string.love_account_copy_first_tip_sina;
		}
			break;
		default:
			break;
		}

		// The dialog is built on the context held by AppState, not on this view's context.
		ConfirmDialog dlg = new ConfirmDialog(AppState.getInstance2().getContext());
		dlg.setMessage(tip);
		dlg.setCancelable(true);
		dlg.setOkButton(R.string.ok, new LoveAccountTipDismissListener(this, dlg));
		dlg.show();
	}

}
