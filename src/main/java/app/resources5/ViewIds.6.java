package app.resources5;

/**
 * Integer resource IDs of views.
 */
public final class ViewIds {

    /**
     * Values rise by exactly one per declared name in declaration order, so each ID is unique
     * within this class. For example, line4 is 2131364060 and line5 is 2131364061. Renumbering one
     * entry by hand can collide with its neighbour, so keep the sequence intact.
     */
    public static final int line4 = 2131364060;

    public static final int line5 = 2131364061;

    public static final int line6 = 2131364062;

    public static final int lineBackground = 2131364063;

    public static final int line_separator;

    public static final int linearContainer = 2131364065;

    public static final int linearCtaLayout = 2131364066;

    public static final int linearLayout = 2131364067;

    public static final int linearLayout3 = 2131364068;

    public static final int linearScrollLayout = 2131364069;

    public static final int linear_layout = 2131364070;

    public static final int linear_layout_container = 2131364071;

    public static final int linear_root = 2131364072;

    public static final int linkButton = 2131364073;

    public static final int link_email_layout = 2131364074;

    public static final int link_subtitle = 2131364075;

    public static final int link_textview = 2131364076;

    public static final int listMode = 2131364077;

    public static final int listViewContainer = 2131364078;

    public static final int list_container = 2131364079;

    public static final int list_item = 2131364080;

    public static final int list_ncv = 2131364081;

    public static final int list_ncv_button = 2131364082;

    public static final int list_ncv_button_container = 2131364083;

    public static final int list_ncv_image = 2131364084;

    public static final int list_ncv_loader = 2131364085;

    public static final int list_ncv_text = 2131364086;

    public static final int list_view_fragment = 2131364087;

    public static final int list_view_linear_layout = 2131364088;

    public static final int list_view_no_message_view = 2131364089;

    public static final int list_view_recycler_view = 2131364090;

    public static final int ll_card_details = 2131364091;

    public static final int ll_container = 2131364092;

    public static final int ll_container_actions = 2131364093;

    public static final int ll_container_below_restaurant_image = 2131364094;

    public static final int ll_container_filter = 2131364095;

    public static final int ll_container_sort = 2131364096;

    public static final int ll_edition_transaction_container = 2131364097;

    public static final int ll_edittext_container = 2131364098;

    public static final int ll_header = 2131364099;

    public static final int ll_inner_container = 2131364100;

    public static final int ll_rootview = 2131364101;

    public static final int ll_scroll = 2131364102;

    public static final int loader = 2131364103;

    public static final int loaderFromButtonLoader = 2131364104;

    public static final int loader_anim_layout = 2131364105;

    public static final int loader_cart = 2131364106;

    public static final int loader_container;

    public static final int loader_layout_1;

    public static final int loader_layout_2;

    public static final int loader_loader;

    public static final int loader_text = 2131364111;

    public static final int loader_text_view;

    public static final int loader_text_view_base;

    public static final int loader_view = 2131364114;

    public static final int loading = 2131364115;

    public static final int loadingTitle = 2131364116;

    public static final int loading_layout = 2131364117;

    public static final int loading_progressbar = 2131364118;

    public static final int location = 2131364119;

    public static final int locationHeaderSeperator = 2131364120;

    public static final int location_audio_add_button = 2131364121;

    public static final int location_audio_delete_button = 2131364122;

    public static final int location_audio_header = 2131364123;

    public static final int location_audio_instruction_subtitle2 = 2131364124;

    public static final int location_audio_instruction_subtitle3 = 2131364125;

    public static final int location_audio_play_button = 2131364126;

    public static final int location_audio_saved_tv = 2131364127;

    public static final int location_audio_subtitle = 2131364128;

    public static final int location_container;

    public static final int location_container_top_spacing = 2131364130;

    public static final int location_dashed_underline = 2131364131;

    public static final int location_et = 2131364132;

    public static final int location_icon;

    public static final int location_imageview = 2131364134;

    public static final int location_item = 2131364135;

