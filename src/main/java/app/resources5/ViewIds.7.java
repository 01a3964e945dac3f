package app.resources5;

// Resource identifier constants for views and layouts.
public final class ViewIds {

    /**
     * Each constant is a compile-time int, so the compiler copies the value into every class that
     * reads it. Changing a value here only takes effect in callers once they are recompiled too.
     */
    public static final int pb_checkout_cart = 2131364542;

    public static final int pb_edition_kyc_location = 2131364543;

    public static final int pb_edition_transaction = 2131364544;

    public static final int pb_payment_info = 2131364545;

    public static final int pb_poller = 2131364546;

    /**
     * Names here are used exactly as they stand, in mixed camelCase and snake_case. A caller must
     * use the precise spelling, since percent and a differently cased name would be separate
     * fields.
     */
    public static final int percent = 2131364547;

    public static final int personal_details_layout = 2131364548;

    public static final int personal_preferences = 2131364549;

    public static final int personal_preferences_header = 2131364550;

    public static final int pgFailure = 2131364551;

    public static final int pg_failure;

    public static final int pg_view = 2131364553;

    public static final int phone = 2131364554;

    public static final int phone_container;

    public static final int phone_country_code = 2131364556;

    public static final int phone_intro_msg = 2131364557;

    /**
     * phone_no, phone_number and phonenumber are three distinct identifiers (2131364558,
     * 2131364560, 2131364566). Merging them would make lookups by one name find the view meant for
     * another.
     */
    public static final int phone_no = 2131364558;

    public static final int phone_nos_list = 2131364559;

    public static final int phone_number = 2131364560;

    public static final int phone_number_check = 2131364561;

    public static final int phone_number_container = 2131364562;

    public static final int phone_number_layout = 2131364563;

    public static final int phone_number_text = 2131364564;

    public static final int phone_section_dummy_view = 2131364565;

    public static final int phonenumber = 2131364566;

    public static final int photoCountContainer = 2131364567;

    public static final int photoText = 2131364568;

    public static final int photo_count = 2131364569;

    public static final int photo_counter = 2131364570;

    public static final int photo_details_empty_icon = 2131364571;

    public static final int photo_details_empty_text = 2131364572;

    public static final int photo_details_full_progress_bar = 2131364573;

    public static final int photo_details_full_progress_bar_container = 2131364574;

    public static final int photo_details_header = 2131364575;

    public static final int photo_details_header_icon_container = 2131364576;

    public static final int photo_details_image_info = 2131364577;

    public static final int photo_details_image_view = 2131364578;

    public static final int photo_details_left_icon = 2131364579;

    public static final int photo_details_no_content_view = 2131364580;

    public static final int photo_details_no_data_container = 2131364581;

    public static final int photo_details_no_internet_retry = 2131364582;

    public static final int photo_details_progress_bar = 2131364583;

    public static final int photo_details_progress_bar_container = 2131364584;

    public static final int photo_details_root = 2131364585;

    public static final int photo_details_uploader_image = 2131364586;

    public static final int photo_details_verified_user_icon = 2131364587;

    public static final int photo_details_view_pager = 2131364588;

    public static final int photo_footer_container = 2131364589;

    public static final int photo_header_container = 2131364590;

    public static final int photo_header_container_parent = 2131364591;

    public static final int photo_impression_count = 2131364592;

    public static final int photo_impressions_container = 2131364593;

    public static final int photo_impressions_icon = 2131364594;

    /**
     * photo_recycler_view and photo_recylerview differ only in spelling but hold different values
     * (2131364595 and 2131364596). Renaming either to match the other would collide.
     */
    public static final int photo_recycler_view = 2131364595;

    public static final int photo_recylerview = 2131364596;

    public static final int photo_toast_snippet = 2131364597;

    public static final int photos_container_parent = 2131364598;

    public static final int photos_page_header = 2131364599;

    public static final int pic_caption = 2131364600;

    public static final int pickup_details = 2131364601;

    public static final int pickup_details_container = 2131364602;

    public static final int pickup_distance = 2131364603;

    public static final int pickup_distance_container = 2131364604;

    public static final int pickup_distance_icon_font = 2131364605;

    public static final int pickup_time = 2131364606;

    public static final int pickup_time_container = 2131364607;

