/*
 * Holds the full detail record of one restaurant as parsed by Gson from the JSON keys named in
 * @SerializedName, on top of the fields it inherits from RestaurantCompact. Many lists arrive as
 * wrapper Container objects. Getters such as getPhotos, getDailyMenus and getReviews unwrap them
 * into fresh lists, and setters such as setPhotos, setTimings and setReviews wrap plain values
 * again. The constructor seeds defaults; Gson fills fields after the no-argument constructor runs,
 * so a key missing from the payload keeps an empty string, an empty list or a zero flag instead of
 * null. Integer 0/1 flags are read through boolean accessors, completeRestaurantObject copies a
 * fixed subset of fields from another instance, and the brunch accessors turn HHMM integers into a
 * localized time range.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import android.text.TextUtils;
import android.text.format.DateFormat;

import app.data2.AppAwareComponent;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.ui.databinding2.StringIds;
import app.restaurant.menu.holder.SharedState;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.commons.helpers.Strings;
import com.zomato.zdatakit.restaurantModals.AllDayTiming;
import com.zomato.zdatakit.restaurantModals.DealSlot;
import com.zomato.zdatakit.restaurantModals.FakeReviewsHeaderBanner;
import com.zomato.zdatakit.restaurantModals.PhotoAlbum;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.restaurantModals.Review;
import com.zomato.zdatakit.restaurantModals.ReviewHighlights;
import com.zomato.zdatakit.restaurantModals.TimingContainer;
import com.zomato.zdatakit.restaurantModals.TimingObject;
import com.zomato.zdatakit.restaurantModals.ZEvent;
import com.zomato.zdatakit.restaurantModals.ZMerchantPost;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;
import com.zomato.zdatakit.restaurantModals.ZPromo;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Equality is by restaurant id alone (see equals), so two instances with different amounts of
 * loaded detail still compare equal when their ids match. The nested classes declared here
 * (DailyMenuServingTime, Container, Brunch, HighlightItems and its Item) also implement
 * Serializable.
 */
public class RestaurantKitRestaurant extends RestaurantCompact implements Serializable {
    /**
     * These are the two non-empty results of getExperimentalFlow, chosen when exactly one of
     * showRatingFlow and showReviewFlow is 1.
     */
    public static final String REVIEW_FLOW = "review_flow";
    public static final String RATING_FLOW = "rating_flow";
    /**
     * getDefaultPhotoAlbum looks for this category id first and falls back to the first album in
     * photoAlbums.
     */
    public static final String DEFAULT_PHOTO_ALBUM_ID = "all";
    /**
     * shouldDisableAllUserActions returns true for these statusId values; the constructor's
     * default statusId of 1 matches neither.
     */
    public static final int STATUS_ID_PENDING_MODERATION = 2;
    public static final int STATUS_ID_NOT_APPROVED = 3;
    /**
     * Maps a Monday-first day index to java.util.Calendar day constants, whose numbering starts at
     * Sunday: index 0 gives Calendar.MONDAY (2) and index 6 gives Calendar.SUNDAY (1).
     */
    public static final int[] DAY_INDEX_MAPPING = {
            Calendar.MONDAY,
            Calendar.TUESDAY,
            Calendar.WEDNESDAY,
            Calendar.THURSDAY,
            Calendar.FRIDAY,
            Calendar.SATURDAY,
            Calendar.SUNDAY
    };

    public String aboutMe;

    @SerializedName("accepted_wallets")
    @Expose
    public ArrayList<AcceptedWallet> acceptedWallets;

    @SerializedName("accepts_debit_cards")
    @Expose
    public int acceptsDebitCards;

    @SerializedName("book_slots")
    @Expose
    public ArrayList<DealSlot.Container> dealSlotContainer;

    @SerializedName("display_photo_category")
    @Expose
    public String displayPhotoCategory;

    @SerializedName("merchant_albums")
    @Expose
    public ArrayList<PhotoAlbum> merchantPhotoAlbums;

    @SerializedName("posts")
    @Expose
    public ArrayList<ZMerchantPost> merchantPosts;

    @SerializedName("review_highlights")
    @Expose
    public ReviewHighlights reviewHighlights;

    @SerializedName("reviews_section_text")
    @Expose
    public ReviewSectionText reviewSectionText;

    @SerializedName("switch_to_order_menu")
    @Expose
    public int switchToOrderMenu;

    @SerializedName("website")
    @Expose
    public String websiteString;

    @SerializedName("trusted_reviews_image")
    @Expose
    public String trustedReviewImageUrl;

    @SerializedName("mezzo_number_of_bookings")
    @Expose
    public int mezzoNumberOfBookings = 0;

    /**
     * Together with showRatingFlow, this 0/1 flag selects the result of getExperimentalFlow.
     */
    @SerializedName("show_review_flow")
    @Expose
    public int showReviewFlow;
    @SerializedName("show_rating_flow")
    @Expose
    public int showRatingFlow;
    @SerializedName("res_rating_meta")
    @Expose
    public ResRatingMeta resRatingMeta;

    @SerializedName("checkins_count")
    @Expose
    public int checkinCount = 0;

    @SerializedName("price_range")
    @Expose
    public int priceRange = 0;

    @SerializedName("distance_from_loc")
    @Expose
    public String distanceFromLoc;

    @SerializedName("show_ad_mob")
    @Expose
    public int showAdMob = 0;

    @SerializedName("tr_call_out")
    @Expose
    public BookCallOut bookCallOut;

    @SerializedName("num_outlets_str")
    @Expose
    public String numOutletsString;
    /**
     * Left null by its initializer and not replaced by the constructor, so getMagicCells returns
     * null when the payload has no magic_cells key. The same holds for disclaimerData and
     * getDisclaimerData.
     */
    @SerializedName("magic_cells")
    @Expose
    public List<RallaTia> magicCells = null;
    @SerializedName("disclaimer_data")
    @Expose
    public List<Disclaimer> disclaimerData = null;

    /**
     * isPermanentlyClosed() treats only exactly 1 as closed, and setPermanentlyClosed stores
     * whatever int it receives.
     */
    @SerializedName("permanently_closed_flag")
    @Expose
    public int isPermanentlyClosed = 0;

    @SerializedName("view_all_deeplink")
    @Expose
    public String viewAllDeeplink = "";

    public boolean isTracked = false;

    /**
     * -1 is the value left when the payload has no visual_group key; getVisualGroupId returns it
     * unchanged.
     */
    @SerializedName("visual_group")
    @Expose
    public int visualGroupId = -1;

    /**
     * Set through setObjectComplete, including the call in completeRestaurantObject that copies it
     * from the source instance.
     */
    public boolean isObjectComplete = false;

    /**
     * Starts as the text Unknown, and the constructor leaves it so. Only setDistance_friendly
     * replaces it, including the call inside completeRestaurantObject.
     */
    public String distance_friendly = "Unknown";

    @SerializedName("show_detailed_ratings")
    @Expose
    public int detailsFlag;

    @SerializedName("health_source")
    @Expose
    public String healthRatingSource;

    @SerializedName("health_text")
    @Expose
    public String healthRatingText;

    @SerializedName("health_rating")
    @Expose
    public String healthRatingValue;

    @SerializedName("bank_offers")
    @Expose
    public ArrayList<BankOffers> bankOffers;

    @SerializedName("reservation_full_text")
    @Expose
    public String reservationFullText;

    /**
     * Mapped from the force_hide_order key and returned as-is by isHideOrderForRed. The
     * constructor sets it false.
     */
    @SerializedName("force_hide_order")
    @Expose
    public boolean hideOrderForRed;

    @SerializedName("accepted_payment_display")
    @Expose
    public String acceptedPaymentMethodsDisplay;

    @SerializedName("about_restaurant")
    @Expose
    public String restaurantDescription;

    @SerializedName("ad_banner_text")
    @Expose
    public String adBannerText;