    public static final int location_search_root = 2131364136;

    public static final int location_snippet_container = 2131364137;

    public static final int location_subtitle = 2131364138;

    public static final int location_title = 2131364139;

    public static final int logging_switch = 2131364140;

    public static final int login_blank_view = 2131364141;

    public static final int login_button = 2131364142;

    public static final int login_email = 2131364143;

    public static final int login_email_subtext = 2131364144;

    public static final int login_flow = 2131364145;

    public static final int login_other = 2131364146;

    public static final int login_page_scroll_container = 2131364147;

    public static final int login_sign_up_page_container = 2131364148;

    public static final int login_subtitle = 2131364149;

    public static final int login_verify_scroll_container = 2131364150;

    public static final int logo = 2131364151;

    public static final int logoIV = 2131364152;

    public static final int logoTitle = 2131364153;

    public static final int logo_image = 2131364154;

    public static final int logout_icon = 2131364155;

    public static final int logout_text = 2131364156;

    public static final int lottieAnimation = 2131364157;

    public static final int lottieAnimationView;

    public static final int lottieImageAnimaation = 2131364159;

    public static final int lottie_layer_name = 2131364160;

    public static final int lottie_poller = 2131364161;

    public static final int mainContent = 2131364162;

    public static final int main_ads_container = 2131364163;

    public static final int main_container = 2131364164;

    public static final int main_inner_container = 2131364165;

    public static final int main_layout = 2131364166;

    public static final int main_login_container = 2131364167;

    public static final int main_lottie;

    public static final int main_otp_container = 2131364169;

    public static final int main_root = 2131364170;

    public static final int main_signup_container = 2131364171;

    public static final int main_verify_container = 2131364172;

    public static final int management_message_layout = 2131364173;

    public static final int management_message_root_layout = 2131364174;

    public static final int manager_radio_group = 2131364175;

    public static final int manifest_app_version = 2131364176;

    public static final int manual_location = 2131364177;

    public static final int manual_location_button = 2131364178;

    public static final int manual_otp = 2131364179;

    public static final int map = 2131364180;

    public static final int map_container = 2131364181;

    public static final int map_controls_container = 2131364182;

    public static final int map_controls_container_separator = 2131364183;

    public static final int map_controls_error_container = 2131364184;

    public static final int map_controls_header = 2131364185;

    public static final int map_distance_control_separator = 2131364186;

    public static final int map_fr_draw = 2131364187;

    public static final int map_fragment = 2131364188;

    public static final int map_fragment_container = 2131364189;

    public static final int map_loader = 2131364190;

    public static final int map_loader_container = 2131364191;

    public static final int map_options_layout = 2131364192;

    public static final int map_outlet_header = 2131364193;

    public static final int map_overlay = 2131364194;

    public static final int map_relative_layout = 2131364195;

    public static final int map_touch_layer = 2131364196;

    public static final int map_wrapper = 2131364197;

    public static final int maps_address_container = 2131364198;

    public static final int mapview = 2131364199;

    public static final int marker = 2131364200;

    public static final int masked = 2131364201;

    public static final int match_global_nicknames = 2131364202;

    public static final int max_text = 2131364203;

    public static final int meals_parent = 2131364204;

    public static final int mediaPreviewOverlay = 2131364205;

    public static final int mediaSectionContainer = 2131364206;

    public static final int mediaSectionHeader = 2131364207;

    public static final int mediaSectionSubheader = 2131364208;

    public static final int media_actions = 2131364209;

    public static final int media_comment_section_layout = 2131364210;

    public static final int media_image = 2131364211;

    public static final int media_layout = 2131364212;

    public static final int medium = 2131364213;

    public static final int membershipRV;

    public static final int membershipText;

    public static final int membership_item_image = 2131364216;

    public static final int menu_bottom_bar = 2131364217;

    public static final int menu_box_bottom_strip = 2131364218;

    public static final int menu_button = 2131364219;

    public static final int menu_category_sticky_header = 2131364220;

    public static final int menu_container = 2131364221;

