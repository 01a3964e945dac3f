/*
 * Maps names to int ids through public static final fields, with no methods and no instance state.
 * Most ids have an inline initializer, which makes them compile-time constants that javac copies
 * into every class that reads them. The rest are blank finals filled in by the static initializer,
 * so readers load those from this class at run time. Reading an inline field does not initialize
 * the class, but the first read of a blank final runs the static block, which assigns each such
 * field before the read completes. Ids rise with the names in roughly alphabetical order, and the
 * two kinds of field interleave within the same ranges.
 */
package app.payments.databinding2;

/**
 * The class is final, so no subclass can add or shadow ids. It declares no constructor, so javac
 * supplies a public no-argument one, although an instance holds nothing because every field is
 * static.
 */
public final class StringIds {
  /**
   * The first run climbs by one per field, from 2131820588 here to 2131820614 at
   * abc_toolbar_collapse_description, which makes 27 ids in declaration order. Each initializer is
   * a constant expression, so callers hold their own copies of these numbers, and a change here
   * reaches a caller only when that caller is recompiled.
   */
  public static final int abc_action_bar_home_description = 2131820588;
  public static final int abc_action_bar_up_description = 2131820589;
  public static final int abc_action_menu_overflow_description = 2131820590;
  
  public static final int abc_action_mode_done = 2131820591;
  
  public static final int abc_activity_chooser_view_see_all = 2131820592;
  
  public static final int abc_activitychooserview_choose_application = 2131820593;
  
  public static final int abc_capital_off = 2131820594;
  
  public static final int abc_capital_on = 2131820595;
  
  public static final int abc_menu_alt_shortcut_label = 2131820596;
  
  public static final int abc_menu_ctrl_shortcut_label = 2131820597;
  
  public static final int abc_menu_delete_shortcut_label = 2131820598;
  
  public static final int abc_menu_enter_shortcut_label = 2131820599;
  
  public static final int abc_menu_function_shortcut_label = 2131820600;
  
  public static final int abc_menu_meta_shortcut_label = 2131820601;
  
  public static final int abc_menu_shift_shortcut_label = 2131820602;
  
  public static final int abc_menu_space_shortcut_label = 2131820603;
  
  public static final int abc_menu_sym_shortcut_label = 2131820604;
  
  public static final int abc_prepend_shortcut_label = 2131820605;
  
  public static final int abc_search_hint = 2131820606;
  
  public static final int abc_searchview_description_clear = 2131820607;
  
  public static final int abc_searchview_description_query = 2131820608;
  
  public static final int abc_searchview_description_search = 2131820609;
  
  public static final int abc_searchview_description_submit = 2131820610;
  
  public static final int abc_searchview_description_voice = 2131820611;
  
  public static final int abc_shareactionprovider_share_with = 2131820612;
  
  public static final int abc_shareactionprovider_share_with_application = 2131820613;
  
  public static final int abc_toolbar_collapse_description = 2131820614;
  
  /**
   * Values jump between name groups, here from 2131820614 to 2131820822. Being next to a field in
   * the source therefore says nothing about being next to it in value, and no id can be worked out
   * from a neighbour's by adding one.
   */
  public static final int appbar_scrolling_view_behavior = 2131820822;
  
  public static final int bottom_sheet_behavior = 2131820937;
  
  public static final int character_counter_content_description = 2131821017;
  
  public static final int character_counter_pattern = 2131821018;
  
  /**
   * The group starting here runs without a gap from 2131821092 to 2131821109, which is 18
   * consecutive ids for 18 consecutive fields.
   */
  public static final int common_google_play_services_enable_button = 2131821092;
  
  public static final int common_google_play_services_enable_text = 2131821093;
  
  public static final int common_google_play_services_enable_title = 2131821094;
  
  public static final int common_google_play_services_install_button = 2131821095;
  
  public static final int common_google_play_services_install_text = 2131821096;
  
  public static final int common_google_play_services_install_title = 2131821097;
  
