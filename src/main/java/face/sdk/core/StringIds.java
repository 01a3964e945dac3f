/*
 * Holds integer identifiers for string resources as public static final int constants, grouped by
 * name prefix and numbered in ascending order that follows the sorted names. Because each field is
 * a compile-time constant, the Java compiler copies its value into every class that reads it, so a
 * changed value here only takes effect in callers after they are recompiled. The class is final
 * and has no state or methods; it is only a table read by field name.
 */
package face.sdk.core;

/**
 * String resources ids.
 */
public final class StringIds {
    /**
     * The abc_ entries run without gaps from 2131820588 to 2131820614, one step per field, giving
     * 27 consecutive ids, so within this run an id equals 2131820588 plus the field's position
     * counted from zero; abc_capital_off sits at position 6 and so is 2131820594.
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
     * Outside the contiguous runs, neighbouring ids leave gaps, as here from 2131820614 to
     * 2131820787, so a value cannot be worked out from its position.
     */
    public static final int app_name = 2131820787;
    /**
     * Error message ids are not kept together; aunthentication_error, blurry_face_detection_error,
     * camera_error, context_error and the later error entries each sit where their name sorts.
     */
    public static final int aunthentication_error = 2131820832;
    public static final int authenticate_msg = 2131820833;
    public static final int blurry_face_detection_error = 2131820863;
    public static final int camera_error = 2131820966;
    public static final int com_mixpanel_android_close = 2131821084;
    public static final int com_mixpanel_android_done = 2131821085;
    public static final int com_mixpanel_android_exit = 2131821086;
    public static final int com_mixpanel_android_logo = 2131821087;
    public static final int com_mixpanel_android_notification_image = 2131821088;
    /**
     * The common_ entries from here through common_signin_button_text_long form another contiguous
     * run, 2131821092 to 2131821109, 18 values.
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
    public static final int context_error = 2131821131;
    /**
     * The doc-prefixed ids from docCaptureDescription to document_screen_title_text run
     * contiguously from 2131821263 to 2131821277, 15 values; docReview sorts before document
     * because an uppercase letter precedes a lowercase one.
     */
    public static final int docCaptureDescription = 2131821263;
    public static final int docCaptureSubText = 2131821264;
    public static final int docCaptureTilt = 2131821265;
    public static final int docCaptureTitle = 2131821266;
    public static final int docInstructions1 = 2131821267;
    public static final int docInstructions2 = 2131821268;
    public static final int docInstructions3 = 2131821269;
    public static final int docInstructionsProceed = 2131821270;
    public static final int docInstructionsTitle = 2131821271;
    public static final int docReviewContinueButton = 2131821272;
    public static final int docReviewDescription = 2131821273;
    public static final int docReviewRetakeButton = 2131821274;
    public static final int docReviewTitle = 2131821275;
    public static final int document_error = 2131821276;
    public static final int document_screen_title_text = 2131821277;
    /**
     * faceCaptureActivity through face_screen_title_text run contiguously from 2131821429 to
     * 2131821444, 16 values; camel-case face names sort before face_ names because uppercase
     * letters precede the underscore character.
     */
    public static final int faceCaptureActivity = 2131821429;
    public static final int faceCaptureFaceFound = 2131821430;
    public static final int faceCaptureFaceNotFound = 2131821431;
    public static final int faceCaptureMoveAway = 2131821432;
    public static final int faceCaptureMultipleFaces = 2131821433;
    public static final int faceCaptureTitle = 2131821434;
    public static final int faceInstructionsBrightLight = 2131821435;
    public static final int faceInstructionsNoGlasses = 2131821436;
    public static final int faceInstructionsNoHat = 2131821437;
    public static final int faceInstructionsProceed = 2131821438;
    public static final int faceInstructionsProceedBackCam = 2131821439;
    public static final int faceInstructionsTitle = 2131821440;
    public static final int faceInstructionsTop1 = 2131821441;
    public static final int faceInstructionsTop2 = 2131821442;
    public static final int face_detection_error = 2131821443;
    public static final int face_screen_title_text = 2131821444;
    public static final int filter_none = 2131821475;
    public static final int incorrect_operation = 2131822330;
    public static final int initialised_error = 2131822345;
    public static final int instructions_error = 2131822349;
    public static final int internal_error = 2131822352;
    public static final int internal_server = 2131822353;
    public static final int mix_panel_token = 2131822523;
    public static final int moveCloser = 2131822540;
    public static final int network_error = 2131822594;
    public static final int npd_misisng = 2131822682;
    public static final int operation_cancelled = 2131822728;
    public static final int search_menu_title = 2131823675;
    public static final int ssl_error = 2131823815;
    public static final int status_bar_notification_info_overflow = 2131823835;
    /**
     * tilt_left and tilt_right, like turn_left and turn_right below, are adjacent pairs whose
     * right-hand id is the left-hand id plus one.
     */
    public static final int tilt_left = 2131823895;
    public static final int tilt_right = 2131823896;
    public static final int time_out = 2131823899;
    public static final int token_error = 2131823931;
    public static final int turn_left = 2131823952;
    public static final int turn_right = 2131823953;
}