    public static final int menu_dish_discount_tag = 2131364222;

    public static final int menu_extra_padding = 2131364223;

    public static final int menu_fab = 2131364224;

    public static final int menu_gallery_toolbar = 2131364225;

    public static final int menu_image = 2131364226;

    public static final int menu_image_next = 2131364227;

    public static final int menu_image_no = 2131364228;

    public static final int menu_image_prev = 2131364229;

    public static final int menu_incorrect_check = 2131364230;

    public static final int menu_item_postion_in_screen = 2131364231;

    public static final int menu_item_separator = 2131364232;

    public static final int menu_item_title_layout = 2131364233;

    public static final int menu_item_variant_postion_in_screen = 2131364234;

    public static final int menu_items_frame_layout = 2131364235;

    public static final int menu_layout_container = 2131364236;

    public static final int menu_progress_bar = 2131364237;

    public static final int menu_rating = 2131364238;

    public static final int menu_recyclerview = 2131364239;

    public static final int menus_error_house = 2131364240;

    public static final int menus_error_image = 2131364241;

    public static final int menus_error_label = 2131364242;

    public static final int menus_progress_view = 2131364243;

    public static final int merchant_photo_fragment_container = 2131364244;

    public static final int merchant_photos_root = 2131364245;

    public static final int merger = 2131364246;

    public static final int message = 2131364247;

    public static final int messageContainer = 2131364248;

    public static final int messageText = 2131364249;

    public static final int messageTitle = 2131364250;

    public static final int message_container = 2131364251;

    public static final int message_one = 2131364252;

    public static final int message_two = 2131364253;

    public static final int metadata = 2131364254;

    public static final int midGuideline = 2131364255;

    public static final int middle = 2131364256;

    public static final int middleContainer = 2131364257;

    public static final int middle_button = 2131364258;

    public static final int middle_guideline = 2131364259;

    public static final int mini = 2131364260;

    public static final int minute_component = 2131364261;

    public static final int mobile_details_container = 2131364262;

    public static final int mobile_edit_text = 2131364263;

    public static final int mockGradient = 2131364264;

    public static final int month;

    public static final int more_count = 2131364266;

    public static final int mostRecentArrowLayout = 2131364267;

    public static final int msg = 2131364268;

    public static final int msg_summary = 2131364269;

    public static final int mtrl_child_content_container = 2131364270;

    /**
     * The mtrl_ prefix marks IDs that library views can look up by these exact values. Their
     * numbers come from the same sequence as the application's own IDs.
     */
    public static final int mtrl_internal_children_alpha_tag = 2131364271;

    public static final int multiply = 2131364272;

    public static final int multitag_view = 2131364273;

    public static final int muteButton = 2131364274;

    public static final int my_location = 2131364275;

    public static final int name = 2131364276;

    public static final int name_address_container = 2131364277;

    public static final int name_container = 2131364278;

    public static final int name_edit_text = 2131364279;

    public static final int nano = 2131364280;

    public static final int cyleLorZoBankLogo = 2131364281;

    public static final int cyleLorZoBankMessage = 2131364282;

    public static final int cyleLorZoConfirm = 2131364283;

    public static final int cyleLorZoMessage = 2131364284;

    public static final int cyleLorZoOTP = 2131364285;

    public static final int cyleLorZoResend = 2131364286;

    public static final int navigation_header_container = 2131364287;

    public static final int ncv = 2131364288;

    public static final int ncv_container = 2131364289;

    public static final int ncv_overlay;

    public static final int negative_button;

    /**
     * negetive_button and negative_button are separate names with separate values. Looking up a
     * view by one name will not find a view tagged with the other.
     */
    public static final int negetive_button = 2131364292;

    public static final int network_log_level = 2131364293;

    public static final int neutral_button = 2131364294;

    public static final int never = 2131364295;

    public static final int never_display = 2131364296;

    public static final int newCartButton;

    public static final int newTag = 2131364298;

    public static final int next_state = 2131364299;