  public static final int common_google_play_services_notification_channel_name = 2131821098;
  
  public static final int common_google_play_services_notification_ticker = 2131821099;
  
  public static final int common_google_play_services_unknown_issue = 2131821100;
  
  public static final int common_google_play_services_unsupported_text = 2131821101;
  
  public static final int common_google_play_services_update_button = 2131821102;
  
  public static final int common_google_play_services_update_text = 2131821103;
  
  public static final int common_google_play_services_update_title = 2131821104;
  
  public static final int common_google_play_services_updating_text = 2131821105;
  
  public static final int common_google_play_services_wear_update_text = 2131821106;
  
  public static final int common_open_on_phone = 2131821107;
  
  public static final int common_signin_button_text = 2131821108;
  
  public static final int common_signin_button_text_long = 2131821109;
  
  public static final int fab_transformation_scrim_behavior = 2131821427;
  
  public static final int fab_transformation_sheet_behavior = 2131821428;
  
  public static final int hide_bottom_view_on_scroll_behavior = 2131821569;
  
  public static final int mtrl_chip_close_icon_content_description = 2131822547;
  
  public static final int password_toggle_content_description = 2131823021;
  
  /**
   * The four path_password fields take 2131823026 to 2131823029 in name order. They come just
   * after password_toggle_content_description at 2131823021.
   */
  public static final int path_password_eye = 2131823026;
  
  public static final int path_password_eye_mask_strike_through = 2131823027;
  
  public static final int path_password_eye_mask_visible = 2131823028;
  
  public static final int path_password_strike_through = 2131823029;
  
  /**
   * The four amount ids follow the textual order of their names (100, 1000, 2000, 500), giving
   * 2131823156 to 2131823159. Their values therefore do not rank the amounts numerically: 500 gets
   * the largest id.
   */
  public static final int payments_100 = 2131823156;
  
  public static final int payments_1000 = 2131823157;
  
  public static final int payments_2000 = 2131823158;
  
  public static final int payments_500 = 2131823159;
  /**
   * This is the first blank final. It has no initializer, so it is not a constant expression and
   * cannot be a switch case label or an annotation element value. The static block gives it
   * 2131823169, and javac rejects the class if that assignment is removed or repeated.
   */
  public static final int payments_all_banks;
  
  public static final int payments_allow_payment_apps_access;
  public static final int payments_bank_page_title;
  
  /**
   * Inline fields and blank finals share one number line. payments_change is 2131823177, the blank
   * payments_change_payment_method below gets 2131823178, and payments_click_here gets 2131823180.
   * A new value has to be checked against both lists, because javac does not flag two fields
   * holding the same number.
   */
  public static final int payments_change = 2131823177;
  public static final int payments_change_payment_method;
  public static final int payments_click_here;
  
  public static final int payments_country_image = 2131823182;
  
  public static final int payments_credit_limit = 2131823184;
  
  public static final int payments_credit_line_signup_subtitle = 2131823185;
  
  public static final int payments_cvv = 2131823186;
  /**
   * These seven blank finals are declared above payments_enter_amount_hint but receive values from
   * 2131823191 to 2131823198, all above its 2131823190. Declaration order is therefore not value
   * order.
   */
  public static final int payments_enter_cvv;
  public static final int payments_enter_cvv_of_card;
  public static final int payments_error_message;
  public static final int payments_failed_to_remove_card;
  public static final int payments_failed_to_remove_vpa;
  public static final int payments_failed_to_remove_wallet;
  public static final int payments_generic_error_message;
  
  public static final int payments_enter_amount_hint = 2131823190;
  
  public static final int payments_how_it_works = 2131823199;
  
  /**
   * From payments_icon_cross_filled at 2131823200 to payments_introducing at 2131823215, the ids
   * are contiguous. Blank finals fill 2131823201, 2131823207, 2131823208 and 2131823214, and
   * inline values fill the rest.
   */
  public static final int payments_icon_cross_filled = 2131823200;
  public static final int payments_icon_font_3_dot_vertical;
  
