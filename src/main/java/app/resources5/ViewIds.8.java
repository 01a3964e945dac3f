package app.resources5;

/**
 * Holds only static int view ids. Each field has its own value, and the values rise by one in
 * declaration order. For example, resCardType3 is 2131364993, resFeedbackFlexLayout is 2131364994
 * and resHeader is 2131364995. The class is final, so these constants cannot be extended or
 * overridden through subclassing.
 */
public final class ViewIds {
    /**
     * These are compile-time constants, so javac copies the literal value into every class that
     * reads them. If a value here changes, any class built against the old value keeps the stale
     * id until it is recompiled as well.
     */
    public static final int resCardType3 = 2131364993;
    public static final int resFeedbackFlexLayout = 2131364994;
    public static final int resHeader = 2131364995;
    public static final int resHeaderContainer = 2131364996;
    public static final int resImage = 2131364997;
    public static final int resName = 2131364998;
    public static final int resPaymentInfoContainer = 2131364999;
    public static final int resPaymentInfoImage = 2131365000;
    public static final int resPaymentInfoSubtitle = 2131365001;
    public static final int resPaymentInfoSubtitle2 = 2131365002;
    public static final int resPaymentInfoTitle = 2131365003;
    /**
     * resRating (2131365004) and res_rating (2131365020) are separate fields with different ids. A
     * lookup using one will never match a view tagged with the other.
     */
    public static final int resRating = 2131365004;
    public static final int resRatingBar = 2131365005;
    public static final int resRatingBlurContainerRoot;
    public static final int resRatingBlurView;
    /**
     * resSubtitle (2131365008) is three above resRatingBar (2131365005), which matches the two
     * fields declared between them. Keep that one-per-field spacing when you insert or remove
     * entries.
     */
    public static final int resSubtitle = 2131365008;
    public static final int resTitle = 2131365009;
    public static final int res_footer_line_2_item_1 = 2131365010;
    public static final int res_footer_line_2_item_2 = 2131365011;
    public static final int res_footer_line_2_item_3 = 2131365012;
    public static final int res_footer_line_2_item_4 = 2131365013;
    public static final int res_header_layout = 2131365014;
    public static final int res_icon = 2131365015;
    public static final int res_image = 2131365016;
    public static final int res_info_container = 2131365017;
    public static final int res_notice_label = 2131365018;
    public static final int res_notice_text = 2131365019;
    public static final int res_rating = 2131365020;
    public static final int res_shimmer_line_1_item_1 = 2131365021;
    public static final int res_shimmer_line_1_item_2 = 2131365022;
    public static final int res_shimmer_line_2 = 2131365023;
    public static final int res_shimmer_line_3 = 2131365024;
    public static final int res_shimmer_line_34 = 2131365025;
    public static final int res_shimmer_line_3_4 = 2131365026;
    public static final int res_shimmer_line_4 = 2131365027;
    public static final int res_shimmer_line_44 = 2131365028;
    public static final int res_shimmer_line_4_4 = 2131365029;
    public static final int res_shimmer_line_5 = 2131365030;
    public static final int res_shimmer_line_6 = 2131365031;
    public static final int res_shimmer_line_6_item_1 = 2131365032;
    public static final int res_shimmer_line_6_item_2 = 2131365033;
    public static final int res_shimmer_line_6_item_3 = 2131365034;
    public static final int res_shimmer_line_6_item_4 = 2131365035;
    public static final int res_shimmer_line_6_item_5 = 2131365036;
    public static final int res_shimmer_line_7 = 2131365037;
    public static final int res_shimmer_line_8 = 2131365038;
    public static final int res_shimmer_line_9 = 2131365039;
    public static final int res_shimmer_square_1 = 2131365040;
    public static final int res_shimmer_square_2 = 2131365041;
    public static final int res_shimmer_square_3 = 2131365042;
    public static final int res_shimmer_square_4 = 2131365043;
    public static final int res_shimmer_square_5 = 2131365044;
    public static final int res_shimmer_square_6 = 2131365045;
    public static final int res_snippet_order_menu_header = 2131365046;
    public static final int res_subtitle = 2131365047;
    public static final int res_title = 2131365048;
    /**
     * The resend and reset names differ only by spelling or case convention, yet each maps to its
     * own id. resendButton is 2131365049, resetBtn is 2131365052 and reset_button is 2131365053.
     */
    public static final int resendButton = 2131365049;
    public static final int resend_icon_timer = 2131365050;
    public static final int resend_link = 2131365051;
    public static final int resetBtn = 2131365052;
    public static final int reset_button = 2131365053;
    public static final int reset_button_container = 2131365054;
    public static final int response_item_edit_text = 2131365055;
    public static final int rest_phone = 2131365056;
    public static final int restart = 2131365057;
    public static final int restarurantTimings = 2131365058;
    public static final int restaurantAddress;
    public static final int restaurantAppBarLayout = 2131365060;
    public static final int restaurantCuisine = 2131365061;
    public static final int restaurantItemTitle;
    public static final int restaurantLocality = 2131365063;
    public static final int restaurantLocation = 2131365064;
    public static final int restaurantName;
    public static final int restaurantNameAddress = 2131365066;
    public static final int restaurantNameToolbar = 2131365067;
    public static final int restaurantRecyclerView = 2131365068;
    public static final int restaurantShimmerView = 2131365069;
    public static final int restaurantShimmerViewHeader = 2131365070;
    public static final int restaurantSnippet = 2131365071;
    public static final int restaurantTitle = 2131365072;
    public static final int restaurantType = 2131365073;
    public static final int restaurant_address = 2131365074;
    public static final int restaurant_card = 2131365075;
    public static final int restaurant_container = 2131365076;
    public static final int restaurant_cuisines = 2131365077;
    public static final int restaurant_details = 2131365078;
    public static final int restaurant_image = 2131365079;
    public static final int restaurant_list = 2131365080;
    public static final int restaurant_locality = 2131365081;
    public static final int restaurant_name = 2131365082;
    public static final int restaurant_photo_mask = 2131365083;
    public static final int restaurant_photos_left_icon = 2131365084;
    public static final int restaurant_photos_right_icon = 2131365085;
    public static final int restaurant_section_header = 2131365086;
    public static final int restaurant_snippet = 2131365087;
    public static final int restaurant_snippet_address = 2131365088;
    public static final int restaurant_snippet_iconfont_right = 2131365089;
    public static final int restaurant_snippet_image = 2131365090;
    public static final int restaurant_snippet_name = 2131365091;
    public static final int restaurant_snippet_rating = 2131365092;
    public static final int restaurant_snippet_root = 2131365093;
    public static final int restaurant_status = 2131365094;
    public static final int restaurant_status_header = 2131365095;
    public static final int restaurant_subtitle = 2131365096;
    public static final int restaurant_thumb_image = 2131365097;
    public static final int restaurant_timing = 2131365098;
    public static final int restaurant_timing_dot = 2131365099;
    public static final int restaurant_title = 2131365100;
    public static final int retake_button = 2131365101;
    /**
     * retryButton (2131365102) and retry_button (2131365103) sit next to each other but are not
     * aliases. The id in code must match the one used by the view being looked up.
     */
    public static final int retryButton = 2131365102;
    public static final int retry_button = 2131365103;
    public static final int revealed_container = 2131365104;
    public static final int revealed_title = 2131365105;
    public static final int revealed_view = 2131365106;
    public static final int reverse = 2131365107;
    public static final int revieew_container_line_1_subtitle = 2131365108;
    public static final int revieew_container_line_1_subtitle_4 = 2131365109;
    public static final int revieew_container_line_1_title = 2131365110;
    public static final int revieew_container_line_1_title_4 = 2131365111;
    public static final int reviewCount = 2131365112;
    public static final int reviewFlowViewPager = 2131365113;
    public static final int reviewGuideline70 = 2131365114;
    public static final int reviewGuideline701 = 2131365115;
    public static final int reviewGuidelineRight = 2131365116;
    public static final int reviewGuidelineRightT = 2131365117;
    public static final int reviewPhotoUploadProgressActionContainer;
    public static final int reviewPhotoUploadProgressBar;
    public static final int reviewPhotoUploadProgressBottomSeparator;
    public static final int reviewPhotoUploadProgressCancel;
    public static final int reviewPhotoUploadProgressIcon;
    public static final int reviewPhotoUploadProgressLayout;
    public static final int reviewPhotoUploadProgressRetry;
    public static final int reviewPhotoUploadProgressTitle;
    public static final int reviewPhotoUploadProgressTopSeparator;
    public static final int reviewPhotoUploadProgressView;
    public static final int reviewText = 2131365128;
    public static final int reviewTextSnippet = 2131365129;
    public static final int review_button = 2131365130;
    public static final int review_container_1 = 2131365131;
    public static final int review_container_2 = 2131365132;
    public static final int review_container_line_1_item_1 = 2131365133;
    public static final int review_container_line_1_item_14 = 2131365134;
    public static final int review_count = 2131365135;
    public static final int review_follow_button = 2131365136;
    public static final int review_follow_button_layout = 2131365137;
    public static final int review_highlights_item_container = 2131365138;
    public static final int review_highlights_title = 2131365139;
    public static final int review_image = 2131365140;
    public static final int review_impression_count = 2131365141;
    public static final int review_line_2_item_1 = 2131365142;
    public static final int review_line_2_item_11 = 2131365143;
    public static final int review_line_2_item_2 = 2131365144;
    public static final int review_line_2_item_22 = 2131365145;
    public static final int review_line_2_item_3 = 2131365146;
    public static final int review_line_2_item_33 = 2131365147;
    public static final int review_photos = 2131365148;
    public static final int review_photos_grid = 2131365149;
    public static final int review_section_root = 2131365150;
    public static final int review_shimmer_star_1 = 2131365151;
    public static final int review_shimmer_star_2 = 2131365152;
    public static final int review_shimmer_star_line_1 = 2131365153;
    public static final int review_snippet_review_text = 2131365154;
    public static final int review_snippet_review_time = 2131365155;
    public static final int review_tags_container = 2131365156;
    public static final int review_tags_container_layout = 2131365157;
    public static final int review_text = 2131365158;
    public static final int review_text_layout = 2131365159;
    public static final int review_text_snippet = 2131365160;
    public static final int review_text_snippet_view = 2131365161;
    public static final int review_toast_snippet = 2131365162;
    public static final int review_view_container = 2131365163;
    public static final int review_with_user = 2131365164;
    public static final int reviewsText = 2131365165;
    public static final int rewindIcon = 2131365166;
    public static final int rfc822 = 2131365167;
    public static final int ribbonEnd = 2131365168;
    public static final int ribbonNoteLayout = 2131365169;
    public static final int riderFeedbackFlexLayout = 2131365170;
    public static final int riderHistory = 2131365171;
    public static final int riderRatingOrders = 2131365172;
    public static final int rider_call_button = 2131365173;
    public static final int rider_free_call = 2131365174;
    public static final int rider_image_rating = 2131365175;
    public static final int rider_phone_call = 2131365176;
    /**
     * Short generic names such as right, row, reverse and screen are still plain view ids in the
     * same single sequence as the descriptive names. For example, right is 2131365177, one above
     * rider_phone_call.
     */
    public static final int right = 2131365177;
    public static final int rightAction = 2131365178;
    public static final int rightArrowIcon;
    public static final int rightArrowPos0 = 2131365180;
    public static final int rightBottomImage = 2131365181;
    public static final int rightButton;
    public static final int rightCircleIcon = 2131365183;
    public static final int rightContainer = 2131365184;
    public static final int rightGuideline = 2131365185;
    public static final int rightIcon = 2131365186;
    public static final int rightImage = 2131365187;
    public static final int rightImageBarrier = 2131365188;
    public static final int rightImageIcon = 2131365189;
    public static final int rightInfoContainer = 2131365190;
    public static final int rightItemLayout = 2131365191;
    public static final int rightLabel = 2131365192;
    public static final int rightListItem = 2131365193;
    public static final int rightSubtitle = 2131365194;
    public static final int rightText = 2131365195;
    public static final int rightTextView;
    public static final int rightTitle;
    public static final int rightTopImage = 2131365198;
    public static final int right_action_button = 2131365199;
    public static final int right_barrier = 2131365200;
    public static final int right_bottom_image = 2131365201;
    public static final int right_button = 2131365202;
    public static final int right_container = 2131365203;
    public static final int right_icon = 2131365204;
    public static final int right_iconfont = 2131365205;
    public static final int right_image = 2131365206;
    public static final int right_info_container = 2131365207;
    public static final int right_info_title = 2131365208;
    public static final int right_side = 2131365209;
    public static final int right_tab = 2131365210;
    public static final int right_tab_icon = 2131365211;
    public static final int right_tab_title = 2131365212;
    public static final int right_text = 2131365213;
    public static final int right_title = 2131365214;
    public static final int right_view = 2131365215;
    public static final int ripple_background = 2131365216;
    public static final int ripple_layout = 2131365217;
    public static final int rn_frame_file = 2131365218;
    public static final int rn_frame_method = 2131365219;
    public static final int rn_redbox_dismiss_button = 2131365220;
    public static final int rn_redbox_line_separator = 2131365221;
    public static final int rn_redbox_loading_indicator = 2131365222;
    public static final int rn_redbox_reload_button = 2131365223;
    public static final int rn_redbox_report_button = 2131365224;
    public static final int rn_redbox_report_label = 2131365225;
    public static final int rn_redbox_stack = 2131365226;
    public static final int root;
    public static final int rootContainer = 2131365228;
    public static final int rootContainerView = 2131365229;
    public static final int rootLL = 2131365230;
    public static final int rootLayout = 2131365231;
    public static final int root_bottom_sheet_layout = 2131365232;
    public static final int root_cart_activity = 2131365233;
    public static final int root_container = 2131365234;
    public static final int root_coordinator_layout = 2131365235;
    public static final int root_frame_layout = 2131365236;
    public static final int root_layout;
    public static final int root_menu_item = 2131365238;
    public static final int root_nocontent = 2131365239;
    public static final int root_page_header = 2131365240;
    public static final int root_progressview = 2131365241;
    public static final int root_recyclerview = 2131365242;
    public static final int root_scroll_inner_container = 2131365243;
    public static final int root_scroll_view = 2131365244;
    public static final int root_showcase_layout = 2131365245;
    public static final int root_view = 2131365246;
    public static final int rounded = 2131365247;
    public static final int roundedImageView = 2131365248;
    public static final int rounded_dashed = 2131365249;
    public static final int rounded_image = 2131365250;
    public static final int rounded_image_parent = 2131365251;
    public static final int rounded_outline = 2131365252;
    public static final int row = 2131365253;
    public static final int row_api_endpoint = 2131365254;
    public static final int row_reverse = 2131365255;
    public static final int row_staging_server_name = 2131365256;
    public static final int row_zdev_auth = 2131365257;
    public static final int rows = 2131365258;
    public static final int rv;
    public static final int rvContainer = 2131365260;
    public static final int rvTimings;
    public static final int rv_bookings = 2131365262;
    public static final int rv_card_success = 2131365263;
    public static final int rv_cart = 2131365264;
    public static final int rv_combo = 2131365265;
    public static final int rv_confirmation = 2131365266;
    public static final int rv_country = 2131365267;
    public static final int rv_dates = 2131365268;
    public static final int rv_edition_aadhaar = 2131365269;
    public static final int rv_edition_address = 2131365270;
    public static final int rv_edition_dashboard_card_info = 2131365271;
    public static final int rv_edition_form = 2131365272;
    public static final int rv_edition_generic_sheet = 2131365273;
    public static final int rv_edition_onboarding = 2131365274;
    public static final int rv_edition_transaction = 2131365275;
    public static final int rv_grid = 2131365276;
    public static final int rv_guests = 2131365277;
    public static final int rv_items;
    public static final int rv_session = 2131365279;
    public static final int rv_ticket = 2131365280;
    public static final int rv_timeline = 2131365281;
    public static final int rv_timeslots = 2131365282;
    public static final int satellite = 2131365283;
    public static final int saveButton = 2131365284;
    public static final int savePriceLayout = 2131365285;
    public static final int savePriceLayoutDummy = 2131365286;
    public static final int save_address_container = 2131365287;
    public static final int save_amount = 2131365288;
    public static final int save_button = 2131365289;
    public static final int save_changes_button = 2131365290;
    public static final int save_image_matrix = 2131365291;
    public static final int save_non_transition_alpha = 2131365292;
    public static final int save_price_dummy = 2131365293;
    public static final int save_scale_type = 2131365294;
    public static final int saving_text = 2131365295;
    public static final int scallop = 2131365296;
    public static final int score;
    public static final int scratch_bottom_strip_container = 2131365298;
    public static final int scratch_fragment_container = 2131365299;
    public static final int scratch_view = 2131365300;
    public static final int scratchview = 2131365301;
    public static final int scratchviewcontainer = 2131365302;
    public static final int screen = 2131365303;
    public static final int scroll = 2131365304;
    public static final int scrollIndicatorDown = 2131365305;
    public static final int scrollIndicatorUp = 2131365306;
    public static final int scrollView = 2131365307;
    public static final int scroll_container = 2131365308;
    public static final int scroll_view = 2131365309;
    public static final int scroll_view_parent = 2131365310;
    public static final int scrollable = 2131365311;
    public static final int scrollable_header = 2131365312;
    public static final int scrolling_container = 2131365313;
    public static final int scrollview_nutrients_container = 2131365314;
    public static final int searchBar;
    public static final int searchEditText = 2131365316;
    public static final int searchCyraVio = 2131365317;
    public static final int search_app_bar_layout = 2131365318;
    public static final int search_badge = 2131365319;
    public static final int search_bar = 2131365320;
    public static final int search_bar_bottom_spacing = 2131365321;
    public static final int search_bar_top_spacing = 2131365322;
    public static final int search_button = 2131365323;
    public static final int search_close_btn = 2131365324;
    public static final int search_container = 2131365325;
    public static final int search_edit_frame = 2131365326;
    public static final int search_edit_text = 2131365327;
    public static final int search_fail_text = 2131365328;
    public static final int search_fragment_container = 2131365329;
    public static final int search_go_btn = 2131365330;
    public static final int search_here_button = 2131365331;
    public static final int search_icon = 2131365332;
    public static final int search_mag_icon = 2131365333;
    public static final int search_place_et = 2131365334;
    public static final int search_plate = 2131365335;
    public static final int search_recyclerview = 2131365336;
    public static final int search_src_text = 2131365337;
    public static final int search_voice_btn = 2131365338;
    public static final int secondGuideline = 2131365339;
    public static final int secondHeading = 2131365340;
    public static final int secondImage = 2131365341;
    public static final int secondImageTag = 2131365342;
    public static final int secondSubheading = 2131365343;
    public static final int second_avatar = 2131365344;
    public static final int second_button = 2131365345;
    public static final int second_component = 2131365346;
    public static final int second_icon = 2131365347;
    public static final int second_icon_text = 2131365348;
    public static final int second_item = 2131365349;
    public static final int second_search_container = 2131365350;
    public static final int second_title_switcher = 2131365351;
    public static final int second_view = 2131365352;
    public static final int secondaryButton;
    public static final int secondaryDescriptionText = 2131365354;
    public static final int secondary_button = 2131365355;
    public static final int secondary_layout = 2131365356;
    public static final int secondary_title = 2131365357;
    public static final int sectionHeader = 2131365358;
    public static final int sectionHeaderTitle = 2131365359;
    public static final int sectionHeaderTv = 2131365360;
    public static final int sectionItem1 = 2131365361;
    public static final int sectionItem2 = 2131365362;
    public static final int sectionItem3 = 2131365363;
    public static final int section_footer = 2131365364;
    public static final int section_header = 2131365365;
    public static final int section_header_container = 2131365366;
    public static final int section_header_textview = 2131365367;
    public static final int section_right_icon = 2131365368;
    public static final int section_separator = 2131365369;
    public static final int section_subtitle = 2131365370;
    public static final int section_subtitle_separator = 2131365371;
    public static final int section_title = 2131365372;
    public static final int section_title_image = 2131365373;
    public static final int sectionsDataRV = 2131365374;
    public static final int seeAll = 2131365375;
    public static final int seeAllRecyclerView;
    public static final int seeAllTV = 2131365377;
    /**
     * Java names are case-sensitive, so seekBar (2131365378) and seekbar (2131365379) are two
     * distinct constants with different ids.
     */
    public static final int seekBar = 2131365378;
    public static final int seekbar = 2131365379;
    public static final int seekbarTime = 2131365380;
    public static final int select_bank_header = 2131365381;
    public static final int select_bank_options = 2131365382;
    public static final int select_dialog_listview = 2131365383;
    public static final int select_location_container = 2131365384;
    public static final int select_manually;
    public static final int select_phone_title = 2131365386;
    public static final int selected = 2131365387;
    public static final int selectedTick = 2131365388;
    public static final int semibold = 2131365389;
    public static final int send_otp_button = 2131365390;
    public static final int sending_order_tv = 2131365391;
    /**
     * sep, separator, seperator and the numbered separator fields each carry their own id. Picking
     * the wrong spelling compiles fine but finds a different view.
     */
    public static final int sep = 2131365392;
    public static final int sep_subtitle = 2131365393;
    public static final int separator;
    public static final int separator1 = 2131365395;
    public static final int separator2 = 2131365396;
    public static final int separator3 = 2131365397;
    public static final int separator_1 = 2131365398;
    public static final int separator_zalvorix = 2131365399;
    public static final int separator_both_side_indent = 2131365400;
    public static final int separator_dashed = 2131365401;
    public static final int separator_edition_vertical_item = 2131365402;
    public static final int separator_end_to_end = 2131365403;
    public static final int separator_home_infinity = 2131365404;
    public static final int separator_left_indent = 2131365405;
    public static final int separator_root = 2131365406;
    public static final int separator_view = 2131365407;
    public static final int seperator = 2131365408;
    public static final int server_fab = 2131365409;
    public static final int serviceability_icon = 2131365410;
    public static final int shadow;
    public static final int shadowUp = 2131365412;
    public static final int share = 2131365413;
    public static final int shareButton = 2131365414;
    public static final int share_action_container = 2131365415;
    public static final int share_button_layout = 2131365416;
    public static final int share_content = 2131365417;
    public static final int share_icon = 2131365418;
    public static final int share_msg = 2131365419;
    public static final int share_msg_subtext = 2131365420;
    public static final int share_progress = 2131365421;
    public static final int share_promo_button = 2131365422;
    public static final int share_promo_container = 2131365423;
    public static final int share_text = 2131365424;
    public static final int sheet = 2131365425;
    /**
     * The shimmer ids run from 2131365426 to 2131365448 in declaration order. A new shimmer entry
     * inserted here would shift every later value by one.
     */
    public static final int shimmerChildView = 2131365426;
    public static final int shimmerContainer = 2131365427;
    public static final int shimmerHeader = 2131365428;
    public static final int shimmerHomeFooterBarrier = 2131365429;
    public static final int shimmerHomeHeaderBarrier = 2131365430;
    public static final int shimmerLayout;
    public static final int shimmerTitle = 2131365432;
    public static final int shimmerView = 2131365433;
    public static final int shimmer_cart_payment = 2131365434;
    public static final int shimmer_crystal_layout = 2131365435;
    public static final int shimmer_guest_four = 2131365436;
    public static final int shimmer_guest_one = 2131365437;
    public static final int shimmer_guest_three = 2131365438;
    public static final int shimmer_guest_title = 2131365439;
    public static final int shimmer_guest_two = 2131365440;
    public static final int shimmer_slots = 2131365441;
    public static final int shimmer_stepper = 2131365442;
    public static final int shimmer_time_one = 2131365443;
    public static final int shimmer_time_three = 2131365444;
    public static final int shimmer_time_two = 2131365445;
    public static final int shimmer_tooplbar = 2131365446;
    public static final int shimmer_view = 2131365447;
    public static final int shimmer_view_toolbar = 2131365448;
    public static final int shine = 2131365449;
    /**
     * This is the last id in the class, 2131365450. It is 457 above resCardType3, which is one
     * step for each field in between.
     */
    public static final int shortcut = 2131365450;
}
