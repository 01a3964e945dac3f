/*
 * A plain serializable holder for one upload's data: a restaurant, a rating, a review text,
 * selected, existing and removed photos, tag maps and several ids and flags. Most fields are
 * public and are read and written directly, and only four have getters and setters. Implementing
 * Serializable lets the whole object travel as one value, but serialization fails at runtime if
 * any referenced object is not itself Serializable.
 */
package com.library.zomato.ordering.restaurant.data;

import com.zomato.library.garsario.model.SelectedPhoto;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.restaurantModals.ReviewTag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * removing a field breaks reading back instances written before the change.
 */
public class UploadObject implements Serializable {

    public String experience;
    /**
     * Starts as an empty string rather than null, as do photoId, caption, filter and resName, so
     * callers can use these without a null check.
     */
    public String imagePath = "";
    public String jumboTrigger;
    public String instagramPhotos;
    public String ratingId;

    public int     requestCode;
    public int     resId;
    public int     revId;
    public int     selectedPhotoCount;
    public int     uploadId;
    public double  rating;
    public long    timeStamp;
    public boolean isHardPromptOne = false;
    public boolean isHardPromptTwo = false;
    public int     shareFb;
    public int     position;
    public String   photoId         = "";
    public String  caption         = "";
    public String   filter          = "";
    public String reviewUUID;
    public String resName           = "";
    public String review;
    public String withUserReview;
    /**
     * Only existingPhotos starts as an empty list; selectedPhotos, removedPhotos and all three
     * maps start null until assigned.
     */
    public ArrayList<String> existingPhotos =  new ArrayList<>();
    public RestaurantCompact restaurant;
    public ArrayList<SelectedPhoto> selectedPhotos;

    public ArrayList<String> removedPhotos;

    public HashMap<Integer, String> tagWithUserMap;
    public HashMap<String, ArrayList<? extends ReviewTag>> reviewTags;

    public HashMap<Integer, String> tagReviewMap;

    /**
     * The remaining fields have no accessors and are used directly.
     */
    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getJumboTrigger() {
        return jumboTrigger;
    }

    public void setJumboTrigger(String jumboTrigger) {
        this.jumboTrigger = jumboTrigger;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
    public String getRatingId() {
        return ratingId;
    }

    public void setRatingId(String ratingId) {
        this.ratingId = ratingId;
    }

}
