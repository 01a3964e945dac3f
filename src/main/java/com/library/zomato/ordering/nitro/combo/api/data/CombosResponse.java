/*
 * Maps a combos listing reply onto Java fields with Gson. Each @SerializedName gives the JSON key,
 * and @Expose keeps the field when Gson is built to skip unexposed fields. The payload covers
 * location data (address, geo, place, delivery location), the restaurant combo list with its
 * paging counters, and display switches for banners, filters, search, favourites and ratings. A
 * key missing from the JSON leaves its object or list null and its number at 0 or false, so
 * readers must check before use.
 */
package com.library.zomato.ordering.nitro.combo.api.data;

import com.library.zomato.ordering.data.FilterResponseObject;
import com.library.zomato.ordering.data.User;
import com.library.zomato.ordering.data.UserAddress;
import com.library.zomato.ordering.data.ZGeo;
import com.library.zomato.ordering.data.ZMenuInfo;
import com.library.zomato.ordering.location.model.ZomatoLocation;
import com.zomato.zdatakit.response.Place;
import com.zomato.zdatakit.restaurantModals.ZLocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CombosResponse {

    @SerializedName("address")
    @Expose
    public UserAddress address;

    @SerializedName("cuisine_ids")
    @Expose
    public String cuisineIds;

    @SerializedName("delivery_location")
    @Expose
    public ZomatoLocation deliveryLocation;

    /**
     * Text for an empty listing; it is null when the key is absent.
     */
    @SerializedName("empty_message")
    @Expose
    public String emptyMessage;

    @SerializedName("favourite")
    @Expose
    public Favourite favourite;

    @SerializedName("filter_object")
    @Expose
    public FilterResponseObject filterObject;

    @SerializedName("geo")
    @Expose
    public ZGeo geo;

    /**
     * hasMore, hasTotal, immediateCallback, shouldShowBanners and showShimmer are ints, not
     * booleans. The JSON must send numbers such as 0 or 1 for them, because Gson rejects true or
     * false for an int field and fails the whole parse.
     */
    @SerializedName("has_more")
    @Expose
    public int hasMore;

    @SerializedName("has_total")
    @Expose
    public int hasTotal;

    @SerializedName("immediate_callback")
    @Expose
    public int immediateCallback;

    @SerializedName("location")
    @Expose
    public ZLocation location;

    @SerializedName("params")
    @Expose
    public Params params;

    @SerializedName("place")
    @Expose
    public Place place;

    /**
     * Kept as a raw string and returned as is; nothing here parses it.
     */
    @SerializedName("postback_params")
    @Expose
    public String postBackParams;

    /**
     * The explicit null matches what Gson leaves when the key is absent. A JSON array that is
     * present but empty gives an empty list instead, so callers can tell the two cases apart.
     */
    @SerializedName("processed_res_ids")
    @Expose
    public List<Integer> processedResIds = null;

    /**
     * Each entry is a ZMenuInfo parsed the same way. The list stays null if the key is missing, so
     * check for null before iterating.
     */
    @SerializedName("restaurants_combos")
    @Expose
    public List<ZMenuInfo> restaurantsCombos = null;

    @SerializedName("restaurants_header_text")
    @Expose
    public String restaurantsHeaderText;

    @SerializedName("should_show_banners")
    @Expose
    public int shouldShowBanners;

    /**
     * These should_show flags are real booleans, unlike should_show_banners, so the JSON must
     * carry true or false here and not 0 or 1.
     */
    @SerializedName("should_show_favorites")
    @Expose
    public boolean shouldShowFavorites;

    @SerializedName("should_show_filters")
    @Expose
    public boolean shouldShowFilters;

    @SerializedName("should_show_search")
    @Expose
    public boolean shouldShowSearch;

    @SerializedName("should_show_zomato_rating")
    @Expose
    public boolean shouldShowZomatoRating;

    @SerializedName("show_shimmer")
    @Expose
    public int showShimmer;

    /**
     * This count comes from the server and is not computed from restaurantsCombos, so the two can
     * differ.
     */
    @SerializedName("total_results")
    @Expose
    public int totalResults;

    @SerializedName("user")
    @Expose
    public User user;

    /**
     * address, deliveryLocation, favourite and postBackParams have getters but no setters; every
     * field is public, so they can still be assigned directly.
     */
    public UserAddress getAddress() {
        return address;
    }

    public String getCuisineIds() {
        return cuisineIds;
    }

    public ZomatoLocation getDeliveryLocation() {
        return deliveryLocation;
    }

    public String getEmptyMessage() {
        return emptyMessage;
    }

    public Favourite getFavourite() {
        return favourite;
    }

    public FilterResponseObject getFilterObject() {
        return filterObject;
    }

    public ZGeo getGeo() {
        return geo;
    }

    public int getHasMore() {
        return hasMore;
    }

    public int getHasTotal() {
        return hasTotal;
    }

    public int getImmediateCallback() {
        return immediateCallback;
    }

    public ZLocation getLocation() {
        return location;
    }

    public Params getParams() {
        return params;
    }

    public Place getPlace() {
        return place;
    }

    public String getPostBackParams() {
        return postBackParams;
    }

    public List<Integer> getProcessedResIds() {
        return processedResIds;
    }

    public List<ZMenuInfo> getRestaurantsCombos() {
        return restaurantsCombos;
    }

    public String getRestaurantsHeaderText() {
        return restaurantsHeaderText;
    }

    public int getShouldShowBanners() {
        return shouldShowBanners;
    }

    public int getShowShimmer() {
        return showShimmer;
    }

    public int getTotalResults() {
        return totalResults;
    }

    public User getUser() {
        return user;
    }

    public boolean isShouldShowFavorites() {
        return shouldShowFavorites;
    }

    public boolean isShouldShowFilters() {
        return shouldShowFilters;
    }

    public boolean isShouldShowSearch() {
        return shouldShowSearch;
    }

    public boolean isShouldShowZomatoRating() {
        return shouldShowZomatoRating;
    }

    /**
     * Each setter only stores the given value and neither copies nor null-checks it. A list passed
     * to setProcessedResIds or setRestaurantsCombos therefore stays shared with the caller.
     */
    public void setCuisineIds(String cuisineIds) {
        this.cuisineIds = cuisineIds;
    }

    public void setEmptyMessage(String emptyMessage) {
        this.emptyMessage = emptyMessage;
    }

    public void setFilterObject(FilterResponseObject filterObject) {
        this.filterObject = filterObject;
    }

    public void setGeo(ZGeo geo) {
        this.geo = geo;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    public void setHasTotal(int hasTotal) {
        this.hasTotal = hasTotal;
    }

    public void setImmediateCallback(int immediateCallback) {
        this.immediateCallback = immediateCallback;
    }

    public void setLocation(ZLocation location) {
        this.location = location;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    public void setProcessedResIds(List<Integer> processedResIds) {
        this.processedResIds = processedResIds;
    }

    public void setRestaurantsCombos(List<ZMenuInfo> restaurantsCombos) {
        this.restaurantsCombos = restaurantsCombos;
    }

    public void setRestaurantsHeaderText(String restaurantsHeaderText) {
        this.restaurantsHeaderText = restaurantsHeaderText;
    }

    public void setShouldShowBanners(int shouldShowBanners) {
        this.shouldShowBanners = shouldShowBanners;
    }

    public void setShouldShowFavorites(boolean shouldShowFavorites) {
        this.shouldShowFavorites = shouldShowFavorites;
    }

    public void setShouldShowFilters(boolean shouldShowFilters) {
        this.shouldShowFilters = shouldShowFilters;
    }

    public void setShouldShowSearch(boolean shouldShowSearch) {
        this.shouldShowSearch = shouldShowSearch;
    }

    public void setShouldShowZomatoRating(boolean shouldShowZomatoRating) {
        this.shouldShowZomatoRating = shouldShowZomatoRating;
    }

    public void setShowShimmer(int showShimmer) {
        this.showShimmer = showShimmer;
    }

    public void setTotalResults(int totalResults) {
        this.totalResults = totalResults;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
