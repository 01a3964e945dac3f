package app.resources5;

/**
 * Holds one int constant per view id, listed in alphabetical order with values rising by one per
 * entry. Each initialized field is a compile-time constant, so Java copies its value into every
 * class that reads it. Changing a value therefore only takes effect in callers after they are
 * recompiled. Code compiled earlier keeps the old number and can end up looking up a different
 * view.
 */
public final class ViewIds {

    /**
     * The numbering starts here, and each following initialized field is one higher. For example,
     * showCustom is 2131365451 + 1 = 2131365452. Reordering or inserting entries by hand breaks
     * that sequence, so each value must stay paired with its own name.
     */
    public static final int shouldApplyAlwaysTitle = 2131365451;

    public static final int showCustom = 2131365452;

    public static final int showHome = 2131365453;

    public static final int showPriceText = 2131365454;

    public static final int showTitle = 2131365455;

    public static final int show_desc = 2131365456;

    public static final int show_exact_logs = 2131365457;

    public static final int show_img = 2131365458;

    public static final int show_leaderboard_layout = 2131365459;

    public static final int show_time = 2131365460;

    public static final int show_title = 2131365461;

    public static final int showcase_action1 = 2131365462;

    public static final int showcase_button = 2131365463;

    public static final int showcase_container = 2131365464;

    public static final int showcase_description = 2131365465;

    public static final int showcase_imageview = 2131365466;

    public static final int showcase_logo_image = 2131365467;

    public static final int showcase_sub_text = 2131365468;

    public static final int showcase_title = 2131365469;

    public static final int showcase_title_text = 2131365470;

    public static final int sign_in_text = 2131365471;

    public static final int sign_up_button = 2131365472;

    public static final int simple_message_frame_layout = 2131365473;

    public static final int simple_message_relative_layout = 2131365474;

    public static final int simple_progress_frame_layout = 2131365475;

    public static final int singleTagSnippetTag = 2131365476;

    public static final int single_section_description = 2131365477;

    public static final int single_section_rating_chunk = 2131365478;

    public static final int single_section_title = 2131365479;

    public static final int single_title = 2131365480;

    public static final int single_title_container = 2131365481;

    public static final int skip_button = 2131365482;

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

    public static final int snackbar_action = 2131365493;

    public static final int snackbar_text = 2131365494;

    public static final int snap = 2131365495;

    public static final int snapMargins = 2131365496;

    public static final int snippet = 2131365497;

    public static final int snippetRv;

    public static final int snippetText = 2131365499;

    public static final int snippetViewHeader;

    public static final int snippetViewHeaderSubtitle;

    /**
     * Digits inside names such as this one are part of the identifier as declared and carry no
     * numeric meaning in this class.
     */
    public static final int snippet_37_root_container = 2131365502;

    public static final int snippet_card = 2131365503;

    public static final int snippet_container = 2131365504;

    public static final int snippet_private_container;

    public static final int snippet_refer_header = 2131365506;

    public static final int snippet_top_separator = 2131365507;

    public static final int snippet_type_13_0 = 2131365508;

    public static final int socialSnippet = 2131365509;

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

    public static final int space;

    public static final int space2 = 2131365525;

    public static final int space_around = 2131365526;

    public static final int space_between = 2131365527;

    public static final int space_evenly = 2131365528;

    public static final int space_location = 2131365529;

    public static final int space_view = 2131365530;

    public static final int spacer = 2131365531;

    public static final int spamText = 2131365532;

    public static final int special_item_discounted_price = 2131365533;

    public static final int spherical_view = 2131365534;

    public static final int spl_occasion_anniversary = 2131365535;

    public static final int spl_occasion_birthday = 2131365536;

    public static final int spl_occasion_first_time = 2131365537;

    public static final int spl_occasion_header = 2131365538;

    public static final int spl_occasion_options = 2131365539;

    public static final int split_action_bar = 2131365540;

    public static final int spread = 2131365541;

