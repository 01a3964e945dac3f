/*
 * Holds one restaurant as parsed from JSON, with each field tied to its key by @SerializedName,
 * plus accessors that turn raw values into forms callers can use directly. Many delivery-related
 * getters and setters read and write the nested deliveryInfo (ZMenuInfo) rather than their own
 * fields. Those getters return fixed defaults while it is null, and most setters create it on
 * first write. Wrapped lists of Container objects (photos, offers, res info, event promos) are
 * unwrapped into plain lists on read and rewrapped on write. Integer flags are exposed as booleans
 * that are true only for the value 1.
 */
package com.library.zomato.ordering.data;

import android.text.TextUtils;

import app.resources3.ListUtils;
import app.ui.util.CommonUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.library.zomato.ordering.data.homepromo.HomePromo;
import com.library.zomato.ordering.nitro.home.searchV2.tracking.SearchTrackingData;
import com.library.zomato.ordering.restaurant.data.RestaurantSectionModel;
import com.zomato.commons.helpers.Strings;
import com.zomato.ui.lib.data.text.TextData;
import com.zomato.ui.lib.data.video.NetworkVideoData;
import com.zomato.zdatakit.restaurantModals.FakeReviewsHeaderBanner;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable and Cloneable so a whole instance can be passed along or copied through
 * clone(); equality rests on the superclass id alone (see equals).
 */
public class Restaurant extends RestaurantCompact implements Serializable, Cloneable {

    /**
     * Wraps a restaurant under the JSON key "restaurant"; the constructor fills res with an empty
     * Restaurant, so getRes returns a usable object unless setRes passes null or deserialized data
     * overwrites the field.
     */
    public static class Container implements Serializable {
        @Expose
        @SerializedName("restaurant")
        public Restaurant res;

        public Container() {
            res = new Restaurant();
        }

        public Restaurant getRes() {
            return res;
        }

        public void setRes(Restaurant res) {
            this.res = res;
        }
    }

    /**
     * Only the first element is ever read, by getOffer; setOffer replaces the whole list with a
     * single wrapped offer.
     */
    @Expose
    @SerializedName("offers")
    public ArrayList<ZOffer.Container> offers;

    /**
     * Kept as the raw integer from JSON; getSoldOut treats only 1 as sold out, so 0, 2 or -1 all
     * read as available.
     */
    @Expose
    @SerializedName("sold_out")
    public int soldOut;

    @Expose
    @SerializedName("sold_out_image")
    public String soldOutImageUrl;

    @Expose
    @SerializedName("contextual_menu_items")
    public String contextualMenuItem;

    @Expose
    @SerializedName("photos")
    public ArrayList<ZPhotoDetails.Container> photos;

    /**
     * Boxes the primitive timedOut field, so the result is never null.
     */
    public Boolean getTimedOut() {
        return timedOut;
    }

    public void setTimedOut(boolean timedOut) {
        this.timedOut = timedOut;
    }

    /**
     * Has no serialization annotations, so only setTimedOut or direct assignment changes it.
     */
    public boolean timedOut;

    /**
     * Maps a null URL to an empty string so callers never receive null here.
     */
    public String getTimedOutImageUrl() {
        return timedOutImageUrl == null ? "" : timedOutImageUrl;
    }

    public void setTimedOutImageUrl(String timedOutImageUrl) {
        this.timedOutImageUrl = timedOutImageUrl;
    }

    public String timedOutImageUrl;

    @Expose
    @SerializedName("photo_count")
    public int photosCount;

    @Expose
    @SerializedName("res_info")
    public ArrayList<ResInfo.Container> resInfoContainers;

    /**
     * Written only by setResInfoItems; getResInfoItems ignores it and rebuilds its list from
     * resInfoContainers on every call.
     */
    public ArrayList<ResInfo> resInfoItems;

    @Expose
    @SerializedName("footnote")
    public TextData footNote;

    @Expose
    @SerializedName("fssai")
    public FssaiInfo fssaiInfo;

    @Expose
    @SerializedName("delivery_info")
    public ZMenuInfo deliveryInfo;

    /**
     * Cache filled by getOffer and setOffer; it does not drive what getOffer returns.
     */
    public ZOffer offer = null;

