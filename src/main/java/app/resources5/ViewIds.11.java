package app.resources5;

/**
 * Holds int ids for views, one public static final field per id. Two kinds of field sit side by
 * side. Fields given a literal where they are declared are compile-time constants, so any class
 * that reads them gets the number copied into its own bytecode, and changing one here does not
 * reach callers until they are recompiled. Fields declared without a value are blank finals that
 * the static block below fills in. Code that reads those goes through the field at run time, but
 * it cannot use them as switch case labels or in other places that need a constant expression.
 */
public final class ViewIds {
    /**
     * From here down to rightButton every field is a blank final. Java requires each one to be
     * assigned exactly once in the static initializer. Removing its assignment below, or assigning
     * it twice, stops the class from compiling, so add or delete a field and its assignment
     * together.
     */
    public static final int actionButton;
    public static final int actionItem;
    public static final int app_bar_layout;
    public static final int backButton;
    public static final int backButtonOverlay;
    public static final int backIcon;
    public static final int backgroundImage;
    public static final int body_pretitle;
    public static final int body_subtitle;
    public static final int body_title;
    public static final int bottomButton;
    public static final int bottomSheetContainer;
    public static final int bottom_button;
    public static final int bottom_button_layout;
    public static final int btnParent;
    public static final int button;
    public static final int button2;
    public static final int buttonContainer;
    public static final int callIcon;
    public static final int capsule;
    public static final int cardTag;
    public static final int cartButton;
    public static final int cartButtonContainer;
    public static final int centerTextView;
    public static final int close;
    public static final int closeButton;
    public static final int collapsedSheetTextView;
    public static final int collapsedSheetTitle;
    public static final int collapsedViewGroup;
    public static final int collapsingToolbarView;
    public static final int collection_details_rv;
    public static final int contact1;
    public static final int contact2;
    public static final int containerLayout;
    public static final int contentContainer;
    public static final int coordinator;
    public static final int copy_button;
    public static final int crossButton;
    public static final int date;
    public static final int dateLayout;
    public static final int dealsChatButton;
    public static final int deliveryTag;
    public static final int deliveryVotes;
    public static final int deliveryVotesText;
    public static final int desc;
    public static final int description;
    public static final int diningTag;
    public static final int diningVotes;
    public static final int diningVotesText;
    public static final int direction_button;
    public static final int dish_rating_count_delivery;
    public static final int dish_rating_count_dining;
    public static final int dummy_container;
    public static final int enable_all_icon;
    public static final int enable_icon;
    public static final int et_isd;
    public static final int eventImage;
    public static final int eventNameTag;
    public static final int eventTags;
    public static final int expandedSheetButton;
    public static final int expandedSheetInputContainer;
    public static final int expandedSheetTitle;
    public static final int expandedViewGroup;
    public static final int faw_content_frame_layout;
    public static final int flashButton;
    public static final int floatingBarBlurView;
    public static final int footerComposite;
    public static final int footerText;
    public static final int fragment_holder;
    public static final int genericCartButton;
    public static final int gold_gradient_image;
    public static final int guestsData;
    public static final int head_subtitle;
    public static final int head_title;
    public static final int header;
    public static final int headerTitleAction;
    public static final int home_recycler_view;
    public static final int icon;
    public static final int iconImage;
    public static final int iconImageView;
    public static final int icon_view;
    public static final int image;
    public static final int itemCount;
    public static final int labelText;
    public static final int lav_confirmation;
    public static final int left1TextView;
    public static final int left2TextView;
    public static final int left3TextView;
    public static final int leftTextViewsContainer;
    public static final int line_separator;
    public static final int loader_container;
    public static final int loader_layout_1;
    public static final int loader_layout_2;
    public static final int loader_loader;
    public static final int loader_text_view;
    public static final int loader_text_view_base;
    public static final int location_container;
    public static final int location_icon;
    public static final int lottieAnimationView;
    public static final int main_lottie;
    public static final int membershipRV;
    public static final int membershipText;
    public static final int month;
    public static final int ncv_overlay;
    public static final int negative_button;
    public static final int newCartButton;
    public static final int noContentView;
    public static final int no_content_view;
    public static final int no_reviews_found_container;
    public static final int note_container;
    public static final int notification_recycler_view;
    public static final int notifyMeButton;
    public static final int offerLogoImage;
    public static final int offerLogoImage1;
    public static final int offerText;
    public static final int optionalContainer;
    public static final int optionalSubtitle;
    public static final int optionalTitle;
    public static final int overlay;
    public static final int overlayContainer;
    public static final int overlayQR;
    public static final int pageTitle;
    public static final int pg_failure;
    public static final int phone_container;
    public static final int pills_recyclerview;
    public static final int positive_button;
    public static final int preTitle;
    public static final int preview;
    public static final int primaryButton;
    public static final int processingPaymentText;
    public static final int profileImage;
    public static final int progress;
    public static final int progressBar;
    public static final int progressContainer;
    public static final int ratingBar;
    public static final int ratingHeaderV2DeliveryUnderline;
    public static final int ratingHeaderV2DiningUnderline;
    public static final int ratingParentLL;
    public static final int recyclerView;
    public static final int recycler_view;
    public static final int refreshOverlay;
    public static final int refreshProgressContainer;
    public static final int removeAllFiltersContainer;
    public static final int remove_all_button;
    public static final int resRatingBlurContainerRoot;
    public static final int resRatingBlurView;
    public static final int restaurantAddress;
    public static final int restaurantItemTitle;
    public static final int restaurantName;
    public static final int reviewPhotoUploadProgressActionContainer;
    public static final int reviewPhotoUploadProgressBar;
    public static final int reviewPhotoUploadProgressBottomSeparator;
    public static final int reviewPhotoUploadProgressCancel;
    public static final int rightButton;
    /**
     * The fields given literals from here on rise by exactly one per line in declaration order.
     * For example, vertical_button_layout is 2131366384 and vertical_plan_container is 2131366385.
     * Inserting, removing or renumbering one of them by hand shifts that pattern, and two fields
     * could end up with the same id.
     */
    public static final int vertical_button_layout = 2131366384;
    public static final int vertical_plan_container = 2131366385;
    public static final int vertical_secondary_subtitle = 2131366386;
    public static final int vertical_separator = 2131366387;
    public static final int vertical_separator_2 = 2131366388;
    public static final int vertical_subtitle = 2131366389;
    public static final int videoDescriptionX = 2131366390;
    public static final int videoSnippet = 2131366391;
    public static final int videoSnippetParent = 2131366392;
    public static final int videoSubtitle = 2131366393;
    public static final int videoTitleX = 2131366394;
    public static final int video_frame = 2131366395;
    public static final int video_layout = 2131366396;
    public static final int video_subtitle = 2131366397;
    public static final int video_title = 2131366398;
    public static final int view = 2131366399;
    public static final int view1Strip2 = 2131366400;
    public static final int view5 = 2131366401;
    public static final int viewPager = 2131366402;
    public static final int viewPagerCustomDuration = 2131366403;
    public static final int viewPagerType3Image = 2131366404;
    public static final int viewPagerType3Subtitle = 2131366405;
    public static final int viewPagerType3Title = 2131366406;
    public static final int viewPagerType4Image = 2131366407;
    public static final int viewPagerType4Subtitle = 2131366408;
    public static final int viewPagerType4Title = 2131366409;
    public static final int viewStub = 2131366410;
    public static final int viewTransactionZButton = 2131366411;
    /**
     * This blank final sits in the middle of the literal run. It is set in the static block to
     * 2131366412, the one value missing between viewTransactionZButton (2131366411) and
     * view_details (2131366413). Giving it a different number leaves that gap open and may collide
     * with another id.
     */
    public static final int view_cart_shadow;
    public static final int view_details = 2131366413;
    public static final int view_edit_comment = 2131366414;
    public static final int view_edit_comment_text = 2131366415;
    public static final int view_edit_header_text = 2131366416;
    public static final int view_edition_dummy = 2131366417;
    public static final int view_events = 2131366418;
    public static final int view_events_title = 2131366419;
    public static final int view_flipper = 2131366420;
    public static final int view_footer = 2131366421;
    public static final int view_offset_helper = 2131366422;
    public static final int view_one = 2131366423;
    public static final int view_order_btn = 2131366424;
    public static final int view_order_status = 2131366425;
    /**
     * Like view_cart_shadow, this gets its value in the static block. That value is 2131366426,
     * which fills the step between view_order_status (2131366425) and view_pager_container
     * (2131366427).
     */
    public static final int view_pager;
    public static final int view_pager_container = 2131366427;
    public static final int view_pager_indicator = 2131366428;
    public static final int view_pager_offset = 2131366429;
    public static final int view_stub_ncv_import = 2131366430;
    public static final int view_stub_shimmer_import = 2131366431;
    public static final int view_switcher = 2131366432;
    public static final int view_tag = 2131366433;
    public static final int view_tag_instance_handle = 2131366434;
    public static final int view_tag_native_id = 2131366435;
    /**
     * This and the next field get 2131366436 and 2131366437 from the static block, filling the two
     * steps between view_tag_native_id (2131366435) and view_two (2131366438).
     */
    public static final int view_toolbar_dummy;
    public static final int view_toolbar_gradient_status_bar;
    public static final int view_two = 2131366438;
    /**
     * Set in the static block to 2131366439, between view_two (2131366438) and viewpager_zalvorix
     * (2131366440). Note that view_pager, viewpager and viewPager are three separate fields with
     * three separate ids, so a lookup must use the exact spelling.
     */
    public static final int viewpager;
    public static final int viewpager_zalvorix = 2131366440;
    public static final int viewpager_container = 2131366441;
    public static final int viewpager_photos = 2131366442;
    public static final int visible = 2131366443;
    public static final int visible_removing_fragment_view_tag = 2131366444;
    public static final int visit_bg_progress_bar = 2131366445;
    public static final int visit_progress_bar = 2131366446;
    public static final int visit_progress_container = 2131366447;
    public static final int visit_progress_subtitle = 2131366448;
    public static final int visit_progress_title = 2131366449;
    public static final int voip_call_answer_button = 2131366450;
    public static final int voip_call_answer_layout = 2131366451;
    public static final int voip_call_buttons_layout = 2131366452;
    public static final int voip_call_end_button = 2131366453;
    public static final int voip_call_end_layout = 2131366454;
    public static final int voip_call_header = 2131366455;
    public static final int voip_call_mute_text = 2131366456;
    public static final int voip_call_speaker_text = 2131366457;
    public static final int voip_call_status = 2131366458;
    public static final int voip_call_status_layout = 2131366459;
    public static final int voip_call_time = 2131366460;
    public static final int voip_callee_image = 2131366461;
    public static final int voip_callee_layout = 2131366462;
    public static final int voip_callee_name = 2131366463;
    public static final int voip_callee_type = 2131366464;
    public static final int voip_empty_layout = 2131366465;
    public static final int voip_label_tv = 2131366466;
    public static final int voip_mute_button = 2131366467;
    public static final int voip_mute_layout = 2131366468;
    public static final int voip_speaker_button = 2131366469;
    public static final int voip_speaker_layout = 2131366470;
    public static final int voip_zomato_logo = 2131366471;
    public static final int votes = 2131366472;
    public static final int voucher_code = 2131366473;
    public static final int vp_booking = 2131366474;
    public static final int wallet_history_recyclerview = 2131366475;
    public static final int wallet_history_separator = 2131366476;
    public static final int wallet_nocontent = 2131366477;
    public static final int wallet_progressview = 2131366478;
    public static final int wallet_recharge_add_amount_layout = 2131366479;
    public static final int wallet_recharge_amount = 2131366480;
    public static final int wallet_recharge_header = 2131366481;
    public static final int wallet_recharge_page_desc = 2131366482;
    public static final int wallet_recharge_pay = 2131366483;
    public static final int webView = 2131366484;
    public static final int webView1 = 2131366485;
    public static final int web_view = 2131366486;
    public static final int web_view_overlay = 2131366487;
    public static final int website = 2131366488;
    public static final int webview = 2131366489;
    public static final int webview_app_blocker = 2131366490;
    public static final int webview_switch = 2131366491;
    public static final int weekDayLayout = 2131366492;
    public static final int when_playing = 2131366493;
    public static final int wide = 2131366494;
    public static final int wide_button_container = 2131366495;
    public static final int window = 2131366496;
    public static final int winecellar_base_url = 2131366497;
    public static final int winecellar_password = 2131366498;
    public static final int winecellar_username = 2131366499;
    public static final int withText = 2131366500;
    public static final int working_description = 2131366501;
    public static final int working_title = 2131366502;
    public static final int wrap = 2131366503;
    public static final int wrap_content = 2131366504;
    public static final int wrap_reverse = 2131366505;
    public static final int writeReviewActin = 2131366506;
    public static final int write_a_review = 2131366507;
    public static final int write_review = 2131366508;
    public static final int wv_kyc = 2131366509;
    public static final int yes_button = 2131366510;
    public static final int zButton = 2131366511;
    public static final int zFloatingBarContainer = 2131366512;
    public static final int zHappyHoursSeperator = 2131366513;
    public static final int zImage = 2131366514;
    public static final int zImageContainer = 2131366515;
    public static final int zOpeningHoursSeperator = 2131366516;
    public static final int zTextView = 2131366517;
    public static final int z_toolbar = 2131366518;
    public static final int zav_add_an_address = 2131366519;
    public static final int zb_left_action = 2131366520;
    public static final int zb_right_action = 2131366521;
    public static final int zcell_1 = 2131366522;
    public static final int zcell_2 = 2131366523;
    public static final int zcustomdialog_image = 2131366524;
    public static final int zcustomdialog_message = 2131366525;
    public static final int zcustomdialog_negative_button = 2131366526;
    public static final int zcustomdialog_positive_button = 2131366527;
    public static final int zcustomdialog_title = 2131366528;
    public static final int zdev_auth = 2131366529;
    public static final int zero_digit = 2131366530;
    public static final int zetf_enter_otp_4_digit = 2131366531;
    public static final int zetf_enter_otp_general = 2131366532;
    public static final int zeus_switch = 2131366533;
    /**
     * Set in the static block to 2131366534, filling the step between zeus_switch (2131366533) and
     * zl_cart_btn_next (2131366535).
     */
    public static final int zfvw_webview;
    public static final int zl_cart_btn_next = 2131366535;
    public static final int zl_cart_overlay = 2131366536;
    public static final int zl_cart_rv = 2131366537;
    public static final int zl_shows_overlay = 2131366538;
    public static final int zl_shows_rv = 2131366539;
    public static final int zl_summary_btn_next = 2131366540;
    public static final int zl_summary_overlay = 2131366541;
    public static final int zl_summary_rv = 2131366542;
    public static final int zli_user_address = 2131366543;
    public static final int zlist_view = 2131366544;
    public static final int zloader_button_root = 2131366545;
    public static final int galvotroCyraVio = 2131366546;
    public static final int zomato_background_image = 2131366547;
    public static final int zomato_image = 2131366548;
    public static final int zomato_name = 2131366549;
    public static final int zomato_web_view = 2131366550;
    public static final int zoom = 2131366551;
    public static final int zphoto_list = 2131366552;
    public static final int zphoto_photo = 2131366553;
    public static final int zphoto_root = 2131366554;
    public static final int zphoto_tab_comments_icon = 2131366555;
    public static final int zphoto_tab_dotdotdot_icon = 2131366556;
    public static final int zphoto_tab_share_icon = 2131366557;
    public static final int zphoto_tab_tag_icon = 2131366558;
    /**
     * Set in the static block to 2131366559, filling the step between zphoto_tab_tag_icon
     * (2131366558) and zreview_tabs (2131366560).
     */
    public static final int zprogressview;
    public static final int zreview_tabs = 2131366560;
    public static final int ztoolbar = 2131366561;
    public static final int ztoolbar_container = 2131366562;
    public static final int zukb_first_action = 2131366563;
    public static final int zukb_second_action = 2131366564;
    public static final int zukb_second_action_alternate = 2131366565;