    public static final int spread_inside = 2131365542;

    public static final int squareImageView = 2131365543;

    public static final int square_media_image = 2131365544;

    public static final int src_atop = 2131365545;

    public static final int src_in = 2131365546;

    public static final int src_over = 2131365547;

    public static final int sset_country = 2131365548;

    public static final int staging = 2131365549;

    public static final int staging_server_name = 2131365550;

    public static final int staging_server_switch = 2131365551;

    public static final int standard = 2131365552;

    public static final int star1 = 2131365553;

    public static final int star2 = 2131365554;

    public static final int star3 = 2131365555;

    public static final int star4 = 2131365556;

    public static final int star5 = 2131365557;

    public static final int starPercentage = 2131365558;

    public static final int starText = 2131365559;

    public static final int star_icon = 2131365560;

    public static final int start = 2131365561;

    public static final int startBarrier = 2131365562;

    public static final int startDate = 2131365563;

    public static final int startTitle = 2131365564;

    public static final int start_barrier = 2131365565;

    public static final int start_guideline = 2131365566;

    public static final int stateAnchorPoint = 2131365567;

    public static final int stateCollapsed = 2131365568;

    public static final int stateExpanded = 2131365569;

    public static final int stateHidden = 2131365570;

    public static final int statusBarSpace = 2131365571;

    public static final int statusLayout = 2131365572;

    public static final int statusString = 2131365573;

    public static final int statusText;

    public static final int statusTextValue;

    public static final int statusValue = 2131365576;

    public static final int status_animation = 2131365577;

    public static final int status_bar_dummy = 2131365578;

    public static final int status_bar_latest_event_content = 2131365579;

    public static final int stepper = 2131365580;

    public static final int stepper_container = 2131365581;

    public static final int stepper_grid_item = 2131365582;

    public static final int stepper_menu_item = 2131365583;

    public static final int stepper_parent = 2131365584;

    public static final int stickyHeaderContainer = 2131365585;

    public static final int stickyRecyclerView = 2131365586;

    public static final int sticky_button_bottom = 2131365587;

    public static final int sticky_button_top = 2131365588;

    public static final int sticky_choose_one_snippet_type_1 = 2131365589;

    public static final int sticky_container;

    public static final int sticky_container_bottom_separator = 2131365591;

    /**
     * sticky_filter and the other sticky_* ids are ordinary entries in the same sequence. Adding a
     * new sticky_* name between them would shift every later value unless the numbers are kept
     * fixed.
     */
    public static final int sticky_filter = 2131365592;

    public static final int sticky_header = 2131365593;

    public static final int sticky_header_container = 2131365594;

    public static final int sticky_header_list_tag_changed_visibility = 2131365595;

    public static final int sticky_header_separator = 2131365596;

    public static final int sticky_include = 2131365597;

    public static final int sticky_recycler_view = 2131365598;

    public static final int stretch = 2131365599;

    public static final int strikedSubtitle = 2131365600;

    public static final int strip1 = 2131365601;

    public static final int strip2 = 2131365602;

    public static final int strip3 = 2131365603;

    public static final int strip4 = 2131365604;

    public static final int strip5 = 2131365605;

    public static final int stripCross = 2131365606;

    public static final int strokeRipple = 2131365607;

    public static final int subText = 2131365608;

    public static final int subTitle = 2131365609;

    public static final int subTitle1 = 2131365610;

    public static final int subTitle2 = 2131365611;

    public static final int subTitle3 = 2131365612;

    public static final int sub_description_text = 2131365613;

    public static final int sub_tags_rv = 2131365614;

    public static final int sub_title = 2131365615;

    public static final int sub_title_layout = 2131365616;

    public static final int subheading = 2131365617;

    public static final int sublogo = 2131365618;

    public static final int submenuarrow = 2131365619;

    public static final int submit = 2131365620;

    public static final int submitButton = 2131365621;

    public static final int submit_area = 2131365622;