    public static final int nito_tooltip = 2131364300;

    public static final int cyraVio = 2131364301;

    public static final int nitroTextView = 2131364302;

    public static final int nitroTextView3 = 2131364303;

    public static final int nitro_follow_button = 2131364304;

    public static final int nitro_overlay = 2131364305;

    public static final int nitro_rating_view = 2131364306;

    public static final int nitro_seperator_seperator = 2131364307;

    public static final int nitro_user_snippet = 2131364308;

    public static final int noContentView;

    public static final int no_button = 2131364310;

    public static final int no_content = 2131364311;

    public static final int no_content_container = 2131364312;

    public static final int no_content_layout = 2131364313;

    public static final int no_content_view;

    public static final int no_data_container = 2131364315;

    public static final int no_data_retry_container = 2131364316;

    public static final int no_data_text = 2131364317;

    public static final int no_edition_onboarding = 2131364318;

    public static final int no_location_image = 2131364319;

    public static final int no_location_subtitle = 2131364320;

    public static final int no_location_title = 2131364321;

    public static final int no_message_view = 2131364322;

    public static final int no_promos = 2131364323;

    public static final int no_reviews_found_container;

    public static final int no_zomato_location_view = 2131364325;

    public static final int none = 2131364326;

    public static final int none_liveness = 2131364327;

    public static final int normal = 2131364328;

    public static final int note_container;

    public static final int notice = 2131364330;

    public static final int notification_background = 2131364331;

    public static final int notification_dot = 2131364332;

    public static final int notification_info = 2131364333;

    public static final int notification_main = 2131364334;

    public static final int notification_main_column = 2131364335;

    public static final int notification_main_column_container = 2131364336;

    public static final int notification_preferences_view = 2131364337;

    public static final int notification_recycler_view;

    public static final int notifications_text = 2131364339;

    public static final int notifyMeButton;

    public static final int nowrap = 2131364341;

    public static final int ntv_page_desc = 2131364342;

    public static final int ntv_page_header = 2131364343;

    public static final int nutrients_container = 2131364344;

    public static final int o2DdtTitle = 2131364345;

    public static final int o2RunnerTitle = 2131364346;

    public static final int obp_gradient = 2131364347;

    public static final int off = 2131364348;

    public static final int offerContainer = 2131364349;

    public static final int offerLogoImage;

    public static final int offerLogoImage1;

    public static final int offerLogoImage2 = 2131364352;

    public static final int offerText;

    public static final int offer_container = 2131364354;

    public static final int offer_description = 2131364355;

    public static final int offer_image = 2131364356;

    public static final int offer_lottie = 2131364357;

    public static final int offer_tag = 2131364358;

    public static final int ok = 2131364359;

    public static final int old_item_price_text = 2131364360;

    public static final int omnibox_title_section = 2131364361;

    public static final int omnibox_url_section = 2131364362;

    public static final int on = 2131364363;

    /**
     * onAttachStateChangeListener and onDateChanged are view IDs like the rest. They can serve as
     * keys for View.setTag(int, Object), so they must not clash with any other ID.
     */
    public static final int onAttachStateChangeListener = 2131364364;

    public static final int onDateChanged = 2131364365;

    public static final int one = 2131364366;

    public static final int only_button = 2131364367;

    public static final int open_close_string = 2131364368;

    public static final int open_graph = 2131364369;

    public static final int openingHoursHeader = 2131364370;

    public static final int openingHoursItems = 2131364371;

    public static final int opening_hours_string = 2131364372;

    public static final int option_logo = 2131364373;

    public static final int optional = 2131364374;

    public static final int optionalContainer;

    public static final int optionalDummy = 2131364376;

    public static final int optionalSubtitle;

    public static final int optionalTextView = 2131364378;

    public static final int optionalTitle;

    public static final int options = 2131364380;

    public static final int or_container = 2131364381;

    public static final int orderStatusInfoLayout = 2131364382;

    public static final int orderStatusTV = 2131364383;

    public static final int order_button = 2131364384;

