/*
 * Holds a flat table of int constants keyed by name, with no methods and no state beyond the
 * values themselves. Most fields take their value inline and are compile-time constants. The first
 * four declared get their values in the static block at the end instead. Read in name order, the
 * values climb strictly, so no two fields share one, though neighbours do not always differ by
 * one. The four late-assigned fields fit into that climb between the fields whose names sort
 * around them.
 */
package app.payments.databinding2;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so the compiler supplies
 * a public no-argument one, but an instance carries nothing because every field is static.
 */
public final class DrawableResources {
	/**
	 * A blank final with no initializer: the compiler requires the static block to assign it
	 * exactly once, so deleting that assignment or adding a second one fails to compile.
	 */
	public static final int renamedz_mastercard_securecode;
	public static final int renamedz_pci_dss;
	public static final int renamedz_verified_by_visa;
	/**
	 * Like the three above, this cannot serve as a switch case label or an annotation element
	 * value, since those need constant expressions. Reading it from another class first triggers
	 * initialization of this class.
	 */
	public static final int renamedzomato_card_default;
	/**
	 * Inline values like this one are compile-time constants, so the compiler copies the number
	 * into each class that reads it. Changing a value here has no effect on such readers until
	 * they are recompiled too.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230770;
	public static final int abc_action_bar_item_background_material = 2131230771;
	public static final int abc_btn_borderless_material = 2131230772;
	public static final int abc_btn_check_material = 2131230773;
	/**
	 * The sequence skips 2131230774 here. Values rise with name order but leave gaps, so a field's
	 * value cannot be worked out by counting entries from the first.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230775;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230776;
	public static final int abc_btn_colored_material = 2131230777;
	public static final int abc_btn_default_mtrl_shape = 2131230778;
	public static final int abc_btn_radio_material = 2131230779;
	/**
	 * Another single skip: 2131230780 is unused between this field and the one above.
	 */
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
	 * A larger jump follows the last field with the preceding prefix, from 2131230855 to
	 * 2131230871, leaving fifteen values unused in between.
	 */
	public static final int avd_hide_password = 2131230871;
	public static final int avd_show_password = 2131230872;
	/**
	 * Values jump again here, to 2131230999, then rise by exactly one through this field and the
	 * eighteen after it, ending at 2131231017.
	 */
	public static final int common_full_open_on_phone = 2131230999;
	public static final int common_google_signin_btn_icon_dark = 2131231000;
	public static final int common_google_signin_btn_icon_dark_focused = 2131231001;
	public static final int common_google_signin_btn_icon_dark_normal = 2131231002;
	public static final int common_google_signin_btn_icon_dark_normal_background = 2131231003;
	public static final int common_google_signin_btn_icon_disabled = 2131231004;
	public static final int common_google_signin_btn_icon_light = 2131231005;
	public static final int common_google_signin_btn_icon_light_focused = 2131231006;
	public static final int common_google_signin_btn_icon_light_normal = 2131231007;
	public static final int common_google_signin_btn_icon_light_normal_background = 2131231008;
	public static final int common_google_signin_btn_text_dark = 2131231009;
	public static final int common_google_signin_btn_text_dark_focused = 2131231010;
	public static final int common_google_signin_btn_text_dark_normal = 2131231011;
	public static final int common_google_signin_btn_text_dark_normal_background = 2131231012;
	public static final int common_google_signin_btn_text_disabled = 2131231013;
	public static final int common_google_signin_btn_text_light = 2131231014;
	public static final int common_google_signin_btn_text_light_focused = 2131231015;
	public static final int common_google_signin_btn_text_light_normal = 2131231016;
	public static final int common_google_signin_btn_text_light_normal_background = 2131231017;
	/**
	 * Resumes at 2131231042 and rises by one across these six fields, ending at 2131231047.
	 */
	public static final int design_bottom_navigation_item_background = 2131231042;
	public static final int design_fab_background = 2131231043;
	public static final int design_ic_visibility = 2131231044;
	public static final int design_ic_visibility_off = 2131231045;
	public static final int design_password_eye = 2131231046;
	public static final int design_snackbar_background = 2131231047;
	/**
	 * A gap of more than eighty values precedes this pair, which holds 2131231129 and 2131231130.
	 */
	public static final int googleg_disabled_color_18 = 2131231129;
	public static final int googleg_standard_color_18 = 2131231130;
	/**
	 * Three consecutive values, 2131231185 to 2131231187, with a jump of more than fifty on each
	 * side.
	 */
	public static final int ic_mtrl_chip_checked_black = 2131231185;
	public static final int ic_mtrl_chip_checked_circle = 2131231186;
	public static final int ic_mtrl_chip_close_circle = 2131231187;
	/**
	 * This pair holds 2131231230 and 2131231231, and the field after them breaks the run.
	 */
	public static final int mtrl_snackbar_background = 2131231230;
	public static final int mtrl_tabs_default_indicator = 2131231231;
	/**
	 * 2131231232 is skipped, so this value is two above the field before it.
	 */
	public static final int navigation_empty_icon = 2131231233;
	public static final int notification_action_background = 2131231262;
	public static final int notification_bg = 2131231263;
	public static final int notification_bg_low = 2131231264;
	public static final int notification_bg_low_normal = 2131231265;
	public static final int notification_bg_low_pressed = 2131231266;
	public static final int notification_bg_normal = 2131231267;
	public static final int notification_bg_normal_pressed = 2131231268;
	/**
	 * 2131231269 is absent, so the run of values breaks for one step before this field.
	 */
	public static final int notification_icon_background = 2131231270;
	public static final int notification_template_icon_bg = 2131231271;
	public static final int notification_template_icon_low_bg = 2131231272;
	public static final int notification_tile_bg = 2131231273;
	public static final int notify_panel_notification_icon_bg = 2131231274;
	/**
	 * Five consecutive values, 2131231291 to 2131231295, after a jump of seventeen from the field
	 * above.
	 */
	public static final int payments_black_top_rounded = 2131231291;
	public static final int payments_circle_background = 2131231292;
	public static final int payments_search_background = 2131231293;
	public static final int payments_something_went_wrong_symbol = 2131231294;
	public static final int payments_text_cursor = 2131231295;
	/**
	 * From here a long unbroken run climbs by one from 2131231335 up to 2131231370 at the end of
	 * this run, the last inline value before the static-block fields.
	 */
	public static final int renamedcustom_statelist = 2131231335;
	public static final int renamedempty_cart_vector = 2131231336;
	public static final int renamedfeedback_ripple = 2131231337;
	public static final int renamedfeedback_ripple_white_overlay = 2131231338;
	public static final int renamedfeedback_zcustomdialog = 2131231339;
	public static final int renamedic_bg = 2131231340;
	public static final int renamedic_bg_white = 2131231341;
	public static final int renamedicon_ads_place_holder = 2131231342;
	public static final int renamedimages_background = 2131231343;
	public static final int renamedncv_no_activity = 2131231344;
	public static final int renamedncv_no_added_places = 2131231345;
	public static final int renamedncv_no_booking = 2131231346;
	public static final int renamedncv_no_follower_following = 2131231347;
	public static final int renamedncv_no_menu = 2131231348;
	public static final int renamedncv_no_more_restaurant_add_place = 2131231349;
	public static final int renamedncv_no_notification = 2131231350;
	public static final int renamedncv_no_order_history = 2131231351;
	public static final int renamedncv_no_photo = 2131231352;
	public static final int renamedncv_no_review = 2131231353;
	public static final int renamedncv_something_went_wrong = 2131231354;
	public static final int renamednitro_toolbar_feedback = 2131231355;
	public static final int renamedno_favorite_order = 2131231356;
	public static final int renamedno_internet_error_state = 2131231357;
	public static final int renamedno_location = 2131231358;
	public static final int renamedrounded_feedback_ripple_white_overlay = 2131231359;
	public static final int renamedrounded_feedback_ripple_white_overlay_for_login_button = 2131231360;
	public static final int renamedrounded_horizontal_progress_bar = 2131231361;
	public static final int renamedsquare_background = 2131231362;
	public static final int renamedsquare_background_base = 2131231363;
	public static final int renamedtextview_section_header_border_background = 2131231364;
	public static final int renamedtextview_section_header_border_background_bottom = 2131231365;
	public static final int renamedtextview_section_header_border_background_default = 2131231366;
	public static final int renamedtextview_section_header_border_background_none = 2131231367;
	public static final int renamedtextview_section_header_border_background_top = 2131231368;
	public static final int renameduniversal_ripple_effect = 2131231369;
	public static final int renamedwhite_background_with_dark_stroke = 2131231370;
	/**
	 * The values 2131231371 to 2131231373 fall between the field above and this one, and they
	 * belong to three of the fields assigned in the static block, whose names also sort between
	 * these two.
	 */
	public static final int renamedzbutton_background = 2131231374;
	public static final int renamedzbutton_background_base = 2131231375;
	public static final int renamedzbutton_background_rounded_base = 2131231376;
	/**
	 * The one value between the field above and this one, 2131231377, belongs to the fourth
	 * static-block field, whose name sorts between them too.
	 */
	public static final int renamedztextview_week_badge = 2131231378;
	/**
	 * The last two inline values sit well above the rest, starting 75 past 2131231378.
	 */
	public static final int tooltip_frame_dark = 2131231453;
	public static final int tooltip_frame_light = 2131231454;

	// Assigned at class initialization, so these are not compile-time constants.
	static {
		// All four assignments finish before initialization of this class completes. A read from
		// another class waits for that initialization, so it sees the assigned value rather than
		// the default zero.
		renamedz_mastercard_securecode = 2131231371;
		renamedz_pci_dss = 2131231372;
		renamedz_verified_by_visa = 2131231373;
		// This value is four above the third assignment rather than one, because the inline fields
		// between them in name order hold 2131231374 to 2131231376.
		renamedzomato_card_default = 2131231377;
	}
}
