package app.view.ids;

// Resource identifiers for views.
public final class ViewIds {
    /**
     * Each initialized value here is a compile-time constant, so the compiler copies it into every
     * class that reads it. Changing a number takes effect only after those classes are recompiled
     * too.
     */
    public static final int restaurant_photos_left_icon = 2131365084;
    /**
     * The initialized values rise in declaration order but are not always consecutive. Here the
     * step is 2131365085 - 2131365084 = 1, yet the next field jumps to 2131365087. Code must not
     * compute one id from another by adding an offset.
     */
    public static final int restaurant_photos_right_icon = 2131365085;
    public static final int restaurant_snippet = 2131365087;
    public static final int restaurant_snippet_address = 2131365088;
    public static final int restaurant_snippet_iconfont_right = 2131365089;
    public static final int restaurant_snippet_image = 2131365090;
    public static final int restaurant_snippet_name = 2131365091;
    public static final int restaurant_snippet_rating = 2131365092;
    public static final int restaurant_snippet_root = 2131365093;
    /**
     * Gaps between neighbours vary in size: 2131365096 follows 2131365093, a gap of 3. Position in
     * this list says nothing about the numeric distance between two ids.
     */
    public static final int restaurant_subtitle = 2131365096;
    public static final int restaurant_thumb_image;
    public static final int restaurant_title = 2131365100;
    /**
     * retryButton and retry_button differ only in case and underscore, and they are separate
     * fields. Code that looks up one does not match a view tagged with the other.
     */
    public static final int retryButton = 2131365102;
    public static final int retry_button;
    public static final int revealed_container = 2131365104;
    public static final int revealed_title;
    public static final int revealed_view = 2131365106;
    public static final int reverse = 2131365107;
    public static final int reviewCount;
    public static final int reviewFlowViewPager = 2131365113;
    public static final int reviewText;
    public static final int review_button;
    public static final int review_follow_button = 2131365136;
    public static final int review_follow_button_layout = 2131365137;
    public static final int review_impression_count = 2131365141;
    public static final int review_photos = 2131365148;
    public static final int review_photos_grid = 2131365149;
    public static final int review_section_root = 2131365150;
    public static final int review_snippet_review_text = 2131365154;
    public static final int review_snippet_review_time = 2131365155;
    public static final int review_tags_container = 2131365156;
    public static final int review_tags_container_layout = 2131365157;
    public static final int review_text_layout = 2131365159;
    public static final int review_text_snippet = 2131365160;
    public static final int review_toast_snippet = 2131365162;
    public static final int review_view_container;
    public static final int review_with_user = 2131365164;
    public static final int reviewsText = 2131365165;
    public static final int rewindIcon;
    /**
     * Some names here look like flag or mode words rather than view names, but they are declared
     * the same way as the rest. Each is just an int constant.
     */
    public static final int rfc822 = 2131365167;
    public static final int ribbonEnd = 2131365168;
    public static final int riderFeedbackFlexLayout;
    public static final int riderHistory = 2131365171;
    public static final int riderRatingOrders = 2131365172;
    public static final int rider_call_button = 2131365173;
    public static final int rider_free_call;
    public static final int rider_image_rating = 2131365175;
    public static final int rider_phone_call;
    public static final int right = 2131365177;
    public static final int rightAction;
    public static final int rightArrowPos0 = 2131365180;
    public static final int rightBottomImage = 2131365181;
    public static final int rightButton;
    public static final int rightContainer = 2131365184;
    public static final int rightGuideline = 2131365185;
    public static final int rightIcon = 2131365186;
    public static final int rightImage;
    public static final int rightImageBarrier = 2131365188;
    public static final int rightImageIcon = 2131365189;
    public static final int rightInfoContainer = 2131365190;
    public static final int rightLabel;
    public static final int rightSubtitle = 2131365194;
    public static final int rightText = 2131365195;
    public static final int rightTextView = 2131365196;
    public static final int rightTitle = 2131365197;
    public static final int rightTopImage = 2131365198;
    public static final int right_action_button = 2131365199;
    public static final int right_barrier;
    public static final int right_bottom_image;
    public static final int right_button;
    public static final int right_container = 2131365203;
    public static final int right_icon;
    public static final int right_iconfont;
    public static final int right_image;
    public static final int right_info_container = 2131365207;
    public static final int right_info_title = 2131365208;
    public static final int right_side = 2131365209;
    public static final int right_text;
    public static final int right_title;
    public static final int ripple_background;
    public static final int ripple_layout;
    /**
     * The rn_ group takes consecutive values 2131365218 through 2131365226, nine ids, with no gaps
     * inside the group.
     */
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
    public static final int rootContainer;
    /**
     * rootContainer, rootContainerView, root_container and root_view are four distinct fields.
     * Pick the one whose value the layout actually uses, not one with a similar name.
     */
    public static final int rootContainerView = 2131365229;
    public static final int rootLL = 2131365230;
    public static final int rootLayout = 2131365231;
    public static final int root_cart_activity = 2131365233;
    public static final int root_container;
    public static final int root_frame_layout;
    public static final int root_layout = 2131365237;
    public static final int root_menu_item;
    public static final int root_nocontent = 2131365239;
    public static final int root_page_header;
    public static final int root_progressview = 2131365241;
    public static final int root_recyclerview;
    public static final int root_showcase_layout = 2131365245;
    public static final int root_view = 2131365246;
    public static final int rounded = 2131365247;
    public static final int roundedImageView = 2131365248;
    public static final int rounded_dashed = 2131365249;
    public static final int rounded_outline = 2131365252;
    /**
     * row is 2131365253 and row_reverse is 2131365255, so ids two apart can belong to unrelated
     * entries.
     */
    public static final int row = 2131365253;
    public static final int row_reverse = 2131365255;
    public static final int rows;
    public static final int rv;
    public static final int rv_cart;
    public static final int rv_combo;
    public static final int rv_country = 2131365267;
    public static final int satellite = 2131365283;
    public static final int saveButton = 2131365284;
    public static final int savePriceLayout;
    public static final int savePriceLayoutDummy;
    public static final int save_address_container;
    public static final int save_amount;
    public static final int save_changes_button;
    public static final int save_image_matrix = 2131365291;
    public static final int save_non_transition_alpha = 2131365292;
    public static final int save_price_dummy;
    public static final int save_scale_type = 2131365294;
    public static final int saving_text;
    public static final int scallop = 2131365296;
    public static final int scratch_bottom_strip_container;
    public static final int scratch_fragment_container;
    public static final int scratch_view;
    public static final int scratchview;
    public static final int scratchviewcontainer;
    public static final int screen = 2131365303;
    public static final int scrollIndicatorDown = 2131365305;
    public static final int scrollIndicatorUp = 2131365306;
    public static final int scrollView = 2131365307;
    public static final int scroll_container;
    public static final int scroll_view = 2131365309;
    public static final int scrollable = 2131365311;
    public static final int scrollable_header = 2131365312;
    public static final int scrolling_container = 2131365313;
    public static final int scrollview_nutrients_container;
    public static final int searchBar;
    public static final int searchCyraVio;
    public static final int search_app_bar_layout;
    public static final int search_badge = 2131365319;
    public static final int search_bar;
    public static final int search_bar_bottom_spacing = 2131365321;
    public static final int search_bar_top_spacing;
    public static final int search_button = 2131365323;
    public static final int search_close_btn = 2131365324;
    public static final int search_container;
    public static final int search_edit_frame = 2131365326;
    public static final int search_edit_text;
    public static final int search_fragment_container;
    public static final int search_go_btn = 2131365330;
    public static final int search_here_button = 2131365331;
    public static final int search_icon;
    public static final int search_mag_icon = 2131365333;
    public static final int search_plate = 2131365335;
    public static final int search_recyclerview;
    public static final int search_src_text = 2131365337;
    public static final int search_voice_btn = 2131365338;
    public static final int secondImageTag;
    public static final int second_avatar;
    public static final int second_button = 2131365345;
    public static final int second_icon = 2131365347;
    public static final int second_icon_text = 2131365348;
    public static final int second_title_switcher = 2131365351;
    public static final int second_view = 2131365352;
    public static final int secondaryButton;
    public static final int secondaryDescriptionText = 2131365354;
    public static final int secondary_layout = 2131365356;
    public static final int sectionHeader = 2131365358;
    public static final int sectionHeaderTitle;
    public static final int sectionHeaderTv = 2131365360;
    public static final int sectionItem1 = 2131365361;
    public static final int sectionItem2 = 2131365362;
    public static final int section_footer = 2131365364;
    public static final int section_header_textview = 2131365367;
    public static final int section_right_icon = 2131365368;
    public static final int section_separator = 2131365369;
    public static final int section_subtitle = 2131365370;
    public static final int section_subtitle_separator = 2131365371;
    public static final int section_title;
    public static final int section_title_image = 2131365373;
    public static final int sectionsDataRV = 2131365374;
    public static final int seeAll = 2131365375;
    public static final int seeAllTV = 2131365377;
    /**
     * seekBar and seekbar differ only in letter case. Java treats them as two separate constants
     * with the values 2131365378 and 2131365379.
     */
    public static final int seekBar = 2131365378;
    public static final int seekbar = 2131365379;
    public static final int seekbarTime = 2131365380;
    public static final int select_bank_header = 2131365381;
    public static final int select_bank_options = 2131365382;
    public static final int select_dialog_listview = 2131365383;
    public static final int select_location_container;
    public static final int selected;
    public static final int selectedTick;
    public static final int semibold = 2131365389;
    public static final int sending_order_tv;
    public static final int sep = 2131365392;
    public static final int sep_subtitle = 2131365393;
    public static final int separator;
    public static final int separator1;
    public static final int separator2;
    public static final int separator3;
    public static final int separator_1 = 2131365398;
    public static final int separator_zalvorix = 2131365399;
    public static final int separator_both_side_indent = 2131365400;
    public static final int separator_dashed;
    public static final int separator_end_to_end = 2131365403;
    public static final int separator_home_infinity = 2131365404;
    public static final int separator_left_indent = 2131365405;
    public static final int separator_root;
    public static final int separator_view = 2131365407;
    public static final int seperator;
    public static final int server_fab;
    public static final int serviceability_icon = 2131365410;
    public static final int shadowUp = 2131365412;
    public static final int share;
    public static final int shareButton;
    public static final int share_action_container = 2131365415;
    public static final int share_button_layout;
    public static final int share_content;
    public static final int share_msg;
    public static final int share_msg_subtext;
    public static final int share_progress = 2131365421;
    public static final int share_promo_button;
    public static final int share_promo_container = 2131365423;
    public static final int share_text = 2131365424;
    public static final int sheet = 2131365425;
    public static final int shimmerHomeHeaderBarrier = 2131365430;
    public static final int shimmerView;
    public static final int shimmer_cart_payment;
    public static final int shimmer_crystal_layout;
    public static final int shimmer_slots = 2131365441;
    public static final int shimmer_stepper = 2131365442;
    public static final int shimmer_time_one = 2131365443;
    public static final int shimmer_tooplbar = 2131365446;
    public static final int shimmer_view = 2131365447;
    public static final int shimmer_view_toolbar;
    public static final int shine;
    public static final int shortcut = 2131365450;
    public static final int shouldApplyAlwaysTitle;
    public static final int showCustom = 2131365452;
    public static final int showHome = 2131365453;
    public static final int showTitle = 2131365455;
    public static final int showcase_action1 = 2131365462;
    public static final int showcase_button = 2131365463;
    public static final int showcase_container = 2131365464;
    public static final int showcase_description = 2131365465;
    public static final int showcase_imageview = 2131365466;
    public static final int showcase_logo_image = 2131365467;
    public static final int showcase_title = 2131365469;
    public static final int sign_up_button = 2131365472;
    public static final int simple_message_frame_layout = 2131365473;
    public static final int simple_message_relative_layout = 2131365474;
    public static final int simple_progress_frame_layout = 2131365475;
    public static final int singleTagSnippetTag = 2131365476;
    public static final int single_section_rating_chunk = 2131365478;
    public static final int single_title = 2131365480;
    public static final int single_title_container = 2131365481;
    public static final int sliderDots = 2131365483;
    public static final int small = 2131365484;
    public static final int smallLabel = 2131365485;
    public static final int small_icon = 2131365486;
    public static final int small_image1 = 2131365487;
    public static final int small_image1_collapsed = 2131365488;
    public static final int small_image2 = 2131365489;
    public static final int small_image2_collapsed = 2131365490;
    public static final int small_image3 = 2131365491;
    public static final int small_image3_collapsed = 2131365492;
    /**
     * snackbar_action and snackbar_text are adjacent values, 2131365493 and 2131365494. Any
     * comparison between them should still use the named fields, not the literal numbers.
     */
    public static final int snackbar_action = 2131365493;
    public static final int snackbar_text = 2131365494;
    public static final int snippet_37_root_container = 2131365502;
    public static final int snippet_card = 2131365503;
    public static final int snippet_top_separator = 2131365507;
    public static final int social_action_layout = 2131365510;
    public static final int social_comment_layout = 2131365511;
    public static final int social_share_layout = 2131365512;
    public static final int social_snippet = 2131365513;
    public static final int social_snippet_comment_icon = 2131365514;
    public static final int social_snippet_comment_text = 2131365515;
    public static final int social_snippet_like_container = 2131365516;
    public static final int social_snippet_like_icon = 2131365517;
    public static final int social_snippet_like_text = 2131365518;
    public static final int social_snippet_share_icon = 2131365519;
    public static final int social_snippet_share_text = 2131365520;
    public static final int software = 2131365521;
    public static final int solid = 2131365522;
    public static final int sort_icon = 2131365523;
    public static final int space = 2131365524;
    public static final int space2 = 2131365525;
    public static final int space_around = 2131365526;
    public static final int space_between = 2131365527;
    public static final int space_evenly = 2131365528;
    public static final int space_location = 2131365529;
    public static final int space_view = 2131365530;
    public static final int spacer = 2131365531;
    public static final int special_item_discounted_price;
    public static final int spherical_view = 2131365534;
    public static final int split_action_bar = 2131365540;
    public static final int spread = 2131365541;
    public static final int spread_inside = 2131365542;
    public static final int squareImageView = 2131365543;
    public static final int square_media_image = 2131365544;
    public static final int src_atop = 2131365545;
    public static final int src_in = 2131365546;
    public static final int src_over = 2131365547;
    public static final int sset_country = 2131365548;
    public static final int standard = 2131365552;
    /**
     * star1 through star5 run consecutively from 2131365553 to 2131365557. Their order matches the
     * digit in each name, but nothing here requires that to stay true.
     */
    public static final int star1 = 2131365553;
    public static final int star2 = 2131365554;
    public static final int star3 = 2131365555;
    public static final int star4 = 2131365556;
    public static final int star5 = 2131365557;
    public static final int star_icon = 2131365560;
    public static final int start = 2131365561;
    public static final int startBarrier = 2131365562;
    public static final int startTitle = 2131365564;
    public static final int start_barrier;
    public static final int start_guideline;
    public static final int statusBarSpace;
    public static final int statusText = 2131365574;
    public static final int status_bar_dummy = 2131365578;
    public static final int status_bar_latest_event_content = 2131365579;
    public static final int stepper = 2131365580;
    public static final int stepper_container = 2131365581;
    public static final int stepper_grid_item;
    public static final int stepper_menu_item;
    public static final int stepper_parent = 2131365584;
    public static final int stickyHeaderContainer;
    public static final int stickyRecyclerView;
    public static final int sticky_choose_one_snippet_type_1;
    public static final int sticky_container;
    public static final int sticky_container_bottom_separator = 2131365591;
    public static final int sticky_filter;
    public static final int sticky_header;
    public static final int sticky_header_list_tag_changed_visibility = 2131365595;
    public static final int sticky_header_separator;
    public static final int sticky_include = 2131365597;
    public static final int stretch = 2131365599;
    /**
     * strip1 through strip5 are consecutive, 2131365601 to 2131365605. stripCross follows directly
     * at 2131365606.
     */
    public static final int strip1 = 2131365601;
    public static final int strip2 = 2131365602;
    public static final int strip3 = 2131365603;
    public static final int strip4 = 2131365604;
    public static final int strip5 = 2131365605;
    public static final int stripCross = 2131365606;
    public static final int strokeRipple = 2131365607;
    public static final int subText;
    public static final int subTitle;
    public static final int subTitle1 = 2131365610;
    public static final int subTitle2 = 2131365611;
    public static final int subTitle3 = 2131365612;
    public static final int sub_description_text;
    public static final int sub_title;
    public static final int sub_title_layout;
    public static final int sublogo = 2131365618;
    public static final int submenuarrow = 2131365619;
    public static final int submit = 2131365620;
    public static final int submitButton = 2131365621;
    public static final int submit_area = 2131365622;
    public static final int submit_button = 2131365623;
    public static final int subtext;
    public static final int subtitle;
    public static final int subtitle1;
    public static final int subtitle1Container = 2131365630;
    public static final int subtitle1Vertical;
    public static final int subtitle1_container;
    public static final int subtitle1_mock = 2131365633;
    public static final int subtitle1_tag;
    public static final int subtitle2;
    public static final int subtitle2CopyGroup = 2131365636;
    public static final int subtitle2TextView = 2131365637;
    public static final int subtitle2Vertical;
    public static final int subtitle2_mock = 2131365639;
    public static final int subtitle3;
    public static final int subtitle3TextView = 2131365641;
    public static final int subtitle3_mock = 2131365642;
    public static final int subtitle4;
    public static final int subtitle4_suffix_icon = 2131365644;
    public static final int subtitle5;
    public static final int subtitleContainer = 2131365646;
    public static final int subtitleDummy = 2131365647;
    public static final int subtitleTV;
    public static final int subtitleTextView = 2131365649;
    public static final int subtitleTv = 2131365650;
    public static final int subtitle_2;
    public static final int subtitle_3;
    public static final int subtitle_container;
    public static final int subtitle_layout = 2131365655;
    public static final int subtitle_tag;
    public static final int subtitle_textview;
    public static final int subtitlesVertical = 2131365658;
    public static final int subzone_text;
    public static final int success_confetti;
    public static final int success_image;
    public static final int suffixIcon = 2131365666;
    public static final int suggest_item = 2131365668;
    public static final int super_add_on;
    public static final int surface_view = 2131365678;
    public static final int swipe_button_background = 2131365683;
    public static final int swipe_refresh_layout;
    public static final int swipe_text = 2131365685;
    public static final int switch_zcredit_toggle;
    public static final int symbolLeft = 2131365688;
    public static final int symbolRight = 2131365689;
    public static final int tab;
    /**
     * The tab ids do not follow numeric name order. tab10 is 2131365692, between tab1 (2131365691)
     * and tab2 (2131365694). Iterating tabs by id value would not give 1, 2, 3 order.
     */
    public static final int tab1 = 2131365691;
    public static final int tab10 = 2131365692;
    /**
     * tab2 through tab5 step by 2 (2131365694, 2131365696, 2131365698, 2131365700), while tab5
     * through tab9 step by 1. The ids cannot be derived from the tab number.
     */
    public static final int tab2 = 2131365694;
    public static final int tab3 = 2131365696;
    public static final int tab4 = 2131365698;
    public static final int tab5 = 2131365700;
    public static final int tab6 = 2131365701;
    public static final int tab7 = 2131365702;
    public static final int tab8 = 2131365703;
    public static final int tab9 = 2131365704;
    public static final int tabLayout;
    public static final int tabMode = 2131365706;
    public static final int tab_anim_left = 2131365708;
    public static final int tab_anim_right = 2131365709;
    public static final int tab_image_left = 2131365710;
    public static final int tab_image_right = 2131365711;
    public static final int tab_layout;
    public static final int tab_tag = 2131365713;
    public static final int tab_title = 2131365714;
    public static final int tabs = 2131365717;
    public static final int tabs_layout;
    public static final int tag;
    public static final int tag1;
    public static final int tag2 = 2131365721;
    public static final int tagBannerId = 2131365722;
    public static final int tagContainer;
    public static final int tagInputLayout = 2131365725;
    public static final int tagItem = 2131365726;
    public static final int tagLayout;
    public static final int tagParentView;
    public static final int tagPillsData = 2131365729;
    public static final int tagView;
    public static final int tagViewIcon;
    public static final int tagViewText;
    /**
     * The tag_accessibility_ entries are consecutive, 2131365733 through 2131365736. As int
     * constants they can serve as keys wherever an int id is expected.
     */
    public static final int tag_accessibility_actions = 2131365733;
    public static final int tag_accessibility_clickable_spans = 2131365734;
    public static final int tag_accessibility_heading = 2131365735;
    public static final int tag_accessibility_pane_title = 2131365736;
    public static final int tag_discount;
    public static final int tag_font_text = 2131365741;
    public static final int tag_image;
    public static final int tag_images_container;
    public static final int tag_layout = 2131365744;
    public static final int tag_questions_section_layout = 2131365746;
    public static final int tag_screen_reader_focusable = 2131365749;
    public static final int tag_state_description = 2131365751;
    public static final int tag_text;
    public static final int tag_transition_group = 2131365754;
    public static final int tag_triangle_view = 2131365755;
    /**
     * tag_unhandled_key_event_manager and tag_unhandled_key_listeners are distinct adjacent ids,
     * 2131365756 and 2131365757. Each needs its own key and must not be swapped.
     */
    public static final int tag_unhandled_key_event_manager = 2131365756;
    public static final int tag_unhandled_key_listeners = 2131365757;
    public static final int tag_user_image = 2131365758;
    public static final int tag_zomato_exclusive;
    public static final int tagsRV;
    public static final int tags_recycler_view;
    public static final int takeAwayImage = 2131365766;
    public static final int takeAwayStatusTag = 2131365767;
    public static final int takeAwaySubtitle = 2131365768;
    public static final int takeAwayTitle = 2131365769;
    public static final int tamper_proof;
    public static final int taxes_text;
    public static final int tc = 2131365774;
    public static final int template_layout = 2131365775;
    public static final int terrain = 2131365780;
    public static final int tertiaryButton;
    public static final int tester = 2131365783;
    public static final int text;
    public static final int text1;
    public static final int text2;
    public static final int text3;
    public static final int text4;
    public static final int text5;
    /**
     * textButton is the highest value shown, 2131365790. All initialized values here lie between
     * 2131365084 and 2131365790, a span of 706, which fits easily in an int.
     */
    public static final int textButton = 2131365790;
}
