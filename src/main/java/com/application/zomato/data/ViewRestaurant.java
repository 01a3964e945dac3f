/*
 * Extends the restaurant model with the extra sections of a restaurant page: similar restaurants,
 * recommendation data, chef details, an editorial review, status cards and the order of page
 * sections. Gson fills these from the JSON keys named by @SerializedName. The chef details arrive
 * as a list of ChefDetail containers, and the two chef getters unwrap them.
 */
package com.application.zomato.data;

import com.application.zomato.newRestaurant.editorialReview.model.data.EditorialReview;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.resources3.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewRestaurant extends Restaurant {

    @Expose
    @SerializedName("similar_restaurants")
    public ArrayList<RestaurantCompact> similarRestaurants;

    @Expose
    @SerializedName("similar_restaurants_title")
    public String similarRestaurantTitle;

    @Expose
    @SerializedName("recommendation_status")
    public RecommendationStatus recommendationStatus;

    @Expose
    @SerializedName("user_recommendation")
    public UserRecommendation userRecommendation;

    /**
     * Read by both chef getters. A null value and an empty list are handled the same way, and both
     * lead those getters to return null.
     */
    @Expose
    @SerializedName("chef_details")
    public List<ChefDetail.Container> chefDetailsList;

    @Expose
    @SerializedName("editorial_review")
    public EditorialReview editorialReview;

    @Expose
    @SerializedName("status_cards")
    public ArrayList<StatusCard> statusCardsList;

    @Expose
    @SerializedName("section_ordering")
    public ArrayList<String> sectionOrdering;

    /**
     * Returns null, not an empty list, when ListUtils.isNullOrEmpty holds for the list. Otherwise
     * it builds a new list, sized up front to the container count, holding each container's chef
     * detail in order.
     */
    public ArrayList<ChefDetail> getChefDetails() {
        if (ListUtils.isNullOrEmpty(this.chefDetailsList)) {
            return null;
        }
        ArrayList<ChefDetail> chefDetails = new ArrayList<>(this.chefDetailsList.size());
        for (ChefDetail.Container tempChefDetail : this.chefDetailsList) {
            chefDetails.add(tempChefDetail.getChefDetail());
        }
        return chefDetails;
    }

    public EditorialReview getEditorialReview() {
        return this.editorialReview;
    }

    /**
     * Reads only the first container's chefDetail field, without building the whole list. It gives
     * null under the same check that getChefDetails uses.
     */
    public ChefDetail getFirstChefDetail() {
        return ListUtils.isNullOrEmpty(this.chefDetailsList) ? null : this.chefDetailsList.get(0).chefDetail;
    }

    public RecommendationStatus getRecommendationStatus() {
        return recommendationStatus;
    }

    public ArrayList<String> getSectionOrdering() {
        return sectionOrdering;
    }

    public String getSimilarRestaurantTitle() {
        return similarRestaurantTitle;
    }

    public ArrayList<RestaurantCompact> getSimilarRestaurants() {
        return similarRestaurants;
    }

    public ArrayList<StatusCard> getStatusCardsList() {
        return statusCardsList;
    }

    public UserRecommendation getUserRecommendation() {
        return userRecommendation;
    }

    public void setUserRecommendation(UserRecommendation userRecommendation) {
        this.userRecommendation = userRecommendation;
    }
}