    public static final int submit_button = 2131365623;

    public static final int submit_location = 2131365624;

    public static final int submit_ual = 2131365625;

    public static final int subtext = 2131365626;

    public static final int subtitile;

    public static final int subtitle;

    public static final int subtitle1;

    public static final int subtitle1Container = 2131365630;

    public static final int subtitle1Vertical = 2131365631;

    /**
     * subtitle1Container and subtitle1_container are two different constants (2131365630 and
     * 2131365632). Choosing between them depends on the spelling used where the view is declared.
     */
    public static final int subtitle1_container = 2131365632;

    public static final int subtitle1_mock = 2131365633;

    public static final int subtitle1_tag = 2131365634;

    public static final int subtitle2;

    public static final int subtitle2CopyGroup = 2131365636;

    public static final int subtitle2TextView = 2131365637;

    public static final int subtitle2Vertical = 2131365638;

    public static final int subtitle2_mock = 2131365639;

    public static final int subtitle3 = 2131365640;

    public static final int subtitle3TextView = 2131365641;

    public static final int subtitle3_mock = 2131365642;

    public static final int subtitle4 = 2131365643;

    public static final int subtitle4_suffix_icon = 2131365644;

    public static final int subtitle5 = 2131365645;

    public static final int subtitleContainer = 2131365646;

    public static final int subtitleDummy = 2131365647;

    /**
     * subtitleTV and subtitleTv differ only by case and carry different values (2131365648 and
     * 2131365650). Java names are case-sensitive, so replacing one with the other still compiles
     * but points to a different view.
     */
    public static final int subtitleTV = 2131365648;

    public static final int subtitleTextView;

    /**
     * Distinct from subtitleTV above. Keep the casing exactly as written when referring to this
     * id.
     */
    public static final int subtitleTv = 2131365650;

    public static final int subtitleView;

    public static final int subtitle_2 = 2131365652;

    public static final int subtitle_3 = 2131365653;

    public static final int subtitle_container = 2131365654;

    public static final int subtitle_layout = 2131365655;

    public static final int subtitle_tag = 2131365656;

    public static final int subtitle_textview = 2131365657;

    public static final int subtitlesVertical = 2131365658;

    public static final int subzone_name = 2131365659;

    public static final int subzone_text = 2131365660;

    public static final int success_animation_container = 2131365661;

    public static final int success_confetti = 2131365662;

    public static final int success_image = 2131365663;

    public static final int success_subtitle = 2131365664;

    public static final int success_title = 2131365665;

    public static final int suffixIcon = 2131365666;

    public static final int suffix_icon = 2131365667;

    public static final int suggest_item = 2131365668;

    public static final int suggest_name = 2131365669;

    public static final int suggested_users_no_data = 2131365670;

    public static final int summary_booking_details_header = 2131365671;

    public static final int summary_page_header = 2131365672;

    public static final int summary_res_address_header = 2131365673;

    public static final int summary_res_address_section = 2131365674;

    public static final int summary_timeline_ack = 2131365675;

    public static final int summary_timeline_con = 2131365676;

    public static final int super_add_on = 2131365677;

    public static final int surface_view = 2131365678;

    public static final int suspended_plan_container = 2131365679;

    public static final int sv_edition_invite = 2131365680;

    public static final int sv_main = 2131365681;

    public static final int swipeRefreshLayout;

    public static final int swipe_button_background = 2131365683;

    public static final int swipe_refresh_layout = 2131365684;

    public static final int swipe_text = 2131365685;

    public static final int switch_zcredit_toggle = 2131365686;

    public static final int switcherButton;

    public static final int symbolLeft = 2131365688;

    public static final int symbolRight = 2131365689;

    public static final int tab = 2131365690;

    public static final int tab1 = 2131365691;

    public static final int tab10 = 2131365692;

    public static final int tab1Title = 2131365693;

    public static final int tab2 = 2131365694;

    public static final int tab2Title = 2131365695;

