/*
 * Comment thread screen: a pull-to-refresh list of one thread's comments, plus an input box for
 * new comments and replies. loadThread stores the thread and asks for page 0. handleMessage case
 * 23 fills or extends comments, which LoveAccountCommentAdapter reads directly, and queues avatar
 * downloads whose completion (16773122) redraws the list. Sending adds a local comment at once,
 * and case 26 then replaces the list with the server's copy for the same thread. replyDepth,
 * replyToCommentId, replyToUserId and replyToNickName decide where the next comment goes, and they
 * return to 0 after each send.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.seldaro.library.widget.PullToRefreshView;
import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;
import com.seldaro.luobo2gl.ui.widget.NormalTitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 评论详情
 */
public class LoveAccountCommentView extends FlipperViewBase implements OnHeaderRefreshListener,OnFooterRefreshListener , View.OnClickListener, DialogCallback{
	/**
	 * Set by loadThread; used for every page request and to match send results.
	 */
	private int threadId;
	/**
	 * Page index and page count as last reported by the server; both start at 0.
	 */
	private int pageIndex;
	private int pageCount;
	private PullToRefreshView refreshView;
	private ListView listView;
	private LoveAccountCommentAdapter adapter;
	/**
	 * Shared with LoveAccountCommentAdapter, which reads it whenever the list redraws.
	 */
	List comments = new ArrayList();//评论列表
	private TextView emptyText;//列表为空提示

	private RelativeLayout inputLayout;
	EditText inputEdit;
	private Button sendButton;
	private Button fightButton;
	/**
	 * Used as the parentId of the next comment; 0 sends a top-level comment.
	 */
	int replyDepth;
	/**
	 * The comment and user being answered. A replyToCommentId that differs from replyDepth puts 回复
	 * and replyToNickName in front of the text.
	 */
	int replyToCommentId;
	int replyToUserId;
	String replyToNickName;
	/**
	 * Handed to the comment DAO after each send.
	 */
	private CommentThread commentThread;

	public LoveAccountCommentView(Context context, ITOViewFlipper flipper) {
		super(context, flipper);
		mViewId = 24;

		mInflater.inflate(R.layout.comment, this);

		NormalTitleBar titleBar = (NormalTitleBar)this.findViewById(R.id.titleBar);
		titleBar.setTitle(R.string.love_account_account_comment);

		refreshView = (PullToRefreshView) findViewById(R.id.pullRefreshView);
		listView = (ListView)findViewById(R.id.listView);

		adapter = new LoveAccountCommentAdapter(this);
		listView.setAdapter(adapter);

		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);

		emptyText = (TextView) findViewById(R.id.tvNoContent);

		inputEdit = (EditText)this.findViewById(R.id.etText);
		sendButton = (Button)this.findViewById(R.id.btnSend);
		sendButton.setOnClickListener(this);
		
		inputLayout = (RelativeLayout)this.findViewById(R.id.rlInput);	
		
		fightButton = (Button)this.findViewById(R.id.btnQiangShaFa);
		fightButton.setTypeface(AppState.getInstance2().getTypeface());
		fightButton.setOnClickListener(this);

