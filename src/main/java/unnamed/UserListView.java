/*
 * Shows a paged list of forum users in one of three modes picked by type: 0 the
 * E_ForumGroupType_Expert group, 1 the E_ForumRank_GoodNum rank sorted by month, 2 the
 * E_ForumGroupType_Superior group. When the transition animation ends a progress dialog appears
 * and loadList sets the title and menus and requests page 0. handleMessage takes each page,
 * replaces userList on page 0 and appends otherwise, tracks currentPage and totalPages, and
 * preloads that page's avatars; a type 13 bitmap message then rebinds the rows. Pulling the header
 * requests the next page and pulling the footer page 0 again.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldaro.library.ui.ITOViewFlipperCommon;
import com.seldaro.library.widget.PullToRefreshView;
import com.seldaro.luobo2gl.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class UserListView extends FlipperViewBase implements
	OnHeaderRefreshListener, OnFooterRefreshListener, View.OnClickListener {
	
	private UserListAdapter adapter;
	private PullToRefreshView refreshView;
	private TextView emptyView;
	private RelativeLayout menu1Layout, menu2Layout;
	private TextView menu1Text, menu2Text;
	private ListView listView;
	
	/**
	 * Passed to UserListAdapter.setItems and indexed by UserListItemClickListener; handleMessage
	 * only clears and adds to this same list.
	 */
	List userList = new ArrayList();
	
	/**
	 * Mode 0, 1 or 2; set through setType before loadList runs, and also read by UserListAdapter
	 * to hide columns.
	 */
	int type;
	
	/**
	 * Taken from each successful response that carries them; both start at 0.
	 */
	private int currentPage, totalPages;
	
	public UserListView(Context context, ITOViewFlipperCommon viewFlipperComm) {
		super(context, viewFlipperComm);
		
		mViewId = 49;
		mInflater.inflate(R.layout.bbs_userlist, this);
		
		initViews();
	}
	
	private void initViews() {
		refreshView = (PullToRefreshView)findViewById(R.id.pullRefreshView);
		
		menu2Layout = (RelativeLayout)findViewById(R.id.rlMenu2);
		menu2Text = (TextView)findViewById(R.id.tvMenu2);
		menu1Layout = (RelativeLayout)findViewById(R.id.rlMenu1);
		menu1Text = (TextView)findViewById(R.id.tvMenu1);
		emptyView = (TextView)findViewById(R.id.tvNoContent);
		
		adapter = new UserListAdapter(this, getContext());
		adapter.setItems(userList);
		
		listView = (ListView)findViewById(R.id.listView);
		listView.setAdapter(adapter);
		
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
		
		menu2Layout.setOnClickListener(this);
		menu1Layout.setOnClickListener(this);
		listView.setOnItemClickListener(new UserListItemClickListener(this));
	}
	
	/**
	 * Each avatar is requested with type 13 under the key UserListAdapter looks up, the URL
	 * without ':' and '/'.
	 */
	private void preloadAvatars(List userList) {
		if (userList != null && userList.size() > 0) {
			for (int i = 0; i < userList.size(); i++) {
				PostAttachment user = (PostAttachment)userList.get(i);
				String porUrl = user.getAvatarUrl();
				String key = porUrl.replaceAll(":", "").replaceAll("/", "");
				AppState
					.getInstance2()
					.getRequestSender()
					.requestBitmap(porUrl,
							new BitmapEntry(null, null,
									13, key));
			}
		}
	}

	// Returns the text of the first flag of type 4, or "" if there is none
	String findDashenTitle(List tagList) {
		if (tagList == null || tagList.size() == 0)
			return "";

		// Used by UserListAdapter for the introduce line; every entry is cast to ForumUserFlag.
		Iterator iter = tagList.iterator();

		ForumUserFlag ft = null;
		while (iter.hasNext()) {
			ft = (ForumUserFlag) iter.next();
			if (ft.getFlagType() == 4)
				return ft.getIntroduce();
		}
		return "";
	}
	
	/**
	 * Runs from UserListLoadRunnable: sets the title, shows the menu entries the mode needs and
	 * requests page 0. Type 1 touches neither menu, and a type outside 0 to 2 sends no request.
	 */
	final void loadList() {
		switch (type) {
		case 0: {
			TextView tvTitleName = (TextView)findViewById(R.id.tvTitleName);
			tvTitleName.setText(getContext().getString(R.string.bbs_zhuanjia));
			
			menu2Layout.setVisibility(View.VISIBLE);
			menu2Text.setText(getResources().getString(R.string.bbs_zhuanjia_help));
			
			menu1Layout.setVisibility(View.VISIBLE);
			menu1Text.setText(getResources().getString(R.string.bbs_chengwei_zhuanjia));
			
			RequestSender dm = AppState.getInstance2().getRequestSender();
			dm.requestForumGroup(-1, ForumGroupType.E_ForumGroupType_Expert, 0);
			break;
		} case 1: {
			TextView tvTitleName = (TextView)findViewById(R.id.tvTitleName);
			tvTitleName.setText(getContext().getString(R.string.bbs_rankinglist_beicaina));
			
			RequestSender dm = AppState.getInstance2().getRequestSender();
			dm.requestForumRank(-1, ForumRankType.E_ForumRank_GoodNum, ForumRankSort.E_ForumRankSort_Month, 0);
			break;
		} case 2: {
			TextView tvTitleName = (TextView)findViewById(R.id.tvTitleName);
			tvTitleName.setText(getContext().getString(R.string.bbs_mingren));
			
			menu2Layout.setVisibility(View.VISIBLE);
			menu2Text.setText(getResources().getString(R.string.bbs_shuoming));
			
			RequestSender dm = AppState.getInstance2().getRequestSender();
			dm.requestForumGroup(-1, ForumGroupType.E_ForumGroupType_Superior, 0);
			break;
		}
		}
	}

    public void setType(int type) {
		this.type = type;
	}

	@Override
	public void onViewPause() {
	}

	@Override
	public void onViewResume() {
	}
	
	// Requests the next page unless the last page is already loaded
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Before any response both fields are 0, so this check is false and the first pull asks
		// for page 1; once page totalPages - 1 is loaded the header is only reset.
		if (currentPage == totalPages - 1) {
			refreshView.resetHeader();
			return;
		}

		switch (type) {
		case 0: {
			RequestSender dm = AppState.getInstance2().getRequestSender();
			dm.requestForumGroup(-1, ForumGroupType.E_ForumGroupType_Expert, currentPage + 1);
			break;
		} case 1: {
			RequestSender dm = AppState.getInstance2().getRequestSender();
			dm.requestForumRank(-1, ForumRankType.E_ForumRank_GoodNum, ForumRankSort.E_ForumRankSort_Month, currentPage + 1);
			break;
		} case 2: {
			RequestSender dm = AppState.getInstance2().getRequestSender();
			dm.requestForumGroup(-1, ForumGroupType.E_ForumGroupType_Superior, currentPage + 1);
			break;
		}
		}
	}

	/**
	 * Reloads page 0 in the current mode; handleMessage then replaces the whole list.
	 */
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		switch (type) {
		case 0: {
			RequestSender dm = AppState.getInstance2().getRequestSender();
			dm.requestForumGroup(-1, ForumGroupType.E_ForumGroupType_Expert, 0);
			break;
		} case 1: {
			RequestSender dm = AppState.getInstance2().getRequestSender();
			dm.requestForumRank(-1, ForumRankType.E_ForumRank_GoodNum, ForumRankSort.E_ForumRankSort_Month, 0);
			break;
		} case 2: {
			RequestSender dm = AppState.getInstance2().getRequestSender();
			dm.requestForumGroup(-1, ForumGroupType.E_ForumGroupType_Superior, 0);
			break;
		}
		}
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// Message 43 carries a rank response and message 44 a group response. Every failure resets
		// both pull states; codes 5 and 6 show the empty text, other failures a toast.
		case 43: {
			int err = ErrorToastHandler.getResult(msg);
			// Hidden first so it stays visible only for codes 5 and 6.
			emptyView.setVisibility(View.GONE);
			
			if (err != ResultCode.Succ.getNumber()) {
				if (err == 6 || err == 5) {
					emptyView.setVisibility(View.VISIBLE);
				} else
					ErrorToastHandler.showErrorToast(getContext(), err);
				refreshView.resetHeader();
				refreshView.resetFooter();
				
				removeProgressDialog();
				break;
			}
			
			GetForumRankResponse rv = (GetForumRankResponse)msg.obj;
			// A field missing from the response keeps its previous value, so the branches below go
			// by the last known page.
			if (rv.hasCurrentPage())
				currentPage = rv.getCurrentPage();
			if (rv.hasTotalPages())
				totalPages = rv.getTotalPages();
			
			// Page 0 replaces the list and stamps the header with the current local time as
			// yyyy-MM-dd HH:mm:ss; a later page is appended. Only this page's avatars are
			// preloaded.
			if (currentPage == 0) {
				userList.clear();
				userList.addAll(rv.getListList());
				adapter.notifyDataSetChanged();
				String curTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
						Locale.getDefault())).format(new Date());
				refreshView.onRefreshComplete(getResources().getString(
						R.string.pull_to_refresh_last_time)
						+ curTime);
				refreshView.resetFooter();
				preloadAvatars(rv.getListList());
			} else if (currentPage > 0) {
				userList.addAll(rv.getListList());
				adapter.notifyDataSetChanged();
				refreshView.resetHeader();
				refreshView.resetFooter();
				preloadAvatars(rv.getListList());
			}
			
			// With totalPages 3, loading page 2 marks the footer as having no more; with a single
			// page this already happens at page 0.
			if (currentPage == totalPages - 1) {
				refreshView.setFooterNoMore();
			}
			removeProgressDialog();
			break;
		}
		case 44: {
			int err = ErrorToastHandler.getResult(msg);
			emptyView.setVisibility(View.GONE);
			
			if (err != ResultCode.Succ.getNumber()) {
				if (err == 6 || err == 5) {
					emptyView.setVisibility(View.VISIBLE);
				} else
					ErrorToastHandler.showErrorToast(getContext(), err);
				refreshView.resetHeader();
				refreshView.resetFooter();
				
				removeProgressDialog();
				break;
			}
			
			SpecialGroupListResponse v = (SpecialGroupListResponse)msg.obj;
			// Ignore responses for a group type other than the one shown
			if (type == 0 && v.getGroupType() != ForumGroupType.E_ForumGroupType_Expert)
				break;
			if (type == 2 && v.getGroupType() != ForumGroupType.E_ForumGroupType_Superior)
				break;
			
			if (v.hasCurrentPage())
				currentPage = v.getCurrentPage();
			if (v.hasTotalPages())
				totalPages = v.getTotalPages();
			
			if (currentPage == 0) {
				userList.clear();
				userList.addAll(v.getListList());
				adapter.notifyDataSetChanged();
				String curTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
						Locale.getDefault())).format(new Date());
				refreshView.onRefreshComplete(getResources().getString(
						R.string.pull_to_refresh_last_time)
						+ curTime);
				refreshView.resetFooter();
				preloadAvatars(v.getListList());
			} else if (currentPage > 0) {
				userList.addAll(v.getListList());
				adapter.notifyDataSetChanged();
				refreshView.resetHeader();
				refreshView.resetFooter();
				preloadAvatars(v.getListList());
			}
			
			if (currentPage == totalPages - 1) {
				refreshView.setFooterNoMore();
			}
			removeProgressDialog();
			break;
		}
		case 16773122: {
			BitmapEntry entry = (BitmapEntry)msg.obj;
			if (entry.getType() != 13)
				break;
			
			// The bitmap itself is not used here; rebinding makes UserListAdapter look every
			// visible avatar up again under its key.
			adapter.notifyDataSetChanged();
			break;
		}
		default:
			break;
		}
	}

	@Override
	public void onOrientationChanged(int orient) {

	}

	@Override
	public boolean onKeyBackPressed() {

		return false;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// For types 0 and 2 this opens view 51 with a help page and title for that mode; type 1
		// does nothing here. Menu 1 opens view 53.
		case R.id.rlMenu2: {
			switch (type) {
			case 0: {
				BaseView view = AppState.getInstance2().getViewFlipper().
						showView(51);
				if (view instanceof CategoryPage) {
					((CategoryPage)view).loadPage("ask_expert_guide.html", 
							getContext().getString(R.string.bbs_zhuanjia_help));
				}
				break;
			} case 2: {
				BaseView view = AppState.getInstance2().getViewFlipper().
						showView(51);
				if (view instanceof CategoryPage) {
					((CategoryPage)view).loadPage("ask_famous_guide.html", 
							getContext().getString(R.string.bbs_mingren_help));
				}
				break;
			}
			}
			break;
		} case R.id.rlMenu1: {
			AppState.getInstance2().getViewFlipper().showView(53);
			break;
		}
		}
	}
	
	@Override
	public void onTransAnimEnd() {
		super.onTransAnimEnd();
		
		showProgressDialog(R.string.loading_tip);
		// Posted, so loadList runs on a later pass of the UI thread's queue after this method
		// returns; the dialog is removed in handleMessage.
		post(new UserListLoadRunnable(this));
	}
}
