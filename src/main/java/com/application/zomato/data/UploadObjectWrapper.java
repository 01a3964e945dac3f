package com.application.zomato.data;

import com.library.zomato.ordering.restaurant.data.UploadObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One photo-upload job: the photos to send for a restaurant, the id of its status record, and
 * the serialized feed item that stands for the upload in the user's activity while it runs.
 * Passed to the upload service as a Serializable extra.
 */
public class UploadObjectWrapper implements Serializable {

    /** The serialized NewsFeed shown for this upload (see AppUtils.submitReview). */
    public byte[] data;

    private ArrayList<UploadObject> uploadObjects = new ArrayList<>();
    private int uploadId;
    private int restaurantId;
    private String restaurantName;
    private long timestamp;
    private String jumboTrigger;
    private int totalPhotosToUpload;

    public ArrayList<UploadObject> getUploadObjects() {
        return uploadObjects;
    }

    public void setUploadObjects(ArrayList<UploadObject> uploadObjects) {
        this.uploadObjects = uploadObjects;
    }

    public int getUploadId() {
        return uploadId;
    }

    public void setUploadId(int uploadId) {
        this.uploadId = uploadId;
    }

    public int getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(int restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getJumboTrigger() {
        return jumboTrigger;
    }

    public void setJumboTrigger(String jumboTrigger) {
        this.jumboTrigger = jumboTrigger;
    }

    public int getTotalPhotosToUpload() {
        return totalPhotosToUpload;
    }

    public void setTotalPhotosToUpload(int totalPhotosToUpload) {
        this.totalPhotosToUpload = totalPhotosToUpload;
    }
}