    @Expose
    @SerializedName("price_range")
    public int priceRange = 0;

    @Expose
    @SerializedName("tamper_proof_image")
    public String velveRoDetails;

    public String getVelveRoDetails() {
        return velveRoDetails;
    }

    public ArrayList<ZPhotoDetails.Container> getPhotoContainers() {
        return photos;
    }

    /**
     * Returns null, not an empty list, when photos is null or empty. Otherwise it unwraps each
     * container in order, so a container holding null details adds a null entry. The freshly built
     * ZPhotoDetails is replaced at once by the container's value. After setPhotos with an empty
     * list, this returns null.
     */
    public ArrayList<ZPhotoDetails> getPhotos() {
        ArrayList<ZPhotoDetails> photoItems = new ArrayList<>();

        if (ListUtils.isNullOrEmpty(photos))
            return null;

        for (ZPhotoDetails.Container pc : photos) {
            ZPhotoDetails photoItem = new ZPhotoDetails();
            photoItem = pc.getPhotoDetails();
            photoItems.add(photoItem);
        }
        return photoItems;
    }

    /**
     * Replaces photos with a new list of wrappers, one per item in the same order; a null argument
     * throws NullPointerException in the loop.
     */
    public void setPhotos(ArrayList<ZPhotoDetails> photoItems) {
        photos = new ArrayList<>();
        for (ZPhotoDetails photoItem : photoItems) {
            ZPhotoDetails.Container pc = new ZPhotoDetails.Container();
            pc.setPhotoDetails(photoItem);
            photos.add(pc);
        }
    }

    /**
     * Starts as an empty list because getSpecialEvent iterates it without a null check; assigning
     * null makes that getter throw.
     */
    @Expose
    @SerializedName("event_promos")
    public ArrayList<ZSpecialEventPromo.Container> specialEvent = new ArrayList<>();

    @Expose
    @SerializedName("disable_cooking_instruction")
    public String disableCookingInstructions;

    @Expose
    @SerializedName("delivery_estimation_info")
    public String deliveryEstimationInfo;

    @Expose
    @SerializedName("delivery_closing_info")
    public String deliveryClosingInfo;

    /**
     * Defaults to false when the JSON omits the key, since the field initializer runs in the
     * no-argument constructor.
     */
    @Expose
    @SerializedName("has_bogo_offer")
    public boolean hasBogoOffer = false;

    /**
     * Defaults to an empty string rather than null.
     */
    @Expose
    @SerializedName("ad_type")
    public String adType = "";

    public int getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    @Expose
    @SerializedName("ad_position")
    public int adPosition;

    /**
     * Carries no serialization annotations; set only through setDeliveryActionText.
     */
    public String deliveryActionText;

    @Expose
    @SerializedName("cft_display")
    public String costPerPerson;

    public String getCostDisplay() {
        return costDisplay;
    }

    public void setCostDisplay(String costDisplay) {
        this.costDisplay = costDisplay;
    }

    @Expose
    @SerializedName("cost_display")
    public String costDisplay;

    @Expose
    @SerializedName("total_lifetime_orders")
    public String totalLifetimeOrders;

    public boolean isShouldShowShimmer() {
        return shouldShowShimmer;
    }

    public void setShouldShowShimmer(boolean shouldShowShimmer) {
        this.shouldShowShimmer = shouldShowShimmer;
    }

    /**
     * Unannotated view state, changed only through its setter.
     */
    public boolean shouldShowShimmer;

    /**
     * Like the other delivery getters below, this forwards to deliveryInfo and returns a fixed
     * default (here false) while deliveryInfo is null, without creating it.
     */
    public boolean isShowOnlinePaymentText() {
        if (deliveryInfo != null) {
            return deliveryInfo.isShowOnlinePaymentText();
        }

        return false;
    }

    /**
     * Creates deliveryInfo on first write; the new ZMenuInfo holds only this value, and every
     * other delivery value reads from its freshly built state.
     */
    public void setShowOnlinePaymentText(boolean showOnlinePaymentText) {
        if (deliveryInfo != null) {
            deliveryInfo.setShowOnlinePaymentText(showOnlinePaymentText);
        } else {
            deliveryInfo = new ZMenuInfo();
            deliveryInfo.setShowOnlinePaymentText(showOnlinePaymentText);
        }
    }

