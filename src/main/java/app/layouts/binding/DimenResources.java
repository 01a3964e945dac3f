/*
 * Maps several hundred names to fixed int values and holds no methods or mutable state. Most
 * fields are constant variables whose value sits in the declaration, while sixteen are blank
 * finals that get their values in the static block at the end of the class. The two kinds behave
 * differently for callers. A constant variable is bound into calling code when that code compiles,
 * and reading it does not initialize this class. A blank final is read from this class at run
 * time, and its first read runs the static block. Values rise strictly in declaration order, in
 * consecutive runs separated by gaps, and declaration order matches the names sorted by character
 * code.
 */
package app.layouts.binding;

/**
 * Final, so it cannot be subclassed; no constructor is declared, so the default public one
 * applies, though every member is static and nothing here uses an instance.
 */
public final class DimenResources {
  /**
   * Opens a run of forty-eight consecutive values, 2131165191 through 2131165238, each one greater
   * than the field above it; every integer inside that span is already taken, so a name placed
   * between two of these fields has no free value without moving its neighbours.
   */
  public static final int abc_action_bar_content_inset_material = 2131165191;

  public static final int abc_action_bar_content_inset_with_nav = 2131165192;

  public static final int abc_action_bar_default_height_material = 2131165193;

  public static final int abc_action_bar_default_padding_end_material = 2131165194;

  public static final int abc_action_bar_default_padding_start_material = 2131165195;

  public static final int abc_action_bar_elevation_material = 2131165196;

  public static final int abc_action_bar_icon_vertical_padding_material = 2131165197;

  public static final int abc_action_bar_overflow_padding_end_material = 2131165198;

  public static final int abc_action_bar_overflow_padding_start_material = 2131165199;

  public static final int abc_action_bar_stacked_max_height = 2131165200;

  public static final int abc_action_bar_stacked_tab_max_width = 2131165201;

  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165202;

  public static final int abc_action_bar_subtitle_top_margin_material = 2131165203;

  public static final int abc_action_button_min_height_material = 2131165204;

  public static final int abc_action_button_min_width_material = 2131165205;

  public static final int abc_action_button_min_width_overflow_material = 2131165206;

  public static final int abc_alert_dialog_button_bar_height = 2131165207;

  public static final int abc_alert_dialog_button_dimen = 2131165208;

  public static final int abc_button_inset_horizontal_material = 2131165209;

  public static final int abc_button_inset_vertical_material = 2131165210;

  public static final int abc_button_padding_horizontal_material = 2131165211;

  public static final int abc_button_padding_vertical_material = 2131165212;

  public static final int abc_cascading_menus_min_smallest_width = 2131165213;

  public static final int abc_config_prefDialogWidth = 2131165214;

  public static final int abc_control_corner_material = 2131165215;

  public static final int abc_control_inset_material = 2131165216;

  public static final int abc_control_padding_material = 2131165217;

  public static final int abc_dialog_corner_radius_material = 2131165218;

  public static final int abc_dialog_fixed_height_major = 2131165219;

  public static final int abc_dialog_fixed_height_minor = 2131165220;

  public static final int abc_dialog_fixed_width_major = 2131165221;

  public static final int abc_dialog_fixed_width_minor = 2131165222;

  public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165223;

  public static final int abc_dialog_list_padding_top_no_title = 2131165224;

  public static final int abc_dialog_min_width_major = 2131165225;

  public static final int abc_dialog_min_width_minor = 2131165226;

  public static final int abc_dialog_padding_material = 2131165227;

  public static final int abc_dialog_padding_top_material = 2131165228;

  public static final int abc_dialog_title_divider_material = 2131165229;

  /**
   * These two share their tail with the two fields at 2131165519 and 2131165520 further down, but
   * the values differ, so a lookup by one pair never matches the other pair.
   */
  public static final int abc_disabled_alpha_material_dark = 2131165230;

  public static final int abc_disabled_alpha_material_light = 2131165231;

  public static final int abc_dropdownitem_icon_width = 2131165232;

  public static final int abc_dropdownitem_text_padding_left = 2131165233;

  public static final int abc_dropdownitem_text_padding_right = 2131165234;

  public static final int abc_edit_text_inset_bottom_material = 2131165235;

  public static final int abc_edit_text_inset_horizontal_material = 2131165236;

  public static final int abc_edit_text_inset_top_material = 2131165237;

  public static final int abc_floating_window_z = 2131165238;

  /**
   * The sequence skips three values here: nothing in this class holds 2131165239, 2131165240 or
   * 2131165241, and the next run of twenty-seven fields then climbs by one each step to
   * 2131165268.
   */
  public static final int abc_list_item_padding_horizontal_material = 2131165242;

  public static final int abc_panel_menu_list_width = 2131165243;

  public static final int abc_progress_bar_height_material = 2131165244;

  public static final int abc_search_view_preferred_height = 2131165245;

  public static final int abc_search_view_preferred_width = 2131165246;

