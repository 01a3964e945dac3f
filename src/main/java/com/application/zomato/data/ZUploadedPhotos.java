/*
 * Carries photo counts and a photo list read from JSON by Gson. Stored ZPhotoDetails.Container
 * entries are unwrapped by getPhotos, and setPhotos wraps plain ZPhotoDetails back into
 * containers.
 */
package com.application.zomato.data;

import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ZUploadedPhotos implements Serializable{

    @Expose
    @SerializedName("photos_count")
    public int photosCount;

    /**
     * A separate count from photosCount; each has its own getter and setter and neither is derived
     * from the list.
     */
    @Expose
    @SerializedName("restaurant_photos_count")
    public int restaurantPhotosCount;

    @Expose
    @SerializedName("photos")
    public ArrayList<ZPhotoDetails.Container> photos;


    public ZUploadedPhotos(){
        photosCount = 0;
        photos =new ArrayList<>();
        photos = null;
    }

    public int getPhotoCount() {
        return photosCount;
    }

    /**
     * photos may be null, including right after construction, and then the result is an empty
     * list. Otherwise it is a new list of the unwrapped details in stored order.
     */
    public ArrayList<ZPhotoDetails> getPhotos() {
         ArrayList<ZPhotoDetails> photosList = new ArrayList<>();

        if(photos != null){
            for (ZPhotoDetails.Container container : photos) {
                photosList.add(container.getPhotoDetails());
            }
        }
        return photosList;
    }

    public int getRestaurantPhotosCount() {
        return this.restaurantPhotosCount;
    }

    public void setRestaurantPhotosCount(int restaurantPhotosCount) {
        this.restaurantPhotosCount = restaurantPhotosCount;
    }

    public void setPhotosCount(int photosCount) {
        this.photosCount = photosCount;
    }

    /**
     * Replaces the list with new containers, one per photo in order; a null argument throws
     * NullPointerException. photosCount is not updated to match, so set it separately with
     * setPhotosCount.
     */
    public void setPhotos(ArrayList<ZPhotoDetails> photoDetailsArrayList) {
        photos = new ArrayList<>();

        for (ZPhotoDetails photo : photoDetailsArrayList) {
            ZPhotoDetails.Container container = new ZPhotoDetails.Container();
            container.setPhotoDetails(photo);
            photos.add(container);
        }
    }

}
