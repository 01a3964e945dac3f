/*
 * Declares public named int constants and nothing else, each static final and set to a hexadecimal
 * literal whose upper sixteen bits are 0x7F08. No two values are equal, and the names are in
 * alphabetical order with the values rising along with them. None of these values coincides with a
 * value in Dimens in the same package, because that class uses upper bits 0x7F07. The compiler
 * copies each constant into every class that reads it, so changing a number here has no effect on
 * those readers until they are rebuilt.
 */
package app.resources;

/**
 * Only affects compiler or IDE warnings about unread members; it changes nothing at run time.
 */
@SuppressWarnings("unused")
public final class Drawables {
	/**
	 * The first run goes from 0x7F080032 to 0x7F080087 in steps of one, giving 86 constants: 0x87
	 * minus 0x32 is 0x55, or 85, plus one for the starting value.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha                   = 0x7F080032;
	public static final int abc_action_bar_item_background_material        = 0x7F080033;
	public static final int abc_btn_borderless_material                    = 0x7F080034;
	public static final int abc_btn_check_material                         = 0x7F080035;
	public static final int abc_btn_check_material_anim                    = 0x7F080036;
	public static final int abc_btn_check_to_on_mtrl_000                   = 0x7F080037;
	public static final int abc_btn_check_to_on_mtrl_015                   = 0x7F080038;
	public static final int abc_btn_colored_material                       = 0x7F080039;
	public static final int abc_btn_default_mtrl_shape                     = 0x7F08003A;
	public static final int abc_btn_radio_material                         = 0x7F08003B;
	public static final int abc_btn_radio_material_anim                    = 0x7F08003C;
	public static final int abc_btn_radio_to_on_mtrl_000                   = 0x7F08003D;
	public static final int abc_btn_radio_to_on_mtrl_015                   = 0x7F08003E;
	/**
	 * Digit groups in names, such as 000 and 015 above or 00001 and 00012 here, compare character
	 * by character, and for these names that gives the same order as their numeric size.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001                = 0x7F08003F;
	public static final int abc_btn_switch_to_on_mtrl_00012                = 0x7F080040;
	public static final int abc_cab_background_internal_bg                 = 0x7F080041;
	public static final int abc_cab_background_top_material                = 0x7F080042;
	public static final int abc_cab_background_top_mtrl_alpha              = 0x7F080043;
	public static final int abc_control_background_material                = 0x7F080044;
	public static final int abc_dialog_material_background                 = 0x7F080045;
	public static final int abc_edit_text_material                         = 0x7F080046;
	public static final int abc_ic_ab_back_material                        = 0x7F080047;
	public static final int abc_ic_arrow_drop_right_black_24dp             = 0x7F080048;
	public static final int abc_ic_clear_material                          = 0x7F080049;
	public static final int abc_ic_commit_search_api_mtrl_alpha            = 0x7F08004A;
	public static final int abc_ic_go_search_api_material                  = 0x7F08004B;
	public static final int abc_ic_menu_copy_mtrl_am_alpha                 = 0x7F08004C;
	public static final int abc_ic_menu_cut_mtrl_alpha                     = 0x7F08004D;
	public static final int abc_ic_menu_overflow_material                  = 0x7F08004E;
	public static final int abc_ic_menu_paste_mtrl_am_alpha                = 0x7F08004F;
	public static final int abc_ic_menu_selectall_mtrl_alpha               = 0x7F080050;
	public static final int abc_ic_menu_share_mtrl_alpha                   = 0x7F080051;
	public static final int abc_ic_search_api_material                     = 0x7F080052;
	public static final int abc_ic_star_black_16dp                         = 0x7F080053;
	public static final int abc_ic_star_black_36dp                         = 0x7F080054;
	public static final int abc_ic_star_black_48dp                         = 0x7F080055;
	public static final int abc_ic_star_half_black_16dp                    = 0x7F080056;
	public static final int abc_ic_star_half_black_36dp                    = 0x7F080057;
	public static final int abc_ic_star_half_black_48dp                    = 0x7F080058;
	public static final int abc_ic_voice_search_api_material               = 0x7F080059;
	public static final int abc_item_background_holo_dark                  = 0x7F08005A;
	public static final int abc_item_background_holo_light                 = 0x7F08005B;
	public static final int abc_list_divider_material                      = 0x7F08005C;
	public static final int abc_list_divider_mtrl_alpha                    = 0x7F08005D;
	public static final int abc_list_focused_holo                          = 0x7F08005E;
	public static final int abc_list_longpressed_holo                      = 0x7F08005F;
	public static final int abc_list_pressed_holo_dark                     = 0x7F080060;
	public static final int abc_list_pressed_holo_light                    = 0x7F080061;
	/**
	 * The two longest names break the column alignment of the initializers; only the spacing
	 * differs, and the values still continue the run by one each, 0x7F080062 and 0x7F080063.
	 */
	public static final int abc_list_selector_background_transition_holo_dark = 0x7F080062;
	public static final int abc_list_selector_background_transition_holo_light = 0x7F080063;
	public static final int abc_list_selector_disabled_holo_dark           = 0x7F080064;
	public static final int abc_list_selector_disabled_holo_light          = 0x7F080065;
	public static final int abc_list_selector_holo_dark                    = 0x7F080066;
	public static final int abc_list_selector_holo_light                   = 0x7F080067;
	public static final int abc_menu_hardkey_panel_mtrl_mult               = 0x7F080068;
	public static final int abc_popup_background_mtrl_mult                 = 0x7F080069;
	public static final int abc_ratingbar_indicator_material               = 0x7F08006A;
	public static final int abc_ratingbar_material                         = 0x7F08006B;
	public static final int abc_ratingbar_small_material                   = 0x7F08006C;
	public static final int abc_scrubber_control_off_mtrl_alpha            = 0x7F08006D;
	public static final int abc_scrubber_control_to_pressed_mtrl_000       = 0x7F08006E;
	public static final int abc_scrubber_control_to_pressed_mtrl_005       = 0x7F08006F;
	public static final int abc_scrubber_primary_mtrl_alpha                = 0x7F080070;
	public static final int abc_scrubber_track_mtrl_alpha                  = 0x7F080071;
	public static final int abc_seekbar_thumb_material                     = 0x7F080072;
	public static final int abc_seekbar_tick_mark_material                 = 0x7F080073;
	public static final int abc_seekbar_track_material                     = 0x7F080074;
	public static final int abc_spinner_mtrl_am_alpha                      = 0x7F080075;
	public static final int abc_spinner_textfield_background_material      = 0x7F080076;
	public static final int abc_switch_thumb_material                      = 0x7F080077;
	public static final int abc_switch_track_mtrl_alpha                    = 0x7F080078;
	public static final int abc_tab_indicator_material                     = 0x7F080079;
	public static final int abc_tab_indicator_mtrl_alpha                   = 0x7F08007A;
	/**
	 * The text_select_handle names come before the textfield names because the underscore after
	 * "text" sorts before the letter f. The values follow that order, running 0x7F08007C to
	 * 0x7F080081 and then 0x7F080082.
	 */
	public static final int abc_text_cursor_material                       = 0x7F08007B;
	public static final int abc_text_select_handle_left_mtrl_dark          = 0x7F08007C;
	public static final int abc_text_select_handle_left_mtrl_light         = 0x7F08007D;
	public static final int abc_text_select_handle_middle_mtrl_dark        = 0x7F08007E;
	public static final int abc_text_select_handle_middle_mtrl_light       = 0x7F08007F;
	public static final int abc_text_select_handle_right_mtrl_dark         = 0x7F080080;
	public static final int abc_text_select_handle_right_mtrl_light        = 0x7F080081;
	public static final int abc_textfield_activated_mtrl_alpha             = 0x7F080082;
	public static final int abc_textfield_default_mtrl_alpha               = 0x7F080083;
	public static final int abc_textfield_search_activated_mtrl_alpha      = 0x7F080084;
	public static final int abc_textfield_search_default_mtrl_alpha        = 0x7F080085;
	public static final int abc_textfield_search_material                  = 0x7F080086;
	/**
	 * This field closes the first run at 0x7F080087. The next field is 0x7F0800B9, 50 higher, so
	 * the values that follow cannot be reached from this one by counting up.
	 */
	public static final int abc_vector_test                                = 0x7F080087;
	/**
	 * Eight consecutive values, 0x7F0800B9 to 0x7F0800C0, belong to names beginning btn_. Although
	 * abc_btn_check_material above shares part of such a name, its number lies in a different run.
	 */
	public static final int btn_checkbox_checked_mtrl                      = 0x7F0800B9;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F0800BA;
	public static final int btn_checkbox_unchecked_mtrl                    = 0x7F0800BB;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F0800BC;
	public static final int btn_radio_off_mtrl                             = 0x7F0800BD;
	public static final int btn_radio_off_to_on_mtrl_animation             = 0x7F0800BE;
	public static final int btn_radio_on_mtrl                              = 0x7F0800BF;
	public static final int btn_radio_on_to_off_mtrl_animation             = 0x7F0800C0;
	/**
	 * Seven consecutive values run from 0x7F08021E to 0x7F080224, ending with
	 * notification_bg_normal_pressed.
	 */
	public static final int notification_action_background                 = 0x7F08021E;
	public static final int notification_bg                                = 0x7F08021F;
	public static final int notification_bg_low                            = 0x7F080220;
	public static final int notification_bg_low_normal                    = 0x7F080221;
	public static final int notification_bg_low_pressed                   = 0x7F080222;
	public static final int notification_bg_normal                        = 0x7F080223;
	public static final int notification_bg_normal_pressed                = 0x7F080224;
	/**
	 * The run restarts at 0x7F080226, so no field holds 0x7F080225, and a reverse map from number
	 * to name built from these fields has no entry there. The five values up to 0x7F08022A
	 * continue by one.
	 */
	public static final int notification_icon_background                  = 0x7F080226;
	public static final int notification_template_icon_bg                 = 0x7F080227;
	public static final int notification_template_icon_low_bg             = 0x7F080228;
	public static final int notification_tile_bg                          = 0x7F080229;
	/**
	 * notify_panel sorts after every notification_ name because, after the shared prefix "notif",
	 * the letter y comes after i. Its value, 0x7F08022A, is likewise the highest of the run.
	 */
	public static final int notify_panel_notification_icon_bg             = 0x7F08022A;
	/**
	 * The last run holds two values, 0x7F0802DD and 0x7F0802DE, the highest in the class.
	 */
	public static final int tooltip_frame_dark                            = 0x7F0802DD;
	/**
	 * Across the class there are 108 fields in five runs of 86, 8, 7, 5 and 2. All are
	 * compile-time constants with no repeats, so any of them can appear together as case labels in
	 * one switch without a duplicate-label error.
	 */
	public static final int tooltip_frame_light                           = 0x7F0802DE;
}