    public static final int pickup_time_font = 2131364608;

    public static final int pickup_time_icon_font = 2131364609;

    public static final int piggy_image = 2131364610;

    public static final int piggy_top_row_container = 2131364611;

    public static final int piggy_top_row_image = 2131364612;

    public static final int piggy_top_row_text = 2131364613;

    public static final int pillButton = 2131364614;

    public static final int pills_recyclerview;

    public static final int pin = 2131364616;

    public static final int pin_icon = 2131364617;

    public static final int pin_image_view = 2131364618;

    public static final int pin_image_view_background = 2131364619;

    public static final int pin_map_map_desc = 2131364620;

    public static final int pin_map_map_desc_container = 2131364621;

    public static final int pin_map_pin = 2131364622;

    public static final int pin_message_layout = 2131364623;

    public static final int pin_message_text_layout = 2131364624;

    public static final int pin_subtitle = 2131364625;

    public static final int pin_text_view = 2131364626;

    public static final int pin_title = 2131364627;

    /**
     * placeOrderContainer and place_order_container are separate identifiers, one apart
     * (2131364628 and 2131364629). They are not aliases.
     */
    public static final int placeOrderContainer = 2131364628;

    public static final int place_order_container = 2131364629;

    public static final int place_order_text = 2131364630;

    public static final int plain = 2131364631;

    public static final int plan_desc_container = 2131364632;

    public static final int plan_header = 2131364633;

    public static final int plan_search_item_container = 2131364634;

    public static final int playButton = 2131364635;

    public static final int playerView = 2131364636;

    public static final int plus = 2131364637;

    public static final int poi_layout = 2131364638;

    public static final int poi_title_container = 2131364639;

    public static final int poi_title_lt = 2131364640;

    public static final int poi_title_pin = 2131364641;

    public static final int pointer_id = 2131364642;

    public static final int points_container = 2131364643;

    public static final int points_distribution_container = 2131364644;

    public static final int points_distribution_separator = 2131364645;

    public static final int points_distribution_separator_2 = 2131364646;

    public static final int points_distribution_title = 2131364647;

    public static final int points_to_level_up_container = 2131364648;

    public static final int popup_icon = 2131364649;

    public static final int popup_list_footer = 2131364650;

    public static final int popup_message = 2131364651;

    public static final int popup_title = 2131364652;

    public static final int poseString = 2131364653;

    public static final int positive_button;

    public static final int possible_expertise_layout = 2131364655;

    public static final int possible_expertise_title = 2131364656;

    public static final int postCommentTextView = 2131364657;

    public static final int postLayout = 2131364658;

    public static final int postOrderRV = 2131364659;

    public static final int post_filter_icon = 2131364660;

    public static final int preTitle;

    /**
     * prefixIcon and prefix_icon are likewise distinct, at 2131364662 and 2131364664.
     */
    public static final int prefixIcon = 2131364662;

    public static final int prefixImage = 2131364663;

    public static final int prefix_icon = 2131364664;

    public static final int prevRatingLayout = 2131364665;

    public static final int preview;

    public static final int preview_lay = 2131364667;

    public static final int previous_rating_tag = 2131364668;

    public static final int previous_rating_text = 2131364669;

    public static final int price = 2131364670;

    public static final int priceId = 2131364671;

    public static final int priceText = 2131364672;

    public static final int price_container = 2131364673;

    public static final int price_container_mock = 2131364674;

    public static final int price_part = 2131364675;

    public static final int primaryButton;

    /**
     * primary_button keeps its own value, 2131364677, separate from the camelCase field above it.
     */
    public static final int primary_button = 2131364677;

    public static final int private_collection_cb = 2131364678;

    public static final int proOfferView = 2131364679;

    public static final int proSnackBarContainer = 2131364680;

    public static final int pro_snippet_root_view = 2131364681;

    public static final int proceed = 2131364682;

    public static final int proceedIcon = 2131364683;

    public static final int proceed_button = 2131364684;

    public static final int processingPaymentContainer = 2131364685;

    public static final int processingPaymentText;

    public static final int product_action = 2131364687;

    public static final int product_description = 2131364688;

    public static final int product_name = 2131364689;

    public static final int product_price = 2131364690;

    public static final int profileImage;

    public static final int profile_edit_container = 2131364692;

