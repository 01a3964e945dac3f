package app.view.ids;

/**
 * Holds an alias for each view id in the generated R.id class, so callers can refer to ids through
 * this type. Each field copies its value from the R.id field of the same name, so the two always
 * name the same view. If an id is removed or renamed in the layout resources, the matching line
 * here stops compiling. A value is only meaningful as an id for lookups such as findViewById. It
 * is not stable across builds and should never be persisted or compared with stored numbers.
 */
public final class ViewIds {
    /**
     * Fields are listed in alphabetical order of their names. New entries should keep that order
     * so duplicates and gaps stay easy to spot.
     */
    public static final int oval_button_icon = R.id.oval_button_icon;
    public static final int oval_button_layout = R.id.oval_button_layout;
    public static final int oval_button_text = R.id.oval_button_text;
    /**
     * Names that differ only in case or separators are distinct resources with distinct values.
     * For example, overflowPagerIndicator and an overflow_pager_indicator would not be
     * interchangeable.
     */
    public static final int overflowPagerIndicator = R.id.overflowPagerIndicator;
    public static final int overflow_button = R.id.overflow_button;
    public static final int overflow_count = R.id.overflow_count;
    public static final int overlay = R.id.overlay;
    public static final int overlayIcon = R.id.overlayIcon;
    public static final int overlayImageIcon = R.id.overlayImageIcon;
    /**
     * overlayView and overlay_view are separate ids. A lookup with one will not find a view tagged
     * with the other.
     */
    public static final int overlayView = R.id.overlayView;
    public static final int overlay_count = R.id.overlay_count;
    public static final int overlay_cross_button = R.id.overlay_cross_button;
    public static final int overlay_image = R.id.overlay_image;
    public static final int overlay_view = R.id.overlay_view;
    public static final int overlay_viewholder = R.id.overlay_viewholder;
    public static final int packed = R.id.packed;
    public static final int padded_view = R.id.padded_view;
    public static final int pageAlphaView = R.id.pageAlphaView;
    public static final int pageContainer = R.id.pageContainer;
    public static final int pageHeader = R.id.pageHeader;
    public static final int pageHeaderContainer = R.id.pageHeaderContainer;
    public static final int pageHeaderIcon = R.id.pageHeaderIcon;
    public static final int pageHeaderTitle = R.id.pageHeaderTitle;
    public static final int pageSubtitle = R.id.pageSubtitle;
    public static final int pageTitle = R.id.pageTitle;
    public static final int pageTitleContainer = R.id.pageTitleContainer;
    public static final int page_desc = R.id.page_desc;
    public static final int page_description = R.id.page_description;
    public static final int page_header_subtitle = R.id.page_header_subtitle;
    public static final int page_header_title = R.id.page_header_title;
    public static final int page_subtitle = R.id.page_subtitle;
    /**
     * page_title and pageTitle are different ids, and both exist. Use the one declared in the
     * layout that is being searched.
     */
    public static final int page_title = R.id.page_title;
    public static final int parallax = R.id.parallax;
    public static final int paramDataRV = R.id.paramDataRV;
    public static final int paramFilterSearchBar = R.id.paramFilterSearchBar;
    public static final int parent = R.id.parent;
    public static final int parentLL = R.id.parentLL;
    public static final int parentLayout = R.id.parentLayout;
    public static final int parentPanel = R.id.parentPanel;
    public static final int parent_layout = R.id.parent_layout;
    public static final int parent_matrix = R.id.parent_matrix;
    public static final int parent_overlay = R.id.parent_overlay;
    public static final int parkingImage = R.id.parkingImage;
    public static final int parkingLayout = R.id.parkingLayout;
    public static final int pausePlayRewindForward = R.id.pausePlayRewindForward;
    public static final int payBillAnimContainer = R.id.payBillAnimContainer;
    public static final int pay_amount_text = R.id.pay_amount_text;
    public static final int paymentPendingBillInfoContainer = R.id.paymentPendingBillInfoContainer;
    public static final int paymentPendingButton = R.id.paymentPendingButton;
    public static final int paymentPendingInfoContainer = R.id.paymentPendingInfoContainer;
    public static final int paymentPendingTitle = R.id.paymentPendingTitle;
    public static final int paymentPendingUserContainer = R.id.paymentPendingUserContainer;
    public static final int payment_and_place_order_container = R.id.payment_and_place_order_container;
    public static final int payment_change_button = R.id.payment_change_button;
    public static final int payment_container = R.id.payment_container;
    public static final int payment_image = R.id.payment_image;
    public static final int payment_info = R.id.payment_info;
    public static final int payment_instrument_info = R.id.payment_instrument_info;
    public static final int payment_method_button_change = R.id.payment_method_button_change;
    public static final int payment_method_desc = R.id.payment_method_desc;
    public static final int payment_method_image_view = R.id.payment_method_image_view;
    public static final int payment_method_name = R.id.payment_method_name;
    public static final int payment_method_recycler_view = R.id.payment_method_recycler_view;
    public static final int payment_method_title = R.id.payment_method_title;
    public static final int payment_options_container = R.id.payment_options_container;
    public static final int payment_options_list = R.id.payment_options_list;
    public static final int payment_states_container = R.id.payment_states_container;
    public static final int payment_subtitle = R.id.payment_subtitle;
    public static final int payment_success = R.id.payment_success;
    public static final int payment_title = R.id.payment_title;
    public static final int payments_guideline = R.id.payments_guideline;
    public static final int payments_no_content = R.id.payments_no_content;
    public static final int pb_zalvorix = R.id.pb_zalvorix;
    public static final int pb_checkout_cart = R.id.pb_checkout_cart;
    public static final int percent = R.id.percent;
    public static final int pg_failure = R.id.pg_failure;
    public static final int phone = R.id.phone;
    public static final int photoText = R.id.photoText;
    public static final int photo_details_empty_icon = R.id.photo_details_empty_icon;
    public static final int photo_details_empty_text = R.id.photo_details_empty_text;
    public static final int photo_details_full_progress_bar = R.id.photo_details_full_progress_bar;
    public static final int photo_details_full_progress_bar_container = R.id.photo_details_full_progress_bar_container;
    public static final int photo_details_header = R.id.photo_details_header;
    public static final int photo_details_header_icon_container = R.id.photo_details_header_icon_container;
    public static final int photo_details_image_info = R.id.photo_details_image_info;
    public static final int photo_details_image_view = R.id.photo_details_image_view;
    public static final int photo_details_left_icon = R.id.photo_details_left_icon;
    public static final int photo_details_no_content_view = R.id.photo_details_no_content_view;
    public static final int photo_details_no_data_container = R.id.photo_details_no_data_container;
    public static final int photo_details_no_internet_retry = R.id.photo_details_no_internet_retry;
    public static final int photo_details_progress_bar = R.id.photo_details_progress_bar;
    public static final int photo_details_progress_bar_container = R.id.photo_details_progress_bar_container;
    public static final int photo_details_root = R.id.photo_details_root;
    public static final int photo_details_uploader_image = R.id.photo_details_uploader_image;
    public static final int photo_details_verified_user_icon = R.id.photo_details_verified_user_icon;
    public static final int photo_details_view_pager = R.id.photo_details_view_pager;
    public static final int photo_recycler_view = R.id.photo_recycler_view;
    /**
     * photo_recylerview keeps the spelling of its resource name. Correcting it here alone would
     * break the link to R.id.photo_recylerview.
     */
    public static final int photo_recylerview = R.id.photo_recylerview;
    public static final int photo_toast_snippet = R.id.photo_toast_snippet;
    public static final int photos_container_parent = R.id.photos_container_parent;
    public static final int photos_page_header = R.id.photos_page_header;
    public static final int pickup_details = R.id.pickup_details;
    public static final int pickup_details_container = R.id.pickup_details_container;
    public static final int pickup_distance = R.id.pickup_distance;
    public static final int pickup_distance_container = R.id.pickup_distance_container;
    public static final int pickup_distance_icon_font = R.id.pickup_distance_icon_font;
    public static final int pickup_time = R.id.pickup_time;
    public static final int pickup_time_container = R.id.pickup_time_container;
    public static final int pickup_time_font = R.id.pickup_time_font;
    public static final int pickup_time_icon_font = R.id.pickup_time_icon_font;
    public static final int piggy_image = R.id.piggy_image;
    public static final int piggy_top_row_container = R.id.piggy_top_row_container;
    public static final int piggy_top_row_image = R.id.piggy_top_row_image;
    public static final int piggy_top_row_text = R.id.piggy_top_row_text;
    public static final int pillButton = R.id.pillButton;
    public static final int pills_recyclerview = R.id.pills_recyclerview;
    public static final int pin = R.id.pin;
    public static final int pin_icon = R.id.pin_icon;
    public static final int pin_image_view = R.id.pin_image_view;
    public static final int pin_image_view_background = R.id.pin_image_view_background;
    public static final int pin_map_pin = R.id.pin_map_pin;
    public static final int pin_message_layout = R.id.pin_message_layout;
    public static final int pin_message_text_layout = R.id.pin_message_text_layout;
    public static final int pin_subtitle = R.id.pin_subtitle;
    public static final int pin_text_view = R.id.pin_text_view;
    public static final int pin_title = R.id.pin_title;
    public static final int placeOrderContainer = R.id.placeOrderContainer;
    public static final int place_order_container = R.id.place_order_container;
    public static final int place_order_text = R.id.place_order_text;
    public static final int plain = R.id.plain;
    public static final int playButton = R.id.playButton;
    public static final int playerView = R.id.playerView;
    public static final int plus = R.id.plus;
    public static final int poi_layout = R.id.poi_layout;
    public static final int poi_title_container = R.id.poi_title_container;
    public static final int poi_title_lt = R.id.poi_title_lt;
    public static final int poi_title_pin = R.id.poi_title_pin;
    public static final int popup_icon = R.id.popup_icon;
    public static final int popup_message = R.id.popup_message;
    public static final int popup_title = R.id.popup_title;
    public static final int positive_button = R.id.positive_button;
    public static final int postCommentTextView = R.id.postCommentTextView;
    public static final int postLayout = R.id.postLayout;
    public static final int postOrderRV = R.id.postOrderRV;
    public static final int preTitle = R.id.preTitle;
    public static final int prefixIcon = R.id.prefixIcon;
    public static final int prevRatingLayout = R.id.prevRatingLayout;
    public static final int previous_rating_tag = R.id.previous_rating_tag;
    public static final int previous_rating_text = R.id.previous_rating_text;
    public static final int price = R.id.price;
    public static final int priceText = R.id.priceText;
    public static final int price_container = R.id.price_container;
    public static final int price_container_mock = R.id.price_container_mock;
    public static final int price_part = R.id.price_part;
    public static final int primaryButton = R.id.primaryButton;
    public static final int proOfferView = R.id.proOfferView;
    public static final int proSnackBarContainer = R.id.proSnackBarContainer;
    public static final int pro_snippet_root_view = R.id.pro_snippet_root_view;
    public static final int proceed = R.id.proceed;
    public static final int proceed_button = R.id.proceed_button;
    public static final int processingPaymentContainer = R.id.processingPaymentContainer;
    public static final int processingPaymentText = R.id.processingPaymentText;
    public static final int product_action = R.id.product_action;
    public static final int product_description = R.id.product_description;
    public static final int product_name = R.id.product_name;
    public static final int product_price = R.id.product_price;
    public static final int profile_image = R.id.profile_image;
    public static final int progress = R.id.progress;
    public static final int progressBar = R.id.progressBar;
    public static final int progressView = R.id.progressView;
    /**
     * progress_bar, progressBar, progress_view, progressView and progressview are five distinct
     * ids. Each must match the id used in its own layout.
     */
    public static final int progress_bar = R.id.progress_bar;
    public static final int progress_bar_container = R.id.progress_bar_container;
    public static final int progress_bar_layout = R.id.progress_bar_layout;
    public static final int progress_bar_restaurant_header_pager_item = R.id.progress_bar_restaurant_header_pager_item;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_container = R.id.progress_container;
    public static final int progress_footer_view = R.id.progress_footer_view;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int progress_view = R.id.progress_view;
    public static final int progress_view_filters = R.id.progress_view_filters;
    public static final int progressiveViewParent = R.id.progressiveViewParent;
    public static final int progressview = R.id.progressview;
    public static final int promoCodeLayout = R.id.promoCodeLayout;
    public static final int promo_action = R.id.promo_action;
    public static final int promo_applied_label = R.id.promo_applied_label;
    public static final int promo_code = R.id.promo_code;
    public static final int promo_code_bottom_separator = R.id.promo_code_bottom_separator;
    public static final int promo_code_description = R.id.promo_code_description;
    public static final int promo_code_top_separator = R.id.promo_code_top_separator;
    public static final int promo_container = R.id.promo_container;
    public static final int promo_description = R.id.promo_description;
    public static final int promo_edit_text = R.id.promo_edit_text;
    public static final int promo_group = R.id.promo_group;
    public static final int promo_header = R.id.promo_header;
    public static final int promo_image = R.id.promo_image;
    public static final int promo_recycler_view = R.id.promo_recycler_view;
    public static final int promo_subtitle = R.id.promo_subtitle;
    public static final int promo_tag = R.id.promo_tag;
    public static final int promo_text = R.id.promo_text;
    public static final int promo_title = R.id.promo_title;
    public static final int promocode_text = R.id.promocode_text;
    public static final int prompt_layout = R.id.prompt_layout;
    public static final int prompt_subtitle = R.id.prompt_subtitle;
    public static final int prompt_title = R.id.prompt_title;
    public static final int provided_by_image = R.id.provided_by_image;
    public static final int purchaseAnimation = R.id.purchaseAnimation;
    public static final int pure_veg_container = R.id.pure_veg_container;
    public static final int questionTitle = R.id.questionTitle;
    public static final int question_mark = R.id.question_mark;
    public static final int quickLinksRv = R.id.quickLinksRv;
    public static final int quick_filter = R.id.quick_filter;
    public static final int quick_links_header = R.id.quick_links_header;
    public static final int quit_button = R.id.quit_button;
    public static final int radio = R.id.radio;
    public static final int radio_button = R.id.radio_button;
    public static final int radio_button_left = R.id.radio_button_left;
    public static final int radio_button_prefix_image = R.id.radio_button_prefix_image;
    public static final int radio_button_right = R.id.radio_button_right;
    public static final int radio_button_tile = R.id.radio_button_tile;
    public static final int radio_container = R.id.radio_container;
    public static final int radio_group = R.id.radio_group;
    public static final int radiobutton = R.id.radiobutton;
    public static final int rangeBarHeaderLabel = R.id.rangeBarHeaderLabel;
    public static final int rangeBarHeaderTitle = R.id.rangeBarHeaderTitle;
    public static final int rangeBarLayout = R.id.rangeBarLayout;
    public static final int rated_view = R.id.rated_view;
    public static final int rating = R.id.rating;
    public static final int ratingBar = R.id.ratingBar;
    public static final int ratingBtn = R.id.ratingBtn;
    public static final int ratingLayout = R.id.ratingLayout;
    public static final int ratingRooContainer = R.id.ratingRooContainer;
    public static final int ratingSnippet = R.id.ratingSnippet;
    public static final int ratingStarItemFont = R.id.ratingStarItemFont;
    public static final int ratingStarItemSubtitle = R.id.ratingStarItemSubtitle;
    public static final int ratingStarItemTitle = R.id.ratingStarItemTitle;
    public static final int ratingSubtitle = R.id.ratingSubtitle;
    public static final int ratingText = R.id.ratingText;
    public static final int ratingViewHorizontal = R.id.ratingViewHorizontal;
    public static final int ratingViewId = R.id.ratingViewId;
    public static final int rating_bar = R.id.rating_bar;
    public static final int rating_block = R.id.rating_block;
    /**
     * The five rating_chunk ids run from 1 to 5, and so do rating_primary and rating_secondary.
     * Code that walks them by index must keep all five of each present.
     */
    public static final int rating_chunk_1 = R.id.rating_chunk_1;
    public static final int rating_chunk_2 = R.id.rating_chunk_2;
    public static final int rating_chunk_3 = R.id.rating_chunk_3;
    public static final int rating_chunk_4 = R.id.rating_chunk_4;
    public static final int rating_chunk_5 = R.id.rating_chunk_5;
    public static final int rating_container = R.id.rating_container;
    public static final int rating_details_ll = R.id.rating_details_ll;
    public static final int rating_layout = R.id.rating_layout;
    public static final int rating_lyt = R.id.rating_lyt;
    public static final int rating_primary_1 = R.id.rating_primary_1;
    public static final int rating_primary_2 = R.id.rating_primary_2;
    public static final int rating_primary_3 = R.id.rating_primary_3;
    public static final int rating_primary_4 = R.id.rating_primary_4;
    public static final int rating_primary_5 = R.id.rating_primary_5;
    public static final int rating_secondary_1 = R.id.rating_secondary_1;
    public static final int rating_secondary_2 = R.id.rating_secondary_2;
    public static final int rating_secondary_3 = R.id.rating_secondary_3;
    public static final int rating_secondary_4 = R.id.rating_secondary_4;
    public static final int rating_secondary_5 = R.id.rating_secondary_5;
    public static final int rating_selection_header = R.id.rating_selection_header;
    public static final int rating_snippet_child_block = R.id.rating_snippet_child_block;
    public static final int rating_snippet_child_stars = R.id.rating_snippet_child_stars;
    public static final int rating_snippet_child_tag = R.id.rating_snippet_child_tag;
    public static final int rating_snippet_child_text = R.id.rating_snippet_child_text;
    public static final int rating_tag = R.id.rating_tag;
    public static final int rating_text = R.id.rating_text;
    public static final int rating_title = R.id.rating_title;
    public static final int rating_view = R.id.rating_view;
    public static final int rating_view_barrier = R.id.rating_view_barrier;
    public static final int reOrderIcon = R.id.reOrderIcon;
    /**
     * react_test_id is copied like every other entry. Its value comes only from R.id and is not
     * set here.
     */
    public static final int react_test_id = R.id.react_test_id;
    public static final int read_circle = R.id.read_circle;
    public static final int recommended_search_flexboxlayout = R.id.recommended_search_flexboxlayout;
    public static final int recommended_search_tv = R.id.recommended_search_tv;
    public static final int recommended_search_vh = R.id.recommended_search_vh;
    public static final int record_button = R.id.record_button;
    public static final int record_button_left_icon = R.id.record_button_left_icon;
    public static final int record_button_right_icon = R.id.record_button_right_icon;
    public static final int record_button_text = R.id.record_button_text;
    public static final int recording_time = R.id.recording_time;
    public static final int rectangle = R.id.rectangle;
    public static final int rectangle1 = R.id.rectangle1;
    public static final int rectangle2 = R.id.rectangle2;
    /**
     * recycleView, recyclerView and recycler_view are separate ids. A lookup finds a view only
     * under the exact id set on it.
     */
    public static final int recycleView = R.id.recycleView;
    public static final int recyclerView = R.id.recyclerView;
    public static final int recyclerViewItems = R.id.recyclerViewItems;
    public static final int recycler_view = R.id.recycler_view;
    public static final int recycler_view_layout = R.id.recycler_view_layout;
    public static final int referralButtonLayout = R.id.referralButtonLayout;
    public static final int referralCodeTV = R.id.referralCodeTV;
    public static final int referralImage = R.id.referralImage;
    public static final int referralSubtitle = R.id.referralSubtitle;
    public static final int referralTitle = R.id.referralTitle;
    public static final int referral_no_data = R.id.referral_no_data;
    public static final int referral_progress_container = R.id.referral_progress_container;
    public static final int refreshLoader = R.id.refreshLoader;
    public static final int refreshLoaderBgView = R.id.refreshLoaderBgView;
    public static final int refreshLoaderView = R.id.refreshLoaderView;
    public static final int refresh_button = R.id.refresh_button;
    public static final int refresh_loader = R.id.refresh_loader;
    public static final int refund_on_card_button = R.id.refund_on_card_button;
    public static final int refund_on_card_subtitle = R.id.refund_on_card_subtitle;
    public static final int refund_subtitle = R.id.refund_subtitle;
    public static final int refund_title = R.id.refund_title;
    public static final int regular = R.id.regular;
    public static final int rel_lyt = R.id.rel_lyt;
    public static final int relative_layout = R.id.relative_layout;
    /**
     * The renamed prefix is part of each resource name, so these fields must match R.id exactly,
     * prefix included.
     */
    public static final int renamedCyleLorBankLogo = R.id.renamedCyleLorBankLogo;
    public static final int renamedCyleLorBankMessage = R.id.renamedCyleLorBankMessage;
    public static final int renamedCyleLorConfirm = R.id.renamedCyleLorConfirm;
    public static final int renamedCyleLorField = R.id.renamedCyleLorField;
    public static final int renamedCyleLorMessage = R.id.renamedCyleLorMessage;
    public static final int renamedCyleLorResend = R.id.renamedCyleLorResend;
    public static final int renamedacc_expiry = R.id.renamedacc_expiry;
    public static final int renamedacc_name = R.id.renamedacc_name;
    public static final int renamedacc_name_title = R.id.renamedacc_name_title;
    public static final int renamedacc_number = R.id.renamedacc_number;
    public static final int renamedacc_number_title = R.id.renamedacc_number_title;
    public static final int renamedaction_delete_card = R.id.renamedaction_delete_card;
    public static final int renamedaction_recharge_wallet = R.id.renamedaction_recharge_wallet;
    public static final int renamedaction_remove_bank = R.id.renamedaction_remove_bank;
    public static final int renamedaction_remove_upi_option = R.id.renamedaction_remove_upi_option;
    public static final int renamedaction_remove_user_acc_detail = R.id.renamedaction_remove_user_acc_detail;
    public static final int renamedaction_remove_wallet = R.id.renamedaction_remove_wallet;
    public static final int renamedaction_rename_card = R.id.renamedaction_rename_card;
    public static final int renamedamount = R.id.renamedamount;
    public static final int renamedbank_image = R.id.renamedbank_image;
    public static final int renamedbutton_pay = R.id.renamedbutton_pay;
    public static final int renamedbutton_submit = R.id.renamedbutton_submit;
    public static final int renamedcheck_label_save_card = R.id.renamedcheck_label_save_card;
    public static final int renamedcontainer = R.id.renamedcontainer;
    public static final int renamedcontinue_button = R.id.renamedcontinue_button;
    public static final int renamedcopy_button = R.id.renamedcopy_button;
    public static final int renamedcredits_amount = R.id.renamedcredits_amount;
    public static final int renamedcustom_button = R.id.renamedcustom_button;
    public static final int renameddata_container = R.id.renameddata_container;
    public static final int renameddate_textview = R.id.renameddate_textview;
    public static final int renameddescription = R.id.renameddescription;
    public static final int renamededit_text_card_number = R.id.renamededit_text_card_number;
    public static final int renamededit_text_cvv = R.id.renamededit_text_cvv;
    public static final int renamededit_text_expiry_date = R.id.renamededit_text_expiry_date;
    public static final int renamededit_text_name_on_card = R.id.renamededit_text_name_on_card;
    public static final int renamededit_text_nickname = R.id.renamededit_text_nickname;
    public static final int renamededit_text_other_nickname = R.id.renamededit_text_other_nickname;
    public static final int renamedemail_edit_text = R.id.renamedemail_edit_text;
    public static final int renamedemptycase_no_content_image = R.id.renamedemptycase_no_content_image;
    public static final int renamedemptycase_no_content_title = R.id.renamedemptycase_no_content_title;
    public static final int renamedemptycase_no_iconfont = R.id.renamedemptycase_no_iconfont;
    public static final int renamedemptycases_no_content_text = R.id.renamedemptycases_no_content_text;
    public static final int renamedfab_expand_menu_button = R.id.renamedfab_expand_menu_button;
    public static final int renamedfab_label = R.id.renamedfab_label;
    public static final int renamedfragment = R.id.renamedfragment;
    public static final int renamedfragment_container = R.id.renamedfragment_container;
    /**
     * renamedglide_tag, renamedview_tag and renamedsticky_header_list_tag_changed_visibility come
     * from the same id pool as view ids. Being unique in that pool makes them usable as keys for
     * View.setTag(int, Object).
     */
    public static final int renamedglide_tag = R.id.renamedglide_tag;
    public static final int renamedimage = R.id.renamedimage;
    public static final int renamedimage_view_mastercard = R.id.renamedimage_view_mastercard;
    public static final int renamedimage_view_pci_dss = R.id.renamedimage_view_pci_dss;
    public static final int renamedimage_view_visa = R.id.renamedimage_view_visa;
    public static final int renamedinstruction_button = R.id.renamedinstruction_button;
    public static final int renamedll_rootview = R.id.renamedll_rootview;
    public static final int renamedll_scroll = R.id.renamedll_scroll;
    public static final int renamedmessage = R.id.renamedmessage;
    public static final int renamedmobile_edit_text = R.id.renamedmobile_edit_text;
    public static final int renamedno_content_layout = R.id.renamedno_content_layout;
    public static final int renamedno_content_view = R.id.renamedno_content_view;
    public static final int renamedntv_page_desc = R.id.renamedntv_page_desc;
    public static final int renamedoverlay_viewholder_renamed = R.id.renamedoverlay_viewholder_renamed;
    public static final int renamedparent_layout = R.id.renamedparent_layout;
    public static final int renamedprogress = R.id.renamedprogress;
    public static final int renamedprogress_bar = R.id.renamedprogress_bar;
    public static final int renamedprogress_bar_container = R.id.renamedprogress_bar_container;
    public static final int renamedprogress_bar_layout = R.id.renamedprogress_bar_layout;
    public static final int renamedprogress_view = R.id.renamedprogress_view;
    public static final int renamedrefresh_button = R.id.renamedrefresh_button;
    public static final int renamedroot_nocontent = R.id.renamedroot_nocontent;
    public static final int renamedroot_page_header = R.id.renamedroot_page_header;
    public static final int renamedroot_progressview = R.id.renamedroot_progressview;
    public static final int renamedroot_recyclerview = R.id.renamedroot_recyclerview;
    public static final int renamedsection_subtitle = R.id.renamedsection_subtitle;
    public static final int renamedsection_subtitle_separator = R.id.renamedsection_subtitle_separator;
    public static final int renamedsection_title = R.id.renamedsection_title;
    public static final int renamedseparator = R.id.renamedseparator;
    public static final int renamedsheet = R.id.renamedsheet;
    /**
     * This id is read from R.id like the rest. Its use as a tag key rather than a view id is
     * decided by the calling code, not here.
     */
    public static final int renamedsticky_header_list_tag_changed_visibility = R.id.renamedsticky_header_list_tag_changed_visibility;
    public static final int renamedtag_text = R.id.renamedtag_text;
    public static final int renamedtoggle_button_business = R.id.renamedtoggle_button_business;
    public static final int renamedtoggle_button_other = R.id.renamedtoggle_button_other;
    public static final int renamedtoggle_button_personal = R.id.renamedtoggle_button_personal;
    public static final int renamedtransfer_amount = R.id.renamedtransfer_amount;
    public static final int renamedtransfer_details_fragment_container = R.id.renamedtransfer_details_fragment_container;
    public static final int renamedtransfer_instruction_fragment_container = R.id.renamedtransfer_instruction_fragment_container;
    public static final int renamedtransfer_title = R.id.renamedtransfer_title;
    public static final int renamedverification_count_down_progress = R.id.renamedverification_count_down_progress;
    public static final int renamedverification_loading_msg = R.id.renamedverification_loading_msg;
    /**
     * As an R.id value, this is unique among the app's ids, so it cannot clash with another tag
     * key drawn from R.id.
     */
    public static final int renamedview_tag = R.id.renamedview_tag;
    public static final int renamedwallet_history_recyclerview = R.id.renamedwallet_history_recyclerview;
    public static final int renamedwallet_history_separator = R.id.renamedwallet_history_separator;
    public static final int renamedwallet_nocontent = R.id.renamedwallet_nocontent;
    public static final int renamedwallet_progressview = R.id.renamedwallet_progressview;
    public static final int renamedwallet_recharge_add_amount_layout = R.id.renamedwallet_recharge_add_amount_layout;
    public static final int renamedwallet_recharge_amount = R.id.renamedwallet_recharge_amount;
    public static final int renamedwallet_recharge_page_desc = R.id.renamedwallet_recharge_page_desc;
    public static final int renamedwallet_recharge_pay = R.id.renamedwallet_recharge_pay;
    public static final int renamedwebView = R.id.renamedwebView;
    public static final int renamedweb_view = R.id.renamedweb_view;
    public static final int renamedweb_view_overlay = R.id.renamedweb_view_overlay;
    public static final int renamedzetf_enter_otp_general = R.id.renamedzetf_enter_otp_general;
    public static final int renamedzukb_first_action = R.id.renamedzukb_first_action;
    public static final int renamedzukb_second_action = R.id.renamedzukb_second_action;
    public static final int reorder_button = R.id.reorder_button;
    public static final int reorder_button_progress = R.id.reorder_button_progress;
    public static final int reorder_button_text = R.id.reorder_button_text;
    public static final int repeat_last = R.id.repeat_last;
    public static final int resBarrier = R.id.resBarrier;
    public static final int resBasicInfoParent = R.id.resBasicInfoParent;
    public static final int resBillInfo = R.id.resBillInfo;
    public static final int resCallButton = R.id.resCallButton;
    public static final int resCard = R.id.resCard;
    public static final int resFeedbackFlexLayout = R.id.resFeedbackFlexLayout;
    public static final int resHeader = R.id.resHeader;
    public static final int resHeaderContainer = R.id.resHeaderContainer;
    public static final int resImage = R.id.resImage;
    public static final int resPaymentInfoContainer = R.id.resPaymentInfoContainer;
    public static final int resPaymentInfoImage = R.id.resPaymentInfoImage;
    public static final int resPaymentInfoSubtitle = R.id.resPaymentInfoSubtitle;
    public static final int resPaymentInfoSubtitle2 = R.id.resPaymentInfoSubtitle2;
    public static final int resPaymentInfoTitle = R.id.resPaymentInfoTitle;
    public static final int resRating = R.id.resRating;
    public static final int resRatingBar = R.id.resRatingBar;
    public static final int resSubtitle = R.id.resSubtitle;
    public static final int resTitle = R.id.resTitle;
    public static final int res_icon = R.id.res_icon;
    public static final int res_image = R.id.res_image;
    public static final int res_rating = R.id.res_rating;
    public static final int res_snippet_order_menu_header = R.id.res_snippet_order_menu_header;
    public static final int res_subtitle = R.id.res_subtitle;
    public static final int res_title = R.id.res_title;
    public static final int resetBtn = R.id.resetBtn;
    public static final int reset_button = R.id.reset_button;
    public static final int reset_button_container = R.id.reset_button_container;
    public static final int response_item_edit_text = R.id.response_item_edit_text;
    public static final int restart = R.id.restart;
    public static final int restaurantLocation = R.id.restaurantLocation;
    public static final int restaurantNameAddress = R.id.restaurantNameAddress;
    public static final int restaurantTitle = R.id.restaurantTitle;
    /**
     * restarurantTimings keeps the spelling of its resource. It sits before restaurantType because
     * the list is sorted by name.
     */
    public static final int restarurantTimings = R.id.restarurantTimings;
    public static final int restaurantType = R.id.restaurantType;
    public static final int restaurant_address = R.id.restaurant_address;
    public static final int restaurant_card = R.id.restaurant_card;
    public static final int restaurant_details = R.id.restaurant_details;
    public static final int restaurant_image = R.id.restaurant_image;
    public static final int restaurant_list = R.id.restaurant_list;
    public static final int restaurant_name = R.id.restaurant_name;
    /**
     * Last entry. Keep new ids in alphabetical order above the closing brace.
     */
    public static final int restaurant_photo_mask = R.id.restaurant_photo_mask;
}
