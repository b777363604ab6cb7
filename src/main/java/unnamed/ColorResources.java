package unnamed;

/**
 * Color resource ids as compile-time int constants. The 53 values are distinct and fill one
 * contiguous run with no gaps, from white at the low end to tab_host_text_selected at the high
 * end. Callers inline these values when compiled, so changing one here has no effect on them until
 * they are recompiled. A new entry that reused an existing value would make two names resolve to
 * the same resource, and these values must match the ids in the packaged resources.
 */
public final class ColorResources {
  public static final int black = 2131165185;
  public static final int blue = 2131165190;
  public static final int checkinlist_normal = 2131165229;
  public static final int checkinlist_pressed = 2131165228;
  public static final int comment_list_child_normal = 2131165209;
  public static final int comment_list_pressed = 2131165210;
  public static final int content_color = 2131165195;
  public static final int context_menu_item_pressed = 2131165212;
  public static final int coupon_add_print_text = 2131165232;
  public static final int data_text_color = 2131165198;
  public static final int data_text_yellow_color = 2131165199;
  public static final int database_host_line = 2131165207;
  public static final int db_41_kp_title_text = 2131165234;
  public static final int draw_update_text_color = 2131165222;
  public static final int drawable_layer = 2131165208;
  public static final int edit_multi_bg = 2131165214;
  public static final int edit_title_color = 2131165219;
  public static final int feed_button_pressed_text = 2131165188;
  public static final int feed_button_text = 2131165187;
  public static final int gift_detail_list_title_text = 2131165233;
  public static final int green_btn_text = 2131165218;
  public static final int light_btn_text = 2131165217;
  public static final int msg_has_read = 2131165211;
  public static final int newhelp_bg_color = 2131165225;
  public static final int normal_bg = 2131165192;
  public static final int normal_blue = 2131165197;
  public static final int normal_dash_line_color = 2131165223;
  public static final int normal_high_light = 2131165191;
  public static final int normal_line_color = 2131165224;
  public static final int normal_list_item_pressed = 2131165213;
  public static final int pull_to_refresh__bg_color = 2131165200;
  public static final int pull_to_refresh__text_color = 2131165201;
  public static final int read_bg = 2131165216;
  public static final int tab_bar_person_num_textcolor = 2131165220;
  public static final int tab_bar_zaiweiguan_textcolor = 2131165221;
  public static final int tab_host_text_normal = 2131165235;
  public static final int tab_host_text_selected = 2131165236;
  public static final int text_color = 2131165193;
  public static final int tip_color = 2131165196;
  public static final int tip_text = 2131165189;
  public static final int title_color = 2131165194;
  public static final int title_have_read_color = 2131165226;
  public static final int title_no_read_color = 2131165227;
  public static final int toolbar_text = 2131165215;
  public static final int trans = 2131165186;
  public static final int video_bg = 2131165202;
  public static final int video_host_color_bg_normal = 2131165203;
  public static final int video_host_color_bg_select = 2131165204;
  public static final int white = 2131165184;
  public static final int word_green_text = 2131165231;
  public static final int word_light_text = 2131165230;
  public static final int xf_host_bg_normal = 2131165205;
  public static final int xf_host_bg_select = 2131165206;
}
