/*
 * Holds int identifier constants, one per named dimension entry, so other code can refer to an
 * entry by name instead of repeating a literal. Most fields are compile-time constants, and their
 * values are copied into each caller when that caller is compiled. The rest are blank finals that
 * the static initializer sets once, so callers read them from this class at run time, and the
 * first such read triggers class initialization. The class has no methods and no mutable state, so
 * no call order needs to be kept.
 */
package app.resources4;

/**
 * The class is final, so no subclass can add or shadow fields. Every member is static and there
 * are no instance fields, so an instance would carry no state.
 */
public final class DimenResources {

    /**
     * From here through the tooltip_ entries, the values rise with each line while the names run
     * in ASCII order, so a new entry placed by name also lands in numeric order. No member of this
     * class depends on that order. These are constant variables, so callers keep the old literal
     * after a value changes here until they are recompiled.
     */
    public static final int abc_action_bar_content_inset_material = 2131165191;

    /**
     * The abc_ entries form one unbroken run with step 1, from 2131165191 above to 2131165268 at
     * abc_text_size_title_material_toolbar: 78 ids in all. A new value placed inside this range
     * would duplicate a neighbour.
     */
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
     * Although named as alpha levels, this field and the next hold ids from the same run as the
     * sizes around them (2131165230 and 2131165231). The int itself is not the alpha fraction.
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
     * The values jump from 2131165268 to 2131165336 here. The three cardview_ ids 2131165336 to
     * 2131165338 are consecutive, and no field in this class takes a number in the jump.
     */
    public static final int cardview_compat_inset_shadow = 2131165336;

    public static final int cardview_default_elevation = 2131165337;

    public static final int cardview_default_radius = 2131165338;

    /**
     * The compat_ entries run from 2131165398 to 2131165404, seven consecutive ids that end at
     * compat_notification_large_icon_max_width.
     */
    public static final int compat_button_inset_horizontal_material = 2131165398;

    public static final int compat_button_inset_vertical_material = 2131165399;

    public static final int compat_button_padding_horizontal_material = 2131165400;

    public static final int compat_button_padding_vertical_material = 2131165401;

    public static final int compat_control_corner_material = 2131165402;

    public static final int compat_notification_large_icon_max_height = 2131165403;

    public static final int compat_notification_large_icon_max_width = 2131165404;

    /**
     * The design_ entries form an unbroken run from 2131165456 to 2131165499 at
     * design_textinput_caption_translate_y, which is 44 ids with step 1.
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
     * These two ids, 2131165519 and 2131165520, are separate from the abc_disabled_alpha pair at
     * 2131165230 and 2131165231, even though the names differ only by the prefix. Switching a
     * caller from one pair to the other changes which entry it names.
     */
    public static final int disabled_alpha_material_dark = 2131165519;

    public static final int disabled_alpha_material_light = 2131165520;

    public static final int fastscroll_default_thickness = 2131165581;

    public static final int fastscroll_margin = 2131165582;

    public static final int fastscroll_minimum_range = 2131165583;

    /**
     * The highlight_ ids run from 2131165645 to 2131165647, and the hint_ ids start at 2131165649.
     * No field here uses 2131165648, so the two groups are not one contiguous run.
     */
    public static final int highlight_alpha_material_colored = 2131165645;

    public static final int highlight_alpha_material_dark = 2131165646;

    public static final int highlight_alpha_material_light = 2131165647;

    public static final int hint_alpha_material_dark = 2131165649;

    public static final int hint_alpha_material_light = 2131165650;

    public static final int hint_pressed_alpha_material_dark = 2131165651;

    public static final int hint_pressed_alpha_material_light = 2131165652;

    /**
     * The three item_touch_helper_ ids are consecutive, 2131165733 to 2131165735, and sit alone
     * between the hint_ and mtrl_ groups.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165733;

    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165734;

    public static final int item_touch_helper_swipe_escape_velocity = 2131165735;

    /**
     * The mtrl_ entries run from 2131165863 to 2131165910, 48 consecutive ids. fabOffsetEndMode
     * sorts before fab_cradle_margin because 'O' comes before '_' in ASCII, so it takes the lower
     * id, 2131165863.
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

    /**
     * Like the alpha entries, mtrl_btn_letter_spacing holds the id 2131165878, not a spacing
     * factor.
     */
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

    /**
     * The notification_ entries run from 2131165982 to 2131165996, 15 consecutive ids ending at
     * notification_top_pad_large_text.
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
     * The inline sushi_ values leave holes that the static-initializer fields fill. For example,
     * 2131166654 here and 2131166655 below sit between sushi_action_item_size (2131166653) and
     * sushi_button_large_minheight (2131166656), both of which are set in the static block.
     */
    public static final int sushi_big_rating_min_width = 2131166654;

    public static final int sushi_button_icon_padding = 2131166655;

    /**
     * sushi_corner_radius takes 2131166659. The next inline id, 2131166665, leaves room for
     * sushi_iconsize_200 to 500 (2131166662 to 2131166664), which are set below.
     */
    public static final int sushi_corner_radius = 2131166659;

