/*
 * Holds a flat table of named int values that other code reads by name; nothing here computes,
 * validates or changes anything at run time. Most fields get their number at the declaration and
 * are constant variables, so readers embed the literal when they are compiled. The others are
 * blank finals that the static block at the end assigns once, during class initialization, and
 * readers fetch them through the field at run time. Both kinds hold plain ints, but only the
 * initialized ones may appear as switch case labels or in other constant expressions.
 */
package app;

/**
 * Declared final and holding only static members, so it works as a namespace rather than as a type
 * with state; no constructor is written, so Java supplies a public no-argument one with nothing to
 * set up.
 */
public final class Dimen {
    /**
     * Like every field given a value at its declaration, this is a constant variable: a class that
     * reads Dimen.abc_action_bar_content_inset_material gets 2131165191 embedded when it is
     * compiled, so changing the number here has no effect on that reader until it is recompiled
     * too. Reading such a field also does not trigger initialization of this class.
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
     * The number is an opaque int like every other here; nothing in this class turns it into an
     * alpha, a pixel size or any other unit, so code reading it must pass it to whatever resolves
     * it rather than use it as a measurement.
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
    public static final int abc_list_item_height_large_material = 2131165239;
    public static final int abc_list_item_height_material = 2131165240;
    public static final int abc_list_item_height_small_material = 2131165241;
    public static final int abc_list_item_padding_horizontal_material = 2131165242;
    public static final int abc_panel_menu_list_width = 2131165243;
    public static final int abc_progress_bar_height_material = 2131165244;
    public static final int abc_search_view_preferred_height = 2131165245;
    public static final int abc_search_view_preferred_width = 2131165246;
    public static final int abc_seekbar_track_background_height_material = 2131165247;
    public static final int abc_seekbar_track_progress_height_material = 2131165248;
    public static final int abc_select_dialog_padding_start_material = 2131165249;
    public static final int abc_switch_padding = 2131165250;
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
     * Numbering jumps from 2131165268 on the previous line to 2131165271 here, and no field in
     * this class holds 2131165269 or 2131165270, so values cannot be assumed to be consecutive
     * across neighbouring names.
     */
    public static final int action_bar_size = 2131165271;
    public static final int action_card_corner_radius = 2131165272;
    public static final int action_card_elevation = 2131165273;
    public static final int action_snippet_type_1_dimension = 2131165274;
    /**
     * Another jump, from 2131165274 to 2131165289; none of the numbers in between is held by any
     * field here.
     */
    public static final int adjust_default_view_checkbox_padding = 2131165289;
    public static final int adjust_default_view_padding = 2131165290;
    public static final int auto_suggest_expanded_left_padding = 2131165311;
    public static final int auto_suggest_search_cta_image_item_size = 2131165312;
    public static final int auto_suggest_search_image_item_size = 2131165313;
    public static final int auto_suggest_search_image_item_size_small = 2131165314;
    public static final int border_stroke_width = 2131165321;
    public static final int browser_actions_context_menu_max_width = 2131165326;
    public static final int browser_actions_context_menu_min_padding = 2131165327;
    public static final int cardview_compat_inset_shadow = 2131165336;
    public static final int cardview_default_elevation = 2131165337;
    public static final int cardview_default_radius = 2131165338;
    public static final int cell_width = 2131165350;
    public static final int circular_icon_padding_large = 2131165355;
    public static final int circular_icon_padding_medium = 2131165356;
    public static final int circular_icon_padding_small = 2131165357;
    public static final int circular_icon_padding_smaller = 2131165358;
    public static final int circular_icon_textsize_large = 2131165359;
    public static final int circular_icon_textsize_medium = 2131165360;
    public static final int circular_icon_textsize_small = 2131165361;
    public static final int collapsible_back_icon_size = 2131165362;
    public static final int compat_button_inset_horizontal_material = 2131165398;
    public static final int compat_button_inset_vertical_material = 2131165399;
    public static final int compat_button_padding_horizontal_material = 2131165400;
    public static final int compat_button_padding_vertical_material = 2131165401;
    public static final int compat_control_corner_material = 2131165402;
    public static final int compat_notification_large_icon_max_height = 2131165403;
    public static final int compat_notification_large_icon_max_width = 2131165404;
    /**
     * corner_radius_base takes 2131165406 while corner_radius_micro takes 2131165415, leaving
     * 2131165407 to 2131165414 unheld in this class, even though the two names sit next to each
     * other.
     */
    public static final int corner_radius_base = 2131165406;
    public static final int corner_radius_micro = 2131165415;
    public static final int corner_radius_nano = 2131165416;
    public static final int corner_stroke_one_half = 2131165422;
    public static final int cta_button_min_width = 2131165434;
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
     * Values in this run follow the names sorted as text, not by the number in the name: dimen_0
     * is 2131165500, dimen_10 through dimen_18 take 2131165501 to 2131165505, and dimen_5 comes
     * last at 2131165506. The digits in a name therefore say nothing reliable about a field's
     * value or its order.
     */
    public static final int dimen_0 = 2131165500;
    public static final int dimen_10 = 2131165501;
    public static final int dimen_11 = 2131165502;
    public static final int dimen_14 = 2131165503;
    public static final int dimen_15 = 2131165504;
    public static final int dimen_18 = 2131165505;
    public static final int dimen_5 = 2131165506;
    public static final int dimen_collapsible_toolbar_height = 2131165508;
    public static final int dimen_core_features = 2131165509;
    public static final int dimen_core_features_menu = 2131165510;
    public static final int dimen_map_pin_bottom_padding = 2131165511;
    public static final int dimen_map_pin_ripple_radius = 2131165512;
    public static final int dimen_map_pin_size = 2131165513;
    /**
     * Text order again fixes the values: "one" sorts before "point", and point_five, point_seven
     * and point_three follow alphabetically by their last word, giving 2131165514, 2131165515,
     * 2131165516 and 2131165517.
     */
    public static final int dimen_one_point_five = 2131165514;
    public static final int dimen_point_five = 2131165515;
    public static final int dimen_point_seven = 2131165516;
    public static final int dimen_point_three = 2131165517;
    public static final int disabled_alpha_material_dark = 2131165519;
    public static final int disabled_alpha_material_light = 2131165520;
    public static final int dish_image_circular_height = 2131165522;
    public static final int dish_image_circular_radius = 2131165523;
    public static final int dish_image_circular_width = 2131165524;
    /**
     * elevation_large, elevation_medium and elevation_micro are 2131165548 to 2131165550, but
     * elevation_small is 2131165552; no field holds 2131165551.
     */
    public static final int elevation_large = 2131165548;
    public static final int elevation_medium = 2131165549;
    public static final int elevation_micro = 2131165550;
    public static final int elevation_small = 2131165552;
    public static final int events_image_height = 2131165555;
    public static final int events_image_width = 2131165556;
    public static final int events_list_ctl_image_height = 2131165557;
    public static final int exo_media_button_height = 2131165558;
    public static final int exo_media_button_width = 2131165559;
    public static final int fake_review_banner_min_dimension = 2131165580;
    public static final int fastscroll_default_thickness = 2131165581;
    public static final int fastscroll_margin = 2131165582;
    public static final int fastscroll_minimum_range = 2131165583;
    public static final int form_snippet_type_1_loader_height = 2131165593;
    public static final int form_snippet_type_1_loader_width = 2131165594;
    public static final int full_screen_video_min_height = 2131165597;
    public static final int header_rating_min_width = 2131165622;
    public static final int highlight_alpha_material_colored = 2131165645;
    public static final int highlight_alpha_material_dark = 2131165646;
    public static final int highlight_alpha_material_light = 2131165647;
    public static final int hint_alpha_material_dark = 2131165649;
    public static final int hint_alpha_material_light = 2131165650;
    public static final int hint_pressed_alpha_material_dark = 2131165651;
    public static final int hint_pressed_alpha_material_light = 2131165652;
    public static final int icon_font_shadow_dx = 2131165664;
    public static final int icon_font_shadow_dy = 2131165665;
    public static final int icon_font_shadow_radius = 2131165666;
    public static final int iconfont_custom_notloggedin_zlogo_drawer = 2131165667;
    public static final int iconfont_emptycase_size = 2131165668;
    public static final int iconfont_imageview_size = 2131165669;
    public static final int iconfont_size = 2131165670;
    public static final int iconfont_size_50 = 2131165671;
    public static final int iconfont_size_80 = 2131165672;
    public static final int iconfont_size_big = 2131165673;
    public static final int iconfont_size_bigger = 2131165674;
    public static final int iconfont_size_bit_bigger = 2131165675;
    public static final int iconfont_size_bit_larger = 2131165676;
    public static final int iconfont_size_drawer = 2131165677;
    /**
     * Declared with no value, this is a blank final, which the static block must assign exactly
     * once or the class does not compile. Its number, 2131165678, fills the gap between
     * iconfont_size_drawer at 2131165677 and iconfont_size_home_location at 2131165679, so the
     * ascending run of values is unbroken even though part of it is set elsewhere. Because it is
     * not a constant variable, a read goes through the field and initializes this class first.
     */
    public static final int iconfont_size_fourdp;
    public static final int iconfont_size_home_location = 2131165679;
    public static final int iconfont_size_large = 2131165680;
    public static final int iconfont_size_larger = 2131165681;
    public static final int iconfont_size_largest = 2131165682;
    public static final int iconfont_size_medium = 2131165683;
    public static final int iconfont_size_nav_bar = 2131165684;
    public static final int iconfont_size_regular = 2131165685;
    /**
     * Both of these blank finals are set in the static block, to 2131165686 and 2131165687,
     * between iconfont_size_regular at 2131165685 and iconfont_size_tiny at 2131165688.
     */
    public static final int iconfont_size_sixdp;
    public static final int iconfont_size_small;
    public static final int iconfont_size_tiny = 2131165688;
    public static final int iconfont_size_very_small = 2131165689;
    public static final int image_emptycase_size = 2131165690;
    public static final int image_text_snippet_20_image_width = 2131165693;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165733;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165734;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165735;
    /**
     * Every items_per_screen_image_text field is a blank final. The static block numbers them
     * 2131165736 to 2131165764 in text order, so type_10 (2131165737) and type_11 (2131165738)
     * come before type_2 (2131165741), and type_9 (2131165759) is the last of the plain type_
     * entries.
     */
    public static final int items_per_screen_image_text_type_1;
    public static final int items_per_screen_image_text_type_10;
    public static final int items_per_screen_image_text_type_11;
    public static final int items_per_screen_image_text_type_17;
    public static final int items_per_screen_image_text_type_18;
    public static final int items_per_screen_image_text_type_2;
    public static final int items_per_screen_image_text_type_21;
    public static final int items_per_screen_image_text_type_22;
    public static final int items_per_screen_image_text_type_23;
    public static final int items_per_screen_image_text_type_25;
    public static final int items_per_screen_image_text_type_29;
    public static final int items_per_screen_image_text_type_3;
    public static final int items_per_screen_image_text_type_31;
    public static final int items_per_screen_image_text_type_32;
    public static final int items_per_screen_image_text_type_35;
    public static final int items_per_screen_image_text_type_39;
    public static final int items_per_screen_image_text_type_4;
    public static final int items_per_screen_image_text_type_41;
    public static final int items_per_screen_image_text_type_42;
    public static final int items_per_screen_image_text_type_43;
    public static final int items_per_screen_image_text_type_5;
    public static final int items_per_screen_image_text_type_6;
    public static final int items_per_screen_image_text_type_8;
    public static final int items_per_screen_image_text_type_9;
    public static final int items_per_screen_image_text_v2_type_1;
    public static final int items_per_screen_image_text_v2_type_16;
    public static final int items_per_screen_image_text_v2_type_2;
    public static final int items_per_screen_image_text_v2_type_3;
    public static final int items_per_screen_image_text_v2_type_7;
    public static final int items_per_screen_info_rail_item;
    /**
     * This field and items_per_screen_review_item below carry their values here, 2131165767 and
     * 2131165769, while their blank-final neighbours get 2131165765, 2131165768, 2131165770 and
     * 2131165771 in the static block. All six keep rising in name order whichever way they are
     * set, and no field holds 2131165766.
     */
    public static final int items_per_screen_promo_item = 2131165767;
    public static final int items_per_screen_res_card_tag_item;
    public static final int items_per_screen_review_item = 2131165769;
    public static final int items_per_screen_video_type_1;
    public static final int items_per_screen_video_type_2;
    /**
     * Both stepper text sizes are blank finals assigned 2131165778 and 2131165779, just below
     * letter_spacing_1 at 2131165781.
     */
    public static final int large_stepper_buttons_text_size;
    public static final int large_stepper_text_size;
    public static final int letter_spacing_1 = 2131165781;
    public static final int letter_spacing_2 = 2131165782;
    public static final int listing_rating_min_width = 2131165793;
    public static final int live_stream_tv_snippet_height = 2131165794;
    public static final int live_stream_tv_snippet_width = 2131165795;
    public static final int map_icon_margin_big = 2131165809;
    public static final int map_icon_margin_bigger = 2131165810;
    public static final int map_icon_margin_biggest = 2131165811;
    public static final int map_icon_margin_small = 2131165812;
    public static final int maximum_header_width = 2131165816;
    public static final int menu_card_cart_count = 2131165821;
    public static final int menu_checkout_button_height = 2131165822;
    public static final int menu_checkout_button_width = 2131165823;
    public static final int menu_new_grid_item_image_height = 2131165837;
    public static final int menu_new_grid_item_image_width = 2131165838;
    /**
     * Text order here depends on character codes: uppercase 'O' sorts before '_', so
     * mtrl_bottomappbar_fabOffsetEndMode (2131165863) precedes mtrl_bottomappbar_fab_cradle_margin
     * (2131165864), even though the cradle names look as if they should come first.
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
    public static final int mtrl_btn_z = 2131165889;
    public static final int mtrl_card_elevation = 2131165890;
    public static final int mtrl_card_spacing = 2131165891;
    public static final int mtrl_chip_pressed_translation_z = 2131165892;
    public static final int mtrl_chip_text_size = 2131165893;
    public static final int mtrl_fab_elevation = 2131165894;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131165895;
    public static final int mtrl_fab_translation_z_pressed = 2131165896;
    public static final int mtrl_navigation_elevation = 2131165897;
    public static final int mtrl_navigation_item_horizontal_padding = 2131165898;
    public static final int mtrl_navigation_item_icon_padding = 2131165899;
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
    public static final int new_tag_padding_start = 2131165919;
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
    public static final int offer_discount_image_height = 2131166002;
    public static final int offer_discount_image_width = 2131166003;
    public static final int one_time_casino_icon_size = 2131166005;
    public static final int padding_item_banner_top_bottom = 2131166048;
    public static final int payment_failure_icon_font_size = 2131166060;
    /**
     * plan_widget_spacing and qr_large are blank finals, assigned 2131166160 and 2131166170 in the
     * static block, while qr_mini keeps its value here at 2131166172; the order is still ascending
     * across the three.
     */
    public static final int plan_widget_spacing;
    public static final int qr_large;
    public static final int qr_mini = 2131166172;
    public static final int quick_links_dimen_size = 2131166175;
    public static final int rating_tag_text_size = 2131166180;
    public static final int res_card_image_height = 2131166413;
    public static final int res_card_image_width = 2131166414;
    public static final int showcase_view_height = 2131166499;
    /**
     * Names without an underscore after "size" sort ahead of the size_ names because a digit such
     * as '5' precedes '_' in character order. That is why size14 to size50 take 2131166506 to
     * 2131166530, while the size_ run starts at 2131166537.
     */
    public static final int size14 = 2131166506;
    public static final int size18 = 2131166510;
    public static final int size22 = 2131166514;
    public static final int size24 = 2131166516;
    public static final int size28 = 2131166518;
    public static final int size50 = 2131166530;
    /**
     * The size_ run mixes blank finals with initialized fields but keeps text order: size_100 is
     * 2131166537 (set in the static block), size_150 is 2131166539, size_20 is 2131166543 and
     * size_200 is 2131166544. size_6 at 2131166565 and size_8 at 2131166571 land between the 5x
     * and 6x and the 7x and 8x entries.
     */
    public static final int size_100;
    public static final int size_150 = 2131166539;
    public static final int size_169 = 2131166540;
    public static final int size_175 = 2131166541;
    public static final int size_177 = 2131166542;
    public static final int size_20;
    public static final int size_200 = 2131166544;
    public static final int size_24;
    public static final int size_252 = 2131166548;
    public static final int size_26;
    public static final int size_28 = 2131166550;
    public static final int size_29 = 2131166551;
    public static final int size_30 = 2131166552;
    public static final int size_32;
    public static final int size_330 = 2131166554;
    public static final int size_36;
    public static final int size_40;
    public static final int size_400 = 2131166558;
    public static final int size_44 = 2131166559;
    public static final int size_48 = 2131166561;
    public static final int size_50 = 2131166562;
    public static final int size_52;
    public static final int size_54 = 2131166564;
    public static final int size_6 = 2131166565;
    public static final int size_60 = 2131166566;
    public static final int size_64 = 2131166567;
    public static final int size_70 = 2131166568;
    public static final int size_72 = 2131166569;
    public static final int size_75 = 2131166570;
    public static final int size_8 = 2131166571;
    public static final int size_80 = 2131166572;
    public static final int size_82 = 2131166573;
    public static final int size_85 = 2131166574;
    public static final int size_90 = 2131166576;
    public static final int size_94 = 2131166577;
    /**
     * Blank final set to 2131166588, just under snippet_type_17_right_image_max_size at
     * 2131166589.
     */
    public static final int small_stepper_text_size;
    public static final int snippet_type_17_right_image_max_size = 2131166589;
    public static final int snippet_type_17_right_image_size = 2131166590;
    public static final int snippet_type_28_image_width = 2131166591;
    public static final int snippet_type_42_image_height = 2131166592;
    public static final int snippet_type_42_image_width = 2131166593;
    /**
     * Two more blank finals, 2131166594 and 2131166598, bracket nothing declared here with a
     * value; spacing_between_4_45dp keeps its own 2131166599 on the line after them.
     */
    public static final int snippets_between_spacing;
    public static final int spacing_between_3dp;
    public static final int spacing_between_4_45dp = 2131166599;
    /**
     * The star_rating sizes are all blank finals, 2131166602 to 2131166611, ordered 100, 200 up to
     * 700, then large, medium, small, because digits sort before letters. The text sizes that
     * follow are 2131166612 to 2131166621 in the same order, but only 500, 600 and 700 are set
     * here; the other seven are set in the static block.
     */
    public static final int star_rating_size_100;
    public static final int star_rating_size_200;
    public static final int star_rating_size_300;
    public static final int star_rating_size_400;
    public static final int star_rating_size_500;
    public static final int star_rating_size_600;
    public static final int star_rating_size_700;
    public static final int star_rating_size_large;
    public static final int star_rating_size_medium;
    public static final int star_rating_size_small;
    public static final int star_rating_text_size_100;
    public static final int star_rating_text_size_200;
    public static final int star_rating_text_size_300;
    public static final int star_rating_text_size_400;
    /**
     * These three text sizes are initialized here, 2131166616 to 2131166618, sitting between
     * star_rating_text_size_400 (2131166615) and star_rating_text_size_large (2131166619), which
     * the static block sets.
     */
    public static final int star_rating_text_size_500 = 2131166616;
    public static final int star_rating_text_size_600 = 2131166617;
    public static final int star_rating_text_size_700 = 2131166618;
    public static final int star_rating_text_size_large;
    public static final int star_rating_text_size_medium;
    public static final int star_rating_text_size_small;
    public static final int status_bar_height = 2131166622;
    /**
     * stepper_height through stepper_stroke_width are blank finals numbered 2131166631 to
     * 2131166636. The four textview and title widths after them keep values here (2131166637 to
     * 2131166640), and the five stepper_width fields resume at 2131166641 in the static block.
     */
    public static final int stepper_height;
    public static final int stepper_height_large;
    public static final int stepper_height_medium;
    public static final int stepper_height_mini;
    public static final int stepper_height_small;
    public static final int stepper_stroke_width;
    public static final int stepper_textview_width = 2131166637;
    public static final int stepper_textview_width_small = 2131166638;
    public static final int stepper_title_width = 2131166639;
    public static final int stepper_title_width_small = 2131166640;
    public static final int stepper_width;
    public static final int stepper_width_large;
    public static final int stepper_width_medium;
    public static final int stepper_width_mini;
    public static final int stepper_width_small;
    public static final int subtitle_marginTop = 2131166648;
    /**
     * In the sushi_ group, fields set here and blank finals set in the static block alternate
     * freely; sushi_action_item_drawable_size is 2131166652, just below sushi_action_item_size at
     * 2131166653.
     */
    public static final int sushi_action_item_drawable_size;
    public static final int sushi_action_item_size = 2131166653;
    public static final int sushi_big_rating_min_width = 2131166654;
    public static final int sushi_button_icon_padding = 2131166655;
    public static final int sushi_button_large_minheight = 2131166656;
    public static final int sushi_button_medium_minheight = 2131166657;
    public static final int sushi_button_small_minheight = 2131166658;
    public static final int sushi_corner_radius;
    public static final int sushi_corner_radius_huge;
    public static final int sushi_corner_radius_large = 2131166661;
    public static final int sushi_iconsize_200 = 2131166662;
    public static final int sushi_iconsize_300 = 2131166663;
    public static final int sushi_iconsize_500 = 2131166664;
    public static final int sushi_large_capsule_tag_corner_radius;
    public static final int sushi_listing_image_size = 2131166666;
    public static final int sushi_outline_button_stroke_width = 2131166667;
    public static final int sushi_rating_tag_large_minwidth = 2131166668;
    public static final int sushi_rating_tag_medium_minwidth = 2131166669;
    public static final int sushi_rating_tag_nano_minwidth = 2131166670;
    public static final int sushi_rating_tag_small_minwidth = 2131166671;
    public static final int sushi_rating_tag_tiny_minwidth = 2131166672;
    public static final int sushi_small_capsule_tag_corner_radius;
    public static final int sushi_small_rating_min_width = 2131166674;
    public static final int sushi_spacing_alone;
    public static final int sushi_spacing_base;
    public static final int sushi_spacing_between;
    public static final int sushi_spacing_between_large = 2131166678;
    public static final int sushi_spacing_between_small;
    public static final int sushi_spacing_extra;
    /**
     * Each _negative field is initialized here and falls directly after its base name's
     * blank-final value. For example, sushi_spacing_extra is 2131166680 and
     * sushi_spacing_extra_negative is 2131166681; sushi_spacing_micro is 2131166685 and
     * micro_negative is 2131166686.
     */
    public static final int sushi_spacing_extra_negative = 2131166681;
    public static final int sushi_spacing_femto;
    public static final int sushi_spacing_loose;
    public static final int sushi_spacing_macro;
    public static final int sushi_spacing_micro;
    public static final int sushi_spacing_micro_negative = 2131166686;
    public static final int sushi_spacing_mini;
    public static final int sushi_spacing_mini_negative = 2131166688;
    public static final int sushi_spacing_nano;
    public static final int sushi_spacing_nano_negative = 2131166690;
    public static final int sushi_spacing_page_side;
    public static final int sushi_spacing_pico;
    public static final int sushi_spacing_pico_negative = 2131166693;
    public static final int sushi_stoke_width_small;
    public static final int sushi_tag_capsule_corner_radius = 2131166695;
    public static final int sushi_tag_extra_rounded_corner_radius = 2131166696;
    public static final int sushi_tag_large_horizontal_padding = 2131166697;
    public static final int sushi_tag_large_textsize = 2131166698;
    public static final int sushi_tag_large_vertical_padding = 2131166699;
    public static final int sushi_tag_medium_horizontal_padding = 2131166700;
    public static final int sushi_tag_medium_textsize = 2131166701;
    public static final int sushi_tag_medium_vertical_padding = 2131166702;
    public static final int sushi_tag_nano_horizontal_padding = 2131166703;
    public static final int sushi_tag_nano_textsize = 2131166704;
    public static final int sushi_tag_nano_vertical_padding = 2131166705;
    public static final int sushi_tag_rounded_corner_radius = 2131166706;
    public static final int sushi_tag_small_horizontal_padding = 2131166707;
    public static final int sushi_tag_small_textsize = 2131166708;
    public static final int sushi_tag_small_vertical_padding = 2131166709;
    public static final int sushi_tag_tiny_horizontal_padding = 2131166710;
    /**
     * Only the tiny text size in this tag block is a blank final; it gets 2131166711, between
     * sushi_tag_tiny_horizontal_padding at 2131166710 and sushi_tag_tiny_vertical_padding at
     * 2131166712.
     */
    public static final int sushi_tag_tiny_textsize;
    public static final int sushi_tag_tiny_vertical_padding = 2131166712;
    public static final int sushi_text_button_icon_padding = 2131166713;
    /**
     * Zero-padding the suffix to three digits makes text order agree with numeric order, so
     * sushi_textsize_030 through sushi_textsize_900 rise from 2131166714 to 2131166725 in step
     * with the number in the name, unlike the dimen_ and size_ runs above.
     */
    public static final int sushi_textsize_030 = 2131166714;
    public static final int sushi_textsize_050 = 2131166715;
    public static final int sushi_textsize_090 = 2131166716;
    public static final int sushi_textsize_100 = 2131166717;
    public static final int sushi_textsize_200 = 2131166718;
    public static final int sushi_textsize_300 = 2131166719;
    public static final int sushi_textsize_400 = 2131166720;
    public static final int sushi_textsize_500 = 2131166721;
    public static final int sushi_textsize_600 = 2131166722;
    public static final int sushi_textsize_700 = 2131166723;
    public static final int sushi_textsize_800 = 2131166724;
    public static final int sushi_textsize_900 = 2131166725;
    public static final int tooltip_corner_radius = 2131166826;
    public static final int tooltip_horizontal_padding = 2131166827;
    public static final int tooltip_margin = 2131166828;
    public static final int tooltip_precise_anchor_extra_offset = 2131166829;
    public static final int tooltip_precise_anchor_threshold = 2131166830;
    public static final int tooltip_vertical_padding = 2131166831;
    public static final int tooltip_y_offset_non_touch = 2131166832;
    public static final int tooltip_y_offset_touch = 2131166833;
    public static final int type_11_dash_length = 2131166866;
    public static final int type_11_dash_width = 2131166867;
    public static final int type_11_image_height = 2131166868;
    public static final int type_11_view_height = 2131166869;
    public static final int type_24_image_height = 2131166870;
    /**
     * The prefix "ui_" sorts after "type_" and before "user_", which places this value at
     * 2131166871, between type_24_image_height (2131166870) and user_action_icon_size
     * (2131166872).
     */
    public static final int ui_sushi_spacing_10 = 2131166871;
    public static final int user_action_icon_size = 2131166872;
    /**
     * Three blank finals in a row, set to 2131166878, 2131166879 and 2131166880, directly before
     * v2_snippet_type_2_image_height at 2131166881.
     */
    public static final int v15_corner_radius;
    public static final int v2_res_card3_left_image_height;
    public static final int v2_res_card_left_image_height;
    public static final int v2_snippet_type_2_image_height = 2131166881;
    public static final int v2_snippet_type_2_image_width = 2131166882;
    public static final int v2_snippet_type_3_image_height = 2131166883;
    public static final int v2_snippet_type_3_image_width = 2131166884;
    public static final int video_large_action_button_height = 2131166891;
    public static final int video_large_action_button_width = 2131166892;
    public static final int video_medium_action_button_height = 2131166893;
    public static final int video_medium_action_button_width = 2131166894;
    public static final int video_play_button_start_padding = 2131166895;
    public static final int video_small_action_button_height = 2131166896;
    public static final int video_small_action_button_width = 2131166897;
    public static final int vsearch_bar_height = 2131166903;
    /**
     * Every z_ field is a blank final, numbered from 2131166912 to 2131166923 in the static block.
     * No field holds 2131166914 to 2131166917, which lie between z_pink_separator_width and
     * z_separator_height.
     */
    public static final int z_pink_separator_height;
    public static final int z_pink_separator_width;
    public static final int z_separator_height;
    public static final int z_spacing_10;
    public static final int z_straight_separator_height;
    public static final int z_triangle_half_width;
    public static final int z_triangle_height;
    public static final int z_vertical_dotted_separator_width;
    /**
     * These two carry the largest numbers in the class, 2131166978 and 2131166979; every blank
     * final set below is smaller.
     */
    public static final int zmenu_rating_width = 2131166978;
    public static final int zmenu_rating_width_total = 2131166979;

