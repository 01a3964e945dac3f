/*
 * Holds a flat table of named int ids, grouped by name prefix, as public static final fields that
 * callers read directly, with no lookup or behavior of its own. Most fields are set by constant
 * expressions, so javac copies their values into every class that reads them, and changing one
 * here does nothing until those readers are recompiled. The fourteen payments_ fields assigned in
 * the static block are blank finals instead, read at run time once the class is initialized. Taken
 * in declaration order, from abc_action_bar_content_inset_material to tooltip_y_offset_touch, the
 * values strictly ascend, so no two fields share an id.
 */
package app.resource;

/**
 * Every member is static and the class is final, so callers write Dimens.name and never need an
 * instance or a subclass.
 */
public final class Dimens
{

    /**
     * The abc_ ids run from 0x7f070007 to 0x7f070054 in name order but skip three values after
     * abc_floating_window_z (0x7f070036 is followed by 0x7f07003a). The ids are therefore not one
     * contiguous block, and deriving one id by adding an offset to another would land on a value
     * no field here holds.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070007;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070008;
    public static final int abc_action_bar_default_height_material = 0x7f070009;
    public static final int abc_action_bar_default_padding_end_material = 0x7f07000a;
    public static final int abc_action_bar_default_padding_start_material = 0x7f07000b;
    public static final int abc_action_bar_elevation_material = 0x7f07000c;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07000d;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000e;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07000f;
    public static final int abc_action_bar_stacked_max_height = 0x7f070010;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f070011;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070012;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070013;
    public static final int abc_action_button_min_height_material = 0x7f070014;
    public static final int abc_action_button_min_width_material = 0x7f070015;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070016;
    public static final int abc_alert_dialog_button_bar_height = 0x7f070017;
    public static final int abc_alert_dialog_button_dimen = 0x7f070018;
    public static final int abc_button_inset_horizontal_material = 0x7f070019;
    public static final int abc_button_inset_vertical_material = 0x7f07001a;
    public static final int abc_button_padding_horizontal_material = 0x7f07001b;
    public static final int abc_button_padding_vertical_material = 0x7f07001c;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f07001d;
    public static final int abc_config_prefDialogWidth = 0x7f07001e;
    public static final int abc_control_corner_material = 0x7f07001f;
    public static final int abc_control_inset_material = 0x7f070020;
    public static final int abc_control_padding_material = 0x7f070021;
    public static final int abc_dialog_corner_radius_material = 0x7f070022;
    public static final int abc_dialog_fixed_height_major = 0x7f070023;
    public static final int abc_dialog_fixed_height_minor = 0x7f070024;
    public static final int abc_dialog_fixed_width_major = 0x7f070025;
    public static final int abc_dialog_fixed_width_minor = 0x7f070026;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070027;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070028;
    public static final int abc_dialog_min_width_major = 0x7f070029;
    public static final int abc_dialog_min_width_minor = 0x7f07002a;
    public static final int abc_dialog_padding_material = 0x7f07002b;
    public static final int abc_dialog_padding_top_material = 0x7f07002c;
    public static final int abc_dialog_title_divider_material = 0x7f07002d;
    /**
     * This _dark/_light pair, like the later disabled_, highlight_ and hint_ pairs, is two
     * independent ids; nothing in this class links them or picks between them, so that choice is
     * left to the code reading them.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f07002e;
    public static final int abc_disabled_alpha_material_light = 0x7f07002f;
    public static final int abc_dropdownitem_icon_width = 0x7f070030;
    public static final int abc_dropdownitem_text_padding_left = 0x7f070031;
    public static final int abc_dropdownitem_text_padding_right = 0x7f070032;
    public static final int abc_edit_text_inset_bottom_material = 0x7f070033;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070034;
    public static final int abc_edit_text_inset_top_material = 0x7f070035;
    public static final int abc_floating_window_z = 0x7f070036;
    public static final int abc_list_item_padding_horizontal_material = 0x7f07003a;
    public static final int abc_panel_menu_list_width = 0x7f07003b;
    public static final int abc_progress_bar_height_material = 0x7f07003c;
    public static final int abc_search_view_preferred_height = 0x7f07003d;
    public static final int abc_search_view_preferred_width = 0x7f07003e;
    public static final int abc_seekbar_track_background_height_material = 0x7f07003f;
    public static final int abc_seekbar_track_progress_height_material = 0x7f070040;
    public static final int abc_select_dialog_padding_start_material = 0x7f070041;
    public static final int abc_switch_padding = 0x7f070042;
    /**
     * The text-size ids from body_1 to title_material_toolbar step by exactly one (0x7f070043
     * through 0x7f070054), which holds only because no name sorts between them; inserting a field
     * here would need every later value in the run to be reassigned to keep order.
     */
    public static final int abc_text_size_body_1_material = 0x7f070043;
    public static final int abc_text_size_body_2_material = 0x7f070044;
    public static final int abc_text_size_button_material = 0x7f070045;
    public static final int abc_text_size_caption_material = 0x7f070046;
    public static final int abc_text_size_display_1_material = 0x7f070047;
    public static final int abc_text_size_display_2_material = 0x7f070048;
    public static final int abc_text_size_display_3_material = 0x7f070049;
    public static final int abc_text_size_display_4_material = 0x7f07004a;
    public static final int abc_text_size_headline_material = 0x7f07004b;
    public static final int abc_text_size_large_material = 0x7f07004c;
    public static final int abc_text_size_medium_material = 0x7f07004d;
    public static final int abc_text_size_menu_header_material = 0x7f07004e;
    public static final int abc_text_size_menu_material = 0x7f07004f;
    public static final int abc_text_size_small_material = 0x7f070050;
    public static final int abc_text_size_subhead_material = 0x7f070051;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070052;
    public static final int abc_text_size_title_material = 0x7f070053;
    public static final int abc_text_size_title_material_toolbar = 0x7f070054;
    /**
     * Values jump from 0x7f070054 to 0x7f070098 here, another gap the class does not fill, so the
     * highest abc_ id plus one is not a valid cardview_ id.
     */
    public static final int cardview_compat_inset_shadow = 0x7f070098;
    public static final int cardview_default_elevation = 0x7f070099;
    public static final int cardview_default_radius = 0x7f07009a;
    /**
     * The compat_ run is contiguous from 0x7f0700d6 to 0x7f0700dc, seven fields for seven values.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f0700d6;
    public static final int compat_button_inset_vertical_material = 0x7f0700d7;
    public static final int compat_button_padding_horizontal_material = 0x7f0700d8;
    public static final int compat_button_padding_vertical_material = 0x7f0700d9;
    public static final int compat_control_corner_material = 0x7f0700da;
    public static final int compat_notification_large_icon_max_height = 0x7f0700db;
    public static final int compat_notification_large_icon_max_width = 0x7f0700dc;
    /**
     * The design_ group is the longest unbroken run in the class, 0x7f070110 through 0x7f07013b
     * with no skipped value, each name one above the name before it alphabetically.
     */
    public static final int design_appbar_elevation = 0x7f070110;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f070111;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f070112;
    public static final int design_bottom_navigation_active_text_size = 0x7f070113;
    public static final int design_bottom_navigation_elevation = 0x7f070114;
    public static final int design_bottom_navigation_height = 0x7f070115;
    public static final int design_bottom_navigation_icon_size = 0x7f070116;
    public static final int design_bottom_navigation_item_max_width = 0x7f070117;
    public static final int design_bottom_navigation_item_min_width = 0x7f070118;
    public static final int design_bottom_navigation_margin = 0x7f070119;
    public static final int design_bottom_navigation_shadow_height = 0x7f07011a;
    public static final int design_bottom_navigation_text_size = 0x7f07011b;
    public static final int design_bottom_sheet_modal_elevation = 0x7f07011c;
    public static final int design_bottom_sheet_peek_height_min = 0x7f07011d;
    public static final int design_fab_border_width = 0x7f07011e;
    public static final int design_fab_elevation = 0x7f07011f;
    public static final int design_fab_image_size = 0x7f070120;
    public static final int design_fab_size_mini = 0x7f070121;
    public static final int design_fab_size_normal = 0x7f070122;
    public static final int design_fab_translation_z_hovered_focused = 0x7f070123;
    public static final int design_fab_translation_z_pressed = 0x7f070124;
    public static final int design_navigation_elevation = 0x7f070125;
    public static final int design_navigation_icon_padding = 0x7f070126;
    public static final int design_navigation_icon_size = 0x7f070127;
    public static final int design_navigation_item_horizontal_padding = 0x7f070128;
    public static final int design_navigation_item_icon_padding = 0x7f070129;
    public static final int design_navigation_max_width = 0x7f07012a;
    public static final int design_navigation_padding_bottom = 0x7f07012b;
    public static final int design_navigation_separator_vertical_padding = 0x7f07012c;
    public static final int design_snackbar_action_inline_max_width = 0x7f07012d;
    public static final int design_snackbar_background_corner_radius = 0x7f07012e;
    public static final int design_snackbar_elevation = 0x7f07012f;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f070130;
    public static final int design_snackbar_max_width = 0x7f070131;
    public static final int design_snackbar_min_width = 0x7f070132;
    public static final int design_snackbar_padding_horizontal = 0x7f070133;
    public static final int design_snackbar_padding_vertical = 0x7f070134;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f070135;
    public static final int design_snackbar_text_size = 0x7f070136;
    public static final int design_tab_max_width = 0x7f070137;
    public static final int design_tab_scrollable_min_width = 0x7f070138;
    public static final int design_tab_text_size = 0x7f070139;
    public static final int design_tab_text_size_2line = 0x7f07013a;
    public static final int design_textinput_caption_translate_y = 0x7f07013b;
    /**
     * Unprefixed disabled_alpha_material_dark and _light are separate fields from
     * abc_disabled_alpha_material_dark and _light above, with different values (0x7f07014f against
     * 0x7f07002e), so swapping one name for the other changes which id a caller gets.
     */
    public static final int disabled_alpha_material_dark = 0x7f07014f;
    public static final int disabled_alpha_material_light = 0x7f070150;
    /**
     * Values skip from 0x7f070150 to 0x7f07018d, and the three fastscroll_ ids then follow one
     * after another.
     */
    public static final int fastscroll_default_thickness = 0x7f07018d;
    public static final int fastscroll_margin = 0x7f07018e;
    public static final int fastscroll_minimum_range = 0x7f07018f;
    /**
     * 0x7f0701d0 is skipped between highlight_alpha_material_light and hint_alpha_material_dark,
     * so these two groups are not one run even though their values are close.
     */
    public static final int highlight_alpha_material_colored = 0x7f0701cd;
    public static final int highlight_alpha_material_dark = 0x7f0701ce;
    public static final int highlight_alpha_material_light = 0x7f0701cf;
    public static final int hint_alpha_material_dark = 0x7f0701d1;
    public static final int hint_alpha_material_light = 0x7f0701d2;
    public static final int hint_pressed_alpha_material_dark = 0x7f0701d3;
    public static final int hint_pressed_alpha_material_light = 0x7f0701d4;
    /**
     * The three item_touch_helper_ ids are consecutive, 0x7f070225 to 0x7f070227.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070225;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070226;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f070227;
    /**
     * The mtrl_ group spans 0x7f0702a7 to 0x7f0702d6 with no gap, so its forty-eight fields
     * account for every value in that span.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0702a7;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0702a8;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0702a9;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0702aa;
    public static final int mtrl_bottomappbar_height = 0x7f0702ab;
    public static final int mtrl_btn_corner_radius = 0x7f0702ac;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f0702ad;
    public static final int mtrl_btn_disabled_elevation = 0x7f0702ae;
    public static final int mtrl_btn_disabled_z = 0x7f0702af;
    public static final int mtrl_btn_elevation = 0x7f0702b0;
    public static final int mtrl_btn_focused_z = 0x7f0702b1;
    public static final int mtrl_btn_hovered_z = 0x7f0702b2;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f0702b3;
    public static final int mtrl_btn_icon_padding = 0x7f0702b4;
    public static final int mtrl_btn_inset = 0x7f0702b5;
    public static final int mtrl_btn_letter_spacing = 0x7f0702b6;
    public static final int mtrl_btn_padding_bottom = 0x7f0702b7;
    public static final int mtrl_btn_padding_left = 0x7f0702b8;
    public static final int mtrl_btn_padding_right = 0x7f0702b9;
    public static final int mtrl_btn_padding_top = 0x7f0702ba;
    public static final int mtrl_btn_pressed_z = 0x7f0702bb;
    public static final int mtrl_btn_stroke_size = 0x7f0702bc;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f0702bd;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f0702be;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f0702bf;
    public static final int mtrl_btn_text_size = 0x7f0702c0;
    public static final int mtrl_btn_z = 0x7f0702c1;
    public static final int mtrl_card_elevation = 0x7f0702c2;
    public static final int mtrl_card_spacing = 0x7f0702c3;
    public static final int mtrl_chip_pressed_translation_z = 0x7f0702c4;
    public static final int mtrl_chip_text_size = 0x7f0702c5;
    public static final int mtrl_fab_elevation = 0x7f0702c6;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0702c7;
    public static final int mtrl_fab_translation_z_pressed = 0x7f0702c8;
    public static final int mtrl_navigation_elevation = 0x7f0702c9;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f0702ca;
    public static final int mtrl_navigation_item_icon_padding = 0x7f0702cb;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f0702cc;
    public static final int mtrl_snackbar_margin = 0x7f0702cd;
    public static final int mtrl_textinput_box_bottom_offset = 0x7f0702ce;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0702cf;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f0702d0;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f0702d1;
    public static final int mtrl_textinput_box_padding_end = 0x7f0702d2;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f0702d3;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f0702d4;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0702d5;
    public static final int mtrl_toolbar_default_height = 0x7f0702d6;
    /**
     * notification_ ids run unbroken from 0x7f07031e to 0x7f07032c, fifteen fields for fifteen
     * values.
     */
    public static final int notification_action_icon_size = 0x7f07031e;
    public static final int notification_action_text_size = 0x7f07031f;
    public static final int notification_big_circle_margin = 0x7f070320;
    public static final int notification_content_margin_start = 0x7f070321;
    public static final int notification_large_icon_height = 0x7f070322;
    public static final int notification_large_icon_width = 0x7f070323;
    public static final int notification_main_column_padding_top = 0x7f070324;
    public static final int notification_media_narrow_margin = 0x7f070325;
    public static final int notification_right_icon_size = 0x7f070326;
    public static final int notification_right_side_padding_top = 0x7f070327;
    public static final int notification_small_icon_background_padding = 0x7f070328;
    public static final int notification_small_icon_size_as_large = 0x7f070329;
    public static final int notification_subtext_size = 0x7f07032a;
    public static final int notification_top_pad = 0x7f07032b;
    public static final int notification_top_pad_large_text = 0x7f07032c;
    /**
     * The payments_ group mixes constant fields with blank finals set in the static block, yet the
     * values still ascend in declaration order: for example 0x7f070387 here, then 0x7f070388,
     * 0x7f070389 and 0x7f07038a from the static block, then 0x7f07038b at payments_corner_radius.
     */
    public static final int payments_action_item_drawable_size = 0x7f070382;
    public static final int payments_action_item_size = 0x7f070383;
    public static final int payments_big_rating_min_width = 0x7f070386;
    public static final int payments_button_icon_padding = 0x7f070387;
    /**
     * A blank final like this one is not a constant expression, so it cannot be used as a switch
     * case label or an annotation element value. case Dimens.payments_corner_radius compiles, but
     * case Dimens.payments_button_large_minheight does not.
     */
    public static final int payments_button_large_minheight;
    public static final int payments_button_medium_minheight;
    public static final int payments_button_small_minheight;
    public static final int payments_corner_radius = 0x7f07038b;
    /**
     * The three iconsize ids are 0x7f070392, 0x7f070393 and 0x7f070394, all assigned in the static
     * block. The next constant field, payments_large_capsule_tag_corner_radius, is 0x7f070396, so
     * 0x7f070395 is held by no field.
     */
    public static final int payments_iconsize_200;
    public static final int payments_iconsize_300;
    public static final int payments_iconsize_500;
    public static final int payments_large_capsule_tag_corner_radius = 0x7f070396;
    public static final int payments_outline_button_stroke_width;
    public static final int payments_small_capsule_tag_corner_radius = 0x7f0703a3;
    public static final int payments_small_rating_min_width = 0x7f0703a4;
    /**
     * The spacing_ fields alternate between constants and blank finals; their values still form an
     * unbroken run from 0x7f0703a5 to 0x7f0703b2 across both kinds.
     */
    public static final int payments_spacing_alone = 0x7f0703a5;
    public static final int payments_spacing_base = 0x7f0703a6;
    public static final int payments_spacing_between = 0x7f0703a7;
    public static final int payments_spacing_between_large = 0x7f0703a8;
    public static final int payments_spacing_between_small = 0x7f0703a9;
    public static final int payments_spacing_extra = 0x7f0703aa;
    /**
     * Any code that reads this field, rather than a constant neighbor, triggers initialization of
     * Dimens first. Only after that does the field hold 0x7f0703ab instead of its default zero.
     */
    public static final int payments_spacing_femto;
    public static final int payments_spacing_loose = 0x7f0703ac;
    public static final int payments_spacing_macro = 0x7f0703ad;
    public static final int payments_spacing_micro;
    public static final int payments_spacing_mini = 0x7f0703af;
    public static final int payments_spacing_nano;
    public static final int payments_spacing_page_side = 0x7f0703b1;
    public static final int payments_spacing_pico;
    public static final int payments_stoke_width_small = 0x7f0703b3;
    public static final int payments_text_button_icon_padding = 0x7f0703b6;
    /**
     * The textsize_ fields 100 through 900 run consecutively from 0x7f0703b7 to 0x7f0703bf. 200,
     * 300 and 500 are set in the static block and the rest are constants, so only the constants
     * among them are inlined into callers.
     */
    public static final int payments_textsize_100 = 0x7f0703b7;
    public static final int payments_textsize_200;
    public static final int payments_textsize_300;
    public static final int payments_textsize_400 = 0x7f0703ba;
    public static final int payments_textsize_500;
    public static final int payments_textsize_600 = 0x7f0703bc;
    public static final int payments_textsize_700 = 0x7f0703bd;
    public static final int payments_textsize_800 = 0x7f0703be;
    public static final int payments_textsize_900 = 0x7f0703bf;
    /**
     * The tooltip_ ids jump to 0x7f07066a, the largest values in the class. All of them fit in a
     * positive int because the top hex digit is 7, so no literal here wraps to a negative number.
     */
    public static final int tooltip_corner_radius = 0x7f07066a;
    public static final int tooltip_horizontal_padding = 0x7f07066b;
    public static final int tooltip_margin = 0x7f07066c;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f07066d;
    public static final int tooltip_precise_anchor_threshold = 0x7f07066e;
    public static final int tooltip_vertical_padding = 0x7f07066f;
    public static final int tooltip_y_offset_non_touch = 0x7f070670;
    public static final int tooltip_y_offset_touch = 0x7f070671;