    public static final int tab3 = 2131365696;

    public static final int tab3Title = 2131365697;

    public static final int tab4 = 2131365698;

    public static final int tab4Title = 2131365699;

    public static final int tab5 = 2131365700;

    public static final int tab6 = 2131365701;

    public static final int tab7 = 2131365702;

    public static final int tab8 = 2131365703;

    public static final int tab9 = 2131365704;

    public static final int tabLayout;

    public static final int tabMode = 2131365706;

    public static final int tabPageTitle;

    public static final int tab_anim_left = 2131365708;

    public static final int tab_anim_right = 2131365709;

    public static final int tab_image_left = 2131365710;

    public static final int tab_image_right = 2131365711;

    public static final int tab_layout = 2131365712;

    public static final int tab_tag = 2131365713;

    public static final int tab_title = 2131365714;

    public static final int tabbed_restaurant_root = 2131365715;

    public static final int table_finder_slot_time_text_view = 2131365716;

    public static final int tabs = 2131365717;

    public static final int tabs_layout = 2131365718;

    public static final int tag;

    public static final int tag1 = 2131365720;

    public static final int tag2 = 2131365721;

    public static final int tagBannerId = 2131365722;

    public static final int tagContainer;

    public static final int tagContainerLL = 2131365724;

    public static final int tagInputLayout = 2131365725;

    public static final int tagItem = 2131365726;

    public static final int tagLayout = 2131365727;

    public static final int tagParentView = 2131365728;

    public static final int tagPillsData = 2131365729;

    public static final int tagView;

    public static final int tagViewIcon = 2131365731;

    public static final int tagViewText = 2131365732;

    /**
     * The tag_* fields are plain ints like every other entry. Nothing in this class keeps them
     * apart from the view ids, so each value must stay unique across the whole list.
     */
    public static final int tag_accessibility_actions = 2131365733;

    public static final int tag_accessibility_clickable_spans = 2131365734;

    public static final int tag_accessibility_heading = 2131365735;

    public static final int tag_accessibility_pane_title = 2131365736;

    public static final int tag_at = 2131365737;

    public static final int tag_container = 2131365738;

    public static final int tag_discount = 2131365739;

    public static final int tag_edition_selector = 2131365740;

    public static final int tag_font_text = 2131365741;

    public static final int tag_image = 2131365742;

    public static final int tag_images_container = 2131365743;

    public static final int tag_layout = 2131365744;

    public static final int tag_qr_otp = 2131365745;

    public static final int tag_questions_section_layout = 2131365746;

    public static final int tag_rating = 2131365747;

    public static final int tag_res_rating = 2131365748;

    public static final int tag_screen_reader_focusable = 2131365749;

    public static final int tag_share_container = 2131365750;

    public static final int tag_state_description = 2131365751;

    public static final int tag_status = 2131365752;

    public static final int tag_text = 2131365753;

    public static final int tag_transition_group = 2131365754;

    public static final int tag_triangle_view = 2131365755;

    public static final int tag_unhandled_key_event_manager = 2131365756;

    public static final int tag_unhandled_key_listeners = 2131365757;

    public static final int tag_user_image = 2131365758;

    public static final int tag_user_string = 2131365759;

    public static final int tag_zomato_exclusive = 2131365760;

    public static final int tagsListLayout = 2131365761;

    public static final int tagsRV = 2131365762;

    public static final int tags_flow_layout = 2131365763;

    public static final int tags_recycler_view = 2131365764;

    public static final int tags_rv = 2131365765;

    public static final int takeAwayImage = 2131365766;

    public static final int takeAwayStatusTag = 2131365767;

    public static final int takeAwaySubtitle = 2131365768;

    public static final int takeAwayTitle = 2131365769;

    public static final int tamper_proof = 2131365770;

    public static final int taxes = 2131365771;

    public static final int taxes_text = 2131365772;

    public static final int taxes_tv = 2131365773;

    public static final int tc = 2131365774;

