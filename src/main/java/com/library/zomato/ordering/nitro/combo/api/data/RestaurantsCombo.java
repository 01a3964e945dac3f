/*
 * Holds one restaurant's ordering payload as Gson reads it from JSON. Each annotated field takes
 * the value of the key named in its @SerializedName, and @Expose marks it for a Gson instance that
 * filters on that annotation. Most on/off settings are int fields rather than booleans, so a key
 * missing from the JSON leaves 0, and a missing object, list or string key leaves null. The
 * getters and setters only read and write the public fields, with no checks or copies, so callers
 * may also use the fields directly. The one field without annotations, deliverySubzones, is left
 * for callers to set.
 */
package com.library.zomato.ordering.nitro.combo.api.data;

import com.library.zomato.ordering.data.Restaurant;
import com.library.zomato.ordering.data.ZMenu;
import com.zomato.zdatakit.restaurantModals.AgeLimitData;
import com.zomato.zdatakit.restaurantModals.ExtraDeliveryChargeBelowMinObject;
import com.zomato.zdatakit.restaurantModals.ZLocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A mutable bean with no constructor of its own, so Gson and callers use the default no-argument
 * one, and every field starts at its initializer or Java default.
 */
public class RestaurantsCombo {

    /**
     * Stays null when the response has no menus key, so callers of getMenus must handle null as
     * well as an empty list.
     */
    @SerializedName("menus")
    @Expose
    public List<ZMenu> menus = null;
    /**
     * Object form of the charge for orders below the minimum. The plain figure is read separately
     * into extraDeliveryChargeAmount, and this class never derives one from the other.
     */
    @SerializedName("extra_delivery_charge")
    @Expose
    public ExtraDeliveryChargeBelowMinObject extraDeliveryCharge;
    @SerializedName("current_commission")
    @Expose
    public int currentCommission;
    /**
     * Like the other int flags here, this keeps the raw JSON number. Nothing in this class turns
     * it into a boolean, so callers compare it themselves, and a missing key reads as 0.
     */
    @SerializedName("is_runnr")
    @Expose
    public int isRunnr;
    @SerializedName("has_pickup_mode")
    @Expose
    public int hasPickupMode;
    @SerializedName("has_delivery_mode")
    @Expose
    public int hasDeliveryMode;
    /**
     * Free-form string, null when absent. It is not checked against hasPickupMode or
     * hasDeliveryMode above.
     */
    @SerializedName("preferred_delivery_mode")
    @Expose
    public String preferredDeliveryMode;
    @SerializedName("acceptance_rate")
    @Expose
    public String acceptanceRate;
    @SerializedName("tax_display_string")
    @Expose
    public String taxDisplayString;
    /**
     * This is the only flag typed boolean, so Gson reads it from a JSON true or false. The int
     * field wasUserTreatsSubscribed below takes a number instead.
     */
    @SerializedName("is_treats_user_subscribed")
    @Expose
    public boolean isTreatsUserSubscribed;
    @SerializedName("is_restaurant_treats_member")
    @Expose
    public int isRestaurantTreatsMember;

    @SerializedName("was_user_treats_subscribed")
    @Expose
    public int wasUserTreatsSubscribed;
    /**
     * Because the list holds Object, Gson fills it with its generic types: objects become maps,
     * arrays become lists, and numbers become Double, so a JSON 4 comes back as 4.0.
     */
    @SerializedName("last_rating")
    @Expose
    public List<Object> lastRating = null;
    @SerializedName("age_limit_data")
    @Expose
    public AgeLimitData ageLimitData;

    @SerializedName("accepts_online_payment")
    @Expose
    public int acceptsOnlinePayment;

    public int getAcceptsOnlinePayment() {
        return acceptsOnlinePayment;
    }

    /**
     * Reads a field declared further down. Java lets a method use a field declared later, and Gson
     * ignores declaration order.
     */
    public int getShowOnlinePaymentText() {
        return showOnlinePaymentText;
    }

    @SerializedName("show_online_payment_text")
    @Expose
    public int showOnlinePaymentText;

    public String getTaxDisplayString() {
        return taxDisplayString;
    }

    public int getWasUserTreatsSubscribed() {
        return wasUserTreatsSubscribed;
    }

    public int getIsCollapsibleMenuAvailable() {
        return isCollapsibleMenuAvailable;
    }