    /**
     * Seeds inherited and own fields with neutral values: 0 for flags and counts, empty strings
     * for text, and new empty holders and lists for nested data. Gson runs this constructor before
     * it assigns parsed fields, so absent keys keep these values. The container setters, getters
     * and brunch accessors below depend on these lists and holders being non-null.
     */
    public RestaurantKitRestaurant() {
        hasDelivery = 0;
        hasDineIn = 0;
        acceptsCreditCards = 0;
        isPureVeg = 0;
        hasMenu = 0;
        hhDetails = "";
        serviceCharge = 0;
        vat = 0;
        hasCitibankDiscount = 0;
        hasEmiratesDiscount = 0;
        hasAxisDiscount = 0;
        // detailsFlag starts at 1, unlike the other flags, which start at 0.
        detailsFlag = 1;
        costOfBeer = 0.0F;
        reservationText = "";
        citibankDetail = "";
        emiratesDetail = "";
        sheeshaFlag = 0;
        outdoorSeatingFlag = 0;
        smokingAreaFlag = 0;
        mealCouponFlag = 0;
        mealCouponString = "";
        barByobFlag = 0;
        barFullbarFlag = 0;
        barWineandbeerFlag = 0;
        barWineonlyFlag = 0;
        halalFlag = 0;
        dishString = "";
        highlightDish = "";
        highlightReview = "";
        openNow = 0;
        // A default status of 1 is neither STATUS_ID_PENDING_MODERATION nor
        // STATUS_ID_NOT_APPROVED, so user actions stay enabled unless the payload supplies one of
        // those values.
        statusId = 1;
        statusText = "";
        // isObp starts at 1, so isObp() returns true for a payload without an is_obp key.
        isObp = 1;
        // The highlight holder is created with empty lists, so highlights.size() returns 0 instead
        // of failing before any data arrives.
        highlights = new HighlightItems();
        highlightedReviews = new HighlightedReviews();
        healthRatingSource = "";
        healthRatingText = "";
        healthRatingValue = "";
        suggestionReason = "";
        suggestionType = "";
        isAd = false;
        outletNumberString = "";
        numberOfOutlets = 0;
        entityType = "";
        entityId = 0;
        offerContainers = new ArrayList<>();
        knownFor = "";
        distanceFromLoc = "";
        checkinCount = 0;
        searchParamsChain = "";
        priceRange = 0;
        dailyMenuContainers = new ArrayList<>();
        // dailyMenuServingTime must be non-null because setDailyMenusStartTime,
        // setDailyMenusEndTime and their getters dereference it without a check.
        dailyMenuServingTime = new DailyMenuServingTime();
        textMenuContainers = new ArrayList<>();
        deliveryActionText = "";
        mCustom_timings_text = "";
        mCftAlcoholString = "";
        mCustom_timings_text = "";
        myReviewsContainer = new ArrayList<>();
        menuType = "";
        photoContainers = new ArrayList<>();
        reviewContainers = new ArrayList<>();
        networkReviews = new ArrayList<>();
        topReviews = new ArrayList<>();
        discountContainers = new ArrayList<>();
        blogPostCount = 0;
        buffetDetailExpandedContainers = new ArrayList<>();
        metroNoun = "";
        expertReviewContainers = new ArrayList<>();
        blogContainers = new ArrayList<>();
        restaurantEventContainers = new ArrayList<>();
        orderCallDialogSubtext = "";
        orderCallDialogFooterText = "";
        orderCallDialogTitle = "";
        mAlwaysSHowCallOrderDialog = 0;
        // originalPosition has no Gson annotations and starts at 1.
        originalPosition = 1;
        // Every brunch accessor reads fields of brunch directly. This empty Brunch has null
        // fields, which those accessors turn into empty strings, 0 or an empty list.
        brunch = new Brunch();
        restaurantMenuTypes = new ArrayList<>();
        bankOffers = new ArrayList<>();
        reservationFullText = "";
        hideOrderForRed = false;
        resOrderButtonText = "";
        menuPhotoOrderButtonText = "";
        menuSeeAllOrderButtonText = "";
        specialEvent = new SpecialEvent();
        redData = new RedData();
        shouldShowOrderDetailsOnHomePage = 0;
        acceptsCash = 0;
        acceptedPaymentMethodsDisplay = "";
        famousReviewers = new FamousReviewers();
        chainDeeplink = "";
        campaignTitle = "";
        campaignTextColor = "";
        campaignDeeplink = "";
        isBookingTemporaryUnavailable = 0;
        enrichmentTitle = "";
        enrichmentTitleColor = "";
        enrichmentSubTitle = "";
        enrichmentSubTitleColor = "";
        timingUI = new TimingUI();
        functionBookingObject = new FunctionBookingObject();
        // The capacity argument of 1 only sizes the backing array; these lists start empty.
        cuisinesList = new ArrayList<>(1);
        specials = new ArrayList<>(1);
        restaurantDescription = "";
        showPhotoAlbums = 0;
        photoAlbums = new ArrayList<>(1);
        photosFromAlbum = new ArrayList<>(1);
        adBannerText = "";
        hasFakeReviews = 0;
    }

    /**
     * Copies a fixed set of detail fields from fullObject into this instance, and every other
     * field keeps its current value. fullObject must be non-null, and its daily menu and photo
     * container lists must be non-null because the getters iterate them. Passing this instance
     * itself leaves menus and photos intact, because each getter builds a fresh list before the
     * matching setter clears the containers.
     */
    public void completeRestaurantObject(RestaurantKitRestaurant fullObject) {

        // This instance is marked complete only if the source is, so completing from another
        // incomplete object leaves isObjectComplete false.
        setObjectComplete(fullObject.isObjectComplete());
        setRatingEditorOverall(fullObject.getRatingEditorOverall());
        cft = fullObject.getCft();
        cftLunch = fullObject.getCftLunch();

        setDistance_friendly(fullObject.getDistance_friendly());

        photosCount = fullObject.getPhotosCount();
        userReviewCount = fullObject.getUserReviewCount();

        setDistanceFromLoc(fullObject.getDistanceFromLoc());

        // The flag is normalized through isHasMenu: a source hasMenu of 2 reads as false and is
        // stored here as 0.
        hasMenu = fullObject.isHasMenu() ? 1 : 0;

        setNumberOfOutlets(fullObject.getNumberOfOutlets());

        // Replaces this object's daily menu containers with new containers built around the
        // source's menus. The serving start and end times are copied separately because they live
        // in dailyMenuServingTime.
        setDailyMenus(fullObject.getDailyMenus());
        setDailyMenusStartTime(fullObject.getDailyMenusStartTime());
        setDailyMenusEndTime(fullObject.getDailyMenusEndTime());
        // Assigned directly, because this text has only the private getter and no setter.
        mCustom_timings_text = fullObject.getCustomTimingsString();
        // Photos go through the same unwrap-and-rewrap step as the daily menus. photosFromAlbum is
        // not copied and keeps its current contents.
        setPhotos(fullObject.getPhotos());

        setHasImageMenu(fullObject.isHasImageMenu());
    }

    /**
     * The private getters here let completeRestaurantObject read the fields of another instance of
     * this class.
     */
    private String getCustomTimingsString() {
        return mCustom_timings_text;
    }


    private int getPhotosCount() {
        return photosCount;
    }

    private int getUserReviewCount() {
        return userReviewCount;
    }

    /**
     * Only exactly 1 counts; any other menu_flag value reads as having no menu.
     */
    private boolean isHasMenu() {
        return hasMenu == 1;
    }

    public String getAcceptedPaymentMethodsDisplay() {
        return acceptedPaymentMethodsDisplay;
    }

    public void setAcceptedPaymentMethodsDisplay(String acceptedPaymentMethodsDisplay) {
        this.acceptedPaymentMethodsDisplay = acceptedPaymentMethodsDisplay;
    }

    /**
     * Boolean view of the 0/1 acceptsCash field; the setter writes back 1 or 0.
     */
    public boolean isAcceptsCash() {
        return acceptsCash == 1;
    }

    public void setAcceptsCash(boolean acceptsCash) {
        this.acceptsCash = acceptsCash ? 1 : 0;
    }

    public boolean isObp() {
        return isObp == 1;
    }

    public void setObp(boolean obp) {
        isObp = obp ? 1 : 0;
    }

    /**
     * True only when the field is exactly 1, which is the value
     * setShouldShowOrderDetailsOnHomePage(true) stores.
     */
    public boolean getShouldShowOrderDetailsOnHomePage() {
        return shouldShowOrderDetailsOnHomePage == 1;
    }

    public RedData getRedData() {
        return redData;
    }

    public void setRedData(RedData redData) {
        this.redData = redData;
    }

    public List<ZomatoSpecial> getSpecials() {
        return specials;
    }


