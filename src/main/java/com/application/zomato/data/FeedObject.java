/*
 * Holds one feed item as parsed by Gson: whichever of a restaurant, review, user, rating, promo,
 * event, special menu, subzone, photo or user collection the response carried, plus a free-form
 * type string. Keys absent from the response leave their fields null, so callers check each before
 * use. Container groups three such objects read from the actor, object and subject keys.
 */
package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.restaurantModals.Review;
import com.zomato.zdatakit.restaurantModals.ZEvent;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;
import com.zomato.zdatakit.restaurantModals.ZPromo;
import com.zomato.zdatakit.restaurantModals.ZSpecialMenu;
import com.zomato.zdatakit.userModals.ExpertSubzone;
import com.zomato.zdatakit.userModals.UserCompact;
import com.zomato.zdatakit.userModals.UserRating;

import java.io.Serializable;

public class FeedObject implements Serializable{

    @SerializedName("restaurant")
    @Expose
    public Restaurant restaurant;
    /**
     * Returns the same Restaurant as getRestaurant, typed as RestaurantCompact; this compiles only
     * because Restaurant is a RestaurantCompact.
     */
    public RestaurantCompact getrestaurant() { return restaurant;}

    @SerializedName("review")
    @Expose
    public Review review;
    /**
     * Reads the same review field as getReview.
     */
    public Review getreview() { return review;}

    @SerializedName("user")
    @Expose
    public User user;
    /**
     * Same pattern as getrestaurant: returns the User field through its UserCompact type.
     */
    public UserCompact getuser () {return user;}

    @SerializedName("rate")
    @Expose
    public UserRating rating;

    @SerializedName("promo")
    @Expose
    public ZPromo merchantPromo;

    @SerializedName("event")
    @Expose
    public ZEvent merchantEvent;

    /**
     * Nothing here checks type against which other fields are set.
     */
    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("menu")
    @Expose
    public ZSpecialMenu merchantSpecialMenu;

    @SerializedName("subzone")
    @Expose
    public ExpertSubzone expertSubzone;

    @SerializedName("photo")
    @Expose
    public ZPhotoDetails photo;

    @SerializedName("user_collection")
    @Expose
    public UserCollection userCollection;

    public ExpertSubzone getExpertSubzone() {
        return expertSubzone;
    }

    public ZEvent getMerchantEvent() {
        return merchantEvent;
    }

    public ZPromo getMerchantPromo() {
        return merchantPromo;
    }

    public ZSpecialMenu getMerchantSpecialMenu() {
        return merchantSpecialMenu;
    }

    public ZPhotoDetails getPhoto() {
        return photo;
    }

    public UserRating getRating() {
        return rating;
    }

    /**
     * Returns the full Restaurant type, unlike getrestaurant, for callers that need Restaurant
     * members.
     */
    public Restaurant getRestaurant() {
        return restaurant;
    }

    public Review getReview() {
        return review;
    }

    public String getType() {
        return type;
    }

    public User getUser() {
        return user;
    }

    public UserCollection getUserCollection() {
        return userCollection;
    }

    public void setExpertSubzone(ExpertSubzone expertSubzone) {
        this.expertSubzone = expertSubzone;
    }

    public void setMerchantEvent(ZEvent merchantEvent) {
        this.merchantEvent = merchantEvent;
    }

    public void setMerchantPromo(ZPromo merchantPromo) {
        this.merchantPromo = merchantPromo;
    }

    public void setMerchantSpecialMenu(ZSpecialMenu merchantSpecialMenu) {
        this.merchantSpecialMenu = merchantSpecialMenu;
    }

    public void setPhoto(ZPhotoDetails photo) {
        this.photo = photo;
    }

    /**
     * The setters take the concrete Restaurant and User types, so values obtained through the
     * compact-typed getters need a cast to be passed back.
     */
    public void setRestaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
    }

    public void setReview(Review review) {
        this.review = review;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserCollection(UserCollection userCollection) {
        this.userCollection = userCollection;
    }

    /**
     * Each of actor, object and subject is parsed as a complete FeedObject with its own set of
     * filled fields, and a missing key leaves that slot null.
     */
    public static class Container implements Serializable{

        @SerializedName("actor")
        @Expose
        public FeedObject actor;

        @SerializedName("object")
        @Expose
        public FeedObject object;

        @SerializedName("subject")
        @Expose
        public FeedObject subject;

        public FeedObject getActor() {
            return actor;
        }

        public FeedObject getObject() {
            return object;
        }

        public FeedObject getSubject() {
            return subject;
        }

        public void setActor(FeedObject actor) {
            this.actor = actor;
        }

        public void setObject(FeedObject object) {
            this.object = object;
        }

        public void setSubject(FeedObject subject) {
            this.subject = subject;
        }
    }
}
