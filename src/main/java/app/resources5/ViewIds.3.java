package app.resources5;

/**
 * Holds one int constant per view name, in alphabetical order by name. Every value that is written
 * out is exactly one more than the value on the line before it. Where a field has no value written
 * here, the next written value still goes up by one for each line skipped: clip_vertical is
 * 2131362685 and closeContainer, three lines further down, is 2131362688. A new name therefore
 * can't be slotted between two neighbours without moving every value after it. The values are used
 * only as identifiers, so no arithmetic should be done on them except to compare two of them for
 * equality.
 */
public final class ViewIds {
    /**
     * This first value, 2131362683, is 0x7F0A037B in hex. The top byte 0x7F matches the usual
     * Android layout for resource ids, with a package byte, then a type byte, then a 16-bit entry
     * number. Working those apart gives package 0x7F, type 0x0A and entry 0x037B (891). Every
     * value in this class stays inside type 0x0A, so only the entry number grows from line to
     * line.
     */
    public static final int client_username = 2131362683;
    public static final int clip_horizontal = 2131362684;
    public static final int clip_vertical = 2131362685;
    /**
     * A field declared here without a written value keeps its place in the sequence: the written
     * values after it still leave a gap for it. Because it is static final, it is assigned once
     * when the class is initialised, and the value can't be relied on as a compile-time constant
     * in switch labels the way the literal ones can.
     */
    public static final int close;
    public static final int closeButton;
    public static final int closeContainer = 2131362688;
    public static final int closeIcon = 2131362689;
    public static final int close_button = 2131362690;
    public static final int close_gesture = 2131362691;
    public static final int closed_down_check = 2131362692;
    public static final int codeGroup = 2131362693;
    public static final int coffee_tea_image_view = 2131362694;
    public static final int collapse = 2131362695;
    public static final int collapseActionView = 2131362696;
    public static final int collapsedSheetTextView;
    public static final int collapsedSheetTitle;
    public static final int collapsedViewGroup;
    public static final int collapsibleButton = 2131362700;
    public static final int collapsible_layout = 2131362701;
    public static final int collapsingLayout = 2131362702;
    public static final int collapsingToolbarLayout = 2131362703;
    public static final int collapsingToolbarLayoutParent = 2131362704;
    public static final int collapsingToolbarView;
    public static final int collection_details_rv;
    /**
     * column, column_reverse and columns are separate names with consecutive values. A lookup has
     * to match the name exactly, because names that differ only by a suffix map to different ids.
     */
    public static final int column = 2131362707;
    public static final int column_reverse = 2131362708;
    public static final int columns = 2131362709;
    /**
     * The com_facebook_ entries are view ids named after the Facebook SDK layouts that declare
     * them. They share the same numbering as the app's own ids and sort in with them
     * alphabetically, so their values are also one apart.
     */
    public static final int com_facebook_body_frame = 2131362710;
    public static final int com_facebook_button_xout = 2131362711;
    public static final int com_facebook_device_auth_instructions = 2131362712;
    public static final int com_facebook_fragment_container = 2131362713;
    public static final int com_facebook_login_fragment_progress_bar = 2131362714;
    public static final int com_facebook_smart_instructions_0 = 2131362715;
    public static final int com_facebook_smart_instructions_or = 2131362716;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362717;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131362718;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362719;
    /**
     * Likewise, the com_mixpanel_android_ entries carry the Mixpanel library's view names in the
     * same sequence. Renaming one changes its constant's name but not its place in the count.
     */
    public static final int com_mixpanel_android_button_exit_wrapper = 2131362720;
    public static final int com_mixpanel_android_image_close = 2131362721;
    public static final int com_mixpanel_android_notification_bottom_wrapper = 2131362722;
    public static final int com_mixpanel_android_notification_button = 2131362723;
    public static final int com_mixpanel_android_notification_gradient = 2131362724;
    public static final int com_mixpanel_android_notification_image = 2131362725;
    public static final int com_mixpanel_android_notification_second_button = 2131362726;
    public static final int com_mixpanel_android_notification_subtext = 2131362727;
    public static final int com_mixpanel_android_notification_title = 2131362728;
    public static final int commentEditText = 2131362729;
    public static final int commentFieldContainer = 2131362730;
    public static final int commentSectionContainer = 2131362731;
    public static final int commentSectionSubheader = 2131362732;
    public static final int comment_container = 2131362733;
    public static final int comment_layout = 2131362734;
    public static final int comment_like_container = 2131362735;
    public static final int comment_like_count_container = 2131362736;
    public static final int comment_new_text = 2131362737;
    public static final int comment_new_user_image = 2131362738;
    public static final int comment_popup_header = 2131362739;
    public static final int comment_snippet_name = 2131362740;
    public static final int comment_user_image = 2131362741;
    public static final int comments_branding_view = 2131362742;
    public static final int comments_content = 2131362743;
    public static final int comments_date = 2131362744;
    public static final int comments_new_user_image_container = 2131362745;
    public static final int comments_text = 2131362746;
    public static final int comments_user_image = 2131362747;
    public static final int comments_user_image_container = 2131362748;
    public static final int comments_user_name = 2131362749;
    public static final int complete_comment = 2131362750;
    public static final int confirm_button = 2131362751;
    public static final int confirmation_code = 2131362752;
    public static final int connect_fb = 2131362753;
    public static final int connect_using_email = 2131362754;
    public static final int connect_using_google = 2131362755;
    public static final int connected_accounts_retry_container = 2131362756;
    /**
     * constraintLayout, constraintLayout2, constraint_layout and constraintlayout differ only in
     * case or underscores. Each one is a distinct constant with its own value, so using the wrong
     * spelling finds a different view, or none at all.
     */
    public static final int constraintLayout = 2131362757;
    public static final int constraintLayout2 = 2131362758;
    public static final int constraint_layout = 2131362759;
    public static final int constraintlayout = 2131362760;
    public static final int contact = 2131362761;
    /**
     * contact1 and contact2 sit between contact (2131362761) and container (2131362764). That is
     * where the two values missing from the written run fall.
     */
    public static final int contact1;
    public static final int contact2;
    public static final int container = 2131362764;
    public static final int container2 = 2131362765;
    public static final int containerFL = 2131362766;
    public static final int containerImageTag = 2131362767;
    public static final int containerLayout;
    public static final int containerRV = 2131362769;
    public static final int containerTagView = 2131362770;
    public static final int containerTouchLayer = 2131362771;
    public static final int containerView = 2131362772;
    public static final int container_1 = 2131362773;
    public static final int container_action_zalvorix = 2131362774;
    public static final int container_address = 2131362775;
    public static final int container_data = 2131362776;
    public static final int container_edit = 2131362777;
    public static final int container_filters = 2131362778;
    public static final int container_image_card = 2131362779;
    public static final int container_layout = 2131362780;
    public static final int container_left = 2131362781;
    public static final int container_photos = 2131362782;
    public static final int container_rating = 2131362783;
    public static final int container_restaurant_call_fragment = 2131362784;
    public static final int container_restaurant_detail = 2131362785;
    public static final int container_right_action = 2131362786;
    public static final int container_root = 2131362787;
    public static final int container_stepper_cost = 2131362788;
    public static final int container_switch = 2131362789;
    public static final int container_top = 2131362790;
    public static final int container_tv_zalvorix = 2131362791;
    public static final int container_two = 2131362792;
    public static final int container_visits = 2131362793;
    public static final int content = 2131362794;
    public static final int contentContainer;
    public static final int contentPanel = 2131362796;
    public static final int content_container = 2131362797;
    public static final int content_layout = 2131362798;
    public static final int content_relative_layout = 2131362799;
    public static final int content_view_big = 2131362800;
    public static final int content_view_id = 2131362801;
    public static final int content_view_small = 2131362802;
    public static final int continue_button = 2131362803;
    public static final int contracted_layout = 2131362804;
    public static final int controlsShowHideHelperView = 2131362805;
    public static final int controlsShowHideTouchView = 2131362806;
    public static final int controlsShowHideView = 2131362807;
    public static final int controlsViewGroup = 2131362808;
    public static final int coordinator;
    public static final int coordinatorLayout = 2131362810;
    public static final int copyLocationLayout = 2131362811;
    public static final int copyTV = 2131362812;
    public static final int copy_button;
    public static final int coreFeaturesFlowLayout = 2131362814;
    public static final int coreFeaturesRecyclerView = 2131362815;
    public static final int cost = 2131362816;
    public static final int costForDetails = 2131362817;
    public static final int cost_button = 2131362818;
    public static final int cost_container = 2131362819;
    public static final int cost_text = 2131362820;
    public static final int count = 2131362821;
    public static final int counter_tag = 2131362822;
    public static final int countryCode = 2131362823;
    public static final int countryContainer = 2131362824;
    public static final int countryFlag = 2131362825;
    public static final int countrySeparator = 2131362826;
    public static final int country_code = 2131362827;
    public static final int country_code_separator = 2131362828;
    public static final int country_name = 2131362829;
    public static final int country_ncv = 2131362830;
    public static final int country_ncv_container = 2131362831;
    public static final int country_progress_view = 2131362832;
    public static final int country_result_container = 2131362833;
    public static final int cover_button1 = 2131362834;
    public static final int cover_button2 = 2131362835;
    public static final int cover_image = 2131362836;
    public static final int cover_image_relative_layout = 2131362837;
    public static final int cover_linear_layout = 2131362838;
    public static final int cover_message = 2131362839;
    public static final int cover_picture_header = 2131362840;
    public static final int cover_relative_layout = 2131362841;
    public static final int cover_title = 2131362842;
    public static final int create_new_account = 2131362843;
    public static final int credit_limit_amount = 2131362844;
    public static final int credit_limit_title = 2131362845;
    public static final int credits_amount = 2131362846;
    public static final int credits_layout = 2131362847;
    public static final int crop_view = 2131362848;
    public static final int crossButton;
    public static final int cross_icon = 2131362850;
    public static final int crystal_delivery_bg_data = 2131362851;
    public static final int crystal_header = 2131362852;
    public static final int ct_meal_book = 2131362853;
    public static final int ct_small_text_only = 2131362854;
    public static final int cta1 = 2131362855;
    public static final int cta2 = 2131362856;
    public static final int cta3 = 2131362857;
    public static final int cta4 = 2131362858;
    public static final int cta5 = 2131362859;
    public static final int ctaButton = 2131362860;
    public static final int ctaSubtitle = 2131362861;
    public static final int ctaTitle = 2131362862;
    public static final int cta_button_1 = 2131362863;
    public static final int cta_button_2 = 2131362864;
    public static final int cta_button_3 = 2131362865;
    public static final int cta_linear_layout = 2131362866;
    public static final int cta_text = 2131362867;
    public static final int cuisine_name = 2131362868;
    public static final int cuisines_flow_layout = 2131362869;
    public static final int cuisines_title = 2131362870;
    public static final int currency_revealed = 2131362871;
    public static final int currency_rounded_view = 2131362872;
    public static final int current_location = 2131362873;
    public static final int custom = 2131362874;
    public static final int customPanel = 2131362875;
    public static final int custom_button = 2131362876;
    public static final int customisations_proceed = 2131362877;
    public static final int customizations_available_text = 2131362878;
    public static final int customlabel_cell_horizontal_house = 2131362879;
    public static final int customview_customlabel_icon = 2131362880;
    public static final int customview_customlabel_icon_left = 2131362881;
    public static final int customview_customlabel_icon_right = 2131362882;
    public static final int customview_customlabel_iconfont_left = 2131362883;
    public static final int customview_customlabel_iconfont_right = 2131362884;
    public static final int customview_customlabel_proceed = 2131362885;
    public static final int customview_customlabel_subtext = 2131362886;
    public static final int customview_customlabel_title = 2131362887;
    public static final int customview_customlabel_twofields_left_title = 2131362888;
    public static final int customview_customlabel_twofields_right_title = 2131362889;
    public static final int customview_new_container = 2131362890;
    public static final int customview_new_desc = 2131362891;
    public static final int customview_new_label = 2131362892;
    public static final int cv_checkout_container = 2131362893;
    public static final int cv_edition_kyc_location_close = 2131362894;
    public static final int cv_small_zero_bezel = 2131362895;
    public static final int dark = 2131362896;
    public static final int dash = 2131362897;
    public static final int dashText = 2131362898;
    public static final int dashed_line = 2131362899;
    public static final int dataBinding = 2131362900;
    public static final int data_container = 2131362901;
    public static final int date;
    public static final int dateLayout;
    public static final int dateRangePickerTopBar = 2131362904;
    public static final int date_container = 2131362905;
    public static final int date_range_picker_view = 2131362906;
    public static final int date_textview = 2131362907;
    public static final int day_view_adapter_class = 2131362908;
    public static final int dealsChatButton;
    public static final int decor_content_parent = 2131362910;
    public static final int deeplink_button = 2131362911;
    public static final int default_activity_button = 2131362912;
    public static final int deleteButton = 2131362913;
    public static final int delete_button = 2131362914;
    public static final int delivered_and_rated_text = 2131362915;
    public static final int delivered_by_zomato_container = 2131362916;
    public static final int delivering_to = 2131362917;
    public static final int delivering_to_label = 2131362918;
    public static final int delivers = 2131362919;
    public static final int delivers_icon = 2131362920;
    public static final int delivery = 2131362921;
    public static final int deliveryTag;
    public static final int deliveryTime = 2131362923;
    public static final int deliveryVotes;
    public static final int deliveryVotesText;
    public static final int delivery_dot_separator = 2131362926;
    public static final int delivery_time = 2131362927;
    /**
     * demote_common_words and demote_rfc822_hostnames are kept as ordinary entries in the same
     * run. Their values follow delivery_time by one and two.
     */
    public static final int demote_common_words = 2131362928;
    public static final int demote_rfc822_hostnames = 2131362929;
    public static final int desc;
    public static final int desc_text = 2131362931;
    public static final int description;
    public static final int descriptionTV = 2131362933;
    public static final int descriptionText = 2131362934;
    public static final int descriptionTextView = 2131362935;
    public static final int description_text = 2131362936;
    public static final int design_bottom_sheet = 2131362937;
    public static final int design_menu_item_action_area = 2131362938;
    public static final int design_menu_item_action_area_stub = 2131362939;
    public static final int design_menu_item_text = 2131362940;
    public static final int design_navigation_view = 2131362941;
    public static final int details_barrier = 2131362942;
    public static final int dev = 2131362943;
    public static final int dev_options_fragment_container = 2131362944;
    public static final int dev_options_submit = 2131362945;
    public static final int dialog_button = 2131362946;
    public static final int dialog_text = 2131362947;
    public static final int dialog_title = 2131362948;
    public static final int dialog_view = 2131362949;
    public static final int dimBackground = 2131362950;
    public static final int dimBackgroundContainer = 2131362951;
    public static final int dimensions = 2131362952;
    public static final int dimmi_notes = 2131362953;
    public static final int dineActionProgressBar = 2131362954;
    public static final int dineActionProgressCancel = 2131362955;
    public static final int dineActionProgressTitle = 2131362956;
    public static final int dining = 2131362957;
    public static final int diningTag;
    public static final int diningVotes;
    public static final int diningVotesText;
    public static final int dining_pref_layout = 2131362961;
    public static final int direct = 2131362962;
    public static final int directionLayout = 2131362963;
    public static final int direction_button;
    public static final int direction_icon = 2131362965;
    public static final int direction_proceed_icon = 2131362966;
    public static final int direction_text = 2131362967;
    public static final int directionsButton = 2131362968;
    public static final int directionsImage = 2131362969;
    public static final int directionsText = 2131362970;
    public static final int directions_button = 2131362971;
    public static final int disableHome = 2131362972;
    public static final int disabled_view = 2131362973;
    public static final int disclaimarIcon = 2131362974;
    public static final int disclaimer = 2131362975;
    public static final int disclaimerContainer = 2131362976;
    public static final int disclaimerSubtitle = 2131362977;
    public static final int disclaimerTextView = 2131362978;
    public static final int disclaimerTitle = 2131362979;
    public static final int disclaimer_text = 2131362980;
    public static final int disconnect_fb = 2131362981;
    public static final int discount = 2131362982;
    public static final int discount_amount = 2131362983;
    public static final int discount_dummy = 2131362984;
    public static final int discount_info_action = 2131362985;
    public static final int discount_info_error_message = 2131362986;
    public static final int discount_info_error_title = 2131362987;
    public static final int discount_info_error_view = 2131362988;
    public static final int discount_info_subtitle = 2131362989;
    public static final int discount_info_title = 2131362990;
    public static final int discount_status_image = 2131362991;
    public static final int discount_tag = 2131362992;
    public static final int dishFeedbackFlexLayout = 2131362993;
    public static final int dishRatingBar = 2131362994;
    public static final int dish_customisation = 2131362995;
    public static final int dish_customisation_dummy = 2131362996;
    public static final int dish_desc = 2131362997;
    public static final int dish_discount_text = 2131362998;
    public static final int dish_discount_text_dummy = 2131362999;
    public static final int dish_final_price = 2131363000;
    public static final int dish_final_price_dummy = 2131363001;
    public static final int dish_header = 2131363002;
    public static final int dish_name = 2131363003;
    public static final int dish_name_dummy = 2131363004;
    public static final int dish_original_price = 2131363005;
    public static final int dish_original_price_dummy = 2131363006;
    public static final int dish_rating_average = 2131363007;
    public static final int dish_rating_average_mock = 2131363008;
    public static final int dish_rating_count = 2131363009;
    /**
     * dish_rating_count_delivery and dish_rating_count_dining fall between dish_rating_count
     * (2131363009) and dish_rating_root (2131363012). The two values skipped there line up with
     * these two lines.
     */
    public static final int dish_rating_count_delivery;
    public static final int dish_rating_count_dining;
    public static final int dish_rating_root = 2131363012;
    public static final int dish_stepper = 2131363013;
    public static final int dish_stepper_container = 2131363014;
    public static final int dish_stepper_customisations = 2131363015;
    public static final int dish_stepper_dummy = 2131363016;
    public static final int dish_title = 2131363017;
    public static final int dish_title_mock = 2131363018;
    public static final int display_always = 2131363019;
    public static final int distance = 2131363020;
    public static final int distanceText = 2131363021;
    public static final int div_view = 2131363022;
    public static final int divider = 2131363023;
    public static final int divider_bottom = 2131363024;
    public static final int divider_edit_text_final = 2131363025;
    public static final int divider_top = 2131363026;
    public static final int doLater = 2131363027;
    public static final int done = 2131363028;
    public static final int done_button = 2131363029;
    public static final int dot = 2131363030;
    public static final int dot_bottom = 2131363031;
    public static final int dot_container = 2131363032;
    public static final int dot_icon = 2131363033;
    public static final int dot_top = 2131363034;
    public static final int dotsIndicator = 2131363035;
    public static final int down_arrow = 2131363036;
    public static final int draw_button = 2131363037;
    public static final int draw_overlay = 2131363038;
    public static final int drawable = 2131363039;
    public static final int drawer_container = 2131363040;
    public static final int drawer_layout = 2131363041;
    public static final int dropdownIcon = 2131363042;
    public static final int dual_title_container = 2131363043;
    public static final int dual_title_dropdown = 2131363044;
    public static final int dummy1 = 2131363045;
    public static final int dummy2 = 2131363046;
    public static final int dummyImageContainer = 2131363047;
    public static final int dummyRoot = 2131363048;
    public static final int dummySpaceView = 2131363049;
    public static final int dummyStatusBar = 2131363050;
    public static final int dummySubtitle = 2131363051;
    public static final int dummySubtitleTextView = 2131363052;
    public static final int dummyTitle = 2131363053;
    public static final int dummyView = 2131363054;
    public static final int dummy_container;
    public static final int dummy_edit_text_for_focus = 2131363056;
    public static final int dummy_image = 2131363057;
    public static final int dummy_image_view = 2131363058;
    public static final int dummy_status_bar = 2131363059;
    public static final int dummy_view = 2131363060;
    public static final int edit = 2131363061;
    public static final int editButton = 2131363062;
    public static final int editText = 2131363063;
    public static final int edit_actions_container = 2131363064;
    public static final int edit_bio = 2131363065;
    public static final int edit_button = 2131363066;
    public static final int edit_caption_text = 2131363067;
    public static final int edit_city = 2131363068;
    public static final int edit_comment_back_icon = 2131363069;
    public static final int edit_comment_container = 2131363070;
    public static final int edit_details = 2131363071;
    public static final int edit_handle = 2131363072;
    public static final int edit_phone_separator = 2131363073;
    public static final int edit_query = 2131363074;
    public static final int edit_selector = 2131363075;
    public static final int edit_text = 2131363076;
    public static final int edit_text_card_number = 2131363077;
    public static final int edit_text_container = 2131363078;
    public static final int edit_text_cvv = 2131363079;
    public static final int edit_text_expiry_date = 2131363080;
    public static final int edit_text_name_on_card = 2131363081;
    public static final int edit_text_nickname = 2131363082;
    public static final int edit_text_other_address = 2131363083;
    public static final int edit_text_other_nickname = 2131363084;
    public static final int edit_username = 2131363085;
    public static final int edition_address_shadow = 2131363086;
    public static final int edittext = 2131363087;
    public static final int egg_switch_container = 2131363088;
    public static final int egg_text = 2131363089;
    public static final int email = 2131363090;
    public static final int email_edit_text = 2131363091;
    public static final int email_email = 2131363092;
    public static final int email_iv = 2131363093;
    public static final int email_logo = 2131363094;
    public static final int email_logo_cta = 2131363095;
    public static final int email_name = 2131363096;
    public static final int emoji_text = 2131363097;
    public static final int emptySpace = 2131363098;
    public static final int emptySpaceView = 2131363099;
    public static final int empty_icon_blocker = 2131363100;
    public static final int empty_icon_no_data = 2131363101;
    public static final int empty_image = 2131363102;
    public static final int empty_image_text = 2131363103;
    public static final int empty_results_container = 2131363104;
    public static final int empty_root = 2131363105;
    public static final int empty_state_container = 2131363106;
    public static final int emptycase_no_content_image = 2131363107;
    public static final int emptycase_no_content_title = 2131363108;
    public static final int emptycase_no_iconfont = 2131363109;
    public static final int emptycases_no_content_text = 2131363110;
    public static final int enable_all_icon;
    public static final int enable_icon;
    public static final int end = 2131363113;
    public static final int endBarrier = 2131363114;
    public static final int endDate = 2131363115;
    public static final int endTitle = 2131363116;
    public static final int end_barrier = 2131363117;
    public static final int end_guideline = 2131363118;
    public static final int end_padder = 2131363119;
    public static final int end_seperator = 2131363120;
    public static final int enterAlways = 2131363121;
    public static final int enterAlwaysCollapsed = 2131363122;
    public static final int enter_cvv = 2131363123;
    public static final int enter_otp_header = 2131363124;
    public static final int error = 2131363125;
    public static final int errorDesc = 2131363126;
    public static final int errorImage = 2131363127;
    public static final int errorMessage = 2131363128;
    public static final int errorParent = 2131363129;
    public static final int error_group = 2131363130;
    public static final int error_image = 2131363131;
    public static final int error_message = 2131363132;
    public static final int error_msg = 2131363133;
    public static final int error_text = 2131363134;
    public static final int error_view = 2131363135;
    public static final int establishmentType = 2131363136;
    public static final int establishment_text = 2131363137;
    /**
     * et0 through et6 form a run of seven consecutive values, 2131363138 to 2131363144. Code that
     * indexes these fields by number would depend on that run staying unbroken.
     */
    public static final int et0 = 2131363138;
    public static final int et1 = 2131363139;
    public static final int et2 = 2131363140;
    public static final int et3 = 2131363141;
    public static final int et4 = 2131363142;
    public static final int et5 = 2131363143;
    public static final int et6 = 2131363144;
    public static final int et_confirm_password = 2131363145;
    public static final int et_container = 2131363146;
    public static final int et_email = 2131363147;
    public static final int et_final = 2131363148;
    public static final int et_final_container = 2131363149;
    public static final int et_isd;
    public static final int et_new_password = 2131363151;
    public static final int et_old_password = 2131363152;
    public static final int et_phone = 2131363153;
    public static final int et_primary = 2131363154;
    public static final int et_search = 2131363155;
    public static final int eventImage;
    public static final int eventImageRView = 2131363157;
    public static final int eventNameTag;
    public static final int eventTags;
    /**
     * Last value, 2131363160. From 2131362683 that is 477 steps, which is one per line from the
     * first field to this one, counting the fields with no written value.
     */
    public static final int eventTimings = 2131363160;
}