  public static final int payments_icon_font_back = 2131823202;
  
  public static final int payments_icon_font_calender = 2131823203;
  
  public static final int payments_icon_font_check_circle = 2131823204;
  
  public static final int payments_icon_font_chevron_down_large = 2131823205;
  
  public static final int payments_icon_font_chevron_left_large = 2131823206;
  public static final int payments_icon_font_chevron_right_large;
  public static final int payments_icon_font_chevron_up_circle;
  
  public static final int payments_icon_font_chevron_up_large = 2131823209;
  
  public static final int payments_icon_font_plus = 2131823210;
  
  public static final int payments_icon_offer_discount = 2131823211;
  
  public static final int payments_icon_thick_down = 2131823212;
  
  public static final int payments_icon_thick_up = 2131823213;
  public static final int payments_intent_based_apps_pop_up_message;
  
  public static final int payments_introducing = 2131823215;
  public static final int payments_manage_payment_methods_title;
  
  /**
   * payments_no here and payments_yes below are blank finals, set to 2131823229 and 2131823249.
   * Code that branches on them has to compare with if-else rather than case labels.
   */
  public static final int payments_no;
  
  public static final int payments_no_interest_message = 2131823230;
  
  public static final int payments_pay_later_instructions = 2131823232;
  
  public static final int payments_payment_method = 2131823233;
  public static final int payments_popular_banks;
  public static final int payments_proceed;
  public static final int payments_recharge_wallet;
  
  public static final int payments_search_bank_hint = 2131823240;
  public static final int payments_select_payment_method_title;
  
  public static final int payments_settle_dues_message = 2131823242;
  
  public static final int payments_sign_up = 2131823243;
  
  public static final int payments_try_again = 2131823245;
  public static final int payments_yes;
  
  public static final int payments_zomato_pay_later = 2131823251;
  
  /**
   * The fields prefixed renamed cover 2131823437 through 2131823562 with no gap and no repeat: 126
   * ids split between inline values here and blank finals set in the static block. Any further
   * value inside that range would repeat an existing one, so new ids have to go past its end.
   */
  public static final int renamedadd = 2131823437;
  public static final int renamedadd_payment_method;
  
  public static final int renamedadd_photo = 2131823439;
  public static final int renamedcard_name_empty_error;
  
  public static final int renameddata_kit_try_again = 2131823441;
  
  public static final int renameddetermine_location_wait = 2131823442;
  
  public static final int renamedemptycases_no_internet = 2131823443;
  public static final int renamederr_occurred;
  public static final int renamederror_message;
  public static final int renamederror_try_again;
  
  public static final int renamediconfont_cross = 2131823447;
  
  public static final int renamediconfont_eye_views = 2131823448;
  
  public static final int renamediconfont_follow = 2131823449;
  
  public static final int renamediconfont_followed = 2131823450;
  
  public static final int renamediconfont_hamburger_menu_active_thick = 2131823451;
  
  public static final int renamediconfont_hamburger_menu_thick = 2131823452;
  
  public static final int renamediconfont_material_plus = 2131823453;
  
  public static final int renamediconfont_navbar_bookmark_filled_thick = 2131823454;
  
  public static final int renamediconfont_navbar_bookmark_thick = 2131823455;
  
  public static final int renamediconfont_proceed = 2131823456;
  
  public static final int renamediconfont_search = 2131823457;
  
  public static final int renamediconfont_selected_checkbox = 2131823458;
  
  public static final int renamediconfont_thick_down = 2131823459;
  
  public static final int renamediconfont_three_dots_vertical = 2131823460;
  
  public static final int renamediconfont_tick = 2131823461;
  
  public static final int renamediconfont_unselected_checkbox = 2131823462;
  
  public static final int renamedminimum_amount_message = 2131823463;
  public static final int renamednative_otp_authenticate_payment;
  public static final int renamednative_otp_complete_bank_link;
  public static final int renamednative_otp_complete_bank_message;
  public static final int renamednative_otp_confirm;
  public static final int renamednative_otp_page_title;
  public static final int renamednative_otp_resend_sms;
  