    /**
     * Two restaurants are equal when getId() values compare equal with ==, whatever their other
     * fields hold; any non-Restaurant, including null, is unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Restaurant))
            return false;
        Restaurant other = (Restaurant) obj;
        return other.getId() == super.getId();
    }

    /**
     * Turns a missing value into an empty string so callers need no null check.
     */
    public String getContextualMenuItem() {
        return contextualMenuItem == null ? "" : contextualMenuItem;
    }

    public List<RestaurantSectionModel> getSections() {
        return sections;
    }

    /**
     * Starts empty so findSection and getSections have a list to work with when the key is absent.
     */
    @Expose
    @SerializedName("sections")
    public List<RestaurantSectionModel> sections = new ArrayList<>();

    /**
     * Returns the first section whose type matches key ignoring case, so key "menu" finds a
     * section typed "MENU". It returns null for a null or empty list, an empty or null key, or no
     * match, and it skips null entries.
     */
    public RestaurantSectionModel findSection(String key) {
        if (ListUtils.isNullOrEmpty(sections) || TextUtils.isEmpty(key)) return null;

        RestaurantSectionModel model = null;
        for (RestaurantSectionModel item : sections) {
            if (item != null && key.equalsIgnoreCase(item.getSectionType())) {
                model = item;
                break;
            }
        }

        return model;
    }

    public String getOpenTimingString() {
        return openTimingString;
    }

    public void setOpenTimingString(String openTimingString) {
        this.openTimingString = openTimingString;
    }

    @Expose
    @SerializedName("open_timings_string")
    public String openTimingString;

    /**
     * True only when the affix equals "suffix" exactly, case included; "Suffix" or "prefix" gives
     * false, and a null affix from getCurrencyAffix throws NullPointerException.
     */
    @Override
    public boolean isCurrencySuffix() {
        return getCurrencyAffix().equals("suffix");
    }

    /**
     * Stores "suffix" for true and "prefix" for false, so isCurrencySuffix reads back the value
     * that was set.
     */
    public void setIsCurrencySuffix(boolean isCurrencySuffix) {
        if (isCurrencySuffix)
            setCurrencyAffix("suffix");
        else
            setCurrencyAffix("prefix");
    }

    /**
     * Falls back to 30 when no deliveryInfo exists; a value stored through the setter replaces
     * this default.
     */
    public float getAvgDeliveryTime() {
        if (deliveryInfo != null) {
            return deliveryInfo.getAvgDeliveryTime();
        }

        return 30f;
    }

    public void setAvgDeliveryTime(float avgDeliveryTime) {
        if (deliveryInfo != null) {
            deliveryInfo.setAvgDeliveryTime(avgDeliveryTime);
        } else {
            deliveryInfo = new ZMenuInfo();
            deliveryInfo.setAvgDeliveryTime(avgDeliveryTime);
        }
    }

    /**
     * Falls back to 30, like the delivery time, when deliveryInfo is null.
     */
    public float getAvgPickupTime() {
        if (deliveryInfo != null) {
            return deliveryInfo.getAvgPickupTime();
        }

        return 30f;
    }

    public void setAvgPickupTime(float avgPickupTime) {
        if (deliveryInfo != null) {
            deliveryInfo.setAvgPickupTime(avgPickupTime);
        } else {
            deliveryInfo = new ZMenuInfo();
            deliveryInfo.setAvgPickupTime(avgPickupTime);
        }
    }

    /**
     * Reports 0 when no deliveryInfo exists.
     */
    public float getDeliveryRating() {
        if (deliveryInfo != null) {
            return deliveryInfo.getDeliveryRating();
        }

        return 0;
    }

    public void setDeliveryRating(float deliveryRating) {
        if (deliveryInfo != null) {
            deliveryInfo.setDeliveryRating(deliveryRating);
        } else {
            deliveryInfo = new ZMenuInfo();
            deliveryInfo.setDeliveryRating(deliveryRating);
        }
    }

    /**
     * Reports "100" when no deliveryInfo exists.
     */
    public String getAcceptanceRate() {
        if (deliveryInfo != null) {
            return deliveryInfo.getAcceptanceRate();
        }

        return "100";
    }