		// Starts with no reply target, so the first send is top-level.
		replyDepth = 0;
		replyToNickName = "";
	}
	
	
	/**
	 * Moves focus off the input box by making its container focusable and focused; visibility is
	 * not changed.
	 */
	private void hideInputLayout() {
		inputLayout.setFocusable(true);
		inputLayout.setFocusableInTouchMode(true);
		inputLayout.requestFocus();
		inputLayout.requestFocusFromTouch();
	}

	
	/**
	 * The network is checked before the text, so with no connection an empty box shows the network
	 * toast.
	 */
	private void sendComment(int parentId, int replyToCommentId, int replyToUserId) {
		String text = inputEdit.getText().toString();
		
		if (NetworkUtils.getNetworkType(this.getContext()) < 0) {
			CommonUtils.showToast(this.getContext(), 
					AppState.getInstance2().getContext().getString(R.string.network_error), 
					Gravity.CENTER, 0, 0, 0);
			return;
		}

		if (TextUtils.isEmpty(text)) {
			CommonUtils.showToast(this.getContext(), 
					AppState.getInstance2().getContext().getString(R.string.comment_none), 
					Gravity.CENTER, 0, 0, 0);
			
			return;
		}

		// A reply below the first level gets 回复name: in front, as with parentId 5 and
		// replyToCommentId 12. A top-level comment (both 0) or a direct reply to the parent (both
		// 5) keeps its text as typed.
		if (replyToCommentId != parentId) {
			//如果 回复不是第一层的，前面加上回复XXX:
			text = "回复" + replyToNickName + ": " + text;
		}

		inputEdit.setText("");

		Comment.Builder builder = Comment.newBuilder();
		// Local placeholder with id 99 and the current time in seconds; it shows until case 26
		// replaces the list with the server's comments.
		builder.setId(99);
		builder.setParentId(parentId);
		builder.setUserId(AppState.getInstance2().getConnection().getUserId());
		builder.setContent(text);
		builder.setNickName(AppState.sharedState.getNickName());
		builder.setAvatarUrl(AppState.sharedState.getAvatarUrl());
		builder.setTime((int) (System.currentTimeMillis() / 1000));
		Comment newComment = builder.build();

		insertComment(parentId, newComment);
		adapter.notifyDataSetChanged();

		//随意发出去, 无论对错.
		AppState.getInstance2().getRequestSender().sendComment(threadId, replyToUserId, text, parentId, replyToCommentId);

		// The thread is handed to the DAO right after the request, without waiting for its result.
		AppState.getInstance2().getLoveCommentDao().addComment(commentThread);
	}


	//插入comment到该父编号的最后一条评论之后
	private void insertComment(int parentId, Comment newComment) {
		// With parentId 0 the index stays 0, and the comment goes to the top of the list.
		int replyDepthIndex = 0;
		if (parentId > 0) {
			// Collects the parent and all its children, passes each to removeFromList and appends
			// them again at the end, so the group comes after every other comment.
			List temp = new ArrayList();
			Comment comment;
			for (int i = 0; i < comments.size(); i++) {
				comment = (Comment)comments.get(i);

				if (comment.getParentId() == parentId || comment.getId() == parentId) {
					temp.add(comment);
				}
			}

			//remove子节点

			for (int i = 0; i < temp.size(); i++) {
				CommonUtils.removeFromList(comments, (Comment)temp.get(i));
			}

			//插入最底层
			int size = temp.size();
			for (int i = size - 1; i >= 0; i--) {
				comments.add((Comment)temp.get(i));
			}
			temp.clear();


			// The new reply goes one past the last group member. For example, with the group at
			// indexes 3 and 4 the reply is inserted at 5.
			for (int i = 0; i < comments.size(); i++) {
				comment = (Comment)comments.get(i);

				// 获取孩子位置
				if (comment.getId() == parentId || comment.getParentId() == parentId) {
					replyDepthIndex = i + 1;
				}
			}
		}

		// 插入到子节点位置
		comments.add(replyDepthIndex, newComment);
	}


	/**
	 * Asks for a download for each comment whose avatar is not cached. Type 1 on the entry is what
	 * case 16773122 checks before redrawing.
	 */
	private void cacheAvatars(List comments) {

		for (int i = 0; i < comments.size(); i++) {
			Bitmap bitmap = ImageFileCache.loadBitmap(CommonUtils.getFileName(((Comment)comments.get(i)).getUserId() + ".jpg"), 1);
			if (null == bitmap) {
				AppState.getInstance2().getRequestSender().downloadAvatar(((Comment)comments.get(i)).getAvatarUrl(), new BitmapEntry(null, null, 1, ((Comment)comments.get(i)).getUserId() + ".jpg"));
			}
		}
	}


	/**
	 * The progress dialog is removed as soon as loadComments returns, not when the page arrives.
	 */
	public void loadThread(int threadId,  CommentThread commentThread) {
		// 显示加载进度条
		this.showProgressDialog(R.string.loading_tip);
		this.threadId = threadId;
		this.commentThread = commentThread;

		AppState.getInstance2().getRequestSender().loadComments(threadId, 0);
		this.removeProgressDialog();
	}



	//加载下一页
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Pages count from 0: with pageCount 3, pageIndex 1 asks for page 2, while pageIndex 2
		// only resets the header. With the starting values 0 and 0, page 1 is requested.
		if (pageIndex != pageCount - 1) {
			AppState.getInstance2().getRequestSender().loadComments(threadId, pageIndex + 1);
		} else {
			refreshView.resetHeader();
		}
	}

	//重新加载第一页
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// Pulling the footer reloads from page 0, which case 23 treats as a full replacement.
		AppState.getInstance2().getRequestSender().loadComments(threadId, 0);
	}

	/**
	 * （non-Javadoc）
	 * @see unnamed.FlipperViewBase#handleMessage(android.os.Message)
	 */
	@Override
	public void handleMessage(Message msg) {
		int errorCode;
		CommentListResponse commentListResponse;
		CommentResponse commentResponse;

		switch (msg.what) {

			case 23:
				errorCode = ErrorToastHandler.getResult(msg);
				commentListResponse = (CommentListResponse)msg.obj;

				emptyText.setVisibility(View.GONE);

				// WrongPara and NoData show the empty hint and return before the other codes are
				// examined. A failed request carries no response, only its code.
				if (errorCode == ResultCode.WrongPara.getNumber() || errorCode == ResultCode.NoData.getNumber()) {
					emptyText.setVisibility(View.VISIBLE);
					refreshView.resetHeader();
					refreshView.resetFooter();
					removeProgressDialog();

					return;
				}

				if (errorCode == ResultCode.Succ.getNumber()) {
					// The page fields change only when the response carries them; otherwise the
					// old values choose the branch below.
					if (commentListResponse.hasPageIndex()) {
						pageIndex = commentListResponse.getPageIndex();
					}

					if (commentListResponse.hasPageCount()) {
						pageCount = commentListResponse.getPageCount();
					}

					// first page
					if (pageIndex == 0) {
						// Page 0 replaces the whole list and stamps the header with the refresh
						// time.
						comments.clear();

						comments.addAll(commentListResponse.getCommentsList());
						adapter.notifyDataSetChanged();

						String dateString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
						refreshView.onRefreshComplete(getResources().getString(R.string.pull_to_refresh_last_time) + dateString);

						refreshView.resetFooter();

						// download avatars
						cacheAvatars(commentListResponse.getCommentsList());
					}
					else if (pageIndex > 0) {
						// Later pages are appended after the comments already shown.
						comments.addAll(commentListResponse.getCommentsList());
						adapter.notifyDataSetChanged();

						refreshView.resetHeader();
						refreshView.resetFooter();

						// download avatars
						cacheAvatars(commentListResponse.getCommentsList());
					}

					// last page
					if (pageIndex == pageCount - 1) {
						// For example, pageCount 3 with pageIndex 2 marks the footer as having
						// nothing more.
						refreshView.setFooterNoMore();
					}
				}
				else {
					ErrorToastHandler.showErrorToast(this.getContext(), errorCode);
					refreshView.resetHeader();
					refreshView.resetFooter();
				}
				// Closes the dialog for success and for other failures; the WrongPara and NoData
				// path closes it before its own return.
				removeProgressDialog();
				break;

			case 26:
				errorCode = ErrorToastHandler.getResult(msg);
				// commentResponse is read only in the success branch.
				commentResponse = (CommentResponse)msg.obj;
				if (errorCode == ResultCode.Succ.getNumber()) {
					Toast.makeText(this.getContext(), "发送成功", Toast.LENGTH_SHORT).show();
					Message updateMsg = new Message();
					updateMsg.what = 508;
					updateMsg.arg1 = commentResponse.getThreadId();
					updateMsg.arg2 = commentResponse.getCommentCount();
					// View 21 gets message 508 carrying the thread id and its new comment count.
					AppState.getInstance2().getViewFlipper().sendMessageToView(updateMsg, 21);

					// Only a result for the thread on screen replaces the list, which also drops
					// the local placeholder added by sendComment.
					if (commentResponse.getThreadId() == threadId) {
						comments.clear();
						comments.addAll(commentResponse.getCommentsList());
						adapter.notifyDataSetChanged();

						String dateString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
						refreshView.onRefreshComplete(getResources().getString(R.string.pull_to_refresh_last_time) + dateString);
						refreshView.resetFooter();
					}
				}
				else {
					// The failure toast appends the ResultCode for the error code.
					Toast.makeText(this.getContext(), "发送失败" + ResultCode.valueOf(errorCode), Toast.LENGTH_SHORT).show();
				}

				break;

			case 16773122:
				// An avatar download has finished. Type 1 entries come from cacheAvatars, and the
				// redraw makes rows reload the avatar from the cache.
				BitmapEntry entry = (BitmapEntry)msg.obj;

				if (entry.getType() == 1) {
					adapter.notifyDataSetChanged();
				}

				break;

		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btnCancel:
				CommonUtils.hideKeyboard(inputEdit);
				this.hideInputLayout();
				// Clears the reply target so that the next send is top-level.
				replyDepth = replyToCommentId = replyToUserId = 0;
				break;

			case R.id.btnSend:
				// Without shared user state the login dialog opens instead, with this view as its
				// callback, and the typed text stays in the box.
				if (AppState.sharedState == null) {
					AppState.getInstance2().getLoginHelper().showLoginDialog(this.getContext().getString(R.string.login_default_tip), this, false);
				}
				else {
					this.sendComment(replyDepth, replyToCommentId, replyToUserId);
					CommonUtils.hideKeyboard(inputEdit);
					// 隐藏
					this.hideInputLayout();

					// Resetting the reply fields to 0 makes the next send a top-level comment.
					replyDepth = replyToCommentId = replyToUserId = 0;
					
					emptyText.setVisibility(View.GONE);
					// After a send, the empty hint and fightButton are hidden and the input hint
					// is cleared.
					this.fightButton.setVisibility(View.GONE);
					
					this.inputEdit.setHint("");
				}
				break;

			case R.id.btnQiangShaFa:
				// 开始评论
				this.postDelayed(new ShowCommentKeyboardTask(this), 500);
				break;
			default:
		}
	}


	@Override
	public void onOrientationChanged(int orientation) {
	}


	@Override
	public void onViewPause() {
	}

	@Override
	public void onViewResume() {
	}


	@Override
	public boolean onKeyBackPressed() {
		// Back presses are not handled here; false goes back to the caller.
		return false;
	}

}
