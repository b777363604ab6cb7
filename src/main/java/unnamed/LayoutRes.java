/*
 * Copies each R.layout id into an int constant of the same name, so screens and dialogs can
 * inflate a layout as LayoutRes.x; the class has no state, and a layout file that is renamed or
 * deleted makes its line fail to compile.
 */
package unnamed;

public final class LayoutRes {

	public static final int alert_dialog = R.layout.alert_dialog;
	public static final int context_menu_normal = R.layout.context_menu_normal;
	public static final int data = R.layout.data;
	public static final int data_kp_search_detail = R.layout.data_kp_search_detail;
	public static final int data_kp_search_letter_list_item = R.layout.data_kp_search_letter_list_item;
	public static final int data_list_item = R.layout.data_list_item;
	public static final int data_list_item_kp = R.layout.data_list_item_kp;
	public static final int data_view_item = R.layout.data_view_item;
	public static final int gamedb_detail_view = R.layout.gamedb_detail_view;
	public static final int home_bwlb2_plugin = R.layout.home_bwlb2_plugin;
	public static final int land_btn_back = R.layout.land_btn_back;
	public static final int loading_dialog = R.layout.loading_dialog;
	public static final int normal_titlebar = R.layout.normal_titlebar;
	public static final int refresh_footer = R.layout.refresh_footer;
	public static final int refresh_header = R.layout.refresh_header;
	/**
	 * slidingmenumain exists both here and in IdRes, taken from two different R classes: this one
	 * is a layout to inflate, the other a view id to look up.
	 */
	public static final int slidingmenumain = R.layout.slidingmenumain;
	public static final int view_myratingbar = R.layout.view_myratingbar;

}