    /**
     * Unlike the other delivery setters, this does not create deliveryInfo. A value set while it
     * is null is dropped, and getAcceptanceRate keeps returning "100".
     */
    public void setAcceptanceRate(String acceptanceRate) {
        if (deliveryInfo != null) {
            deliveryInfo.setAcceptanceRate(acceptanceRate);
        }
    }

    public boolean isShouldSkipRestaurant() {
        return shouldSkipRestaurant;
    }

    public void setShouldSkipRestaurant(boolean shouldSkipRestaurant) {
        this.shouldSkipRestaurant = shouldSkipRestaurant;
    }

    /**
     * Unannotated flag, false until setShouldSkipRestaurant changes it.
     */
    public boolean shouldSkipRestaurant = false;

    /**
     * Returns 0 when no deliveryInfo exists.
     */
    public double getMinOrder() {
        if (deliveryInfo != null) {
            return deliveryInfo.getMinOrder();
        }

        return 0;
    }

    public void setMinOrder(double minOrder) {
        if (deliveryInfo != null) {
            deliveryInfo.setMinOrder(minOrder);
        } else {
            deliveryInfo = new ZMenuInfo();
            deliveryInfo.setMinOrder(minOrder);
        }
    }

    /**
     * False when no deliveryInfo exists; the setter below creates it on first write.
     */
    public boolean isHasDeliveryMode() {

        if (deliveryInfo != null) {
            return deliveryInfo.hasDeliveryMode();
        }

        return false;
    }

    public void setHasDeliveryMode(boolean hasDeliveryMode) {
        if (deliveryInfo != null) {
            deliveryInfo.setHasDeliveryMode(hasDeliveryMode);
        } else {
            deliveryInfo = new ZMenuInfo();
            deliveryInfo.setHasDeliveryMode(hasDeliveryMode);
        }
    }

    /**
     * False when no deliveryInfo exists; setHasPickupMode creates it on first write.
     */
    public boolean isHasPickupMode() {

        if (deliveryInfo != null) {
            return deliveryInfo.hasPickupMode();
        }

        return false;
    }

    public void setHasPickupMode(boolean hasPickupMode) {
        if (deliveryInfo != null) {
            deliveryInfo.setHasPickupMode(hasPickupMode);
        } else {
            deliveryInfo = new ZMenuInfo();
            deliveryInfo.setHasPickupMode(hasPickupMode);
        }
    }

    /**
     * False when no deliveryInfo exists; setHasOnlinePayment creates it on first write.
     */
    public boolean isHasOnlinePayment() {
        if (deliveryInfo != null) {
            return deliveryInfo.hasOnlinePayment();
        }
        return false;
    }

    public void setHasOnlinePayment(boolean hasOnlinePayment) {
        if (deliveryInfo != null) {
            deliveryInfo.setHasOnlinePayment(hasOnlinePayment);
        } else {
            deliveryInfo = new ZMenuInfo();
            deliveryInfo.setHasOnlinePayment(hasOnlinePayment);
        }
    }

    public String getDeliveryActionText() {
        return deliveryActionText;
    }

    public void setDeliveryActionText(String deliveryActionText) {
        this.deliveryActionText = deliveryActionText;
    }

    public HygieneRatings getHygieneRatings() {
        return hygieneRatings;
    }

    public void setHygieneRatings(HygieneRatings hygieneRatings) {
        this.hygieneRatings = hygieneRatings;
    }

    @Expose
    @SerializedName("hygiene_ratings")
    public HygieneRatings hygieneRatings;

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    /**
     * Starts at Double.MAX_VALUE, so a restaurant whose distance was never set compares as farther
     * than any real distance. Being boxed, it can still be set to null.
     */
    public Double distance = Double.MAX_VALUE;

    /**
     * Builds a new list on each call: empty when resInfoContainers is null, otherwise one entry
     * per container in order, null when a container holds no info. A null container in the list
     * throws NullPointerException.
     */
    public ArrayList<ResInfo> getResInfoItems() {
        ArrayList<ResInfo> items = new ArrayList<>();

        if (resInfoContainers != null) {
            for (ResInfo.Container container : resInfoContainers) {
                ResInfo item = container.getResInfo();
                items.add(item);
            }
        }

        return items;
    }