    public int getShowDeliveryModeScreen() {
        return showDeliveryModeScreen;
    }

    public String getPreferredDeliveryMode() {
        return preferredDeliveryMode;
    }

    public String getResDeliveryInfoString() {
        return resDeliveryInfoString;
    }

    public int getShouldHideRating() {
        return shouldHideRating;
    }

    public int getShouldHideCuisine() {
        return shouldHideCuisine;
    }

    public boolean isIsTreatsUserSubscribed() {
        return isTreatsUserSubscribed;
    }
    public int getIsRestaurantTreatsMember() {
        return isRestaurantTreatsMember;
    }
    public int getAcceptsLoyalty() {
        return acceptsLoyalty;
    }

    public int getShouldHidePhotoReview() {
        return shouldHidePhotoReview;
    }

    public int getShouldShowEggFlag() {
        return shouldShowEggFlag;
    }

    /**
     * Same element typing as lastRating: entries arrive as Gson's generic maps, lists, strings,
     * booleans or Double values, not as ZMenu.
     */
    public List<Object> getReferenceMenus() {
        return referenceMenus;
    }

    @SerializedName("show_delivery_mode_screen")
    @Expose
    public int showDeliveryModeScreen;

    @SerializedName("res_delivery_info_string")
    @Expose
    public String resDeliveryInfoString;

    @SerializedName("should_hide_rating")
    @Expose
    public int shouldHideRating;

    @SerializedName("should_hide_cuisine")
    @Expose
    public int shouldHideCuisine;

    @SerializedName("accepts_loyalty")
    @Expose
    public int acceptsLoyalty;

    @SerializedName("should_hide_photo_review")
    @Expose
    public int shouldHidePhotoReview;

    public List<Object> getLastRating() {
        return lastRating;
    }

    /**
     * Stays null when reference_menus is absent, separate from the typed menus list above.
     */
    @SerializedName("reference_menus")
    @Expose
    public List<Object> referenceMenus = null;


    /**
     * currency and currencyAffix arrive as two separate strings, and nothing in this class joins
     * them into a formatted price.
     */
    @SerializedName("currency")
    @Expose
    public String currency;

    @SerializedName("currency_affix")
    @Expose
    public String currencyAffix;

    @SerializedName("status")
    @Expose
    public int status;

    /**
     * Gson reads the delivery_subzones array into these container objects, not straight into
     * ZLocation instances.
     */
    @SerializedName("delivery_subzones")
    @Expose
    public ArrayList<ZLocation.OrderContainer> deliverySubzoneContainers;
    public ArrayList<ZLocation> deliverySubzones;

    @SerializedName("extra_delivery_charge_amount")
    @Expose
    public int extraDeliveryChargeAmount;


    @SerializedName("restaurant")
    @Expose
    public Restaurant restaurant;

    /**
     * Money values in this class are ints, so Gson accepts only whole numbers. A JSON value such
     * as 99.5 makes parsing throw a NumberFormatException rather than being rounded.
     */
    @SerializedName("min_order")
    @Expose
    public int minOrder;
    @SerializedName("city_id")
    @Expose
    public int cityId;

    /**
     * Only stores the flag. This class does not compare it with minOrder or apply
     * extraDeliveryChargeAmount.
     */
    @SerializedName("accept_below_min_order")
    @Expose
    public int acceptBelowMinOrder;

    @SerializedName("is_pin_required")
    @Expose
    public int isPinRequired;

    @SerializedName("should_show_egg_flag")
    @Expose
    public int shouldShowEggFlag;


    public int getIvrVerificationFlag() {
        return ivrVerificationFlag;
    }

    @SerializedName("ivr_verification_flag")
    @Expose
    public int ivrVerificationFlag;

    public int getAlwaysApplyDeliveryCharges() {
        return alwaysApplyDeliveryCharges;
    }

    /**
     * Raw int flag. No delivery charge is computed here from it, deliveryCharge or
     * minDeliveryAmount.
     */
    @SerializedName("always_apply_delivery_charges")
    @Expose
    public int alwaysApplyDeliveryCharges;

    @SerializedName("logistics_partner_id")
    @Expose
    public int logisticsPartnerId;


    @SerializedName("delivery_charge")
    @Expose
    public int deliveryCharge;

    @SerializedName("min_delivery_amount")
    @Expose
    public int minDeliveryAmount;


    @SerializedName("has_logistics")
    @Expose
    public int hasLogistics;


