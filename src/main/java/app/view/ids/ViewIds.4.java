package app.view.ids;

/**
 * Holds integer view identifiers as public static fields. The class is final, and no constructor
 * is shown, so it is only used through its static members. The fields come in two kinds with
 * different rules: compile-time constants first, then plain mutable ints.
 */
public final class ViewIds {

    /**
     * Every field in this first block is static final and set from an int literal, so each one is
     * a compile-time constant. Java copies such values into any class that reads them at compile
     * time. If a value here changes, code compiled against the old value keeps the old number
     * until it is recompiled. These fields can also be used as case labels in a switch, which the
     * non-final fields further down cannot.
     */
    public static final int image_view_holder = 2131363736;
    public static final int image_view_mastercard = 2131363737;
    public static final int image_view_pci_dss = 2131363738;
    public static final int image_view_visa = 2131363739;
    public static final int image_with_description_container = 2131363740;
    public static final int imageview = 2131363741;
    public static final int imageview_restaurant_page_header_default = 2131363743;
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
    public static final int index_entity_types = 2131363759;
    public static final int indicator = 2131363760;
    public static final int indicator_zalvorix = 2131363761;
    public static final int info = 2131363763;
    public static final int infoTextView = 2131363766;
    public static final int infoTitle = 2131363767;
    public static final int info_container = 2131363768;
    public static final int info_title = 2131363772;
    public static final int information_container = 2131363773;
    public static final int inputField = 2131363779;
    public static final int input_line = 2131363781;
    public static final int instant_message = 2131363782;
    public static final int instruction_button = 2131363783;
    public static final int intent_action = 2131363785;
    public static final int intent_activity = 2131363786;
    public static final int intent_data = 2131363787;
    public static final int intent_data_id = 2131363788;
    public static final int intent_extra_data = 2131363789;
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
     * The three button fields take consecutive values, 2131363825 to 2131363827. Nothing in this
     * class promises that, so looping from Button1 by adding one is not backed by anything shown.
     */
    public static final int itemHorizontalButtonsSnippetButton1 = 2131363825;
    public static final int itemHorizontalButtonsSnippetButton2 = 2131363826;
    public static final int itemHorizontalButtonsSnippetButton3 = 2131363827;
    /**
     * The names sort lexically, not numerically. That is why itemLine10 (2131363838), itemLine11
     * and itemLine12 come between itemLine1 (2131363837) and itemLine2 (2131363841). itemLine6 to
     * itemLine9 are not in this block at all. They are declared further down as non-final fields,
     * so the itemLine series mixes constant and mutable members.
     */
    public static final int itemLine1 = 2131363837;
    public static final int itemLine10 = 2131363838;
    public static final int itemLine11 = 2131363839;
    public static final int itemLine12 = 2131363840;
    public static final int itemLine2 = 2131363841;
    public static final int itemLine3 = 2131363842;
    public static final int itemLine4 = 2131363843;
    public static final int itemLine5 = 2131363844;
    public static final int item_attached_to_selection_layout = 2131363853;
    public static final int item_id_for_view = 2131363860;
    public static final int item_image_container = 2131363862;
    public static final int item_order_ad = 2131363866;
    public static final int item_order_address = 2131363867;
    public static final int item_order_description = 2131363868;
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
    public static final int item_order_subtitle = 2131363886;
    public static final int item_order_tag_discount = 2131363887;
    public static final int item_order_tag_zomato_exclusive = 2131363888;
    public static final int item_order_top_separator = 2131363890;
    public static final int item_order_track = 2131363891;
    public static final int item_overlay = 2131363892;
    public static final int item_restaurant_page_image_view = 2131363895;
    public static final int item_title = 2131363897;
    public static final int item_title_container = 2131363898;
    public static final int item_total_price = 2131363900;
    /**
     * This field has the same name pattern as the others. It is still just an int constant, and
     * nothing in this class says how it is used.
     */
    public static final int item_touch_helper_previous_elevation = 2131363902;
    public static final int item_variant_attached_to_selection_layout = 2131363903;
    public static final int item_view_in_list = 2131363904;
    public static final int itemsRatingRV = 2131363906;
    public static final int ivBig = 2131363913;
    public static final int ivSmall = 2131363914;
    public static final int iv_zalvorix = 2131363915;
    public static final int iv_right_edit_text_final = 2131363936;
    public static final int knownForLayout = 2131363960;
    public static final int kyc_info_root = 2131363961;
    public static final int label_cell_menu_header = 2131363964;
    public static final int labeled = 2131363965;
    public static final int large = 2131363966;
    public static final int largeLabel = 2131363967;
    public static final int large_icon = 2131363968;
    public static final int large_icon_uri = 2131363969;
    public static final int layout = 2131363973;
    public static final int layoutBottomSheetTabs = 2131363974;
    public static final int layoutVideoBaseIncludeId = 2131363975;
    public static final int layoutVideoIncludeId = 2131363977;
    public static final int layout_1 = 2131363978;
    public static final int layout_holder = 2131363989;
    public static final int layout_map_search_pin_root = 2131363991;
    public static final int layout_menu_item_bottom = 2131363992;
    public static final int layout_root = 2131363994;
    public static final int layout_text = 2131363997;
    public static final int layout_toggle_button = 2131363998;
    public static final int leaderboard_user_foodie_rank = 2131364006;
    public static final int leaderboard_user_foodie_rank_number = 2131364007;
    public static final int leaderboard_user_foodie_rank_text = 2131364008;
    public static final int left = 2131364012;
    public static final int left1TextView = 2131364013;
    public static final int left2TextView = 2131364014;
    public static final int left3TextView = 2131364015;
    public static final int leftArrowPos0 = 2131364016;
    public static final int leftGuideline = 2131364019;
    public static final int leftHeaderImage = 2131364020;
    public static final int leftIcon = 2131364021;
    public static final int leftImageIcon = 2131364023;
    public static final int leftTextViewsContainer = 2131364027;
    public static final int left_action = 2131364029;
    public static final int left_action_image_view = 2131364030;
    public static final int left_house = 2131364031;
    public static final int light = 2131364041;
    public static final int like_and_comment_view = 2131364042;
    public static final int like_and_comment_view_comments = 2131364043;
    public static final int like_and_comment_view_likes = 2131364044;
    public static final int like_snippet_count = 2131364049;
    public static final int like_snippet_heart = 2131364050;
    public static final int like_snippet_separator = 2131364051;
    public static final int like_snippet_text = 2131364052;
    public static final int line1 = 2131364057;
    public static final int line3 = 2131364059;
    public static final int linearLayout = 2131364067;
    public static final int linearLayout3 = 2131364068;
    public static final int linear_layout_container = 2131364071;
    public static final int link_textview = 2131364076;
    public static final int listMode = 2131364077;
    public static final int listViewContainer = 2131364078;
    public static final int list_container = 2131364079;
    public static final int list_item = 2131364080;
    public static final int list_view_fragment = 2131364087;
    public static final int list_view_linear_layout = 2131364088;
    public static final int list_view_no_message_view = 2131364089;
    public static final int list_view_recycler_view = 2131364090;
    public static final int ll_container = 2131364092;
    public static final int ll_container_actions = 2131364093;
    public static final int ll_container_filter = 2131364095;
    public static final int ll_container_sort = 2131364096;
    public static final int ll_inner_container = 2131364100;
    public static final int ll_rootview = 2131364101;
    public static final int ll_scroll = 2131364102;
    public static final int loader = 2131364103;
    public static final int loaderFromButtonLoader = 2131364104;
    public static final int loader_text = 2131364111;
    public static final int loading = 2131364115;
    public static final int loading_layout = 2131364117;
    public static final int loading_progressbar = 2131364118;
    public static final int location_audio_add_button = 2131364121;
    public static final int location_audio_saved_tv = 2131364127;
    public static final int location_container_top_spacing = 2131364130;
    public static final int location_dashed_underline = 2131364131;
    public static final int location_imageview = 2131364134;
    public static final int location_search_root = 2131364136;
    public static final int location_subtitle = 2131364138;
    public static final int location_title = 2131364139;
    public static final int logoIV = 2131364152;
    public static final int logoTitle = 2131364153;
    public static final int logo_image = 2131364154;
    public static final int lottieAnimationView = 2131364158;
    public static final int mainContent = 2131364162;
    public static final int main_inner_container = 2131364165;
    public static final int management_message_layout = 2131364173;
    public static final int management_message_root_layout = 2131364174;
    public static final int manual_location = 2131364177;
    public static final int manual_location_button = 2131364178;
    public static final int map_loader_container = 2131364191;
    public static final int map_options_layout = 2131364192;
    public static final int map_overlay = 2131364194;
    public static final int masked = 2131364201;
    public static final int match_global_nicknames = 2131364202;
    public static final int mediaPreviewOverlay = 2131364205;
    public static final int mediaSectionContainer = 2131364206;
    public static final int mediaSectionHeader = 2131364207;
    public static final int mediaSectionSubheader = 2131364208;
    public static final int media_actions = 2131364209;
    public static final int media_comment_section_layout = 2131364210;
    public static final int media_image = 2131364211;
    public static final int media_layout = 2131364212;
    public static final int medium = 2131364213;
    public static final int menu_box_bottom_strip = 2131364218;
    /**
     * The misspelling "postion" is part of the field name, and code refers to it exactly as
     * written. Renaming it means changing every caller.
     */
    public static final int menu_item_postion_in_screen = 2131364231;
    public static final int menu_item_title_layout = 2131364233;
    /**
     * This field uses the same "postion" spelling as menu_item_postion_in_screen. Keep the two
     * names in step if either one is ever renamed.
     */
    public static final int menu_item_variant_postion_in_screen = 2131364234;
    public static final int menu_items_frame_layout = 2131364235;
    public static final int merchant_photo_fragment_container = 2131364244;
    public static final int merchant_photos_root = 2131364245;
    public static final int merger = 2131364246;
    public static final int messageText = 2131364249;
    public static final int messageTitle = 2131364250;
    public static final int metadata = 2131364254;
    public static final int midGuideline = 2131364255;
    public static final int middle = 2131364256;
    public static final int middleContainer = 2131364257;
    public static final int middle_button = 2131364258;
    public static final int mini = 2131364260;
    public static final int mobile_details_container = 2131364262;
    public static final int mobile_edit_text = 2131364263;
    public static final int mockGradient = 2131364264;
    public static final int more_count = 2131364266;
    public static final int msg = 2131364268;
    public static final int msg_summary = 2131364269;
    public static final int mtrl_child_content_container = 2131364270;
    /**
     * This is a plain int like its neighbours. Nothing here ties it to any library beyond its
     * name.
     */
    public static final int mtrl_internal_children_alpha_tag = 2131364271;
    public static final int multiply = 2131364272;
    public static final int multitag_view = 2131364273;
    public static final int muteButton = 2131364274;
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
    public static final int never = 2131364295;
    public static final int newTag = 2131364298;
    public static final int cyraVio = 2131364301;
    public static final int nitroTextView = 2131364302;
    public static final int nitroTextView3 = 2131364303;
    public static final int nitro_follow_button = 2131364304;
    public static final int nitro_rating_view = 2131364306;
    public static final int nitro_user_snippet = 2131364308;
    public static final int no_button = 2131364310;
    public static final int no_content_layout = 2131364313;
    public static final int no_message_view = 2131364322;
    public static final int no_zomato_location_view = 2131364325;
    public static final int none = 2131364326;
    public static final int normal = 2131364328;
    public static final int notice = 2131364330;
    public static final int notification_background = 2131364331;
    public static final int notification_dot = 2131364332;
    public static final int notification_info = 2131364333;
    public static final int notification_main = 2131364334;
    public static final int notification_main_column = 2131364335;
    public static final int notification_main_column_container = 2131364336;
    public static final int nowrap = 2131364341;
    public static final int ntv_page_desc = 2131364342;
    public static final int off = 2131364348;
    public static final int offerContainer = 2131364349;
    public static final int omnibox_title_section = 2131364361;
    public static final int omnibox_url_section = 2131364362;
    public static final int on = 2131364363;
    public static final int onAttachStateChangeListener = 2131364364;
    public static final int onDateChanged = 2131364365;
    public static final int one = 2131364366;
    public static final int only_button = 2131364367;
    public static final int openingHoursHeader = 2131364370;
    public static final int openingHoursItems = 2131364371;
    public static final int option_logo = 2131364373;
    public static final int optional = 2131364374;
    public static final int optionalDummy = 2131364376;
    public static final int optionalTextView = 2131364378;
    public static final int orderStatusTV = 2131364383;
    public static final int ordering_item_bottom_container = 2131364403;
    public static final int ordering_item_key_value_container = 2131364405;
    public static final int ordering_item_seperator = 2131364406;
    public static final int original_item_attached_to_selection_layout = 2131364410;
    /**
     * This is the last constant in the block and has the highest value shown, 2131364427. Any new
     * constant placed after it in this order should keep the values ascending, so the sorted
     * layout still holds.
     */
    public static final int outer_right_action = 2131364424;
    public static final int outline = 2131364427;

