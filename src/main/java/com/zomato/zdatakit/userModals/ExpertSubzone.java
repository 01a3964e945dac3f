/*
 * Holds one subzone expertise record as Gson fills it from the server's JSON, each field bound to
 * its key by @SerializedName and @Expose. The nested Container parses a reply that wraps the
 * record under "expert_subzone". The getters return the fields as parsed, and only likedByBrowser
 * can be changed afterwards.
 */
package com.zomato.zdatakit.userModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A user's expertise in one subzone (locality): the story's author, its reviews and photos there,
 * and the story's own likes and comments.
 */
public class ExpertSubzone implements Serializable {

    @Expose
    @SerializedName("subzone_id")
    private int subzoneId;

    @Expose
    @SerializedName("subzone_name")
    private String subzoneName;

    @Expose
    @SerializedName("unique_id")
    private String uniqueId;

    /**
     * Bound to the JSON key "hash", so the field name and the key differ.
     */
    @Expose
    @SerializedName("hash")
    private String uniqueHash;

    @Expose
    @SerializedName("stats_string")
    private String statsString;

    /**
     * num_reviews and reviews_count are separate keys, each kept as sent. Nothing here reconciles
     * them, and a missing key leaves 0.
     */
    @Expose
    @SerializedName("num_reviews")
    private int numReviews;

    @Expose
    @SerializedName("reviews_count")
    private int reviewsCount;

    @Expose
    @SerializedName("num_photos")
    private int numPhotos;

    /**
     * Filled from "photos_count_in_subzone", a count kept apart from num_photos and from the size
     * of the photos list.
     */
    @Expose
    @SerializedName("photos_count_in_subzone")
    private int photosCountCurrentlyInSubzone;

    @Expose
    @SerializedName("photos")
    private ArrayList<ZPhotoDetails> photos;

    /**
     * The story's author, or null when the reply has no "user" object.
     */
    @Expose
    @SerializedName("user")
    private UserCompact user;

    @Expose
    @SerializedName("likes_count")
    private int likesCount;

    @Expose
    @SerializedName("comments_count")
    private int commentsCount;

    @Expose
    @SerializedName("impression")
    private String impression;

    @Expose
    @SerializedName("liked_by_browser")
    private boolean likedByBrowser;

    @Expose
    @SerializedName("share_url")
    private String shareUrl;

    public int getSubzoneId() {
        return subzoneId;
    }

    public String getSubzoneName() {
        return subzoneName;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getUniqueHash() {
        return uniqueHash;
    }

    public String getStatsString() {
        return statsString;
    }

    public int getNumReviews() {
        return numReviews;
    }

    public int getReviewsCount() {
        return reviewsCount;
    }

    public int getNumPhotos() {
        return numPhotos;
    }

    public int getPhotosCountCurrentlyInSubzone() {
        return photosCountCurrentlyInSubzone;
    }

    public ArrayList<ZPhotoDetails> getPhotos() {
        return photos;
    }

    public UserCompact getUser() {
        return user;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public String getImpression() {
        return impression;
    }

    public boolean isLikedByBrowser() {
        return likedByBrowser;
    }

    /**
     * The only setter, which records a like or unlike without parsing again. It leaves likesCount
     * unchanged.
     */
    public void setLikedByBrowser(boolean likedByBrowser) {
        this.likedByBrowser = likedByBrowser;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public static class Container implements Serializable {

        /**
         * Null when the reply has no "expert_subzone" key.
         */
        @Expose
        @SerializedName("expert_subzone")
        private ExpertSubzone eSubzone;

        public ExpertSubzone getESubzone() {
            return eSubzone;
        }
    }
}