    public static final int sushi_large_capsule_tag_corner_radius = 2131166665;

    public static final int sushi_small_capsule_tag_corner_radius = 2131166673;

    public static final int sushi_small_rating_min_width = 2131166674;

    /**
     * sushi_spacing_alone (2131166675) and sushi_spacing_between (2131166677) bracket
     * sushi_spacing_base, which the static block sets to 2131166676.
     */
    public static final int sushi_spacing_alone = 2131166675;

    public static final int sushi_spacing_between = 2131166677;

    public static final int sushi_spacing_between_large = 2131166678;

    public static final int sushi_spacing_between_small = 2131166679;

    /**
     * sushi_spacing_extra is 2131166680 and sushi_spacing_loose is 2131166683. sushi_spacing_femto
     * takes 2131166682 in between, and sushi_spacing_macro and micro follow at 2131166684 and
     * 2131166685.
     */
    public static final int sushi_spacing_extra = 2131166680;

    public static final int sushi_spacing_loose = 2131166683;

    public static final int sushi_spacing_mini = 2131166687;

    public static final int sushi_spacing_page_side = 2131166691;

    /**
     * The nano tag padding ids 2131166703 and 2131166705 surround sushi_tag_nano_textsize at
     * 2131166704, so the three nano tag entries stay adjacent across both declaration styles.
     */
    public static final int sushi_tag_nano_horizontal_padding = 2131166703;

    public static final int sushi_tag_nano_vertical_padding = 2131166705;

    public static final int sushi_text_button_icon_padding = 2131166713;

    /**
     * The textsize scale is split between the two styles. 050 is 2131166715, 100 is 2131166717 and
     * 400 is 2131166720 here, while 200, 300 and 500 get 2131166718, 2131166719 and 2131166721 in
     * the static block. Merged, the ids from 100 to 900 rise by one per step of the suffix.
     */
    public static final int sushi_textsize_050 = 2131166715;

    public static final int sushi_textsize_100 = 2131166717;

    public static final int sushi_textsize_400 = 2131166720;

    public static final int sushi_textsize_600 = 2131166722;

    public static final int sushi_textsize_700 = 2131166723;

    public static final int sushi_textsize_800 = 2131166724;

    public static final int sushi_textsize_900 = 2131166725;

    /**
     * The tooltip_ entries are the highest ids in the class: eight consecutive values from
     * 2131166826 to 2131166833.
     */
    public static final int tooltip_corner_radius = 2131166826;

    public static final int tooltip_horizontal_padding = 2131166827;

    public static final int tooltip_margin = 2131166828;

    public static final int tooltip_precise_anchor_extra_offset = 2131166829;

    public static final int tooltip_precise_anchor_threshold = 2131166830;

    public static final int tooltip_vertical_padding = 2131166831;

    public static final int tooltip_y_offset_non_touch = 2131166832;

    public static final int tooltip_y_offset_touch = 2131166833;

    // Assigned in the static initializer below, so these are not compile-time constants.
    public static final int sushi_textsize_200;
    /**
     * Blank finals like these must each be assigned exactly once by the end of the static block; a
     * missing or repeated assignment fails to compile. They are not constant expressions, so they
     * cannot serve as switch case labels or annotation element values.
     */
    public static final int sushi_textsize_300;
    public static final int sushi_textsize_500;

    /**
     * The three iconsize ids, 2131166662 to 2131166664, are consecutive and fill the gap between
     * sushi_corner_radius and sushi_large_capsule_tag_corner_radius.
     */
    public static final int sushi_iconsize_200;
    public static final int sushi_iconsize_300;
    public static final int sushi_iconsize_500;

    /**
     * sushi_listing_image_size gets 2131166666, between sushi_large_capsule_tag_corner_radius
     * (2131166665) and sushi_outline_button_stroke_width (2131166667).
     */
    public static final int sushi_listing_image_size;
    public static final int sushi_rating_tag_large_minwidth;

    public static final int sushi_rating_tag_nano_minwidth;

    /**
     * Set below, these get 2131166682, 2131166684, 2131166685 and 2131166692. They interleave with
     * the inline spacing ids, so a value search must cover both declaration styles.
     */
    public static final int sushi_spacing_femto;
    public static final int sushi_spacing_macro;
    public static final int sushi_spacing_micro;
    public static final int sushi_spacing_pico;

    /**
     * sushi_action_item_drawable_size (2131166652) and sushi_action_item_size (2131166653) are the
     * lowest sushi_ ids in the class.
     */
    public static final int sushi_action_item_drawable_size;

    /**
     * sushi_spacing_nano gets 2131166689, between the inline sushi_spacing_mini (2131166687) and
     * sushi_spacing_page_side (2131166691).
     */
    public static final int sushi_spacing_nano;

    public static final int sushi_tag_rounded_corner_radius;

    /**
     * The three button minheight ids run large, medium, small as 2131166656, 2131166657 and
     * 2131166658, following name order rather than size.
     */
    public static final int sushi_button_small_minheight;

