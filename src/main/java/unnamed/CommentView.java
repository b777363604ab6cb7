/*
 * Shows the comments for one category. It requests pages from the server through the app's request
 * sender, and handleMessage receives the page results, send replies and avatar-download notices.
 * The comments list is shared with CommentAdapter: page 0 replaces it and later pages append to
 * it, while currentPage and pageCount from each response decide when the footer shows no more. A
 * new comment is added locally and redrawn before the send request goes out. loadComments must run
 * first, since it sets categoryId and creates the adapter that handleMessage notifies.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.seldaro.library.widget.PullToRefreshView;
import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommentView  extends BaseView implements
OnHeaderRefreshListener, OnFooterRefreshListener, View.OnClickListener,
DialogCallback{
	
	private LinearLayout noContentView;
	private PullToRefreshView refreshView;
	EditText inputEdit;
	private Button sendButton;
	private RelativeLayout inputBar;
	private ListView listView;
	private CommentAdapter adapter;
	/**
	 * The list is final, so CommentAdapter and this view always share one instance; it is cleared
	 * and refilled rather than replaced.
	 */
	final List comments = new ArrayList();
	private int categoryId;
	/**
	 * Both values come from the server response; before the first response they are 0, so
	 * currentPage == pageCount - 1 is false.
	 */
	private int currentPage;
	private int pageCount;

	public CommentView(Context context, ITOViewFlipper viewFlipper) {
		super(context, viewFlipper);
		mViewId = 28;
		
		mInflater.inflate(R.layout.comment_db, this);
		initViews();
	}
	
	private void initViews() {
		refreshView = (PullToRefreshView) findViewById(R.id.pullRefreshView);
		noContentView = (LinearLayout) findViewById(R.id.llNoContent);
		listView = (ListView) findViewById(R.id.lvList);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);

		inputEdit = (EditText) findViewById(R.id.etText);

		sendButton = (Button) findViewById(R.id.btnSend);
		sendButton.setOnClickListener(this);
		
		inputBar=(RelativeLayout) findViewById(R.id.rlInput);
		Button qiangShaFaBtn=(Button) findViewById(R.id.btnQiangShaFa);
		qiangShaFaBtn.setTypeface(AppState.getInstance2().getTypeface());
		qiangShaFaBtn.setOnClickListener(this);
		
		findViewById(R.id.rlBg).setBackgroundResource(R.drawable.home_bg);
	}
	
	
	/**
	 * Requests a download for each comment whose avatar file is not yet in the image cache, naming
	 * the file after the comment id.
	 */
	private void cacheAvatars(List comments) {
		for (int i = 0; i < comments.size(); ++i) {
			if (ImageFileCache
					.loadBitmap(
							CommonUtils.getFileName(((CommentInfo) comments.get(i)).getId() + ".jpg"),
							1) == null) {
				AppState.getInstance2().getRequestSender().download(
						((CommentInfo) comments.get(i)).getAvatarUrl(),
						new BitmapEntry(null, null,
								1, ((CommentInfo) comments
										.get(i)).getId() + ".jpg"));
			}
		}
	}
	
	/**
	 * Existing entries are removed through CommonUtils.removeFromList and re-added from the copy in
	 * the same order.
	 */
	private void insertComment(CommentInfo comment) {
		// The snapshot lets the loops below remove and re-add entries without changing the list
		// they walk.
		List resver = new ArrayList();
		for (int i = 0; i < comments.size(); i++) {
			resver.add((CommentInfo) comments.get(i));
		}
		for (int i = 0; i < resver.size(); i++) {
			CommonUtils.removeFromList(comments, resver.get(i));
		}

		for (int i = 0; i < resver.size(); i++) {
			comments.add((CommentInfo) resver.get(i));
		}

		resver.clear();

		// The loop counts every element, so insertPosition ends equal to comments.size(); with 3
		// comments the new one goes in at index 3, the end.
		int insertPosition = 0;
		for (int i = 0; i < comments.size(); ++i) {
			CommentInfo cmnt2 = (CommentInfo) comments.get(i);
			++insertPosition;
		}
		comments.add(insertPosition, comment);
	}
	
	/**
	 * Moving focus to the input bar takes it away from the edit text after a send.
	 */
	private void focusInput() {
		// 得到焦点，强制抢夺焦点
		inputBar.setFocusable(true);
		inputBar.setFocusableInTouchMode(true);
		inputBar.requestFocus();
		inputBar.requestFocusFromTouch();
	}
	
	private void sendComment() {
		final String newComment = inputEdit.getText().toString();
		// A negative network type shows the network-error toast and sends nothing, leaving the
		// typed text in place.
		if (NetworkUtils.getNetworkType(getContext()) < 0) {
			CommonUtils.showToast(getContext(), AppState.getInstance2()
					.getContext().getString(R.string.network_error),
					Gravity.CENTER, 0, 0, 0);
		} else {
			if (TextUtils.isEmpty(newComment)) {
				CommonUtils.showToast(getContext(), AppState
						.getInstance2().getContext().getString(
								R.string.comment_none),
						Gravity.CENTER, 0, 0, 0);
			} else {
				// The field is cleared only once the text is known to be non-empty.
				inputEdit.setText("");
				final CommentInfo.Builder builder = CommentInfo.newBuilder();
				builder.setNickname(AppState.getInstance2().getConnection().getNickname());
				builder.setContent(newComment);
				
				builder.setCategoryId(categoryId);
				builder.setUserId(AppState.sharedState.getUserId());

				// The time is whole seconds since the epoch, cast to int.
				builder.setTime((int) (System.currentTimeMillis() / 1000));
				builder.setAvatarUrl(AppState.sharedState
						.getAvatarUrl());
				
				// The comment is shown before the server replies; message 39 later reports success
				// or an error, and the local entry stays either way.
				insertComment(builder.build());

				// A first comment on an empty page swaps the empty placeholder for the list.
				if (refreshView.getVisibility() == View.GONE) {
					refreshView.setVisibility(View.VISIBLE);
					noContentView.setVisibility(View.GONE);
				}
				adapter.notifyDataSetChanged();
				
				AppState.getInstance2().getRequestSender().sendComment(getContext(), categoryId,
						newComment);

				// With pageCount 3 and currentPage 2, the last page is loaded, so the footer shows
				// no more.
				if (currentPage == pageCount - 1) {
					refreshView.setFooterNoMore();
				}
			}
		}
	}

	/**
	 * Installs a fresh adapter, empties the list, hides both the list and the empty placeholder,
	 * and requests page 0; the response arrives as message 38.
	 */
	public void loadComments(int categoryId) {
		this.categoryId = categoryId;
		adapter = new CommentAdapter(this);
		listView.setAdapter(adapter);
		comments.clear();
		refreshView.setVisibility(View.GONE);
		noContentView.setVisibility(View.GONE);
		showProgressDialog(R.string.loading_tip);
		AppState.getInstance2().getRequestSender().requestComments(getContext(), this.categoryId, 0);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Pulling the header fetches currentPage + 1, unless the last page is already loaded, in
		// which case it only marks no more and ends the pull.
		if (currentPage == pageCount - 1) {
			refreshView.setFooterNoMore();
			refreshView.resetHeader();
		} else {
			AppState.getInstance2().getRequestSender().requestComments(getContext(),this.categoryId,
					currentPage + 1);
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// The footer pull reloads page 0, which replaces the list when handleMessage receives it.
		AppState.getInstance2().getRequestSender().requestComments(getContext(), this.categoryId,0);
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 38:
			GetDBCardCommentListResponse response = (GetDBCardCommentListResponse) msg.obj;
			// Result codes other than 1 and 6 count as failure: the error is shown, both pulls
			// end, the dialog is dropped and the current list is kept.
			int errorCode = ErrorToastHandler.getResult(msg);
			if (errorCode != 1 && errorCode != 6) {
				ErrorToastHandler.showErrorToast(getContext(), errorCode);
				refreshView.resetHeader();
				refreshView.resetFooter();
				removeProgressDialog();
				break;
			}
			// Fields absent from the response keep their earlier values.
			if (response.hasCurrentPage()) {
				currentPage = response.getCurrentPage();
			}
			if (response.hasPageCount()) {
				pageCount = response.getPageCount();
			}
			if (currentPage == 0) {
				comments.clear();
				comments.addAll(response.getCommentList());
				int size = comments.size();
				// An empty first page shows the placeholder instead of the list.
				if (size <= 0) {
					refreshView.setVisibility(View.GONE);
					noContentView.setVisibility(View.VISIBLE);
				} else {
					refreshView.setVisibility(View.VISIBLE);
					noContentView.setVisibility(View.GONE);
					adapter.notifyDataSetChanged();
					SimpleDateFormat format = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss", Locale.getDefault());
					String date = format.format(new Date());
					refreshView
							.setLastUpdated(getResources().getString(
									R.string.pull_to_refresh_last_time)
									+ date);
					refreshView.resetHeader();
					refreshView.resetFooter();
					// Only the newly received comments are checked for avatars.
					cacheAvatars(response.getCommentList());
				}
			} else if (currentPage > 0) {
				comments.addAll(response.getCommentList());
				adapter.notifyDataSetChanged();
				refreshView.resetHeader();
				cacheAvatars(response.getCommentList());
			}

			if (currentPage == pageCount - 1) {
				refreshView.setFooterNoMore();
			}
			// The page count is also stored in ArticleDetailView.commentPageCount.
			ArticleDetailView.commentPageCount = response.getPageCount();
			removeProgressDialog();
			break;
		case 39:
			int result=ErrorToastHandler.getResult(msg);
			// On failure the method returns before the success toast, and the locally inserted
			// comment is not removed.
			if(result!=ResultCode.Succ.getNumber()){
				ErrorToastHandler.showErrorToast(getContext(), result);
				return;
			}
			DBCardCommentResponse commentResp=(DBCardCommentResponse)msg.obj;
			Toast.makeText(getContext(),
					getContext().getString(R.string.comment_send_succ),
					Toast.LENGTH_SHORT).show();
			
			break;
		// A finished bitmap download of type 1 redraws the rows so newly cached avatars appear.
		case 16773122:
			if (((BitmapEntry) msg.obj).getType() == 1) {
				adapter.notifyDataSetChanged();
			}
			break;
		}
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btnSend:
			// With no shared user state, the login dialog opens with this view as its callback,
			// and nothing is sent.
			if (AppState.sharedState == null) {
				AppState.getInstance2().getLoginHelper()
						.showLoginDialog(getContext().getString(R.string.login_default_tip),
								this,false);
			
			} else {
				sendComment();
				// After sending, the keyboard is hidden, focus moves off the edit text and the
				// hint is cleared.
				CommonUtils.hideKeyboard(inputEdit);
				focusInput();
				inputEdit.setHint("");
			}
			break;
		case R.id.btnQiangShaFa:
			
			// Posting with zero delay runs showKeyboard after the current click has been handled
			// rather than inside it.
			postDelayed(new FocusInputRunnable(this),0);
			
			break;
		}
	}

	@Override
	public boolean onKeyBackPressed() {
		return false;
	}

	@Override
	public void onViewPause() {
	}

	@Override
	public void onViewResume() {
	}

	@Override
	public void onOrientationChanged(int orientation) {
	}

}