    public static final int order_details_description = 2131364385;

    public static final int order_details_header = 2131364386;

    public static final int order_instruction = 2131364387;

    public static final int order_placed_time = 2131364388;

    public static final int order_question = 2131364389;

    public static final int order_question_image = 2131364390;

    public static final int order_rating_bar = 2131364391;

    public static final int order_receipt_image = 2131364392;

    public static final int order_status_image = 2131364393;

    public static final int order_status_image_animation = 2131364394;

    public static final int order_status_info_layout = 2131364395;

    public static final int order_status_token_no = 2131364396;

    public static final int order_status_token_title = 2131364397;

    public static final int order_summary_item_quantity = 2131364398;

    public static final int order_waiting_time = 2131364399;

    public static final int order_waiting_time_info_layout = 2131364400;

    public static final int order_waiting_time_title = 2131364401;

    public static final int ordering_crystal_question_layout = 2131364402;

    public static final int ordering_item_bottom_container = 2131364403;

    public static final int ordering_item_bottom_progress_bar = 2131364404;

    public static final int ordering_item_key_value_container = 2131364405;

    public static final int ordering_item_seperator = 2131364406;

    public static final int orders_no_data_container = 2131364407;

    public static final int orders_no_data_view = 2131364408;

    public static final int orders_recycler_view = 2131364409;

    public static final int original_item_attached_to_selection_layout = 2131364410;

    public static final int original_price = 2131364411;

    public static final int other_edittext = 2131364412;

    public static final int others_check = 2131364413;

    public static final int otp_container = 2131364414;

    public static final int otp_edit_text = 2131364415;

    public static final int otp_heading = 2131364416;

    public static final int otp_page_scroll_container = 2131364417;

    public static final int otp_sent_attempts_message = 2131364418;

    public static final int otp_verification_error_message = 2131364419;

    public static final int otp_view = 2131364420;

    public static final int out_of_stock_tag = 2131364421;

    public static final int out_of_stock_tag_dummy = 2131364422;

    public static final int outerContainer = 2131364423;

    public static final int outer_right_action = 2131364424;

    public static final int outlet_imageview = 2131364425;

    public static final int outlets_text = 2131364426;

    public static final int outline = 2131364427;

    public static final int oval_button_icon = 2131364428;

    public static final int oval_button_layout = 2131364429;

    public static final int oval_button_text = 2131364430;

    public static final int overflowPagerIndicator = 2131364431;

    public static final int overflow_button = 2131364432;

    public static final int overflow_count = 2131364433;

    public static final int overlapping_textview = 2131364434;

    public static final int overlay;

    public static final int overlay1 = 2131364436;

    public static final int overlay2 = 2131364437;

    public static final int overlayContainer;

    public static final int overlayIcon = 2131364439;

    public static final int overlayImageIcon = 2131364440;

    public static final int overlayQR;

    public static final int overlayView = 2131364442;

    public static final int overlay_card_success = 2131364443;

    public static final int overlay_count = 2131364444;

    public static final int overlay_cross_button = 2131364445;

    public static final int overlay_edition_address = 2131364446;

    public static final int overlay_edition_dashboard = 2131364447;

    public static final int overlay_edition_form = 2131364448;

    public static final int overlay_edition_generic_sheet = 2131364449;

    public static final int overlay_edition_transaction = 2131364450;

    public static final int overlay_image = 2131364451;

    public static final int overlay_kyc = 2131364452;

    public static final int overlay_opt = 2131364453;

    public static final int overlay_poller = 2131364454;

    public static final int overlay_view = 2131364455;

    public static final int overlay_viewholder = 2131364456;

    public static final int owner_section_header = 2131364457;

    public static final int packed = 2131364458;

    public static final int padded_view = 2131364459;

    public static final int page = 2131364460;

    public static final int pageAlphaView = 2131364461;

    public static final int pageContainer = 2131364462;

    public static final int pageHeader = 2131364463;

    public static final int pageHeaderContainer = 2131364464;

    public static final int pageHeaderIcon = 2131364465;

