/*
 * Shows a paged list of saved articles read from the app's collect store, with an edit mode for
 * deleting several at once. loadFirstPage fills items from offset zero, and each header pull
 * appends the next pageSize entries until the store's count is passed. items and selectedItems are
 * package fields shared with CollageAdapter and the click listeners. editMode decides whether rows
 * show checkboxes and whether a row tap selects the article or opens it.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.seldaro.library.widget.PullToRefreshView;
import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;
import com.seldaro.luobo2gl.ui.widget.NormalTitleBar;

import java.util.ArrayList;
import java.util.List;

public class CollageView extends BaseView implements
		OnHeaderRefreshListener, OnFooterRefreshListener, View.OnClickListener {
	private TextView titleView;
	private PullToRefreshView refreshView;
	private TextView noContentView;
	private ListView listView;
	private NormalTitleBar titleBar;
	CollageAdapter collateAdapter;
	boolean editMode;
	LinearLayout delBar;

	public CollageView(Context context, ITOViewFlipper viewFlipper) {
		super(context, viewFlipper);
		mViewId = 7;

		// The layout must be inflated before initViews looks up its children.
		mInflater.inflate(R.layout.collate, this);

		initViews();

		editMode = false;
	}

	private void initViews() {
		refreshView = (PullToRefreshView) findViewById(R.id.pullRefreshView);
		listView = (ListView) findViewById(R.id.listView);
		collateAdapter = new CollageAdapter(this);
		listView.setAdapter(collateAdapter);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
		noContentView = (TextView) findViewById(R.id.tvNoContent);

		delBar = (LinearLayout) findViewById(R.id.llDelBar);
		Button cancelBtn = (Button) findViewById(R.id.btnCancel);
		cancelBtn.setOnClickListener(new CancelDelListener(this));
		Button deleteBtn = (Button) findViewById(R.id.btnDel);
		deleteBtn.setOnClickListener(new DeleteClickListener(this));

		findViewById(R.id.rlEdit).setOnClickListener(new EditClickListener(this));

		titleView = (TextView) findViewById(R.id.tvTitleName);
		titleView.setText(R.string.siderbar_collage);
	}

	/**
	 * Index of the next collect to read; it grows by pageSize after each non-empty page.
	 */
	private int offset = 0;
	private int pageSize = 10;
	List items = new ArrayList();
	List selectedItems = new ArrayList();
	private boolean noMoreData;

	/**
	 * Example: with 25 collects the first call reads 0 to 9 and sets offset to 10; because 10 is
	 * not above 25, more pages stay available.
	 */
	final void loadFirstPage() {
		items.clear();
		offset = 0;
		noMoreData = false;
		List list = AppState.getInstance2().getCollectStore().getCollectRange(offset, offset + pageSize - 1);
		if (list != null && list.size() > 0) {
			items.addAll(list);
			offset += pageSize;
			collateAdapter.notifyDataSetChanged();
			noContentView.setVisibility(View.GONE);
			// The edit action is offered only when a title bar is set and the first page had
			// entries.
			if (titleBar != null) {
				titleBar.showRightAction(0, R.string.edit, this);
			}
		} else {
			noContentView.setVisibility(View.VISIBLE);
		}
		collateAdapter.notifyDataSetChanged();

		// If the store holds exactly 10, offset 10 is not above 10, so noMoreData stays false
		// here. The next header pull then reads 10 to 19 and, since 11 exceeds 10, marks that
		// there is no more.
		if (offset > AppState.getInstance2().getCollectStore().countCollects()) {
			noMoreData = true;
			refreshView.setFooterNoMore();
		}
	}

	final void enterEditMode() {
		// On an empty list, edit mode is not entered.
		if (items.size() > 0) {
			delBar.setVisibility(View.VISIBLE);
			editMode = true;
			// The adapter is invalidated rather than just changed, so every row is rebuilt and
			// shows its checkbox.
			collateAdapter.notifyDataSetInvalidated();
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

	public void refreshData() {
			showProgressDialog(R.string.loading_tip);
			// The loading dialog stays up while a RefreshRunnable is queued on this view to run
			// after 500 ms.
			postDelayed(new RefreshRunnable(this), 500);
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Pulling the header loads the next page rather than reloading the list.
		if (!noMoreData) {
			List list = AppState.getInstance2().getCollectStore().getCollectRange(offset, offset + pageSize - 1);
			if (list != null && list.size() > 0) {
				items.addAll(list);
				offset += pageSize;
				collateAdapter.notifyDataSetChanged();
			}

			// The check uses offset + 1, so with 20 collects and offset 20 after two pages, 21
			// exceeds 20 and the footer is marked as having no more.
			if (offset + 1 > AppState.getInstance2().getCollectStore().countCollects()) {
				noMoreData = true;
				refreshView.setFooterNoMore();
			}
		}
		// The header is reset in every case, including when noMoreData skipped loading.
		refreshView.resetHeader();
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// The footer pull loads nothing; it only ends the pull.
		refreshView.resetFooter();
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// Message 501 reloads the list from the first page.
		case 501:
			loadFirstPage();
			break;
		default:
			break;
		}

	}

	@Override
	public void onClick(View v) {
			// This view is passed only as the title bar's right action, so a click here enters
			// edit mode.
			enterEditMode();
	}

}
