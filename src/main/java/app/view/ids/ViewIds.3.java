package app.view.ids;

// View identifier constants: dish, divider, dot, exo player, fab, filter, guideline and image views.
public final class ViewIds {
    /**
     * Fields declared without an initializer, like this one, are not compile-time constants. Their
     * values are not copied into calling classes, and they cannot be used as switch case labels.
     * Giving one a literal value changes both of those facts for every caller.
     */
    public static final int dish_desc;
    public static final int dish_discount_text;
    public static final int dish_discount_text_dummy;
    public static final int dish_final_price;
    public static final int dish_final_price_dummy;
    public static final int dish_header;
    public static final int dish_name;
    public static final int dish_name_dummy;
    public static final int dish_original_price;
    public static final int dish_original_price_dummy;
    public static final int dish_rating_average;
    /**
     * Fields with a literal initializer are compile-time constants, so Java copies the number into
     * every class that reads them. Changing a value here has no effect on a caller until that
     * caller is recompiled too.
     */
    public static final int dish_rating_average_mock = 2131363008;
    public static final int dish_rating_count;
    /**
     * The numbers are not consecutive; this one sits four past dish_rating_average_mock. Code must
     * not compute one id from another by adding an offset.
     */
    public static final int dish_rating_root = 2131363012;
    public static final int dish_stepper;
    public static final int dish_stepper_container;
    public static final int dish_stepper_customisations;
    public static final int dish_stepper_dummy;
    public static final int dish_title;
    public static final int dish_title_mock = 2131363018;
    public static final int distance = 2131363020;
    public static final int div_view = 2131363022;
    public static final int divider = 2131363023;
    public static final int divider_bottom = 2131363024;
    public static final int divider_edit_text_final = 2131363025;
    public static final int divider_top = 2131363026;
    public static final int doLater;
    public static final int done;
    public static final int done_button;
    public static final int dot;
    public static final int dot_bottom = 2131363031;
    public static final int dot_container = 2131363032;
    public static final int dot_icon = 2131363033;
    public static final int dot_top = 2131363034;
    /**
     * Names differ only in case or separator style, as with dotsIndicator here and dot_bottom
     * above. They are still separate fields with separate values, and one cannot stand in for
     * another.
     */
    public static final int dotsIndicator = 2131363035;
    public static final int down_arrow = 2131363036;
    public static final int draw_button = 2131363037;
    public static final int draw_overlay = 2131363038;
    public static final int drawable = 2131363039;
    public static final int dropdownIcon = 2131363042;
    public static final int dual_title_container = 2131363043;
    public static final int dual_title_dropdown = 2131363044;
    public static final int dummy1 = 2131363045;
    public static final int dummy2 = 2131363046;
    public static final int dummyImageContainer = 2131363047;
    public static final int dummyRoot = 2131363048;
    public static final int dummySpaceView = 2131363049;
    public static final int dummySubtitle = 2131363051;
    public static final int dummySubtitleTextView = 2131363052;
    public static final int dummyTitle = 2131363053;
    public static final int dummyView;
    public static final int dummy_container;
    public static final int dummy_image_view;
    public static final int dummy_view;
    public static final int edit = 2131363061;
    public static final int editButton = 2131363062;
    public static final int editText;
    public static final int edit_actions_container = 2131363064;
    public static final int edit_button = 2131363066;
    public static final int edit_query = 2131363074;
    public static final int edit_selector = 2131363075;
    public static final int edit_text;
    public static final int edit_text_card_number = 2131363077;
    public static final int edit_text_container;
    public static final int edit_text_cvv = 2131363079;
    public static final int edit_text_expiry_date = 2131363080;
    public static final int edit_text_name_on_card = 2131363081;
    public static final int edit_text_nickname = 2131363082;
    public static final int edit_text_other_address = 2131363083;
    public static final int edit_text_other_nickname = 2131363084;
    public static final int edittext = 2131363087;
    public static final int egg_switch_container;
    public static final int egg_text = 2131363089;
    public static final int email = 2131363090;
    public static final int email_edit_text = 2131363091;
    public static final int emoji_text;
    public static final int emptySpaceView;
    public static final int empty_icon_blocker = 2131363100;
    public static final int empty_image;
    public static final int empty_image_text;
    public static final int empty_results_container;
    public static final int empty_root = 2131363105;
    public static final int emptycase_no_content_image = 2131363107;
    public static final int emptycase_no_content_title = 2131363108;
    public static final int emptycase_no_iconfont = 2131363109;
    public static final int emptycases_no_content_text = 2131363110;
    public static final int end = 2131363113;
    /**
     * endBarrier and end_barrier are two different fields. Only endBarrier has a literal value, so
     * only it can be used where a constant expression is required.
     */
    public static final int endBarrier = 2131363114;
    public static final int endTitle = 2131363116;
    public static final int end_barrier;
    public static final int end_guideline;
    public static final int end_padder = 2131363119;
    public static final int enter_cvv = 2131363123;
    public static final int error = 2131363125;
    public static final int errorDesc = 2131363126;
    public static final int errorImage = 2131363127;
    public static final int errorMessage = 2131363128;
    public static final int errorParent = 2131363129;
    public static final int error_group = 2131363130;
    public static final int error_image = 2131363131;
    public static final int error_message;
    public static final int error_msg;
    public static final int error_text;
    public static final int error_view;
    public static final int et_final = 2131363148;
    public static final int et_final_container = 2131363149;
    public static final int events_actions_layout = 2131363164;
    public static final int exclusiveText = 2131363165;
    /**
     * The exo_ names form one group with consecutive values from 2131363167 to 2131363190.
     * exo_mute, which has no initializer, is the one gap in that run.
     */
    public static final int exo_artwork = 2131363167;
    public static final int exo_buffering = 2131363168;
    public static final int exo_content_frame = 2131363169;
    public static final int exo_controller = 2131363170;
    public static final int exo_controller_placeholder = 2131363171;
    public static final int exo_duration = 2131363172;
    public static final int exo_error_message = 2131363173;
    public static final int exo_ffwd = 2131363174;
    public static final int exo_fullscreen = 2131363175;
    /**
     * exo_mute has no literal value, unlike its neighbours exo_next and exo_unmute. Code that
     * switches over these ids cannot include it as a case label.
     */
    public static final int exo_mute;
    public static final int exo_next = 2131363177;
    public static final int exo_overlay = 2131363178;
    public static final int exo_pause = 2131363179;
    public static final int exo_play = 2131363180;
    public static final int exo_position = 2131363181;
    public static final int exo_prev = 2131363182;
    public static final int exo_progress = 2131363183;
    public static final int exo_repeat_toggle = 2131363184;
    public static final int exo_rew = 2131363185;
    public static final int exo_shuffle = 2131363186;
    public static final int exo_shutter = 2131363187;
    public static final int exo_subtitles = 2131363188;
    public static final int exo_track_selection_view = 2131363189;
    public static final int exo_unmute = 2131363190;
    public static final int expand = 2131363191;
    public static final int expandIcon;
    public static final int expand_activities_button = 2131363193;
    public static final int expandable_icon;
    public static final int expanded_layout;
    public static final int expanded_menu = 2131363200;
    public static final int extra1;
    public static final int extra2;
    public static final int extrabold = 2131363213;
    public static final int extralight = 2131363214;
    /**
     * fab_button, fab_iconfont and fab_layout have no literal value, while the other fab_ fields
     * do. Only the ones with literals are compile-time constants.
     */
    public static final int fab_action_item = 2131363215;
    public static final int fab_button;
    public static final int fab_cashless = 2131363217;
    public static final int fab_container = 2131363219;
    public static final int fab_expand_menu_button = 2131363220;
    public static final int fab_iconfont;
    public static final int fab_image = 2131363222;
    public static final int fab_label = 2131363223;
    public static final int fab_layout;
    public static final int fab_list = 2131363225;
    public static final int fab_list_holder = 2131363226;
    public static final int fab_ordering = 2131363227;
    public static final int fakeReviewCardContainer = 2131363236;
    public static final int fakeReviewImage = 2131363237;
    public static final int fakeReviewSubtitle = 2131363238;
    public static final int fakeReviewTitle = 2131363239;
    public static final int fcb_brightness = 2131363251;
    public static final int fcb_contrast = 2131363252;
    public static final int fcb_crop = 2131363253;
    public static final int fcb_saturation = 2131363254;
    public static final int featureIconBottom = 2131363255;
    public static final int featuredTag = 2131363256;
    public static final int featured_photo_container = 2131363257;
    public static final int featured_photo_like_icon = 2131363258;
    public static final int featured_photo_view = 2131363259;
    public static final int feedHomeCyraVio;
    public static final int feedHomeSwipeRefreshLayout;
    public static final int feedItemCardPersonImage;
    public static final int feedItemCardPersonSubtitle;
    public static final int feedItemCardPersonTitle;
    public static final int feedRv;
    public static final int feed_list = 2131363267;
    public static final int feedbackTitle;
    public static final int feedback_container = 2131363270;
    public static final int feedback_content = 2131363271;
    public static final int feedback_email_gold = 2131363272;
    public static final int feedback_email_order = 2131363273;
    public static final int feedback_page_root = 2131363275;
    public static final int fill = 2131363278;
    public static final int fillRipple = 2131363279;
    public static final int filled = 2131363282;
    public static final int filled_circle = 2131363283;
    public static final int filterDialogApplyButton;
    public static final int filterDialogClearButton;
    public static final int filterDivider1 = 2131363287;
    public static final int filterDivider2 = 2131363288;
    public static final int filterVerticalRangeBar;
    public static final int filter_container;
    public static final int filter_count = 2131363291;
    public static final int filter_header_between_space;
    public static final int filter_icon;
    public static final int filter_text_container = 2131363295;
    public static final int filter_vertical_separator;
    public static final int filters_recycler_view = 2131363297;
    public static final int filters_selector = 2131363298;
    public static final int fimg = 2131363299;
    public static final int firstImageTag;
    public static final int first_action_count = 2131363302;
    public static final int first_avatar;
    public static final int first_button = 2131363304;
    public static final int first_icon = 2131363306;
    public static final int first_icon_text = 2131363307;
    public static final int first_row = 2131363310;
    public static final int first_title_switcher = 2131363315;
    public static final int first_view = 2131363316;
    public static final int fit = 2131363317;
    public static final int fitBottomStart = 2131363318;
    public static final int fitCenter = 2131363319;
    public static final int fitEnd = 2131363320;
    public static final int fitStart = 2131363321;
    public static final int fitXY = 2131363322;
    public static final int five = 2131363323;
    public static final int fixed = 2131363324;
    public static final int fixed_height = 2131363325;
    public static final int fixed_width = 2131363326;
    public static final int flag = 2131363337;
    public static final int flex_end = 2131363339;
    public static final int flex_start = 2131363340;
    public static final int flexboxGroup;
    public static final int flowLayout = 2131363345;
    public static final int focusCrop = 2131363346;
    public static final int foodRatingBar = 2131363352;
    public static final int food_tags_container;
    public static final int foodie_rank_icon = 2131363357;
    public static final int footer;
    public static final int footer_button_1 = 2131363362;
    public static final int footer_button_2 = 2131363363;
    public static final int footer_frame_layout = 2131363366;
    public static final int footer_icon = 2131363367;
    public static final int footer_linear_layout_1 = 2131363369;
    public static final int footer_linear_layout_2 = 2131363370;
    public static final int footer_linear_layout_3 = 2131363371;
    public static final int footer_message = 2131363372;
    public static final int footer_relative_layout = 2131363375;
    public static final int footer_title = 2131363379;
    public static final int forever = 2131363380;
    public static final int forwardIcon;
    public static final int four = 2131363384;
    public static final int fps_text = 2131363385;
    public static final int fragment;
    public static final int fragment_alpha_overlay;
    public static final int fragment_container;
    public static final int fragment_container_view_tag = 2131363391;
    public static final int fragment_holder_container;
    public static final int fragment_menu_customisation_root;
    public static final int frame = 2131363395;
    public static final int frameParent = 2131363396;
    public static final int frame_layout_container;
    public static final int free_meal_promocode_text;
    public static final int fullScreenButton = 2131363403;
    public static final int full_page_header = 2131363405;
    public static final int gateway_failure;
    public static final int gbs_overlay;
    public static final int genericCartButton;
    public static final int get_direction_container;
    public static final int ghost_view = 2131363443;
    public static final int gifImage = 2131363444;
    public static final int give_rider_tip_button;
    public static final int glide_custom_view_target_tag = 2131363453;
    public static final int glide_tag = 2131363454;
    public static final int goldFabContainer;
    public static final int goldSnackBarContainer;
    public static final int gold_fab_button;
    public static final int gold_progress_bar = 2131363464;
    public static final int gold_snack_bar = 2131363465;
    public static final int gold_switch;
    public static final int gold_toggle_container;
    public static final int gone = 2131363468;
    public static final int gps_message_layout;
    public static final int gps_message_subtitle;
    public static final int gps_message_text_layout;
    public static final int gps_message_title;
    public static final int gps_triangle_view = 2131363477;
    public static final int gradientBottom = 2131363479;
    public static final int gradientTop = 2131363480;
    public static final int grid = 2131363485;
    public static final int group = 2131363486;
    public static final int groupArrowIcon = 2131363487;
    public static final int groupChainInfoLayout = 2131363488;
    public static final int group_divider = 2131363489;
    public static final int guideline = 2131363493;
    public static final int guideline3 = 2131363495;
    public static final int guideline8 = 2131363498;
    public static final int guidelineExtremeLeft = 2131363499;
    public static final int guidelineExtremeRight = 2131363500;
    /**
     * The digits at the end of these guideline names are part of the name only. The value is an
     * identifier, not a percentage or a position. guidelineHorizontalPercent15 is 2131363501, and
     * nothing in it encodes 15.
     */
    public static final int guidelineHorizontalPercent15 = 2131363501;
    public static final int guidelineHorizontalPercent18 = 2131363502;
    public static final int guidelineHorizontalPercent20 = 2131363503;
    public static final int guidelineHorizontalPercent24 = 2131363504;
    public static final int guidelineHorizontalPercent26 = 2131363505;
    public static final int guidelineHorizontalPercent28 = 2131363506;
    public static final int guidelineHorizontalPercent40 = 2131363507;
    public static final int guidelineHorizontalPercent42 = 2131363508;
    /**
     * Names sort as text, not by their numeric suffix, so Percent6 comes after Percent42 and
     * before Percent60. Values still rise in declaration order, so a new entry goes where its name
     * sorts as text.
     */
    public static final int guidelineHorizontalPercent6 = 2131363509;
    public static final int guidelineHorizontalPercent60 = 2131363510;
    public static final int guidelineHorizontalPercent7 = 2131363511;
    public static final int guidelineHorizontalPercent78 = 2131363512;
    public static final int guidelineHorizontalPercent8 = 2131363513;
    public static final int guidelineHorizontalPercent80 = 2131363514;
    public static final int guidelineHorizontalPercent92 = 2131363515;
    public static final int guidelineHorizontalPercent96 = 2131363516;
    /**
     * guidelineLeft and guidelineRight are separate from guidelineExtremeLeft and
     * guidelineExtremeRight, and from the homeLayoutGuideline fields further down. Each name has
     * its own value.
     */
    public static final int guidelineLeft = 2131363517;
    public static final int guidelineRight = 2131363518;
    public static final int guidelineVerticalPercent11 = 2131363519;
    public static final int guidelineVerticalPercent25 = 2131363520;
    public static final int guidelineVerticalPercent40 = 2131363521;
    public static final int guidelineVerticalPercent45 = 2131363522;
    public static final int guidelineVerticalPercent5 = 2131363523;
    public static final int guidelineVerticalPercent89 = 2131363524;
    public static final int guidelineVerticalPercent95 = 2131363525;
    public static final int guideline_bottom;
    public static final int guideline_horizontal_1 = 2131363527;
    public static final int guideline_horizontal_2 = 2131363528;
    public static final int guideline_vertical_1 = 2131363529;
    public static final int guideline_vertical_2 = 2131363530;
    public static final int guideline_vertical_3 = 2131363531;
    public static final int guideline_vertical_left = 2131363532;
    public static final int guideline_vertical_right = 2131363533;
    /**
     * The half_interstitial_ ids run consecutively from 2131363534 to 2131363541, one per view.
     */
    public static final int half_interstitial_button1 = 2131363534;
    public static final int half_interstitial_button2 = 2131363535;
    public static final int half_interstitial_image = 2131363536;
    public static final int half_interstitial_image_relative_layout = 2131363537;
    public static final int half_interstitial_linear_layout = 2131363538;
    public static final int half_interstitial_message = 2131363539;
    public static final int half_interstitial_relative_layout = 2131363540;
    public static final int half_interstitial_title = 2131363541;
    public static final int hamburger_count = 2131363542;
    public static final int happyHoursHeader = 2131363544;
    public static final int happyHoursItems = 2131363545;
    public static final int hardware = 2131363546;
    /**
     * header, headerImage, headerSubtitle and headerTitle have no literal value, while headerValet
     * and most header_ fields do. Check which kind a field is before using it where a constant
     * expression is needed.
     */
    public static final int header;
    public static final int headerImage;
    public static final int headerSubtitle;
    public static final int headerTitle;
    public static final int headerValet = 2131363555;
    public static final int header_action = 2131363556;
    public static final int header_button_1 = 2131363557;
    public static final int header_button_2 = 2131363558;
    public static final int header_container;
    public static final int header_frame_layout = 2131363564;
    public static final int header_icon;
    public static final int header_image;
    public static final int header_layout;
    public static final int header_linear_layout_1 = 2131363568;
    public static final int header_linear_layout_2 = 2131363569;
    public static final int header_linear_layout_3 = 2131363570;
    public static final int header_message = 2131363571;
    public static final int header_parent = 2131363572;
    public static final int header_relative_layout = 2131363573;
    public static final int header_root = 2131363574;
    public static final int header_subtitle;
    public static final int header_text;
    public static final int header_title;
    public static final int header_view = 2131363578;
    public static final int heading = 2131363579;
    public static final int hero_rail_snippet_container;
    public static final int highlight = 2131363581;
    public static final int hint_view = 2131363584;
    public static final int historySeparator = 2131363588;
    public static final int history_no_data_container;
    public static final int history_recycler_view;
    /**
     * home and homeAsUp are consecutive values, 2131363594 and 2131363595. Like every field here,
     * each is only an identifier, and its numeric order has no meaning for the view it names.
     */
    public static final int home = 2131363594;
    public static final int homeAsUp = 2131363595;
    public static final int homeLayoutGuidelineExtremeLeft = 2131363596;
    public static final int homeLayoutGuidelineExtremeRight = 2131363597;
    public static final int homeLayoutGuidelineFar = 2131363599;
    public static final int homeLayoutGuidelineFarther = 2131363600;
    public static final int homeLayoutGuidelineLeft = 2131363601;
    public static final int homeLayoutGuidelineRight = 2131363602;
    public static final int homeCyraVio;
    public static final int homeRecyclerView;
    public static final int horizontal = 2131363608;
    public static final int horizontalTagsLayout = 2131363609;
    public static final int horizontalTagsLayoutNegative;
    public static final int horizontalTagsLayoutPositive;
    public static final int horizontalTagsOverlay;
    public static final int horizontalTagsRvNegative;
    public static final int horizontalTagsRvPositive;
    public static final int horizontal_subtitles = 2131363616;
    public static final int hsv;
    public static final int html = 2131363619;
    public static final int hybrid = 2131363620;
    public static final int hygiene_fragment_container;
    public static final int hygiene_rating_container;
    public static final int icon;
    public static final int icon2 = 2131363626;
    public static final int iconContainer;
    public static final int iconCross;
    public static final int iconFont = 2131363630;
    public static final int iconFont2 = 2131363631;
    public static final int iconImage = 2131363633;
    public static final int iconImageView = 2131363634;
    public static final int icon_anchored_to_tv = 2131363635;
    public static final int icon_container = 2131363639;
    public static final int icon_cross;
    public static final int icon_font = 2131363642;
    public static final int icon_font_delete = 2131363643;
    public static final int icon_font_edit_text_final = 2131363644;
    public static final int icon_font_filter_applied = 2131363645;
    public static final int icon_font_left;
    public static final int icon_font_left_edit_text_final = 2131363647;
    public static final int icon_font_with_badge = 2131363648;
    public static final int icon_group = 2131363649;
    public static final int icon_layout = 2131363651;
    public static final int icon_left_action_zalvorix = 2131363652;
    public static final int icon_menu_item_container = 2131363654;
    public static final int icon_message_frame_layout = 2131363655;
    public static final int icon_message_relative_layout = 2131363656;
    public static final int icon_next = 2131363657;
    public static final int icon_only = 2131363658;
    public static final int icon_order_instruction;
    public static final int icon_proceed;
    public static final int icon_progress_frame_layout = 2131363661;
    public static final int icon_right_action_zalvorix = 2131363662;
    public static final int icon_tag = 2131363664;
    public static final int icon_uri = 2131363665;
    public static final int iconfont;
    public static final int iconfont_right_click_dummy = 2131363671;
    public static final int iconfont_rotate = 2131363672;
    public static final int iconfont_status = 2131363673;
    public static final int ifRoom = 2131363678;
    public static final int if_delivered_by_zomato;
    public static final int if_dismiss = 2131363683;
    public static final int iftv_left = 2131363692;
    public static final int iftv_right = 2131363693;
    public static final int image;
    /**
     * image1 to image5 hold consecutive values, 2131363697 to 2131363701. Code that picks one by
     * index can only rely on that run holding while these values stay as shown.
     */
    public static final int image1 = 2131363697;
    public static final int image2 = 2131363698;
    public static final int image3 = 2131363699;
    public static final int image4 = 2131363700;
    public static final int image5 = 2131363701;
    public static final int imageCollageView = 2131363702;
    public static final int imageContainer;
    public static final int imageDummy = 2131363704;
    public static final int imageGradient = 2131363705;
    public static final int imageIcon = 2131363706;
    public static final int imageOverlay = 2131363707;
    public static final int imageParentLayout = 2131363708;
    public static final int imageRadiusContainer = 2131363709;
    public static final int imageTag = 2131363710;
    public static final int imageTagIconLeft;
    public static final int imageTagIconLeftNoImage;
    public static final int imageTagSubtitle = 2131363713;
    public static final int imageTagTitle = 2131363714;
    public static final int imageTitleBarrier = 2131363715;
    public static final int imageView;
    public static final int imageViewId = 2131363719;
    public static final int image_between_space = 2131363721;
    public static final int image_big = 2131363722;
    public static final int image_carousel_viewpager = 2131363723;
    public static final int image_container;
    public static final int image_description = 2131363725;
    public static final int image_holder = 2131363727;
    public static final int image_icon;
    public static final int image_map_separator;
    public static final int image_tag;
    public static final int image_tag_text;
}