  public static final int abc_seekbar_track_background_height_material = 2131165247;

  public static final int abc_seekbar_track_progress_height_material = 2131165248;

  public static final int abc_select_dialog_padding_start_material = 2131165249;

  public static final int abc_switch_padding = 2131165250;

  /**
   * Within each run, order follows the name compared character by character, so body_1 at
   * 2131165251 precedes button at 2131165253, and display_4 at 2131165258 precedes headline at
   * 2131165259.
   */
  public static final int abc_text_size_body_1_material = 2131165251;

  public static final int abc_text_size_body_2_material = 2131165252;

  public static final int abc_text_size_button_material = 2131165253;

  public static final int abc_text_size_caption_material = 2131165254;

  public static final int abc_text_size_display_1_material = 2131165255;

  public static final int abc_text_size_display_2_material = 2131165256;

  public static final int abc_text_size_display_3_material = 2131165257;

  public static final int abc_text_size_display_4_material = 2131165258;

  public static final int abc_text_size_headline_material = 2131165259;

  public static final int abc_text_size_large_material = 2131165260;

  public static final int abc_text_size_medium_material = 2131165261;

  public static final int abc_text_size_menu_header_material = 2131165262;

  public static final int abc_text_size_menu_material = 2131165263;

  public static final int abc_text_size_small_material = 2131165264;

  public static final int abc_text_size_subhead_material = 2131165265;

  public static final int abc_text_size_subtitle_material_toolbar = 2131165266;

  public static final int abc_text_size_title_material = 2131165267;

  public static final int abc_text_size_title_material_toolbar = 2131165268;

  /**
   * The value jumps by 68 from 2131165268, leaving 67 integers unassigned before this run of
   * three, which ends at 2131165338.
   */
  public static final int cardview_compat_inset_shadow = 2131165336;

  public static final int cardview_default_elevation = 2131165337;

  public static final int cardview_default_radius = 2131165338;

  /**
   * Starts 60 above 2131165338, with 59 integers unassigned, and runs seven consecutive values to
   * 2131165404; this field's name differs from abc_button_inset_horizontal_material only in
   * prefix, yet its value is 2131165398 against 2131165209 there.
   */
  public static final int compat_button_inset_horizontal_material = 2131165398;

  public static final int compat_button_inset_vertical_material = 2131165399;

  public static final int compat_button_padding_horizontal_material = 2131165400;

  public static final int compat_button_padding_vertical_material = 2131165401;

  public static final int compat_control_corner_material = 2131165402;

  public static final int compat_notification_large_icon_max_height = 2131165403;

  public static final int compat_notification_large_icon_max_width = 2131165404;

  /**
   * Forty-four consecutive values, 2131165456 through 2131165499, begin after a gap of 51
   * unassigned integers.
   */
  public static final int design_appbar_elevation = 2131165456;

  public static final int design_bottom_navigation_active_item_max_width = 2131165457;

  public static final int design_bottom_navigation_active_item_min_width = 2131165458;

  public static final int design_bottom_navigation_active_text_size = 2131165459;

  public static final int design_bottom_navigation_elevation = 2131165460;

  public static final int design_bottom_navigation_height = 2131165461;

  public static final int design_bottom_navigation_icon_size = 2131165462;

  public static final int design_bottom_navigation_item_max_width = 2131165463;

  public static final int design_bottom_navigation_item_min_width = 2131165464;

  public static final int design_bottom_navigation_margin = 2131165465;

  public static final int design_bottom_navigation_shadow_height = 2131165466;

  public static final int design_bottom_navigation_text_size = 2131165467;

  public static final int design_bottom_sheet_modal_elevation = 2131165468;

  public static final int design_bottom_sheet_peek_height_min = 2131165469;

  public static final int design_fab_border_width = 2131165470;

  /**
   * Same tail as mtrl_fab_elevation, but 2131165471 here against 2131165894 there, so the two are
   * separate keys.
   */
  public static final int design_fab_elevation = 2131165471;

  public static final int design_fab_image_size = 2131165472;

  public static final int design_fab_size_mini = 2131165473;

  public static final int design_fab_size_normal = 2131165474;

  public static final int design_fab_translation_z_hovered_focused = 2131165475;

  public static final int design_fab_translation_z_pressed = 2131165476;

  public static final int design_navigation_elevation = 2131165477;

  public static final int design_navigation_icon_padding = 2131165478;

  public static final int design_navigation_icon_size = 2131165479;

  public static final int design_navigation_item_horizontal_padding = 2131165480;

  public static final int design_navigation_item_icon_padding = 2131165481;

  public static final int design_navigation_max_width = 2131165482;

  public static final int design_navigation_padding_bottom = 2131165483;

  public static final int design_navigation_separator_vertical_padding = 2131165484;

  public static final int design_snackbar_action_inline_max_width = 2131165485;

  public static final int design_snackbar_background_corner_radius = 2131165486;

  public static final int design_snackbar_elevation = 2131165487;