    public static final int profile_image = 2131364693;

    public static final int profile_image_view = 2131364694;

    public static final int profile_image_view_container = 2131364695;

    public static final int profile_photo = 2131364696;

    public static final int progress;

    public static final int progressBar;

    public static final int progressBarItem = 2131364699;

    public static final int progressContainer;

    public static final int progressView = 2131364701;

    /**
     * The progress-related identifiers below are all distinct values, from progress_bar at
     * 2131364702 through progressview at 2131364715. Code that looks up a progress view must use
     * the one its layout declares.
     */
    public static final int progress_bar = 2131364702;

    public static final int progress_bar_container = 2131364703;

    public static final int progress_bar_item = 2131364704;

    public static final int progress_bar_layout = 2131364705;

    public static final int progress_bar_restaurant_header_pager_item = 2131364706;

    public static final int progress_circular = 2131364707;

    public static final int progress_container = 2131364708;

    public static final int progress_footer_view = 2131364709;

    public static final int progress_horizontal = 2131364710;

    public static final int progress_layout = 2131364711;

    public static final int progress_view = 2131364712;

    public static final int progress_view_filters = 2131364713;

    public static final int progressiveViewParent = 2131364714;

    public static final int progressview = 2131364715;

    public static final int promoCodeLayout = 2131364716;

    public static final int promo_action = 2131364717;

    public static final int promo_applied_label = 2131364718;

    public static final int promo_code = 2131364719;

    public static final int promo_code_bottom_separator = 2131364720;

    public static final int promo_code_description = 2131364721;

    public static final int promo_code_top_separator = 2131364722;

    public static final int promo_container = 2131364723;

    public static final int promo_description = 2131364724;

    public static final int promo_edit_text = 2131364725;

    public static final int promo_group = 2131364726;

    public static final int promo_header = 2131364727;

    public static final int promo_image = 2131364728;

    public static final int promo_recycler_view = 2131364729;

    public static final int promo_subtitle = 2131364730;

    public static final int promo_tag = 2131364731;

    public static final int promo_text = 2131364732;

    public static final int promo_title = 2131364733;

    public static final int promocode_text = 2131364734;

    public static final int prompt_layout = 2131364735;

    public static final int prompt_subtitle = 2131364736;

    public static final int prompt_title = 2131364737;

    public static final int provided_by_image = 2131364738;

    public static final int purchaseAnimation = 2131364739;

    public static final int pure_veg_container = 2131364740;

    public static final int pv_overlay = 2131364741;

    public static final int qr_full = 2131364742;

    public static final int qr_image = 2131364743;

    public static final int qr_subtitle = 2131364744;

    public static final int qr_title = 2131364745;

    public static final int quantity = 2131364746;

    public static final int questionTitle = 2131364747;

    public static final int question_mark = 2131364748;

    public static final int quickLinksRv = 2131364749;

    public static final int quick_filter = 2131364750;

    public static final int quick_links_header = 2131364751;

    public static final int quit_button = 2131364752;

    public static final int radio = 2131364753;

    public static final int radio_button = 2131364754;

    public static final int radio_button_left = 2131364755;

    public static final int radio_button_prefix_image = 2131364756;

    public static final int radio_button_right = 2131364757;

    public static final int radio_button_tile = 2131364758;

    public static final int radio_container = 2131364759;

    public static final int radio_group = 2131364760;

    public static final int radiobutton = 2131364761;

    public static final int rangeBarHeaderLabel = 2131364762;

    public static final int rangeBarHeaderTitle = 2131364763;

    public static final int rangeBarLayout = 2131364764;

    public static final int rank_holder = 2131364765;

    public static final int rateText = 2131364766;

    public static final int ratedText = 2131364767;

    public static final int rated_view = 2131364768;

    public static final int rating = 2131364769;

    public static final int ratingBar;

    public static final int ratingBtn = 2131364771;

    public static final int ratingButtons = 2131364772;

    public static final int ratingHeaderV2DeliveryUnderline;

    public static final int ratingHeaderV2DiningUnderline;

    public static final int ratingLayout = 2131364775;

    public static final int ratingParentLL;

    public static final int ratingRooContainer = 2131364777;

    public static final int ratingSnippet = 2131364778;

    public static final int ratingSnippet1 = 2131364779;