    public static final int sushi_action_item_size;

    public static final int sushi_rating_tag_medium_minwidth;

    public static final int sushi_rating_tag_small_minwidth;

    public static final int sushi_rating_tag_tiny_minwidth;

    public static final int sushi_button_medium_minheight;

    public static final int sushi_spacing_base;

    /**
     * The tag corner radii are split: capsule gets 2131166695 and extra_rounded gets 2131166696,
     * while rounded sits apart at 2131166706 because of name order.
     */
    public static final int sushi_tag_capsule_corner_radius;

    public static final int sushi_tag_large_horizontal_padding;

    public static final int sushi_tag_large_vertical_padding;

    public static final int sushi_tag_medium_horizontal_padding;

    public static final int sushi_tag_medium_textsize;

    public static final int sushi_tag_medium_vertical_padding;

    public static final int sushi_tag_nano_textsize;

    /**
     * sushi_stoke_width_small gets 2131166694. The name is used exactly as spelled, so callers
     * must match it.
     */
    public static final int sushi_stoke_width_small;

    /**
     * The small and tiny tag entries take six consecutive ids from 2131166707 to 2131166712,
     * ending just before sushi_text_button_icon_padding at 2131166713.
     */
    public static final int sushi_tag_small_horizontal_padding;

    public static final int sushi_tag_small_textsize;

    public static final int sushi_tag_small_vertical_padding;

    public static final int sushi_tag_tiny_horizontal_padding;

    public static final int sushi_tag_tiny_textsize;
    public static final int sushi_tag_tiny_vertical_padding;

    public static final int sushi_outline_button_stroke_width;

    public static final int sushi_tag_large_textsize;

    public static final int sushi_tag_extra_rounded_corner_radius;

    public static final int sushi_button_large_minheight;

    static {
        // Assignments here follow a different order from the declarations. Java allows that
        // because each right side is a literal and none reads another field, so reordering these
        // lines changes nothing. Every value set here differs from every other value in the class,
        // so no two names share an id.
        sushi_textsize_200 = 2131166718;
        sushi_textsize_300 = 2131166719;
        sushi_textsize_500 = 2131166721;
        sushi_iconsize_200 = 2131166662;
        sushi_iconsize_300 = 2131166663;
        sushi_iconsize_500 = 2131166664;
        // 2131166666 for the listing image size, checked against the inline ids next to it, does
        // not duplicate sushi_large_capsule_tag_corner_radius or any other field.
        sushi_listing_image_size = 2131166666;
        sushi_rating_tag_large_minwidth = 2131166668;
        sushi_rating_tag_nano_minwidth = 2131166670;
        sushi_spacing_femto = 2131166682;
        sushi_spacing_macro = 2131166684;
        sushi_spacing_micro = 2131166685;
        sushi_spacing_pico = 2131166692;
        // These are the only two ids below 2131166654, the lowest inline sushi_ value.
        sushi_action_item_drawable_size = 2131166652;
        sushi_spacing_nano = 2131166689;
        sushi_tag_rounded_corner_radius = 2131166706;
        sushi_button_small_minheight = 2131166658;
        sushi_action_item_size = 2131166653;
        sushi_rating_tag_medium_minwidth = 2131166669;
        sushi_rating_tag_small_minwidth = 2131166671;
        sushi_rating_tag_tiny_minwidth = 2131166672;
        sushi_button_medium_minheight = 2131166657;
        // 2131166676 is the single value between sushi_spacing_alone and sushi_spacing_between, so
        // changing it to either neighbour would make two names share one id.
        sushi_spacing_base = 2131166676;
        sushi_tag_capsule_corner_radius = 2131166695;
        sushi_tag_large_horizontal_padding = 2131166697;
        sushi_tag_large_vertical_padding = 2131166699;
        sushi_tag_medium_horizontal_padding = 2131166700;
        sushi_tag_medium_textsize = 2131166701;
        sushi_tag_medium_vertical_padding = 2131166702;
        // 2131166704 keeps the nano tag text size between the two nano padding ids declared
        // inline.
        sushi_tag_nano_textsize = 2131166704;
        sushi_stoke_width_small = 2131166694;
        sushi_tag_small_horizontal_padding = 2131166707;
        sushi_tag_small_textsize = 2131166708;
        sushi_tag_small_vertical_padding = 2131166709;
        sushi_tag_tiny_horizontal_padding = 2131166710;
        sushi_tag_tiny_textsize = 2131166711;
        sushi_tag_tiny_vertical_padding = 2131166712;
        // 2131166667 places the outline button stroke width just after sushi_listing_image_size
        // (2131166666) and before sushi_rating_tag_large_minwidth (2131166668).
        sushi_outline_button_stroke_width = 2131166667;
        sushi_tag_large_textsize = 2131166698;
        sushi_tag_extra_rounded_corner_radius = 2131166696;
        // The last assignment completes the block. Once class initialization finishes, every blank
        // final above holds its value, and later reads all see these same ints.
        sushi_button_large_minheight = 2131166656;
    }

}
