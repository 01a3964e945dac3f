/*
 * Declares a set of public named int constants and nothing else: no methods, no instance fields
 * and no state beyond the values themselves. Every value is written in hexadecimal with upper
 * sixteen bits 0x7F07, and no two are equal. The names are listed in alphabetical order and the
 * numbers rise along with them, so a name's position tells whether its value is above or below
 * another's. Each field is static final with a constant initializer, so the compiler copies the
 * number into every class that reads it. Editing a value here reaches those readers only once they
 * are recompiled.
 */
package app.resources;

/**
 * The string key only asks the compiler or IDE to stay quiet about members that nothing reads; it
 * affects warnings, not behaviour at run time.
 */
@SuppressWarnings("unused")
public final class Dimens {
	/**
	 * The first run spans 0x7F070007 through 0x7F070054, with every value one above the previous:
	 * 78 constants on 78 lines. An insertion in the middle of this run cannot keep both the
	 * alphabetical order and the step of one unless later values are shifted too, and shifting
	 * them would change numbers that other classes have already inlined.
	 */
	public static final int abc_action_bar_content_inset_material           = 0x7F070007;
	public static final int abc_action_bar_content_inset_with_nav          = 0x7F070008;
	public static final int abc_action_bar_default_height_material          = 0x7F070009;
	public static final int abc_action_bar_default_padding_end_material     = 0x7F07000A;
	public static final int abc_action_bar_default_padding_start_material   = 0x7F07000B;
	public static final int abc_action_bar_elevation_material               = 0x7F07000C;
	public static final int abc_action_bar_icon_vertical_padding_material   = 0x7F07000D;
	public static final int abc_action_bar_overflow_padding_end_material    = 0x7F07000E;
	public static final int abc_action_bar_overflow_padding_start_material  = 0x7F07000F;
	public static final int abc_action_bar_stacked_max_height               = 0x7F070010;
	public static final int abc_action_bar_stacked_tab_max_width            = 0x7F070011;
	public static final int abc_action_bar_subtitle_bottom_margin_material  = 0x7F070012;
	public static final int abc_action_bar_subtitle_top_margin_material     = 0x7F070013;
	public static final int abc_action_button_min_height_material           = 0x7F070014;
	public static final int abc_action_button_min_width_material            = 0x7F070015;
	public static final int abc_action_button_min_width_overflow_material   = 0x7F070016;
	public static final int abc_alert_dialog_button_bar_height              = 0x7F070017;
	public static final int abc_alert_dialog_button_dimen                   = 0x7F070018;
	public static final int abc_button_inset_horizontal_material            = 0x7F070019;
	public static final int abc_button_inset_vertical_material              = 0x7F07001A;
	public static final int abc_button_padding_horizontal_material          = 0x7F07001B;
	public static final int abc_button_padding_vertical_material            = 0x7F07001C;
	public static final int abc_cascading_menus_min_smallest_width          = 0x7F07001D;
	public static final int abc_config_prefDialogWidth                      = 0x7F07001E;
	public static final int abc_control_corner_material                     = 0x7F07001F;
	public static final int abc_control_inset_material                      = 0x7F070020;
	public static final int abc_control_padding_material                    = 0x7F070021;
	public static final int abc_dialog_corner_radius_material               = 0x7F070022;
	public static final int abc_dialog_fixed_height_major                   = 0x7F070023;
	public static final int abc_dialog_fixed_height_minor                   = 0x7F070024;
	public static final int abc_dialog_fixed_width_major                    = 0x7F070025;
	public static final int abc_dialog_fixed_width_minor                    = 0x7F070026;
	public static final int abc_dialog_list_padding_bottom_no_buttons       = 0x7F070027;
	public static final int abc_dialog_list_padding_top_no_title            = 0x7F070028;
	public static final int abc_dialog_min_width_major                      = 0x7F070029;
	public static final int abc_dialog_min_width_minor                      = 0x7F07002A;
	public static final int abc_dialog_padding_material                     = 0x7F07002B;
	public static final int abc_dialog_padding_top_material                 = 0x7F07002C;
	public static final int abc_dialog_title_divider_material               = 0x7F07002D;
	public static final int abc_disabled_alpha_material_dark                = 0x7F07002E;
	public static final int abc_disabled_alpha_material_light               = 0x7F07002F;
	public static final int abc_dropdownitem_icon_width                     = 0x7F070030;
	public static final int abc_dropdownitem_text_padding_left              = 0x7F070031;
	public static final int abc_dropdownitem_text_padding_right             = 0x7F070032;
	public static final int abc_edit_text_inset_bottom_material             = 0x7F070033;
	public static final int abc_edit_text_inset_horizontal_material         = 0x7F070034;
	public static final int abc_edit_text_inset_top_material                = 0x7F070035;
	public static final int abc_floating_window_z                           = 0x7F070036;
	public static final int abc_list_item_height_large_material             = 0x7F070037;
	public static final int abc_list_item_height_material                   = 0x7F070038;
	public static final int abc_list_item_height_small_material             = 0x7F070039;
	public static final int abc_list_item_padding_horizontal_material       = 0x7F07003A;
	public static final int abc_panel_menu_list_width                       = 0x7F07003B;
	public static final int abc_progress_bar_height_material                = 0x7F07003C;
	public static final int abc_search_view_preferred_height                = 0x7F07003D;
	public static final int abc_search_view_preferred_width                 = 0x7F07003E;
	public static final int abc_seekbar_track_background_height_material    = 0x7F07003F;
	public static final int abc_seekbar_track_progress_height_material      = 0x7F070040;
	public static final int abc_select_dialog_padding_start_material        = 0x7F070041;
	public static final int abc_switch_padding                              = 0x7F070042;
	/**
	 * The text-size entries from here to the end of the run follow the same rule that alphabetical
	 * order matches numeric order, so body_1 at 0x7F070043 sits below body_2 at 0x7F070044, and
	 * title_material_toolbar at 0x7F070054 closes the run.
	 */
	public static final int abc_text_size_body_1_material                   = 0x7F070043;
	public static final int abc_text_size_body_2_material                   = 0x7F070044;
	public static final int abc_text_size_button_material                   = 0x7F070045;
	public static final int abc_text_size_caption_material                  = 0x7F070046;
	public static final int abc_text_size_display_1_material                = 0x7F070047;
	public static final int abc_text_size_display_2_material                = 0x7F070048;
	public static final int abc_text_size_display_3_material                = 0x7F070049;
	public static final int abc_text_size_display_4_material                = 0x7F07004A;
	public static final int abc_text_size_headline_material                 = 0x7F07004B;
	public static final int abc_text_size_large_material                    = 0x7F07004C;
	public static final int abc_text_size_medium_material                   = 0x7F07004D;
	public static final int abc_text_size_menu_header_material              = 0x7F07004E;
	public static final int abc_text_size_menu_material                     = 0x7F07004F;
	public static final int abc_text_size_small_material                    = 0x7F070050;
	public static final int abc_text_size_subhead_material                  = 0x7F070051;
	public static final int abc_text_size_subtitle_material_toolbar         = 0x7F070052;
	public static final int abc_text_size_title_material                    = 0x7F070053;
	public static final int abc_text_size_title_material_toolbar            = 0x7F070054;
	/**
	 * The contiguous run ends just above; the value jumps by 0x82, or 130, from 0x7F070054 to
	 * 0x7F0700D6. Code that finds a neighbour's value by adding one to the previous field would
	 * land on a number that no constant here holds.
	 */
	public static final int compat_button_inset_horizontal_material         = 0x7F0700D6;
	public static final int compat_button_inset_vertical_material           = 0x7F0700D7;
	public static final int compat_button_padding_horizontal_material       = 0x7F0700D8;
	public static final int compat_button_padding_vertical_material         = 0x7F0700D9;
	public static final int compat_control_corner_material                  = 0x7F0700DA;
	public static final int compat_notification_large_icon_max_height       = 0x7F0700DB;
	public static final int compat_notification_large_icon_max_width        = 0x7F0700DC;
	/**
	 * These two values, 0x7F07014F and 0x7F070150, are adjacent to each other but far from the
	 * block above. Names that start alike, such as this field and
	 * abc_disabled_alpha_material_dark, still carry unrelated numbers, so the constants cannot be
	 * matched up by stripping a prefix.
	 */
	public static final int disabled_alpha_material_dark                    = 0x7F07014F;
	public static final int disabled_alpha_material_light                   = 0x7F070150;
	/**
	 * Three consecutive values, 0x7F0701CD to 0x7F0701CF, in the order colored, dark, light.
	 */
	public static final int highlight_alpha_material_colored                = 0x7F0701CD;
	public static final int highlight_alpha_material_dark                   = 0x7F0701CE;
	public static final int highlight_alpha_material_light                  = 0x7F0701CF;
	/**
	 * After 0x7F0701CF the sequence resumes at 0x7F0701D1, so no constant in this class holds
	 * 0x7F0701D0. A reverse mapping from number to name built from these fields therefore has no
	 * entry for that value.
	 */
	public static final int hint_alpha_material_dark                        = 0x7F0701D1;
	public static final int hint_alpha_material_light                       = 0x7F0701D2;
	public static final int hint_pressed_alpha_material_dark                = 0x7F0701D3;
	public static final int hint_pressed_alpha_material_light               = 0x7F0701D4;
	/**
	 * Fifteen consecutive values run from 0x7F07031E to 0x7F07032C: 0x32C minus 0x31E is 14, plus
	 * one for the first value, which matches the fifteen lines of this run.
	 */
	public static final int notification_action_icon_size                   = 0x7F07031E;
	public static final int notification_action_text_size                   = 0x7F07031F;
	public static final int notification_big_circle_margin                  = 0x7F070320;
	public static final int notification_content_margin_start               = 0x7F070321;
	public static final int notification_large_icon_height                  = 0x7F070322;
	public static final int notification_large_icon_width                   = 0x7F070323;
	public static final int notification_main_column_padding_top            = 0x7F070324;
	public static final int notification_media_narrow_margin                = 0x7F070325;
	public static final int notification_right_icon_size                    = 0x7F070326;
	public static final int notification_right_side_padding_top             = 0x7F070327;
	public static final int notification_small_icon_background_padding      = 0x7F070328;
	public static final int notification_small_icon_size_as_large           = 0x7F070329;
	public static final int notification_subtext_size                       = 0x7F07032A;
	public static final int notification_top_pad                            = 0x7F07032B;
	public static final int notification_top_pad_large_text                 = 0x7F07032C;
	/**
	 * The final run holds eight values, 0x7F07066A through 0x7F070671, and is the highest block,
	 * so the greatest value in the class belongs to the last field declared.
	 */
	public static final int tooltip_corner_radius                           = 0x7F07066A;
	public static final int tooltip_horizontal_padding                      = 0x7F07066B;
	public static final int tooltip_margin                                  = 0x7F07066C;
	public static final int tooltip_precise_anchor_extra_offset             = 0x7F07066D;
	public static final int tooltip_precise_anchor_threshold                = 0x7F07066E;
	public static final int tooltip_vertical_padding                        = 0x7F07066F;
	public static final int tooltip_y_offset_non_touch                      = 0x7F070670;
	/**
	 * Across the whole class there are 117 fields in seven runs of 78, 7, 2, 3, 4, 15 and 8. Every
	 * field is a compile-time constant, so each can serve as a case label in a switch, and since
	 * none repeats, a switch over any subset of them never has a duplicate label.
	 */
	public static final int tooltip_y_offset_touch                          = 0x7F070671;
}