    public static final int ratingSnippet2 = 2131364780;

    public static final int ratingSnippetItem = 2131364781;

    public static final int ratingStarItemFont = 2131364782;

    public static final int ratingStarItemSubtitle = 2131364783;

    public static final int ratingStarItemTitle = 2131364784;

    public static final int ratingStars = 2131364785;

    public static final int ratingStreakTitle = 2131364786;

    public static final int ratingSubtitle = 2131364787;

    public static final int ratingText = 2131364788;

    public static final int ratingView = 2131364789;

    public static final int ratingViewHorizontal = 2131364790;

    public static final int ratingViewId = 2131364791;

    /**
     * rating_bar (2131364792) is a separate identifier from the camelCase rating fields above it.
     */
    public static final int rating_bar = 2131364792;

    public static final int rating_block = 2131364793;

    /**
     * rating_chunk_1 through rating_chunk_5 are consecutive, 2131364794 to 2131364798. The fifth
     * is therefore the first plus four, but only while this block keeps its order.
     */
    public static final int rating_chunk_1 = 2131364794;

    public static final int rating_chunk_2 = 2131364795;

    public static final int rating_chunk_3 = 2131364796;

    public static final int rating_chunk_4 = 2131364797;

    public static final int rating_chunk_5 = 2131364798;

    public static final int rating_container = 2131364799;

    public static final int rating_details_ll = 2131364800;

    public static final int rating_expression = 2131364801;

    public static final int rating_infinity = 2131364802;

    public static final int rating_layout = 2131364803;

    public static final int rating_low_feedback_container = 2131364804;

    public static final int rating_lyt = 2131364805;

    /**
     * rating_primary_1 to _5 run from 2131364806 to 2131364810. rating_secondary_1 to _5 follow
     * straight after, from 2131364811 to 2131364815. Inserting a field between them breaks any
     * offset from the first entry.
     */
    public static final int rating_primary_1 = 2131364806;

    public static final int rating_primary_2 = 2131364807;

    public static final int rating_primary_3 = 2131364808;

    public static final int rating_primary_4 = 2131364809;

    public static final int rating_primary_5 = 2131364810;

    public static final int rating_secondary_1 = 2131364811;

    public static final int rating_secondary_2 = 2131364812;

    public static final int rating_secondary_3 = 2131364813;

    public static final int rating_secondary_4 = 2131364814;

    public static final int rating_secondary_5 = 2131364815;

    public static final int rating_selection_header = 2131364816;

    public static final int rating_snippet_child_block = 2131364817;

    public static final int rating_snippet_child_stars = 2131364818;

    public static final int rating_snippet_child_tag = 2131364819;

    public static final int rating_snippet_child_text = 2131364820;

    public static final int rating_tag = 2131364821;

    public static final int rating_text = 2131364822;

    public static final int rating_title = 2131364823;

    public static final int rating_view = 2131364824;

    public static final int rating_view_barrier = 2131364825;

    public static final int rb_cart = 2131364826;

    public static final int reOrderIcon = 2131364827;

    public static final int react_test_id = 2131364828;

    public static final int read_circle = 2131364829;

    public static final int reasons_layout = 2131364830;

    public static final int recommended_search_flexboxlayout = 2131364831;

    public static final int recommended_search_tv = 2131364832;

    public static final int recommended_search_vh = 2131364833;

    public static final int record_button = 2131364834;

    public static final int record_button_left_icon = 2131364835;

    public static final int record_button_right_icon = 2131364836;

    public static final int record_button_text = 2131364837;

    public static final int recording_time = 2131364838;

    public static final int rectangle = 2131364839;

    public static final int rectangle1 = 2131364840;

    public static final int rectangle2 = 2131364841;

    public static final int recycleView = 2131364842;

    public static final int recyclerView;

    public static final int recyclerViewCancel = 2131364844;

    public static final int recyclerViewContainer = 2131364845;

    public static final int recyclerViewItems = 2131364846;

    public static final int recycler_view;

    public static final int recycler_view_layout = 2131364848;

    /**
     * recyclerview (2131364849) is distinct from recycleView (2131364842) and recycler_view_layout
     * (2131364848).
     */
    public static final int recyclerview = 2131364849;

    public static final int red_visits_container = 2131364850;

    public static final int referralButtonLayout = 2131364851;

