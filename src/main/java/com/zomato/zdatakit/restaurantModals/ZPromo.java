/*
 * Models a restaurant offer, read from JSON by Gson, as a kind of MerchantPost carrying its text,
 * dates, flags and restaurant data. Integer flags from the JSON become booleans in their
 * accessors, but under different rules: isActive needs exactly 1, while isUserSaved accepts any
 * nonzero value. getText returns the stored text after HTML conversion. getRestaurant chooses
 * between the single restaurant field and the first entry of the restaurant list. Container wraps
 * one offer under an "offer" key, and RestaurantContainer holds a plain restaurant list.
 */
package com.zomato.zdatakit.restaurantModals;

import com.zomato.commons.helpers.Strings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ZPromo extends MerchantPost {

    public static final String POST_TYPE = "promo";

    public static final String POST_TYPE_DISCOUNT = "discount";

    @Expose
    @SerializedName(value = "offer_id")
    public int id = 0;

    @Expose
    @SerializedName(value = "offer_text")
    public String text = "";

    @Expose
    @SerializedName(value = "date_added")
    public String dateAdded = "";

    @Expose
    @SerializedName(value = "start_date")
    public String startDate = "";

    @Expose
    @SerializedName(value = "end_date")
    public String endDate = "";

    @Expose
    @SerializedName(value = "added_by")
    public int addedById = 0;

    @Expose
    @SerializedName(value = "is_active")
    public int isActive = 0;

    @Expose
    @SerializedName(value = "status")
    public int status = 0;

    @Expose
    @SerializedName(value = "type")
    public String type = "";

    @Expose
    @SerializedName(value = "offer_type")
    public String offerType = "";

    @Expose
    @SerializedName(value = "disclaimer")
    public String disclaimer = "";

    @Expose
    @SerializedName(value = "sub_text")
    public String subText = "";

    /**
     * Has no initializer, so isUserSaved reads false until the JSON or setUserSaved supplies a
     * nonzero value.
     */
    @Expose
    @SerializedName(value = "is_user_saved")
    public int isUserSaved;

    /**
     * The friendly dates have no initializer, so unlike the other string fields they stay null
     * when their keys are missing.
     */
    @Expose
    @SerializedName(value = "friendly_end_date")
    public String friendlyEndDate;

    @Expose
    @SerializedName(value = "friendly_start_date")
    public String friendlyStartDate;

    @Expose
    @SerializedName(value = "restaurant")
    public RestaurantCompact restaurant = new RestaurantCompact();

    /**
     * List form of the restaurant data; getRestaurant falls back to its first entry when the
     * single restaurant field lacks a positive id.
     */
    @Expose
    @SerializedName(value = "restaurant_list")
    public ArrayList<RestaurantCompact.Container> restaurantContainer = new ArrayList<>();


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the stored text passed through Strings.htmlToText, while setText stores its argument
     * unchanged, so a value set and then read back can differ from the input.
     */
    public String getText() {
        return Strings.htmlToText(text);
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getAddedById() {
        return addedById;
    }

    public void setAddedById(int addedById) {
        this.addedById = addedById;
    }

    /**
     * Only the value 1 counts as active, so 2 or -1 read as inactive, whereas isUserSaved treats
     * any nonzero value as true.
     */
    public boolean isActive() {
        return isActive == 1;
    }

    public void setActive(boolean active) {
        isActive = active ? 1 : 0;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public boolean isUserSaved() {
        return this.isUserSaved != 0;
    }

    public void setUserSaved(boolean userSaved) {
        this.isUserSaved = userSaved ? 1 : 0;
    }

    /**
     * With restaurant id 0 and a list whose first entry has id 57, the second branch returns that
     * entry. Only the first list entry is examined: if it is invalid, the outer restaurant is
     * returned even when it is null or its id is not positive.
     */
    public RestaurantCompact getRestaurant() {
        // Prefer the outer restaurant when it has a valid id, else the first valid one of the restaurant list.
        if (this.restaurant != null && this.restaurant.getId() > 0) {
            return this.restaurant;
        } else if (this.restaurantContainer != null && this.restaurantContainer.size() > 0 &&
                this.restaurantContainer.get(0).getRestaurant() != null && this.restaurantContainer.get(0).getRestaurant().getId() > 0) {
            return this.restaurantContainer.get(0).getRestaurant();
        }
        return this.restaurant;
    }

    public void setRestaurant(RestaurantCompact restaurant) {
        this.restaurant = restaurant;
    }

    public String getFriendlyEndDate() {
        return friendlyEndDate;
    }

    public void setFriendlyEndDate(String friendlyEndDate) {
        this.friendlyEndDate = friendlyEndDate;
    }

    public String getFriendlyStartDate() {
        return friendlyStartDate;
    }

    public void setFriendlyStartDate(String friendlyStartDate) {
        this.friendlyStartDate = friendlyStartDate;
    }

    /**
     * Wraps one offer under an "offer" key, so a JSON element {"offer":{...}} yields its promo
     * through getPromo.
     */
    @SuppressWarnings("unused")
    public static class Container implements Serializable {

        @Expose
        @SerializedName(value = "offer")
        public ZPromo promo;

        public ZPromo getPromo() {
            return promo;
        }

        public void setPromo(ZPromo promo) {
            this.promo = promo;
        }
    }

    /**
     * Holds restaurants in a plain resList field that carries no JSON annotations.
     */
    @SuppressWarnings("unused")
    public static class RestaurantContainer implements Serializable {

        public ArrayList<RestaurantCompact> resList = new ArrayList<>();

        public RestaurantContainer() {
        }

        /**
         * Returns a new list holding the same RestaurantCompact objects in order. Returns null
         * when resList is null, so callers must check the result before iterating.
         */
        public ArrayList<RestaurantCompact> getRestaurants() {

            if (resList != null) {
                ArrayList<RestaurantCompact> posts = new ArrayList<>();
                for (RestaurantCompact m : resList) {
                    posts.add(m);
                }
                return posts;
            } else {
                return null;
            }
        }
    }
}