    /**
     * From here on the fields are static but not final, and they have no initializer. Java sets
     * each one to 0 when the class is loaded. Until something assigns a value, every field in this
     * section is 0, so any two of them compare equal. A lookup that uses one of them before it is
     * assigned gets 0, not a distinct identifier.
     */
    public static int image_view;
    public static int image_text_tag;
    public static int imageview_menu_page_header_default;
    public static int infoText;
    public static int inner_linear_layout;
    public static int inputLayout;
    public static int instruction_root;
    public static int item_delivery_details;
    public static int item_order_discount_tag_shimmer;
    public static int item_order_status;
    public static int item_cart_description;
    public static int item_order_title;
    public static int item_added;
    public static int item_count;
    public static int item_name;
    public static int item_image;
    public static int item_image_expanded;
    public static int item_image_tag;
    public static int item_price_text;
    public static int iv_brand;
    public static int iv_fail;
    public static int iv_payment_type;
    public static int iv_restaurant_home;
    public static int inner_layout;
    /**
     * key_0 to key_3 are four separate fields, not an array. Code that wants to walk them has to
     * name each one. They all read as 0 until they are assigned.
     */
    public static int key_0;
    public static int key_1;
    public static int key_2;
    public static int key_3;
    public static int key_text;
    /**
     * The key_value_view fields share a prefix but hold separate, unrelated ints. Nothing here
     * groups them beyond the name.
     */
    public static int key_value_view_date;
    public static int key_value_view_payment;
    public static int key_value_view_phone_number;
    public static int key_value_view_order_number;
    public static int key_value_view_delivery_address;
    public static int know_more;
    public static int label;
    public static int layout_audio_player_root;
    public static int leftButton;
    public static int leftSubtitle;
    public static int leftContainer;
    public static int leftTitle;
    public static int leftImage;
    public static int lineBackground;
    public static int linearCtaLayout;
    public static int linearContainer;
    public static int lottieAnimation;
    public static int location;
    public static int locationHeaderSeperator;
    public static int location_audio_delete_button;
    public static int location_audio_header;
    public static int location_audio_instruction_subtitle2;
    public static int location_audio_instruction_subtitle3;
    public static int location_audio_play_button;
    public static int location_audio_subtitle;
    public static int location_container;
    public static int location_icon;
    public static int location_item;
    public static int logo;
    public static int loadingTitle;
    public static int line_separator;
    /**
     * The doubled "aa" in this name is part of the identifier. Callers must use it exactly as
     * spelled.
     */
    public static int lottieImageAnimaation;
    public static int link_subtitle;
    public static int linkButton;
    public static int ll_container_below_restaurant_image;
    public static int left_title;
    public static int left_image;
    public static int left_icon;
    public static int left_icon_container;
    public static int left_iconfont;
    public static int lottie_layer_name;
    public static int membership_item_image;
    public static int meals_parent;
    public static int message_container;
    public static int message;
    public static int messageContainer;
    public static int map;
    public static int map_container;
    public static int map_fr_draw;
    public static int mapview;
    public static int map_wrapper;
    public static int map_fragment_container;
    public static int map_loader;
    public static int map_fragment;
    public static int main_layout;
    public static int message_two;
    public static int middle_guideline;
    public static int message_one;
    public static int menu_container;
    public static int menu_rating;
    public static int menu_fab;
    public static int menu_dish_discount_tag;
    public static int menu_button;
    public static int menu_extra_padding;
    public static int menu_item_separator;
    public static int my_location;
    public static int marker;
    public static int max_text;
    /**
     * negative_button and negetive_button are two separate fields that differ only in spelling.
     * Both start at 0, so they are equal until one of them is assigned. Writing to one does not
     * change the other.
     */
    public static int negative_button;
    public static int neutral_button;
    public static int negetive_button;
    public static int no_location_subtitle;
    public static int no_location_title;
    public static int no_location_image;
    public static int no_promos;
    public static int nutrients_container;
    /**
     * nito_tooltip and nitro_overlay are distinct fields. The first name is used exactly as
     * spelled.
     */
    public static int nito_tooltip;
    /**
     * This mutable field, nitro_overlay, is separate from the constant cyraVio (2131364301)
     * in the first block. Despite the similar names they are different members, and they can hold
     * different values.
     */
    public static int nitro_overlay;
    public static int no_content_view;
    /**
     * The doubled word in this name is part of the identifier and is kept as written.
     */
    public static int nitro_seperator_seperator;
    public static int next_state;
    public static int ntv_page_header;
    public static int o2DdtTitle;
    public static int o2RunnerTitle;
    public static int orders_no_data_container;
    public static int obp_gradient;
    public static int order_details_description;
    public static int options;
    public static int orders_no_data_view;
    public static int offer_lottie;
    public static int old_item_price_text;
    public static int offer_tag;
    public static int order_details_header;
    public static int offer_description;
    public static int offer_container;
    public static int offer_image;
    public static int original_price;
    /**
     * out_of_stock_tag and out_of_stock_tag_dummy are two independent fields. Each reads as 0
     * until it is assigned.
     */
    public static int out_of_stock_tag;
    public static int orders_recycler_view;
    public static int out_of_stock_tag_dummy;
    public static int order_summary_item_quantity;
    public static int ordering_item_bottom_progress_bar;
    public static int order_instruction;

