/*
 * Shows a paged forum list in one of three modes chosen by setMode: all posts (0), the user's own
 * questions (1) or the user's answers (2). When the transition animation ends, a progress dialog
 * appears and RefreshRunnable calls refreshList, which requests page 0. Responses come back
 * through handleMessage, where message 40 is applied only in mode 0 and message 45 only in modes 1
 * and 2. currentPage and pageCount follow the server's paging: page 0 replaces the list and later
 * pages append to it. Avatar images are queued for caching, and a finished download refreshes the
 * adapter.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.seldaro.library.ui.ITOViewFlipperCommon;
import com.seldaro.library.widget.PullToRefreshView;
import com.seldaro.luobo2gl.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BbsListView extends FlipperViewBase implements
		OnHeaderRefreshListener, OnFooterRefreshListener, View.OnClickListener {

	/**
	 * 我的发贴:1 我的参与:2 所有论坛:0
	 */
	int mode;
	/**
	 * Page numbers are zero-based, so the last page is pageCount - 1. Both fields start at 0
	 * before any response.
	 */
	private int currentPage;
	private int pageCount;
	private BbsListAdapter adapter;
	private PullToRefreshView refreshView;
	private ListView listView;
	private TextView titleView;
	private View secondBar;
	private View askButton;
	/**
	 * Shared with the adapter and read by position in OpenPostListener. Each change in
	 * handleMessage is followed by notifyDataSetChanged.
	 */
	List items = new ArrayList();

	public BbsListView(Context context, ITOViewFlipperCommon flipper) {
		super(context, flipper);
		mViewId = 47;
		mInflater.inflate(R.layout.bbs_list, this);
		initViews();
	}

	private void initViews() {
		titleView = (TextView) findViewById(R.id.tvTitleName);
		refreshView = (PullToRefreshView) findViewById(R.id.plBBS);
		adapter = new BbsListAdapter(this, getContext());
		adapter.setItems(items);
		listView = (ListView) findViewById(R.id.listView);
		listView.setAdapter(adapter);
		secondBar = findViewById(R.id.ivSecondBar);
		secondBar.setOnClickListener(this);
		askButton = findViewById(R.id.ivSqAsk);
		askButton.setOnClickListener(this);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
		listView.setOnItemClickListener(new OpenPostListener(this));
	}

	/**
	 * 显示错误
	 * @param context
	 * @param errorCode
	 */
	private void showError(Context context, int errorCode) {
		// Codes 2, 4, 5, 6, 7 and 8 map to fixed messages. Any other code is formatted into the
		// generic system error text, e.g. code 3 shows the sys_error string with 3.
		String msg = null;
		switch (errorCode) {
		case 6:
			msg = context.getString(R.string.nodata_error);
			break;
		case 7:
			msg = context.getString(R.string.dirtywords_error);
			break;
		case 2:
			msg = context.getString(R.string.fail_error);
			break;
		case 8:
			msg = context.getString(R.string.frenquence_error);
			break;
		case 4:
			msg = context.getString(R.string.network_error);
			break;
		case 5:
			msg = context.getString(R.string.param_error);
			break;
		default:
			msg = context.getString(R.string.sys_error, errorCode);
			break;
		}
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	private void cacheAttachmentImages(List posts){
		if(posts != null && posts.size() > 0){
			Comment2 post;
			PostAttachment attach;
			String imageUrl;
			String key;
			for(int i = 0; i < posts.size(); i ++){
				post = (Comment2) posts.get(i);
				attach = post.getAttachment();
				if(attach != null){
					imageUrl = attach.getAvatarUrl();
					key = attach.getAvatarUrl().replaceAll(":", "").replaceAll("/", "");
					AppState.getInstance2().getRequestSender().cacheImage(imageUrl, new BitmapEntry(null, null, 13,key));
				}
			}
		}
	}
	final void refreshList() {
		// Every branch requests page 0. Modes 1 and 2 hide the second bar, which only mode 0
		// keeps. An unknown mode requests nothing and leaves the title unchanged.
		switch (mode) {
		case 0:
			titleView.setText(getContext().getString(R.string.bbs));
			AppState.getInstance2().getRequestSender().requestAllPosts(AppState.getInstance2().getConnection().getUserId(), -1, 0);
			break;
		case 1:
			titleView.setText(getContext().getString(R.string.bbs_faqi));
			secondBar.setVisibility(View.GONE);
			AppState.getInstance2().getRequestSender().requestPostList(AppState.getInstance2().getConnection().getUserId(), PostType.E_PostType_Ask, 0);
			break;
		case 2:
			titleView.setText(getContext().getString(R.string.bbs_canyu));
			secondBar.setVisibility(View.GONE);
			AppState.getInstance2().getRequestSender().requestPostList(AppState.getInstance2().getConnection().getUserId(), PostType.E_PostType_Answer, 0);
			break;
		}
	}
	/**
	 * refreshList reads this value, so it should be set before the transition animation ends.
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}


	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// A header pull loads currentPage + 1 unless the last page is already shown; e.g. with
		// pageCount 3 and currentPage 2, it only resets the header. Before any response both
		// values are 0, so a pull requests page 1.
		if (currentPage != pageCount -1) {
			switch (mode) {
			case 0:
				AppState.getInstance2().getRequestSender()
						.requestAllPosts(AppState.getInstance2().getConnection().getUserId(), -1, currentPage + 1);
				break;
			case 1:
				AppState.getInstance2()
						.getRequestSender()
						.requestPostList(AppState.getInstance2().getConnection().getUserId(), PostType.E_PostType_Ask,
										currentPage + 1);
				break;

			case 2:
				AppState.getInstance2()
						.getRequestSender()
						.requestPostList(AppState.getInstance2().getConnection().getUserId(), PostType.E_PostType_Answer,
										currentPage + 1);
				break;
			}
		} else {
			refreshView.resetHeader();
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// A footer pull reloads page 0 for the current mode, which replaces the list when it
		// arrives. Message 522 uses the same path.
		switch (mode) {
		case 0:
			AppState.getInstance2().getRequestSender().requestAllPosts(AppState.getInstance2().getConnection().getUserId(), -1, 0);
			break;
		case 1:
			AppState.getInstance2()
					.getRequestSender()
					.requestPostList(AppState.getInstance2().getConnection().getUserId(), PostType.E_PostType_Ask, 0);
			break;
		case 2:
			AppState.getInstance2()
					.getRequestSender()
					.requestPostList(AppState.getInstance2().getConnection().getUserId(), PostType.E_PostType_Answer, 0);
			break;
		}
	}

	@Override
	public void handleMessage(Message msg) {
		// The result code is read once for every message, including the image download case.
		int code = ErrorToastHandler.getResult(msg);
		switch (msg.what) {
		case 16773122: // image downloaded
			BitmapEntry entry = (BitmapEntry) msg.obj;
			// Only avatar entries, the type 13 used by cacheAttachmentImages, trigger a redraw.
			if(entry.getType() == 13){
				adapter.notifyDataSetChanged();
			}
			break;
		case 45:// 加载我的参与、提问
			if(mode != 0){
					// A result other than 1 shows the error and resets both pull states, but
					// processing continues: a non-null response is still applied.
					if(code != 1){
					showError(getContext(), code);
					refreshView.resetHeader();
					refreshView.resetFooter();
					removeProgressDialog();
				}
				// This guard passes unless a response has set pageCount to a negative value.
				if (pageCount >= 0) {
					GetMyArticleListResponse response = (GetMyArticleListResponse)msg.obj;
					if(response != null){
						if (response.hasCurrentPage()) {
							currentPage = response.getCurrentPage();
						}
						if (response.hasTotalPages()) {
							pageCount = response.getTotalPages();
						}
						cacheAttachmentImages(response.getListList());
						// currentPage now holds the server's page. Page 0 clears and refills the
						// list and stamps the refresh time; any other page is appended.
						if (currentPage == 0) {
							items.clear();
							items.addAll(response.getListList());
							adapter.notifyDataSetChanged();
							SimpleDateFormat format = new SimpleDateFormat(
									"yyyy-MM-dd HH:mm:ss", Locale.getDefault());
							String date = format.format(new Date());
							refreshView
									.onRefreshComplete(getResources().getString(
											R.string.pull_to_refresh_last_time)
											+ date);
							refreshView.resetFooter();
						} else {
							items.addAll(response.getListList());
							adapter.notifyDataSetChanged();
							refreshView.resetHeader();
							refreshView.resetFooter();
						}
						// On the last page the footer shows no more; e.g. with pageCount 1, page 0
						// is already the last page.
						if (currentPage == pageCount -1) {
							refreshView.setFooterNoMore();
						}
						removeProgressDialog();
					}
				}
			}
			break;
		case 40:// 加载所有论坛
			// Applied only in mode 0, the all-posts list; in modes 1 and 2 the message is ignored.
			if(mode != 2 && mode != 1){
				if(code != 1){
					showError(getContext(), code);
					refreshView.resetHeader();
					refreshView.resetFooter();
					removeProgressDialog();
				}
				if (pageCount >= 0) {
					GetArticlesListResponse response = (GetArticlesListResponse)msg.obj;
					if(response != null){
						if (response.hasCurrentPage()) {
							currentPage = response.getCurrentPage();
						}
						if (response.hasTotalPages()) {
							pageCount = response.getTotalPages();
						}
						cacheAttachmentImages(response.getListList());
						if (currentPage == 0) {
							items.clear();
							items.addAll(response.getListList());
							adapter.notifyDataSetChanged();
							SimpleDateFormat format = new SimpleDateFormat(
									"yyyy-MM-dd HH:mm:ss", Locale.getDefault());
							String date = format.format(new Date());
							refreshView
									.onRefreshComplete(getResources().getString(
											R.string.pull_to_refresh_last_time)
											+ date);
							refreshView.resetFooter();
						} else {
							items.addAll(response.getListList());
							adapter.notifyDataSetChanged();
							refreshView.resetHeader();
							refreshView.resetFooter();
						}
						if (currentPage == pageCount -1) {
							refreshView.setFooterNoMore();
						}
						adapter.notifyDataSetChanged();
						removeProgressDialog();
					}
				}
			}
			break;
		// Sent after a new question is posted; reloads page 0 through the footer path.
		case 522: // reload after a new post
			onFooterRefresh(refreshView);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.ivSecondBar) {
			BbsMenuDialog dlg = new BbsMenuDialog(getContext());
			dlg.show();
		} else if (id == R.id.ivSqAsk) {
			AppState.getInstance2().getViewFlipper()
					.showView(52);
		}
	}

	@Override
	public void onViewResume() {
	}

	@Override
	public void onViewPause() {
	}
	@Override
	public boolean onKeyBackPressed() {
		return false;
	}

	@Override
	public void onOrientationChanged(int orientation) {
	}

	@Override
	public void onTransAnimEnd() {
		super.onTransAnimEnd();
		// The dialog shown here is removed when a page response is processed. The 50 ms post lets
		// refreshList run after this callback returns.
		showProgressDialog(R.string.loading_tip);
		postDelayed(new RefreshRunnable(this), 50);
	}
}