  public static final int renamedncv_add_review = 2131823470;
  
  public static final int renamedncv_no_current_user_photos = 2131823471;
  
  public static final int renamedncv_no_current_user_reviews = 2131823472;
  
  public static final int renamedncv_no_user_photos = 2131823473;
  
  public static final int renamedncv_no_user_reviews = 2131823474;
  /**
   * renamedno and renamedok get 2131823475 and 2131823477 only when this class initializes. Code
   * that reads them during another class's static setup therefore runs this class's static block
   * first.
   */
  public static final int renamedno;
  
  public static final int renamednothing_here_yet = 2131823476;
  public static final int renamedok;
  
  public static final int renamedorder_delete_card = 2131823478;
  
  public static final int renamedorder_menu_empty_state_message = 2131823479;
  public static final int renamedorder_remove_account;
  
  public static final int renamedorder_remove_upi_option = 2131823481;
  
  public static final int renamedorder_remove_upi_vpa = 2131823482;
  
  public static final int renamedorder_rename_payment_method = 2131823483;
  public static final int renamedorder_tap_to_copy;
  
  public static final int renamedpayment = 2131823485;
  public static final int renamedpayment_cancel_transaction;
  public static final int renamedpayment_card_verification;
  public static final int renamedpayment_credits_history;
  public static final int renamedpayment_enter_otp_to_proceed;
  public static final int renamedpayment_max_recharge_amount;
  public static final int renamedpayment_min_recharge_amount;
  public static final int renamedpayment_proceed_to_add_money;
  public static final int renamedpayment_recharge_100;
  public static final int renamedpayment_recharge_1000;
  public static final int renamedpayment_recharge_2000;
  public static final int renamedpayment_recharge_500;
  public static final int renamedpayment_resend_code;
  public static final int renamedpayment_retry_in;
  public static final int renamedpayment_today;
  public static final int renamedpayment_transaction_cancelled;
  
  public static final int renamedpayment_verification_code_wallet;
  
  public static final int renamedpayment_wallet = 2131823502;
  
  public static final int renamedpayment_wallet_continue = 2131823503;
  public static final int renamedpayment_wallet_email_hint;
  
  public static final int renamedpayment_wallet_mobile_number_hint = 2131823505;
  public static final int renamedpayment_wallet_payment;
  public static final int renamedpayment_wallet_recharge;
  public static final int renamedpayment_want_more_credits;
  
  public static final int renamedpayment_we_accept_cards = 2131823509;
  
  public static final int renamedpayment_zomato_credits = 2131823510;
  public static final int renamedpayment_zomato_credits_only;
  /**
   * The four account and card fields starting here take 2131823512 to 2131823515 in the static
   * block. They lead straight into the inline renamedpayments_add_card at 2131823516.
   */
  public static final int renamedpayments_account_header_title;
  public static final int renamedpayments_account_name;
  public static final int renamedpayments_account_number;
  public static final int renamedpayments_add_a_card;
  
  public static final int renamedpayments_add_card = 2131823516;
  
  public static final int renamedpayments_add_card_security = 2131823517;
  public static final int renamedpayments_bank_transfer_instruction;
  
  public static final int renamedpayments_card_name = 2131823519;
  public static final int renamedpayments_card_not_supported;
  
  public static final int renamedpayments_card_number = 2131823521;
  public static final int renamedpayments_copied_account_number;
  public static final int renamedpayments_credit_balance;
  public static final int renamedpayments_earn_credits_by_referring;
  public static final int renamedpayments_edit_card;
  
  public static final int renamedpayments_expiry_date = 2131823526;
  public static final int renamedpayments_invalid_card_number;
  public static final int renamedpayments_invalid_cvv;
  public static final int renamedpayments_invalid_expiry_date;
  
  public static final int renamedpayments_link_account_header_subtitle;
  