  public static final int design_snackbar_extra_spacing_horizontal = 2131165488;

  public static final int design_snackbar_max_width = 2131165489;

  public static final int design_snackbar_min_width = 2131165490;

  public static final int design_snackbar_padding_horizontal = 2131165491;

  public static final int design_snackbar_padding_vertical = 2131165492;

  public static final int design_snackbar_padding_vertical_2lines = 2131165493;

  public static final int design_snackbar_text_size = 2131165494;

  public static final int design_tab_max_width = 2131165495;

  public static final int design_tab_scrollable_min_width = 2131165496;

  public static final int design_tab_text_size = 2131165497;

  public static final int design_tab_text_size_2line = 2131165498;

  public static final int design_textinput_caption_translate_y = 2131165499;

  /**
   * A pair at 2131165519 and 2131165520 follows after 19 unassigned integers; see the note on the
   * abc_disabled_alpha pair about matching tails.
   */
  public static final int disabled_alpha_material_dark = 2131165519;

  public static final int disabled_alpha_material_light = 2131165520;

  /**
   * Three consecutive values, 2131165581 to 2131165583, begin 60 integers past the previous pair.
   */
  public static final int fastscroll_default_thickness = 2131165581;

  public static final int fastscroll_margin = 2131165582;

  public static final int fastscroll_minimum_range = 2131165583;

  /**
   * Three consecutive values, 2131165645 to 2131165647, begin after 61 unassigned integers.
   */
  public static final int highlight_alpha_material_colored = 2131165645;

  public static final int highlight_alpha_material_dark = 2131165646;

  public static final int highlight_alpha_material_light = 2131165647;

  /**
   * 2131165648 is skipped between the last highlight field and this one, so the four hint fields
   * run 2131165649 to 2131165652 rather than continuing straight on from 2131165647.
   */
  public static final int hint_alpha_material_dark = 2131165649;

  public static final int hint_alpha_material_light = 2131165650;

  public static final int hint_pressed_alpha_material_dark = 2131165651;

  public static final int hint_pressed_alpha_material_light = 2131165652;

  /**
   * Three consecutive values, 2131165733 to 2131165735, begin after 80 unassigned integers.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165733;

  public static final int item_touch_helper_swipe_escape_max_velocity = 2131165734;

  public static final int item_touch_helper_swipe_escape_velocity = 2131165735;

  /**
   * After 127 unassigned integers, the largest gap so far, a run of forty-eight consecutive values
   * spans 2131165863 to 2131165910. Name order compares character codes, with upper case included:
   * fabOffsetEndMode at 2131165863 sorts before fab_cradle_margin at 2131165864 because 'O' is 79
   * and '_' is 95.
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165863;

  public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165864;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165865;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165866;

  public static final int mtrl_bottomappbar_height = 2131165867;

  public static final int mtrl_btn_corner_radius = 2131165868;

  public static final int mtrl_btn_dialog_btn_min_width = 2131165869;

  public static final int mtrl_btn_disabled_elevation = 2131165870;

  public static final int mtrl_btn_disabled_z = 2131165871;

  public static final int mtrl_btn_elevation = 2131165872;

  public static final int mtrl_btn_focused_z = 2131165873;

  public static final int mtrl_btn_hovered_z = 2131165874;

  public static final int mtrl_btn_icon_btn_padding_left = 2131165875;

  public static final int mtrl_btn_icon_padding = 2131165876;

  public static final int mtrl_btn_inset = 2131165877;

  public static final int mtrl_btn_letter_spacing = 2131165878;

  public static final int mtrl_btn_padding_bottom = 2131165879;

  public static final int mtrl_btn_padding_left = 2131165880;

  public static final int mtrl_btn_padding_right = 2131165881;

  public static final int mtrl_btn_padding_top = 2131165882;

  public static final int mtrl_btn_pressed_z = 2131165883;

  public static final int mtrl_btn_stroke_size = 2131165884;

  public static final int mtrl_btn_text_btn_icon_padding = 2131165885;

  public static final int mtrl_btn_text_btn_padding_left = 2131165886;

  public static final int mtrl_btn_text_btn_padding_right = 2131165887;

  public static final int mtrl_btn_text_size = 2131165888;

  /**
   * mtrl_btn_z sorts after mtrl_btn_text_size, since "z" follows "t", so the shortest name in this
   * group sits at its end, at 2131165889.
   */
  public static final int mtrl_btn_z = 2131165889;

  public static final int mtrl_card_elevation = 2131165890;

  public static final int mtrl_card_spacing = 2131165891;

  public static final int mtrl_chip_pressed_translation_z = 2131165892;

  public static final int mtrl_chip_text_size = 2131165893;

  public static final int mtrl_fab_elevation = 2131165894;

  public static final int mtrl_fab_translation_z_hovered_focused = 2131165895;

  public static final int mtrl_fab_translation_z_pressed = 2131165896;

  /**
   * Same tail as design_navigation_elevation, but 2131165897 here against 2131165477 there.
   */
  public static final int mtrl_navigation_elevation = 2131165897;

