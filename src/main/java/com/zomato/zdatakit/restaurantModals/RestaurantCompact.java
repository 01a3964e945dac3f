/*
 * Holds one restaurant's summary as Gson reads it from JSON, with each annotated field bound to
 * the JSON key in its @SerializedName. Many yes/no values arrive as ints, and boolean getters and
 * setters wrap them. Some getters test for exactly 1, others for any non-zero value. Other
 * accessors reach into the nested location, userRating and wishlistuser objects, converting their
 * string values (coordinates, votes, ratings) to and from numbers. The copy constructor delegates
 * to init for a shallow copy, and the nested Container and OuterContainer types unwrap a
 * "restaurants" array of {"restaurant": ...} objects into a plain list.
 */
package com.zomato.zdatakit.restaurantModals;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.commons.helpers.Strings;
import com.zomato.ui.lib.data.NoteData;
import com.zomato.ui.lib.data.TagData;
import com.zomato.ui.lib.data.button.ButtonData;
import com.zomato.ui.lib.data.button.CircularIconData;
import com.zomato.ui.lib.snippets.RatingSnippetItemData;
import com.zomato.zdatakit.common.AppIndexInfo;
import com.zomato.zdatakit.userModals.UserRating;
import com.zomato.zdatakit.userModals.Wishlistuser;

