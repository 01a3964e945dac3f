/*
 * Holds a restaurant review being composed: its text, rating, times, tag maps, chosen photos and
 * grouped review tags, kept in public fields that the getters and setters read and write directly.
 * copy() builds a new Draft whose maps and lists are new containers, while the elements inside
 * them stay shared. equals and hashCode identify a draft by resid and experience alone, so two
 * drafts with different text or rating but the same resid and experience compare equal and hash
 * alike.
 */
package com.zomato.library.garsario.model;

import com.zomato.library.garsario.reviews.api.model.ReviewTagItemData;
import com.zomato.ui.lib.data.ColorData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Draft implements Serializable {
    public long resid;
    public String rev_text;
    public int revId;
    public float rating;
    public long timestamp;
    public String name;
    public String locality;
    public String resThumbUrl;
    public String ratingColor;
    public String friendly_time;
    public int restaurantCityId;
    /**
     * tagReviewMap and tagWithUserMap start null after every constructor. In the shown code, only
     * copy() gives the new draft empty maps in place of null ones.
     */
    public Map<Integer, String> tagReviewMap;
    public Map<Integer, String> tagWithUserMap;
    /**
     * Null after every constructor, like the two tag maps, until setSelectedPhotos or copy()
     * installs a list.
     */
    public ArrayList<SelectedPhoto> selectedPhotos;
    public String reviewUniqueKey;
    public String experience;

    public ColorData ratingColorData;

    /**
     * This is the only collection created at declaration, so it is non-null after any constructor.
     * copy() iterates it without a null check, so a reviewTags replaced with null by setReviewTags
     * makes copy() throw NullPointerException.
     */
    public HashMap<String, ArrayList<ReviewTagItemData>> reviewTags = new HashMap<String, ArrayList<ReviewTagItemData>>();

    /**
     * The copy is shallow per element. The maps, the photo list and each tag list are new
     * containers, but the SelectedPhoto and ReviewTagItemData objects are shared, so editing a
     * photo through either draft shows in both. ratingColorData is not set and stays null on the
     * copy.
     */
    public Draft copy(){
        Draft copy = new Draft();
        copy.setRevId(getRevId());
        copy.setText(this.getText());
        copy.setRating(this.getRating());
        copy.setTimestamp(this.getTimestamp());
        copy.setFriendly(this.getFirendlyTime());
        copy.setResid(this.getResid());
        copy.setName(this.getName());
        copy.setLocality(this.getLocality());
        copy.setRatingColor(this.getRatingColor());
        // The new map is installed before putAll, so the copy never aliases this draft's map and
        // holds an empty map even when this one is null.
        copy.setTagReviewMap(new HashMap<Integer, String>());
        if(this.tagReviewMap != null)
            copy.getTagReviewMap().putAll(this.tagReviewMap);
        copy.setTagWithUserMap(new HashMap<Integer, String>());
        if(this.tagWithUserMap != null)
            copy.getTagWithUserMap().putAll(this.tagWithUserMap);
        copy.setReviewUniqueKey(this.getReviewUniqueKey());
        copy.setSelectedPhotos(new ArrayList<>());
        if (this.selectedPhotos != null) {
            copy.getSelectedPhotos().addAll(this.selectedPhotos);
        }
        copy.setResThumbUrl(getResThumbUrl());
        copy.setRestaurantCityId(this.restaurantCityId);
        copy.setExperience(this.experience);
        copy.setReviewTags(new HashMap<>());
        for(Map.Entry<String, ArrayList<ReviewTagItemData>> entry: this.reviewTags.entrySet()) {
            // Each tag list is rewrapped, so adding to a group in the copy leaves this draft's
            // list untouched. A null list value makes the ArrayList constructor throw
            // NullPointerException.
            copy.getReviewTags().put(entry.getKey(), new ArrayList<ReviewTagItemData>(entry.getValue()));
        }
        return copy;
    }

    /**
     * Only this constructor gives the String fields non-null defaults. ratingColor becomes the
     * six-character value shown, written without a leading #.
     */
    public Draft() {
        rev_text = "";
        timestamp = 0;
        rating = 0;
        revId = 0;
        resid = 0;
        name = "";
        locality = "";
        friendly_time = "";
        ratingColor = "2d2d2d";
        reviewUniqueKey="";
        resThumbUrl = "";
        experience = "";
    }

    /**
     * The argument constructors call super() rather than this(), so no defaults from the
     * no-argument constructor apply. locality, ratingColor, reviewUniqueKey, resThumbUrl and
     * experience stay null, and timestamp stays 0 here.
     */
    public Draft(String name, long resid, String friendly_time, float rating, String rev_text) {
        super();
        this.name = name;
        this.friendly_time = friendly_time;
        this.resid = resid;
        this.rating = rating;
        this.rev_text = rev_text;
    }


    /**
     * Same as the constructor below, plus restaurantCityId. friendly_time is left null in both.
     */
    public Draft(String name, long resid, long timestamp, float rating, String rev_text,int restaurantCityId) {
        super();
        this.name = name;
        this.timestamp = timestamp;
        this.resid = resid;
        this.rating = rating;
        this.rev_text = rev_text;
        this.restaurantCityId=restaurantCityId;
    }

    /**
     * restaurantCityId is left at 0.
     */
    public Draft(String name, long resid, long timestamp, float rating, String rev_text) {
        super();
        this.name = name;
        this.timestamp = timestamp;
        this.resid = resid;
        this.rating = rating;
        this.rev_text = rev_text;
    }

    public long getResid() {
        return resid;
    }

    public void setResid(long resid) {
        this.resid = resid;
    }

    public String getText() {
        return rev_text;
    }

    public void setText(String rev_text) {
        this.rev_text = rev_text;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getFirendlyTime() {
        return friendly_time;
    }

    public void setFriendly(String friendly_time) {
        this.friendly_time = friendly_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getResThumbUrl() {
        return resThumbUrl;
    }

    public void setResThumbUrl(String resThumbUrl) {
        this.resThumbUrl = resThumbUrl;
    }

    public String getRatingColor() {
        return ratingColor;
    }

    public void setRatingColor(String ratingColor) {
        this.ratingColor = ratingColor;
    }

    public int getRevId() {
        return revId;
    }

    public void setRevId(int revId) {
        this.revId = revId;
    }

    public Map<Integer, String> getTagReviewMap() {
        return tagReviewMap;
    }

    public void setTagReviewMap(Map<Integer, String> tagReviewMap) {
        this.tagReviewMap = tagReviewMap;
    }

    public Map<Integer, String> getTagWithUserMap() {
        return tagWithUserMap;
    }

    public void setTagWithUserMap(Map<Integer, String> tagWithUserMap) {
        this.tagWithUserMap = tagWithUserMap;
    }

    public ArrayList<SelectedPhoto> getSelectedPhotos() {
        return selectedPhotos;
    }

    public void setSelectedPhotos(ArrayList<SelectedPhoto> selectedPhotos) {
        this.selectedPhotos = selectedPhotos;
    }

    public String getReviewUniqueKey() {
        return reviewUniqueKey;
    }

    public void setReviewUniqueKey(String reviewUniqueKey) {
        this.reviewUniqueKey = reviewUniqueKey;
    }

    public int getRestaurantCityId() {
        return restaurantCityId;
    }

    public void setRestaurantCityId(int restaurantCityId) {
        this.restaurantCityId = restaurantCityId;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    @Override
    public boolean equals(Object o) {
        // A null argument, or any non-Draft, fails instanceof and yields false. Text, rating,
        // photos and tags play no part in the result.
        if(o instanceof Draft){
            Draft d = ((Draft) o);
            // A null experience, left by the argument constructors, equals only another null
            // experience. hashCode below uses the same fields.
            String otherExperience = d.getExperience();
            if(d.getResid() == this.resid && (otherExperience == null ? this.experience == null : otherExperience.equals(this.experience))){
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit resid into 32 bits by XOR of its halves, as Long.hashCode does. For
        // example, resid 5 gives 5, and with a null experience the result is 31*5+0 = 155.
        int result = (int) (resid ^ (resid >>> 32));
        result = 31 * result + (experience == null ? 0 : experience.hashCode());
        return result;
    }

    /**
     * Returns the live map rather than a copy, which copy() relies on when it fills the new
     * draft's map through this getter.
     */
    public HashMap<String, ArrayList<ReviewTagItemData>> getReviewTags() {
        return reviewTags;
    }

    public void setReviewTags(HashMap<String, ArrayList<ReviewTagItemData>> reviewTags) {
        this.reviewTags = reviewTags;
    }

    public ColorData getRatingColorData() {
        return ratingColorData;
    }

    public void setRatingColorData(ColorData ratingColorData) {
        this.ratingColorData = ratingColorData;
    }
}