    // Assigned at class initialization, so these are not compile-time constants
    static
    {
        // Each blank final declared above must be assigned exactly once in this block. Leaving one
        // out, or assigning it twice, is a compile error. Because the assignments run in order
        // during class initialization, nothing in this class reads these fields before they are
        // set.
        payments_button_large_minheight = 0x7f070388;
        payments_button_medium_minheight = 0x7f070389;
        payments_button_small_minheight = 0x7f07038a;
        payments_iconsize_200 = 0x7f070392;
        payments_iconsize_300 = 0x7f070393;
        payments_iconsize_500 = 0x7f070394;
        payments_outline_button_stroke_width = 0x7f070399;
        // The femto, micro, nano and pico assignments give 0x7f0703ab, 0x7f0703ae, 0x7f0703b0 and
        // 0x7f0703b2. These slot into the gaps left by the constant spacing_ fields, so the
        // combined spacing_ run stays unbroken.
        payments_spacing_femto = 0x7f0703ab;
        payments_spacing_micro = 0x7f0703ae;
        payments_spacing_nano = 0x7f0703b0;
        payments_spacing_pico = 0x7f0703b2;
        // These three complete the textsize_ run: 0x7f0703b8 and 0x7f0703b9 sit between
        // textsize_100 and textsize_400, and 0x7f0703bb sits between textsize_400 and
        // textsize_600.
        payments_textsize_200 = 0x7f0703b8;
        payments_textsize_300 = 0x7f0703b9;
        payments_textsize_500 = 0x7f0703bb;
    }

    /**
     * The constructor is public and empty, so instances can be created, but an instance carries no
     * state; every field read goes to the static values whatever reference is used.
     */
    public Dimens()
    {
    }
}
