/*
 * Models one photo as Gson reads it from JSON: ids, image urls, uploader, restaurant, caption,
 * comments, likes, tag maps and counters. Most fields start with an empty string, zero or a fresh
 * object, so a key missing from the JSON leaves a usable default rather than null. Comments and
 * likes arrive as lists of wrapper objects. The list accessors unwrap them into fresh lists, and
 * the setters wrap plain items back. Identity rests on the id alone, through equals, hashCode and
 * getId. The nested classes describe response shapes: ResponseContainer holds an OuterContainer
 * whose photos are each wrapped in a Container under "photo", while NewOuterContainer lists photos
 * directly.
 */
package com.zomato.zdatakit.restaurantModals;

import android.os.Parcel;
import android.os.Parcelable;

import com.zomato.zdatakit.userModals.UserCompact;

import app.callbacks3.Identifiable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class ZPhotoDetails
        implements Serializable, Identifiable {

    /**
     * Gson reads the id from either a "photo_id" or an "id" key and writes it back as "photo_id";
     * if both keys appear, the one read last wins.
     */
    @Expose
    @SerializedName(value = "photo_id", alternate = "id")
    public String id = "";

    @Expose
    @SerializedName(value = "url")
    public String url = "";

    @Expose
    @SerializedName(value = "thumb_url")
    public String thumbUrl = "";

    @Expose
    @SerializedName(value = "type")
    public String type = "";

    /**
     * Starts as an empty UserCompact rather than null, so getUser returns an object even when the
     * JSON has no "user" key; restaurant below follows the same rule.
     */
    @Expose
    @SerializedName(value = "user")
    public UserCompact user = new UserCompact();

    @Expose
    @SerializedName(value = "restaurant")
    public RestaurantCompact restaurant = new RestaurantCompact();

    @Expose
    @SerializedName(value = "caption")
    public String caption = "";

    @Expose
    @SerializedName(value = "friendly_time")
    public String friendlyTime = "";

    @Expose
    @SerializedName(value = "comments")
    public ArrayList<ZComment.Container> commentContainers = new ArrayList<>();

    @Expose
    @SerializedName(value = "likes")
    public ArrayList<ZLike.Container> likeContainers = new ArrayList<>();

    @Expose
    @SerializedName(value = "is_zomato_photo")
    public boolean isZomatoPhoto = false;

    @Expose
    @SerializedName(value = "owner_upload")
    public boolean isOwnerUpload = false;

    @Expose
    @SerializedName(value = "comments_count")
    public int commentsCount = 0;

    @Expose
    @SerializedName(value = "likes_count")
    public int likesCount = 0;

    /**
     * Kept as the raw int from "is_liked"; isLikedByUser treats only the value 1 as liked, so 0, 2
     * or -1 all read as not liked.
     */
    @Expose
    @SerializedName(value = "is_liked")
    public int isLikedByUser = 0;

    @Expose
    @SerializedName(value = "width")
    public int photoWidth = 0;

    @Expose
    @SerializedName(value = "height")
    public int photoHeight = 0;

    /**
     * Both tag fields hold a TagStructArray, and the map accessors below read and write through
     * that holder instead of replacing it.
     */
    @Expose
    @SerializedName(value = "tag_struct_array")
    public TagStructArray tagCaptionMap = new TagStructArray();

    @Expose
    @SerializedName(value = "with_struct_array")
    public TagStructArray tagWithMap = new TagStructArray();

    @Expose
    @SerializedName(value = "user_name")
    public String userName = "";

    /**
     * Has no initializer, so a freshly built object has exists 0 and isExists returns false until
     * the "active_flag" key or setExists supplies 1.
     */
    @Expose
    @SerializedName(value = "active_flag")
    public int exists;

    public boolean likeRunning = false;

    public boolean mSelected = false;

    public int userPhotosCount = -1;
    public int restZomatoPhotosCount = -1;
    public int restUserPhotosCount = -1;

    public boolean isUserNewExpert = false;

    public String userNewExpertString = "";

    public int userNewExpertSubzoneId = 0;

    @Expose
    @SerializedName(value = "timestamp")
    public long timestamp = 0;

    @Expose
    @SerializedName(value = "impressions")
    public String impression = "";

    public int getUserPhotosCount() {
        return userPhotosCount;
    }

    public void setUserPhotosCount(int userPhotosCount) {
        this.userPhotosCount = userPhotosCount;
    }

    public int getRestZomatoPhotosCount() {
        return restZomatoPhotosCount;
    }

    public void setRestZomatoPhotosCount(int restZomatoPhotosCount) {
        this.restZomatoPhotosCount = restZomatoPhotosCount;
    }

    public int getRestUserPhotosCount() {
        return restUserPhotosCount;
    }

    public void setRestUserPhotosCount(int restUserPhotosCount) {
        this.restUserPhotosCount = restUserPhotosCount;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        this.mSelected = selected;
    }

    public boolean isLikeRunning() {
        return likeRunning;
    }

    public void setLikeRunning(boolean likeRunning) {
        this.likeRunning = likeRunning;
    }
    /**
     * Exact, case-sensitive match on the type string, so a null type or "Instagram" returns false.
     */
    public boolean isInstagramUpload() {
        return (type != null) && (type.equals("instagram"));
    }

    public String getImpression() {
        return impression;
    }

    public void setImpression(String impression) {
        this.impression = impression;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public boolean isLikedByUser() {
        return isLikedByUser == 1;
    }

    /**
     * Stores true as 1 and false as 0, the same encoding that isLikedByUser reads back.
     */
    public void setLikedByUser(boolean isLikedByUser) {
        this.isLikedByUser = isLikedByUser ? 1 : 0;
    }

    public boolean isExists() {
        return exists == 1;
    }

    public void setExists(boolean exists) {
        this.exists = exists ? 1 : 0;
    }

    public int getPhotoWidth() {
        return photoWidth;
    }

    public void setPhotoWidth(int photoWidth) {
        this.photoWidth = photoWidth;
    }

    public int getPhotoHeight() {
        return photoHeight;
    }

    public void setPhotoHeight(int photoHeight) {
        this.photoHeight = photoHeight;
    }

    /**
     * Satisfies Identifiable with the same id that equals and hashCode use.
     */
    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Compares ids only. hashCode is derived from the id as well, so it agrees with equals.
     */
    @Override
    public boolean equals(Object o) {

        boolean result = false;
        /* found object to compare, it can be a photo otherwise return false*/
        if ((o != null) && (o instanceof ZPhotoDetails)) {
            // Two photos with id "42" are equal even if their urls or captions differ, so list
            // lookups such as contains or indexOf match by id alone.
            result = id.equals(((ZPhotoDetails) o).getId());
        }

        return result;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public UserCompact getUser() {
        return user;
    }

    public void setUser(UserCompact user) {
        this.user = user;
    }

    public RestaurantCompact getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(RestaurantCompact restaurant) {
        this.restaurant = restaurant;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * Builds a new list on each call by unwrapping every container in order, so adding to or
     * removing from the returned list leaves commentContainers unchanged.
     */
    public ArrayList<ZComment> getComments() {
        ArrayList<ZComment> commentList = new ArrayList<>();
        for (ZComment.Container container : commentContainers) {
            commentList.add(container.getComment());
        }
        return commentList;
    }

    /**
     * Replaces commentContainers with a new list that wraps each comment in its own container.
     * comments must not be null, because the loop iterates it directly.
     */
    public void setComments(ArrayList<ZComment> comments) {
        commentContainers = new ArrayList<>();
        for (ZComment comment : comments) {
            ZComment.Container container = new ZComment.Container();
            container.setComment(comment);
            commentContainers.add(container);
        }
    }

    public ArrayList<ZLike> getLikes() {
        ArrayList<ZLike> likeList = new ArrayList<>();
        for (ZLike.Container container : likeContainers) {
            likeList.add(container.getLike());
        }
        return likeList;
    }

    /**
     * Unlike setComments, this clears the existing likeContainers list in place before refilling
     * it, so any other holder of that list object sees the new contents too. likes must not be
     * null.
     */
    public void setLikes(ArrayList<ZLike> likes) {
        likeContainers.clear();
        for (ZLike like : likes) {
            ZLike.Container container = new ZLike.Container();
            container.setLike(like);
            likeContainers.add(container);
        }
    }

    public String getFriendlyTime() {
        return friendlyTime;
    }

    public void setFriendlyTime(String friendlyTime) {
        this.friendlyTime = friendlyTime;
    }

    public boolean isZomatoPhoto() {
        return isZomatoPhoto;
    }

    public void setZomatoPhoto(boolean zomatoPhoto) {
        isZomatoPhoto = zomatoPhoto;
    }

    public boolean isOwnerUpload() {
        return isOwnerUpload;
    }

    public void setIsOwnerUpload(boolean isOwnerUpload) {
        this.isOwnerUpload = isOwnerUpload;
    }

    /**
     * Returns whatever the tagCaptionMap holder's getTagStructArray gives back; getTagWithMap does
     * the same for tagWithMap.
     */
    public Map<Integer, String> getTagCaptionMap() {
        return tagCaptionMap.getTagStructArray();
    }

    /**
     * Writes into the existing tagCaptionMap holder rather than swapping in a new one;
     * setTagWithMap does the same for tagWithMap.
     */
    public void setTagCaptionMap(Map<Integer, String> tagCaptionMap) {
        this.tagCaptionMap.setTagStructArray(tagCaptionMap);
    }

    public Map<Integer, String> getTagWithMap() {
        return tagWithMap.getTagStructArray();
    }

    public void setTagWithMap(Map<Integer, String> tagWithMap) {
        this.tagWithMap.setTagStructArray(tagWithMap);
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns the same restaurant field as getRestaurant, and getuser likewise returns the same
     * field as getUser.
     */
    public RestaurantCompact getrestaurant() {
        return restaurant;
    }

    public UserCompact getuser() {
        return user;
    }

    public boolean isUserNewExpert() {
        return isUserNewExpert;
    }

    public void setUserNewExpert(boolean isUserNewExpert) {
        this.isUserNewExpert = isUserNewExpert;
    }

    public String getUserNewExpertString() {
        return userNewExpertString;
    }

    public void setUserNewExpertString(String userNewExpertString) {
        this.userNewExpertString = userNewExpertString;
    }

    public int getUserNewExpertSubzoneId() {
        return userNewExpertSubzoneId;
    }

    public void setUserNewExpertSubzoneId(int userNewExpertSubzoneId) {
        this.userNewExpertSubzoneId = userNewExpertSubzoneId;
    }

    /**
     * Wraps one photo under a "photo" key, which is the shape of each element in OuterContainer's
     * "photos" list.
     */
    @SuppressWarnings("unused")
    public static class Container implements Serializable, Parcelable {

        @Expose
        @SerializedName(value = "photo")
        public ZPhotoDetails photoDetails;

        /**
         * The no-arg constructor fills photoDetails with an empty ZPhotoDetails, so
         * getPhotoDetails returns an object unless setPhotoDetails later passes null.
         */
        public Container() {
            photoDetails = new ZPhotoDetails();
        }

        public ZPhotoDetails getPhotoDetails() {
            return photoDetails;
        }

        public void setPhotoDetails(ZPhotoDetails photoDetails) {
            this.photoDetails = photoDetails;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        public Container(Parcel in) {
        }

        public static final Parcelable.Creator<Container> CREATOR = new Parcelable.Creator<Container>() {

            @Override
            public Container createFromParcel(Parcel in) {
                return new Container(in);
            }

            @Override
            public Container[] newArray(int size) {
                return new Container[size];
            }
        };

    }

    /**
     * Outermost response shape, for example {"response":{"photos":[{"photo":{...}}]}}; getPhotos
     * delegates to the OuterContainer under "response".
     */
    public static class ResponseContainer implements Serializable {

        @Expose
        @SerializedName(value = "response")
        public OuterContainer photoContainer = new OuterContainer();

        public ArrayList<ZPhotoDetails> getPhotos() {
            return photoContainer.getPhotos();
        }
    }

    @SuppressWarnings("unused")
    public static class OuterContainer implements Serializable {

        @Expose
        @SerializedName(value = "photos")
        public ArrayList<Container> photoContainers = new ArrayList<>();

        /**
         * Returns a new list with one entry per container, in order. A null photoContainers, as an
         * explicit JSON null would leave it, yields an empty list rather than null.
         */
        public ArrayList<ZPhotoDetails> getPhotos() {
            ArrayList<ZPhotoDetails> photoDetailsList = new ArrayList<>();
            if (photoContainers != null) {
                for (Container container : photoContainers) {
                    photoDetailsList.add(container.getPhotoDetails());
                }
            }
            return photoDetailsList;
        }

        /**
         * Wraps each photo in a fresh Container and replaces photoContainers; three photos in give
         * three containers in the same order.
         */
        public void setPhotos(ArrayList<ZPhotoDetails> photoDetailsList) {
            photoContainers = new ArrayList<>();
            for (ZPhotoDetails photoDetails : photoDetailsList) {
                Container container = new Container();
                container.setPhotoDetails(photoDetails);
                photoContainers.add(container);
            }
        }
    }

    /**
     * Flatter response shape in which the "photos" array holds photo objects directly, with no
     * "photo" wrapper per element.
     */
    @SuppressWarnings("unused")
    public static class NewOuterContainer implements Serializable {
        @Expose
        @SerializedName(value = "photos")
        public ArrayList<ZPhotoDetails> photoDetails = new ArrayList<>();

        /**
         * Returns a shallow copy: the list is new but its elements are the same ZPhotoDetails
         * objects, and a null photoDetails gives an empty list.
         */
        public ArrayList<ZPhotoDetails> getPhotos() {
            ArrayList<ZPhotoDetails> photoDetailsList = new ArrayList<>();
            if (photoDetails != null) {
                photoDetailsList.addAll(photoDetails);
            }
            return photoDetailsList;
        }

        /**
         * Copies the given photos into a new list, so later changes to the caller's list do not
         * reach this object.
         */
        public void setPhotos(ArrayList<ZPhotoDetails> photoDetailsList) {
            photoDetails = new ArrayList<>();
            photoDetails.addAll(photoDetailsList);
        }
    }
}
