/*
 * Maps each drawable name to a fixed int id, held in public static final fields; the class has no
 * methods and holds no instance state. Most fields have initializers, so Java treats them as
 * constant expressions and copies their values into each class that uses them when that class is
 * compiled. Ten fields are blank finals that the static block fills in once, when the class is
 * first initialized, so their values are read at run time. Ids rise down the list, whose names are
 * in alphabetical order, but values are skipped, so no id can be worked out from a neighbour.
 */
package app;

/**
 * Being final, the class cannot be subclassed; with no constructor declared, Java supplies a
 * public no-argument one, but an instance carries no data because every field is static.
 */
public final class DrawableRes {
  /**
   * Ids rise strictly down the list, so every value here is distinct; callers tell drawables apart
   * only by this int, so two fields sharing a value would make their drawables indistinguishable.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230770;
  public static final int abc_action_bar_item_background_material = 2131230771;
  public static final int abc_btn_borderless_material = 2131230772;
  public static final int abc_btn_check_material = 2131230773;
  public static final int abc_btn_check_material_anim = 2131230774;
  /**
   * Numeric suffixes are part of the name only: _000 here and _015 below get consecutive ids
   * 2131230775 and 2131230776, so a suffix gives no offset from which to compute an id.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230775;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230776;
  public static final int abc_btn_colored_material = 2131230777;
  public static final int abc_btn_default_mtrl_shape = 2131230778;
  public static final int abc_btn_radio_material = 2131230779;
  public static final int abc_btn_radio_material_anim = 2131230780;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230781;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230782;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230783;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230784;
  public static final int abc_cab_background_internal_bg = 2131230785;
  public static final int abc_cab_background_top_material = 2131230786;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230787;
  public static final int abc_control_background_material = 2131230788;
  public static final int abc_dialog_material_background = 2131230789;
  public static final int abc_edit_text_material = 2131230790;
  public static final int abc_ic_ab_back_material = 2131230791;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230792;
  public static final int abc_ic_clear_material = 2131230793;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230794;
  public static final int abc_ic_go_search_api_material = 2131230795;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230796;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230797;
  public static final int abc_ic_menu_overflow_material = 2131230798;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230799;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230800;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230801;
  public static final int abc_ic_search_api_material = 2131230802;
  public static final int abc_ic_star_black_16dp = 2131230803;
  public static final int abc_ic_star_black_36dp = 2131230804;
  public static final int abc_ic_star_black_48dp = 2131230805;
  public static final int abc_ic_star_half_black_16dp = 2131230806;
  public static final int abc_ic_star_half_black_36dp = 2131230807;
  public static final int abc_ic_star_half_black_48dp = 2131230808;
  public static final int abc_ic_voice_search_api_material = 2131230809;
  public static final int abc_item_background_holo_dark = 2131230810;
  public static final int abc_item_background_holo_light = 2131230811;
  public static final int abc_list_divider_material = 2131230812;
  public static final int abc_list_divider_mtrl_alpha = 2131230813;
  public static final int abc_list_focused_holo = 2131230814;
  public static final int abc_list_longpressed_holo = 2131230815;
  public static final int abc_list_pressed_holo_dark = 2131230816;
  public static final int abc_list_pressed_holo_light = 2131230817;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230818;
  public static final int abc_list_selector_background_transition_holo_light = 2131230819;
  public static final int abc_list_selector_disabled_holo_dark = 2131230820;
  public static final int abc_list_selector_disabled_holo_light = 2131230821;
  public static final int abc_list_selector_holo_dark = 2131230822;
  public static final int abc_list_selector_holo_light = 2131230823;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230824;
  public static final int abc_popup_background_mtrl_mult = 2131230825;
  public static final int abc_ratingbar_indicator_material = 2131230826;
  public static final int abc_ratingbar_material = 2131230827;
  public static final int abc_ratingbar_small_material = 2131230828;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230829;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230830;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230831;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230832;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230833;
  public static final int abc_seekbar_thumb_material = 2131230834;
  public static final int abc_seekbar_tick_mark_material = 2131230835;
  public static final int abc_seekbar_track_material = 2131230836;
  public static final int abc_spinner_mtrl_am_alpha = 2131230837;
  public static final int abc_spinner_textfield_background_material = 2131230838;
  public static final int abc_switch_thumb_material = 2131230839;
  public static final int abc_switch_track_mtrl_alpha = 2131230840;
  public static final int abc_tab_indicator_material = 2131230841;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230842;
  public static final int abc_text_cursor_material = 2131230843;
  public static final int abc_text_select_handle_left_mtrl_dark = 2131230844;
  public static final int abc_text_select_handle_left_mtrl_light = 2131230845;
  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230846;
  public static final int abc_text_select_handle_middle_mtrl_light = 2131230847;
  public static final int abc_text_select_handle_right_mtrl_dark = 2131230848;
  public static final int abc_text_select_handle_right_mtrl_light = 2131230849;
  public static final int abc_textfield_activated_mtrl_alpha = 2131230850;
  public static final int abc_textfield_default_mtrl_alpha = 2131230851;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230852;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230853;
  public static final int abc_textfield_search_material = 2131230854;
  public static final int abc_vector_test = 2131230855;
  /**
   * abc_vector_test above is 2131230855 and this is 2131230871, a jump of 16, so an id cannot be
   * reached by adding to a known one; it must be read from its field.
   */
  public static final int avd_hide_password = 2131230871;
  public static final int avd_show_password = 2131230872;
  public static final int bg_absolute_shadow_downward = 2131230876;
  public static final int bg_black_circular = 2131230877;
  public static final int bg_image_red_tag_triangle = 2131230881;
  public static final int bg_image_tag = 2131230882;
  public static final int bg_image_tag_bottom_pointer = 2131230883;
  public static final int bg_image_tag_triangle = 2131230884;
  public static final int bg_rounded_rect = 2131230890;
  public static final int bg_shadow = 2131230892;
  public static final int bg_shadow_downward = 2131230893;
  public static final int bg_shadow_downward_alpha_17 = 2131230894;
  /**
   * Blank final: the static block sets it to 2131230897, which keeps list order and id order in
   * step between 2131230894 above and 2131230898 below. As it is not a constant variable, it
   * cannot serve as a switch case label, while bg_video_control_button_white on the next line can.
   */
  public static final int bg_video_control_button;
  public static final int bg_video_control_button_white = 2131230898;
  public static final int btn_checkbox_checked_mtrl = 2131230905;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230906;
  public static final int btn_checkbox_unchecked_mtrl = 2131230907;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230908;
  public static final int btn_radio_off_mtrl = 2131230909;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230910;
  public static final int btn_radio_on_mtrl = 2131230911;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230912;
  public static final int color_background_with_border = 2131230936;
  public static final int design_bottom_navigation_item_background = 2131231042;
  public static final int design_fab_background = 2131231043;
  public static final int design_ic_visibility = 2131231044;
  public static final int design_ic_visibility_off = 2131231045;
  public static final int design_password_eye = 2131231046;
  public static final int design_snackbar_background = 2131231047;
  /**
   * Blank final set to 2131231051 in the static block, which falls between
   * design_snackbar_background at 2131231047 and dish_search_gradient_bottom_rounded at
   * 2131231054.
   */
  public static final int disabled_star;
  public static final int dish_search_gradient_bottom_rounded = 2131231054;
  /**
   * dish_search_gradient_bottom_rounded above is 2131231054 and this is 2131231074, a gap of 20;
   * from here the exo_ ids run without gaps up to 2131231101.
   */
  public static final int exo_controls_fastforward = 2131231074;
  public static final int exo_controls_fullscreen_enter = 2131231075;
  public static final int exo_controls_fullscreen_exit = 2131231076;
  public static final int exo_controls_next = 2131231077;
  public static final int exo_controls_pause = 2131231078;
  public static final int exo_controls_play = 2131231079;
  public static final int exo_controls_previous = 2131231080;
  public static final int exo_controls_repeat_all = 2131231081;
  public static final int exo_controls_repeat_off = 2131231082;
  public static final int exo_controls_repeat_one = 2131231083;
  public static final int exo_controls_rewind = 2131231084;
  public static final int exo_controls_shuffle = 2131231085;
  public static final int exo_edit_mode_logo = 2131231086;
  public static final int exo_icon_fastforward = 2131231087;
  public static final int exo_icon_next = 2131231088;
  public static final int exo_icon_pause = 2131231089;
  public static final int exo_icon_play = 2131231090;
  public static final int exo_icon_previous = 2131231091;
  public static final int exo_icon_rewind = 2131231092;
  public static final int exo_icon_stop = 2131231093;
  public static final int exo_notification_fastforward = 2131231094;
  public static final int exo_notification_next = 2131231095;
  public static final int exo_notification_pause = 2131231096;
  public static final int exo_notification_play = 2131231097;
  public static final int exo_notification_previous = 2131231098;
  public static final int exo_notification_rewind = 2131231099;
  public static final int exo_notification_small_icon = 2131231100;
  public static final int exo_notification_stop = 2131231101;
  public static final int gold_progressive_view_progress_bar_bg = 2131231117;
  /**
   * Blank final set to 2131231135; gradient_bottom_75 on the next line is the constant 2131231136,
   * so fields with adjacent ids can still differ in whether they are compile-time constants.
   */
  public static final int gradient_bottom;
  public static final int gradient_bottom_75 = 2131231136;
  public static final int gradient_bottom_inv = 2131231138;
  public static final int gradient_bottom_long = 2131231139;
  /**
   * This and gradient_bottom_rounded are both blank finals, given the adjacent ids 2131231140 and
   * 2131231141 in the static block.
   */
  public static final int gradient_bottom_right_drawable;
  public static final int gradient_bottom_rounded;
  public static final int gradient_left_drawable = 2131231145;
  public static final int half_star = 2131231156;
  /**
   * ic_bg gets 2131231164 and ic_bg_white 2131231166 in the static block, while ic_bg_grey between
   * them is the constant 2131231165, so the three still run in order.
   */
  public static final int ic_bg;
  public static final int ic_bg_grey = 2131231165;
  public static final int ic_bg_white;
  /**
   * Blank final set to 2131231178, one below the constant ic_image_stack_top_dark on the next
   * line.
   */
  public static final int ic_image_stack_top;
  public static final int ic_image_stack_top_dark = 2131231179;
  public static final int ic_mtrl_chip_checked_black = 2131231185;
  public static final int ic_mtrl_chip_checked_circle = 2131231186;
  public static final int ic_mtrl_chip_close_circle = 2131231187;
  public static final int ic_new = 2131231188;
  public static final int ic_ribbon_bg = 2131231194;
  /**
   * Blank final set to 2131231202 in the static block, between 2131231194 above and 2131231207
   * below.
   */
  public static final int ic_swipe_right_arrow;
  public static final int ic_v_search_icon = 2131231207;
  public static final int infinity_small = 2131231217;
  public static final int mtrl_snackbar_background = 2131231230;
  public static final int mtrl_tabs_default_indicator = 2131231231;
  public static final int navigation_empty_icon = 2131231233;
  public static final int notification_action_background = 2131231262;
  public static final int notification_bg = 2131231263;
  public static final int notification_bg_low = 2131231264;
  public static final int notification_bg_low_normal = 2131231265;
  public static final int notification_bg_low_pressed = 2131231266;
  public static final int notification_bg_normal = 2131231267;
  public static final int notification_bg_normal_pressed = 2131231268;
  public static final int notification_icon_background = 2131231270;
  public static final int notification_template_icon_bg = 2131231271;
  public static final int notification_template_icon_low_bg = 2131231272;
  public static final int notification_tile_bg = 2131231273;
  public static final int notify_panel_notification_icon_bg = 2131231274;
  public static final int rounded_white_top_shadow = 2131231413;
  public static final int star_active = 2131231428;
  /**
   * Blank final set to 2131231429 in the static block, the id right after star_active's
   * 2131231428.
   */
  public static final int starr;
  public static final int sushi_rounded_icon_bg = 2131231442;
  public static final int sushi_text_cursor = 2131231443;
  public static final int tooltip_frame_dark = 2131231453;
  public static final int tooltip_frame_light = 2131231454;
  public static final int universal_foreground_ripple = 2131231464;
  /**
   * Last field and highest id here, 2131231488; its name is also the one that sorts last.
   */
  public static final int z_divider = 2131231488;

  // These ids are assigned at class initialization, so they are not compile-time constants.
  static {
    // Each blank final above must be assigned exactly once in this block, or the class does not
    // compile. Reading one of these from another class first runs this block, whereas reading a
    // constant field such as z_divider does not initialize the class at all.
    bg_video_control_button = 2131230897;
    disabled_star = 2131231051;
    gradient_bottom = 2131231135;
    gradient_bottom_right_drawable = 2131231140;
    gradient_bottom_rounded = 2131231141;
    ic_bg = 2131231164;
    ic_bg_white = 2131231166;
    ic_image_stack_top = 2131231178;
    ic_swipe_right_arrow = 2131231202;
    // Each assignment is a literal that depends on no other field, so reordering these lines
    // changes no value.
    starr = 2131231429;
  }
}