    public static final int template_layout = 2131365775;

    public static final int terms_checkbox;

    public static final int terms_container = 2131365777;

    public static final int terms_container_layout = 2131365778;

    public static final int terms_textview = 2131365779;

    public static final int terrain = 2131365780;

    public static final int tertiaryButton = 2131365781;

    public static final int test_build_switch = 2131365782;

    public static final int tester = 2131365783;

    public static final int text;

    public static final int text1 = 2131365785;

    public static final int text2 = 2131365786;

    public static final int text3 = 2131365787;

    public static final int text4 = 2131365788;

    public static final int text5 = 2131365789;

    public static final int textButton = 2131365790;

    public static final int textContainer = 2131365791;

    public static final int textContent = 2131365792;

    public static final int textEntryField = 2131365793;

    public static final int textLayout = 2131365794;

    public static final int textPhrase = 2131365795;

    public static final int textSpacerNoButtons = 2131365796;

    public static final int textSpacerNoTitle = 2131365797;

    public static final int textStart = 2131365798;

    public static final int textStrip = 2131365799;

    public static final int textStripLayout = 2131365800;

    public static final int textTagsContainer = 2131365801;

    public static final int textTagsContainer_mock = 2131365802;

    public static final int textView1 = 2131365803;

    public static final int textView2 = 2131365804;

    public static final int textView3 = 2131365805;

    public static final int textViewInfoHeader = 2131365806;

    public static final int textViewLevelText = 2131365807;

    public static final int textViewLevelValue = 2131365808;

    public static final int textViewNeedPointsText = 2131365809;

    public static final int textViewNeedPointsValue = 2131365810;

    public static final int textViewTotalPointsText = 2131365811;

    public static final int textViewTotalPointsValue = 2131365812;

    public static final int textWatcher = 2131365813;

    public static final int text_barrier = 2131365814;

    public static final int text_button = 2131365815;

    public static final int text_button_call_restaurant = 2131365816;

    public static final int text_button_filters = 2131365817;

    public static final int text_button_right_action = 2131365818;

    public static final int text_button_sort = 2131365819;

    public static final int text_container = 2131365820;

    public static final int text_content = 2131365821;

    public static final int text_house = 2131365822;

    public static final int text_input_field = 2131365823;

    public static final int text_input_helper_info = 2131365824;

    public static final int text_input_password_toggle = 2131365825;

    public static final int text_layout = 2131365826;

    public static final int text_layout_container = 2131365827;

    public static final int text_layout_container_dummy = 2131365828;

    public static final int text_main_terms_container = 2131365829;

    public static final int text_separator = 2131365830;

    public static final int text_view = 2131365831;

    public static final int text_view_delivery_area = 2131365832;

    public static final int text_view_delivery_title = 2131365833;

    public static final int text_view_header = 2131365834;

    public static final int text_view_subtitle = 2131365835;

    public static final int text_view_text = 2131365836;

    public static final int text_view_title = 2131365837;

    public static final int textbox_friend_tag = 2131365838;

    public static final int textinput_counter = 2131365839;

    public static final int textinput_error = 2131365840;

    public static final int textinput_helper_text = 2131365841;

    public static final int texture_container = 2131365842;

    public static final int texture_liveness = 2131365843;

    public static final int texture_view = 2131365844;

    public static final int textview_edit = 2131365845;

    public static final int textview_filters = 2131365846;

    public static final int textview_section_footer_view = 2131365847;

    public static final int thick_separator = 2131365848;

    public static final int thin = 2131365849;

    public static final int thing_proto = 2131365850;

    public static final int third_icon = 2131365851;

    public static final int third_icon_text = 2131365852;

    public static final int three = 2131365853;

    public static final int thumbnail = 2131365854;

    public static final int thumbnailName = 2131365855;

    public static final int thumbnailView = 2131365856;

    public static final int tick = 2131365857;

    public static final int tick_icon = 2131365858;

    public static final int ticketCardTypeThree1;