    public static final int referralCodeTV = 2131364852;

    public static final int referralImage = 2131364853;

    public static final int referralSubtitle = 2131364854;

    public static final int referralTitle = 2131364855;

    public static final int referral_no_data = 2131364856;

    public static final int referral_progress_container = 2131364857;

    public static final int refreshLoader = 2131364858;

    public static final int refreshLoaderBgView = 2131364859;

    public static final int refreshLoaderView = 2131364860;

    public static final int refreshOverlay;

    public static final int refreshProgressContainer;

    public static final int refresh_button = 2131364863;

    public static final int refresh_loader = 2131364864;

    public static final int refund = 2131364865;

    public static final int refund_on_card_button = 2131364866;

    public static final int refund_on_card_subtitle = 2131364867;

    public static final int refund_subtitle = 2131364868;

    public static final int refund_text = 2131364869;

    public static final int refund_title = 2131364870;

    public static final int regular = 2131364871;

    public static final int rel_lyt = 2131364872;

    public static final int relativeLayout = 2131364873;

    public static final int relative_layout = 2131364874;

    public static final int removeAllFiltersContainer;

    public static final int remove_all_button;

    /**
     * Fields with the renamed prefix form one unbroken run, from 2131364877 to 2131364978. Their
     * names are kept verbatim, prefix included.
     */
    public static final int renamedCyleLorBankLogo = 2131364877;

    public static final int renamedCyleLorBankMessage = 2131364878;

    public static final int renamedCyleLorConfirm = 2131364879;

    public static final int renamedCyleLorField = 2131364880;

    public static final int renamedCyleLorMessage = 2131364881;

    public static final int renamedCyleLorResend = 2131364882;

    public static final int renamedacc_expiry = 2131364883;

    public static final int renamedacc_name = 2131364884;

    public static final int renamedacc_name_title = 2131364885;

    public static final int renamedacc_number = 2131364886;

    public static final int renamedacc_number_title = 2131364887;

    public static final int renamedaction_delete_card = 2131364888;

    public static final int renamedaction_recharge_wallet = 2131364889;

    public static final int renamedaction_remove_bank = 2131364890;

    public static final int renamedaction_remove_upi_option = 2131364891;

    public static final int renamedaction_remove_user_acc_detail = 2131364892;

    public static final int renamedaction_remove_wallet = 2131364893;

    public static final int renamedaction_rename_card = 2131364894;

    public static final int renamedamount = 2131364895;

    public static final int renamedbank_image = 2131364896;

    public static final int renamedbutton_pay = 2131364897;

    public static final int renamedbutton_submit = 2131364898;

    public static final int renamedcheck_label_save_card = 2131364899;

    public static final int renamedcontainer = 2131364900;

    public static final int renamedcontinue_button = 2131364901;

    public static final int renamedcopy_button = 2131364902;

    public static final int renamedcredits_amount = 2131364903;

    public static final int renamedcustom_button = 2131364904;

    public static final int renameddata_container = 2131364905;

    public static final int renameddate_textview = 2131364906;

    public static final int renameddescription = 2131364907;

    public static final int renamededit_text_card_number = 2131364908;

    public static final int renamededit_text_cvv = 2131364909;

    public static final int renamededit_text_expiry_date = 2131364910;

    public static final int renamededit_text_name_on_card = 2131364911;

    public static final int renamededit_text_nickname = 2131364912;

    public static final int renamededit_text_other_nickname = 2131364913;

    public static final int renamedemail_edit_text = 2131364914;

    public static final int renamedemptycase_no_content_image = 2131364915;

    public static final int renamedemptycase_no_content_title = 2131364916;

    public static final int renamedemptycase_no_iconfont = 2131364917;

    public static final int renamedemptycases_no_content_text = 2131364918;

    public static final int renamedfab_expand_menu_button = 2131364919;

    public static final int renamedfab_label = 2131364920;

    public static final int renamedfragment = 2131364921;

    public static final int renamedfragment_container = 2131364922;

    public static final int renamedglide_tag = 2131364923;

    public static final int renamedimage = 2131364924;

    public static final int renamedimage_view_mastercard = 2131364925;

    public static final int renamedimage_view_pci_dss = 2131364926;

    public static final int renamedimage_view_visa = 2131364927;