  public static final int renamedpayments_link_wallet_email_error;
  public static final int renamedpayments_link_wallet_header_subtitle;
  
  public static final int renamedpayments_name_on_card = 2131823533;
  public static final int renamedpayments_nickname_business;
  
  public static final int renamedpayments_nickname_for_card = 2131823535;
  
  public static final int renamedpayments_nickname_hint_text = 2131823536;
  public static final int renamedpayments_nickname_other;
  public static final int renamedpayments_nickname_personal;
  
  public static final int renamedpayments_save_card_details_securely = 2131823539;
  public static final int renamedpayments_transfer;
  
  public static final int renamedpayments_verification_prompt;
  public static final int renamedpayments_wallet_header_title;
  
  public static final int renamedpayments_zomato_credits_as_cash;
  /**
   * renamedrecharge_wallet, at 2131823544, is the last value before the inline renamedremove_bank
   * and renamedremove_wallet at 2131823545 and 2131823546.
   */
  public static final int renamedrecharge_wallet;
  
  public static final int renamedremove_bank = 2131823545;
  
  public static final int renamedremove_wallet = 2131823546;
  public static final int renamedsomething_went_wrong_generic;
  
  public static final int renamedsubmit = 2131823548;
  
  public static final int renamedthumb_up_empty = 2131823549;
  
  public static final int renamedthumb_up_filled = 2131823550;
  
  public static final int renamedvpa_footer_message = 2131823551;
  
  public static final int renamedvpa_link_message = 2131823552;
  
  public static final int renamedvpa_text_field_hint = 2131823553;
  
  public static final int renamedvpa_verification_footer_message = 2131823554;
  
  public static final int renamedvpa_verification_message = 2131823555;
  
  public static final int renamedvpa_verification_timer_message = 2131823556;
  /**
   * renamedyes gets 2131823557, the only value between the inline 2131823556 above and 2131823558
   * below.
   */
  public static final int renamedyes;
  
  public static final int renamedzicon_android_back_icon = 2131823558;
  
  public static final int renamedzicon_cross_fill = 2131823559;
  
  public static final int renamedzicon_down_arrow = 2131823560;
  
  public static final int renamedzicon_selected_radio_button = 2131823561;
  
  public static final int renamedzicon_unselected_radio_button = 2131823562;
  
  /**
   * After the renamed range ends at 2131823562, the ids jump to 2131823675 and then 2131823835.
   * Like the other initialized fields, these two are inlined into their callers.
   */
  public static final int search_menu_title = 2131823675;
  
  public static final int status_bar_notification_info_overflow = 2131823835;