import app.resources3.ListUtils;
import app.base.tracking.ads.ActivityUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class RestaurantCompact implements Serializable {

    public static final String OTHER = "OTHER";
    public static final String BOOKATABLE = "BOOKATABLE";
    public static final String OPENTABLE = "OPENTABLE";
    public static final String OPENTABLE_COM = "OPENTABLE_COM";
    public static final String REZBOOK = "REZBOOK";
    public static final String MOBIKON = "MOBIKON";
    public static final String SHAWMAN = "SHAWMAN";
    public static final String ZOMATO_BOOK = "ZOMATO_BOOK";
    public static final String DIMMI = "DIMMI";
    public static final String RESDIARY = "RESDIARY";

    /**
     * Has no serialization annotations and is not copied by init, so it holds only what setResType
     * stores on this instance.
     */
    public String resType;

    /**
     * Read from the JSON key "note"; init copies the reference, so both copies share the same
     * NoteData.
     */
    @Expose
    @SerializedName("note")
    public NoteData userNote;

    public NoteData getUserNote() {
        return userNote;
    }

    public void setUserNote(NoteData userNote) {
        this.userNote = userNote;
    }

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("location")
    public RestaurantLocation location;

    @Expose
    @SerializedName("user")
    public Wishlistuser wishlistuser;

    @Expose
    @SerializedName("user_rating")
    public UserRating userRating;

    @Expose
    @SerializedName("app_indexing_info")
    public AppIndexInfo appIndexInfo;

    @Expose
    @SerializedName("store_type")
    public String storeType;

    @Expose
    @SerializedName("mobile_phone")
    public String phone;

    @Expose
    @SerializedName("mobile_phone_display")
    public String phoneDisplay;

    @Expose
    @SerializedName("mobile_phone_dialer_display")
    public String phoneDialerDisplay;

    @Expose
    @SerializedName("featured_image")
    public String featuredImage;

    @Expose
    @SerializedName("obp_url")
    public String obpImage;

    @Expose
    @SerializedName("thumb")
    public String thumbimage;

    @Expose
    @SerializedName("currency_affix")
    public String currencyAffix;

    @Expose
    @SerializedName("cuisines")
    public String cuisines;

    @Expose
    @SerializedName("currency")
    public String currency;

    /**
     * The three cost-for-two doubles default to 0 and are carried across by init through their
     * deprecated getters.
     */
    @Expose
    @SerializedName("average_cost_for_two")
    @Deprecated
    public double cft;

    @Expose
    @SerializedName("average_cost_for_two_lunch")
    @Deprecated
    public double cftLunch;

    @Expose
    @SerializedName("average_cost_for_two_breakfast")
    @Deprecated
    public double cftBreakfast;

    @Expose
    @SerializedName("vendor_id")
    public int vendorId;

    /**
     * An int flag; isEnablePromosForVendorCOD treats only 1 as true, and the boolean setter writes
     * 1 or 0.
     */
    @Expose
    @SerializedName("can_apply_promo_on_cash")
    public int enablePromosForVendorCOD;

    @Expose
    @SerializedName("image_menu_flag")
    public int hasImageMenu;

    /**
     * Both getTempClosedFlag and isTempClosedFlag read this field; the boolean view is true only
     * for the value 1.
     */
    @Expose
    @SerializedName("temp_closed_flag")
    public int tempClosedFlag;

    @Expose
    @SerializedName("is_permanently_closed")
    public int permanentlyClosedFlag;

    @Expose
    @SerializedName("opening_soon_flag")
    public int openingSoon;

    @Expose
    @SerializedName("uber_deeplink_info")
    public UberDeeplinkInfo uberDeeplinkInfo;

    @Expose
    @SerializedName("o2_featured_image")
    public String O2FeaturedImage;

    @Expose
    @SerializedName("chain_id")
    public int chainID;

    @Expose
    @SerializedName("is_book_form_web_view")
    public int bookFormWebViewValue;

    @Expose
    @SerializedName("is_boosted_ad")
    public boolean isBoostedAd;

    @Expose
    @SerializedName("loyalty_object")
    public RestaurantLoyaltyObject loyaltyObject;

    /**
     * Any non-zero value counts as delivering for isDeliveringRightNow, so a value of 2 reads as
     * true there.
     */
    @Expose
    @SerializedName("is_delivering_now")
    public int isDeliveringNow = 0;

    /**
     * Like isDeliveringNow, any non-zero value makes isDineKitchenOpenRightNow true; init does not
     * copy this field, so copies start at 0.
     */
    @Expose
    @SerializedName("is_dine_kitchen_open_now")
    public int isDineKitchenOpenNow = 0;

    @Expose
    @SerializedName("loyalty_image")
    public String loyaltyImage;

    @Expose
    @SerializedName("has_online_delivery")
    public int hasOnlineDelivery;

    @Expose
    @SerializedName("wishlisters_count")
    public int bookmarkCount;

    @Expose
    @SerializedName("country_isd_code")
    public int countryISDCode;

    /**
     * The default constructor does not create this list, so it stays null unless the JSON or
     * setTagsList supplies one.
     */
    @Expose
    @SerializedName("bottom_tags")
    public List<TagData> tagsList;

    @Expose
    @SerializedName("actions")
    public List<ButtonData> actions;

    @Expose
    @SerializedName("right_icon")
    public CircularIconData rightIconData;

    @Expose
    @SerializedName("has_my_review")
    public int hasMyReview;

    @Expose
    @SerializedName("mezzo_provider")
    public String mezzoProvider;

    @Expose
    @SerializedName("medio_support")
    public int medioSupport = 0;

    @Expose
    @SerializedName("mezzo_support")
    public int mezzoSupport = 0;

    @Expose
    @SerializedName("subzone_id")
    public int subzone_id = 0;

    @Expose
    @SerializedName("runnr_text")
    public String runnrText;

    @Expose
    @SerializedName("treats_text")
    public String treatsText;

    @Expose
    @SerializedName("my_review_id")
    public String myReviewId;

    @Expose
    @SerializedName("takeaway_object")
    public PickupAddress pickupAddress;

    @Expose
    @SerializedName("average_delivery_time_display")
    public String averageDeliveryTimeDisplay;

    @Expose
    @SerializedName("min_order_display")
    public String minOrderDisplay;

    @Expose
    @SerializedName("payment_display")
    public String paymentDisplay;

    @Expose
    @SerializedName("payment_info_display_string")
    public String paymentInfoDisplayString;


    @Expose
    @SerializedName("max_weight_allowed_display")
    public String maxWeightDisplay;

    @Expose
    @SerializedName("book_form_web_view_url")
    public String bookformUrl;

    /**
     * Passed as-is to the payload builder in getAdsJumboPayload; the default constructor starts it
     * as an empty list.
     */
    @Expose
    @SerializedName("ads_meta_data")
    public ArrayList<KeyValue> adsMetaDeta;

    /**
     * Starts as "" from this initializer even on instances built by the copy constructor, because
     * init leaves it alone.
     */
    @Expose
    @SerializedName("exclusive_zomato_text")
    public String exclusiveZomatoText = "";

    /**
     * The three pickup ints are compared against exactly 1, so a value such as 2 reads as false in
     * getHasPickup, getIsPickupAvailable and getIsPickupFlow.
     */
    @Expose
    @SerializedName("has_takeaway")
    public int hasPickup = 0;

    @Expose
    @SerializedName("is_takeaway_available")
    public int isPickupAvailable = 0;

    @Expose
    @SerializedName("is_takeaway_flow")
    public int isPickupFlow = 0;

    @Expose
    @SerializedName("rating_snippets")
    public List<RatingSnippetItemData> ratingSnippetItemDataList;

    /**
     * These booleans carry no JSON mapping and are set only through their setters; showRating
     * starts true, and init overwrites it and isWishlistRunning but not the other two.
     */
    public boolean isZomatoBookRes;
    public boolean isDimmiRes;
    public boolean showRating = true;
    public boolean isWishlistRunning;

    /**
     * Builds a fresh formatter for the default locale on each call. When it is a DecimalFormat, it
     * always shows the separator and at least one fraction digit, so in an English locale 4
     * formats as "4.0" and 3.75 as "3.75".
     */
    public static NumberFormat getRatingNumberFormat() {
        final NumberFormat nf = NumberFormat.getInstance();
        if (nf instanceof DecimalFormat) {
            ((DecimalFormat) nf).setDecimalSeparatorAlwaysShown(true);
            nf.setMinimumFractionDigits(1);
        }
        return nf;
    }

    /**
     * Fills the strings with "" and the nested objects with new instances. Getters that
     * dereference location, userRating or wishlistuser can then run on an instance that JSON has
     * not populated.
     */
    public RestaurantCompact() {
        name = "";
        location = new RestaurantLocation();
        wishlistuser = new Wishlistuser();
        userRating = new UserRating();
        appIndexInfo = new AppIndexInfo();
        phone = "";
        phoneDisplay = "";
        phoneDialerDisplay = "";
        featuredImage = "";
        obpImage = "";
        thumbimage = "";
        currencyAffix = "";
        cuisines = "";
        currency = "";
        cft = 0;
        cftLunch = 0;
        cftBreakfast = 0;
        vendorId = 0;
        enablePromosForVendorCOD = 0;
        hasImageMenu = 0;
        tempClosedFlag = 0;
        permanentlyClosedFlag = 0;
        openingSoon = 0;
        uberDeeplinkInfo = new UberDeeplinkInfo();
        O2FeaturedImage = "";
        chainID = 0;
        bookFormWebViewValue = 0;
        isBoostedAd = false;
        loyaltyImage = "";
        adsMetaDeta = new ArrayList<>();
        bookmarkCount = 0;
    }

    /**
     * Field initializers run before init, so fields that init skips keep those values, for example
     * showRating starts true and exclusiveZomatoText starts as "".
     */
    public RestaurantCompact(RestaurantCompact restaurant) {
        init(restaurant);
    }

    /**
     * Sets only id, name and location; userRating, wishlistuser, phone and the other object fields
     * stay null until a setter or init assigns them.
     */
    public RestaurantCompact(int id, String name, RestaurantLocation location) {
        this.id = id;
        this.name = name;
        this.location = location;
    }

    /**
     * Builds the stripped form from this instance; the overload below takes another restaurant
     * instead.
     */
    public StrippedRestaurantCompact getStrippedDownRestaurantObject() {
        return new StrippedRestaurantCompact(this);
    }

    /**
     * Ignores this instance and wraps the given restaurant, returning null when that argument is
     * null.
     */
    public StrippedRestaurantCompact getStrippedDownRestaurantObject(RestaurantCompact restaurant) {
        if (restaurant != null) {
            return new StrippedRestaurantCompact(restaurant);
        }
        return null;
    }

    /**
     * Returns "" when there is no location; otherwise the stored address goes through
     * Strings.htmlToText before it is returned.
     */
    public String getAddress() {
        return location == null ? "" : Strings.htmlToText(location.getAddress());
    }

    public void setAddress(String address) {
        location.setAddress(address);
    }

    public CircularIconData getRightIconData() {
        return rightIconData;
    }

    public void setRightIconData(CircularIconData rightIconData) {
        this.rightIconData = rightIconData;
    }

    public String getCity() {
        return location.getCity();
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyAffix() {
        return currencyAffix;
    }

    @Deprecated
    public double getCft() {
        return cft;
    }

    @Deprecated
    public double getCftLunch() {
        return cftLunch;
    }

    @Deprecated
    public double getCftBreakfast() {
        return cftBreakfast;
    }

    public String getCuisines() {
        return cuisines;
    }

    /**
     * Joins up to three numbers from getPhoneList, trimming each and skipping empty ones. For
     * example, phone "111: 222" yields tokens "111" and " 222", which build "111, 222, " and end
     * as "111, 222".
     */
    public String getCuratedPhoneList() {
        List<String> phoneList = getPhoneList();
        StringBuilder stringBuilder = new StringBuilder();
        if (ListUtils.isNullOrEmpty(phoneList)) {
            return stringBuilder.toString();
        } else {
            for (String phone : phoneList) {
                if (!TextUtils.isEmpty(phone)) {
                    stringBuilder.append(phone.trim()).append(", ");
                }
            }
            // Trimming removes the space after the last comma, which leaves the comma as the final
            // character.
            String phones = stringBuilder.toString().trim();
            // Drops that trailing comma, so the result ends with the last number.
            return phones.substring(0, phones.length() - 1);
        }
    }

    /**
     * Splits phone on ':' and keeps at most the first three pieces, returning an empty list when
     * phone has no tokens. For "a:b:c:d" it returns [a, b, c].
     */
    public List<String> getPhoneList() {
        List<String> phoneList = null;
        final StringTokenizer st = new StringTokenizer(phone, ":");
        int count = 0;
        if (st.hasMoreTokens()) {
            count = st.countTokens();
            phoneList = new ArrayList<String>(3);
        } else {
            return new ArrayList<String>();
        }
        // Both bounds are needed: count stops early when fewer than three tokens exist, and the 3
        // caps longer strings.
        for (int i = 0; i < count && i < 3; i++) {
            phoneList.add(st.nextToken());
        }
        return phoneList;
    }

    /**
     * Splits phoneDialerDisplay on ':' into at most three entries, returning an empty list when
     * the field is null or has no tokens.
     */
    public List<String> getPhoneDialerList() {
        List<String> phoneList = null;

        if (phoneDialerDisplay == null) return new ArrayList<String>();
        StringTokenizer st = new StringTokenizer(phoneDialerDisplay, ":");

        int count = 0;
        if (st.hasMoreTokens()) {
            count = st.countTokens();
            phoneList = new ArrayList<String>(3);
        } else
            return new ArrayList<String>();

        for (int i = 0; i < count && i < 3; i++) {
            phoneList.add(st.nextToken());
        }
        return phoneList;
    }

    /**
     * Copies field by field, so location, userRating, wishlistuser, lists and the other objects
     * are shared with the source, not duplicated. A change made through either copy shows in both.
     * The fields rightIconData, resType, isDineKitchenOpenNow, exclusiveZomatoText,
     * bookmarkCount, maxWeightDisplay and the booking booleans are not copied and keep their Java
     * defaults. A null argument throws NullPointerException.
     */
    public void init(RestaurantCompact restaurant) {
        this.id = restaurant.getId();
        this.name = restaurant.getName();
        this.location = restaurant.getLocation();
        this.wishlistuser = restaurant.wishlistuser;
        this.userRating = restaurant.getUserRating();
        this.appIndexInfo = restaurant.appIndexInfo;
        this.phone = restaurant.getPhone();
        this.phoneDisplay = restaurant.getPhoneDisplay();
        this.phoneDialerDisplay = restaurant.getPhoneDialerDisplay();
        this.featuredImage = restaurant.getFeaturedImage();
        this.obpImage = restaurant.getObpUrl();
        this.thumbimage = restaurant.getThumbimage();
        this.currencyAffix = restaurant.getCurrencyAffix();
        this.cuisines = restaurant.getCuisines();
        this.currency = restaurant.getCurrency();
        this.cft = restaurant.getCft();
        this.cftLunch = restaurant.getCftLunch();
        this.cftBreakfast = restaurant.getCftBreakfast();
        this.vendorId = restaurant.getVendorId();
        this.enablePromosForVendorCOD = restaurant.enablePromosForVendorCOD;
        this.hasImageMenu = restaurant.hasImageMenu;
        this.tempClosedFlag = restaurant.getTempClosedFlag();
        this.permanentlyClosedFlag = restaurant.permanentlyClosedFlag;
        this.openingSoon = restaurant.openingSoon;
        this.uberDeeplinkInfo = restaurant.getUberDeeplinkInfo();
        this.O2FeaturedImage = restaurant.getO2FeaturedImage();
        this.chainID = restaurant.getChainID();
        this.bookFormWebViewValue = restaurant.bookFormWebViewValue;
        this.isBoostedAd = restaurant.isBoostedAd();
        this.adsMetaDeta = restaurant.getAdsMetaDeta();
        this.isDeliveringNow = restaurant.isDeliveringNow;
        this.hasOnlineDelivery = restaurant.hasOnlineDelivery;
        this.countryISDCode = restaurant.getCountryISDCode();
        this.hasMyReview = restaurant.hasMyReview;
        this.mezzoProvider = restaurant.getMezzoProvider();
        this.medioSupport = restaurant.medioSupport;
        this.mezzoSupport = restaurant.mezzoSupport;
        this.subzone_id = restaurant.getSubzoneId();
        this.runnrText = restaurant.getRunnrText();
        this.treatsText = restaurant.getTreatsText();
        this.myReviewId = restaurant.getMyReviewId();
        this.averageDeliveryTimeDisplay = restaurant.averageDeliveryTimeDisplay;
        this.minOrderDisplay = restaurant.getMinOrderDisplay();
        this.paymentDisplay = restaurant.getPaymentDisplay();
        this.paymentInfoDisplayString = restaurant.getPaymentInfoDisplayString();
        this.bookformUrl = restaurant.getBookformUrl();
        this.isWishlistRunning = restaurant.isWishlistRunning();
        this.showRating = restaurant.isShowRating();
        this.ratingSnippetItemDataList = restaurant.getRatingSnippetItemDataList();
        this.userNote = restaurant.getUserNote();
        this.hasPickup = restaurant.hasPickup;
        this.isPickupAvailable = restaurant.isPickupAvailable;
        this.isPickupFlow = restaurant.isPickupFlow;
        this.pickupAddress = restaurant.getPickupAddress();
        this.loyaltyObject = restaurant.loyaltyObject;
        this.loyaltyImage = restaurant.getLoyaltyImage();
        this.tagsList = restaurant.getTagsList();
        this.actions = restaurant.getActions();
        this.storeType = restaurant.getStoreType();
    }

    /**
     * True only when hasPickup is exactly 1. canOrder uses it for the pickup branch.
     */
    public boolean getHasPickup() {
        return 1 == hasPickup;
    }


    /**
     * Coordinates are stored on the location as strings, so 12.5 becomes "12.5", and getLatitude
     * parses it back into a double.
     */
    public void setLatitude(double latitude) {
        location.setLatitude(String.valueOf(latitude));
    }

    public void setLongitude(double longitude) {
        location.setLongitude(String.valueOf(longitude));
    }

    public int getChainID() {
        return chainID;
    }

    public void setChainID(int chainID) {
        this.chainID = chainID;
    }

    public String getO2FeaturedImage() {
        return O2FeaturedImage;
    }

    public void setO2FeaturedImage(String o2FeaturedImage) {
        O2FeaturedImage = o2FeaturedImage;
    }

    /**
     * Returns 0 when the location is null or its latitude string is empty; otherwise it parses the
     * stored text.
     */
    public double getLatitude() {
        if (location != null && !TextUtils.isEmpty(location.getLatitude()))
            return Double.parseDouble(location.getLatitude());
        return 0;
    }

    public double getLongitude() {
        if (!TextUtils.isEmpty(location.getLongitude()))
            return Double.parseDouble(location.getLongitude());
        return 0;
    }

    public RestaurantLocation getLocation() {
        return location;
    }

    public void setLocation(RestaurantLocation location) {
        this.location = location;
    }

    /**
     * Null-safe like getAddress: returns "" without a location and otherwise converts the HTML
     * with Strings.htmlToText.
     */
    public String getLocality() {
        return location == null ? "" : Strings.htmlToText(location.getLocality());
    }

    /**
     * When location is null, the value is dropped silently rather than creating a location.
     */
    public void setLocality(String locality) {
        if (location != null) {
            location.setLocality(locality);
        }
    }

    public String getLocalityVerbose() {
        return location == null ? "" : Strings.htmlToText(location.getLocalityVerbose());
    }

    public void setLocalityVerbose(String localityVerbose) {
        if (location != null) {
            location.setLocalityVerbose(localityVerbose);
        }
    }

    public String getMaxWeightDisplay() {
        return maxWeightDisplay;
    }

    public String getObpUrl() {
        return obpImage;
    }

    public void setObpUrl(String obpUrl) {
        this.obpImage = obpUrl;
    }

    public String getFeaturedImage() {
        return featuredImage;
    }

    public void setFeaturedImage(String featuredImage) {
        this.featuredImage = featuredImage;
    }

    public String getThumbimage() {
        return thumbimage;
    }

    public void setThumbimage(String thumbimage) {
        this.thumbimage = thumbimage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLoyaltyImage() {
        return loyaltyImage;
    }

    public void setLoyaltyImage(String loyaltyImage) {
        this.loyaltyImage = loyaltyImage;
    }

    /**
     * The three loyalty getters return null when loyaltyObject or its title is missing, so callers
     * must handle null rather than "".
     */
    public String getLoyaltyTopImage() {
        if (loyaltyObject == null) return null;
        return loyaltyObject.getImage();
    }

    public String getLoyaltyTopText() {
        if (loyaltyObject != null && loyaltyObject.getTitle() != null) return loyaltyObject.getTitle().getText();
        return null;
    }

    public String getLoyaltyTopTextColor() {
        if (loyaltyObject != null && loyaltyObject.getTitle() != null) return loyaltyObject.getTitle().getColor();
        return null;
    }

    public int getBookmarkCount() {
        return bookmarkCount;
    }

    public void setBookmarkCount(int bookmarkCount) {
        this.bookmarkCount = bookmarkCount;
    }

    /**
     * Reads the raw delivery flag only; isDeliveringNow below answers a broader question that also
     * includes pickup.
     */
    public boolean isDeliveringRightNow() {
        return isDeliveringNow != 0;
    }

    /**
     * Despite its name, this returns canOrder(), so a restaurant with pickup available reports
     * true even when isDeliveringNow is 0.
     */
    public boolean isDeliveringNow() {
        return canOrder();
    }

    public String getRatingText() {
        return userRating.ratingText;
    }

    /**
     * Parses the vote string kept on userRating, and returns 0 when that string is null or empty.
     * setRatingVotes(25) stores "25", which comes back as 25.
     */
    public int getRatingVotes() {
        return userRating.votes != null && !userRating.votes.isEmpty() ?
                Integer.valueOf(userRating.votes) : 0;
    }

    /**
     * Parses aggregateRating into a double, returning 0 when the string is null, empty or not a
     * number.
     */
    public double getRatingEditorOverall() {
        try {
            return userRating.aggregateRating != null && !userRating.aggregateRating.isEmpty() ?
                    Double.valueOf(userRating.aggregateRating) : 0;
        } catch (NumberFormatException e) {
            // A malformed rating string is printed and then falls through to the 0 below rather
            // than propagating.
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Any rating of 0 or less, including the 0 from a missing or unparsable value, is shown as
     * "-". Otherwise the value is formatted, so 4 becomes "4.0".
     */
    public String getUserVisibleRating() {
        double rating = getRatingEditorOverall();
        return rating > 0 ? getRatingNumberFormat().format(rating) : "-";
    }

    public String getRatingColor() {
        return userRating.ratingColor;
    }

    public void setRatingText(String ratingText) {
        userRating.ratingText = ratingText;
    }

    /**
     * Votes are kept as text on userRating, so the int is converted with String.valueOf and read
     * back by getRatingVotes.
     */
    public void setRatingVotes(int ratingVotes) {
        userRating.votes = String.valueOf(ratingVotes);
    }

    /**
     * Stored as String.valueOf(double), so 4.0 is stored as "4.0" and later parsed by
     * getRatingEditorOverall.
     */
    public void setRatingEditorOverall(double ratingEditorOverall) {
        userRating.aggregateRating = String.valueOf(ratingEditorOverall);
    }

    public void setRatingColor(String ratingColor) {
        userRating.ratingColor = ratingColor;
    }

    /**
     * Returns false when wishlistuser is null instead of failing.
     */
    public boolean isUserWishlist() {
        return wishlistuser != null && wishlistuser.isUserWishlist();
    }

    public void setWishlistFlag(final boolean wishlistFlag) {
        if (wishlistuser != null) {
            wishlistuser.setUserWishlist(wishlistFlag);
        }
    }

    /**
     * Every string except exactly "false" sets the favourite to true, so "False" or "no" both
     * count as favourite.
     */
    public void setUserFavourite(String isFavourite) {
        wishlistuser.setUserFavorite(!isFavourite.equals("false"));
    }

    public boolean isUserBeenThere() {
        return wishlistuser.isUserBeenThere();
    }

    /**
     * Converts the boolean to "true" or "false" and reuses the string-based setter below.
     */
    public void setUserBeenThere(boolean isBeenThere) {
        setUserBeenthereFlag(isBeenThere ? "true" : "false");
    }

    /**
     * Like setUserFavourite, only the exact text "false" clears the flag; the update is skipped
     * when wishlistuser is null.
     */
    public void setUserBeenthereFlag(String isBeenThere) {
        if (wishlistuser != null) {
            wishlistuser.setUserBeenThere(!isBeenThere.equals("false"));
        }
    }

    public boolean isUserFavourite() {
        return wishlistuser.isUserFavourite();
    }

    public int getCityId() {
        return location.getCityId();
    }

    public void setCityId(int cityId) {
        location.setCityId(cityId);
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneDisplay(String phoneDisplay) {
        this.phoneDisplay = phoneDisplay;
    }

    public void setPhoneDialerDisplay(String phoneDialerDisplay) {
        this.phoneDialerDisplay = phoneDialerDisplay;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneDisplay() {
        return phoneDisplay;
    }

    public String getPhoneDialerDisplay() {
        return phoneDialerDisplay;
    }

    public AppIndexInfo getAppIndexInfo() {
        return appIndexInfo;
    }

    public void setAppIndexInfo(AppIndexInfo appIndexInfo) {
        this.appIndexInfo = appIndexInfo;
    }

    /**
     * Orderable means delivering now outside the pickup flow, or pickup offered and currently
     * available. For example, isDeliveringNow 1 with isPickupFlow 1 and hasPickup 0 gives false.
     */
    public boolean canOrder() {
        return (isDeliveringRightNow() && !getIsPickupFlow()) || (getHasPickup() && getIsPickupAvailable());
    }

    /**
     * Goes through getName, so it prints "" rather than "null" when no name is set.
     */
    @Override
    public String toString() {
        return getName();
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyAffix(String currencyAffix) {
        this.currencyAffix = currencyAffix;
    }

    @Deprecated
    public void setCft(double cft) {
        this.cft = cft;
    }

    @Deprecated
    public void setCftLunch(double cftLunch) {
        this.cftLunch = cftLunch;
    }

    public int getVendorId() {
        return vendorId;
    }

    public void setVendorId(int vendorId) {
        this.vendorId = vendorId;
    }

    public int getTempClosedFlag() {
        return tempClosedFlag;
    }

    /**
     * True only for the value 1, while the int getter above returns the raw number.
     */
    public boolean isTempClosedFlag() {
        return tempClosedFlag == 1;
    }

    public void setTempClosedFlag(int tempClosedFlag) {
        this.tempClosedFlag = tempClosedFlag;
    }

    /**
     * Overloads the int setter so callers can pass a boolean, which is stored as 1 or 0.
     */
    public void setTempClosedFlag(boolean tempClosedFlag) {
        this.tempClosedFlag = tempClosedFlag ? 1 : 0;
    }

    public int getCountryISDCode() {
        return countryISDCode;
    }

    public void setCountryISDCode(int countryISDCode) {
        this.countryISDCode = countryISDCode;
    }

    public boolean isWishlistRunning() {
        return isWishlistRunning;
    }

    public void setWishlistRunning(boolean wishlistRunning) {
        isWishlistRunning = wishlistRunning;
    }

    public boolean isHasOnlineDelivery() {
        return hasOnlineDelivery == 1;
    }

    public void setHasOnlineDelivery(boolean hasOnlineDelivery) {
        this.hasOnlineDelivery = hasOnlineDelivery ? 1 : 0;
    }

    public List<TagData> getTagsList() {
        return tagsList;
    }

    public void setTagsList(List<TagData> tagsList) {
        this.tagsList = tagsList;
    }

    public String getAverageDeliveryTimeDisplay() {
        return averageDeliveryTimeDisplay;
    }

    public boolean isDineKitchenOpenRightNow() {
        return isDineKitchenOpenNow != 0;
    }

    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public String getMinOrderDisplay() {
        return minOrderDisplay;
    }

    public void setMinOrderDisplay(String minOrderDisplay) {
        this.minOrderDisplay = minOrderDisplay;
    }

    public String getPaymentDisplay() {
        return paymentDisplay;
    }

    public void setPaymentDisplay(String paymentDisplay) {
        this.paymentDisplay = paymentDisplay;
    }

    public String getPaymentInfoDisplayString() {
        return paymentInfoDisplayString;
    }

    public void setPaymentInfoDisplayString(String paymentInfoDisplayString) {
        this.paymentInfoDisplayString = paymentInfoDisplayString;
    }

    public String getBookformUrl() {
        return bookformUrl;
    }

    public boolean isBookingFormWebView() {
        return 1 == bookFormWebViewValue;
    }

    public void setBoostedAd(boolean isBoostedAd) {
        this.isBoostedAd = isBoostedAd;
    }

    public boolean isBoostedAd() {
        return isBoostedAd;
    }

    public ArrayList<KeyValue> getAdsMetaDeta() {
        return adsMetaDeta;
    }

    public void setAdsMetaDeta(ArrayList<KeyValue> adsMetaDeta) {
        this.adsMetaDeta = adsMetaDeta;
    }

    public void setAverageDeliveryTimeDisplay(String averageDeliveryTimeDisplay) {
        this.averageDeliveryTimeDisplay = averageDeliveryTimeDisplay;
    }

    /**
     * Compares exactly with "suffix", case-sensitive, and returns false when the affix is null.
     */
    public boolean isCurrencySuffix() {
        return (getCurrencyAffix() != null && getCurrencyAffix().equals("suffix"));
    }

    public String getMezzoProvider() {
        return mezzoProvider;
    }

    public boolean isMezzoSupport() {
        return 1 == mezzoSupport;
    }

    public boolean isMedioSupport() {
        return 1 == medioSupport;
    }

    public void setCuisines(String cuisines) {
        this.cuisines = cuisines;
    }

    public void setDeliveringNow(boolean isDeliveringNow) {
        this.isDeliveringNow = isDeliveringNow ? 1 : 0;
    }

    public boolean isHasImageMenu() {
        return hasImageMenu == 1;
    }

    public void setHasImageMenu(boolean hasImageMenu) {
        this.hasImageMenu = hasImageMenu ? 1 : 0;
    }

    public boolean isEnablePromosForVendorCOD() {
        return enablePromosForVendorCOD == 1;
    }

    /**
     * Stores 1 for true and 0 for false, matching the == 1 test in isEnablePromosForVendorCOD.
     */
    public void setEnablePromosForVendorCOD(boolean enablePromosForVendorCOD) {
        if (enablePromosForVendorCOD) {
            this.enablePromosForVendorCOD = 1;
        } else {
            this.enablePromosForVendorCOD = 0;
        }
    }

    public boolean isShowRating() {
        return showRating;
    }

    public void setShowRating(boolean showRating) {
        this.showRating = showRating;
    }

    public boolean isZomatoBookRes() {
        return isZomatoBookRes;
    }

    public void setZomatoBookRes(boolean zomatoBookRes) {
        isZomatoBookRes = zomatoBookRes;
    }

    public void setDimmiRes(boolean dimmiRes) {
        isDimmiRes = dimmiRes;
    }

    public boolean isDimmiRes() {
        return isDimmiRes;
    }

    public void setMezzoSupport(boolean mezzoSupport) {
        this.mezzoSupport = mezzoSupport ? 1 : 0;
    }

    public void setMezzoProvider(String mezzoProvider) {
        this.mezzoProvider = mezzoProvider;
    }

    public void setMedioSupport(boolean medioSupport) {
        this.medioSupport = medioSupport ? 1 : 0;
    }

    public int getCountryID() {
        return location.getCountryID();
    }

    public void setCountryID(int countryID) {
        location.setCountryID(countryID);
    }


    public void setSubzoneId(int id) {
        subzone_id = id;
    }

    public int getSubzoneId() {
        return subzone_id;
    }

    public void setHasMyReview(boolean hasMyReview) {
        this.hasMyReview = hasMyReview ? 1 : 0;
    }

    /**
     * Uses != 0, so any non-zero value from JSON counts as having a review.
     */
    public boolean isHasMyReview() {
        return hasMyReview != 0;
    }

    public String getRunnrText() {
        return runnrText;
    }

    public String getTreatsText() {
        return treatsText;
    }

    public void setTreatsText(String treatsText) {
        this.treatsText = treatsText;
    }

    public String getMyReviewId() {
        return myReviewId;
    }

    public void setMyReviewId(String myReviewId) {
        this.myReviewId = myReviewId;
    }

    public String getRatingColor_user() {
        return wishlistuser.getRatingColor();
    }

    public void setRatingColor_user(String RatingColor_user) {
        this.wishlistuser.setRatingColor(RatingColor_user);
    }

    /**
     * Returns 0 when wishlistuser is null or its rating string is empty; otherwise it parses that
     * string, which setRating_user writes with String.valueOf.
     */
    public double getRating_user() {
        return wishlistuser != null && !wishlistuser.getRating().isEmpty() ? Double.valueOf(wishlistuser.getRating()) : 0;
    }

    public void setRating_user(double Rating_user) {
        this.wishlistuser.setRating(String.valueOf(Rating_user));
    }

    /**
     * Never returns null: a missing name comes back as "".
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWishlistuser(Wishlistuser wishlistuser) {
        this.wishlistuser = wishlistuser;
    }

    public UserRating getUserRating() {
        return userRating;
    }

    public void setUserRating(UserRating userRating) {
        this.userRating = userRating;
    }

    /**
     * Both status getters treat only 1 as true, and their boolean setters write 1 or 0.
     */
    public boolean isOpeningSoon() {
        return openingSoon == 1;
    }

    public boolean isPermanentlyClosedFlag() {
        return permanentlyClosedFlag == 1;
    }

    public void setOpeningSoon(boolean openingSoon) {
        this.openingSoon = openingSoon ? 1 : 0;
    }

    public void setPermanentlyClosedFlag(boolean permanentlyClosedFlag) {
        this.permanentlyClosedFlag = permanentlyClosedFlag ? 1 : 0;
    }

    public List<ButtonData> getActions() {
        return actions;
    }

    public void setActions(List<ButtonData> actions) {
        this.actions = actions;
    }

    public PickupAddress getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(PickupAddress pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public String getExclusiveZomatoText() {
        return exclusiveZomatoText;
    }

    /**
     * True only when isPickupAvailable is exactly 1; canOrder needs this and getHasPickup
     * together.
     */
    public boolean getIsPickupAvailable() {
        return 1 == isPickupAvailable;
    }

    /**
     * When true, this blocks the delivery branch of canOrder even if isDeliveringNow is set.
     */
    public boolean getIsPickupFlow() {
        return 1 == isPickupFlow;
    }

    public String getStoreType() {
        return storeType;
    }

    public List<RatingSnippetItemData> getRatingSnippetItemDataList() {
        return ratingSnippetItemDataList;
    }

    public void setRatingSnippetItemDataList(List<RatingSnippetItemData> ratingSnippetItemDataList) {
        this.ratingSnippetItemDataList = ratingSnippetItemDataList;
    }

    public void setUberDeeplinkInfo(UberDeeplinkInfo uberDeeplinkInfo) {
        this.uberDeeplinkInfo = uberDeeplinkInfo;
    }

    public UberDeeplinkInfo getUberDeeplinkInfo() {
        return uberDeeplinkInfo;
    }

    /**
     * Maps one JSON object of the form {"restaurant": {...}} onto a RestaurantCompact.
     */
    public static class Container implements Serializable {

        @Expose
        @SerializedName("restaurant")
        public RestaurantCompact rest;

        /**
         * Starts with an empty restaurant, so getRestaurant is non-null unless setRestaurant or
         * the parsed JSON sets rest to null.
         */
        public Container() {
            rest = new RestaurantCompact();
        }

        public RestaurantCompact getRestaurant() {
            return rest;
        }

        public void setRestaurant(RestaurantCompact rest) {
            this.rest = rest;
        }
    }

    /**
     * Maps the JSON key "restaurants" to a list of Container wrappers.
     */
    public static class OuterContainer implements Serializable {
        @Expose
        @SerializedName("restaurants")
        public ArrayList<Container> restaurantsContainerArray;

        public OuterContainer() {
            restaurantsContainerArray = new ArrayList<>(0);
        }

        /**
         * Returns null when the container list is null, and otherwise a new list with one entry
         * per container, in the same order. The entries are the containers' own objects, not
         * copies.
         */
        public ArrayList<RestaurantCompact> getRestaurants() {

            ArrayList<RestaurantCompact> restaurants = null;
            if (this.restaurantsContainerArray != null) {
                restaurants = new ArrayList<>();
                // Each Container's restaurant is taken directly, so a container holding null adds
                // a null entry.
                for (Container container : restaurantsContainerArray) {
                    RestaurantCompact mRestaurant = new RestaurantCompact();
                    mRestaurant = container.getRestaurant();
                    restaurants.add(mRestaurant);
                }
            }
            return restaurants;
        }
    }

    /**
     * Hands the request type, the topic ids and this restaurant's adsMetaDeta list to
     * ActivityUtils.buildJumboPayload and returns its map unchanged.
     */
    public Map<String, String> getAdsJumboPayload(String type, String topicIds) {
        return ActivityUtils.buildJumboPayload(type, topicIds, adsMetaDeta);
    }
}