  public static final int mtrl_navigation_item_horizontal_padding = 2131165898;

  public static final int mtrl_navigation_item_icon_padding = 2131165899;

  /**
   * Same tail as design_snackbar_background_corner_radius, but 2131165900 here against 2131165486
   * there.
   */
  public static final int mtrl_snackbar_background_corner_radius = 2131165900;

  public static final int mtrl_snackbar_margin = 2131165901;

  public static final int mtrl_textinput_box_bottom_offset = 2131165902;

  public static final int mtrl_textinput_box_corner_radius_medium = 2131165903;

  public static final int mtrl_textinput_box_corner_radius_small = 2131165904;

  public static final int mtrl_textinput_box_label_cutout_padding = 2131165905;

  public static final int mtrl_textinput_box_padding_end = 2131165906;

  public static final int mtrl_textinput_box_stroke_width_default = 2131165907;

  public static final int mtrl_textinput_box_stroke_width_focused = 2131165908;

  public static final int mtrl_textinput_outline_box_expanded_padding = 2131165909;

  public static final int mtrl_toolbar_default_height = 2131165910;

  /**
   * Fifteen consecutive values, 2131165982 through 2131165996, begin after 71 unassigned integers.
   */
  public static final int notification_action_icon_size = 2131165982;

  public static final int notification_action_text_size = 2131165983;

  public static final int notification_big_circle_margin = 2131165984;

  public static final int notification_content_margin_start = 2131165985;

  public static final int notification_large_icon_height = 2131165986;

  public static final int notification_large_icon_width = 2131165987;

  public static final int notification_main_column_padding_top = 2131165988;

  public static final int notification_media_narrow_margin = 2131165989;

  public static final int notification_right_icon_size = 2131165990;

  public static final int notification_right_side_padding_top = 2131165991;

  public static final int notification_small_icon_background_padding = 2131165992;

  public static final int notification_small_icon_size_as_large = 2131165993;

  public static final int notification_subtext_size = 2131165994;

  public static final int notification_top_pad = 2131165995;

  public static final int notification_top_pad_large_text = 2131165996;

  /**
   * Starts after 67 unassigned integers. Unlike the runs above, this group of forty-six fields is
   * broken by small gaps. It jumps 17 integers after this field, skips 2 after 2131166083,
   * 2131166091, 2131166095, 2131166102, 2131166131 and 2131166143, skips 1 after 2131166100, and
   * skips 8 after 2131166106. It sorts first in its group because '1' has a lower character code
   * than any letter.
   */
  public static final int payments_10dp = 2131166064;

  public static final int payments_action_item_drawable_size = 2131166082;

  public static final int payments_action_item_size = 2131166083;

  public static final int payments_big_rating_min_width = 2131166086;

  public static final int payments_button_icon_padding = 2131166087;

  public static final int payments_button_large_minheight = 2131166088;

  public static final int payments_button_medium_minheight = 2131166089;

  public static final int payments_button_small_minheight = 2131166090;

  public static final int payments_corner_radius = 2131166091;

  public static final int payments_fifteen_sp = 2131166094;

  public static final int payments_five_dips = 2131166095;

  /**
   * The numeric suffixes are names only: 200, 300 and 500 take 2131166098, 2131166099 and
   * 2131166100, so 500 sits directly after 300 with no 400 between them.
   */
  public static final int payments_iconsize_200 = 2131166098;

  public static final int payments_iconsize_300 = 2131166099;

  public static final int payments_iconsize_500 = 2131166100;

  public static final int payments_large_capsule_tag_corner_radius = 2131166102;

  public static final int payments_outline_button_stroke_width = 2131166105;

  public static final int payments_page_title_size = 2131166106;

  /**
   * 2131166115 follows 2131166106 from the field above, leaving the eight integers 2131166107
   * through 2131166114 unassigned.
   */
  public static final int payments_small_capsule_tag_corner_radius = 2131166115;

  public static final int payments_small_rating_min_width = 2131166116;

  public static final int payments_spacing_alone = 2131166117;

  public static final int payments_spacing_base = 2131166118;

  public static final int payments_spacing_between = 2131166119;

  public static final int payments_spacing_between_large = 2131166120;

  public static final int payments_spacing_between_small = 2131166121;

  public static final int payments_spacing_extra = 2131166122;

  public static final int payments_spacing_femto = 2131166123;

  public static final int payments_spacing_loose = 2131166124;

  public static final int payments_spacing_macro = 2131166125;

  public static final int payments_spacing_micro = 2131166126;

  public static final int payments_spacing_mini = 2131166127;

  public static final int payments_spacing_nano = 2131166128;

  public static final int payments_spacing_page_side = 2131166129;

  public static final int payments_spacing_pico = 2131166130;

  public static final int payments_stoke_width_small = 2131166131;

  public static final int payments_text_button_icon_padding = 2131166134;