    /**
     * Joins the timing text of each happy-hour entry with a comma and a space, in list order. It
     * returns an empty string when timingContainer is null or has no happy hours. For timings "6
     * PM to 8 PM" and "10 PM to 11 PM" the result is "6 PM to 8 PM, 10 PM to 11 PM".
     */
    public String getHappyHourText() {
        StringBuilder happyHourText = new StringBuilder("");
        TimingContainer timingContainer = getTimingContainer();
        if(timingContainer != null){
            List<TimingObject> happyHourTimings = timingContainer.getHappyHours();
            if(!ListUtils.isNullOrEmpty(happyHourTimings)){

                int i = 0;
                int size = happyHourTimings.size();
                // The loop stops one short of the last element so the separator goes only between
                // items. A single entry skips the loop and is appended alone below.
                for(; i < size-1; i++){
                    happyHourText.append(happyHourTimings.get(i).getTiming());
                    happyHourText.append(", ");
                }
                // The final timing is appended with no trailing separator. size is at least 1 here
                // because the empty case was excluded above.
                happyHourText.append(happyHourTimings.get(size-1).getTiming());
            }
        }
        return happyHourText.toString();
    }

    public TimingContainer getTimingContainer() {
        return timingContainer;
    }

    public void setEntityType(String mEntityType) {
        this.entityType = mEntityType;
    }

    public void setEntityId(int mEntityId) {
        this.entityId = mEntityId;
    }

    public boolean isAd() {
        return isAd;
    }

    public void setAd(boolean mIsAd) {
        this.isAd = mIsAd;
    }

    public void setNumberOfOutlets(int mNumberOfOutlets) {
        this.numberOfOutlets = mNumberOfOutlets;
    }

    public void setOutletNumberString(String mOutletNumberString) {
        outletNumberString = mOutletNumberString;
    }

    /**
     * Each shouldShow method returns true when searchUiInfo is null and otherwise negates the
     * matching force-hide flag. A section is hidden only when the search payload asks for it.
     */
    public boolean shouldShowBooking() {
        return searchUiInfo != null ? !searchUiInfo.getForceHideBooking() : true;
    }

    public boolean shouldShowOrder() {
        return searchUiInfo != null ? !searchUiInfo.getForceHideO2() : true;
    }

    public boolean shouldShowEvents() {
        return searchUiInfo != null ? !searchUiInfo.getForceHideEvents() : true;
    }

    public boolean shouldShowBankOffers() {
        return searchUiInfo != null ? !searchUiInfo.getForceHideCardOffers() : true;
    }

    public boolean shouldShowGold() {
        return searchUiInfo != null ? !searchUiInfo.getForceHideGold() : true;
    }

    /**
     * Rebuilds dailyMenuContainers in place, creating one new Container per menu in input order.
     * dailyMenus must be non-null, and an empty list leaves the containers empty.
     */
    private void setDailyMenus(ArrayList<DailyMenu> dailyMenus) {

        dailyMenuContainers.clear();

        for(DailyMenu dailyMenu:dailyMenus){
            DailyMenu.Container dailyMenuContainer = new DailyMenu.Container();
            dailyMenuContainer.setDailyMenu(dailyMenu);

            dailyMenuContainers.add(dailyMenuContainer);
        }
    }

    /**
     * Writes into the dailyMenuServingTime holder created by the constructor; the start time has
     * its own setter.
     */
    private void setDailyMenusEndTime(String mDailyMenuEndTime) {

        this.dailyMenuServingTime.endTime = mDailyMenuEndTime;
    }

    private void setDailyMenusStartTime(String mDailyMenuStartTime) {
        this.dailyMenuServingTime.startTime = mDailyMenuStartTime;
    }

    /**
     * Replaces the contents of photoContainers with one new Container per photo, keeping input
     * order. The same list object is reused, so a caller already holding photoContainers sees the
     * change. photos must be non-null.
     */
    public void setPhotos(ArrayList<ZPhotoDetails> photos) {
        photoContainers.clear();

        for(ZPhotoDetails photoDetails:photos){

            ZPhotoDetails.Container container = new ZPhotoDetails.Container();
            container.setPhotoDetails(photoDetails);

            photoContainers.add(container);
        }
    }


    public void setDistanceFromLoc(String mDistanceFromLoc) {
        this.distanceFromLoc = mDistanceFromLoc;
    }

    public int getCheckinCount() {
        return checkinCount;
    }

    public int getPriceRange() {
        return priceRange;
    }


    /**
     * Unlike the 0/1 checks elsewhere, any nonzero showAdMob counts. A value of 2 returns true
     * here, while the same value in isObp would give false.
     */
    public boolean isShowAdMob() {
        return showAdMob != 0;
    }

    public void setPriceRange(int mPriceRange) {
        this.priceRange = mPriceRange;
    }

    /**
     * Unwraps each DailyMenu.Container into a new list on every call. Changing the returned list
     * does not alter dailyMenuContainers.
     */
    public ArrayList<DailyMenu> getDailyMenus() {

        ArrayList<DailyMenu> dailyMenus = new ArrayList<>();

        for(DailyMenu.Container container:dailyMenuContainers){
            dailyMenus.add(container.getDailyMenu());
        }

        return dailyMenus;
    }

    public String getDailyMenusStartTime() {
        return dailyMenuServingTime.startTime;
    }

    public String getDailyMenusEndTime() {
        return dailyMenuServingTime.endTime;
    }

    /**
     * Returns the review in the first my_review container, or null when that list is null or
     * empty. Later entries are ignored.
     */
    public Review getMyReview() {
        if (myReviewsContainer != null && myReviewsContainer.size() > 0) {
            return myReviewsContainer.get(0).getReview();
        }
        return null;
    }

    /**
     * Builds a fresh list of the photo details held by photoContainers, in the same order.
     * setPhotos does the reverse.
     */
    public ArrayList<ZPhotoDetails> getPhotos() {
        ArrayList<ZPhotoDetails> photos = new ArrayList<>();

        for(ZPhotoDetails.Container container:photoContainers) {
            ZPhotoDetails photoDetails = container.getPhotoDetails();
            photos.add(photoDetails);
        }

        return photos;
    }

    /**
     * Unwraps reviewContainers into a new list, and setReviews does the reverse. reviewContainers
     * must be non-null; the constructor starts it as an empty list.
     */
    @Deprecated
    public ArrayList<Review> getReviews() {
        ArrayList<Review> reviews = new ArrayList<>();
        for(Review.Container container: reviewContainers) {
            Review review = container.getReview();
            reviews.add(review);
        }
        return reviews;
    }

    /**
     * Uses the same unwrap pattern for expanded buffet details: one RestaurantBuffetDetails per
     * container, in order.
     */
    public ArrayList<RestaurantBuffetDetails> getBuffetDetailsExpanded() {
        ArrayList<RestaurantBuffetDetails> restaurantBuffetDetailsArrayList = new ArrayList<>();

        for(RestaurantBuffetDetails.Container container: buffetDetailExpandedContainers) {

            RestaurantBuffetDetails restaurantBuffetDetails = container.getBuffetDetails();
            restaurantBuffetDetailsArrayList.add(restaurantBuffetDetails);
        }
        return restaurantBuffetDetailsArrayList;
    }

    /**
     * Returns axisDiscountDetails passed through Strings.htmlToText, while setAxisDiscountDetails
     * stores the text unchanged.
     */
    public String getAxisDiscountDetails() {
        return Strings.htmlToText(axisDiscountDetails);
    }

    public boolean isDeliveryOnly() {
        return isDeliveryOnly == 1;
    }

    /**
     * Collects the establishmentName of each container in order. The field is read directly, so
     * each container must hold a non-null Establishment.
     */
    public ArrayList<String> getEstablishmentTypes() {

        ArrayList<String> establishmentNames = new ArrayList<>();

        for(Establishment.Container container:establishmentTypeContainers){
            Establishment establishment = container.getEstablishment();

            establishmentNames.add(establishment.establishmentName);
        }

        return establishmentNames;
    }

    /**
     * Unwraps textMenuContainers into a new list; the field initializer creates textMenuContainers
     * empty.
     */
    public ArrayList<TextMenu> getTextMenus() {

        ArrayList<TextMenu> textMenus = new ArrayList<>();

        for(TextMenu.Container container:textMenuContainers) {

            TextMenu textMenu = container.getTextMenu();
            textMenus.add(textMenu);
        }

        return textMenus;
    }

    public int getUserTopReviewCount() {
        return userTopReviewCount;
    }

