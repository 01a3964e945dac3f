/*
 * Describes one photo album read by Gson: its name, category id, a stated total count and a list
 * of wrapped photo entries. getPhotoList unwraps the ZPhotoDetails.Container entries into a flat
 * list.
 */
package com.zomato.zdatakit.restaurantModals;

import app.resources3.ListUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PhotoAlbum implements Serializable{

    /**
     * Comes straight from "total_photo_count"; nothing here ties it to the size of photos.
     */
    @SerializedName("total_photo_count")
    @Expose
    public int totalPhotoCount;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("category_id")
    @Expose
    public String categoryId;

    @SerializedName("photos")
    @Expose
    public ArrayList<ZPhotoDetails.Container> photos = null;

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    /**
     * Never returns null and returns an empty list when ListUtils.isNullOrEmpty(photos) holds.
     * Null containers are skipped, and every other container adds whatever its getPhotoDetails
     * returns, so three entries with one null give two items.
     */
    public ArrayList<ZPhotoDetails> getPhotoList() {
        ArrayList<ZPhotoDetails> photolist = new ArrayList<ZPhotoDetails>();
        if(ListUtils.isNullOrEmpty(photos)){
            return photolist;
        }
        for(ZPhotoDetails.Container container: photos) {
            if(container==null){
                continue;
            }
            ZPhotoDetails photoDetails = container.getPhotoDetails();
            photolist.add(photoDetails);
        }
        return photolist;
    }

    public ArrayList<ZPhotoDetails.Container> getPhotos() {
        return photos;
    }

    public int getTotalPhotoCount() {
        return totalPhotoCount;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotos(ArrayList<ZPhotoDetails.Container> photos) {
        this.photos = photos;
    }

    public void setTotalPhotoCount(int totalPhotoCount) {
        this.totalPhotoCount = totalPhotoCount;
    }
}