  /**
   * Nine consecutive values. Each value is 2131166135 plus (suffix / 100 − 1); for example, suffix
   * 700 gives 7 − 1 = 6 and 2131166135 + 6 = 2131166141, which matches payments_textsize_700
   * below.
   */
  public static final int payments_textsize_100 = 2131166135;

  public static final int payments_textsize_200 = 2131166136;

  public static final int payments_textsize_300 = 2131166137;

  public static final int payments_textsize_400 = 2131166138;

  public static final int payments_textsize_500 = 2131166139;

  public static final int payments_textsize_600 = 2131166140;

  public static final int payments_textsize_700 = 2131166141;

  public static final int payments_textsize_800 = 2131166142;

  public static final int payments_textsize_900 = 2131166143;

  public static final int payments_twelve_sp = 2131166146;

  public static final int payments_twenty_dips = 2131166147;

  /**
   * Begins after 50 unassigned integers a run of 214 consecutive values, 2131166198 through
   * 2131166411. The sixteen blank finals sit inside this run, and the static block gives each the
   * one value left between its neighbours, so the run has no holes.
   */
  public static final int renamedactionbar_primary_height = 2131166198;

  public static final int renamedadd_card_image_height = 2131166199;

  public static final int renamedadd_card_image_width = 2131166200;

  public static final int renamedaerobar_imageview_dimentation = 2131166201;

  public static final int renamedbottomsheet_default_sheet_width = 2131166202;

  public static final int renamedbubble_padding_side = 2131166203;

  public static final int renamedcart_add_item_button_width = 2131166204;

  public static final int renamedcorner_radius = 2131166205;

  public static final int renamedcorner_radius_huge = 2131166206;

  public static final int renamedcorner_radius_small = 2131166207;

  public static final int renamedcorner_radius_tiny = 2131166208;

  public static final int renameddefault_separator_height = 2131166209;

  /**
   * A blank final is legal only because the static block assigns it exactly once. There it
   * receives 2131166210, the value between 2131166209 above and 2131166211 below.
   */
  public static final int renameddotted_separator_height;

  public static final int renameddpi_1 = 2131166211;

  public static final int renamededit_text_extra_padding = 2131166212;

  public static final int renamededittexts_editext_min_height = 2131166213;

  public static final int renamededittexts_edittext_primary_size = 2131166214;

  public static final int renamededittexts_edittext_standard_size = 2131166215;

  public static final int renamededittexts_height = 2131166216;

  public static final int renamedelevation_1dp = 2131166217;

  public static final int renamedelevation_big = 2131166218;

  public static final int renamedelevation_regular = 2131166219;

  public static final int renamedelevation_small = 2131166220;

  public static final int renamedfeatured_image_logo_dimen = 2131166221;

  public static final int renamedhalf_dp = 2131166222;

  public static final int renamedheight75 = 2131166223;

  public static final int renamediconfont_emptycase_size = 2131166224;

  public static final int renamediconfont_navbar_bookmark_thick = 2131166225;

  public static final int renamediconfont_size = 2131166226;

  public static final int renamediconfont_size_80 = 2131166227;

  public static final int renamediconfont_size_big = 2131166228;

  public static final int renamediconfont_size_bit_bigger = 2131166229;

  public static final int renamediconfont_size_drawer = 2131166230;

  public static final int renamediconfont_size_larger = 2131166231;

  public static final int renamediconfont_size_medium = 2131166232;

  public static final int renamediconfont_size_regular = 2131166233;

  public static final int renamediconfont_size_sixdp = 2131166234;

  public static final int renamedimage_emptycase_size = 2131166235;

  /**
   * These names spell out numbers, and order follows the spelling, not the number: eight is
   * 2131166236 and eighteen is 2131166237, while twelve is 2131166251 but forty is only
   * 2131166241.
   */
  public static final int renamedinternal_textview_eight = 2131166236;

  public static final int renamedinternal_textview_eighteen = 2131166237;

  public static final int renamedinternal_textview_eleven = 2131166238;

  public static final int renamedinternal_textview_fifteen = 2131166239;

  public static final int renamedinternal_textview_fifty_six = 2131166240;

  public static final int renamedinternal_textview_forty = 2131166241;

  public static final int renamedinternal_textview_forty_six = 2131166242;

  public static final int renamedinternal_textview_fourteen = 2131166243;

  public static final int renamedinternal_textview_nine = 2131166244;

  public static final int renamedinternal_textview_seven = 2131166245;

  public static final int renamedinternal_textview_seventeen = 2131166246;

  public static final int renamedinternal_textview_sixteen = 2131166247;

  public static final int renamedinternal_textview_ten = 2131166248;

  public static final int renamedinternal_textview_thirteen = 2131166249;

  public static final int renamedinternal_textview_thirty_six = 2131166250;

  public static final int renamedinternal_textview_twelve = 2131166251;

  public static final int renamedinternal_textview_twenty = 2131166252;

  public static final int renamedinternal_textview_twenty_eight = 2131166253;

  public static final int renamedinternal_textview_twenty_two = 2131166254;

