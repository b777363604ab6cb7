/*
 * Gathers the ids of the app's drawable resources into one class of int constants, so other code
 * can name an image as DrawableRes.x instead of going to the generated R.drawable class. Every
 * field copies the R.drawable field with exactly the same name, so this list must follow the
 * drawable files: if a drawable is removed or renamed, R loses that field and this class stops
 * compiling until its line is changed too. There are only constants and no methods, so no call has
 * to happen before a value is read.
 */
package unnamed;

/**
 * Declared final so it cannot be subclassed; the fields are static, so callers read them through
 * the class name and never need an instance.
 */
public final class DrawableRes {

    /**
     * The value is a resource id, not a colour value: code that needs the colour itself must
     * resolve this id through Resources first.
     */
    public static final int drawable_trans = R.drawable.drawable_trans; //透明色
	public static final int banner = R.drawable.banner;

	/**
	 * The banner_pager pair follows a naming pattern used all through this class: a _normal and a
	 * _pressed variant of one image, each its own R.drawable field with its own id.
	 */
	public static final int banner_pager_bg_normal = R.drawable.banner_pager_bg_normal;
	public static final int banner_pager_bg_pressed = R.drawable.banner_pager_bg_pressed;
    public static final int banner_pressed = R.drawable.banner_pressed;
    public static final int bg_banner_bg = R.drawable.bg_banner_bg;
    public static final int bg_tab_host = R.drawable.bg_tab_host;
    public static final int bg_tab_host_normal = R.drawable.bg_tab_host_normal;
    public static final int bg_tab_host_selected = R.drawable.bg_tab_host_selected;
    /**
     * Two similar top bar backgrounds exist, with and without the bm_ prefix (the unprefixed pair
     * comes further down); they are distinct R fields, so renaming one leaves the other unchanged.
     */
    public static final int bm_main_topbar_background_high_alpha = R.drawable.bm_main_topbar_background_high_alpha;
    public static final int bm_main_topbar_background_solid = R.drawable.bm_main_topbar_background_solid;
	public static final int btn_back = R.drawable.btn_back;
	
