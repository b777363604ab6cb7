/*
 * Mirrors the view ids of the generated R.id class as int constants, one field per id with the
 * same name, so code can find views as IdRes.x. It holds no state and no methods; when an id is
 * dropped from every layout it leaves R.id, and the matching line here then fails to compile.
 */
package unnamed;

public final class IdRes {

	/**
	 * An id only finds a view inside the layout that has been inflated; the same constant can
	 * match views in several layouts, so the layout in use decides which view a lookup returns.
	 */
	public static final int btnAction = R.id.btnAction;
	public static final int btnCancel = R.id.btnCancel;
	public static final int btnDb = R.id.btnDb;
	/**
	 * btnGroup1 to btnGroup7 and btnGroupTitle1 to btnGroupTitle7 are seven numbered ids each, the
	 * same range as the home_group_ and home_group_title_ strings in StringRes; there is no array,
	 * so code that walks them by number has to list each field.
	 */
	public static final int btnGroup1 = R.id.btnGroup1;
	public static final int btnGroup2 = R.id.btnGroup2;
	public static final int btnGroup3 = R.id.btnGroup3;
	public static final int btnGroup4 = R.id.btnGroup4;
	public static final int btnGroup5 = R.id.btnGroup5;
	public static final int btnGroup6 = R.id.btnGroup6;
	public static final int btnGroup7 = R.id.btnGroup7;
	public static final int btnGroupTitle1 = R.id.btnGroupTitle1;
	public static final int btnGroupTitle2 = R.id.btnGroupTitle2;
	public static final int btnGroupTitle3 = R.id.btnGroupTitle3;
	public static final int btnGroupTitle4 = R.id.btnGroupTitle4;
	public static final int btnGroupTitle5 = R.id.btnGroupTitle5;
	public static final int btnGroupTitle6 = R.id.btnGroupTitle6;
	public static final int btnGroupTitle7 = R.id.btnGroupTitle7;
	public static final int btnOK = R.id.btnOK;
	public static final int btnRightTitleBar = R.id.btnRightTitleBar;
	public static final int etDBSearch = R.id.etDBSearch;
	public static final int flBackTitleBar = R.id.flBackTitleBar;
	public static final int flContent = R.id.flContent;
	public static final int fullscreen = R.id.fullscreen;
	public static final int gridView = R.id.gridView;
	public static final int gvLetter = R.id.gvLetter;
	public static final int homeBanner = R.id.homeBanner;
	public static final int homeGift = R.id.homeGift;
	public static final int homeMenu = R.id.homeMenu;
	public static final int homeOpenGame = R.id.homeOpenGame;
	public static final int homeVideo = R.id.homeVideo;
	public static final int hsvHost = R.id.hsvHost;
	public static final int ibBack = R.id.ibBack;
	public static final int ivClear = R.id.ivClear;
	public static final int ivImg = R.id.ivImg;
	public static final int ivJTLeft = R.id.ivJTLeft;
	public static final int ivJTRight = R.id.ivJTRight;
	public static final int ivLine = R.id.ivLine;
	public static final int ivLoading = R.id.ivLoading;
	public static final int ivRightTitleBar = R.id.ivRightTitleBar;
	public static final int ivSearch = R.id.ivSearch;
	/**
	 * The short names left, right, none and margin are taken as they stand in R.id; any rename
	 * must match the name used there.
	 */
	public static final int left = R.id.left;
	public static final int linearLayout1 = R.id.linearLayout1;
	public static final int llBannerPager = R.id.llBannerPager;
	public static final int llContent = R.id.llContent;
	public static final int llHost = R.id.llHost;
	public static final int lvList = R.id.lvList;
	public static final int margin = R.id.margin;
	public static final int myRatingBar = R.id.myRatingBar;
	public static final int none = R.id.none;
	/**
	 * The pull_to_load_ and pull_to_refresh_ ids share a prefix with strings in StringRes, but a
	 * view id and a string id are different values and cannot stand in for each other.
	 */
	public static final int pull_to_load_image = R.id.pull_to_load_image;
	public static final int pull_to_load_progress = R.id.pull_to_load_progress;
	public static final int pull_to_load_text = R.id.pull_to_load_text;
	public static final int pull_to_refresh_header = R.id.pull_to_refresh_header;
	public static final int pull_to_refresh_image = R.id.pull_to_refresh_image;
	public static final int pull_to_refresh_progress = R.id.pull_to_refresh_progress;
	public static final int pull_to_refresh_text = R.id.pull_to_refresh_text;
	public static final int pull_to_refresh_updated_at = R.id.pull_to_refresh_updated_at;
	public static final int right = R.id.right;
	public static final int rlBannerTip = R.id.rlBannerTip;
	public static final int rlClear = R.id.rlClear;
	public static final int rlDBsearch = R.id.rlDBsearch;
	public static final int rlGift = R.id.rlGift;
	public static final int rlHomeBg = R.id.rlHomeBg;
	public static final int rlHost = R.id.rlHost;
	public static final int rlItem = R.id.rlItem;
	public static final int rlNormalTitle = R.id.rlNormalTitle;
	public static final int rlSearch = R.id.rlSearch;
	public static final int rlWv = R.id.rlWv;
	public static final int selected_view = R.id.selected_view;
	public static final int slidingmenumain = R.id.slidingmenumain;
	public static final int titleBar = R.id.titleBar;
	public static final int tvBannerText = R.id.tvBannerText;
	public static final int tvCenter1 = R.id.tvCenter1;
	public static final int tvContent = R.id.tvContent;
	public static final int tvLetter = R.id.tvLetter;
	public static final int tvLoading = R.id.tvLoading;
	public static final int tvNormalTitle = R.id.tvNormalTitle;
	public static final int tvTitle = R.id.tvTitle;
	/**
	 * Last id: the list must grow by hand whenever a layout gains an id that Java code has to look
	 * up.
	 */
	public static final int viewPager = R.id.viewPager;

}