    public static final int pageHeaderLayout = 2131364466;

    public static final int pageHeaderLayoutSeperator = 2131364467;

    public static final int pageHeaderTitle = 2131364468;

    public static final int pageSubtitle = 2131364469;

    public static final int pageTitle;

    public static final int pageTitleContainer = 2131364471;

    public static final int page_count_text = 2131364472;

    public static final int page_desc = 2131364473;

    public static final int page_description = 2131364474;

    public static final int page_form_container = 2131364475;

    public static final int page_header = 2131364476;

    public static final int page_header_close = 2131364477;

    public static final int page_header_container = 2131364478;

    public static final int page_header_image = 2131364479;

    public static final int page_header_layout = 2131364480;

    public static final int page_header_subtitle = 2131364481;

    public static final int page_header_text = 2131364482;

    public static final int page_header_title = 2131364483;

    public static final int page_header_title_container = 2131364484;

    public static final int page_indicator = 2131364485;

    public static final int page_subtitle = 2131364486;

    public static final int page_subtitle_text = 2131364487;

    public static final int page_title = 2131364488;

    public static final int page_title_text = 2131364489;

    public static final int paid_with = 2131364490;

    public static final int parallax = 2131364491;

    public static final int paramDataRV = 2131364492;

    public static final int paramFilterSearchBar = 2131364493;

    public static final int parent = 2131364494;

    public static final int parentConstraint = 2131364495;

    public static final int parentLL = 2131364496;

    public static final int parentLayout = 2131364497;

    public static final int parentPanel = 2131364498;

    public static final int parent_container = 2131364499;

    public static final int parent_layout = 2131364500;

    public static final int parent_matrix = 2131364501;

    public static final int parent_overlay = 2131364502;

    public static final int parent_rv = 2131364503;

    public static final int parkingImage = 2131364504;

    public static final int parkingLayout = 2131364505;

    public static final int paste = 2131364506;

    public static final int pausePlayRewindForward = 2131364507;

    public static final int payBillAnimContainer = 2131364508;

    public static final int pay_amount_text = 2131364509;

    public static final int paymentPendingBillInfoContainer = 2131364510;

    public static final int paymentPendingButton = 2131364511;

    public static final int paymentPendingInfoContainer = 2131364512;

    public static final int paymentPendingTitle = 2131364513;

    public static final int paymentPendingUserContainer = 2131364514;

    public static final int payment_and_place_order_container = 2131364515;

    public static final int payment_change_button = 2131364516;

    public static final int payment_container = 2131364517;

    public static final int payment_image = 2131364518;

    public static final int payment_info = 2131364519;

    public static final int payment_instrument_info = 2131364520;

    public static final int payment_method_button_change = 2131364521;

    public static final int payment_method_desc = 2131364522;

    public static final int payment_method_image_view = 2131364523;

    public static final int payment_method_name = 2131364524;

    public static final int payment_method_recycler_view = 2131364525;

    public static final int payment_method_title = 2131364526;

    public static final int payment_options_container = 2131364527;

    public static final int payment_options_list = 2131364528;

    public static final int payment_states_container = 2131364529;

    public static final int payment_subtitle = 2131364530;

    public static final int payment_success = 2131364531;

    public static final int payment_title = 2131364532;

    /**
     * payments_base_url, payments_username and payments_password are only integer view IDs. They
     * hold no URL or credential, just the ID of the view that shows or edits that value.
     */
    public static final int payments_base_url = 2131364533;

    public static final int payments_guideline = 2131364534;

    public static final int payments_no_content = 2131364535;

    public static final int payments_password = 2131364536;

    public static final int payments_server_switch = 2131364537;

    public static final int payments_username = 2131364538;

    public static final int pb_zalvorix = 2131364539;

    public static final int pb_cancel_reasons = 2131364540;

    /**
     * This is the last entry. A new ID appended after it would continue the sequence from
     * 2131364541 upward.
     */
    public static final int pb_cancel_ticket = 2131364541;

}
