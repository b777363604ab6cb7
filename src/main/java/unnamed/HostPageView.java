/*
 * One pull-to-refresh list page bound to a host group id and filled from paged list responses.
 * Page 0 replaces the items and stamps the refresh time, later pages append, and reaching the last
 * page marks the footer as having no more. Pulling the header asks for the next page, and pulling
 * the footer asks for page 0 again; both go through the shared request sender with the current
 * screen id.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.seldaro.library.widget.PullToRefreshView;
import com.seldaro.luobo2gl.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HostPageView extends FrameLayout implements
		OnHeaderRefreshListener, OnFooterRefreshListener, View.OnClickListener {

	/**
	 * True until the first loadItems, and HostTabClickListener requests data only while it is true.
	 */
	public boolean loaded = true;

	/**
	 * Backing list for the adapter; loadItems clears it or appends to it.
	 */
	List items = new ArrayList<ItemInfo>();

	private ItemAdapter adapter;

	private PullToRefreshView refreshView;

	private ListView listView;

	public int hostId;
	/**
	 * Zero-based page last loaded and total page count from the response; comparing them decides
	 * when paging stops.
	 */
	private int currentPage;
	private int pageCount;

	public HostPageView(Context context, int hostId) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.xfgl_view_item, this);
		this.hostId = hostId;
		refreshView = (PullToRefreshView) findViewById(R.id.pullRefreshView);
		listView = (ListView) findViewById(R.id.listView);
		adapter = new ItemAdapter(this);
		listView.setAdapter(adapter);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
	}

	public void loadItems(List items, int page, int pageCount) {
		loaded = false;

		this.currentPage = page;
		this.pageCount = pageCount;
		// A negative page changes neither the list nor the header and footer, yet the last-page
		// check below still runs.
		if (currentPage == 0) {
			this.items.clear();
			this.items.addAll(items);
			adapter.notifyDataSetChanged();
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String date = df.format(new Date());
			refreshView.onRefreshComplete(getResources().getString(R.string.pull_to_refresh_last_time) + date);
			refreshView.resetFooter();
		} else if (currentPage > 0) {
			this.items.addAll(items);
			adapter.notifyDataSetChanged();
			refreshView.resetHeader();
			refreshView.resetFooter();
		}
		// For example, page 2 of 3 is the last page, so the footer shows no more.
		if (currentPage == pageCount - 1) {
			refreshView.setFooterNoMore();
		}
		adapter.notifyDataSetChanged();
	}

	public void setData(OrdinaryListResponse resp) {
		loadItems(resp.getItemsList(), resp.getPage(), resp.getPageCount());
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// On the last page no request is sent and the header just resets; otherwise, for example,
		// page 0 of 3 requests page 1.
		if (currentPage != pageCount - 1) {
			AppState.getInstance2().getRequestSender().requestList(
					AppState.getInstance2().getCurrentScreen().getScreenId(), hostId,
					-1, false, currentPage + 1);
		} else {
			refreshView.resetHeader();
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// Always reloads from page 0, and that response clears the list in loadItems.
		AppState.getInstance2().getRequestSender().requestList(
				AppState.getInstance2().getCurrentScreen().getScreenId(), hostId, -1,
				false, 0);
	}

}