    public int getUserNetworkReviewCount() {
        return userNetworkReviewCount;
    }

    public int getUserOtherReviewCount() {
        return userOtherReviewCount;
    }

    public boolean isTracked() {
        return isTracked;
    }

    public void setTracked(boolean tracked) {
        isTracked = tracked;
    }

    public void setDistance_friendly(String distance_friendly) {
        this.distance_friendly = distance_friendly;
    }

    /**
     * Copies the given photos into this object's own photosFromAlbum list, creating it if null and
     * clearing old entries first. A null or empty argument is ignored, so this method cannot be
     * used to clear the list.
     */
    public void setPhotosFromAlbum(List<ZPhotoDetails> photosFromAlbum) {
        if (!ListUtils.isNullOrEmpty(photosFromAlbum)) {
            if (this.photosFromAlbum == null) {
                this.photosFromAlbum = new ArrayList<>(1);
            }
            this.photosFromAlbum.clear();
            this.photosFromAlbum.addAll(photosFromAlbum);
        }
    }

    public boolean shouldMenuClickRedirectToO2() {
        return switchToOrderMenu == 1;
    }

    public boolean shouldOpenO2() {
        return shouldOpenO2;
    }

    public ArrayList<DealSlot.Container> getDealSlotContainer() {
        return dealSlotContainer;
    }

    public void setDealSlotContainer(ArrayList<DealSlot.Container> dealSlotContainer) {
        this.dealSlotContainer = dealSlotContainer;
    }

    /**
     * The other object is equal when it is a RestaurantKitRestaurant whose getId() compares equal
     * with == to this one's. null or any other type gives false. Detail fields are ignored, so a
     * partly loaded copy equals the completed one.
     */
    @Override
    public boolean equals(final Object obj) {
        return obj instanceof RestaurantKitRestaurant && ((RestaurantKitRestaurant) obj).getId() ==
                super.getId();
    }

    /**
     * The constructor sets this to an empty list, so a payload without offers gives an empty list
     * rather than null.
     */
    @SerializedName("offers")
    @Expose
    public ArrayList<ZPromo.Container> offerContainers;

    @SerializedName("known_for")
    @Expose
    public String knownFor;

    @SerializedName("hi_res_image")
    @Expose
    public String hiResImage;

    @SerializedName("is_open_now")
    @Expose
    public int openNow;

    @SerializedName("status_id")
    @Expose
    public int statusId;

    @SerializedName("status_text")
    @Expose
    public String statusText;

    @SerializedName("is_obp")
    @Expose
    public int isObp;

    @SerializedName("been_there_count")
    @Expose
    public int beenThereCount;

    /**
     * isDeliveryOnly() reads only 1 as true, and setDeliveryOnly stores the raw int.
     */
    @SerializedName("is_delivery_only")
    @Expose
    public int isDeliveryOnly = 0;

    @SerializedName("is_pure_veg")
    @Expose
    public int isPureVeg = 0;

    /**
     * Created empty by its initializer; getEstablishmentTypes iterates it directly.
     */
    @SerializedName("establishment_types")
    @Expose
    public ArrayList<Establishment.Container> establishmentTypeContainers = new ArrayList<>();

    @SerializedName("should_open_o2")
    @Expose
    public boolean shouldOpenO2;

    @SerializedName("brand_logo")
    @Expose
    public String brandLogo;
    @SerializedName("brand_color")
    @Expose
    public String brandColor;

    @SerializedName("search_ui_info")
    @Expose
    public SearchUiInfo searchUiInfo;

    @SerializedName("section_icons")
    @Expose
    public SectionIcon sectionIcons;

    @SerializedName("zomato_events")
    @Expose
    public ArrayList<ZEvent.Container> restaurantEventContainers;

    @SerializedName("photo_albums")
    @Expose
    public ArrayList<PhotoAlbum> photoAlbums;

    /**
     * Gson does not map this field. setPhotosFromAlbum fills it, or getPhotosFromAlbum fills it
     * lazily.
     */
    public List<ZPhotoDetails> photosFromAlbum;

    @SerializedName("show_photo_albums")
    @Expose
    public int showPhotoAlbums;

    @SerializedName("cuisines_data")
    @Expose
    public List<CuisineData> cuisinesList;

    @SerializedName("my_reviews_count")
    @Expose
    public int userMyReviewCount = 0;

    @SerializedName("top_reviews_count")
    @Expose
    public int userTopReviewCount = 0;

    @SerializedName("network_reviews_count")
    @Expose
    public int userNetworkReviewCount = 0;

    @SerializedName("other_reviews_count")
    @Expose
    public int userOtherReviewCount = 0;

    /**
     * Rebuilds timingContainers in place, wrapping each AllDayTiming in a new Container. The
     * customized timingContainer read by getHappyHourText is a separate field and is not touched.
     */
    public void setTimings(ArrayList<AllDayTiming> timings) {
        timingContainers.clear();

        for(AllDayTiming timing:timings){

            AllDayTiming.Container container = new AllDayTiming.Container();
            container.setAllDayTiming(timing);

            timingContainers.add(container);
        }
    }

    public void setObjectComplete(boolean objectComplete) {
        isObjectComplete = objectComplete;
    }

    private boolean isObjectComplete() {

        return isObjectComplete;
    }

    public int getBeenThereCount() {
        return beenThereCount;
    }

    public void setBeenThereCount(int beenThereCount) {
        this.beenThereCount = beenThereCount;
    }

    public void setDeliveryOnly(int deliveryOnly) {
        isDeliveryOnly = deliveryOnly;
    }


    @SerializedName("is_ad")
    @Expose
    public boolean isAd;

    @SerializedName("other_outlets_str")
    @Expose
    public String outletNumberString;

    @SerializedName("num_outlets")
    @Expose
    public int numberOfOutlets;

    @SerializedName("entity_type")
    @Expose
    public String entityType;

    @SerializedName("entity_id")
    @Expose
    public int entityId;

    @SerializedName("suggestion_reason")
    @Expose
    public String suggestionReason;

    @SerializedName("type_of_suggestion")
    @Expose
    public String suggestionType;

    @SerializedName("specials")
    @Expose
    public List<ZomatoSpecial> specials;

    public String getSuggestionReason() {
        return suggestionReason;
    }

    public int getNumberOfOutlets() {
        return numberOfOutlets;
    }

    public String getOutletNumberString() {
        return outletNumberString;
    }

    public String getEntityType() {
        return entityType;
    }

    public int getEntityId() {
        return entityId;
    }


    /**
     * getKnownFor, getSearchParamsChain and getDistanceFromLoc return the stored string passed
     * through Strings.htmlToText. Their setters store the text as given.
     */
    public String getKnownFor() {
        return Strings.htmlToText(knownFor);
    }

    public String getSearchParamsChain() {
        return Strings.htmlToText(searchParamsChain);
    }

    /**
     * Builds a StrippedRestaurant from this instance. The overload below does the same for another
     * restaurant and returns null when given null.
     */
    @Override
    public StrippedRestaurant getStrippedDownRestaurantObject() {

        return new StrippedRestaurant(this);
    }

    public StrippedRestaurant getStrippedDownRestaurantObject(RestaurantKitRestaurant restaurant) {
        StrippedRestaurant strippedRestaurant = null;
        if (restaurant != null) {
            strippedRestaurant = new StrippedRestaurant(restaurant);
        }
        return strippedRestaurant;
    }

