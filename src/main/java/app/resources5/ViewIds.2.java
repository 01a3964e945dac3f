package app.resources5;

/**
 * View resource IDs.
 */
public final class ViewIds {

	/**
	 * This is the lowest entry index in this class (0x019F). Each following initialised field adds
	 * one, so a field's position from here gives its value: the field ten places down holds
	 * 0x7F0A01A9.
	 */
	public static final int add_comment_container = 0x7F0A019F;
	public static final int add_item_stepper = 0x7F0A01A0;
	public static final int add_ons = 0x7F0A01A1;
	public static final int add_photo = 0x7F0A01A2;
	public static final int add_photo_container = 0x7F0A01A3;
	public static final int add_photo_root = 0x7F0A01A4;
	public static final int add_place_page_header = 0x7F0A01A5;
	public static final int add_review_root = 0x7F0A01A6;
	public static final int add_to_cart = 0x7F0A01A7;
	public static final int added_places_overlay = 0x7F0A01A8;
	public static final int added_places_root = 0x7F0A01A9;
	public static final int added_places_rv = 0x7F0A01AA;
	/**
	 * Mixed camelCase and snake_case names sit in one sequence. The values follow the field order
	 * shown rather than a separate grouping by naming style, so additionalCommentsContainer takes
	 * the next index after added_places_rv.
	 */
	public static final int additionalCommentsContainer = 0x7F0A01AB;
	public static final int additional_request_et = 0x7F0A01AC;
	public static final int additional_request_section_header = 0x7F0A01AD;
	public static final int address = 0x7F0A01AE;
	public static final int address_change = 0x7F0A01AF;
	public static final int address_check = 0x7F0A01B0;
	public static final int address_container = 0x7F0A01B1;
	public static final int address_description = 0x7F0A01B2;
	public static final int address_distance = 0x7F0A01B3;
	public static final int address_iconfont = 0x7F0A01B4;
	public static final int address_map_image = 0x7F0A01B5;
	public static final int address_snippet_parent = 0x7F0A01B6;
	public static final int address_subtitle = 0x7F0A01B7;
	public static final int address_title = 0x7F0A01B8;
	public static final int adjust_height = 0x7F0A01B9;
	public static final int adjust_width = 0x7F0A01BA;
	public static final int zalvorix_blur_view = 0x7F0A01BB;
	public static final int zalvorix_container = 0x7F0A01BC;
	public static final int aggregate_views_container = 0x7F0A01BD;
	public static final int aggregate_views_photos_container = 0x7F0A01BE;
	public static final int aggregate_views_photos_count = 0x7F0A01BF;
	public static final int aggregate_views_photos_title = 0x7F0A01C0;
	public static final int aggregate_views_reviews_container = 0x7F0A01C1;
	public static final int aggregate_views_reviews_count = 0x7F0A01C2;
	public static final int aggregate_views_reviews_title = 0x7F0A01C3;
	public static final int aggregate_views_title = 0x7F0A01C4;
	public static final int aggregate_views_title_separator = 0x7F0A01C5;
	public static final int album_name = 0x7F0A01C6;
	public static final int album_photo_count = 0x7F0A01C7;
	public static final int alertTitle = 0x7F0A01C8;
	public static final int alert_image = 0x7F0A01C9;
	/**
	 * Short names such as all, always, async and auto are view IDs in this class like any other.
	 * The int value, not the spelling, is what a lookup compares, so two fields never share a
	 * value even when their names read alike.
	 */
	public static final int all = 0x7F0A01CA;
	public static final int always = 0x7F0A01CB;
	public static final int amount = 0x7F0A01CC;
	public static final int amountBarrier = 0x7F0A01CD;
	public static final int amu_text = 0x7F0A01CE;
	public static final int animatedImage = 0x7F0A01CF;
	public static final int animatedImageContainer = 0x7F0A01D0;
	public static final int animationText = 0x7F0A01D1;
	public static final int animation_view = 0x7F0A01D2;
	public static final int announcement_card = 0x7F0A01D3;
	public static final int announcement_image = 0x7F0A01D4;
	public static final int announcement_long_title = 0x7F0A01D5;
	public static final int announcement_short_title = 0x7F0A01D6;
	public static final int another_payment_button = 0x7F0A01D7;
	public static final int api_endpoint = 0x7F0A01D8;
	public static final int appBarLayout = 0x7F0A01D9;
	public static final int appImage = 0x7F0A01DA;
	public static final int app_bar = 0x7F0A01DB;
	public static final int app_bar_layout;
	public static final int app_name = 0x7F0A01DD;
	public static final int app_rating_negative_button = 0x7F0A01DE;
	public static final int app_rating_positive_button = 0x7F0A01DF;
	public static final int app_rating_title = 0x7F0A01E0;
	public static final int app_version = 0x7F0A01E1;
	public static final int appbar = 0x7F0A01E2;
	public static final int applied_filter_short_text = 0x7F0A01E3;
	public static final int applyButton = 0x7F0A01E4;
	public static final int apply_button = 0x7F0A01E5;
	public static final int arrowIcon = 0x7F0A01E6;
	public static final int arrow_container = 0x7F0A01E7;
	public static final int arrow_down = 0x7F0A01E8;
	public static final int arrow_rectangle = 0x7F0A01E9;
	public static final int async = 0x7F0A01EA;
	public static final int attach_photo = 0x7F0A01EB;
	public static final int attach_to_restaurant = 0x7F0A01EC;
	public static final int attach_to_restaurant_frame = 0x7F0A01ED;
	public static final int audio_playing_time = 0x7F0A01EE;
	public static final int audio_seekbar = 0x7F0A01EF;
	public static final int auto = 0x7F0A01F0;
	public static final int auto_complete_other_address = 0x7F0A01F1;
	public static final int auto_suggest_animated_container = 0x7F0A01F2;
	public static final int auto_suggest_root = 0x7F0A01F3;
	public static final int automatic = 0x7F0A01F4;
	public static final int av_from_code = 0x7F0A01F5;
	public static final int average_cost_info_text = 0x7F0A01F6;
	public static final int average_cost_text = 0x7F0A01F7;
	public static final int average_cost_title = 0x7F0A01F8;
	public static final int b_primary = 0x7F0A01F9;
	public static final int backButton;
	public static final int backButtonOverlay;
	public static final int backIcon;
	/**
	 * back_icon and the backIcon field above it are separate constants. Code that looks up one
	 * will not find a view tagged with the other.
	 */
	public static final int back_icon = 0x7F0A01FD;
	public static final int back_key = 0x7F0A01FE;
	public static final int background = 0x7F0A01FF;
	public static final int backgroundImage;
	public static final int background_frame = 0x7F0A0201;
	public static final int background_image = 0x7F0A0202;
	public static final int background_shape = 0x7F0A0203;
	public static final int background_view = 0x7F0A0204;
	public static final int badge = 0x7F0A0205;
	public static final int bank_image = 0x7F0A0206;
	public static final int bank_options_container = 0x7F0A0207;
	public static final int bank_search = 0x7F0A0208;
	public static final int banks_view_data = 0x7F0A0209;
	public static final int banner = 0x7F0A020A;
	public static final int bannerImage = 0x7F0A020B;
	public static final int bannerSubtitle = 0x7F0A020C;
	public static final int bannerTitle = 0x7F0A020D;
	/**
	 * The barrier fields jump from barrier2 straight to barrier4, yet the hex values stay
	 * consecutive (0x7F0A0210, then 0x7F0A0211). The numeric suffix in a name is therefore no
	 * guide to its value or its position.
	 */
	public static final int barrier = 0x7F0A020E;
	public static final int barrier1 = 0x7F0A020F;
	public static final int barrier2 = 0x7F0A0210;
	public static final int barrier4 = 0x7F0A0211;
	public static final int barrier5 = 0x7F0A0212;
	public static final int barrier6 = 0x7F0A0213;
	public static final int barrier7 = 0x7F0A0214;
	public static final int barrierStepper = 0x7F0A0215;
	public static final int barrier_title = 0x7F0A0216;
	public static final int base_container = 0x7F0A0217;
	public static final int base_fragment_container = 0x7F0A0218;
	public static final int baseline = 0x7F0A0219;
	public static final int beenHereIcon = 0x7F0A021A;
	/**
	 * been_here_icon and beenHereIcon are distinct IDs (0x7F0A021B and 0x7F0A021A), one apart, and
	 * are not interchangeable.
	 */
	public static final int been_here_icon = 0x7F0A021B;
	public static final int been_here_text = 0x7F0A021C;
	public static final int beginning = 0x7F0A021D;
	public static final int below_image_container = 0x7F0A021E;
	public static final int benefits_snippet = 0x7F0A021F;
	public static final int between_space = 0x7F0A0220;
	public static final int bgImage = 0x7F0A0221;
	public static final int bgImageView = 0x7F0A0222;
	public static final int bgView = 0x7F0A0223;
	public static final int bg_image = 0x7F0A0224;
	public static final int big_image = 0x7F0A0225;
	public static final int billBoardLayout = 0x7F0A0226;
	public static final int billBoardSubTitle = 0x7F0A0227;
	public static final int billBoardTitle = 0x7F0A0228;
	public static final int billBoardTitleNoImage = 0x7F0A0229;
	public static final int billInfoSubtitle = 0x7F0A022A;
	public static final int billInfoSubtitle2 = 0x7F0A022B;
	public static final int billInfoTitle = 0x7F0A022C;
	public static final int bill_board_container = 0x7F0A022D;
	public static final int billboard_image = 0x7F0A022E;
	public static final int billboard_overlay_view = 0x7F0A022F;
	public static final int bio_layout = 0x7F0A0230;
	public static final int blank_rating_prompt = 0x7F0A0231;
	public static final int blank_view = 0x7F0A0232;
	public static final int block1 = 0x7F0A0233;
	public static final int block2 = 0x7F0A0234;
	public static final int block3 = 0x7F0A0235;
	public static final int block4 = 0x7F0A0236;
	public static final int block5 = 0x7F0A0237;
	public static final int blocker_container = 0x7F0A0238;
	public static final int blocker_text = 0x7F0A0239;
	public static final int blocking = 0x7F0A023A;
	public static final int blog_url = 0x7F0A023B;
	public static final int blog_url_container = 0x7F0A023C;
	public static final int blurView = 0x7F0A023D;
	public static final int blur_image_view = 0x7F0A023E;
	public static final int blur_overlay = 0x7F0A023F;
	public static final int blur_view = 0x7F0A0240;
	public static final int body = 0x7F0A0241;
	public static final int bodyContentRecyclerView = 0x7F0A0242;
	public static final int body_linear_layout = 0x7F0A0243;
	public static final int body_pretitle;
	public static final int body_subtitle;
	public static final int body_title;
	public static final int bogo_tag = 0x7F0A0247;
	public static final int bogo_tag_dummy = 0x7F0A0248;
	public static final int bold = 0x7F0A0249;
	public static final int book_cancel_multiple_choice_reason_list = 0x7F0A024A;
	public static final int book_cancel_other_reason = 0x7F0A024B;
	public static final int book_cancel_page_header = 0x7F0A024C;
	public static final int book_cancel_single_choice_reason_list = 0x7F0A024D;
	public static final int book_cancel_submit = 0x7F0A024E;
	public static final int book_cancel_toolbar = 0x7F0A024F;
	public static final int book_rate_toolbar = 0x7F0A0250;
	public static final int booking_date_time_layout = 0x7F0A0251;
	public static final int booking_page_header = 0x7F0A0252;
	public static final int booking_success_image = 0x7F0A0253;
	public static final int booking_success_title = 0x7F0A0254;
	public static final int both = 0x7F0A0255;
	public static final int bottom = 0x7F0A0256;
	public static final int bottomBar = 0x7F0A0257;
	public static final int bottomBarBackgroundView = 0x7F0A0258;
	/**
	 * bottomBarier and bottomBarrier are both declared and hold neighbouring but different values.
	 * Renaming either one breaks every reference that uses that exact name.
	 */
	public static final int bottomBarier = 0x7F0A0259;
	public static final int bottomBarrier = 0x7F0A025A;
	public static final int bottomBarrierType37 = 0x7F0A025B;
	public static final int bottomBtnLayout = 0x7F0A025C;
	public static final int bottomButton;
	public static final int bottomButtonBarier = 0x7F0A025E;
	public static final int bottomContainer = 0x7F0A025F;
	public static final int bottomContainerButton = 0x7F0A0260;
	public static final int bottomContainerButton1Container = 0x7F0A0261;
	public static final int bottomContainerButton2 = 0x7F0A0262;
	public static final int bottomContainerButtonStickyContainer = 0x7F0A0263;
	public static final int bottomContainerIcon = 0x7F0A0264;
	public static final int bottomContainerSubtitle = 0x7F0A0265;
	public static final int bottomContainerSubtitle2 = 0x7F0A0266;
	public static final int bottomContainerTitle = 0x7F0A0267;
	public static final int bottomGradient = 0x7F0A0268;
	public static final int bottomImageBarrier = 0x7F0A0269;
	public static final int bottomNavigationBarSeparator = 0x7F0A026A;
	public static final int bottomRightTag = 0x7F0A026B;
	public static final int bottomScrim = 0x7F0A026C;
	public static final int bottomSeparator = 0x7F0A026D;
	public static final int bottomSheetContainer;
	public static final int bottomSheetFragmentContainer = 0x7F0A026F;
	public static final int bottomSheetHeader = 0x7F0A0270;
	public static final int bottomSheetSubtitle1 = 0x7F0A0271;
	public static final int bottomSheetSubtitle2 = 0x7F0A0272;
	public static final int bottomSheetSubtitle3 = 0x7F0A0273;
	public static final int bottomSheetTitle = 0x7F0A0274;
	public static final int bottomSheetView = 0x7F0A0275;
	public static final int bottomSpace = 0x7F0A0276;
	public static final int bottomSubtitle1 = 0x7F0A0277;
	public static final int bottomSubtitle2 = 0x7F0A0278;
	public static final int bottomSubtitle3 = 0x7F0A0279;
	public static final int bottomTag = 0x7F0A027A;
	public static final int bottom_action_container = 0x7F0A027B;
	public static final int bottom_button;
	public static final int bottom_button_layout;
	public static final int bottom_cancel = 0x7F0A027E;
	public static final int bottom_change_photo = 0x7F0A027F;
	public static final int bottom_container = 0x7F0A0280;
	public static final int bottom_container_icon = 0x7F0A0281;
	public static final int bottom_container_image = 0x7F0A0282;
	public static final int bottom_container_title = 0x7F0A0283;
	public static final int bottom_delete_photo = 0x7F0A0284;
	public static final int bottom_guideline = 0x7F0A0285;
	public static final int bottom_house_sheet_cart = 0x7F0A0286;
	public static final int bottom_item_container = 0x7F0A0287;
	public static final int bottom_layout = 0x7F0A0288;
	public static final int bottom_left_arrow = 0x7F0A0289;
	public static final int bottom_left_text = 0x7F0A028A;
	public static final int bottom_left_text_layout = 0x7F0A028B;
	public static final int bottom_left_top_text = 0x7F0A028C;
	public static final int bottom_line = 0x7F0A028D;
	public static final int bottom_navigation_bar = 0x7F0A028E;
	public static final int bottom_navigation_bar_container = 0x7F0A028F;
	public static final int bottom_navigation_bar_indicator = 0x7F0A0290;
	public static final int bottom_overflow = 0x7F0A0291;
	public static final int bottom_promo_layout = 0x7F0A0292;
	public static final int bottom_right_arrow = 0x7F0A0293;
	public static final int bottom_right_tag = 0x7F0A0294;
	public static final int bottom_right_text = 0x7F0A0295;
	public static final int bottom_section = 0x7F0A0296;
	public static final int bottom_separator = 0x7F0A0297;
	/**
	 * bottom_sheet_fragment_container and bottomSheetFragmentContainer are independent IDs,
	 * 0x7F0A0298 and 0x7F0A026F.
	 */
	public static final int bottom_sheet_fragment_container = 0x7F0A0298;
	public static final int bottom_sheet_header = 0x7F0A0299;
	public static final int bottom_sheet_house = 0x7F0A029A;
	public static final int bottom_sheet_rv = 0x7F0A029B;
	public static final int bottom_sheet_rv_list = 0x7F0A029C;
	public static final int bottom_sheet_title = 0x7F0A029D;
	public static final int bottom_space = 0x7F0A029E;
	public static final int bottom_strip = 0x7F0A029F;
	public static final int bottom_subtitle = 0x7F0A02A0;
	public static final int bottom_subtitle1 = 0x7F0A02A1;
	public static final int bottom_subtitle2 = 0x7F0A02A2;
	public static final int bottom_subtitle3 = 0x7F0A02A3;
	public static final int bottom_tab_item_space = 0x7F0A02A4;
	public static final int bottom_tags_layout = 0x7F0A02A5;
	public static final int bottom_tags_view = 0x7F0A02A6;
	public static final int bottom_text = 0x7F0A02A7;
	public static final int bottom_text_container = 0x7F0A02A8;
	public static final int bottom_view = 0x7F0A02A9;
	public static final int bottomsheet_container = 0x7F0A02AA;
	public static final int bottomsheet_root = 0x7F0A02AB;
	public static final int boundary = 0x7F0A02AC;
	public static final int box1 = 0x7F0A02AD;
	public static final int box_count = 0x7F0A02AE;
	public static final int boxes_container = 0x7F0A02AF;
	public static final int brandImage = 0x7F0A02B0;
	public static final int brand_address = 0x7F0A02B1;
	public static final int brand_address_secondary = 0x7F0A02B2;
	public static final int brand_image = 0x7F0A02B3;
	public static final int brand_image_container = 0x7F0A02B4;
	public static final int brand_name = 0x7F0A02B5;
	public static final int brand_page_header_root_layout = 0x7F0A02B6;
	public static final int branding_image = 0x7F0A02B7;
	public static final int branding_lay = 0x7F0A02B8;
	public static final int branding_layout = 0x7F0A02B9;
	public static final int branding_separator = 0x7F0A02BA;
	public static final int branding_text = 0x7F0A02BB;
	public static final int broad_separator = 0x7F0A02BC;
	public static final int browseButtonX = 0x7F0A02BD;
	public static final int browser_actions_header_text = 0x7F0A02BE;
	public static final int browser_actions_menu_item_icon = 0x7F0A02BF;
	public static final int browser_actions_menu_item_text = 0x7F0A02C0;
	public static final int browser_actions_menu_items = 0x7F0A02C1;
	public static final int browser_actions_menu_view = 0x7F0A02C2;
	public static final int bt_call_out = 0x7F0A02C3;
	public static final int bt_cart_next = 0x7F0A02C4;
	public static final int bt_menu = 0x7F0A02C5;
	public static final int bt_title = 0x7F0A02C6;
	public static final int btnParent;
	public static final int btn_book = 0x7F0A02C8;
	public static final int btn_bottom_action = 0x7F0A02C9;
	public static final int btn_cancel = 0x7F0A02CA;
	public static final int btn_change = 0x7F0A02CB;
	public static final int btn_continue = 0x7F0A02CC;
	public static final int btn_done = 0x7F0A02CD;
	public static final int btn_edition_card_success = 0x7F0A02CE;
	public static final int btn_edition_form_submit = 0x7F0A02CF;
	public static final int btn_edition_item = 0x7F0A02D0;
	public static final int btn_edition_kyc_location = 0x7F0A02D1;
	public static final int btn_edition_onboarding_accept = 0x7F0A02D2;
	public static final int btn_experience = 0x7F0A02D3;
	public static final int btn_invoice = 0x7F0A02D4;
	public static final int btn_opt_negative = 0x7F0A02D5;
	public static final int btn_opt_positive = 0x7F0A02D6;
	public static final int btn_rating_submit = 0x7F0A02D7;
	public static final int btn_retry = 0x7F0A02D8;
	public static final int btn_submit_footer = 0x7F0A02D9;
	public static final int btn_ticket_action = 0x7F0A02DA;
	public static final int build_time = 0x7F0A02DB;
	public static final int building_address = 0x7F0A02DC;
	public static final int building_name = 0x7F0A02DD;
	public static final int button;
	/**
	 * Each button field keeps its own index, so the gaps in suffix numbering carry no meaning.
	 * button1 holds 0x7F0A02DF and button3 holds 0x7F0A02E1.
	 */
	public static final int button1 = 0x7F0A02DF;
	public static final int button2;
	public static final int button3 = 0x7F0A02E1;
	public static final int button4 = 0x7F0A02E2;
	public static final int button5 = 0x7F0A02E3;
	public static final int buttonContainer;
	public static final int buttonFromButtonLoader = 0x7F0A02E5;
	public static final int buttonOne = 0x7F0A02E6;
	public static final int buttonPanel = 0x7F0A02E7;
	public static final int buttonTwo = 0x7F0A02E8;
	public static final int button_add = 0x7F0A02E9;
	public static final int button_add_new = 0x7F0A02EA;
	public static final int button_cancel = 0x7F0A02EB;
	public static final int button_container = 0x7F0A02EC;
	public static final int button_container_bottom = 0x7F0A02ED;
	public static final int button_container_top = 0x7F0A02EE;
	public static final int button_done = 0x7F0A02EF;
	public static final int button_layout = 0x7F0A02F0;
	public static final int button_layout_1 = 0x7F0A02F1;
	public static final int button_layout_2 = 0x7F0A02F2;
	public static final int button_next = 0x7F0A02F3;
	public static final int button_pay = 0x7F0A02F4;
	public static final int button_preview = 0x7F0A02F5;
	public static final int button_remove = 0x7F0A02F6;
	public static final int button_reset = 0x7F0A02F7;
	public static final int button_save_address = 0x7F0A02F8;
	public static final int button_submit = 0x7F0A02F9;
	public static final int button_text = 0x7F0A02FA;
	public static final int button_textview = 0x7F0A02FB;
	public static final int buttonsGroup = 0x7F0A02FC;
	public static final int buy_price = 0x7F0A02FD;
	public static final int cafe_image = 0x7F0A02FE;
	public static final int calendar_grid = 0x7F0A02FF;
	public static final int callButton = 0x7F0A0300;
	public static final int callIcon;
	public static final int callLayout = 0x7F0A0302;
	public static final int callProgressbar = 0x7F0A0303;
	public static final int calorie_info_card_layout = 0x7F0A0304;
	public static final int calories = 0x7F0A0305;
	public static final int cam_icon = 0x7F0A0306;
	public static final int cameraContainer = 0x7F0A0307;
	public static final int camera_bottombar = 0x7F0A0308;
	public static final int camera_bubble = 0x7F0A0309;
	public static final int camera_button = 0x7F0A030A;
	public static final int camera_cross = 0x7F0A030B;
	public static final int camera_flash = 0x7F0A030C;
	public static final int camera_flip = 0x7F0A030D;
	public static final int camera_icon = 0x7F0A030E;
	public static final int camera_overlay_rectangle = 0x7F0A030F;
	public static final int camera_preview = 0x7F0A0310;
	public static final int camera_topbar = 0x7F0A0311;
	public static final int cancel = 0x7F0A0312;
	public static final int cancel_action = 0x7F0A0313;
	public static final int cancel_button = 0x7F0A0314;
	public static final int cancel_progress_cancel_button = 0x7F0A0315;
	public static final int cancel_progress_container = 0x7F0A0316;
	public static final int cancel_progress_view = 0x7F0A0317;
	public static final int cancel_view_container = 0x7F0A0318;
	public static final int capsule;
	public static final int capsule_dashed = 0x7F0A031A;
	public static final int capsule_outline = 0x7F0A031B;
	public static final int caption = 0x7F0A031C;
	public static final int caption_container = 0x7F0A031D;
	public static final int caption_textbox_friend_tag = 0x7F0A031E;
	public static final int cardContainerView = 0x7F0A031F;
	public static final int cardTag;
	public static final int cardView = 0x7F0A0321;
	public static final int card_cvv_data_container = 0x7F0A0322;
	public static final int card_cvv_enter_cvv = 0x7F0A0323;
	public static final int card_cvv_header = 0x7F0A0324;
	public static final int card_cvv_page_desc = 0x7F0A0325;
	public static final int card_cvv_submit = 0x7F0A0326;
	public static final int card_root = 0x7F0A0327;
	/**
	 * card_view, cardView and cardview are three distinct constants, 0x7F0A0328, 0x7F0A0321 and
	 * 0x7F0A0329. A lookup has to use the one its layout declares.
	 */
	public static final int card_view = 0x7F0A0328;
	public static final int cardview = 0x7F0A0329;
	public static final int carouselBottomFeatureScroller = 0x7F0A032A;
	public static final int carousel_image = 0x7F0A032B;
	public static final int carousel_linear_layout = 0x7F0A032C;
	public static final int carousel_message_relative_layout = 0x7F0A032D;
	public static final int carousel_read_circle = 0x7F0A032E;
	public static final int carousel_relative_layout = 0x7F0A032F;
	public static final int carousel_timestamp = 0x7F0A0330;
	public static final int cartButton;
	public static final int cartButtonBannerContainer = 0x7F0A0332;
	public static final int cartButtonContainer;
	public static final int cart_action_container = 0x7F0A0334;
	public static final int cart_bill_item = 0x7F0A0335;
	/**
	 * cart_button is 0x7F0A0336. It is unrelated to the camelCase cartButton field declared
	 * earlier in this class.
	 */
	public static final int cart_button = 0x7F0A0336;
	public static final int cart_infinity = 0x7F0A0337;
	public static final int cart_item_count = 0x7F0A0338;
	public static final int cart_order_item_root_view = 0x7F0A0339;
	public static final int cart_top_shadow = 0x7F0A033A;
	public static final int catalyst_redbox_title = 0x7F0A033B;
	public static final int cb_item = 0x7F0A033C;
	public static final int ccp_image_view = 0x7F0A033D;
	public static final int cell_content_container = 0x7F0A033E;
	public static final int center = 0x7F0A033F;
	public static final int centerCrop = 0x7F0A0340;
	public static final int centerGroup = 0x7F0A0341;
	public static final int centerInside = 0x7F0A0342;
	public static final int centerTextView;
	public static final int center_horizontal = 0x7F0A0344;
	public static final int center_vertical = 0x7F0A0345;
	public static final int cft_info_icon = 0x7F0A0346;
	public static final int cft_separator = 0x7F0A0347;
	public static final int cft_text = 0x7F0A0348;
	public static final int chainArrowIcon = 0x7F0A0349;
	public static final int chainInfoLayout = 0x7F0A034A;
	public static final int chains = 0x7F0A034B;
	public static final int change = 0x7F0A034C;
	public static final int changeText = 0x7F0A034D;
	public static final int change_button = 0x7F0A034E;
	public static final int change_location_container = 0x7F0A034F;
	public static final int change_password_page_header = 0x7F0A0350;
	public static final int changing = 0x7F0A0351;
	public static final int chat_button_container = 0x7F0A0352;
	public static final int chat_highlight = 0x7F0A0353;
	public static final int chat_switch = 0x7F0A0354;
	public static final int check = 0x7F0A0355;
	public static final int checkBox_left = 0x7F0A0356;
	public static final int checkBox_right = 0x7F0A0357;
	public static final int check_availability_bottom_house_sheet = 0x7F0A0358;
	public static final int check_availability_dummy = 0x7F0A0359;
	public static final int check_availability_toolbar = 0x7F0A035A;
	public static final int check_box = 0x7F0A035B;
	public static final int check_icon = 0x7F0A035C;
	public static final int check_label_save_card = 0x7F0A035D;
	public static final int checkbox = 0x7F0A035E;
	public static final int checkbox_group = 0x7F0A035F;
	public static final int checkbox_parent = 0x7F0A0360;
	public static final int checkbox_prefix_image = 0x7F0A0361;
	public static final int checkbox_tile = 0x7F0A0362;
	public static final int checked = 0x7F0A0363;
	public static final int checklist_item = 0x7F0A0364;
	public static final int checkout_button_bg = 0x7F0A0365;
	public static final int childFragmentHolder = 0x7F0A0366;
	public static final int chronometer = 0x7F0A0367;
	public static final int circular = 0x7F0A0368;
	public static final int circular_button = 0x7F0A0369;
	public static final int circular_views_switcher = 0x7F0A036A;
	public static final int civ_how_this_works = 0x7F0A036B;
	public static final int cl_booking = 0x7F0A036C;
	public static final int cl_cart_checkout = 0x7F0A036D;
	public static final int cl_cart_counter = 0x7F0A036E;
	public static final int cl_cart_payment = 0x7F0A036F;
	public static final int cl_error_container = 0x7F0A0370;
	public static final int cl_message_container = 0x7F0A0371;
	public static final int cl_price_container = 0x7F0A0372;
	public static final int clear = 0x7F0A0373;
	public static final int clear_button = 0x7F0A0374;
	public static final int click_action = 0x7F0A0375;
	public static final int click_relative_layout = 0x7F0A0376;
	public static final int clickableTagsLayout = 0x7F0A0377;
	public static final int client_base_url = 0x7F0A0378;
	public static final int client_cookie = 0x7F0A0379;
	/**
	 * This is the highest entry index in this class (0x037A). A later resource class or table that
	 * continues the sequence would start above it, and nothing here may reuse that range.
	 */
	public static final int client_password = 0x7F0A037A;
	
}
