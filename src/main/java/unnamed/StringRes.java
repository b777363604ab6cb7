/*
 * Exposes the app's string resource ids as int constants named after their R.string fields, with
 * blank lines setting apart groups such as the _error entries, the xlistview_ and pull_to_refresh_
 * labels and the home_group_ entries. Each value is only an id, so the text itself must still be
 * read from Resources at run time, which also picks the version for the current locale.
 */
package unnamed;

public final class StringRes {

    public static final int loading_tip = R.string.loading_tip;
    /**
     * These three time entries are ids only; this class builds no text, so joining a number to one
     * of them is left to the caller.
     */
    public static final int time_5min = R.string.time_5min;
	public static final int time_min = R.string.time_min;
	public static final int time_h = R.string.time_h;

	/**
	 * The seven _error ids are independent of one another, and this class offers no mapping from a
	 * failure to one of them.
	 */
	public static final int fail_error = R.string.fail_error;
	public static final int network_error = R.string.network_error;
	public static final int param_error = R.string.param_error;
	public static final int frenquence_error = R.string.frenquence_error;
	public static final int nodata_error = R.string.nodata_error;
	public static final int dirtywords_error = R.string.dirtywords_error;
	public static final int sys_error = R.string.sys_error;

	public static final int parse_server_msg_error = R.string.parse_server_msg_error;
	public static final int cancel = R.string.cancel;

	public static final int download_wifi_tip = R.string.download_wifi_tip;
	public static final int download_continue = R.string.download_continue;
	public static final int tip_title = R.string.tip_title;
	/**
	 * Two families of list refresh labels follow, xlistview_ and pull_to_refresh_, each with
	 * header and footer variants; they are separate ids, so changing one text leaves the other
	 * unchanged.
	 */
	public static final int xlistview_header_hint_normal = R.string.xlistview_header_hint_normal;
	public static final int xlistview_header_hint_ready = R.string.xlistview_header_hint_ready;
	public static final int xlistview_header_hint_loading = R.string.xlistview_header_hint_loading;
	public static final int xlistview_header_last_time = R.string.xlistview_header_last_time;
	public static final int xlistview_footer_hint_normal = R.string.xlistview_footer_hint_normal;
	public static final int xlistview_footer_hint_nomore = R.string.xlistview_footer_hint_nomore;
	public static final int xlistview_footer_hint_ready = R.string.xlistview_footer_hint_ready;

	public static final int pull_to_refresh_pull_label = R.string.pull_to_refresh_pull_label;
	public static final int pull_to_refresh_release_label = R.string.pull_to_refresh_release_label;
	public static final int pull_to_refresh_refreshing_label = R.string.pull_to_refresh_refreshing_label;
	public static final int pull_to_refresh_last_time = R.string.pull_to_refresh_last_time;
	public static final int pull_to_refresh_footer_release_label = R.string.pull_to_refresh_footer_release_label;
	public static final int pull_to_refresh_footer_pull_label = R.string.pull_to_refresh_footer_pull_label;
	public static final int pull_to_refresh_footer_refreshing_label = R.string.pull_to_refresh_footer_refreshing_label;
	public static final int pull_to_refresh_footer_nomore = R.string.pull_to_refresh_footer_nomore;

	public static final int app_name = R.string.app_name;
	public static final int home_title = R.string.home_title;
	public static final int about_title = R.string.about_title;

	/**
	 * UMENG_APPKEY, WEIXIN_APP_ID, PUSH_APP_ID and PUSH_APP_KEY hold only resource ids; the
	 * configured value sits in the string resource and has to be fetched with getString before it
	 * is passed on.
	 */
	public static final int UMENG_APPKEY = R.string.UMENG_APPKEY;
	public static final int WEIXIN_APP_ID = R.string.WEIXIN_APP_ID;
	public static final int PUSH_APP_ID = R.string.PUSH_APP_ID;
	public static final int PUSH_APP_KEY = R.string.PUSH_APP_KEY;
	public static final int head_unlogin = R.string.head_unlogin;
	public static final int db_61_jsss = R.string.db_61_jsss;
	public static final int db_search_tip = R.string.db_search_tip;
	public static final int home_not_game = R.string.home_not_game;
	/**
	 * There are seven home_group_ and seven home_group_title_ ids, numbered 1 to 7 like btnGroup
	 * and btnGroupTitle in IdRes; reading them by number means listing each field, because there
	 * is no array.
	 */
	public static final int home_group_1 = R.string.home_group_1;
	public static final int home_group_2 = R.string.home_group_2;
	public static final int home_group_3 = R.string.home_group_3;
	public static final int home_group_4 = R.string.home_group_4;
	public static final int home_group_5 = R.string.home_group_5;
	public static final int home_group_6 = R.string.home_group_6;
	public static final int home_group_7 = R.string.home_group_7;
	public static final int home_group_title_1 = R.string.home_group_title_1;
	public static final int home_group_title_2 = R.string.home_group_title_2;
	public static final int home_group_title_3 = R.string.home_group_title_3;
	public static final int home_group_title_4 = R.string.home_group_title_4;
	public static final int home_group_title_5 = R.string.home_group_title_5;
	public static final int home_group_title_6 = R.string.home_group_title_6;
	public static final int home_group_title_7 = R.string.home_group_title_7;

}