    /**
     * Declared here but read through getIsCollapsibleMenuAvailable near the top of the class. A
     * missing key leaves 0.
     */
    @SerializedName("is_collapsible_menu_available")
    @Expose
    public int isCollapsibleMenuAvailable;

    /**
     * Kept as the raw string from the response. It is not parsed or checked as a colour here, and
     * it is null when absent.
     */
    @SerializedName("average_delivery_time_text_color")
    @Expose
    public String averageDeliveryTimeTextColor;
    /**
     * Whole-number value. A missing key gives 0, which callers cannot tell apart from an explicit
     * 0.
     */
    @SerializedName("average_delivery_time")
    @Expose
    public int averageDeliveryTime;



    public int getAverageDeliveryTime() {
        return averageDeliveryTime;
    }

    public String getAverageDeliveryTimeTextColor() {
        return averageDeliveryTimeTextColor;
    }

    public int getIsPinRequired() {
        return isPinRequired;
    }

    public AgeLimitData getAgeLimitData() {
        return ageLimitData;
    }

    public ExtraDeliveryChargeBelowMinObject getExtraDeliveryCharge() {
        return extraDeliveryCharge;
    }

    public int getHasDeliveryMode() {
        return hasDeliveryMode;
    }

    public void setHasDeliveryMode(int hasDeliveryMode) {
        this.hasDeliveryMode = hasDeliveryMode;
    }

    public int getHasPickupMode() {
        return hasPickupMode;
    }

    public void setHasPickupMode(int hasPickupMode) {
        this.hasPickupMode = hasPickupMode;
    }

    public int getCurrentCommission() {
        return currentCommission;
    }

    public void setCurrentCommission(int currentCommission) {
        this.currentCommission = currentCommission;
    }

    public int getIsRunnr() {
        return isRunnr;
    }