    public String getBrandColor() {
        return brandColor;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public int getStatusId() {
        return statusId;
    }

    public ResRatingMeta getResRatingMeta() {
        return resRatingMeta;
    }

    public int getVisualGroupId() {
        return visualGroupId;
    }


    public boolean shouldShowContextualPopUp() {
        return showCustomizedPopup == 1;
    }

    /**
     * True for statusId 2 (pending moderation) and 3 (not approved). Any other value, including
     * the default 1, leaves actions enabled.
     */
    public boolean shouldDisableAllUserActions() {
        return getStatusId() == STATUS_ID_PENDING_MODERATION || getStatusId() ==
                STATUS_ID_NOT_APPROVED;
    }

    public String getDistanceFromLoc() {
        return Strings.htmlToText(distanceFromLoc);
    }

    public String getNumOutletsString() {
        return numOutletsString;
    }

    public List<RallaTia> getMagicCells() {
        return magicCells;
    }

    public String getDistance_friendly() {
        return distance_friendly;
    }

    public List<PhotoAlbum> getPhotoAlbums() {
        return photoAlbums;
    }

    public void setPhotoAlbums(ArrayList<PhotoAlbum> photoAlbums) {
        this.photoAlbums = photoAlbums;
    }

    /**
     * Linear search that returns the first album whose category id equals catId, skipping albums
     * that are null or have a null category id. A null catId matches nothing because equals(null)
     * is false. A null or empty photoAlbums returns null.
     */
    public PhotoAlbum getPhotoAlbumOfId(String catId) {
        if (ListUtils.isNullOrEmpty(photoAlbums)) {
            return null;
        }

        for (PhotoAlbum album : photoAlbums) {
            if (album != null && album.getCategoryId() != null && album.getCategoryId().equals(
                    catId)) {
                return album;
            }
        }

        return null;
    }

    /**
     * Prefers the album whose category id is all and otherwise takes the first album. It returns
     * null only when photoAlbums is null or empty, or when that first element is null. For albums
     * with ids food and all it returns the second album; for food and drinks, the first.
     */
    public PhotoAlbum getDefaultPhotoAlbum() {
        if (ListUtils.isNullOrEmpty(photoAlbums)) {
            return null;
        }

        PhotoAlbum photoAlbum = getPhotoAlbumOfId(DEFAULT_PHOTO_ALBUM_ID);

        if (photoAlbum != null) {
            return photoAlbum;
        }

        // Reached when no album has the default id. The emptiness check above guarantees that
        // index 0 exists.
        return photoAlbums.get(0);
    }

    /**
     * Looks up displayPhotoCategory first and falls back to getDefaultPhotoAlbum. A null
     * displayPhotoCategory matches nothing and goes straight to the fallback.
     */
    public PhotoAlbum getDisplayPhotoAlbum() {
        PhotoAlbum photoAlbum = getPhotoAlbumOfId(getDisplayPhotoCategory());
        if (photoAlbum != null) {
            return photoAlbum;
        } else {
            photoAlbum = getDefaultPhotoAlbum();
        }
        return photoAlbum;
    }

    public String getDisplayPhotoCategory() {
        return displayPhotoCategory;
    }

    public boolean isShowPhotoAlbums() {
        return showPhotoAlbums == 1;
    }

    public boolean isPermanentlyClosed() {
        return isPermanentlyClosed == 1;
    }

    public String getAdBannerText() {
        return adBannerText;
    }

    public ReviewSectionText getReviewSectionText() {
        return reviewSectionText;
    }

    /**
     * hasFakeReviews starts at 0 in the constructor and reads as true only when it is exactly 1.
     */
    public boolean getHasFakeReviews() {
        return hasFakeReviews == 1;
    }

    public List<Disclaimer> getDisclaimerData() {
        return disclaimerData;
    }

    public String getViewAllDeeplink() {
        return viewAllDeeplink;
    }

    public TimingUI getTimingUI() {
        return timingUI;
    }

    public FireSafety getFireSafetyDocs() {
        return fireSafetyDocs;
    }

    public FunctionBookingObject getFunctionBookingObject() {
        return functionBookingObject;
    }

    /**
     * Returns RATING_FLOW when only showRatingFlow is 1 and REVIEW_FLOW when only showReviewFlow
     * is 1. Any other combination returns an empty string: both 1, both 0, or a flag outside 0 and
     * 1, as with rating 1 and review 2.
     */
    public String getExperimentalFlow(){
        if(showRatingFlow == 1 && showReviewFlow == 0){
            return RATING_FLOW;
        }
        else if(showRatingFlow == 0 && showReviewFlow == 1){
            return REVIEW_FLOW;
        }
        return "";
    }

    @SerializedName("search_params_chain")
    @Expose
    public String searchParamsChain;

    public List<CuisineData> getCuisinesList() {
        return cuisinesList;
    }

    @SerializedName("daily_menus")
    @Expose
    public ArrayList<DailyMenu.Container>  dailyMenuContainers;

    @SerializedName("daily_menu_serving_time")
    @Expose
    public DailyMenuServingTime dailyMenuServingTime;

    /**
     * Holds the daily menu serving window as the strings parsed from JSON; no format is enforced
     * here.
     */
    public static class DailyMenuServingTime implements Serializable{

        @SerializedName("start_time")
        @Expose
        public String startTime;

        @SerializedName("end_time")
        @Expose
        public String endTime;
    }


    @SerializedName("delivery_action_text")
    @Expose
    public String deliveryActionText;

    /**
     * completeRestaurantObject reads this on the source object through getCustomTimingsString and
     * assigns it here.
     */
    @SerializedName("custom_timings_text")
    @Expose
    public String mCustom_timings_text ;

    @SerializedName("cft_alcohol_text")
    @Expose
    @Deprecated
    public String mCftAlcoholString ;

    public int originalPosition;

    /**
     * Wrapper matching a JSON object that holds a single restaurant key, so a payload can nest
     * each restaurant one level down.
     */
    public static class Container implements Serializable{
        @SerializedName("restaurant")
        @Expose
        public RestaurantKitRestaurant restaurant;

        public RestaurantKitRestaurant getRestaurant() {
            return restaurant;
        }

        public void setRestaurant(RestaurantKitRestaurant restaurant) {
            this.restaurant = restaurant;
        }
    }

    @SerializedName("all_timings_customized")
    @Expose
    public TimingContainer timingContainer;

    /**
     * Created empty by its initializer and rebuilt in place by setTimings.
     */
    @SerializedName("all_timings")
    @Expose
    public ArrayList<AllDayTiming.Container > timingContainers = new ArrayList<>();

    @SerializedName("my_review")
    @Expose
    public ArrayList<Review.Container> myReviewsContainer;

    @SerializedName("menu_display_type")
    @Expose
    public String menuType;

    @SerializedName("text_menus")
    @Expose
    public ArrayList<TextMenu.Container> textMenuContainers = new ArrayList<>();

    /**
     * The constructor sets this to an empty list; setPhotos clears and refills it, and getPhotos
     * unwraps it.
     */
    @SerializedName("photos")
    @Expose
    public ArrayList<ZPhotoDetails.Container> photoContainers;

    /**
     * Unlike photoContainers, this list is not cleared by its setter: setReviews replaces it with
     * a new list.
     */
    @SerializedName("reviews")
    @Expose
    @Deprecated
    public ArrayList<Review.Container> reviewContainers;
    /**
     * Plain review lists with no Gson mapping; the constructor creates them empty.
     */
    public ArrayList<Review> networkReviews;
    public ArrayList<Review> topReviews;


    @SerializedName("discounts")
    @Expose
    public ArrayList<Discount.Container> discountContainers;

    @SerializedName("blog_posts_count")
    @Expose
    public int blogPostCount;

    @SerializedName("buffet_details_expanded")
    @Expose
    public ArrayList<RestaurantBuffetDetails.Container> buffetDetailExpandedContainers;

    @SerializedName("metro_noun")
    @Expose
    public String metroNoun;

    @SerializedName("editorReview")
    @Expose
    public String editor_review = "";

    @SerializedName("expert_reviews")
    @Expose
    public ArrayList<Review.Container> expertReviewContainers;

    @SerializedName("blogs_posts")
    @Expose
    public ArrayList<Review.Container> blogContainers;



    @SerializedName("highlights")
    @Expose
    public HighlightItems highlights;
    @SerializedName("highlighted_reviews")
    @Expose
    public HighlightedReviews highlightedReviews;

    @SerializedName("order_call_dialog_subtext")
    @Expose
    public String orderCallDialogSubtext;

    @SerializedName("order_call_dialog_footer_text")
    @Expose
    public String orderCallDialogFooterText;

    @SerializedName("order_call_dialog_title_text")
    @Expose
    public String orderCallDialogTitle;

    @SerializedName("always_show_order_call_dialog")
    @Expose
    public int mAlwaysSHowCallOrderDialog;

    public FeaturedMenuLogo getFeaturedMenuLogo() {
        return featuredMenuLogo;
    }

    public String getOrderCallDialogSubtext() {
        return orderCallDialogSubtext;
    }

    public String getOrderCallDialogFooterText() {
        return orderCallDialogFooterText;
    }

    public String getOrderCallDialogTitle() {
        return orderCallDialogTitle;
    }


    @SerializedName("is_booking_temp_unavailable")
    @Expose
    public int isBookingTemporaryUnavailable;

    @SerializedName("fire_safety_documents")
    @Expose
    public FireSafety fireSafetyDocs;

    @SerializedName("generic_cft")
    @Expose
    public GenericCFT genericCFT;

    @SerializedName("use_numeric_cft")
    @Expose
    public int numericCFT;

    /**
     * True only when use_numeric_cft is exactly 1.
     */
    public boolean isUseNumericCft() {
        return numericCFT == 1;
    }

    public GenericCFT getGenericCFT() {
        return genericCFT;
    }


    public void setGenericCFT(GenericCFT genericCFT) {
        this.genericCFT = genericCFT;
    }


    @SerializedName("show_customized_popup")
    @Expose
    public int showCustomizedPopup;

    /**
     * Combines two inherited checks, and both must hold.
     */
    public boolean doesRestaurantHaveOnlineDeliveryAndIsItDeliveringNow() {
        return (isHasOnlineDelivery() && isDeliveringNow());
    }


    @SerializedName("res_button_text")
    @Expose
    public String resOrderButtonText;


    @SerializedName("menu_photo_order_button_text")
    @Expose
    public String menuPhotoOrderButtonText;
    @SerializedName("menu_list_order_button_text")
    @Expose
    public String menuSeeAllOrderButtonText;

    public String getResaurantOrderButtonText() {
        return resOrderButtonText;
    }

    public void setRestaurantOrderButtonText(String text) {
        this.resOrderButtonText = text;
    }

    public String getMenuPhotoOrderButtonText() {
        return menuPhotoOrderButtonText;
    }


    @SerializedName("special_info")
    @Expose
    public SpecialEvent specialEvent;

    @SerializedName("axisbank_discount_more_info")
    @Expose
    public String axisDiscountMoreInfo;

    public String getAxisDiscountMoreInfo() {
        return axisDiscountMoreInfo;
    }

    public String getCampaignDeeplink() {
        return campaignDeeplink;
    }

    public String getCampaignTitle() {
        return campaignTitle;
    }

    public String getCampaignTextColor() {
        return campaignTextColor;
    }


    @SerializedName("menu_classified")
    @Expose
    public ArrayList<RestaurantMenuType> restaurantMenuTypes;

    public String getMenuSeeAllOrderButtonText() {
        return menuSeeAllOrderButtonText;
    }

    /**
     * Brunch timing and pricing from the brunches object. The start and end times are strings
     * holding HHMM numbers, parsed by getBrunchStartTime and getBrunchEndTime.
     */
    public static class Brunch implements Serializable {

        @SerializedName("description")
        @Expose
        public String description;

        @SerializedName("start_time")
        @Expose
        public String startTime;

        @SerializedName("end_time")
        @Expose
        public String endtime;

        @SerializedName("title")
        @Expose
        public String title;

        @SerializedName("brunch_subtitle")
        @Expose
        public String subTitle;

        /**
         * Stored as wrapper containers; getBrunchPriceDetails unwraps them and
         * setBrunchPriceDetails wraps them again.
         */
        @SerializedName("price_details")
        @Expose
        public ArrayList<BrunchPriceDetails.Container> priceDetails;
    }

    @SerializedName("fake_reviews_header_banner")
    @Expose
    public FakeReviewsHeaderBanner fakeReviewsHeaderBanner;

    @SerializedName("has_fake_reviews")
    @Expose
    public int hasFakeReviews;

    public FakeReviewsHeaderBanner getFakeReviewsHeaderBanner() {
        return fakeReviewsHeaderBanner;
    }

    /**
     * Returns brunch.description passed through Strings.htmlToText, or an empty string when it is
     * null. brunch itself must be non-null, which the constructor provides.
     */
    public String getBrunchDescription() {

        if (brunch.description!=null){
            return Strings.htmlToText(brunch.description);
        }
        return "";

    }

    /**
     * Parses brunch.endtime as an HHMM integer, for example 1530 for 15:30. A null or empty value
     * gives 0, and a non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    public int getBrunchEndTime() {

        if (brunch.endtime!=null && !brunch.endtime.isEmpty()) {
            return Integer.parseInt(brunch.endtime);
        }
        return 0;

    }

    /**
     * Applies the same HHMM parsing to brunch.startTime: 1130 gives 1130, and null or empty gives
     * 0.
     */
    public int getBrunchStartTime() {

        if (brunch.startTime!=null && !brunch.startTime.isEmpty()) {
            return Integer.parseInt(brunch.startTime);
        }
        return 0;
    }

    /**
     * Returns brunch.subTitle when it has text. Otherwise it formats the HHMM start and end times
     * into the brunch_timings string resource, in 24-hour or 12-hour style according to the device
     * setting. Missing times parse as 0 and render as 00:00.
     */
    public String getBrunchSubtitle() {
        String timing;
        if(!TextUtils.isEmpty(brunch.subTitle)){
            timing = brunch.subTitle;
        }
        else{
            int startTime = getBrunchStartTime();
            int endTime = getBrunchEndTime();
            // Both suffixes begin with a space so they attach straight after the minutes. Their
            // text comes from string resources.
            String am = new StringBuilder(" ").append(ResourceUtils.getString(StringIds.app_am_time)).toString();
            String pm = new StringBuilder(" ").append(ResourceUtils.getString(StringIds.app_pm_time)).toString();
            // The 00 pattern pads each hour and minute to two digits: 9 becomes 09 and 5 becomes
            // 05.
            DecimalFormat twoDecimals = new DecimalFormat("00");
            // DateFormat.is24HourFormat needs an Android Context, taken here from
            // SharedState.marker, which must be an AppAwareComponent or the cast throws
            // ClassCastException. This branch keeps hours as 0 to 23.
            if (DateFormat.is24HourFormat(((AppAwareComponent) SharedState.marker).app)) {
                // Integer division and remainder split the HHMM value: 1830 gives hour 18 and
                // minute 30, rendered as 18:30, and 930 renders as 09:30.
                int startHour = startTime / 100;
                int startMins = startTime % 100;
                String start = new StringBuilder(twoDecimals.format(startHour)).append(":").append(twoDecimals.format(startMins)).toString();
                int endHour = endTime / 100;
                int endMins = endTime % 100;
                String end = new StringBuilder(twoDecimals.format(endHour)).append(":").append(twoDecimals.format(endMins)).toString();
                // The formatted start and end fill the resource's two arguments in that order.
                timing = ResourceUtils.getStringWithArgs(StringIds.brunch_timings, start, end);
            } else {
                int startHour = startTime / 100;
                int startMins = startTime % 100;
                String startAmPm;
                // Hours of 12 and above get the pm suffix, so 1830 becomes 06:30 pm and 1200 stays
                // 12:00 pm. Hours below 12 keep their number with am, so a start of 30 renders as
                // 00:30 am.
                if (startHour >= 12) {
                    // 12 stays as is, later hours move to the 12-hour clock
                    if (startHour != 12) {
                        startHour -= 12;
                    }
                    startAmPm = pm;
                } else {
                    startAmPm = am;
                }
                String start = new StringBuilder(twoDecimals.format(startHour)).append(":").append(twoDecimals.format(startMins)).append(startAmPm).toString();
                int endHour = endTime / 100;
                int endMins = endTime % 100;
                // endAmPm starts as the am suffix and is switched only in the afternoon case,
                // following the same rule as the start time: 1500 becomes 03:00 with pm.
                String endAmPm = am;
                if (endHour >= 12) {
                    if (endHour != 12) {
                        endHour -= 12;
                    }
                    endAmPm = pm;
                }
                String end = new StringBuilder(twoDecimals.format(endHour)).append(":").append(twoDecimals.format(endMins)).append(endAmPm).toString();
                // For an 1130 start and a 1500 end in 12-hour mode, the arguments are 11:30 with
                // the am suffix and 03:00 with the pm suffix.
                timing = ResourceUtils.getStringWithArgs(StringIds.brunch_timings, start, end);
            }
        }
        return timing;
    }

    public String getBrunchTitle() {
        if (brunch.title!=null){
            return brunch.title;
        }
        return "";
    }

    /**
     * Unwraps brunch.priceDetails into a new list. A null list yields an empty result rather than
     * null.
     */
    public ArrayList<BrunchPriceDetails> getBrunchPriceDetails() {

        ArrayList<BrunchPriceDetails>  brunchPriceDetailsArrayList = new ArrayList<>();

        if(brunch.priceDetails !=null){
            for(BrunchPriceDetails.Container container:brunch.priceDetails){
                brunchPriceDetailsArrayList.add(container.getPriceDetails());
            }
        }

        return brunchPriceDetailsArrayList;
    }

    public void setBrunchDescription(String description) {
        this.brunch.description = description;
    }

    /**
     * Times are stored as decimal strings so getBrunchStartTime can parse them back.
     * setBrunchStartTime(930) stores 930, which getBrunchSubtitle shows as 09:30 in 24-hour mode.
     */
    public void setBrunchStartTime(int startTime) {
        this.brunch.startTime = String.valueOf(startTime);
    }

    public void setBrunchEndTime(int endTime) {
        this.brunch.endtime = String.valueOf(endTime);
    }

    public void setBrunchTitle(String title){
        this.brunch.title = title;
    }

    /**
     * Wraps each price detail in a new Container and replaces brunch.priceDetails with the new
     * list instead of editing the old one. brunchPriceDetails must be non-null.
     */
    public void setBrunchPriceDetails(ArrayList<BrunchPriceDetails> brunchPriceDetails) {

        ArrayList<BrunchPriceDetails.Container> containers = new ArrayList<>();
        for(BrunchPriceDetails priceDetails:brunchPriceDetails){
            BrunchPriceDetails.Container container = new BrunchPriceDetails.Container();
            container.setBrunchPriceDetails(priceDetails);

            containers.add(container);
        }

        this.brunch.priceDetails = containers;
    }

    public ArrayList<ZMerchantPost> getMerchantPosts() {
        return merchantPosts;
    }

    public ArrayList<PhotoAlbum> getMerchantPhotoAlbums() {
        return merchantPhotoAlbums;
    }

    /**
     * Splits highlight items into available and unavailable lists, plus an icon.
     */
    public static class HighlightItems implements Serializable{
        @SerializedName("available")
        @Expose
        public ArrayList<Item> availableItems;

        @SerializedName("unavailable")
        @Expose
        public ArrayList<Item> unavailableItems;

        @SerializedName("icon")
        @Expose
        public String icon;

        /**
         * Both lists start empty so size() works before any payload is applied.
         */
        public HighlightItems() {
            this.availableItems = new ArrayList<>();
            this.unavailableItems = new ArrayList<>();
        }

        /**
         * Counts both lists together: 3 available and 2 unavailable give 5.
         */
        public int size() {
            return availableItems.size() + unavailableItems.size();
        }

        public String getIcon(){
            return icon;
        }

        /**
         * Each field defaults to an empty string, so an item missing text, key or infotip in the
         * JSON yields empty text instead of null.
         */
        public static class Item implements Serializable {
            @SerializedName("text")
            @Expose
            public String itemName = "";

            @SerializedName("key")
            @Expose
            public String key = "";


            @SerializedName("infotip")
            @Expose
            public String infoText = "";

            public String getInfoText() {
                return infoText;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }
        }
    }

    public ArrayList<RestaurantDetailsCustomObject> getRestaurantDetailsCustomObjects() {
        return restaurantDetailsCustomObjects;
    }

    public FamousReviewers getFamousReviewers() {
        return famousReviewers;
    }

    @SerializedName("restaurant_details_custom_objects")
    @Expose
    public ArrayList<RestaurantDetailsCustomObject> restaurantDetailsCustomObjects;

    @SerializedName("famous_reviewers")
    @Expose
    public FamousReviewers famousReviewers;

    @SerializedName("chain_deeplink")
    @Expose
    public String chainDeeplink;

    public String getChainDeeplink() {
        return chainDeeplink;
    }

    public void setChainDeeplink(String deeplink) {
        chainDeeplink =  deeplink;
    }

    /**
     * Every brunch accessor above reads this object, and the constructor creates an empty one.
     */
    @SerializedName("brunches")
    @Expose
    public Brunch brunch;

    public ChainText getChainInfo() {
        return chainInfo;
    }

    @SerializedName("chain_info")
    @Expose
    public ChainText chainInfo;

    @SerializedName("group_info")
    @Expose
    public ChainText groupInfo;

    public ChainText getGroupInfo() {
        return groupInfo;
    }

    @SerializedName("campaign_title")
    @Expose
    public String campaignTitle;

    @SerializedName("campaign_text_color")
    @Expose
    public String campaignTextColor;

    @SerializedName("campaign_deeplink")
    @Expose
    public String campaignDeeplink;

    /**
     * True only when is_booking_temp_unavailable is exactly 1; the constructor starts it at 0.
     */
    public boolean isBookingTemporaryUnavailable() {
        return isBookingTemporaryUnavailable == 1;
    }


    public ArrayList<GenericFilter> getGenericFilters() {
        return genericFilters;
    }

    @SerializedName("parking_availability")
    @Expose
    public ArrayList<GenericFilter> genericFilters;

    @SerializedName("enrichement_title")
    @Expose
    public String enrichmentTitle;

    @SerializedName("enrichement_title_color")
    @Expose
    public String enrichmentTitleColor;

    @SerializedName("enrichement_subtitle")
    @Expose
    public String enrichmentSubTitle;

    @SerializedName("enrichement_subtitle_color")
    @Expose
    public String enrichmentSubTitleColor;

    @SerializedName("fake_review_card")
    @Expose
    public FakeReviewAdvisoryData fakeReviewAdvisory;

    public FakeReviewAdvisoryData getFakeReviewAdvisory() {
        return fakeReviewAdvisory;
    }


    public String getEnrichmentTitle() {
        return enrichmentTitle;
    }

    public String getEnrichmentTitleColor() {
        return enrichmentTitleColor;
    }

    public String getEnrichmentSubTitle() {
        return enrichmentSubTitle;
    }

    public String getEnrichmentSubTitleColor() {
        return enrichmentSubTitleColor;
    }

    public boolean hasAxisBankDiscount() {
        return hasAxisDiscount == 1;
    }

    @SerializedName("res_label_flag")
    @Expose
    public int restaurantLabelFlag;

    @SerializedName("res_label_text")
    @Expose
    public String restaurantLabelText;

    @SerializedName("res_label_color")
    @Expose
    public String restaurantLabelColor;

    @SerializedName("res_label_text_color")
    @Expose
    public String restaurantLabelTextColor;

    public String getRestaurantLabelText() {
        return restaurantLabelText;
    }

    public String getRestaurantLabelColor() {
        return restaurantLabelColor;
    }

    /**
     * The label counts as available only when res_label_flag is exactly 1. The text and colour
     * getters return their stored values whatever the flag is.
     */
    public boolean isRestaurantLabelAvailable() {
        return restaurantLabelFlag == 1;
    }

    @Expose
    @SerializedName("red_data")
    public RedData redData;

    @Expose
    @SerializedName("should_show_order_details_on_home_page")
    public int shouldShowOrderDetailsOnHomePage;

    @Expose
    @SerializedName("accepts_cash")
    public int acceptsCash;

    @Expose
    @SerializedName("highlight_review")
    public String highlightReview;

    @Expose
    @SerializedName("highlight_dish")
    public String highlightDish;

    @Expose
    @SerializedName("dish_string")
    public String dishString;

    @Expose
    @SerializedName("halal_flag")
    public int halalFlag;

    @Expose
    @SerializedName("bar_wineonly_flag")
    public int barWineonlyFlag;

    @Expose
    @SerializedName("bar_wineandbeer_flag")
    public int barWineandbeerFlag;

    @Expose
    @SerializedName("bar_fullbar_flag")
    public int barFullbarFlag;

    @Expose
    @SerializedName("bar_byob_flag")
    public int barByobFlag;

    @Expose
    @SerializedName("meal_coupon_string")
    public String mealCouponString;

    @Expose
    @SerializedName("meal_coupon_flag")
    public int mealCouponFlag;

    @Expose
    @SerializedName("smoking_area_flag")
    public int smokingAreaFlag;

    @Expose
    @SerializedName("outdoor_seating_flag")
    public int outdoorSeatingFlag;

    @Expose
    @SerializedName("sheesha_flag")
    public int sheeshaFlag;

    @Expose
    @SerializedName("emirates_discount_detail")
    public String emiratesDetail;

    @Expose
    @SerializedName("citibank_discount_detail")
    public String citibankDetail;

    @Expose
    @SerializedName("reservation_text")
    public String reservationText;

    @Expose
    @SerializedName("cost_of_beer")
    public float costOfBeer;

    @Expose
    @SerializedName("has_axisbank_discount")
    public int hasAxisDiscount;

    @Expose
    @SerializedName("has_emirates_discount")
    public int hasEmiratesDiscount;

    @Expose
    @SerializedName("has_citibank_discount")
    public int hasCitibankDiscount;

    @Expose
    @SerializedName("vat")
    public int vat;

    @Expose
    @SerializedName("service_charge")
    public int serviceCharge;

    @Expose
    @SerializedName("happy_hour_details")
    public String hhDetails;

    /**
     * Read through isHasMenu, and stored as 0 or 1 when completeRestaurantObject copies it.
     */
    @Expose
    @SerializedName("menu_flag")
    public int hasMenu;

    @Expose
    @SerializedName("accepts_credit_cards")
    public int acceptsCreditCards;

    @Expose
    @SerializedName("has_dine_in")
    public int hasDineIn;

    @Expose
    @SerializedName("has_bar")
    public int hasBar = 0;

    @Expose
    @SerializedName("all_reviews_count")
    public int userReviewCount = 0;

    @Expose
    @SerializedName("zomato_photo_count")
    public int zomatoPhotosCount = 0;

    @Expose
    @SerializedName("user_photo_count")
    public int userPhotosCount = 0;

    /**
     * completeRestaurantObject copies photo_count, but not the other two photo counts declared
     * just above.
     */
    @Expose
    @SerializedName("photo_count")
    public int photosCount = 0;

    @Expose
    @SerializedName("serves_nonveg_flag")
    public int servesNonvegFlag = 0;

    @Expose
    @SerializedName("serves_veg_flag")
    public int servesVegFlag = 0;

    @Expose
    @SerializedName("axisbank_discount_detail")
    public String axisDiscountDetails = "";

    @Expose
    @SerializedName("sports_bar_flag")
    public int sportsBarFlag = 0;

    @Expose
    @SerializedName("has_delivery")
    public int hasDelivery = 0;

    @Expose
    @SerializedName("has_wifi")
    public int hasWiFi = 0;

    @Expose
    @SerializedName("has_live_music")
    public int hasLiveMusic = 0;

    @Expose
    @SerializedName("has_ac")
    public int hasAC = 0;

    @SerializedName("book_table_conversion_text")
    @Expose
    public String bookTableConversionText;

    public String getBookTableConversionText() {
        return bookTableConversionText;
    }

    @SerializedName("taxes_text")
    @Expose
    public String taxesText;

    public String getTaxesText() {
        return taxesText;
    }

    @SerializedName("featured_menu_logo")
    @Expose
    public FeaturedMenuLogo featuredMenuLogo;

    @SerializedName("function_booking_object")
    @Expose
    public FunctionBookingObject functionBookingObject;

    @SerializedName("timingui")
    @Expose
    public TimingUI timingUI;


    public void setMagicCells(final List<RallaTia> magicCells) {
        this.magicCells = magicCells;
    }


    public void setPermanentlyClosed(final int permanentlyClosed) {
        isPermanentlyClosed = permanentlyClosed;
    }

    public void setFunctionBookingObject(final FunctionBookingObject functionBookingObject) {
        this.functionBookingObject = functionBookingObject;
    }

    public void setTimingUI(final TimingUI timingUI) {
        this.timingUI = timingUI;
    }

    public ArrayList<AcceptedWallet> getAcceptedWallets() {
        return acceptedWallets;
    }

    public BookCallOut getBookCallOut() {
        return bookCallOut;
    }

    public HighlightedReviews getHighlightedReviews() {
        return highlightedReviews;
    }

    /**
     * Returns photosFromAlbum, filling it when it is null or empty. It is filled from the photos
     * of each album, flattened album by album in list order, or else from the unwrapped
     * photoContainers. Once filled, the list is kept and returned on later calls, so photos added
     * to albums afterwards appear only after the list has been emptied.
     */
    @Deprecated
    public List<ZPhotoDetails> getPhotosFromAlbum() {
        if (ListUtils.isNullOrEmpty(photosFromAlbum)) {
            if (!ListUtils.isNullOrEmpty(getPhotoAlbums())) {
                // A new list replaces the empty one before the albums are walked. Albums without
                // photos are skipped.
                photosFromAlbum = new ArrayList<>(1);
                for (PhotoAlbum album : getPhotoAlbums()) {
                    if (!ListUtils.isNullOrEmpty(album.getPhotos())) {
                        for (ZPhotoDetails.Container container : album.getPhotos()) {
                            photosFromAlbum.add(container.getPhotoDetails());
                        }
                    }
                }
            } else if (!ListUtils.isNullOrEmpty(getPhotos())) {
                // Used only when there are no albums; it appends the photos unwrapped from
                // photoContainers.
                photosFromAlbum.addAll(getPhotos());
            }
        }
        return photosFromAlbum;
    }

    public String getRestaurantDescription() {
        return restaurantDescription;
    }

    public String getRestaurantLabelTextColor() {
        return restaurantLabelTextColor;
    }

    public SearchUiInfo getSearchUiInfo() {
        return searchUiInfo;
    }

    public SectionIcon getSectionIcons() {
        return sectionIcons;
    }

    public String getTrustedReviewImageUrl() {
        return trustedReviewImageUrl;
    }

    public boolean isHideOrderForRed() {
        return hideOrderForRed;
    }

    /**
     * Writes the boolean as 1 or 0 so hasAxisBankDiscount reads it back unchanged.
     */
    public void setAxisBankDiscount(boolean hasAxisDiscount) {
        this.hasAxisDiscount = hasAxisDiscount ? 1 : 0;
    }

    public void setAxisDiscountDetails(String axisDiscountDetails) {
        this.axisDiscountDetails = axisDiscountDetails;
    }

    public void setCheckinCount(int checkinCount) {
        this.checkinCount = checkinCount;
    }

    public void setDisclaimerData(List<Disclaimer> disclaimerData) {
        this.disclaimerData = disclaimerData;
    }

    public void setEnrichmentSubTitle(String enrichmentSubTitle) {
        this.enrichmentSubTitle = enrichmentSubTitle;
    }

    public void setEnrichmentSubTitleColor(String enrichmentSubTitleColor) {
        this.enrichmentSubTitleColor = enrichmentSubTitleColor;
    }

    public void setEnrichmentTitle(String enrichmentTitle) {
        this.enrichmentTitle = enrichmentTitle;
    }

    public void setEnrichmentTitleColor(String enrichmentTitleColor) {
        this.enrichmentTitleColor = enrichmentTitleColor;
    }

    public void setHighlightedReviews(HighlightedReviews highlightedReviews) {
        this.highlightedReviews = highlightedReviews;
    }

    public void setKnownFor(String knownFor) {
        this.knownFor = knownFor;
    }

    /**
     * Builds a fresh reviewContainers list with one Container per review, in order, instead of
     * clearing the old list. reviews must be non-null, and getReviews returns the reviews in the
     * same order.
     */
    public void setReviews(ArrayList<Review> reviews) {
        reviewContainers = new ArrayList<>();
        for (Review review : reviews) {
            Review.Container container = new Review.Container();
            container.setReview(review);
            reviewContainers.add(container);
        }
    }

    public void setSearchParamsChain(String searchParamsChain) {
        this.searchParamsChain = searchParamsChain;
    }

    /**
     * Maps the boolean to 1 or 0. getShouldShowOrderDetailsOnHomePage reads only 1 as true.
     */
    public void setShouldShowOrderDetailsOnHomePage(boolean shouldShow) {
        if (shouldShow) {
            shouldShowOrderDetailsOnHomePage = 1;
        } else {
            shouldShowOrderDetailsOnHomePage = 0;
        }
    }

    public void setTrustedReviewImageUrl(String trustedReviewImageUrl) {
        this.trustedReviewImageUrl = trustedReviewImageUrl;
    }

    public void setUserNetworkReviewCount(int userNetworkReviewCount) {
        this.userNetworkReviewCount = userNetworkReviewCount;
    }

    public void setUserOtherReviewCount(int userOtherReviewCount) {
        this.userOtherReviewCount = userOtherReviewCount;
    }

    public void setUserTopReviewCount(int userTopReviewCount) {
        this.userTopReviewCount = userTopReviewCount;
    }

    public void setViewAllDeeplink(String viewAllDeeplink) {
        this.viewAllDeeplink = viewAllDeeplink;
    }

}