  public static final int renamedlogin_icon_left_padding = 2131166255;

  public static final int renamedmenu_button_height = 2131166256;

  /**
   * This field and the two below it are blank finals that take 2131166257, 2131166258 and
   * 2131166259 in the static block. Together with menu_button_height at 2131166256 they fill the
   * span up to 2131166260.
   */
  public static final int renamedmenu_separator_height;

  public static final int renamedmenu_triangle_half_width;

  public static final int renamedmenu_triangle_height;

  public static final int renamednew_padding_7 = 2131166260;

  public static final int renamednew_padding_size_18 = 2131166261;

  public static final int renamednew_zbutton_back_image_height = 2131166262;

  public static final int renamednew_zbutton_height_confirm = 2131166263;

  public static final int renamednew_zbutton_height_default = 2131166264;

  public static final int renamednew_zbutton_parent_height = 2131166265;

  public static final int renamednew_zbutton_small_width = 2131166266;

  public static final int renamednitro_between_padding = 2131166267;

  public static final int renamednitro_dummy_bottom_space = 2131166268;

  public static final int renamednitro_padding_10 = 2131166269;

  public static final int renamednitro_padding_16 = 2131166270;

  public static final int renamednitro_padding_8 = 2131166271;

  /**
   * A blank final assigned 2131166272 in the static block, between nitro_padding_8 at 2131166271
   * and the next field at 2131166273.
   */
  public static final int renamednitro_side_padding;

  /**
   * The suffixes sort as text, so 12 at 2131166273 comes before 16, then 2 at 2131166275, then 20,
   * 24, 28 and 32, then 4, 48 and 60, with 8 last.
   */
  public static final int renamednitro_vertical_padding_12 = 2131166273;

  public static final int renamednitro_vertical_padding_16 = 2131166274;

  public static final int renamednitro_vertical_padding_2 = 2131166275;

  public static final int renamednitro_vertical_padding_20 = 2131166276;

  public static final int renamednitro_vertical_padding_24 = 2131166277;

  public static final int renamednitro_vertical_padding_28 = 2131166278;

  public static final int renamednitro_vertical_padding_32 = 2131166279;

  public static final int renamednitro_vertical_padding_4 = 2131166280;

  public static final int renamednitro_vertical_padding_48 = 2131166281;

  public static final int renamednitro_vertical_padding_60 = 2131166282;

  /**
   * A blank final assigned 2131166283 in the static block. It closes the vertical padding group
   * after the 60 suffix at 2131166282 because "8" sorts after "6".
   */
  public static final int renamednitro_vertical_padding_8;

  public static final int renamedno_content_view_drawable_height = 2131166284;

  /**
   * A blank final assigned 2131166285 in the static block, between height at 2131166284 and
   * 2131166286; "height" sorts before "width", so the pair keeps that order.
   */
  public static final int renamedno_content_view_drawable_width;

  public static final int renamedorder_item_rest_square_image_side = 2131166286;

  public static final int renamedpadding_big = 2131166287;

  public static final int renamedpadding_bigger = 2131166288;

  public static final int renamedpadding_biggest = 2131166289;

  public static final int renamedpadding_bit_small = 2131166290;

  public static final int renamedpadding_huge = 2131166291;

  public static final int renamedpadding_medium = 2131166292;

  public static final int renamedpadding_regular = 2131166293;

  public static final int renamedpadding_side = 2131166294;

  public static final int renamedpadding_small = 2131166295;

  public static final int renamedpadding_tiny = 2131166296;

  public static final int renamedpadding_very_small = 2131166297;

  public static final int renamedpayment_verification_edit_text_size = 2131166298;

  public static final int renamedpayment_zlistitem_image_height = 2131166299;

  public static final int renamedpayment_zlistitem_image_width = 2131166300;

  /**
   * This field and the next are blank finals assigned 2131166301 and 2131166302 in the static
   * block, the two values between 2131166300 above and 2131166303 below.
   */
  public static final int renamedpink_separator_height;

  public static final int renamedpink_separator_width;

  public static final int renamedres_section_top_spacing = 2131166303;

  public static final int renamedrest_header_and_tabs_height = 2131166304;

  /**
   * rest_tabs at 2131166305 sorts after res_section at 2131166303 but before restaurant_header at
   * 2131166306, since '_' (95) is below 't' (116) yet above 'a' (97).
   */
  public static final int renamedrest_tabs_height = 2131166305;

  public static final int renamedrestaurant_header_height = 2131166306;

  public static final int renamedrestaurant_image_border = 2131166307;

  public static final int renamedrestaurant_image_width = 2131166308;

  public static final int renamedsection_header_bottom_big_padding = 2131166309;

  public static final int renamedsection_header_bottom_padding = 2131166310;

  public static final int renamedsection_header_default_separator_height = 2131166311;

  public static final int renamedsection_header_top_big_padding = 2131166312;

  public static final int renamedsection_header_top_padding = 2131166313;