    public void setIsRunnr(int isRunnr) {
        this.isRunnr = isRunnr;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * object. It is null until set.
     */
    public ArrayList<ZLocation> getDeliverySubzones() {
        return deliverySubzones;
    }

    /**
     * Stores the given reference as is, null included, and leaves deliverySubzoneContainers
     * untouched.
     */
    public void setDeliverySubzones(ArrayList<ZLocation> deliverySubzones) {
        this.deliverySubzones = deliverySubzones;
    }

    public int getExtraDeliveryChargeAmount() {
        return extraDeliveryChargeAmount;
    }

    public void setExtraDeliveryChargeAmount(int extraDeliveryChargeAmount) {
        this.extraDeliveryChargeAmount = extraDeliveryChargeAmount;
    }

    public int getAcceptBelowMinOrder() {
        return acceptBelowMinOrder;
    }

    public void setAcceptBelowMinOrder(int acceptBelowMinOrder) {
        this.acceptBelowMinOrder = acceptBelowMinOrder;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getMinOrder() {
        return minOrder;
    }

    public void setMinOrder(int minOrder) {
        this.minOrder = minOrder;
    }

    /**
     * Returns the nested Restaurant as Gson built it, or null when the restaurant key is missing.
     */
    public Restaurant getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencyAffix() {
        return currencyAffix;
    }

    public void setCurrencyAffix(String currencyAffix) {
        this.currencyAffix = currencyAffix;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }



    public List<ZMenu> getMenus() {
        return menus;
    }

    /**
     * Replaces the list reference without copying it. Later changes to the caller's list show
     * through getMenus.
     */
    public void setMenus(List<ZMenu> menus) {
        this.menus = menus;
    }

    public void setIsPinRequired(int isPinRequired) {
        this.isPinRequired = isPinRequired;
    }

    public int getMinDeliveryAmount() {
        return minDeliveryAmount;
    }

    public void setMinDeliveryAmount(int minDeliveryAmount) {
        this.minDeliveryAmount = minDeliveryAmount;
    }

    public int getDeliveryCharge() {
        return deliveryCharge;
    }

    public void setDeliveryCharge(int deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    /**
     * Changes only the object form of the charge. extraDeliveryChargeAmount keeps its value until
     * setExtraDeliveryChargeAmount is called.
     */
    public void setExtraDeliveryCharge(ExtraDeliveryChargeBelowMinObject extraDeliveryCharge) {
        this.extraDeliveryCharge = extraDeliveryCharge;
    }

    public int getLogisticsPartnerId() {
        return logisticsPartnerId;
    }

    public void setLogisticsPartnerId(int logisticsPartnerId) {
        this.logisticsPartnerId = logisticsPartnerId;
    }




    public int getHasLogistics() {
        return hasLogistics;
    }

    public void setHasLogistics(int hasLogistics) {
        this.hasLogistics = hasLogistics;
    }

    public String getAcceptanceRate() {
        return acceptanceRate;
    }

    public void setAcceptanceRate(String acceptanceRate) {
        this.acceptanceRate = acceptanceRate;
    }

    /**
     * The setters from here down pair with getters declared near the top. Each writes its field
     * directly with no range check, so any int is stored, not only 0 or 1.
     */
    public void setIsCollapsibleMenuAvailable(int isCollapsibleMenuAvailable) {
        this.isCollapsibleMenuAvailable = isCollapsibleMenuAvailable;
    }

    public void setAcceptsLoyalty(int acceptsLoyalty) {
        this.acceptsLoyalty = acceptsLoyalty;
    }

    public void setAcceptsOnlinePayment(int acceptsOnlinePayment) {
        this.acceptsOnlinePayment = acceptsOnlinePayment;
    }

    public void setAgeLimitData(AgeLimitData ageLimitData) {
        this.ageLimitData = ageLimitData;
    }

    public void setAlwaysApplyDeliveryCharges(int alwaysApplyDeliveryCharges) {
        this.alwaysApplyDeliveryCharges = alwaysApplyDeliveryCharges;
    }

    public void setAverageDeliveryTime(int averageDeliveryTime) {
        this.averageDeliveryTime = averageDeliveryTime;
    }

    public void setAverageDeliveryTimeTextColor(String averageDeliveryTimeTextColor) {
        this.averageDeliveryTimeTextColor = averageDeliveryTimeTextColor;
    }

    public void setIsRestaurantTreatsMember(int isRestaurantTreatsMember) {
        this.isRestaurantTreatsMember = isRestaurantTreatsMember;
    }

    /**
     * Takes a boolean, matching the field, unlike the int setters around it.
     */
    public void setIsTreatsUserSubscribed(boolean isTreatsUserSubscribed) {
        this.isTreatsUserSubscribed = isTreatsUserSubscribed;
    }

    public void setIvrVerificationFlag(int ivrVerificationFlag) {
        this.ivrVerificationFlag = ivrVerificationFlag;
    }

    /**
     * Stores the list reference as given. Elements are not checked, so any objects may be placed
     * here, not only the types Gson would produce.
     */
    public void setLastRating(List<Object> lastRating) {
        this.lastRating = lastRating;
    }

    public void setPreferredDeliveryMode(String preferredDeliveryMode) {
        this.preferredDeliveryMode = preferredDeliveryMode;
    }

    /**
     * Stores the reference without copying. Passing null makes getReferenceMenus return null.
     */
    public void setReferenceMenus(List<Object> referenceMenus) {
        this.referenceMenus = referenceMenus;
    }

    public void setResDeliveryInfoString(String resDeliveryInfoString) {
        this.resDeliveryInfoString = resDeliveryInfoString;
    }

    public void setShouldHideCuisine(int shouldHideCuisine) {
        this.shouldHideCuisine = shouldHideCuisine;
    }

    public void setShouldHidePhotoReview(int shouldHidePhotoReview) {
        this.shouldHidePhotoReview = shouldHidePhotoReview;
    }

    public void setShouldHideRating(int shouldHideRating) {
        this.shouldHideRating = shouldHideRating;
    }

    public void setShouldShowEggFlag(int shouldShowEggFlag) {
        this.shouldShowEggFlag = shouldShowEggFlag;
    }

    public void setShowDeliveryModeScreen(int showDeliveryModeScreen) {
        this.showDeliveryModeScreen = showDeliveryModeScreen;
    }

    public void setShowOnlinePaymentText(int showOnlinePaymentText) {
        this.showOnlinePaymentText = showOnlinePaymentText;
    }

    public void setTaxDisplayString(String taxDisplayString) {
        this.taxDisplayString = taxDisplayString;
    }

    /**
     * Writes the int field only. isTreatsUserSubscribed is a separate boolean and is not updated
     * from this value.
     */
    public void setWasUserTreatsSubscribed(int wasUserTreatsSubscribed) {
        this.wasUserTreatsSubscribed = wasUserTreatsSubscribed;
    }



}
