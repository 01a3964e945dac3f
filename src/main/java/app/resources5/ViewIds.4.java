package app.resources5;

// View identifier constants.
public final class ViewIds {
    /**
     * Every field here is static final int with a literal value, which makes it a compile-time
     * constant. Java copies such values straight into the classes that use them. If a value
     * changes, every class that reads it must be recompiled, or it keeps the old number.
     */
    public static final int eventTitle = 2131363161;
    /**
     * Names may use underscores or camelCase, and both kinds are mixed in the same sorted run.
     * Keep each name exactly as it is spelled, since the name is the only key to its number.
     */
    public static final int event_call_frame_layout = 2131363162;
    public static final int eventdescriptionTV = 2131363163;
    public static final int events_actions_layout = 2131363164;
    public static final int exclusiveText = 2131363165;
    public static final int exitUntilCollapsed = 2131363166;
    public static final int exo_artwork = 2131363167;
    public static final int exo_buffering = 2131363168;
    public static final int exo_content_frame = 2131363169;
    public static final int exo_controller = 2131363170;
    public static final int exo_controller_placeholder = 2131363171;
    public static final int exo_duration = 2131363172;
    public static final int exo_error_message = 2131363173;
    public static final int exo_ffwd = 2131363174;
    public static final int exo_fullscreen = 2131363175;
    public static final int exo_mute = 2131363176;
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
    public static final int expandIcon = 2131363192;
    public static final int expand_activities_button = 2131363193;
    public static final int expandable_icon = 2131363194;
    /**
     * This field and the next three have no initializer. The values around them still step up by
     * one, from 2131363194 on the line above to 2131363199 below, so the numbers that would sit in
     * these slots are skipped.
     */
    public static final int expandedSheetButton;
    public static final int expandedSheetInputContainer;
    public static final int expandedSheetTitle;
    public static final int expandedViewGroup;
    public static final int expanded_layout = 2131363199;
    public static final int expanded_menu = 2131363200;
    public static final int expert_cell_text = 2131363201;
    public static final int expertise_desc = 2131363202;
    public static final int expertise_desc_cont = 2131363203;
    public static final int expertise_item_root = 2131363204;
    public static final int expertise_layout = 2131363205;
    public static final int expertise_seperator = 2131363206;
    public static final int expertise_text = 2131363207;
    public static final int expertise_title = 2131363208;
    public static final int expertise_view_flow_layout = 2131363209;
    public static final int expertise_view_root = 2131363210;
    /**
     * Two names that differ only in a trailing digit, like extra1 and extra2, still get their own
     * consecutive values. The digit is part of the name and sets its sorted position.
     */
    public static final int extra1 = 2131363211;
    public static final int extra2 = 2131363212;
    public static final int extrabold = 2131363213;
    public static final int extralight = 2131363214;
    public static final int fab_action_item = 2131363215;
    public static final int fab_button = 2131363216;
    public static final int fab_cashless = 2131363217;
    public static final int fab_chat = 2131363218;
    public static final int fab_container = 2131363219;
    public static final int fab_expand_menu_button = 2131363220;
    public static final int fab_iconfont = 2131363221;
    public static final int fab_image = 2131363222;
    public static final int fab_label = 2131363223;
    public static final int fab_layout = 2131363224;
    public static final int fab_list = 2131363225;
    public static final int fab_list_holder = 2131363226;
    public static final int fab_ordering = 2131363227;
    public static final int face_icon = 2131363228;
    public static final int face_value = 2131363229;
    public static final int facebook_connected = 2131363230;
    public static final int facebook_email = 2131363231;
    public static final int facebook_logo = 2131363232;
    public static final int facebook_name = 2131363233;
    public static final int facebook_section_header = 2131363234;
    public static final int fail_icon = 2131363235;
    public static final int fakeReviewCardContainer = 2131363236;
    public static final int fakeReviewImage = 2131363237;
    public static final int fakeReviewSubtitle = 2131363238;
    public static final int fakeReviewTitle = 2131363239;
    public static final int faq_item_container = 2131363240;
    public static final int faw_button_left = 2131363241;
    public static final int faw_button_right = 2131363242;
    public static final int faw_content_frame_layout;
    public static final int faw_content_nitro_overlay = 2131363244;
    public static final int fb_connected_separator_bottom = 2131363245;
    public static final int fb_connected_separator_top = 2131363246;
    public static final int fb_image = 2131363247;
    public static final int fb_logo_cta = 2131363248;
    public static final int fb_name = 2131363249;
    public static final int fb_name_container = 2131363250;
    public static final int fcb_brightness = 2131363251;
    public static final int fcb_contrast = 2131363252;
    public static final int fcb_crop = 2131363253;
    public static final int fcb_saturation = 2131363254;
    public static final int featureIconBottom = 2131363255;
    public static final int featuredTag = 2131363256;
    public static final int featured_photo_container = 2131363257;
    public static final int featured_photo_like_icon = 2131363258;
    public static final int featured_photo_view = 2131363259;
    public static final int feedHeaderSnippetLayout = 2131363260;
    public static final int feedHomeCyraVio = 2131363261;
    public static final int feedHomeSwipeRefreshLayout = 2131363262;
    public static final int feedItemCardPersonImage = 2131363263;
    public static final int feedItemCardPersonSubtitle = 2131363264;
    public static final int feedItemCardPersonTitle = 2131363265;
    public static final int feedRv = 2131363266;
    public static final int feed_list = 2131363267;
    public static final int feed_user_snippet_line = 2131363268;
    public static final int feedbackTitle = 2131363269;
    public static final int feedback_container = 2131363270;
    public static final int feedback_content = 2131363271;
    public static final int feedback_email_gold = 2131363272;
    public static final int feedback_email_order = 2131363273;
    public static final int feedback_icon = 2131363274;
    public static final int feedback_page_root = 2131363275;
    public static final int feedback_text = 2131363276;
    public static final int field_edit_text = 2131363277;
    /**
     * fill, fill_horizontal and fill_vertical sort by prefix. The shorter name comes first, then
     * the underscored forms follow in character order, and the values rise in step.
     */
    public static final int fill = 2131363278;
    public static final int fillRipple = 2131363279;
    public static final int fill_horizontal = 2131363280;
    public static final int fill_vertical = 2131363281;
    public static final int filled = 2131363282;
    public static final int filled_circle = 2131363283;
    public static final int filter = 2131363284;
    public static final int filterDialogApplyButton = 2131363285;
    public static final int filterDialogClearButton = 2131363286;
    public static final int filterDivider1 = 2131363287;
    public static final int filterDivider2 = 2131363288;
    public static final int filterVerticalRangeBar = 2131363289;
    public static final int filter_container = 2131363290;
    public static final int filter_count = 2131363291;
    public static final int filter_header_between_space = 2131363292;
    public static final int filter_icon = 2131363293;
    public static final int filter_text = 2131363294;
    public static final int filter_text_container = 2131363295;
    public static final int filter_vertical_separator = 2131363296;
    public static final int filters_recycler_view = 2131363297;
    public static final int filters_selector = 2131363298;
    public static final int fimg = 2131363299;
    public static final int firstGuideline = 2131363300;
    public static final int firstImageTag = 2131363301;
    public static final int first_action_count = 2131363302;
    public static final int first_avatar = 2131363303;
    public static final int first_button = 2131363304;
    public static final int first_digit = 2131363305;
    public static final int first_icon = 2131363306;
    public static final int first_icon_text = 2131363307;
    public static final int first_item = 2131363308;
    public static final int first_name = 2131363309;
    public static final int first_row = 2131363310;
    public static final int first_search_container = 2131363311;
    public static final int first_tab = 2131363312;
    public static final int first_tab_icon = 2131363313;
    public static final int first_tab_title = 2131363314;
    public static final int first_title_switcher = 2131363315;
    public static final int first_view = 2131363316;
    /**
     * The fit group sorts the same way: fit comes first, then the camelCase forms ordered by their
     * capital letters (B, C, E, S, X). That gives fit = 2131363317 through fitXY = 2131363322.
     */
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
    public static final int fl_camera_button = 2131363327;
    public static final int fl_card_success_container = 2131363328;
    public static final int fl_edition_address_container = 2131363329;
    public static final int fl_edition_dashboard_container = 2131363330;
    public static final int fl_edition_form_container = 2131363331;
    public static final int fl_edition_generic_sheet = 2131363332;
    public static final int fl_edition_onboarding_container = 2131363333;
    public static final int fl_gold_lightning_container = 2131363334;
    public static final int fl_res_rating = 2131363335;
    public static final int fl_rv_container = 2131363336;
    public static final int flag = 2131363337;
    public static final int flashButton;
    public static final int flex_end = 2131363339;
    public static final int flex_start = 2131363340;
    public static final int flexboxGroup = 2131363341;
    public static final int flexbox_tags = 2131363342;
    public static final int floatingBarBlurView;
    public static final int floatingBarRootView = 2131363344;
    public static final int flowLayout = 2131363345;
    public static final int focusCrop = 2131363346;
    public static final int follow_button = 2131363347;
    public static final int followed_by = 2131363348;
    public static final int follower_container = 2131363349;
    public static final int follower_info = 2131363350;
    public static final int following_container = 2131363351;
    public static final int foodRatingBar = 2131363352;
    public static final int food_tags_container = 2131363353;
    public static final int foodie_level = 2131363354;
    public static final int foodie_level_background = 2131363355;
    public static final int foodie_level_row_1 = 2131363356;
    public static final int foodie_rank_icon = 2131363357;
    public static final int footer = 2131363358;
    public static final int footerComposite;
    public static final int footerText;
    public static final int footer_button = 2131363361;
    public static final int footer_button_1 = 2131363362;
    public static final int footer_button_2 = 2131363363;
    public static final int footer_expand_search = 2131363364;
    public static final int footer_expand_text = 2131363365;
    public static final int footer_frame_layout = 2131363366;
    public static final int footer_icon = 2131363367;
    public static final int footer_layout = 2131363368;
    public static final int footer_linear_layout_1 = 2131363369;
    public static final int footer_linear_layout_2 = 2131363370;
    public static final int footer_linear_layout_3 = 2131363371;
    public static final int footer_message = 2131363372;
    public static final int footer_progress_bar = 2131363373;
    public static final int footer_progress_bar_small = 2131363374;
    public static final int footer_relative_layout = 2131363375;
    public static final int footer_retry_text = 2131363376;
    public static final int footer_see_more_results = 2131363377;
    public static final int footer_text = 2131363378;
    public static final int footer_title = 2131363379;
    public static final int forever = 2131363380;
    public static final int form_item_container = 2131363381;
    public static final int form_tab_layout = 2131363382;
    public static final int forwardIcon = 2131363383;
    public static final int four = 2131363384;
    public static final int fps_text = 2131363385;
    public static final int fragment = 2131363386;
    public static final int fragmentHistoryHolder = 2131363387;
    public static final int fragmentHolder = 2131363388;
    public static final int fragment_alpha_overlay = 2131363389;
    public static final int fragment_container = 2131363390;
    public static final int fragment_container_view_tag = 2131363391;
    public static final int fragment_holder;
    public static final int fragment_holder_container = 2131363393;
    public static final int fragment_menu_customisation_root = 2131363394;
    public static final int frame = 2131363395;
    public static final int frameParent = 2131363396;
    public static final int frame_in_between = 2131363397;
    public static final int frame_layout = 2131363398;
    public static final int frame_layout_container = 2131363399;
    public static final int frame_refund = 2131363400;
    public static final int free_meal_promocode_text = 2131363401;
    public static final int friendly_distance = 2131363402;
    public static final int fullScreenButton = 2131363403;
    public static final int full_container = 2131363404;
    public static final int full_page_header = 2131363405;
    public static final int fw_cart_button = 2131363406;
    public static final int fw_home_content_layout = 2131363407;
    public static final int fw_home_overlay_content_layout = 2131363408;
    public static final int fw_isd_text = 2131363409;
    public static final int fw_mobile_edit_text = 2131363410;
    public static final int fw_staging_server_switch = 2131363411;
    public static final int gallery_actions_separator = 2131363412;
    public static final int gallery_caption_container = 2131363413;
    public static final int gallery_comment_content = 2131363414;
    public static final int gallery_comment_content_header = 2131363415;
    public static final int gallery_comments = 2131363416;
    public static final int gallery_comments_container = 2131363417;
    public static final int gallery_comments_likes_root = 2131363418;
    public static final int gallery_comments_likes_root_view = 2131363419;
    public static final int gallery_image_info = 2131363420;
    public static final int gallery_image_info_container = 2131363421;
    public static final int gallery_image_time_stamp = 2131363422;
    public static final int gallery_likes = 2131363423;
    public static final int gallery_likes_container = 2131363424;
    public static final int gallery_likes_header = 2131363425;
    public static final int gallery_likes_header_count = 2131363426;
    public static final int gallery_likes_header_counter = 2131363427;
    public static final int gallery_likes_list = 2131363428;
    public static final int gallery_options_arrow_down = 2131363429;
    public static final int gallery_options_conatiner = 2131363430;
    public static final int gallery_options_del = 2131363431;
    public static final int gallery_options_share = 2131363432;
    public static final int gallery_tab_thanks_icon = 2131363433;
    public static final int gallery_tag_parent = 2131363434;
    public static final int gallery_tag_root_view = 2131363435;
    public static final int gallery_tag_scroll = 2131363436;
    public static final int gateway_failure = 2131363437;
    public static final int gbs_overlay = 2131363438;
    public static final int genericCartButton;
    public static final int gesture_liveness = 2131363440;
    public static final int get_direction_container = 2131363441;
    public static final int get_started = 2131363442;
    public static final int ghost_view = 2131363443;
    public static final int gifImage = 2131363444;
    public static final int git_sha_key = 2131363445;
    public static final int give_rider_tip_button = 2131363446;
    /**
     * The gl_ names sort by their suffixes (bottom, center, end, price, start, top). Their values
     * run without a gap from 2131363447 to 2131363452.
     */
    public static final int gl_bottom = 2131363447;
    public static final int gl_center = 2131363448;
    public static final int gl_end = 2131363449;
    public static final int gl_price = 2131363450;
    public static final int gl_start = 2131363451;
    public static final int gl_top = 2131363452;
    public static final int glide_custom_view_target_tag = 2131363453;
    public static final int glide_tag = 2131363454;
    public static final int goldFabContainer = 2131363455;
    public static final int goldPurchaseCheckoutButton = 2131363456;
    public static final int goldPurchaseNcv = 2131363457;
    public static final int goldPurchaseProgessBar = 2131363458;
    public static final int goldPurchaseRecycleView = 2131363459;
    public static final int goldRemainingView = 2131363460;
    public static final int goldSnackBarContainer = 2131363461;
    public static final int gold_fab_button = 2131363462;
    public static final int gold_gradient_image;
    public static final int gold_progress_bar = 2131363464;
    public static final int gold_snack_bar = 2131363465;
    public static final int gold_switch = 2131363466;
    public static final int gold_toggle_container = 2131363467;
    public static final int gone = 2131363468;
    public static final int google_email = 2131363469;
    public static final int google_logo = 2131363470;
    public static final int google_logo_cta = 2131363471;
    public static final int google_name = 2131363472;
    public static final int gps_message_layout = 2131363473;
    public static final int gps_message_subtitle = 2131363474;
    public static final int gps_message_text_layout = 2131363475;
    public static final int gps_message_title = 2131363476;
    public static final int gps_triangle_view = 2131363477;
    public static final int gradient = 2131363478;
    public static final int gradientBottom = 2131363479;
    public static final int gradientTop = 2131363480;
    public static final int grand_total = 2131363481;
    public static final int grand_total_tv = 2131363482;
    public static final int graphicOverlay = 2131363483;
    public static final int grey_container = 2131363484;
    public static final int grid = 2131363485;
    public static final int group = 2131363486;
    public static final int groupArrowIcon = 2131363487;
    public static final int groupChainInfoLayout = 2131363488;
    public static final int group_divider = 2131363489;
    public static final int groups = 2131363490;
    public static final int guests = 2131363491;
    public static final int guestsData;
    /**
     * Sorting here is by character, not by number, so guideline2, guideline3, guideline5,
     * guideline70 and guideline8 appear in that order. guideline70 comes before guideline8 because
     * its first digit, 7, is smaller than 8.
     */
    public static final int guideline = 2131363493;
    public static final int guideline2 = 2131363494;
    public static final int guideline3 = 2131363495;
    public static final int guideline5 = 2131363496;
    public static final int guideline70 = 2131363497;
    public static final int guideline8 = 2131363498;
    public static final int guidelineExtremeLeft = 2131363499;
    public static final int guidelineExtremeRight = 2131363500;
    /**
     * The same character sorting applies to these percentage names. Percent6 comes after Percent42
     * and Percent60 comes after Percent6, because they are compared one character at a time.
     * Percent15 through Percent96 still take consecutive values, 2131363501 to 2131363516.
     */
    public static final int guidelineHorizontalPercent15 = 2131363501;
    public static final int guidelineHorizontalPercent18 = 2131363502;
    public static final int guidelineHorizontalPercent20 = 2131363503;
    public static final int guidelineHorizontalPercent24 = 2131363504;
    public static final int guidelineHorizontalPercent26 = 2131363505;
    public static final int guidelineHorizontalPercent28 = 2131363506;
    public static final int guidelineHorizontalPercent40 = 2131363507;
    public static final int guidelineHorizontalPercent42 = 2131363508;
    public static final int guidelineHorizontalPercent6 = 2131363509;
    public static final int guidelineHorizontalPercent60 = 2131363510;
    public static final int guidelineHorizontalPercent7 = 2131363511;
    public static final int guidelineHorizontalPercent78 = 2131363512;
    public static final int guidelineHorizontalPercent8 = 2131363513;
    public static final int guidelineHorizontalPercent80 = 2131363514;
    public static final int guidelineHorizontalPercent92 = 2131363515;
    public static final int guidelineHorizontalPercent96 = 2131363516;
    public static final int guidelineLeft = 2131363517;
    public static final int guidelineRight = 2131363518;
    /**
     * The vertical percentage names follow the same rule. Percent5 falls between Percent45 and
     * Percent89, and the values run from 2131363519 to 2131363525.
     */
    public static final int guidelineVerticalPercent11 = 2131363519;
    public static final int guidelineVerticalPercent25 = 2131363520;
    public static final int guidelineVerticalPercent40 = 2131363521;
    public static final int guidelineVerticalPercent45 = 2131363522;
    public static final int guidelineVerticalPercent5 = 2131363523;
    public static final int guidelineVerticalPercent89 = 2131363524;
    public static final int guidelineVerticalPercent95 = 2131363525;
    public static final int guideline_bottom = 2131363526;
    public static final int guideline_horizontal_1 = 2131363527;
    public static final int guideline_horizontal_2 = 2131363528;
    public static final int guideline_vertical_1 = 2131363529;
    public static final int guideline_vertical_2 = 2131363530;
    public static final int guideline_vertical_3 = 2131363531;
    public static final int guideline_vertical_left = 2131363532;
    public static final int guideline_vertical_right = 2131363533;
    public static final int half_interstitial_button1 = 2131363534;
    public static final int half_interstitial_button2 = 2131363535;
    public static final int half_interstitial_image = 2131363536;
    public static final int half_interstitial_image_relative_layout = 2131363537;
    public static final int half_interstitial_linear_layout = 2131363538;
    public static final int half_interstitial_message = 2131363539;
    public static final int half_interstitial_relative_layout = 2131363540;
    public static final int half_interstitial_title = 2131363541;
    public static final int hamburger_count = 2131363542;
    public static final int handle_text = 2131363543;
    public static final int happyHoursHeader = 2131363544;
    public static final int happyHoursItems = 2131363545;
    public static final int hardware = 2131363546;
    public static final int head_subtitle;
    public static final int head_title;
    public static final int header;
    public static final int headerContentRecyclerView = 2131363550;
    public static final int headerImage = 2131363551;
    public static final int headerSubtitle = 2131363552;
    public static final int headerTitle = 2131363553;
    public static final int headerTitleAction;
    public static final int headerValet = 2131363555;
    public static final int header_action = 2131363556;
    public static final int header_button_1 = 2131363557;
    public static final int header_button_2 = 2131363558;
    public static final int header_button_left = 2131363559;
    public static final int header_button_right = 2131363560;
    public static final int header_button_right_next = 2131363561;
    public static final int header_container = 2131363562;
    public static final int header_content = 2131363563;
    public static final int header_frame_layout = 2131363564;
    public static final int header_icon = 2131363565;
    public static final int header_image = 2131363566;
    public static final int header_layout = 2131363567;
    public static final int header_linear_layout_1 = 2131363568;
    public static final int header_linear_layout_2 = 2131363569;
    public static final int header_linear_layout_3 = 2131363570;
    public static final int header_message = 2131363571;
    public static final int header_parent = 2131363572;
    public static final int header_relative_layout = 2131363573;
    public static final int header_root = 2131363574;
    public static final int header_subtitle = 2131363575;
    public static final int header_text = 2131363576;
    public static final int header_title = 2131363577;
    public static final int header_view = 2131363578;
    public static final int heading = 2131363579;
    public static final int hero_rail_snippet_container = 2131363580;
    public static final int highlight = 2131363581;
    public static final int highlight_item_text = 2131363582;
    public static final int highlights_container = 2131363583;
    public static final int hint_view = 2131363584;
    public static final int histogramBarBarrier = 2131363585;
    public static final int historyOverlay = 2131363586;
    public static final int historyRecyclerView = 2131363587;
    public static final int historySeparator = 2131363588;
    public static final int history_no_data_container = 2131363589;
    public static final int history_overlay = 2131363590;
    public static final int history_page_header = 2131363591;
    public static final int history_recycler_view = 2131363592;
    public static final int history_view_pager = 2131363593;
    /**
     * home and homeAsUp are separate constants with adjacent values, 2131363594 and 2131363595. A
     * shared prefix gives no link between the numbers beyond their sort order.
     */
    public static final int home = 2131363594;
    public static final int homeAsUp = 2131363595;
    public static final int homeLayoutGuidelineExtremeLeft = 2131363596;
    public static final int homeLayoutGuidelineExtremeRight = 2131363597;
    public static final int homeLayoutGuidelineExtremeRightParent = 2131363598;
    public static final int homeLayoutGuidelineFar = 2131363599;
    public static final int homeLayoutGuidelineFarther = 2131363600;
    public static final int homeLayoutGuidelineLeft = 2131363601;
    public static final int homeLayoutGuidelineRight = 2131363602;
    public static final int homeCyraVio = 2131363603;
    /**
     * homeRecyclerView and home_recycler_view are two different names. The capital R sorts before
     * the underscore, so homeRecyclerView takes 2131363604 first, and the next slot belongs to
     * home_recycler_view.
     */
    public static final int homeRecyclerView = 2131363604;
    public static final int home_recycler_view;
    public static final int horiz_scroll = 2131363606;
    public static final int horiz_scroll_separator = 2131363607;
    /**
     * After horizontal = 2131363608, the horizontalTags names continue the run up to 2131363614.
     * Negative sorts before Overlay and Positive, and Layout sorts before Overlay and Rv, all by
     * character code.
     */
    public static final int horizontal = 2131363608;
    public static final int horizontalTagsLayout = 2131363609;
    public static final int horizontalTagsLayoutNegative = 2131363610;
    public static final int horizontalTagsLayoutPositive = 2131363611;
    public static final int horizontalTagsOverlay = 2131363612;
    public static final int horizontalTagsRvNegative = 2131363613;
    public static final int horizontalTagsRvPositive = 2131363614;
}