  public static final int renamedseparator_bold_height = 2131166314;

  /**
   * A blank final assigned 2131166315 in the static block, between separator_bold_height at
   * 2131166314 and 2131166316.
   */
  public static final int renamedseparator_height;

  public static final int renamedshowcase_corner_radius = 2131166316;

  /**
   * A blank final assigned 2131166317 in the static block, the value between 2131166316 above and
   * 2131166318 below.
   */
  public static final int renamedstraight_separator_height;

  public static final int renamedtextview_action_highlighter_tiny = 2131166318;

  public static final int renamedtextview_action_subtitle = 2131166319;

  public static final int renamedtextview_action_title = 2131166320;

  public static final int renamedtextview_basebody = 2131166321;

  public static final int renamedtextview_basebody_para = 2131166322;

  public static final int renamedtextview_basebodybold = 2131166323;

  public static final int renamedtextview_bigtext = 2131166324;

  public static final int renamedtextview_bodylinks = 2131166325;

  public static final int renamedtextview_bodysubtext = 2131166326;

  public static final int renamedtextview_bodytext = 2131166327;

  public static final int renamedtextview_buttonfont = 2131166328;

  public static final int renamedtextview_buttontext = 2131166329;

  public static final int renamedtextview_buttontext_kern = 2131166330;

  public static final int renamedtextview_caption = 2131166331;

  public static final int renamedtextview_count = 2131166332;

  public static final int renamedtextview_descriptors = 2131166333;

  public static final int renamedtextview_foodie_level_tag = 2131166334;

  public static final int renamedtextview_herotext = 2131166335;

  public static final int renamedtextview_highlighter_big = 2131166336;

  public static final int renamedtextview_highlighter_small = 2131166337;

  public static final int renamedtextview_microtext = 2131166338;

  public static final int renamedtextview_navigationlinkstates = 2131166339;

  public static final int renamedtextview_overlaytext = 2131166340;

  public static final int renamedtextview_pageheading = 2131166341;

  public static final int renamedtextview_pagesubheading = 2131166342;

  public static final int renamedtextview_primarytext = 2131166343;

  public static final int renamedtextview_regular_twenty = 2131166344;

  public static final int renamedtextview_res_heading = 2131166345;

  public static final int renamedtextview_sectionheader = 2131166346;

  public static final int renamedtextview_sectionheader_kern = 2131166347;

  public static final int renamedtextview_sectionheading = 2131166348;

  public static final int renamedtextview_sectionsubtext = 2131166349;

  public static final int renamedtextview_smallactionbarbutton = 2131166350;

  public static final int renamedtextview_smalltextbutton = 2131166351;

  public static final int renamedtextview_subtext = 2131166352;

  public static final int renamedtextview_subtext_kern = 2131166353;

  public static final int renamedtextview_tabfontselectedbutton = 2131166354;

  public static final int renamedtextview_tabfontunselectedbutton = 2131166355;

  public static final int renamedtextview_tag = 2131166356;

  public static final int renamedtextview_tag_baby = 2131166357;

  public static final int renamedtextview_tag_big = 2131166358;

  public static final int renamedtextview_tinytext = 2131166359;

  public static final int renamedtextview_title_heading = 2131166360;

  public static final int renamedtextview_title_subheading = 2131166361;

  public static final int renamedtextview_titletext = 2131166362;

  public static final int renamedtextview_underline = 2131166363;

  public static final int renamedtextview_week_badge_micro_mini = 2131166364;

  /**
   * weekbadge at 2131166365 sorts after week_badge_micro_mini at 2131166364 because '_' (95) is
   * below 'b' (98).
   */
  public static final int renamedtextview_weekbadge = 2131166365;

  public static final int renamedtextview_weekbadge_small = 2131166366;

  public static final int renamedtoolbar_back_icon_size = 2131166367;

  public static final int renamedtoolbar_icon_dropdown_arrow_size = 2131166368;

  public static final int renamedtranslation_100 = 2131166369;

  public static final int renamedtranslation_50 = 2131166370;

  public static final int renamedtwodp = 2131166371;

  /**
   * This field and the four below it are blank finals. The static block gives them the five
   * consecutive values 2131166372 through 2131166376, after twodp at 2131166371 and before
   * zbutton_corner_radius at 2131166377.
   */
  public static final int renamedvertical_dotted_separator_width;

  public static final int renamedz_progressview_horizontal_height_default;

  public static final int renamedz_progressview_horizontal_height_mini;

  public static final int renamedz_progressview_size_default;

  public static final int renamedz_progressview_size_mini;

  public static final int renamedzbutton_corner_radius = 2131166377;

  public static final int renamedzbutton_corner_radius_small = 2131166378;

  public static final int renamedzbutton_height_default = 2131166379;

  public static final int renamedzbutton_height_large = 2131166380;

  public static final int renamedzbutton_height_largest = 2131166381;

  public static final int renamedzbutton_height_medium = 2131166382;

  public static final int renamedzbutton_minimum_height_mini = 2131166383;