	/**
	 * From here the btn_ entries mostly come in threes: a base name plus _normal and _pressed, and
	 * all three must exist as drawable resources for these lines to compile.
	 */
	public static final int btn_bwlb_tip1 = R.drawable.btn_bwlb_tip1;
	public static final int btn_bwlb_tip1_normal = R.drawable.btn_bwlb_tip1_normal;
	public static final int btn_bwlb_tip1_pressed = R.drawable.btn_bwlb_tip1_pressed;
	public static final int btn_bwlb_tip2 = R.drawable.btn_bwlb_tip2;
	public static final int btn_bwlb_tip2_normal = R.drawable.btn_bwlb_tip2_normal;
	public static final int btn_bwlb_tip2_pressed = R.drawable.btn_bwlb_tip2_pressed;
	public static final int btn_db_bg = R.drawable.btn_db_bg;
	public static final int btn_db_bg_normal = R.drawable.btn_db_bg_normal;
	public static final int btn_db_bg_pressed = R.drawable.btn_db_bg_pressed;
	public static final int btn_gift_bg = R.drawable.btn_gift_bg;
	public static final int btn_gift_bg_normal = R.drawable.btn_gift_bg_normal;
	public static final int btn_gift_bg_pressed = R.drawable.btn_gift_bg_pressed;
	public static final int btn_gk_bg = R.drawable.btn_gk_bg;
	public static final int btn_gk_bg_normal = R.drawable.btn_gk_bg_normal;
	public static final int btn_gk_bg_pressed = R.drawable.btn_gk_bg_pressed;
	public static final int btn_opengame_bg = R.drawable.btn_opengame_bg;
	public static final int btn_opengame_bg_normal = R.drawable.btn_opengame_bg_normal;
	public static final int btn_opengame_bg_pressed = R.drawable.btn_opengame_bg_pressed;
	public static final int btn_search = R.drawable.btn_search;
	public static final int btn_siderbar = R.drawable.btn_siderbar;
	public static final int btn_siderbar_bg = R.drawable.btn_siderbar_bg;
	public static final int btn_siderbar_bg_normal = R.drawable.btn_siderbar_bg_normal;
	public static final int btn_siderbar_bg_pressed = R.drawable.btn_siderbar_bg_pressed;
	/**
	 * The three tool backgrounds have no _normal or _pressed companions in this class, unlike the
	 * button groups above them.
	 */
	public static final int btn_tool_1_bg = R.drawable.btn_tool_1_bg;
	public static final int btn_tool_2_bg = R.drawable.btn_tool_2_bg;
	public static final int btn_tool_3_bg = R.drawable.btn_tool_3_bg;
	public static final int btn_video_bg = R.drawable.btn_video_bg;
	public static final int btn_video_bg_normal = R.drawable.btn_video_bg_normal;
	public static final int btn_video_bg_pressed = R.drawable.btn_video_bg_pressed;
	/**
	 * The clear set breaks the suffix pattern: its states are named clear_normal and clear_press,
	 * not _pressed, so a search for _pressed will miss it.
	 */
	public static final int clear_icon = R.drawable.clear_icon;
	public static final int clear_normal = R.drawable.clear_normal;
	public static final int clear_press = R.drawable.clear_press;
	public static final int context_menu_bg = R.drawable.context_menu_bg;
    public static final int context_menu_splite = R.drawable.context_menu_splite;
	public static final int db_detail_line = R.drawable.db_detail_line;
    public static final int dynamic_item_normal = R.drawable.dynamic_item_normal;
    public static final int dynamic_item_pressed = R.drawable.dynamic_item_pressed;
    public static final int feeds_item_bg_normal = R.drawable.feeds_item_bg_normal;
    public static final int gift_btn_disable = R.drawable.gift_btn_disable;
    public static final int gift_btn_normal = R.drawable.gift_btn_normal;
    public static final int gift_btn_pressed = R.drawable.gift_btn_pressed;
	/**
	 * The land_ prefix groups another set of backgrounds and arrow images; the left and right
	 * arrows are two ids, one per direction.
	 */
	public static final int gl_bg_land = R.drawable.gl_bg_land;
	public static final int gl_item_bg_normal = R.drawable.gl_item_bg_normal;
    public static final int home_banner_bg_normal = R.drawable.home_banner_bg_normal;
    public static final int home_banner_bg_selected = R.drawable.home_banner_bg_selected;
	public static final int home_bg = R.drawable.home_bg;
	public static final int home_recommend_item_bg = R.drawable.home_recommend_item_bg;
    public static final int home_recommend_item_bg_pressed = R.drawable.home_recommend_item_bg_pressed;
	public static final int host_bg_normal = R.drawable.host_bg_normal;
	public static final int icon = R.drawable.icon;
	public static final int icon_about = R.drawable.icon_about;
	public static final int icon_ratingbar_normal = R.drawable.icon_ratingbar_normal;
	public static final int icon_ratingbar_pressed = R.drawable.icon_ratingbar_pressed;
	public static final int land_17_home_btn_bg = R.drawable.land_17_home_btn_bg;
	public static final int land_bottom_bg = R.drawable.land_bottom_bg;
	public static final int land_normal_bg = R.drawable.land_normal_bg;
	public static final int land_top_bg = R.drawable.land_top_bg;
	public static final int land_video_jt_left = R.drawable.land_video_jt_left;
	public static final int land_video_jt_right = R.drawable.land_video_jt_right;
	/**
	 * loading, loading_bg and loading_run are three independent ids; nothing in this class ties
	 * them together, so each one must be passed on separately where it is needed.
	 */
	public static final int loading = R.drawable.loading;
	public static final int loading_bg = R.drawable.loading_bg;
	public static final int loading_run = R.drawable.loading_run;
	public static final int main_topbar_background_high_alpha = R.drawable.main_topbar_background_high_alpha;
	public static final int main_topbar_background_solid = R.drawable.main_topbar_background_solid;
	public static final int more_btn_close_bg_normal = R.drawable.more_btn_close_bg_normal;
	public static final int more_btn_close_bg_pressed = R.drawable.more_btn_close_bg_pressed;
	public static final int my_rating_bar = R.drawable.my_rating_bar;
	public static final int myzone_action_item_bg_normal = R.drawable.myzone_action_item_bg_normal;
	public static final int myzone_item_disabled = R.drawable.myzone_item_disabled;
	public static final int normal_btn_bg = R.drawable.normal_btn_bg;
	public static final int normal_btn_normal = R.drawable.normal_btn_normal;
	public static final int normal_btn_pressed = R.drawable.normal_btn_pressed;
	public static final int normal_list_item_bg = R.drawable.normal_list_item_bg;
	public static final int notice_msg_tip_bg_normal = R.drawable.notice_msg_tip_bg_normal;
	public static final int notify_readed_item_bg_color = R.drawable.notify_readed_item_bg_color;
	public static final int notify_unreaded_item_bg_color = R.drawable.notify_unreaded_item_bg_color;
	public static final int offline_msg_num_bg = R.drawable.offline_msg_num_bg;
	public static final int place_list_item_bg_pressed = R.drawable.place_list_item_bg_pressed;
	public static final int progressbar_bg = R.drawable.progressbar_bg;
	public static final int refresh_arrow = R.drawable.refresh_arrow;
	public static final int search_input_bg = R.drawable.search_input_bg;
	public static final int search_input_normal = R.drawable.search_input_normal;
	public static final int search_input_pressed = R.drawable.search_input_pressed;
	/**
	 * Seven siderbar_ entries follow; siderbar is the spelling of the resource names themselves
	 * and has to stay as written to keep matching R.
	 */
	public static final int siderbar_about = R.drawable.siderbar_about;
	public static final int siderbar_collage = R.drawable.siderbar_collage;
	public static final int siderbar_family = R.drawable.siderbar_family;
	public static final int siderbar_feedback = R.drawable.siderbar_feedback;
	public static final int siderbar_home = R.drawable.siderbar_home;
	public static final int siderbar_recommend = R.drawable.siderbar_recommend;
	public static final int siderbar_share = R.drawable.siderbar_share;
	public static final int tabbar_bg = R.drawable.tabbar_bg;
	/**
	 * tip0 to tip3 are four numbered ids; code that picks one by index must map the number to a
	 * field itself, because the class offers no array or lookup.
	 */
	public static final int tip0 = R.drawable.tip0;
	public static final int tip1 = R.drawable.tip1;
	public static final int tip2 = R.drawable.tip2;
	public static final int tip3 = R.drawable.tip3;
	public static final int top_btn_bg = R.drawable.top_btn_bg;
	public static final int topbar_btn_normal = R.drawable.topbar_btn_normal;
	public static final int topbar_btn_pressed = R.drawable.topbar_btn_pressed;
	public static final int video_host_bg_normal = R.drawable.video_host_bg_normal;
    public static final int video_host_bg_select = R.drawable.video_host_bg_select;
    /**
     * Last entry: a new drawable added to the resources can't be reached through this class until
     * a matching line is added here.
     */
    public static final int wallpaper_default = R.drawable.wallpaper_default;

}