    static {
        // Runs once, when the class is first initialized, for example on the first read of any
        // blank-final field above, but not on a read of an initialized one. The block must assign
        // each blank final declared above exactly once, or the class does not compile. Adding a
        // blank-final field therefore needs a matching line here, and giving an existing one an
        // initializer means deleting its line here.
        iconfont_size_fourdp = 2131165678;
        iconfont_size_sixdp = 2131165686;
        iconfont_size_small = 2131165687;
        // The items_per_screen assignments run in declaration order, from 2131165736 for type_1 to
        // 2131165771 for video_type_2. The jumps (2131165765 to 2131165768, then 2131165770) leave
        // 2131165766, 2131165767 and 2131165769 to the fields that are initialized at their
        // declarations.
        items_per_screen_image_text_type_1 = 2131165736;
        items_per_screen_image_text_type_10 = 2131165737;
        items_per_screen_image_text_type_11 = 2131165738;
        items_per_screen_image_text_type_17 = 2131165739;
        items_per_screen_image_text_type_18 = 2131165740;
        items_per_screen_image_text_type_2 = 2131165741;
        items_per_screen_image_text_type_21 = 2131165742;
        items_per_screen_image_text_type_22 = 2131165743;
        items_per_screen_image_text_type_23 = 2131165744;
        items_per_screen_image_text_type_25 = 2131165745;
        items_per_screen_image_text_type_29 = 2131165746;
        items_per_screen_image_text_type_3 = 2131165747;
        items_per_screen_image_text_type_31 = 2131165748;
        items_per_screen_image_text_type_32 = 2131165749;
        items_per_screen_image_text_type_35 = 2131165750;
        items_per_screen_image_text_type_39 = 2131165751;
        items_per_screen_image_text_type_4 = 2131165752;
        items_per_screen_image_text_type_41 = 2131165753;
        items_per_screen_image_text_type_42 = 2131165754;
        items_per_screen_image_text_type_43 = 2131165755;
        items_per_screen_image_text_type_5 = 2131165756;
        items_per_screen_image_text_type_6 = 2131165757;
        items_per_screen_image_text_type_8 = 2131165758;
        items_per_screen_image_text_type_9 = 2131165759;
        items_per_screen_image_text_v2_type_1 = 2131165760;
        items_per_screen_image_text_v2_type_16 = 2131165761;
        items_per_screen_image_text_v2_type_2 = 2131165762;
        items_per_screen_image_text_v2_type_3 = 2131165763;
        items_per_screen_image_text_v2_type_7 = 2131165764;
        items_per_screen_info_rail_item = 2131165765;
        items_per_screen_res_card_tag_item = 2131165768;
        items_per_screen_video_type_1 = 2131165770;
        items_per_screen_video_type_2 = 2131165771;
        // Values set here need not continue the run of the line above: large_stepper_text_size
        // ends at 2131165779, and the next line jumps to 2131166160 for plan_widget_spacing.
        large_stepper_buttons_text_size = 2131165778;
        large_stepper_text_size = 2131165779;
        plan_widget_spacing = 2131166160;
        qr_large = 2131166170;
        // size_100, size_20 and size_24 are 2131166537, 2131166543 and 2131166546. The gaps
        // between them belong to initialized fields such as size_150 (2131166539) and size_200
        // (2131166544), or to no field at all.
        size_100 = 2131166537;
        size_20 = 2131166543;
        size_24 = 2131166546;
        size_26 = 2131166549;
        size_32 = 2131166553;
        size_36 = 2131166556;
        size_40 = 2131166557;
        size_52 = 2131166563;
        small_stepper_text_size = 2131166588;
        snippets_between_spacing = 2131166594;
        spacing_between_3dp = 2131166598;
        // Star-rating sizes count up by one from 2131166602 to 2131166611. The text sizes resume
        // at 2131166612, then skip 2131166616 to 2131166618, which the declarations of the 500,
        // 600 and 700 text sizes already hold.
        star_rating_size_100 = 2131166602;
        star_rating_size_200 = 2131166603;
        star_rating_size_300 = 2131166604;
        star_rating_size_400 = 2131166605;
        star_rating_size_500 = 2131166606;
        star_rating_size_600 = 2131166607;
        star_rating_size_700 = 2131166608;
        star_rating_size_large = 2131166609;
        star_rating_size_medium = 2131166610;
        star_rating_size_small = 2131166611;
        star_rating_text_size_100 = 2131166612;
        star_rating_text_size_200 = 2131166613;
        star_rating_text_size_300 = 2131166614;
        star_rating_text_size_400 = 2131166615;
        star_rating_text_size_large = 2131166619;
        star_rating_text_size_medium = 2131166620;
        star_rating_text_size_small = 2131166621;
        // The stepper assignments stop at 2131166636 for stepper_stroke_width and pick up at
        // 2131166641. The four values in between are the textview and title widths, which are
        // initialized where they are declared.
        stepper_height = 2131166631;
        stepper_height_large = 2131166632;
        stepper_height_medium = 2131166633;
        stepper_height_mini = 2131166634;
        stepper_height_small = 2131166635;
        stepper_stroke_width = 2131166636;
        stepper_width = 2131166641;
        stepper_width_large = 2131166642;
        stepper_width_medium = 2131166643;
        stepper_width_mini = 2131166644;
        stepper_width_small = 2131166645;
        // Each sushi_spacing assignment here skips the values held by the initialized _negative
        // fields: extra is 2131166680 and femto is 2131166682 because extra_negative holds
        // 2131166681.
        sushi_action_item_drawable_size = 2131166652;
        sushi_corner_radius = 2131166659;
        sushi_corner_radius_huge = 2131166660;
        sushi_large_capsule_tag_corner_radius = 2131166665;
        sushi_small_capsule_tag_corner_radius = 2131166673;
        sushi_spacing_alone = 2131166675;
        sushi_spacing_base = 2131166676;
        sushi_spacing_between = 2131166677;
        sushi_spacing_between_small = 2131166679;
        sushi_spacing_extra = 2131166680;
        sushi_spacing_femto = 2131166682;
        sushi_spacing_loose = 2131166683;
        sushi_spacing_macro = 2131166684;
        sushi_spacing_micro = 2131166685;
        sushi_spacing_mini = 2131166687;
        sushi_spacing_nano = 2131166689;
        sushi_spacing_page_side = 2131166691;
        sushi_spacing_pico = 2131166692;
        sushi_stoke_width_small = 2131166694;
        sushi_tag_tiny_textsize = 2131166711;
        v15_corner_radius = 2131166878;
        v2_res_card3_left_image_height = 2131166879;
        v2_res_card_left_image_height = 2131166880;
        // The z_ separator and triangle assignments end with z_vertical_dotted_separator_width at
        // 2131166923, the highest value set in this block.
        z_pink_separator_height = 2131166912;
        z_pink_separator_width = 2131166913;
        z_separator_height = 2131166918;
        z_spacing_10 = 2131166919;
        z_straight_separator_height = 2131166920;
        z_triangle_half_width = 2131166921;
        z_triangle_height = 2131166922;
        z_vertical_dotted_separator_width = 2131166923;
    }
}