  public static final int renamedzbutton_minimum_width_large = 2131166384;

  public static final int renamedzbutton_minimum_width_mini = 2131166385;

  public static final int renamedzbutton_padding_left_default = 2131166386;

  public static final int renamedzbutton_text_large = 2131166387;

  public static final int renamedzbutton_text_large_caps = 2131166388;

  /**
   * text_largest at 2131166389 follows text_large_caps at 2131166388, since '_' has a lower code
   * than 's'.
   */
  public static final int renamedzbutton_text_largest = 2131166389;

  public static final int renamedzbutton_text_mini = 2131166390;

  public static final int renamedzbutton_text_mini_caps = 2131166391;

  /**
   * ziamgeview sorts before zimageview, since 'a' precedes 'm', so these two fields sit ahead of
   * the zimageview group at 2131166392 and 2131166393.
   */
  public static final int renamedziamgeview_user_circular_big_height = 2131166392;

  public static final int renamedziamgeview_user_circular_big_width = 2131166393;

  public static final int renamedzimageview_restaurant_big_corner_radius = 2131166394;

  public static final int renamedzimageview_restaurant_big_height = 2131166395;

  public static final int renamedzimageview_restaurant_big_width = 2131166396;

  public static final int renamedzimageview_restaurant_normal_corner_radius = 2131166397;

  public static final int renamedzimageview_restaurant_normal_height = 2131166398;

  public static final int renamedzimageview_restaurant_normal_width = 2131166399;

  public static final int renamedzimageview_restaurant_small_height = 2131166400;

  public static final int renamedzimageview_restaurant_small_width = 2131166401;

  public static final int renamedzimageview_thumbnail_corner_radius = 2131166402;

  public static final int renamedzimageview_user_height = 2131166403;

  public static final int renamedzimageview_user_small_height = 2131166404;

  public static final int renamedzimageview_user_small_width = 2131166405;

  public static final int renamedzimageview_user_tiny_height = 2131166406;

  public static final int renamedzimageview_user_tiny_width = 2131166407;

  public static final int renamedzimageview_user_width = 2131166408;

  public static final int renamedztext_view_week_badge_min_width = 2131166409;

  public static final int renamedzuk_button_half_height = 2131166410;

  /**
   * The run that began at 2131166198 ends at 2131166411 with this field.
   */
  public static final int renamedzuk_button_side = 2131166411;

  /**
   * 235 unassigned integers separate 2131166411 from this value, the widest gap in the class.
   */
  public static final int subtitle_corner_radius = 2131166647;

  /**
   * 2131166648 is skipped between this field and the one above, so the last three values here are
   * 2131166649 to 2131166651.
   */
  public static final int subtitle_outline_width = 2131166649;

  public static final int subtitle_shadow_offset = 2131166650;

  public static final int subtitle_shadow_radius = 2131166651;

  /**
   * Eight consecutive values, 2131166826 through 2131166833, begin after 174 unassigned integers;
   * 2131166833 is the largest value in the class and lies 16316814 below Integer.MAX_VALUE.
   */
  public static final int tooltip_corner_radius = 2131166826;

  public static final int tooltip_horizontal_padding = 2131166827;

  public static final int tooltip_margin = 2131166828;

  public static final int tooltip_precise_anchor_extra_offset = 2131166829;

  public static final int tooltip_precise_anchor_threshold = 2131166830;

  public static final int tooltip_vertical_padding = 2131166831;

  public static final int tooltip_y_offset_non_touch = 2131166832;

  public static final int tooltip_y_offset_touch = 2131166833;

  static {
    // Assigns the sixteen blank finals. Each must be assigned exactly once in this block or the
    // class fails to compile, and a second assignment is rejected too. Because these fields are
    // not constant variables, they cannot serve as switch case labels or annotation element
    // values, and their first read from other code triggers this class's static initialization.
    renameddotted_separator_height = 2131166210;
    renamedmenu_separator_height = 2131166257;
    renamedmenu_triangle_half_width = 2131166258;
    renamedmenu_triangle_height = 2131166259;
    renamednitro_side_padding = 2131166272;
    renamednitro_vertical_padding_8 = 2131166283;
    renamedno_content_view_drawable_width = 2131166285;
    renamedpink_separator_height = 2131166301;
    renamedpink_separator_width = 2131166302;
    // 2131166315 places separator_height directly after separator_bold_height, because "b" sorts
    // before "h".
    renamedseparator_height = 2131166315;
    renamedstraight_separator_height = 2131166317;
    renamedvertical_dotted_separator_width = 2131166372;
    // These four values continue from vertical_dotted_separator_width at 2131166372 in the order
    // their names sort, with horizontal before size and default before mini.
    renamedz_progressview_horizontal_height_default = 2131166373;
    renamedz_progressview_horizontal_height_mini = 2131166374;
    renamedz_progressview_size_default = 2131166375;
    renamedz_progressview_size_mini = 2131166376;
  }
}