    public static final int renamedinstruction_button = 2131364928;

    public static final int renamedll_rootview = 2131364929;

    public static final int renamedll_scroll = 2131364930;

    public static final int renamedmessage = 2131364931;

    public static final int renamedmobile_edit_text = 2131364932;

    public static final int renamedno_content_layout = 2131364933;

    public static final int renamedno_content_view = 2131364934;

    public static final int renamedntv_page_desc = 2131364935;

    /**
     * renamedoverlay_viewholder_renamed carries the prefix and a matching suffix. It is still one
     * ordinary identifier, 2131364936.
     */
    public static final int renamedoverlay_viewholder_renamed = 2131364936;

    public static final int renamedparent_layout = 2131364937;

    /**
     * renamedprogress, renamedprogress_bar and the like are not the same as the unprefixed
     * progress fields. For example, renamedprogress_bar is 2131364939 while progress_bar is
     * 2131364702.
     */
    public static final int renamedprogress = 2131364938;

    public static final int renamedprogress_bar = 2131364939;

    public static final int renamedprogress_bar_container = 2131364940;

    public static final int renamedprogress_bar_layout = 2131364941;

    public static final int renamedprogress_view = 2131364942;

    public static final int renamedrefresh_button = 2131364943;

    public static final int renamedroot_nocontent = 2131364944;

    public static final int renamedroot_page_header = 2131364945;

    public static final int renamedroot_progressview = 2131364946;

    public static final int renamedroot_recyclerview = 2131364947;

    public static final int renamedsection_subtitle = 2131364948;

    public static final int renamedsection_subtitle_separator = 2131364949;

    public static final int renamedsection_title = 2131364950;

    public static final int renamedseparator = 2131364951;

    public static final int renamedsheet = 2131364952;

    public static final int renamedsticky_header_list_tag_changed_visibility = 2131364953;

    public static final int renamedtag_text = 2131364954;

    public static final int renamedtoggle_button_business = 2131364955;

    public static final int renamedtoggle_button_other = 2131364956;

    public static final int renamedtoggle_button_personal = 2131364957;

    public static final int renamedtransfer_amount = 2131364958;

    public static final int renamedtransfer_details_fragment_container = 2131364959;

    public static final int renamedtransfer_instruction_fragment_container = 2131364960;

    public static final int renamedtransfer_title = 2131364961;

    public static final int renamedverification_count_down_progress = 2131364962;

    public static final int renamedverification_loading_msg = 2131364963;

    public static final int renamedview_tag = 2131364964;

    public static final int renamedwallet_history_recyclerview = 2131364965;

    public static final int renamedwallet_history_separator = 2131364966;

    public static final int renamedwallet_nocontent = 2131364967;

    public static final int renamedwallet_progressview = 2131364968;

    public static final int renamedwallet_recharge_add_amount_layout = 2131364969;

    public static final int renamedwallet_recharge_amount = 2131364970;

    public static final int renamedwallet_recharge_page_desc = 2131364971;

    public static final int renamedwallet_recharge_pay = 2131364972;

    /**
     * renamedwebView (2131364973) and renamedweb_view (2131364974) are separate values.
     */
    public static final int renamedwebView = 2131364973;

    public static final int renamedweb_view = 2131364974;

    public static final int renamedweb_view_overlay = 2131364975;

    public static final int renamedzetf_enter_otp_general = 2131364976;

    public static final int renamedzukb_first_action = 2131364977;

    public static final int renamedzukb_second_action = 2131364978;

    public static final int renewal_card_root = 2131364979;

    public static final int reorder_button = 2131364980;

    public static final int reorder_button_progress = 2131364981;

    public static final int reorder_button_text = 2131364982;

    public static final int repeat_last = 2131364983;

    public static final int request_and_personal_details_layout = 2131364984;

    public static final int request_et = 2131364985;

    public static final int request_header = 2131364986;

    public static final int resBarrier = 2131364987;

    public static final int resBasicInfo = 2131364988;

    public static final int resBasicInfoParent = 2131364989;

    public static final int resBillInfo = 2131364990;

    public static final int resCallButton = 2131364991;

    /**
     * resCard, at 2131364992, is the highest value in this block. A new field appended after it
     * would take 2131364993 to keep the sequence.
     */
    public static final int resCard = 2131364992;
}
