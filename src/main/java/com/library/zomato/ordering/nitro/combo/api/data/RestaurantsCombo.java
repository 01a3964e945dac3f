package com.library.zomato.ordering.nitro.combo.api.data;

import com.library.zomato.ordering.data.Restaurant;
import com.library.zomato.ordering.data.ZMenu;
import com.zomato.zdatakit.restaurantModals.AgeLimitData;
import com.zomato.zdatakit.restaurantModals.ExtraDeliveryChargeBelowMinObject;
import com.zomato.zdatakit.restaurantModals.ZLocation;

import d.k.e.z.a;
import d.k.e.z.c;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder for one restaurant's combo response. All fields are public and every getter and
 * setter reads or writes the field directly, so any caller can change the state. Getters hand out
 * the stored list and object references themselves, not copies.
 */
public class RestaurantsCombo {

    /**
     * Starts as null, not as an empty list. Code that reads getMenus() must handle null when
     * nothing was assigned.
     */
    @c("menus")
    @a
    public List<ZMenu> menus = null;
    /**
     * Separate object from extraDeliveryChargeAmount. Setting one does not change the other.
     */
    @c("extra_delivery_charge")
    @a
    public ExtraDeliveryChargeBelowMinObject extraDeliveryCharge;
    /**
     * The int flags and counts in this class default to 0 when never assigned. A reader cannot
     * tell an explicit 0 from an absent value.
     */
    @c("current_commission")
    @a
    public int currentCommission;
    @c("is_runnr")
    @a
    public int isRunnr;
    @c("has_pickup_mode")
    @a
    public int hasPickupMode;
    @c("has_delivery_mode")
    @a
    public int hasDeliveryMode;
    @c("preferred_delivery_mode")
    @a
    public String preferredDeliveryMode;
    /**
     * Kept as a String rather than a number, so any numeric use needs parsing by the caller.
     */
    @c("acceptance_rate")
    @a
    public String acceptanceRate;
    @c("tax_display_string")
    @a
    public String taxDisplayString;
    /**
     * This is the only yes/no field stored as boolean. The other flags are int, so their unset
     * value is 0, while this one is false. Its accessor is named isIsTreatsUserSubscribed, not
     * getIsTreatsUserSubscribed.
     */
    @c("is_treats_user_subscribed")
    @a
    public boolean isTreatsUserSubscribed;
    @c("is_restaurant_treats_member")
    @a
    public int isRestaurantTreatsMember;

    @c("was_user_treats_subscribed")
    @a
    public int wasUserTreatsSubscribed;
    /**
     * Element type is Object, so callers must cast each entry themselves. Like menus, the list is
     * null until assigned.
     */
    @c("last_rating")
    @a
    public List<Object> lastRating = null;
    @c("age_limit_data")
    @a
    public AgeLimitData ageLimitData;

    @c("accepts_online_payment")
    @a
    public int acceptsOnlinePayment;

    public int getAcceptsOnlinePayment() {
        return acceptsOnlinePayment;
    }

    public int getShowOnlinePaymentText() {
        return showOnlinePaymentText;
    }

    /**
     * Declared after its getter, which is legal in Java. Field order in this class has no effect
     * on behaviour.
     */
    @c("show_online_payment_text")
    @a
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

    public List<Object> getReferenceMenus() {
        return referenceMenus;
    }

    @c("show_delivery_mode_screen")
    @a
    public int showDeliveryModeScreen;

    @c("res_delivery_info_string")
    @a
    public String resDeliveryInfoString;

    @c("should_hide_rating")
    @a
    public int shouldHideRating;

    @c("should_hide_cuisine")
    @a
    public int shouldHideCuisine;

    @c("accepts_loyalty")
    @a
    public int acceptsLoyalty;

    @c("should_hide_photo_review")
    @a
    public int shouldHidePhotoReview;

    public List<Object> getLastRating() {
        return lastRating;
    }

    /**
     * Same as lastRating: the elements are untyped and the list starts as null.
     */
    @c("reference_menus")
    @a
    public List<Object> referenceMenus = null;


    @c("currency")
    @a
    public String currency;

    @c("currency_affix")
    @a
    public String currencyAffix;

    @c("status")
    @a
    public int status;

    /**
     * Holds the raw container entries, while the flattened ZLocation list lives in
     * deliverySubzones. Changing one never updates the other.
     */
    @c("delivery_subzones")
    @a
    public ArrayList<ZLocation.OrderContainer> deliverySubzoneContainers;
    public ArrayList<ZLocation> deliverySubzones;

    /**
     * Money values here (this amount, deliveryCharge, minOrder, minDeliveryAmount) are int, so
     * they carry whole units only and cannot hold fractions.
     */
    @c("extra_delivery_charge_amount")
    @a
    public int extraDeliveryChargeAmount;


    /**
     * Nested Restaurant object, stored and returned by reference. It is null until assigned.
     */
    @c("restaurant")
    @a
    public Restaurant restaurant;

    @c("min_order")
    @a
    public int minOrder;
    @c("city_id")
    @a
    public int cityId;

    /**
     * int flag read alongside minOrder. This class does not enforce any relation between the two
     * values.
     */
    @c("accept_below_min_order")
    @a
    public int acceptBelowMinOrder;

    @c("is_pin_required")
    @a
    public int isPinRequired;

    @c("should_show_egg_flag")
    @a
    public int shouldShowEggFlag;


    public int getIvrVerificationFlag() {
        return ivrVerificationFlag;
    }

    @c("ivr_verification_flag")
    @a
    public int ivrVerificationFlag;

    public int getAlwaysApplyDeliveryCharges() {
        return alwaysApplyDeliveryCharges;
    }

    @c("always_apply_delivery_charges")
    @a
    public int alwaysApplyDeliveryCharges;

    @c("logistics_partner_id")
    @a
    public int logisticsPartnerId;


    @c("delivery_charge")
    @a
    public int deliveryCharge;

    @c("min_delivery_amount")
    @a
    public int minDeliveryAmount;


    @c("has_logistics")
    @a
    public int hasLogistics;


    @c("is_collapsible_menu_available")
    @a
    public int isCollapsibleMenuAvailable;

    @c("average_delivery_time_text_color")
    @a
    public String averageDeliveryTimeTextColor;
    @c("average_delivery_time")
    @a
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

    /**
     * Plain assignment with no range check. Any int is accepted, including negatives.
     */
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

    public ArrayList<ZLocation> getDeliverySubzones() {
        return deliverySubzones;
    }

    /**
     * Stores the caller's list as is. Later changes made through that reference show up here too.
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
     * Accepts null, which puts the field back to its initial state.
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

    public void setIsTreatsUserSubscribed(boolean isTreatsUserSubscribed) {
        this.isTreatsUserSubscribed = isTreatsUserSubscribed;
    }

    public void setIvrVerificationFlag(int ivrVerificationFlag) {
        this.ivrVerificationFlag = ivrVerificationFlag;
    }

    public void setLastRating(List<Object> lastRating) {
        this.lastRating = lastRating;
    }

    public void setPreferredDeliveryMode(String preferredDeliveryMode) {
        this.preferredDeliveryMode = preferredDeliveryMode;
    }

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

    public void setWasUserTreatsSubscribed(int wasUserTreatsSubscribed) {
        this.wasUserTreatsSubscribed = wasUserTreatsSubscribed;
    }



}