    public static final int ticketCardTypeThree2;

    public static final int ticketInfoHeader;

    public static final int ticketInfoHeaderLottieView = 2131365862;

    public static final int ticketInfoHeaderTitle;

    public static final int ticketView = 2131365864;

    public static final int ticket_background;

    public static final int ticket_btn_one = 2131365866;

    public static final int ticket_btn_two = 2131365867;

    public static final int ticket_button = 2131365868;

    public static final int ticket_button_container = 2131365869;

    public static final int ticket_chat_button = 2131365870;

    public static final int ticket_content = 2131365871;

    public static final int ticket_date = 2131365872;

    public static final int ticket_entry = 2131365873;

    public static final int ticket_information = 2131365874;

    public static final int ticket_list_toolbar = 2131365875;

    public static final int ticket_mini_qr = 2131365876;

    public static final int ticket_one_root = 2131365877;

    public static final int ticket_subtitle = 2131365878;

    public static final int ticket_title = 2131365879;

    public static final int tickets_list_rv = 2131365880;

    public static final int tickets_list_toolbar = 2131365881;

    public static final int tile_image = 2131365882;

    public static final int tile_text = 2131365883;

    public static final int time = 2131365884;

    public static final int timeText = 2131365885;

    public static final int time_line = 2131365886;

    public static final int timelineUserContainer = 2131365887;

    /**
     * timeline_root and time_line are unrelated entries despite sharing the word. Their values
     * (2131365888 and 2131365886) differ.
     */
    public static final int timeline_root = 2131365888;

    public static final int timeline_textbutton = 2131365889;

    public static final int timer = 2131365890;

    public static final int timerText = 2131365891;

    public static final int timestamp = 2131365892;

    public static final int timestamp_linear_layout = 2131365893;

    public static final int timestamp_relative_layout = 2131365894;

    public static final int timing = 2131365895;

    public static final int timingActionView;

    public static final int timing_description_text = 2131365897;

    public static final int timing_layout = 2131365898;

    public static final int timing_separator = 2131365899;

    public static final int timing_title_text = 2131365900;

    public static final int timing_ui_container = 2131365901;

    public static final int timings;

    public static final int tiny = 2131365903;

    public static final int tip = 2131365904;

    public static final int tip1 = 2131365905;

    public static final int tip2 = 2131365906;

    public static final int tip3 = 2131365907;

    public static final int tip4 = 2131365908;

    public static final int tip_layout = 2131365909;

    public static final int tip_title = 2131365910;

    public static final int tips_cart = 2131365911;

    public static final int title;

    public static final int title1 = 2131365913;

    public static final int title2 = 2131365914;

    public static final int titleContainer = 2131365915;

    public static final int titleDividerNoCustom = 2131365916;

    public static final int titleDummy = 2131365917;

    public static final int titleHeader = 2131365918;

    public static final int titleImage = 2131365919;

    public static final int titleStartIcon = 2131365920;

    /**
     * titleTV (2131365921) and titleTv (2131365924) are separate ids. Mixing them up compiles
     * cleanly but targets another view.
     */
    public static final int titleTV = 2131365921;

    public static final int titleText;

    public static final int titleTextView;

    /**
     * Distinct from titleTV above, which differs only in case.
     */
    public static final int titleTv = 2131365924;

    public static final int titleVertical = 2131365925;

    public static final int titleView = 2131365926;

    public static final int title_container = 2131365927;

    public static final int title_icon_font = 2131365928;

    public static final int title_image = 2131365929;

    public static final int title_label = 2131365930;

    public static final int title_layout = 2131365931;

    public static final int title_parent = 2131365932;

    public static final int title_space = 2131365933;

    public static final int title_stepper_container = 2131365934;

    public static final int title_tag = 2131365935;

    public static final int title_template = 2131365936;

    public static final int title_text = 2131365937;

    public static final int title_text_switcher = 2131365938;

    public static final int title_textview = 2131365939;

}
