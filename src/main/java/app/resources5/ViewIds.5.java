package app.resources5;

/*
 * View identifiers.
 */
public final class ViewIds {
    /**
     * Value 2131363615 opens this block. Each later initialized field equals this value plus its
     * distance in lines, so icon1 is 2131363615 + 10 = 2131363625.
     */
    public static final int horizontal_plan_container = 2131363615;
    public static final int horizontal_subtitles = 2131363616;
    public static final int hour_component = 2131363617;
    public static final int hsv = 2131363618;
    public static final int html = 2131363619;
    public static final int hybrid = 2131363620;
    public static final int hygiene_fragment_container = 2131363621;
    public static final int hygiene_rating_container = 2131363622;
    public static final int ic_spl_instr_cross_icon = 2131363623;
    /**
     * Unlike its neighbours, this field has no initializer, so it is not a constant expression. It
     * cannot appear as a case label in a switch, and it is not copied into the code that reads it.
     */
    public static final int icon;
    public static final int icon1 = 2131363625;
    public static final int icon2 = 2131363626;
    public static final int iconCalendar = 2131363627;
    public static final int iconContainer = 2131363628;
    public static final int iconCross = 2131363629;
    public static final int iconFont = 2131363630;
    public static final int iconFont2 = 2131363631;
    public static final int iconFontContainer = 2131363632;
    /**
     * No initializer here either, so this cannot serve as a switch case label, unlike the numbered
     * fields around it.
     */
    public static final int iconImage;
    public static final int iconImageView;
    public static final int icon_anchored_to_tv = 2131363635;
    public static final int icon_at_start = 2131363636;
    public static final int icon_back = 2131363637;
    public static final int icon_back_container = 2131363638;
    public static final int icon_container = 2131363639;
    public static final int icon_cross = 2131363640;
    public static final int icon_deal_dot = 2131363641;
    public static final int icon_font = 2131363642;
    public static final int icon_font_delete = 2131363643;
    public static final int icon_font_edit_text_final = 2131363644;
    public static final int icon_font_filter_applied = 2131363645;
    public static final int icon_font_left = 2131363646;
    public static final int icon_font_left_edit_text_final = 2131363647;
    public static final int icon_font_with_badge = 2131363648;
    public static final int icon_group = 2131363649;
    public static final int icon_header = 2131363650;
    public static final int icon_layout = 2131363651;
    public static final int icon_left_action_zalvorix = 2131363652;
    public static final int icon_menu = 2131363653;
    public static final int icon_menu_item_container = 2131363654;
    public static final int icon_message_frame_layout = 2131363655;
    public static final int icon_message_relative_layout = 2131363656;
    public static final int icon_next = 2131363657;
    public static final int icon_only = 2131363658;
    public static final int icon_order_instruction = 2131363659;
    public static final int icon_proceed = 2131363660;
    public static final int icon_progress_frame_layout = 2131363661;
    public static final int icon_right_action_zalvorix = 2131363662;
    public static final int icon_seperator = 2131363663;
    public static final int icon_tag = 2131363664;
    public static final int icon_uri = 2131363665;
    /**
     * This field has no initializer. The value is read at run time rather than copied in at
     * compile time.
     */
    public static final int icon_view;
    public static final int icon_visit_tick = 2131363667;
    public static final int iconfont = 2131363668;
    public static final int iconfont_dislike = 2131363669;
    public static final int iconfont_like = 2131363670;
    public static final int iconfont_right_click_dummy = 2131363671;
    public static final int iconfont_rotate = 2131363672;
    public static final int iconfont_status = 2131363673;
    public static final int id_faw_promo_edit_text = 2131363674;
    public static final int id_faw_promo_recycler_view = 2131363675;
    public static final int id_fw_promo_content_layout = 2131363676;
    public static final int id_fw_promo_ncv = 2131363677;
    public static final int ifRoom = 2131363678;
    public static final int if_back = 2131363679;
    public static final int if_cart_error_message = 2131363680;
    public static final int if_cart_message = 2131363681;
    public static final int if_delivered_by_zomato = 2131363682;
    public static final int if_dismiss = 2131363683;
    public static final int if_footer = 2131363684;
    public static final int if_footer_end = 2131363685;
    public static final int if_price = 2131363686;
    public static final int if_res_call = 2131363687;
    public static final int if_res_direction = 2131363688;
    public static final int iftv_address = 2131363689;
    public static final int iftv_card_success = 2131363690;
    public static final int iftv_edition_dashboard_back = 2131363691;
    public static final int iftv_left = 2131363692;
    public static final int iftv_right = 2131363693;
    public static final int iftv_switcher_left = 2131363694;
    public static final int iftv_switcher_right = 2131363695;
    /**
     * The value is left unassigned here, so this is not usable where Java requires a constant
     * expression, such as switch cases or annotation arguments.
     */
    public static final int image;
    public static final int image1 = 2131363697;
    public static final int image2 = 2131363698;
    public static final int image3 = 2131363699;
    public static final int image4 = 2131363700;
    public static final int image5 = 2131363701;
    public static final int imageCollageView = 2131363702;
    public static final int imageContainer = 2131363703;
    public static final int imageDummy = 2131363704;
    public static final int imageGradient = 2131363705;
    public static final int imageIcon = 2131363706;
    public static final int imageOverlay = 2131363707;
    public static final int imageParentLayout = 2131363708;
    public static final int imageRadiusContainer = 2131363709;
    public static final int imageTag = 2131363710;
    public static final int imageTagIconLeft = 2131363711;
    public static final int imageTagIconLeftNoImage = 2131363712;
    public static final int imageTagSubtitle = 2131363713;
    public static final int imageTagTitle = 2131363714;
    public static final int imageTitleBarrier = 2131363715;
    public static final int imageView = 2131363716;
    public static final int imageView5 = 2131363717;
    public static final int imageView6 = 2131363718;
    public static final int imageViewId = 2131363719;
    public static final int image_background = 2131363720;
    public static final int image_between_space = 2131363721;
    public static final int image_big = 2131363722;
    public static final int image_carousel_viewpager = 2131363723;
    public static final int image_container = 2131363724;
    public static final int image_description = 2131363725;
    public static final int image_frame = 2131363726;
    public static final int image_holder = 2131363727;
    public static final int image_icon = 2131363728;
    public static final int image_map_separator = 2131363729;
    public static final int image_separator = 2131363730;
    public static final int image_tag = 2131363731;
    public static final int image_tag_text = 2131363732;
    public static final int image_text_tag = 2131363733;
    public static final int image_textview = 2131363734;
    public static final int image_view = 2131363735;
    public static final int image_view_holder = 2131363736;
    public static final int image_view_mastercard = 2131363737;
    public static final int image_view_pci_dss = 2131363738;
    public static final int image_view_visa = 2131363739;
    public static final int image_with_description_container = 2131363740;
    public static final int imageview = 2131363741;
    public static final int imageview_menu_page_header_default = 2131363742;
    public static final int imageview_restaurant_page_header_default = 2131363743;
    public static final int img_left_icon = 2131363744;
    public static final int inapp_activity_content_container = 2131363745;
    public static final int inapp_activity_relative_layout = 2131363746;
    public static final int inapp_cover_frame_layout = 2131363747;
    public static final int inapp_cover_image_frame_layout = 2131363748;
    public static final int inapp_half_interstitial_frame_layout = 2131363749;
    public static final int inapp_half_interstitial_image_frame_layout = 2131363750;
    public static final int inapp_html_footer_frame_layout = 2131363751;
    public static final int inapp_html_full_relative_layout = 2131363752;
    public static final int inapp_html_header_frame_layout = 2131363753;
    public static final int inapp_interstitial_frame_layout = 2131363754;
    public static final int inapp_interstitial_image_frame_layout = 2131363755;
    public static final int inbox_linear_layout = 2131363756;
    public static final int include = 2131363757;
    public static final int included_layout = 2131363758;
    public static final int index_entity_types = 2131363759;
    public static final int indicator = 2131363760;
    public static final int indicator_zalvorix = 2131363761;
    public static final int infinity_seperator = 2131363762;
    public static final int info = 2131363763;
    public static final int infoFrameLayout = 2131363764;
    public static final int infoText = 2131363765;
    public static final int infoTextView = 2131363766;
    public static final int infoTitle = 2131363767;
    public static final int info_container = 2131363768;
    public static final int info_icon = 2131363769;
    public static final int info_layout_container = 2131363770;
    public static final int info_msg = 2131363771;
    public static final int info_title = 2131363772;
    public static final int information_container = 2131363773;
    public static final int infoview_user_image = 2131363774;
    public static final int infoview_user_image_container = 2131363775;
    public static final int inline = 2131363776;
    public static final int inner_layout = 2131363777;
    public static final int inner_linear_layout = 2131363778;
    public static final int inputField = 2131363779;
    public static final int inputLayout = 2131363780;
    public static final int input_line = 2131363781;
    public static final int instant_message = 2131363782;
    public static final int instruction_button = 2131363783;
    public static final int instruction_root = 2131363784;
    public static final int intent_action = 2131363785;
    public static final int intent_activity = 2131363786;
    public static final int intent_data = 2131363787;
    public static final int intent_data_id = 2131363788;
    public static final int intent_extra_data = 2131363789;
    public static final int internal_app_version = 2131363790;
    public static final int interstitial_button1 = 2131363791;
    public static final int interstitial_button2 = 2131363792;
    public static final int interstitial_image = 2131363793;
    public static final int interstitial_image_relative_layout = 2131363794;
    public static final int interstitial_linear_layout = 2131363795;
    public static final int interstitial_message = 2131363796;
    public static final int interstitial_relative_layout = 2131363797;
    public static final int interstitial_title = 2131363798;
    public static final int introduction_container = 2131363799;
    public static final int invisible = 2131363800;
    public static final int is_selected = 2131363801;
    public static final int is_valid = 2131363802;
    public static final int isd_text = 2131363803;
    public static final int italic = 2131363804;
    public static final int item1 = 2131363805;
    /**
     * Has no initializer, unlike item_count further down, which has its own distinct number. The
     * two names are separate fields and must not be swapped for each other.
     */
    public static final int itemCount;
    public static final int itemFeedCardDishRatingStars = 2131363807;
    public static final int itemFeedCardDishRatingText = 2131363808;
    public static final int itemFeedCardResImage = 2131363809;
    public static final int itemFeedCardResSubtitle = 2131363810;
    public static final int itemFeedCardResTitle = 2131363811;
    public static final int itemFeedSnippetType10BgLayout = 2131363812;
    public static final int itemFeedSnippetType10RightButton = 2131363813;
    public static final int itemFeedSnippetType10Subtitle = 2131363814;
    public static final int itemFeedSnippetType1FollowCardBgLayout = 2131363815;
    public static final int itemFeedSnippetType1FollowCardCloseIcon = 2131363816;
    public static final int itemFeedSnippetType1FollowCardImage = 2131363817;
    public static final int itemFeedSnippetType1FollowCardSubtitle = 2131363818;
    public static final int itemFeedSnippetType1FollowCardTitle = 2131363819;
    public static final int itemFeedSnippetType1FollowCardToggleButton = 2131363820;
    public static final int itemFeedSnippetType3BgLayout = 2131363821;
    public static final int itemFeedSnippetType3ToggleButton = 2131363822;
    public static final int itemFeedSnippetType4BgLayout = 2131363823;
    public static final int itemHorizontalButtonsSnippetBgLayout = 2131363824;
    public static final int itemHorizontalButtonsSnippetButton1 = 2131363825;
    public static final int itemHorizontalButtonsSnippetButton2 = 2131363826;
    public static final int itemHorizontalButtonsSnippetButton3 = 2131363827;
    public static final int itemImageCollageSnippetContainer = 2131363828;
    public static final int itemImageCollageSnippetLayout1 = 2131363829;
    public static final int itemImageCollageSnippetLayout1Image1 = 2131363830;
    public static final int itemImageCollageSnippetLayout1Image2 = 2131363831;
    public static final int itemImageCollageSnippetLayout2 = 2131363832;
    public static final int itemImageCollageSnippetLayout2Image1 = 2131363833;
    public static final int itemImageCollageSnippetLayout2Image2 = 2131363834;
    public static final int itemImageCollageSnippetLayout2Image3 = 2131363835;
    public static final int itemImageCollageSnippetLayout2OverflowText = 2131363836;
    /**
     * The itemLine fields are ordered by name, not by number suffix: itemLine10 (2131363838) comes
     * right after itemLine1 (2131363837), and itemLine2 is 2131363841. Arithmetic on the suffix
     * will not give the matching id.
     */
    public static final int itemLine1 = 2131363837;
    public static final int itemLine10 = 2131363838;
    public static final int itemLine11 = 2131363839;
    public static final int itemLine12 = 2131363840;
    public static final int itemLine2 = 2131363841;
    public static final int itemLine3 = 2131363842;
    public static final int itemLine4 = 2131363843;
    public static final int itemLine5 = 2131363844;
    public static final int itemLine6 = 2131363845;
    public static final int itemLine7 = 2131363846;
    public static final int itemLine8 = 2131363847;
    public static final int itemLine9 = 2131363848;
    public static final int itemRootView = 2131363849;
    public static final int itemTagsContainer = 2131363850;
    public static final int itemTruncatedTextSnippetTitle = 2131363851;
    public static final int item_added = 2131363852;
    public static final int item_attached_to_selection_layout = 2131363853;
    public static final int item_base_price = 2131363854;
    public static final int item_cancelled_status_text = 2131363855;
    public static final int item_cart_description = 2131363856;
    /**
     * Distinct from itemCount above: Java names are case-sensitive, so each spelling is its own
     * field with its own value.
     */
    public static final int item_count = 2131363857;
    public static final int item_delivery_details = 2131363858;
    public static final int item_icon = 2131363859;
    public static final int item_id_for_view = 2131363860;
    public static final int item_image = 2131363861;
    public static final int item_image_container = 2131363862;
    public static final int item_image_expanded = 2131363863;
    public static final int item_image_tag = 2131363864;
    public static final int item_name = 2131363865;
    public static final int item_order_ad = 2131363866;
    public static final int item_order_address = 2131363867;
    public static final int item_order_description = 2131363868;
    public static final int item_order_discount_tag_shimmer = 2131363869;
    public static final int item_order_eta = 2131363870;
    public static final int item_order_exclusive = 2131363871;
    public static final int item_order_image_container = 2131363872;
    public static final int item_order_piggybank_image = 2131363873;
    public static final int item_order_piggybank_text = 2131363874;
    public static final int item_order_price_text = 2131363875;
    public static final int item_order_res_address = 2131363876;
    public static final int item_order_res_cft = 2131363877;
    public static final int item_order_res_cuisine = 2131363878;
    public static final int item_order_res_description = 2131363879;
    public static final int item_order_res_horizontal_container = 2131363880;
    public static final int item_order_res_image = 2131363881;
    public static final int item_order_res_image_layout = 2131363882;
    public static final int item_order_res_name = 2131363883;
    public static final int item_order_res_rating = 2131363884;
    public static final int item_order_status = 2131363885;
    public static final int item_order_subtitle = 2131363886;
    public static final int item_order_tag_discount = 2131363887;
    public static final int item_order_tag_zomato_exclusive = 2131363888;
    public static final int item_order_title = 2131363889;
    public static final int item_order_top_separator = 2131363890;
    public static final int item_order_track = 2131363891;
    public static final int item_overlay = 2131363892;
    public static final int item_price = 2131363893;
    public static final int item_price_text = 2131363894;
    public static final int item_restaurant_page_image_view = 2131363895;
    public static final int item_restaurant_page_video_view_button = 2131363896;
    public static final int item_title = 2131363897;
    public static final int item_title_container = 2131363898;
    public static final int item_total = 2131363899;
    public static final int item_total_price = 2131363900;
    public static final int item_total_tv = 2131363901;
    public static final int item_touch_helper_previous_elevation = 2131363902;
    public static final int item_variant_attached_to_selection_layout = 2131363903;
    public static final int item_view_in_list = 2131363904;
    public static final int itemsList = 2131363905;
    public static final int itemsRatingRV = 2131363906;
    public static final int items_bottom_section_image = 2131363907;
    public static final int items_bottom_section_right_button = 2131363908;
    public static final int items_bottom_section_subtitle1 = 2131363909;
    public static final int items_bottom_section_subtitle2 = 2131363910;
    public static final int items_bottom_section_title = 2131363911;
    public static final int items_container = 2131363912;
    public static final int ivBig = 2131363913;
    public static final int ivSmall = 2131363914;
    public static final int iv_zalvorix = 2131363915;
    public static final int iv_brand = 2131363916;
    public static final int iv_card = 2131363917;
    public static final int iv_edition_category = 2131363918;
    public static final int iv_edition_kyc_location = 2131363919;
    public static final int iv_edition_onboarding_card = 2131363920;
    public static final int iv_edition_status = 2131363921;
    public static final int iv_edition_transaction = 2131363922;
    public static final int iv_edition_type_1 = 2131363923;
    public static final int iv_edition_vertical = 2131363924;
    public static final int iv_error = 2131363925;
    public static final int iv_fail = 2131363926;
    public static final int iv_item_selected = 2131363927;
    public static final int iv_no_slot = 2131363928;
    public static final int iv_pager_item = 2131363929;
    public static final int iv_payment_type = 2131363930;
    public static final int iv_qr = 2131363931;
    public static final int iv_red_branding = 2131363932;
    public static final int iv_res = 2131363933;
    public static final int iv_restaurant_home = 2131363934;
    public static final int iv_result = 2131363935;
    public static final int iv_right_edit_text_final = 2131363936;
    public static final int iv_thumb_success = 2131363937;
    public static final int iv_visits_circle = 2131363938;
    public static final int journey_expert_story_icon = 2131363939;
    public static final int journey_expertise_desc = 2131363940;
    public static final int journey_expertise_text_container = 2131363941;
    /**
     * key_0 through key_3 take consecutive values, 2131363942 to 2131363945. Code that loops over
     * that range depends on both the order and the lack of gaps being kept.
     */
    public static final int key_0 = 2131363942;
    public static final int key_1 = 2131363943;
    public static final int key_2 = 2131363944;
    public static final int key_3 = 2131363945;
    public static final int key_date = 2131363946;
    public static final int key_guests = 2131363947;
    public static final int key_name = 2131363948;
    public static final int key_notes = 2131363949;
    public static final int key_phone_num = 2131363950;
    public static final int key_seating_pref = 2131363951;
    public static final int key_spl_occasion = 2131363952;
    public static final int key_text = 2131363953;
    public static final int key_value_view_date = 2131363954;
    public static final int key_value_view_delivery_address = 2131363955;
    public static final int key_value_view_order_number = 2131363956;
    public static final int key_value_view_payment = 2131363957;
    public static final int key_value_view_phone_number = 2131363958;
    public static final int know_more = 2131363959;
    public static final int knownForLayout = 2131363960;
    public static final int kyc_info_root = 2131363961;
    public static final int label = 2131363962;
    /**
     * This field has no initializer, so it is not a compile-time constant.
     */
    public static final int labelText;
    public static final int label_cell_menu_header = 2131363964;
    public static final int labeled = 2131363965;
    public static final int large = 2131363966;
    public static final int largeLabel = 2131363967;
    public static final int large_icon = 2131363968;
    public static final int large_icon_uri = 2131363969;
    public static final int last_name = 2131363970;
    public static final int last_six_months_label = 2131363971;
    /**
     * No initializer, so this cannot be used as a switch case label.
     */
    public static final int lav_confirmation;
    public static final int layout = 2131363973;
    public static final int layoutBottomSheetTabs = 2131363974;
    public static final int layoutVideoBaseIncludeId = 2131363975;
    public static final int layoutVideoControlsSelectiveeType1Id = 2131363976;
    public static final int layoutVideoIncludeId = 2131363977;
    public static final int layout_1 = 2131363978;
    public static final int layout_arrows = 2131363979;
    public static final int layout_audio_player_root = 2131363980;
    public static final int layout_book_callout = 2131363981;
    public static final int layout_callout = 2131363982;
    public static final int layout_choices = 2131363983;
    public static final int layout_connect_using_facebook = 2131363984;
    public static final int layout_connect_using_google = 2131363985;
    public static final int layout_content = 2131363986;
    public static final int layout_date = 2131363987;
    public static final int layout_edition_dashboard = 2131363988;
    public static final int layout_holder = 2131363989;
    public static final int layout_loader = 2131363990;
    public static final int layout_map_search_pin_root = 2131363991;
    public static final int layout_menu_item_bottom = 2131363992;
    public static final int layout_res_notice = 2131363993;
    public static final int layout_root = 2131363994;
    public static final int layout_sheet_transactions = 2131363995;
    public static final int layout_signup = 2131363996;
    public static final int layout_text = 2131363997;
    public static final int layout_toggle_button = 2131363998;
    public static final int leaderboard_footer_text = 2131363999;
    public static final int leaderboard_grid_item = 2131364000;
    public static final int leaderboard_individual_item = 2131364001;
    public static final int leaderboard_nocontent = 2131364002;
    public static final int leaderboard_progress_item = 2131364003;
    public static final int leaderboard_rank = 2131364004;
    public static final int leaderboard_tabs_pager = 2131364005;
    public static final int leaderboard_user_foodie_rank = 2131364006;
    public static final int leaderboard_user_foodie_rank_number = 2131364007;
    public static final int leaderboard_user_foodie_rank_text = 2131364008;
    public static final int leaderboard_user_points = 2131364009;
    public static final int leaderboard_user_snippet = 2131364010;
    public static final int leaderboard_user_stats_snippet = 2131364011;
    public static final int left = 2131364012;
    /**
     * left1TextView, left2TextView and left3TextView carry no initializer. Code must not assume
     * they follow leftArrowPos0 numerically, or follow each other.
     */
    public static final int left1TextView;
    public static final int left2TextView;
    public static final int left3TextView;
    public static final int leftArrowPos0 = 2131364016;
    public static final int leftButton = 2131364017;
    public static final int leftContainer = 2131364018;
    public static final int leftGuideline = 2131364019;
    public static final int leftHeaderImage = 2131364020;
    public static final int leftIcon = 2131364021;
    public static final int leftImage = 2131364022;
    public static final int leftImageIcon = 2131364023;
    public static final int leftItemLayout = 2131364024;
    public static final int leftListItem = 2131364025;
    public static final int leftSubtitle = 2131364026;
    /**
     * Left without an initializer, so this is not a constant expression.
     */
    public static final int leftTextViewsContainer;
    public static final int leftTitle = 2131364028;
    public static final int left_action = 2131364029;
    public static final int left_action_image_view = 2131364030;
    public static final int left_house = 2131364031;
    public static final int left_icon = 2131364032;
    public static final int left_icon_container = 2131364033;
    public static final int left_iconfont = 2131364034;
    public static final int left_image = 2131364035;
    public static final int left_text = 2131364036;
    public static final int left_title = 2131364037;
    public static final int left_view = 2131364038;
    public static final int level_covered_perc = 2131364039;
    public static final int level_icon = 2131364040;
    public static final int light = 2131364041;
    public static final int like_and_comment_view = 2131364042;
    public static final int like_and_comment_view_comments = 2131364043;
    public static final int like_and_comment_view_likes = 2131364044;
    public static final int like_button = 2131364045;
    public static final int like_count = 2131364046;
    public static final int like_icon_zgallery = 2131364047;
    public static final int like_seperator = 2131364048;
    public static final int like_snippet_count = 2131364049;
    public static final int like_snippet_heart = 2131364050;
    public static final int like_snippet_separator = 2131364051;
    public static final int like_snippet_text = 2131364052;
    public static final int liked_icon = 2131364053;
    public static final int likes_container_separater = 2131364054;
    public static final int likes_container_zgallery_separater = 2131364055;
    public static final int likes_full_progress_container = 2131364056;
    /**
     * Values continue in steps of one up to line3 (2131364059). Any new field inserted into this
     * sequence would shift the numbers of the names that follow.
     */
    public static final int line1 = 2131364057;
    public static final int line2 = 2131364058;
    public static final int line3 = 2131364059;
}
