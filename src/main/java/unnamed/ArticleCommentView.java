/*
 * Shows the comments for one target id as a server-paged list, with an input box for new comments
 * and replies. setComments either shows a page it is given or requests page 0 behind a progress
 * dialog. handleMessage then fills the comments list that ArticleCommentAdapter reads and tells
 * the adapter to redraw. A send builds a local Comment, places it next to its thread, redraws, and
 * posts to the server. The post response replaces the whole list when it is for the same target.
 * CommentItemClickListener writes the reply fields, and onClick clears the parent and user ids
 * after every send.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.seldaro.library.widget.PullToRefreshView;
import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ArticleCommentView extends FlipperViewBase
		      implements OnHeaderRefreshListener, OnFooterRefreshListener, View.OnClickListener, DialogCallback {
	private LinearLayout noContentLayout;

	/**
	 * The id whose comments are shown. It goes with every page request and post, and a post
	 * response is applied only when its target matches.
	 */
	private int targetId;
	/**
	 * Zero-based page number. The list is on its last page when currentPage equals totalPages - 1.
	 */
	private int currentPage;
	private int totalPages;
	/**
	 * ArticleCommentAdapter reads this list directly, so call adapter.notifyDataSetChanged() after
	 * every change.
	 */
	final List comments = new ArrayList<>();
	private ArticleCommentAdapter adapter;
	private PullToRefreshView refreshView;
	private ListView listView;

	EditText inputEdit;
	private RelativeLayout inputLayout;
	private Button sendButton;

	// 记录要回复的评论id
	int replyParentId;
	/**
	 * Set by CommentItemClickListener together with replyParentId and reset to 0 after each send.
	 * sendComment compares the two to decide on the name prefix.
	 */
	int replyUserId;
	/**
	 * Not cleared after a send. It only matters when sendComment adds a prefix, which happens only
	 * after a row tap has set it again.
	 */
	String replyToName;
	
	public ArticleCommentView(Context context, ITOViewFlipper viewFlipper) {
		super(context, viewFlipper);
		
		mViewId = 12;
		
		mInflater.inflate(R.layout.comment, this);
		
		initViews();
		replyParentId = 0;
		replyToName = "";
	}
	
	private void initViews() {
		refreshView = (PullToRefreshView)findViewById(R.id.pullRefreshView);
		noContentLayout = (LinearLayout)findViewById(R.id.llNoContent);
		listView = (ListView) findViewById(R.id.lvList);
		adapter = new ArticleCommentAdapter(this);
		listView.setAdapter(adapter);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
		
		inputEdit = (EditText)this.findViewById(R.id.etText);
		sendButton = (Button)this.findViewById(R.id.btnSend);
		sendButton.setOnClickListener(this);
		
		inputLayout = (RelativeLayout)this.findViewById(R.id.rlInput);
		
		Button showButton = (Button)this.findViewById(R.id.btnQiangShaFa);
		showButton.setTypeface(AppState.getInstance2().getTypeface());
		
		showButton.setOnClickListener(this);
		
		this.findViewById(R.id.rlBg).setBackgroundResource(R.drawable.home_bg);
	}
	
	/**
	 * Both checks run before anything changes: with no network or empty text, a centered toast
	 * shows and the typed text stays in the box.
	 */
	private void sendComment(int replyId, int userId) {
		String content = inputEdit.getText().toString();
		if (NetworkUtils.getNetworkType(this.getContext()) < 0) {
			CommonUtils.showToast(this.getContext(), AppState.getInstance2().getContext().getResources().getString(R.string.network_error), 
                                  Gravity.CENTER, 0, 0, 0);
			return;
		}
		if (TextUtils.isEmpty(content)) {					
			CommonUtils.showToast(this.getContext(), AppState.getInstance2().getContext().getResources().getString(R.string.comment_none), 
                                  Gravity.CENTER, 0, 0, 0);
			return;
		}
		
		// The prefix is added only when the two ids differ. A new top-level comment (0, 0) and a
		// reply to a top-level comment (both set to its id) get none. A reply to a child comment
		// gets the parent id as replyId but keeps the child's id as userId, so it is prefixed with
		// the name.
		if (userId != replyId)
			content = "回复" + replyToName + ": " + content;
		
		// The box is emptied before the request goes out, so a failed post leaves no text to
		// resend.
		inputEdit.setText("");
		Comment.Builder cb = Comment.newBuilder();
		// The local copy keeps id 99 until message 16 replaces the whole list with the server's
		// comments.
		cb.setId(99);
		cb.setParentId(replyId);
		cb.setUserId(AppState.getInstance2().getConnection().getUserId());
		cb.setContent(content);
		cb.setNickName(AppState.sharedState.getNickName());
		cb.setAvatarUrl(AppState.sharedState.getAvatarUrl());
		cb.setTime((int) (System.currentTimeMillis() / 1000));
		Comment comment = cb.build();
		
		// The comment must be in the list before notifyDataSetChanged so the adapter sees the new
		// count.
		insertComment(replyId, comment);
		
		// The first comment on an empty page has to bring the list back from the no-content
		// layout.
		if (refreshView.getVisibility() == View.GONE) {
			refreshView.setVisibility(View.VISIBLE);
			noContentLayout.setVisibility(View.GONE);
		}
		
		adapter.notifyDataSetChanged();
		// The content sent here already carries any reply prefix added above.
		AppState.getInstance2().getRequestSender().postComment(
                targetId, content, replyId, userId);
		// 已是最后一页时显示没有更多
		if (currentPage == this.totalPages-1) {
			this.refreshView.setFooterNoMore();
		}
	}	
	
	/**
	 * With replyId 0 the comment goes to index 0. Otherwise the thread (the comment with id
	 * replyId and its children) is moved to the end in its old order, and the comment is added
	 * after its last member. Example [A1, B(p1), C2, D(p2)] with replyId 1 becomes [C2, D, A1, B,
	 * new]. If nothing matches replyId, preId stays 0 and the comment goes first.
	 */
	private void insertComment(int replyId, Comment comment) {
		int preId = 0;
        if (replyId > 0) {
        // 添加至同楼层评论尾和相关楼层评论尾
            int startIndex = 0;
        	List list = new ArrayList<Comment>();
        	for (int i = startIndex; i < comments.size(); i++) {
        		Comment c = (Comment)comments.get(i);
        		if (c.getParentId() == replyId || c.getId() == replyId) {
        			list.add(c);
        		}
        	}
        	
        	for (int i = 0; i < list.size(); i++) {
        		CommonUtils.removeFromList(comments, list.get(i));
        	}
        	
        	// 按原顺序添加
        	for (int i = 0; i < list.size(); i++) {
        		comments.add((Comment)list.get(i));
        	}
        	
        	list.clear();
        	
        	// This scan keeps the last match, so preId ends one past the thread's final member.
        	for (int i = 0; i < comments.size(); i++) {
        		Comment c = (Comment)comments.get(i);
        		if (c.getId() == replyId || c.getParentId() == replyId) {
        			preId = i + 1;
        		}
        	}
        } 
                    
        // 插入到相关评论之后
        comments.add(preId, comment);
            
	}

	/**
	 * For each entry, the cache is checked under getFileName of userId plus ".jpg". A miss queues
	 * the avatar URL for download as a type-1 BitmapEntry, and each finished download arrives as
	 * message 16773122.
	 */
	private void loadAvatars(final List list) {
		for (int i = 0; i < list.size(); i++) {
			Bitmap avatar = ImageFileCache.loadBitmap(
					CommonUtils.getFileName(((Comment)list.get(i)).getUserId()+".jpg"),1);
			if (avatar == null) {
				AppState.getInstance2().getRequestSender().queueImage(
						((Comment)list.get(i)).getAvatarUrl(),
						new BitmapEntry(null, null, 1, ((Comment)list.get(i)).getUserId()+".jpg"));
			}
		}
	}

	/**
	 * Gives focus to the input container after a send so that the text box no longer holds it.
	 */
	private void focusInput() {
		inputLayout.setFocusable(true);
		inputLayout.setFocusableInTouchMode(true);
		inputLayout.requestFocus();
		inputLayout.requestFocusFromTouch();
	}

	/**
	 * A non-empty list is shown as page 0 at once, with no request. A null or empty list hides
	 * both the list and the no-content layout and fetches page 0, whose answer arrives as message
	 * 15.
	 */
	public void setComments(int targetId, List list, int maxPage) {
		// 设置当前显示的id
		this.targetId = targetId;
		this.totalPages = maxPage;
		comments.clear();
		if (list != null && list.size() > 0) {
            comments.addAll(list);
			if (comments.size() <= 0) {
				refreshView.setVisibility(View.GONE);
				noContentLayout.setVisibility(View.VISIBLE);
			} else {
				refreshView.setVisibility(View.VISIBLE);
				noContentLayout.setVisibility(View.GONE);
			}
			adapter.notifyDataSetChanged();
			// Given lists are always treated as the first page, so the next header pull asks for
			// page 1.
			this.currentPage = 0;
			// 已是最后一页时显示没有更多
			if (currentPage == this.totalPages-1) {
				this.refreshView.setFooterNoMore();
			}
			loadAvatars(list);
       		removeProgressDialog();
		} else {
			// 不显示列表
			refreshView.setVisibility(View.GONE);
			noContentLayout.setVisibility(View.GONE);
			// 请求服务器，最新评论
			showProgressDialog(R.string.loading_tip);
			AppState.getInstance2().getRequestSender().requestComments(this.targetId, 0);	
		}
	}

	@Override
	public void handleMessage(Message msg) {
		// Each case handles the answer to one kind of request. Unknown message codes are ignored.
		switch(msg.what) {
		case 15:{	
			GetCommentResponse response = (GetCommentResponse)msg.obj;
			int errCode = ErrorToastHandler.getResult(msg);
			// Any result other than 1 or 6 shows an error toast, resets both pull states, closes
			// the dialog and leaves the list as it was.
			if (errCode != 1 && errCode != 6) {
				ErrorToastHandler.showErrorToast(this.getContext(), errCode);
				refreshView.resetHeader();
				refreshView.resetFooter();
				removeProgressDialog();
				break;
			}
			// The page fields are optional, and an absent one keeps the previous value.
			if (response.hasPageId()) {
				currentPage = response.getPageId();
			}
			if (response.hasMaxPage()) {
				totalPages = response.getMaxPage();
			}
			// Page 0 replaces the list, as on a first load or a footer pull. A later page is
			// appended after the rows already shown.
			if (currentPage == 0) {
				comments.clear();
				comments.addAll(response.getCommentsList());
				// An empty first page shows the no-content layout in place of the list.
				if (comments.size() <= 0) {
					refreshView.setVisibility(View.GONE);
					noContentLayout.setVisibility(View.VISIBLE);
				} else {
					refreshView.setVisibility(View.VISIBLE);
					noContentLayout.setVisibility(View.GONE);
					adapter.notifyDataSetChanged();
					// The current local time is shown as the header's last-refresh label.
					SimpleDateFormat    sDateFormat    =   new    SimpleDateFormat("yyyy-MM-dd HH:mm:ss");    
		       		String time = sDateFormat.format(new    java.util.Date());  
		       		refreshView.onRefreshComplete(getResources().getString(R.string.pull_to_refresh_last_time)+time);
		       		refreshView.resetFooter();
					loadAvatars(response.getCommentsList());
				}
			} else if (currentPage > 0) {
				// 添加至列表尾
				comments.addAll(response.getCommentsList());
				adapter.notifyDataSetChanged();
				refreshView.resetHeader();
				refreshView.resetFooter();
				loadAvatars(response.getCommentsList());
			}
			
			// 已是最后一页时显示没有更多
			if (currentPage == this.totalPages-1) {
				this.refreshView.setFooterNoMore();
			}
			
			// The total comment count from the response goes into ArticleDetailView's static
			// field.
			ArticleDetailView.maxCommentCount = response.getCommentCount();
			removeProgressDialog();
		}
		break;
		case 16: {
			int errCode = ErrorToastHandler.getResult(msg);
			// On failure the list keeps the locally inserted comment with id 99.
			if (errCode != ResultCode.Succ.getNumber()) {
				ErrorToastHandler.showErrorToast(this.getContext(), errCode);
				break;
        	}
			CommentResponse response = (CommentResponse)msg.obj;
			Toast.makeText(getContext(), getContext().getString(R.string.comment_send_succ), Toast.LENGTH_SHORT).show();
			
			// A response for another target still shows the success toast but leaves this list
			// untouched.
			if (response.getTargetId() == targetId) {
				comments.clear();
				comments.addAll(response.getCommentsList());
				adapter.notifyDataSetChanged();
				SimpleDateFormat    sDateFormat    =   new    SimpleDateFormat("yyyy-MM-dd HH:mm:ss");    
	       		String time = sDateFormat.format(new    java.util.Date());  
	       		refreshView.onRefreshComplete(getResources().getString(R.string.pull_to_refresh_last_time)+time);
	       		refreshView.resetFooter();
				
	       		ArticleDetailView.maxCommentCount = response.getCommentCount();
			}
		}break;	
		// A finished image download. Only type-1 avatars are relevant here, and the whole list is
		// redrawn so that each row reloads from the cache.
		case 16773122: {
			BitmapEntry entry = (BitmapEntry) msg.obj;
			if (entry.getType()==1) {
				adapter.notifyDataSetChanged();
			}
		}break;
		}
	}

	@Override
	public boolean onKeyBackPressed() {
		return false;
	}

	@Override
	public void onOrientationChanged(int orientation) { }

	@Override
	public void onViewPause() { }

	@Override
	public void onViewResume() { }

	/**
	 * In this view the header pull loads more. On the last page it sends no request and only marks
	 * the footer and resets the header.
	 */
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		if (currentPage == this.totalPages-1) {
			this.refreshView.setFooterNoMore();
			this.refreshView.resetHeader();
		} else {
			AppState.getInstance2().getRequestSender().requestComments(
				this.targetId, currentPage+1);
		}
	}

	/**
	 * The footer pull restarts from page 0, which replaces the list in message 15.
	 */
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		AppState.getInstance2().getRequestSender().requestComments(
                this.targetId, 0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnQiangShaFa:
			// 强沙发
			this.postDelayed(new ShowKeyboardRunnable(this), 0);
			break;
		case R.id.btnSend:
			// 发评论(回复楼中楼)
			if (AppState.sharedState == null) {
				AppState.getInstance2().getLoginHelper().showLoginDialog(
                        getContext().getString(R.string.login_default_tip), 
                        this, false);
				return;
			}
			sendComment(replyParentId, replyUserId);
			CommonUtils.hideKeyboard(inputEdit);
			this.focusInput();	
			// Resetting both ids makes the next send a new top-level comment unless a row is
			// tapped again.
			replyParentId = 0;
			replyUserId = 0;
			
			// Clears the reply hint that CommentItemClickListener put on the box.
			inputEdit.setHint("");
			break;
		}		
	}
	
}