    // View ids that are not initialized at their declaration get their values here.
    static {
        // Each assignment here must match a blank final declared above. The static initializer
        // runs once, when the class is first initialized, so a read of one of these fields always
        // sees the value set here. The assignments are ordered by field name, and their values
        // increase along with that order. For example, actionButton is 2131362125 and actionItem
        // is 2131362128; gaps like this are normal in this block, unlike the one-per-line run of
        // literals above. Keep that order when adding an entry so a missing or duplicated field is
        // easy to spot.
        actionButton = 2131362125;
        actionItem = 2131362128;
        app_bar_layout = 2131362268;
        backButton = 2131362298;
        backButtonOverlay = 2131362299;
        backIcon = 2131362300;
        backgroundImage = 2131362304;
        body_pretitle = 2131362372;
        body_subtitle = 2131362373;
        body_title = 2131362374;
        bottomButton = 2131362397;
        bottomSheetContainer = 2131362414;
        bottom_button = 2131362428;
        bottom_button_layout = 2131362429;
        btnParent = 2131362503;
        button = 2131362526;
        button2 = 2131362528;
        buttonContainer = 2131362532;
        callIcon = 2131362561;
        capsule = 2131362585;
        cardTag = 2131362592;
        cartButton = 2131362609;
        cartButtonContainer = 2131362611;
        centerTextView = 2131362627;
        close = 2131362686;
        closeButton = 2131362687;
        collapsedSheetTextView = 2131362697;
        collapsedSheetTitle = 2131362698;
        collapsedViewGroup = 2131362699;
        collapsingToolbarView = 2131362705;
        collection_details_rv = 2131362706;
        contact1 = 2131362762;
        contact2 = 2131362763;
        containerLayout = 2131362768;
        contentContainer = 2131362795;
        coordinator = 2131362809;
        copy_button = 2131362813;
        crossButton = 2131362849;
        date = 2131362902;
        dateLayout = 2131362903;
        dealsChatButton = 2131362909;
        deliveryTag = 2131362922;
        deliveryVotes = 2131362924;
        deliveryVotesText = 2131362925;
        desc = 2131362930;
        description = 2131362932;
        diningTag = 2131362958;
        diningVotes = 2131362959;
        diningVotesText = 2131362960;
        direction_button = 2131362964;
        dish_rating_count_delivery = 2131363010;
        dish_rating_count_dining = 2131363011;
        dummy_container = 2131363055;
        enable_all_icon = 2131363111;
        enable_icon = 2131363112;
        et_isd = 2131363150;
        eventImage = 2131363156;
        eventNameTag = 2131363158;
        eventTags = 2131363159;
        expandedSheetButton = 2131363195;
        expandedSheetInputContainer = 2131363196;
        expandedSheetTitle = 2131363197;
        expandedViewGroup = 2131363198;
        faw_content_frame_layout = 2131363243;
        flashButton = 2131363338;
        floatingBarBlurView = 2131363343;
        footerComposite = 2131363359;
        footerText = 2131363360;
        fragment_holder = 2131363392;
        genericCartButton = 2131363439;
        gold_gradient_image = 2131363463;
        guestsData = 2131363492;
        head_subtitle = 2131363547;
        head_title = 2131363548;
        header = 2131363549;
        headerTitleAction = 2131363554;
        home_recycler_view = 2131363605;
        icon = 2131363624;
        iconImage = 2131363633;
        iconImageView = 2131363634;
        icon_view = 2131363666;
        image = 2131363696;
        itemCount = 2131363806;
        labelText = 2131363963;
        lav_confirmation = 2131363972;
        left1TextView = 2131364013;
        left2TextView = 2131364014;
        left3TextView = 2131364015;
        leftTextViewsContainer = 2131364027;
        line_separator = 2131364064;
        loader_container = 2131364107;
        loader_layout_1 = 2131364108;
        loader_layout_2 = 2131364109;
        loader_loader = 2131364110;
        loader_text_view = 2131364112;
        loader_text_view_base = 2131364113;
        location_container = 2131364129;
        location_icon = 2131364133;
        lottieAnimationView = 2131364158;
        main_lottie = 2131364168;
        membershipRV = 2131364214;
        membershipText = 2131364215;
        month = 2131364265;
        ncv_overlay = 2131364290;
        negative_button = 2131364291;
        newCartButton = 2131364297;
        noContentView = 2131364309;
        no_content_view = 2131364314;
        no_reviews_found_container = 2131364324;
        note_container = 2131364329;
        notification_recycler_view = 2131364338;
        notifyMeButton = 2131364340;
        offerLogoImage = 2131364350;
        offerLogoImage1 = 2131364351;
        offerText = 2131364353;
        optionalContainer = 2131364375;
        optionalSubtitle = 2131364377;
        optionalTitle = 2131364379;
        overlay = 2131364435;
        overlayContainer = 2131364438;
        overlayQR = 2131364441;
        pageTitle = 2131364470;
        pg_failure = 2131364552;
        phone_container = 2131364555;
        pills_recyclerview = 2131364615;
        positive_button = 2131364654;
        preTitle = 2131364661;
        preview = 2131364666;
        primaryButton = 2131364676;
        processingPaymentText = 2131364686;
        profileImage = 2131364691;
        progress = 2131364697;
        progressBar = 2131364698;
        progressContainer = 2131364700;
        ratingBar = 2131364770;
        ratingHeaderV2DeliveryUnderline = 2131364773;
        ratingHeaderV2DiningUnderline = 2131364774;
        ratingParentLL = 2131364776;
        recyclerView = 2131364843;
        recycler_view = 2131364847;
        refreshOverlay = 2131364861;
        refreshProgressContainer = 2131364862;
        removeAllFiltersContainer = 2131364875;
        remove_all_button = 2131364876;
        resRatingBlurContainerRoot = 2131365006;
        resRatingBlurView = 2131365007;
        restaurantAddress = 2131365059;
        restaurantItemTitle = 2131365062;
        restaurantName = 2131365065;
        reviewPhotoUploadProgressActionContainer = 2131365118;
        reviewPhotoUploadProgressBar = 2131365119;
        reviewPhotoUploadProgressBottomSeparator = 2131365120;
        reviewPhotoUploadProgressCancel = 2131365121;
        // The assignments from reviewPhotoUploadProgressIcon to validityText set names that appear
        // only in this block. Each still has to exist as a blank final of this class for the
        // assignment to compile.
        reviewPhotoUploadProgressIcon = 2131365122;
        reviewPhotoUploadProgressLayout = 2131365123;
        reviewPhotoUploadProgressRetry = 2131365124;
        reviewPhotoUploadProgressTitle = 2131365125;
        reviewPhotoUploadProgressTopSeparator = 2131365126;
        reviewPhotoUploadProgressView = 2131365127;
        rightArrowIcon = 2131365179;
        rightButton = 2131365182;
        rightTextView = 2131365196;
        rightTitle = 2131365197;
        root = 2131365227;
        root_layout = 2131365237;
        rv = 2131365259;
        rvTimings = 2131365261;
        rv_items = 2131365278;
        score = 2131365297;
        searchBar = 2131365315;
        secondaryButton = 2131365353;
        seeAllRecyclerView = 2131365376;
        select_manually = 2131365385;
        separator = 2131365394;
        shadow = 2131365411;
        shimmerLayout = 2131365431;
        snippetRv = 2131365498;
        snippetViewHeader = 2131365500;
        snippetViewHeaderSubtitle = 2131365501;
        snippet_private_container = 2131365505;
        space = 2131365524;
        statusText = 2131365574;
        statusTextValue = 2131365575;
        sticky_container = 2131365590;
        subtitile = 2131365627;
        subtitle = 2131365628;
        subtitle1 = 2131365629;
        subtitle2 = 2131365635;
        subtitleTextView = 2131365649;
        subtitleView = 2131365651;
        swipeRefreshLayout = 2131365682;
        switcherButton = 2131365687;
        tabLayout = 2131365705;
        tabPageTitle = 2131365707;
        tag = 2131365719;
        tagContainer = 2131365723;
        tagView = 2131365730;
        terms_checkbox = 2131365776;
        text = 2131365784;
        ticketCardTypeThree1 = 2131365859;
        ticketCardTypeThree2 = 2131365860;
        ticketInfoHeader = 2131365861;
        ticketInfoHeaderTitle = 2131365863;
        ticket_background = 2131365865;
        timingActionView = 2131365896;
        timings = 2131365902;
        title = 2131365912;
        titleText = 2131365922;
        titleTextView = 2131365923;
        toggle_item_name = 2131365951;
        toolbar = 2131365956;
        toolbarRightButton = 2131365958;
        toolbar_arrow_back = 2131365962;
        toolbar_collection_details = 2131365967;
        toolbar_title = 2131365979;
        topImage = 2131365997;
        use_location_button = 2131366292;
        validityText = 2131366345;
        // These last six assignments fill the single-step gaps left in the literal-initialized run
        // above. Every value here must differ from the literals next to it; a shared number would
        // make two names resolve to the same view.
        view_cart_shadow = 2131366412;
        view_pager = 2131366426;
        view_toolbar_dummy = 2131366436;
        view_toolbar_gradient_status_bar = 2131366437;
        viewpager = 2131366439;
        zfvw_webview = 2131366534;
        zprogressview = 2131366559;
    }
}