  // Assigned here rather than inline so these ids are not compile-time constants.
  static {
    // This block runs once, during class initialization and before any blank final can be read
    // from outside. The assignments run top to bottom, but none reads another field, so their
    // order does not change any value.
    payments_all_banks = 2131823169;
    payments_allow_payment_apps_access = 2131823170;
    payments_bank_page_title = 2131823171;
    // These values are read from this class at run time, so changing one here takes effect in
    // callers without recompiling them, unlike the inline ids.
    payments_change_payment_method = 2131823178;
    payments_click_here = 2131823180;
    payments_enter_cvv = 2131823191;
    payments_enter_cvv_of_card = 2131823192;
    payments_error_message = 2131823193;
    payments_failed_to_remove_card = 2131823195;
    payments_failed_to_remove_vpa = 2131823196;
    payments_failed_to_remove_wallet = 2131823197;
    payments_generic_error_message = 2131823198;
    payments_icon_font_3_dot_vertical = 2131823201;
    payments_icon_font_chevron_right_large = 2131823207;
    payments_icon_font_chevron_up_circle = 2131823208;
    payments_intent_based_apps_pop_up_message = 2131823214;
    payments_manage_payment_methods_title = 2131823222;
    payments_no = 2131823229;
    payments_popular_banks = 2131823235;
    payments_proceed = 2131823236;
    payments_recharge_wallet = 2131823237;
    payments_select_payment_method_title = 2131823241;
    payments_yes = 2131823249;
    // From here on the assignments fill the renamed range between the inline ids. For example,
    // renamedadd_payment_method's 2131823438 falls between renamedadd at 2131823437 and
    // renamedadd_photo at 2131823439.
    renamedadd_payment_method = 2131823438;
    renamedcard_name_empty_error = 2131823440;
    renamederr_occurred = 2131823444;
    renamederror_message = 2131823445;
    renamederror_try_again = 2131823446;
    renamednative_otp_authenticate_payment = 2131823464;
    renamednative_otp_complete_bank_link = 2131823465;
    renamednative_otp_complete_bank_message = 2131823466;
    renamednative_otp_confirm = 2131823467;
    renamednative_otp_page_title = 2131823468;
    renamednative_otp_resend_sms = 2131823469;
    renamedno = 2131823475;
    renamedok = 2131823477;
    renamedorder_remove_account = 2131823480;
    renamedorder_tap_to_copy = 2131823484;
    renamedpayment_cancel_transaction = 2131823486;
    renamedpayment_card_verification = 2131823487;
    renamedpayment_credits_history = 2131823488;
    renamedpayment_enter_otp_to_proceed = 2131823489;
    renamedpayment_max_recharge_amount = 2131823490;
    renamedpayment_min_recharge_amount = 2131823491;
    renamedpayment_proceed_to_add_money = 2131823492;
    // The recharge ids repeat the textual order seen in payments_100 to payments_500: 2131823493
    // for 100, 2131823494 for 1000, 2131823495 for 2000 and 2131823496 for 500.
    renamedpayment_recharge_100 = 2131823493;
    renamedpayment_recharge_1000 = 2131823494;
    renamedpayment_recharge_2000 = 2131823495;
    renamedpayment_recharge_500 = 2131823496;
    renamedpayment_resend_code = 2131823497;
    renamedpayment_retry_in = 2131823498;
    renamedpayment_today = 2131823499;
    renamedpayment_transaction_cancelled = 2131823500;
    renamedpayment_verification_code_wallet = 2131823501;
    renamedpayment_wallet_email_hint = 2131823504;
    renamedpayment_wallet_payment = 2131823506;
    renamedpayment_wallet_recharge = 2131823507;
    renamedpayment_want_more_credits = 2131823508;
    renamedpayment_zomato_credits_only = 2131823511;
    renamedpayments_account_header_title = 2131823512;
    renamedpayments_account_name = 2131823513;
    renamedpayments_account_number = 2131823514;
    renamedpayments_add_a_card = 2131823515;
    renamedpayments_bank_transfer_instruction = 2131823518;
    renamedpayments_card_not_supported = 2131823520;
    renamedpayments_copied_account_number = 2131823522;
    renamedpayments_credit_balance = 2131823523;
    renamedpayments_earn_credits_by_referring = 2131823524;
    renamedpayments_edit_card = 2131823525;
    renamedpayments_invalid_card_number = 2131823527;
    renamedpayments_invalid_cvv = 2131823528;
    renamedpayments_invalid_expiry_date = 2131823529;
    renamedpayments_link_account_header_subtitle = 2131823530;
    renamedpayments_link_wallet_email_error = 2131823531;
    renamedpayments_link_wallet_header_subtitle = 2131823532;
    renamedpayments_nickname_business = 2131823534;
    renamedpayments_nickname_other = 2131823537;
    renamedpayments_nickname_personal = 2131823538;
    renamedpayments_transfer = 2131823540;
    renamedpayments_verification_prompt = 2131823541;
    renamedpayments_wallet_header_title = 2131823542;
    renamedpayments_zomato_credits_as_cash = 2131823543;
    renamedrecharge_wallet = 2131823544;
    renamedsomething_went_wrong_generic = 2131823547;
    // With this last assignment, every blank final declared above holds its single value. Javac
    // checks this through definite assignment, so a new blank final without a matching line here
    // fails to compile.
    renamedyes = 2131823557;
  }
}
