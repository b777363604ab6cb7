/*
 * Shows the game database's groups as a row of tabs over a ViewPager, with one SearchResultView
 * page per group. The pages can be filtered by a keyword. After the transition animation ends,
 * onTransAnimEnd shows a progress dialog and posts a DbSearchLoadRunnable. loadItems builds the
 * parallel lists items, hostViews and pages, whose shared index is selected. The static hostMode,
 * which all instances share, chooses between the tab row and a single search page. setTitle must
 * run before loadItems for searchType to reach that page. HostScrollTouchListener and the arrow
 * images keep the scroll hints in step with the tab row.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldaro.library.ui.ITOViewFlipperCommon;
import com.seldaro.library.widget.MyHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

public class DbSearchView extends BaseDataView implements
        android.view.View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Letter labels, presumably for the letter grid that LetterAdapter fills from this view.
     */
    public static final String[] LETTERS = { "A", "B", "C", "D", "E", "F",
            "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
            "T", "U", "V", "W", "X", "Y", "Z" };
    private ImageView leftArrow;
    private ImageView rightArrow;
    private GridView letterGrid;
    private TextView titleView;
    private ViewListPagerAdapter pagerAdapter;
    /**
     * Static, so every DbSearchView reads the same value: true builds one tab per group, false
     * builds a single search page.
     */
    public static boolean hostMode = true;
    /**
     * Static counter that onKeyBackPressed resets to 3.
     */
    public static int tabsPerPage = 3;

    public static int pageIndex = 1;
    private int searchType;
    ViewPager pager;
    MyHorizontalScrollView hostScroll;
    private LinearLayout hostLayout;
    List hostViews;
    List items;
    List pages;
    EditText searchInput;
    /**
     * Index into pages and hostViews of the current tab; stays -1 until loadItems finds at least
     * one group.
     */
    int selected;
    private LetterAdapter letterAdapter;
    /**
     * Current filter text, shortened one character at a time by the clear button.
     */
    String keyword;
    private boolean searchShown;
    /**
     * Most tabs that fit without arrows; set to 6 after initViews, and read by loadItems.
     */
    private int maxVisible;

    public DbSearchView(Context context,
            ITOViewFlipperCommon flipperCommon) {
        super(context, flipperCommon);
        hostViews = new ArrayList();
        items = new ArrayList();
        pages = new ArrayList();
        searchShown = false;
        // Inflates the layout into this view, then binds the children, which needs the inflated
        // hierarchy.
        mViewId = 1000;
        mInflater.inflate(LayoutRes.data, this);
        initViews();

        maxVisible = 6;
    }

    /**
     * Only acts when there are more than 4 groups; with 4 or fewer the arrows keep whatever
     * visibility they already had.
     */
    void setArrowsVisible(boolean leftVisible, boolean rightVisible) {
        if (items.size() > 4) {
            leftArrow.setVisibility(leftVisible ? View.VISIBLE : View.GONE);
            rightArrow.setVisibility(rightVisible ? View.VISIBLE : View.GONE);
        }
    }

    private void initViews() {
        hostScroll = (MyHorizontalScrollView) findViewById(IdRes.hsvHost);
        hostLayout = (LinearLayout) findViewById(IdRes.llHost);
        pager = (ViewPager) findViewById(IdRes.viewPager);
        pager.setOnPageChangeListener(this);
        pagerAdapter = new ViewListPagerAdapter(this);
        pager.setAdapter(pagerAdapter);
        hostScroll.setOnTouchListener(new HostScrollTouchListener(this));
        leftArrow = (ImageView) findViewById(IdRes.ivJTLeft);
        rightArrow = (ImageView) findViewById(IdRes.ivJTRight);
        titleView = (TextView) findViewById(IdRes.tvNormalTitle);
        letterGrid = (GridView) findViewById(IdRes.gvLetter);
        searchInput = (EditText) findViewById(IdRes.etDBSearch);
        letterAdapter = new LetterAdapter(this);
        letterGrid.setAdapter(letterAdapter);
        // No page is selected until loadItems creates one.
        selected = -1;
        findViewById(IdRes.rlClear).setOnClickListener(this);
        findViewById(IdRes.ivSearch).setOnClickListener(this);
    }

    private void showSearchOrHost() {
        // In host mode the tab bar is shown and the search icon hidden; otherwise the search row
        // is shown directly.
        if (hostMode) {
            findViewById(IdRes.rlHost).setVisibility(View.VISIBLE);
            findViewById(IdRes.ivSearch).setVisibility(View.GONE);
        } else {
            findViewById(IdRes.ivSearch).setVisibility(View.GONE);
            findViewById(IdRes.rlHost).setVisibility(View.GONE);
            findViewById(IdRes.rlSearch).setVisibility(View.VISIBLE);
        }
    }

    public void loadItems() {
        List dbItems = GameApplication.getInstance()
                .getGameDatabase().getAllGroups();
        // items now refers to the list returned by getAllGroups, so the clear and add below change
        // that same list.
        items = dbItems;
        int tabWidth = 0;
        // With no groups, nothing is built and the dialog from onTransAnimEnd is dismissed here.
        if (items.size() <= 0) {
            removeProgressDialog();
            return;
        }
        // Default tab width is 86dp. With exactly maxVisible groups the screen width is shared out
        // instead: a 1080px screen at density 3 gives (1080 - 54) / 6 = 171px per tab.
        tabWidth = CommonUtils.dpToPx(getContext(), 86);
        if (items.size() <= maxVisible) {
            leftArrow.setVisibility(View.GONE);
            rightArrow.setVisibility(View.GONE);
            if (items.size() == maxVisible) {
                tabWidth = (CommonUtils.getScreenWidth(getContext()) - CommonUtils
                        .dpToPx(getContext(), 18)) / items.size();
            }
        } else {
            // More groups than fit: start scrolled left, so only the right arrow is shown.
            leftArrow.setVisibility(View.GONE);
            rightArrow.setVisibility(View.VISIBLE);
        }
        // Search mode keeps only the first group and pairs it with the searchType from setTitle
        // rather than the group's own type.
        if (!hostMode) {
            DbItem firstItem = (DbItem) items.get(0);
            items.clear();
            items.add(firstItem);
            SearchResultView searchResultView = new SearchResultView(
                    getContext(), firstItem.getId(),
                    searchType, firstItem.getName());
            List result = new ArrayList();
            result.add(searchResultView);
            ListPagerAdapter adapter = new ListPagerAdapter(this);
            adapter.setItems(result);
            // Replaces the pager's adapter, so pagerAdapter is no longer the one attached.
            pager.setAdapter(adapter);
            pages.clear();
            // Only page 0 is scheduled to load; selected points at it so onClick can filter it.
            pages.addAll(result);
            ((SearchResultView) pages.get(0)).scheduleLoad();
            selected = 0;
        } else {
            int normalBgId = DrawableRes.gl_item_bg_normal;
            int selectedBgId = DrawableRes.video_host_bg_select;

            // Tab i, pages[i] and items[i] share an index; the tag i lets the click listener find
            // the page.
            for (int i = 0; i < items.size(); i++) {
                TextView tab = new TextView(getContext());
                hostLayout.addView(tab);
                hostViews.add(tab);
                tab.setText(((DbItem) items.get(i)).getName());
                tab.setTextColor(0xff262626);
                tab.setBackgroundResource(normalBgId);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tab.getLayoutParams();
                lp.width = tabWidth;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                tab.setLayoutParams(lp);
                tab.setGravity(Gravity.CENTER);
                tab.setTag(i);
                tab.setOnClickListener(new DbSearchTabClickListener(this, selectedBgId, normalBgId));
                SearchResultView lastViewPos = new SearchResultView(
                        getContext(), ((DbItem) items.get(i)).getId(),
                        ((DbItem) items.get(i)).getType(), ((DbItem) items.get(i)).getName());
                pages.add(lastViewPos);
                // Only the first group's page loads at once, and its tab starts with the selected
                // background.
                if (i == 0) {
                    ((SearchResultView) pages.get(i)).scheduleLoad();
                    selected = 0;
                    tab.setBackgroundResource(selectedBgId);
                }
            }
        }

        pagerAdapter.notifyDataSetChanged();
        // With a single group the tab bar is hidden.
        if (items != null && items.size() == 1) {
            findViewById(IdRes.rlHost).setVisibility(View.GONE);
        }

    }

    /**
     * Only valid in host mode after loadItems, with position below hostViews.size(). The click
     * runs the tab's own listener, as a user tap would.
     */
    public void selectTab(int position) {
        selected = position;
        View tabView = (View) hostViews.get(selected);
        tabView.performClick();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {

    }

    public void setTitle(String title, int type) {
        // A null or empty title keeps the current text, but the type is still stored and the
        // layout mode refreshed.
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        searchType = type;
        showSearchOrHost();
    }

    @Override
    public void onPageSelected(int position) {
    }

    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onOrientationChanged(int target) {
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        // This message ends the loading dialog shown in onTransAnimEnd.
        case 16773128:
            removeProgressDialog();
            break;

        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == IdRes.rlClear) {
            if (searchInput != null) {
                // Backspace: "abc" becomes "ab" and the selected page re-searches. A single
                // character, or an empty or null keyword, resets the page to unfiltered and hides
                // the clear button. Both paths need selected >= 0.
                if (!TextUtils.isEmpty(keyword) && keyword.length() != 1) {
                    keyword = keyword.substring(0, keyword.length() - 1);
                    ((SearchResultView) pages.get(selected))
                            .scheduleSearch(keyword);
                } else {
                    // clear keyword
                    keyword = "";
                    ((SearchResultView) pages.get(selected))
                            .showUnfiltered(keyword);
                    findViewById(IdRes.rlClear).setVisibility(View.GONE);
                }
                searchInput.setText(keyword);
            }
        } else if (id == IdRes.ivSearch) {
            // The search icon toggles the search row and the letter grid together.
            if (!searchShown) {
                searchShown = true;
                findViewById(IdRes.rlSearch).setVisibility(View.VISIBLE);
                letterGrid.setVisibility(View.VISIBLE);
            } else {
                searchShown = false;
                findViewById(IdRes.rlSearch).setVisibility(View.GONE);
                letterGrid.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onKeyBackPressed() {
        // Resets the shared static counter and returns false.
        tabsPerPage = 3;
        return false;
    }

    @Override
    public void onViewPause() {
    }

    @Override
    public void onViewResume() {
    }

    @Override
    public void onTransAnimEnd() {
        // The dialog is shown first; the DbSearchLoadRunnable then runs 100 ms later on this
        // view's message queue.
        showProgressDialog(StringRes.loading_tip);
        postDelayed(new DbSearchLoadRunnable(this), 100L);
    }

}
