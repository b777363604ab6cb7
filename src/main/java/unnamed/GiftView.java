/*
 * Shows a paged, pull-to-refresh list of gifts and reacts to responses and update messages
 * arriving through handleMessage. Loading starts when the entry animation ends: a progress dialog
 * is shown and page 0 is requested. A successful response records lastRefreshTime in seconds and
 * either replaces the list for page 0 or appends for later pages. It then notifies GiftAdapter and
 * requests icons missing from the file cache, whose download message redraws the rows. Tapping the
 * my-gift area opens view 26, or a login dialog when there is no shared state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.seldaro.library.widget.PullToRefreshView;
import com.seldaro.luobo2gl.R;
import com.seldaro.luobo2gl.ui.ITOViewFlipper;
import com.seldaro.luobo2gl.ui.widget.NormalTitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GiftView extends FlipperViewBase implements
        OnHeaderRefreshListener, OnFooterRefreshListener, View.OnClickListener {
    /**
     * Raw list of GiftInfo read by GiftAdapter on every getCount and getView call.
     */
    List gifts = new ArrayList();
    private TextView emptyView;
    private PullToRefreshView refreshView;
    ListView listView;

    private GiftAdapter adapter;
    /**
     * Both are taken from the last response and decide whether another page is requested; both
     * start at 0.
     */
    private int currentPage, totalPages;
    private TextView titleView;
    private NormalTitleBar titleBar;
    // time of the last successful refresh, in seconds
    int lastRefreshTime;

    public GiftView(Context c, ITOViewFlipper vf) {
        super(c, vf);
        mViewId = 25;

        mInflater.inflate(R.layout.gift, this);
        initViews();

        // Set here too, so rows drawn before the first response still get a status against the
        // current time.
        lastRefreshTime = (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * Each icon missing from the file cache is requested with a BitmapEntry of type 9, the same
     * type handleMessage checks before redrawing.
     */
    private void preloadIcons(List giftLists) {
        for (int i = 0; i < giftLists.size(); i++) {
            String fileName = CommonUtils
                    .getFileName(((GiftInfo) giftLists.get(i)).getIconUrl());
            Bitmap bim = ImageFileCache.loadBitmap(fileName, 9);
            if (bim == null) {
                BitmapEntry entry = new BitmapEntry(null, null,
                        9, fileName);
                AppState
                        .getInstance2()
                        .getRequestSender()
                        .downloadImage(((GiftInfo) giftLists.get(i)).getIconUrl(),
                                entry);
            }
        }
    }

    private void initViews() {
        refreshView = (PullToRefreshView) this
                .findViewById(R.id.pullRefreshView);

        listView = (ListView) this.findViewById(R.id.listView);
        adapter = new GiftAdapter(this);
        listView.setAdapter(adapter);

        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        emptyView = (TextView) findViewById(R.id.tvNoContent);

        findViewById(R.id.rlMyGift).setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.tvTitleName);
    }

    @Override
    public void onTransAnimEnd() {
        super.onTransAnimEnd();
        // The list is fetched each time the view finishes its entry animation, not once at
        // construction.
        loadGifts();
    }

    public void loadGifts() {
        showProgressDialog(R.string.loading_tip);
        AppState.getInstance2().getRequestSender().requestGiftList(0);
    }

    @Override
    public void onViewResume() {
        adapter.notifyDataSetChanged(); // a detached list missed the changes made meanwhile
    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // gift list response
            case 27: {
                // An error code of 1 counts as success. Any other code resets both pull indicators
                // and returns.
                int errorCode = ErrorToastHandler.getResult(msg);
                emptyView.setVisibility(View.GONE);
                if (errorCode == 1) {
                    lastRefreshTime = (int) (System.currentTimeMillis() / 1000);
                    GetGiftListResponse gglr = (GetGiftListResponse) msg.obj;
                    // Page fields are overwritten only when present, so a response without them
                    // keeps the previous values.
                    if (gglr.hasCurrentPage()) {
                        currentPage = gglr.getCurrentPage();
                    }
                    if (gglr.hasPageCount()) {
                        totalPages = gglr.getPageCount();
                    }

                    // This local String shadows the int field. The field was already updated
                    // above; this holds only the formatted time shown in the pull header.
                    String lastRefreshTime;
                    if (currentPage == 0) {
                        gifts.clear();
                        gifts.addAll(gglr.getGiftsList());
                        adapter.notifyDataSetChanged();
                        SimpleDateFormat s = new SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss");
                        lastRefreshTime = s.format(new Date());
                        refreshView.onRefreshComplete(
                                getResources().getString(
                                        R.string.pull_to_refresh_last_time)
                                        + lastRefreshTime);
                        refreshView.resetFooter();

                        preloadIcons(gglr.getGiftsList());
                    } else if (currentPage > 0) {
                        gifts.addAll(gglr.getGiftsList());
                        adapter.notifyDataSetChanged();
                        refreshView.resetHeader();
                        refreshView.resetFooter();
                        preloadIcons(gglr.getGiftsList());
                    }
                    // With totalPages 5, reaching page 4 marks the footer as having no more. When
                    // totalPages is 0, this never matches.
                    if (currentPage == totalPages - 1) {
                        refreshView.setFooterNoMore();
                    }
                    removeProgressDialog();
                } else {
                    // WrongPara and NoData show the empty text instead of an error toast.
                    if (errorCode == ResultCode.WrongPara.getNumber()
                            || errorCode == ResultCode.NoData.getNumber()) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        ErrorToastHandler.showErrorToast(this.getContext(),
                                errorCode);
                    }
                    refreshView.resetHeader();
                    refreshView.resetFooter();
                    removeProgressDialog();
                    return;
                }
                break;
            }
            // a gift was updated: replace it in the list
            case 509: {
                GiftInfo gift = (GiftInfo) msg.obj;
                // The scan runs to the end, so the last gift with a matching id wins. The incoming
                // gift is reinserted at that index, so the row keeps its place.
                int index = 0;
                for (int i = 0; i < gifts.size(); i++) {
                    if (((GiftInfo) gifts.get(i)).getId() == gift.getId()) {
                        index = i;
                    }
                }
                CommonUtils.removeFromList(gifts, gifts.get(index));
                gifts.add(index, gift);
                adapter.notifyDataSetChanged();
                break;
            }
            // an icon finished downloading
            case 16773122: {
                BitmapEntry bE = (BitmapEntry) msg.obj;
                // Only type 9 icons, the ones preloadIcons requests, cause a redraw; GiftAdapter
                // then finds them in the file cache.
                if (bE.getType() == 9) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // Reached after every case except the error branch of 27, which removes the dialog itself
        // and returns.
        removeProgressDialog();
    }

    @Override
    public boolean onKeyBackPressed() {
        return false;
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Pulling the header requests the page after currentPage, and that response appends. On
        // the last page, the header is only reset.
        if (currentPage != totalPages - 1)
            AppState.getInstance2().getRequestSender()
                    .requestGiftList(currentPage + 1);
        else
            refreshView.resetHeader();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Pulling the footer always reloads page 0, which clears and refills the list.
        AppState.getInstance2().getRequestSender().requestGiftList(0);
    }

    @Override
    public void onOrientationChanged(int ori) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlMyGift:
                // Without a shared state, the login dialog is shown; otherwise the event is logged
                // and view 26 is opened.
                if (AppState.sharedState == null) {
                    AppState
                            .getInstance2()
                            .getLoginHelper()
                            .showLoginDialog(
                                    getContext().getString(
                                            R.string.login_default_tip), null, false);
                } else {
                    Analytics.logEvent(getContext(), "23",
                            "MyGift");
                    AppState.getInstance2().getViewFlipper()
                            .showView(26);
                }
                break;
        }
    }

    /**
     * Each title holder is updated only when it is not null.
     */
    public void setGiftTitle(String title) {
        if (titleBar != null)
            titleBar.setTitle(title);
        if (titleView != null)
            titleView.setText(title);
    }
}
