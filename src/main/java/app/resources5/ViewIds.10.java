package app.resources5;

// View resource identifiers.
public final class ViewIds {
    /**
     * Each value keeps the Android resource id layout 0xPPTTEEEE. This first one, 2131365940, is
     * 0x7F0A1034: package 0x7F, type 0x0A and entry 0x1034. Every field that follows keeps the
     * same package and type.
     */
    public static final int tnc_info = 2131365940;
    public static final int toast_container = 2131365941;
    public static final int toast_root = 2131365942;
    public static final int toggle_button = 2131365943;
    public static final int toggle_button_business = 2131365944;
    public static final int toggle_button_favorite = 2131365945;
    public static final int toggle_button_other = 2131365946;
    public static final int toggle_button_personal = 2131365947;
    public static final int toggle_button_work = 2131365948;
    public static final int toggle_container_root = 2131365949;
    public static final int toggle_icon = 2131365950;
    /**
     * This field has no initializer on its declaration. A reader cannot infer its value from its
     * neighbours, and Java does not treat it as a compile-time constant.
     */
    public static final int toggle_item_name;
    public static final int toggle_menu = 2131365952;
    public static final int toggle_menu_egg = 2131365953;
    public static final int token_number = 2131365954;
    public static final int token_number_title = 2131365955;
    /**
     * Like toolbar_item_name above, this field has no initializer here, so Java does not inline it
     * as a constant into other classes.
     */
    public static final int toolbar;
    public static final int toolbarContainer = 2131365957;
    public static final int toolbarRightButton;
    public static final int toolbarTitle = 2131365959;
    public static final int toolbar_action1 = 2131365960;
    public static final int toolbar_action2 = 2131365961;
    public static final int toolbar_arrow_back;
    public static final int toolbar_background = 2131365963;
    public static final int toolbar_book_icon = 2131365964;
    public static final int toolbar_bookmark_icon = 2131365965;
    public static final int toolbar_cart = 2131365966;
    public static final int toolbar_collection_details;
    public static final int toolbar_heading = 2131365968;
    public static final int toolbar_infinity_history = 2131365969;
    public static final int toolbar_infinity_rating = 2131365970;
    public static final int toolbar_layout = 2131365971;
    public static final int toolbar_meal_booking = 2131365972;
    public static final int toolbar_opt = 2131365973;
    public static final int toolbar_overlay = 2131365974;
    public static final int toolbar_restaurant = 2131365975;
    public static final int toolbar_search_icon = 2131365976;
    public static final int toolbar_share_icon = 2131365977;
    public static final int toolbar_subtitle = 2131365978;
    public static final int toolbar_title;
    public static final int toolbar_write_review = 2131365980;
    public static final int tooltip = 2131365981;
    public static final int tooltip_layout = 2131365982;
    public static final int top = 2131365983;
    public static final int topBar = 2131365984;
    public static final int topBarrier = 2131365985;
    public static final int topContainer = 2131365986;
    public static final int topContainerBgImage = 2131365987;
    public static final int topContainerBottomSeparator = 2131365988;
    public static final int topContainerImage1 = 2131365989;
    public static final int topContainerImage2 = 2131365990;
    public static final int topContainerLottieView = 2131365991;
    public static final int topContainerSubtitle = 2131365992;
    public static final int topContainerSubtitle1 = 2131365993;
    public static final int topContainerSubtitle2 = 2131365994;
    public static final int topContainerTitle = 2131365995;
    public static final int topGradient = 2131365996;
    public static final int topImage;
    public static final int topImageBarrier = 2131365998;
    public static final int topImageLayer = 2131365999;
    public static final int topInfoContainer = 2131366000;
    public static final int topLayout = 2131366001;
    public static final int topPanel = 2131366002;
    public static final int topSeparator = 2131366003;
    public static final int topSpace = 2131366004;
    /**
     * topTag and top_tag further down are separate fields with separate values, 2131366005 and
     * 2131366018. Code that refers to one by name does not reach the other.
     */
    public static final int topTag = 2131366005;
    public static final int top_guideline = 2131366006;
    public static final int top_left_arrow = 2131366007;
    public static final int top_left_tag = 2131366008;
    public static final int top_location_search_container = 2131366009;
    public static final int top_right_arrow = 2131366010;
    public static final int top_right_tag = 2131366011;
    public static final int top_scroll = 2131366012;
    public static final int top_section_separator = 2131366013;
    /**
     * top_separator and top_seperator on the next line are two distinct ids, 2131366014 and
     * 2131366015. The spelling is part of the identifier, so merging them changes which view each
     * name resolves to.
     */
    public static final int top_separator = 2131366014;
    public static final int top_seperator = 2131366015;
    public static final int top_social_snippet = 2131366016;
    /**
     * topSpace and top_space are distinct fields with different values. Renaming either one
     * changes every reference made by that name.
     */
    public static final int top_space = 2131366017;
    public static final int top_tag = 2131366018;
    public static final int top_tags_view = 2131366019;
    public static final int top_up_amount_field = 2131366020;
    public static final int top_up_first_tile_button = 2131366021;
    public static final int top_up_fourth_tile_button = 2131366022;
    public static final int top_up_minimum_message = 2131366023;
    public static final int top_up_payment_method_bottom_seperator = 2131366024;
    public static final int top_up_payment_method_top_separator = 2131366025;
    public static final int top_up_second_tile_button = 2131366026;
    public static final int top_up_third_tile_button = 2131366027;
    public static final int topfoodie_no_content_view = 2131366028;
    public static final int total = 2131366029;
    public static final int totalTime = 2131366030;
    public static final int total_points_container = 2131366031;
    public static final int total_price = 2131366032;
    public static final int total_price_footer = 2131366033;
    public static final int touch_layer = 2131366034;
    public static final int touch_outside = 2131366035;
    public static final int transfer_amount = 2131366036;
    public static final int transfer_details_fragment_container = 2131366037;
    public static final int transfer_instruction_fragment_container = 2131366038;
    public static final int transfer_title = 2131366039;
    /**
     * The transition_* ids sit next to each other at 2131366040 through 2131366044, keeping the
     * one-step increase.
     */
    public static final int transition_current_scene = 2131366040;
    public static final int transition_layout_save = 2131366041;
    public static final int transition_position = 2131366042;
    public static final int transition_scene_layoutid_cache = 2131366043;
    public static final int transition_transform = 2131366044;
    public static final int translate_button = 2131366045;
    public static final int translation_by_label = 2131366046;
    public static final int translation_handler_view = 2131366047;
    public static final int translucent_view = 2131366048;
    public static final int treats_bottom_font_text_view = 2131366049;
    public static final int treats_item_bottom_text = 2131366050;
    public static final int treats_layout = 2131366051;
    public static final int trending_search_container = 2131366052;
    public static final int trending_search_flexboxlayout = 2131366053;
    public static final int triangle = 2131366054;
    public static final int triangle_view = 2131366055;
    public static final int triangle_view_bottom = 2131366056;
    public static final int triangle_view_top = 2131366057;
    public static final int tvShowBottomSheetHeaderParent = 2131366058;
    public static final int tvSubtitle = 2131366059;
    public static final int tvTitle = 2131366060;
    public static final int tv_a4 = 2131366061;
    public static final int tv_action_text = 2131366062;
    public static final int tv_book_by_label = 2131366063;
    public static final int tv_book_by_value = 2131366064;
    public static final int tv_book_for_label = 2131366065;
    public static final int tv_book_label = 2131366066;
    public static final int tv_book_value = 2131366067;
    public static final int tv_bottom_right_subtitle = 2131366068;
    public static final int tv_cancel = 2131366069;
    public static final int tv_card = 2131366070;
    public static final int tv_card_name = 2131366071;
    public static final int tv_card_since = 2131366072;
    public static final int tv_cart_add = 2131366073;
    public static final int tv_cart_description = 2131366074;
    public static final int tv_cart_error_message = 2131366075;
    public static final int tv_cart_error_message_subtitle = 2131366076;
    public static final int tv_cart_error_message_title = 2131366077;
    public static final int tv_cart_item_desc = 2131366078;
    public static final int tv_cart_item_sub_desc = 2131366079;
    public static final int tv_cart_message = 2131366080;
    public static final int tv_cart_message_subtitle = 2131366081;
    public static final int tv_cart_message_title = 2131366082;
    public static final int tv_cart_name = 2131366083;
    public static final int tv_cart_qty = 2131366084;
    public static final int tv_cell_sub_title = 2131366085;
    public static final int tv_cell_title = 2131366086;
    public static final int tv_cft = 2131366087;
    public static final int tv_change = 2131366088;
    public static final int tv_check_box_sub_title = 2131366089;
    public static final int tv_check_box_title = 2131366090;
    public static final int tv_checkout_subtitle = 2131366091;
    public static final int tv_checkout_title = 2131366092;
    public static final int tv_cost_per_person = 2131366093;
    public static final int tv_credit_limit_cross = 2131366094;
    public static final int tv_cuisine = 2131366095;
    public static final int tv_customization = 2131366096;
    public static final int tv_dashboard_page_title = 2131366097;
    public static final int tv_date = 2131366098;
    public static final int tv_date_empty = 2131366099;
    public static final int tv_date_header = 2131366100;
    public static final int tv_day = 2131366101;
    public static final int tv_delivered_by_zomato = 2131366102;
    public static final int tv_delivery_close = 2131366103;
    public static final int tv_delivery_estimation_info = 2131366104;
    public static final int tv_delivery_time = 2131366105;
    public static final int tv_delivery_time_label = 2131366106;
    public static final int tv_description = 2131366107;
    public static final int tv_description_call_out = 2131366108;
    public static final int tv_edition_address_back = 2131366109;
    public static final int tv_edition_box_subtitle = 2131366110;
    public static final int tv_edition_box_title = 2131366111;
    public static final int tv_edition_bullet_point = 2131366112;
    public static final int tv_edition_bullet_subtitle = 2131366113;
    public static final int tv_edition_bullet_title = 2131366114;
    public static final int tv_edition_category_subtitle = 2131366115;
    public static final int tv_edition_category_title = 2131366116;
    public static final int tv_edition_credit_subtitle = 2131366117;
    public static final int tv_edition_credit_title = 2131366118;
    public static final int tv_edition_form_back = 2131366119;
    public static final int tv_edition_form_footer = 2131366120;
    public static final int tv_edition_form_title = 2131366121;
    public static final int tv_edition_kyc_location_close = 2131366122;
    public static final int tv_edition_kyc_location_message = 2131366123;
    public static final int tv_edition_kyc_webview_back = 2131366124;
    public static final int tv_edition_onboarding_back = 2131366125;
    public static final int tv_edition_onboarding_description = 2131366126;
    public static final int tv_edition_onboarding_intro = 2131366127;
    public static final int tv_edition_onboarding_sub_title = 2131366128;
    public static final int tv_edition_onboarding_title = 2131366129;
    public static final int tv_edition_poller_header = 2131366130;
    public static final int tv_edition_selector_sub_title = 2131366131;
    public static final int tv_edition_selector_title = 2131366132;
    public static final int tv_edition_status_text = 2131366133;
    public static final int tv_edition_status_title = 2131366134;
    public static final int tv_edition_transaction_description = 2131366135;
    public static final int tv_edition_transaction_subtitle = 2131366136;
    public static final int tv_edition_transaction_title = 2131366137;
    public static final int tv_edition_type_1_subtitle = 2131366138;
    public static final int tv_edition_type_1_title = 2131366139;
    public static final int tv_edition_vertical_sub_title = 2131366140;
    public static final int tv_edition_vertical_title = 2131366141;
    public static final int tv_face = 2131366142;
    public static final int tv_fail_subtitle = 2131366143;
    public static final int tv_fail_title = 2131366144;
    public static final int tv_feature_set = 2131366145;
    public static final int tv_fee_discount = 2131366146;
    public static final int tv_fee_price = 2131366147;
    public static final int tv_fee_title = 2131366148;
    public static final int tv_feedback_header = 2131366149;
    public static final int tv_footer = 2131366150;
    public static final int tv_footer_call_out = 2131366151;
    public static final int tv_guest_empty = 2131366152;
    public static final int tv_guest_header = 2131366153;
    public static final int tv_guest_number = 2131366154;
    public static final int tv_guests_label = 2131366155;
    public static final int tv_header = 2131366156;
    public static final int tv_header_special_instruction = 2131366157;
    public static final int tv_highlighted_dishes = 2131366158;
    public static final int tv_hint = 2131366159;
    public static final int tv_hygiene_rating = 2131366160;
    public static final int tv_hygiene_text = 2131366161;
    public static final int tv_hygiene_title = 2131366162;
    public static final int tv_infinity_subtitle = 2131366163;
    public static final int tv_infinity_title = 2131366164;
    public static final int tv_isd_code = 2131366165;
    public static final int tv_item_total_price = 2131366166;
    public static final int tv_item_unit_price = 2131366167;
    public static final int tv_kyc_webview_title = 2131366168;
    public static final int tv_left_action_zalvorix = 2131366169;
    public static final int tv_lifetime_orders = 2131366170;
    public static final int tv_lightning_ribbon = 2131366171;
    public static final int tv_lightning_timer = 2131366172;
    public static final int tv_loyalty_text = 2131366173;
    public static final int tv_menu = 2131366174;
    public static final int tv_menu_category_title = 2131366175;
    public static final int tv_menu_item_bottom_key = 2131366176;
    public static final int tv_menu_item_bottom_value = 2131366177;
    public static final int tv_menu_item_cost = 2131366178;
    public static final int tv_menu_item_cost_without_discount = 2131366179;
    public static final int tv_menu_item_desc = 2131366180;
    public static final int tv_menu_item_description = 2131366181;
    public static final int tv_menu_item_multiplier = 2131366182;
    public static final int tv_menu_item_price = 2131366183;
    public static final int tv_menu_item_sub_desc = 2131366184;
    public static final int tv_menu_item_sub_text = 2131366185;
    public static final int tv_menu_item_title = 2131366186;
    /**
     * tv_menu_item_title_dummy is its own id, one above tv_menu_item_title. The two names never
     * share a value.
     */
    public static final int tv_menu_item_title_dummy = 2131366187;
    public static final int tv_menu_item_total_cost = 2131366188;
    public static final int tv_menu_item_total_discount_cost = 2131366189;
    public static final int tv_message = 2131366190;
    public static final int tv_nitro_edit_text_error = 2131366191;
    public static final int tv_no_of_res = 2131366192;
    public static final int tv_offer_text = 2131366193;
    public static final int tv_ok = 2131366194;
    public static final int tv_old_item_price = 2131366195;
    public static final int tv_old_value = 2131366196;
    public static final int tv_opening_timings = 2131366197;
    public static final int tv_opt_back = 2131366198;
    public static final int tv_other = 2131366199;
    public static final int tv_passport = 2131366200;
    public static final int tv_payment_info = 2131366201;
    public static final int tv_payment_subtitle = 2131366202;
    public static final int tv_payment_title = 2131366203;
    public static final int tv_please_rate_header = 2131366204;
    public static final int tv_poller_back = 2131366205;
    public static final int tv_price = 2131366206;
    public static final int tv_qr_footer = 2131366207;
    public static final int tv_qr_title = 2131366208;
    public static final int tv_rate = 2131366209;
    public static final int tv_rating_last_order_title = 2131366210;
    public static final int tv_rating_prefix = 2131366211;
    public static final int tv_read_more = 2131366212;
    public static final int tv_renewal_discount = 2131366213;
    public static final int tv_renewal_price = 2131366214;
    public static final int tv_renewal_title = 2131366215;
    public static final int tv_res_description = 2131366216;
    public static final int tv_res_full = 2131366217;
    public static final int tv_res_location = 2131366218;
    public static final int tv_res_name = 2131366219;
    public static final int tv_res_status_1 = 2131366220;
    public static final int tv_res_sub_title = 2131366221;
    public static final int tv_res_title = 2131366222;
    public static final int tv_result = 2131366223;
    public static final int tv_review_count = 2131366224;
    public static final int tv_right_action_zalvorix = 2131366225;
    public static final int tv_right_action_edit_text_final = 2131366226;
    public static final int tv_right_subtitle = 2131366227;
    public static final int tv_right_title = 2131366228;
    public static final int tv_sep = 2131366229;
    public static final int tv_session_empty = 2131366230;
    public static final int tv_session_header = 2131366231;
    public static final int tv_set_value = 2131366232;
    public static final int tv_share = 2131366233;
    public static final int tv_step = 2131366234;
    public static final int tv_strike_price = 2131366235;
    public static final int tv_sub_title = 2131366236;
    public static final int tv_subtext = 2131366237;
    public static final int tv_subtext_zalvorix = 2131366238;
    public static final int tv_subtitle = 2131366239;
    public static final int tv_subtitle1 = 2131366240;
    public static final int tv_subtitle2 = 2131366241;
    public static final int tv_subtitle3 = 2131366242;
    public static final int tv_subtitle4 = 2131366243;
    public static final int tv_subtitle5 = 2131366244;
    public static final int tv_subtitle_rb = 2131366245;
    public static final int tv_success_message = 2131366246;
    public static final int tv_switcher = 2131366247;
    public static final int tv_tag = 2131366248;
    public static final int tv_text = 2131366249;
    public static final int tv_text_header = 2131366250;
    public static final int tv_time = 2131366251;
    public static final int tv_time_empty = 2131366252;
    public static final int tv_time_header = 2131366253;
    public static final int tv_timeline_title = 2131366254;
    public static final int tv_timeslot = 2131366255;
    public static final int tv_title = 2131366256;
    public static final int tv_title_zalvorix = 2131366257;
    public static final int tv_title_call_out = 2131366258;
    public static final int tv_title_rb = 2131366259;
    public static final int tv_title_top = 2131366260;
    public static final int tv_toolbar_subtitle = 2131366261;
    public static final int tv_toolbar_title = 2131366262;
    public static final int tv_top_message = 2131366263;
    public static final int tv_treats_text = 2131366264;
    public static final int tv_value = 2131366265;
    public static final int tv_visits_number = 2131366266;
    public static final int tv_visits_text = 2131366267;
    public static final int tv_write_review = 2131366268;
    public static final int tv_zcredits_info = 2131366269;
    public static final int two = 2131366270;
    public static final int type9Image = 2131366271;
    public static final int type9Text = 2131366272;
    public static final int type9TextContainer = 2131366273;
    public static final int type_3_container = 2131366274;
    public static final int type_9_root = 2131366275;
    public static final int type_header = 2131366276;
    public static final int ual_scroll_view = 2131366277;
    public static final int uber_container_separator = 2131366278;
    public static final int unchecked = 2131366279;
    public static final int under_fab_text = 2131366280;
    public static final int uniform = 2131366281;
    public static final int unknown = 2131366282;
    public static final int unlabeled = 2131366283;
    public static final int unlock_cancel_button = 2131366284;
    public static final int unlock_progress_container = 2131366285;
    public static final int unlock_progress_view = 2131366286;
    public static final int unscratched_title_2 = 2131366287;
    public static final int up = 2131366288;
    public static final int urban_spoon_rating = 2131366289;
    public static final int url = 2131366290;
    public static final int useLogo = 2131366291;
    public static final int use_location_button;
    public static final int userImage = 2131366293;
    public static final int userItemImage = 2131366294;
    public static final int userItemImageContainer = 2131366295;
    public static final int userItemSubtitle = 2131366296;
    public static final int userItemTitle = 2131366297;
    public static final int userItems = 2131366298;
    public static final int userPhotoLayout = 2131366299;
    public static final int userSnippet = 2131366300;
    public static final int userStatsLayout = 2131366301;
    public static final int userStatsLoader = 2131366302;
    public static final int userStatsTopLayout = 2131366303;
    public static final int user_bio = 2131366304;
    public static final int user_details = 2131366305;
    public static final int user_details_description = 2131366306;
    public static final int user_details_text = 2131366307;
    public static final int user_details_title = 2131366308;
    public static final int user_expertise_icon = 2131366309;
    public static final int user_expertise_text = 2131366310;
    public static final int user_handle = 2131366311;
    public static final int user_icon_font = 2131366312;
    public static final int user_id_container = 2131366313;
    public static final int user_id_number = 2131366314;
    public static final int user_image = 2131366315;
    public static final int user_image_button = 2131366316;
    public static final int user_image_container = 2131366317;
    public static final int user_info_heading = 2131366318;
    public static final int user_item = 2131366319;
    public static final int user_location = 2131366320;
    public static final int user_name = 2131366321;
    public static final int user_name_and_stats = 2131366322;
    public static final int user_photo_mask = 2131366323;
    public static final int user_search_list = 2131366324;
    public static final int user_separator = 2131366325;
    public static final int user_snippet = 2131366326;
    public static final int user_snippet_custom_subtext = 2131366327;
    public static final int user_snippet_follow_action = 2131366328;
    /**
     * user_snippet_follow_action_dummy is likewise distinct from user_snippet_follow_action,
     * differing by one.
     */
    public static final int user_snippet_follow_action_dummy = 2131366329;
    public static final int user_snippet_image = 2131366330;
    public static final int user_snippet_image_container = 2131366331;
    public static final int user_snippet_is_celebrity = 2131366332;
    public static final int user_snippet_is_verified = 2131366333;
    public static final int user_snippet_name = 2131366334;
    public static final int user_snippet_stats = 2131366335;
    public static final int user_stats_container = 2131366336;
    public static final int user_thumb_background = 2131366337;
    public static final int usersSubtitle = 2131366338;
    public static final int v14FilterContainer = 2131366339;
    public static final int vGuideline = 2131366340;
    public static final int v_flash = 2131366341;
    public static final int valetImageView = 2131366342;
    public static final int valetName = 2131366343;
    public static final int valetStatus = 2131366344;
    public static final int validityText;
    public static final int value_0 = 2131366346;
    public static final int value_0_layout = 2131366347;
    public static final int value_1 = 2131366348;
    public static final int value_2 = 2131366349;
    public static final int value_3 = 2131366350;
    public static final int value_date = 2131366351;
    public static final int value_guests = 2131366352;
    public static final int value_name = 2131366353;
    public static final int value_notes = 2131366354;
    public static final int value_phone_num = 2131366355;
    public static final int value_seating_pre = 2131366356;
    public static final int value_spl_occasion = 2131366357;
    public static final int value_text = 2131366358;
    public static final int variable_length_arrow = 2131366359;
    public static final int variant_item_clicked = 2131366360;
    public static final int variant_parent_group_layout = 2131366361;
    public static final int veg_and_egg_filter_container = 2131366362;
    public static final int veg_icon = 2131366363;
    public static final int veg_image = 2131366364;
    public static final int veg_non_veg_icon = 2131366365;
    public static final int veg_non_veg_icon_font = 2131366366;
    public static final int veg_switch_container = 2131366367;
    public static final int veg_text = 2131366368;
    public static final int vendor_name = 2131366369;
    public static final int verification_count_down_progress = 2131366370;
    public static final int verification_loading_msg = 2131366371;
    public static final int verification_msg_text = 2131366372;
    public static final int verification_otp_container = 2131366373;
    /**
     * veritcal_subtitles keeps its spelling as the field name. The name and the value 2131366374
     * must stay paired for lookups by either one to agree.
     */
    public static final int veritcal_subtitles = 2131366374;
    public static final int vertical = 2131366375;
    public static final int verticalGuideline = 2131366376;
    public static final int verticalInfoContainer = 2131366377;
    public static final int verticalLinearLayout = 2131366378;
    /**
     * verticalSubtitiles (2131366379) and verticalSubtitles (2131366380) are two separate ids that
     * differ only in spelling. Treat them as unrelated when renaming.
     */
    public static final int verticalSubtitiles = 2131366379;
    public static final int verticalSubtitles = 2131366380;
    public static final int vertical_33_percent_guideline = 2131366381;
    public static final int vertical_66_percent_guideline = 2131366382;
    /**
     * This is the last field, at 2131366383, which is 443 above the first value. Adding a field
     * after it while keeping the one-step pattern would give it 2131366384.
     */
    public static final int vertical_barrier = 2131366383;
}
