/*
 * Loads pages of pageSize CommentThreads from a local DAO into items, which the shared
 * AccountListAdapter reads in page mode. reload resets offset to 0 and loads the first page. Each
 * header pull loads the rows at offset and advances offset only when rows come back. Whether more
 * pages remain is judged by comparing offset with getCollectStore().countCollects(). Vote clicks
 * post GoodActionTask or BadActionTask with the row's thread.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.seldaro.library.widget.PullToRefreshView;
import com.seldaro.luobo2gl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of CommentThread entries. listType 100 reads from the LoveCopyDao, 101 from the
 * LoveCommentDao, and any other value loads nothing.
 */
public class LoveAccountPage extends FrameLayout implements
	OnHeaderRefreshListener, OnFooterRefreshListener, View.OnClickListener {

	private PullToRefreshView refreshView;
	private ListView listView;
	List items = new ArrayList();
	AccountListAdapter adapter;
	/**
	 * Rows requested so far, in steps of pageSize; 0 right after reload.
	 */
	private int offset = 0;
	private int pageSize = 10;
	/**
	 * Row count from countCollects() at the last reload, compared with offset.
	 */
	private int maxPage;
	int accountId;

	int listType;

	private TextView emptyText;

	public LoveAccountPage(Context context, int type) {
		super(context);
		LayoutInflater.from(context).inflate(
				R.layout.love_account_manage_view_item, this);
		listType = type;
		refreshView = (PullToRefreshView) findViewById(R.id.pullRefreshView);
		listView = (ListView) findViewById(R.id.listView);
		adapter = new AccountListAdapter(this);
		listView.setAdapter(adapter);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
		emptyText = (TextView) findViewById(R.id.tvNoContent);
		accountId = AppState.getInstance2().getConnection().getUserId();
	}

	void onLikeClicked(View view) {
		CommentThread account = (CommentThread) view.getTag();
		new TipPopup(getContext(), "+1", 16).showAbove(view);
		postDelayed(new GoodActionTask(this, account),
				0);
	}

	void onDislikeClicked(View view) {
		CommentThread account = (CommentThread) view.getTag();
		new TipPopup(getContext(), "-1", 16).showAbove(view);

		postDelayed(new BadActionTask(this, account),
				0);
	}

	/**
	 * Example with 25 rows: reload loads 10, offset becomes 10, and 10 > 25 is false, so the
	 * footer stays open. An empty first page shows tvNoContent and leaves offset at 0.
	 */
	public void reload() {
		items.clear();
		offset = 0;
		emptyText.setVisibility(View.GONE);

		List accounts = new ArrayList();
		if (listType == 100) {
			accounts = AppState
					.getInstance2()
					.getLoveCopyDao()
					.loadCopies(
							offset, pageSize);

		} else if (listType == 101) {
			accounts = AppState.getInstance2()
					.getLoveCommentDao()
					.loadComments(offset, pageSize);

		}

		if ((accounts != null) && (accounts.size() > 0)) {
			items.addAll(accounts);
			offset += pageSize;
			adapter.notifyDataSetChanged();
		} else {
			emptyText.setVisibility(View.VISIBLE);
		}

		// This runs even when the branch above did not, so the cleared list is shown when nothing
		// loaded.
		adapter.notifyDataSetChanged();

		maxPage = AppState.getInstance2().getCollectStore()
				.countCollects();
		if (offset > maxPage) {
			refreshView.setFooterNoMore();
		}
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Example with a count of 25: pulls at offset 10 and 20 load rows, and offset reaches 30,
		// which also marks the footer as done; the next pull only resets the header.
		if (offset > maxPage) {
			refreshView.resetHeader();
			return;
		}

		List accounts = new ArrayList();
		if (listType == 100) {
			accounts = AppState
					.getInstance2()
					.getLoveCopyDao()
					.loadCopies(
							offset, pageSize);

		} else if (listType == 101) {
			accounts = AppState.getInstance2()
					.getLoveCommentDao()
					.loadComments(offset, pageSize);

		}

		// An empty result leaves offset unchanged, so the next pull asks for the same rows again.
		if ((accounts != null) && (accounts.size() > 0)) {
			items.addAll(accounts);
			offset += pageSize;
			adapter.notifyDataSetChanged();
		}

		if ((offset + 1) > AppState.getInstance2()
				.getCollectStore().countCollects()) {
			refreshView.setFooterNoMore();
		}
		refreshView.resetHeader();
	}

	/**
	 * The footer pull only resets the footer and loads nothing.
	 */
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		refreshView.resetFooter();
	}

	@Override
	public void onClick(View arg0) {

	}
}