    /**
     * One info line, with text, text color, background color and icon. Each field has a default
     * that stays in place when the JSON omits its key.
     */
    public static class ResInfo implements Serializable {
        public static class Container implements Serializable {

            /**
             * Leaves resInfo null, so getResInfoItems adds null for a container whose "info" key
             * is absent.
             */
            public Container() {
                resInfo = null;
            }

            @Expose
            @SerializedName("info")
            public ResInfo resInfo;

            public ResInfo getResInfo() {
                return resInfo;
            }

            public void setResInfo(ResInfo resInfo) {
                this.resInfo = resInfo;
            }

        }

        @Expose
        @SerializedName("text")
        public String text = "";

        @Expose
        @SerializedName("color")
        public String textColor = "#33373d";

        @Expose
        @SerializedName("bg_color")
        public String bgColor = "#ffffff";

        @Expose
        @SerializedName("icon")
        public String icon = "";

        public ResInfo() {
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        /**
         * Runs the stored icon through Strings.htmlToText on every call, so it may differ from the
         * raw value given to setIcon.
         */
        public String getIcon() {
            return Strings.htmlToText(icon);
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

    }

    public String getNumOutletsString() {
        return numOutletsString;
    }

    public void setNumOutletsString(String numOutletsString) {
        this.numOutletsString = numOutletsString;
    }

    @Expose
    @SerializedName("num_outlets_str")
    public String numOutletsString;

    public int getPhotosCount() {
        return photosCount;
    }

    public void setPhotosCount(int photosCount) {
        this.photosCount = photosCount;
    }

    public int getReviewsCount() {
        return reviewsCount;
    }

    public void setReviewsCount(int reviewsCount) {
        this.reviewsCount = reviewsCount;
    }

    @Expose
    @SerializedName("all_reviews_count")
    public int reviewsCount;

    public ArrayList<ResInfo.Container> getResInfoContainers() {
        return resInfoContainers;
    }

    public void setResInfoContainers(ArrayList<ResInfo.Container> resInfo) {
        this.resInfoContainers = resInfo;
    }

    public void setResInfoItems(ArrayList<ResInfo> resInfoItems) {
        this.resInfoItems = resInfoItems;
    }

    public String getSoldOutImageUrl() {
        return soldOutImageUrl == null ? "" : soldOutImageUrl;
    }

    /**
     * True only for the value 1, matching the integer stored by setSoldOut.
     */
    public boolean getSoldOut() {
        return soldOut == 1;
    }

    public void setSoldOut(int soldout) {
        soldOut = soldout;
    }

    public void setSoldOutImageUrl(String soldOutImageUrl) {
        this.soldOutImageUrl = soldOutImageUrl;
    }

    /**
     * With offers null or empty, it returns a new empty ZOffer and leaves the offer field as it
     * was. Otherwise it returns the first container's offer, which may be null, and also stores it
     * in the offer field. The local variable shadows that field.
     */
    public ZOffer getOffer() {

        ZOffer offer = new ZOffer();

        if (offers != null && !offers.isEmpty()) {

            ZOffer.Container offerContainer = offers.get(0);
            this.offer = offerContainer.getOffer();
            offer = offerContainer.getOffer();
        }

        return offer;
    }


    /**
     * Discards any earlier offers and keeps only this one, so a following getOffer returns the
     * same object.
     */
    public void setOffer(ZOffer offer) {
        this.offer = offer;
        offers = new ArrayList<>();
        ZOffer.Container container = new ZOffer.Container();
        container.setOffer(offer);
        offers.add(container);
    }

    @Expose
    @SerializedName("primary_cuisine")
    public String primaryCuisine;

    public String getPrimaryCuisine() {
        return primaryCuisine;
    }

    /**
     * Gives the FSSAI text, or an empty string when fssaiInfo is null or its text is empty.
     */
    public String getFooterText() {
        if (fssaiInfo != null && !TextUtils.isEmpty(fssaiInfo.getText())) {
            return fssaiInfo.getText();
        }
        return "";
    }

    /**
     * Gives the FSSAI image, or an empty string when fssaiInfo is null or its image is empty.
     */
    public String getFooterImage() {
        if (fssaiInfo != null && !TextUtils.isEmpty(fssaiInfo.getImage())) {
            return fssaiInfo.getImage();
        }
        return "";
    }

    public ArrayList<TextViewObject> getAllActiveOffers() {
        return allActiveOffers;
    }

    public TextData getFootNote() {
        return footNote;
    }

    @Expose
    @SerializedName("all_active_offers")
    public ArrayList<TextViewObject> allActiveOffers;

    /**
     * Raw integer flag; isShowInfoSnippet treats only 1 as true.
     */
    @Expose
    @SerializedName("show_info_snippet")
    public int showInfoSnippet;

    @Expose
    @SerializedName("o2_info_string")
    public TextObject o2InfoString;

    /**
     * Filled only from JSON; getAcceptsLoyalty reads deliveryInfo instead of this field.
     */
    @Expose
    @SerializedName("accepts_loyalty")
    public int acceptsLoyalty;

    /**
     * Stored as an integer; the boolean setter writes 1 or 0, and the getter treats only 1 as
     * true.
     */
    @Expose
    @SerializedName("disable_back_button_on_payments_screen")
    public int disableBackButtonOnPaymentsScreen;

    @Expose
    @SerializedName("is_o2_ad")
    public int isO2Ad;

    @Expose
    @SerializedName("o2_ddt_and_runnr_obj")
    public TextData locationData;

    @Expose
    @SerializedName("o2_ddt_obj")
    public TextData o2DdtObject;

    @Expose
    @SerializedName("o2_runnr_obj")
    public TextData o2Runnerobject;

    @Expose
    @SerializedName("o2_featured_image_thumb")
    public String O2FeaturedImageThumb;

    @Expose
    @SerializedName("o2_cft_obj")
    public TextViewObject o2CftObject;

    @Expose
    @SerializedName("cost_for_one")
    public double costForOne;

    @Expose
    @SerializedName("cost_for_two_multiplier")
    public float costForTwoMultiplier;

    @Expose
    @SerializedName("o2_zloyalty_obj")
    public TextViewObject o2ZLoyaltyObject;

    @Expose
    @SerializedName("brand_logo")
    public String brandLogo;

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getBrandColor() {
        return brandColor;
    }

    @Expose
    @SerializedName("brand_color")
    public String brandColor;

    @Expose
    @SerializedName("take_away_distance_object")
    public TextViewObject takeawayDistance;

    @Expose
    @SerializedName("tracking")
    public SearchTrackingData searchTrackingData;

    public SearchTrackingData getSearchTrackingData() {
        return searchTrackingData;
    }

    public boolean isShouldTrackAsAd() {
        return shouldTrackAsAd;
    }

    public void setShouldTrackAsAd(boolean shouldTrackAsAd) {
        this.shouldTrackAsAd = shouldTrackAsAd;
    }

    @Expose
    @SerializedName("should_track_as_ad")
    public boolean shouldTrackAsAd;

    public TextViewObject getTakeawayDistance() {
        return takeawayDistance;
    }

    @Expose
    @SerializedName("takeaway_pickup_time_object")
    public TextViewObject takeawayPickupTime;

    public TextViewObject getTakeawayPickupTime() {
        return takeawayPickupTime;
    }

    public String getDeliveryClosingInfo() {
        return deliveryClosingInfo;
    }

    public String getDeliveryEstimationInfo() {
        return deliveryEstimationInfo;
    }

    @Expose
    @SerializedName("o2_promo_obj")
    public HomePromo resPromoObject;

    public HomePromo getResPromoObject() {
        return resPromoObject;
    }

    public void setDeliveryEstimationInfo(String deliveryEstimationInfo) {
        this.deliveryEstimationInfo = deliveryEstimationInfo;
    }

    public String getLoyaltyText() {
        return loyaltyText;
    }

    public void setLoyaltyText(String loyaltyText) {
        this.loyaltyText = loyaltyText;
    }

    @Expose
    @SerializedName("loyalty_text")
    public String loyaltyText;

    public TextViewObject getO2ZLoyaltyObject() {
        return o2ZLoyaltyObject;
    }

    public String getO2FeaturedImageThumb() {
        return O2FeaturedImageThumb;
    }

    public void setO2FeaturedImageThumb(String o2FeaturedImageThumb) {
        O2FeaturedImageThumb = o2FeaturedImageThumb;
    }

    public TextData getO2Runnerobject() {
        return o2Runnerobject;
    }

    public TextData getO2DdtObject() {
        return o2DdtObject;
    }

    public TextData getLocationData() {
        return locationData;
    }

    public ArrayList<Restaurant> getChainOutlets() {
        return chainOutlets;
    }

    public void setChainOutlets(ArrayList<Restaurant> chainOutlets) {
        this.chainOutlets = chainOutlets;
    }

    /**
     * Holds nested restaurants of the same type, each parsed with all of this class's fields.
     */
    @Expose
    @SerializedName("chain_outlets")
    public ArrayList<Restaurant> chainOutlets;

    public boolean isDisableBackButtonOnPaymentsScreen() {
        return disableBackButtonOnPaymentsScreen == 1;
    }

    /**
     * Maps true to 1 and false to 0, the only values the matching getter distinguishes.
     */
    public void setDisableBackButtonOnPaymentsScreen(boolean disableBackButtonOnPaymentsScreen) {
        if (disableBackButtonOnPaymentsScreen) {
            this.disableBackButtonOnPaymentsScreen = 1;
        } else {
            this.disableBackButtonOnPaymentsScreen = 0;
        }
    }

    public int getIsO2Ad() {
        return isO2Ad;
    }

    public void setIsO2Ad(int isO2Ad) {
        this.isO2Ad = isO2Ad;
    }

    public ZMenuInfo getDeliveryInfo() {
        return deliveryInfo;
    }

    public void setDeliveryInfo(ZMenuInfo deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    /**
     * Reads the value from deliveryInfo and returns 0 without it; the acceptsLoyalty field above
     * plays no part.
     */
    public int getAcceptsLoyalty() {
        if (deliveryInfo != null) {
            return deliveryInfo.getAcceptsLoyalty();
        }
        return 0;
    }

    /**
     * Creates deliveryInfo on first write, like the other delivery setters.
     */
    public void setAcceptsLoyalty(int acceptsLoyalty) {
        if (deliveryInfo != null) {
            deliveryInfo.setAcceptsLoyalty(acceptsLoyalty);
        } else {
            deliveryInfo = new ZMenuInfo();
            deliveryInfo.setAcceptsLoyalty(acceptsLoyalty);
        }
    }

    public TextObject getO2InfoString() {
        return o2InfoString;
    }

    /**
     * True only when the stored integer equals 1.
     */
    public boolean isShowInfoSnippet() {
        return showInfoSnippet == 1;
    }

    public void setShowInfoSnippet(int showInfoSnippet) {
        this.showInfoSnippet = showInfoSnippet;
    }

    public TextViewObject getO2CftObject() {
        return o2CftObject;
    }

    public double getCostForOne() {
        return costForOne;
    }

    public void setCostForOne(double costForOne) {
        this.costForOne = costForOne;
    }

    public float getCostForTwoMultiplier() {
        return costForTwoMultiplier;
    }

    public void setCostForTwoMultiplier(float costForTwoMultiplier) {
        this.costForTwoMultiplier = costForTwoMultiplier;
    }

    public String getCostPerPerson() {
        return costPerPerson;
    }

    public void setCostPerPerson(String costPerPerson) {
        this.costPerPerson = costPerPerson;
    }

    public FakeReviewsHeaderBanner getFakeReviewsHeaderBanner() {
        return fakeReviewsHeaderBanner;
    }

    public String getTotalLifetimeOrders() {
        return totalLifetimeOrders;
    }

    public void setTotalLifetimeOrders(String totalLifetimeOrders) {
        this.totalLifetimeOrders = totalLifetimeOrders;
    }

    /**
     * Unwraps each event promo container in order into a new list, with null entries for
     * containers holding none. The newly built ZSpecialEventPromo is overwritten at once, and a
     * null specialEvent throws NullPointerException.
     */
    public ArrayList<ZSpecialEventPromo> getSpecialEvent() {
        ArrayList<ZSpecialEventPromo> oEsp = new ArrayList<>();

        for (ZSpecialEventPromo.Container esCntr : specialEvent) {
            ZSpecialEventPromo esp = new ZSpecialEventPromo();
            esp = esCntr.getEventPromo();
            oEsp.add(esp);
        }

        return oEsp;
    }

    /**
     * The JSON key, trailing underscore included, must match the incoming data exactly for this
     * field to be filled.
     */
    @Expose
    @SerializedName("o2_featured_video_")
    public NetworkVideoData orderMenuVideoData;

    public NetworkVideoData getOrderMenuVideoData() {
        return orderMenuVideoData;
    }

    @Expose
    @SerializedName("fake_reviews_header_banner")
    public FakeReviewsHeaderBanner fakeReviewsHeaderBanner;

    @Expose
    @SerializedName("joker_thumbnail")
    public String jokerThumbnail;

    @Expose
    @SerializedName("is_joker_enabled")
    public boolean isJokerEnabled;

    public boolean isHasBogoOffer() {
        return hasBogoOffer;
    }

    public void setHasBogoOffer(boolean hasBogoOffer) {
        this.hasBogoOffer = hasBogoOffer;
    }

    public boolean isJokerEnabled() {
        return isJokerEnabled;
    }

    public void setJokerEnabled(boolean jokerEnabled) {
        isJokerEnabled = jokerEnabled;
    }

    public String getJokerThumbnail() {
        return jokerThumbnail;
    }

    public void setJokerThumbnail(String jokerThumbnail) {
        this.jokerThumbnail = jokerThumbnail;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getDisableCookingInstructions() {
        return disableCookingInstructions;
    }

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    @Expose
    @SerializedName("loyalty")
    public Loyalty loyalty;

    public int getPriceRange() {
        return priceRange;
    }

    public void setPriceRange(int priceRange) {
        this.priceRange = priceRange;
    }

    /**
     * Defaults to an empty string so getHighlightDishes can call replaceAll; after
     * setHighlightDishes(null), that getter throws NullPointerException.
     */
    @Expose
    @SerializedName("highlight_dish")
    public String highlightDishes = "";

    // Turns emphasis tags (escaped and raw) into bold tags.
    public String getHighlightDishes() {
        // The escaped forms are replaced before the raw ones. For example, "a <em>b</em>
        // &lt;em&gt;c&lt;/em&gt;" becomes "a <b>b</b> &lt;b&gt;c&lt;/b&gt;". These are regular
        // expressions, but none of the four patterns holds special characters.
        return highlightDishes.replaceAll("&lt;em&gt;", "&lt;b&gt;")
                        .replaceAll("&lt;/em&gt;", "&lt;/b&gt;")
                        .replaceAll("<em>", "<b>")
                        .replaceAll("</em>", "</b>");
    }

    public void setHighlightDishes(String highlightDish) {
        this.highlightDishes = highlightDish;
    }

    public TextData getTimingInfo() {
        return timingInfo;
    }

    @Expose
    @SerializedName("restaurant_timing_info")
    public TextData timingInfo;

    public String getOpenTimingsStringBgColor() {
        return openTimingsStringBgColor;
    }

    public void setOpenTimingsStringBgColor(String openTimingsStringBgColor) {
        this.openTimingsStringBgColor = openTimingsStringBgColor;
    }

    @Expose
    @SerializedName("open_timings_string_bg_color")
    public String openTimingsStringBgColor;

    public String getOpenTimingsStringTextColor() {
        return openTimingsStringTextColor;
    }

    public void setOpenTimingsStringTextColor(String openTimingsStringTextColor) {
        this.openTimingsStringTextColor = openTimingsStringTextColor;
    }

    @Expose
    @SerializedName("open_timings_string_text_color")
    public String openTimingsStringTextColor;

    /**
     * Returns the superclass clone; if that throws CloneNotSupportedException, the value from
     * CommonUtils.logCloneFailure is returned and nothing is rethrown.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return CommonUtils.logCloneFailure(e);
        }
    }

    /**
     * Runs the field initializers, so Container and deserialization start from the defaults
     * declared above.
     */
    public Restaurant() {
        super();
    }

    /**
     * True only when isPureVeg is 1; 0, a missing key or any other number reads as false.
     */
    public boolean getIsPureVeg() {
        return isPureVeg == 1;
    }

    @Expose
    @SerializedName("is_pure_veg")
    public int isPureVeg;


}