    /**
     * This group is also static and non-final, with the same default of 0. The blank line before
     * it only separates it visually. The rules are the same as in the block above.
     */
    public static int itemFeedCardResImage;
    public static int itemFeedCardResTitle;
    public static int itemFeedSnippetType4BgLayout;
    public static int itemFeedSnippetType3BgLayout;
    public static int itemFeedCardResSubtitle;
    public static int itemFeedSnippetType3ToggleButton;
    public static int itemFeedSnippetType1FollowCardBgLayout;
    public static int itemFeedSnippetType1FollowCardCloseIcon;
    public static int itemFeedSnippetType1FollowCardImage;
    public static int itemFeedSnippetType1FollowCardToggleButton;
    public static int itemFeedSnippetType1FollowCardSubtitle;
    public static int itemFeedSnippetType1FollowCardTitle;
    public static int itemFeedSnippetType10BgLayout;
    public static int itemFeedSnippetType10Subtitle;
    public static int itemFeedSnippetType10RightButton;
    public static int itemHorizontalButtonsSnippetBgLayout;
    public static int itemImageCollageSnippetContainer;
    /**
     * The collage fields follow a Layout-then-Image numbering scheme in their names only. The ints
     * themselves have no order, and all of them start at 0.
     */
    public static int itemImageCollageSnippetLayout1;
    public static int itemImageCollageSnippetLayout1Image1;
    public static int itemImageCollageSnippetLayout1Image2;
    public static int itemImageCollageSnippetLayout2;
    public static int itemImageCollageSnippetLayout2Image1;
    public static int itemImageCollageSnippetLayout2Image2;
    public static int itemImageCollageSnippetLayout2Image3;
    public static int itemImageCollageSnippetLayout2OverflowText;
    /**
     * itemLine6 to itemLine9 are mutable and start at 0. itemLine1 to itemLine5 and itemLine10 to
     * itemLine12 are constants in the first block. Code that treats itemLine1 to itemLine12 as one
     * series has to allow for these four being 0 until they are assigned.
     */
    public static int itemLine6;
    public static int itemLine7;
    public static int itemLine8;
    public static int itemLine9;
    public static int itemTruncatedTextSnippetTitle;
    public static int itemFeedCardDishRatingStars;
    /**
     * The numbers 1 and 2 at the end of these names are part of the identifiers. They do not point
     * into an array, and the fields are unrelated ints.
     */
    public static int items_bottom_section_subtitle1;
    public static int items_bottom_section_subtitle2;
    public static int items_bottom_section_title;
    public static int items_bottom_section_right_button;
    public static int items_bottom_section_image;
    public static int itemFeedCardDishRatingText;
    /**
     * This is the last field of the class. Like the others in this section it is 0 until something
     * assigns it.
     */
    public static int itemsList;
}
