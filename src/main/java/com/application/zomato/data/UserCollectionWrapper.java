/*
 * Holds a response of user collections split into five lists, selected by the type keys
 * "bookmarked", "featured", "me", "network" and "user". Each list has a matching total count. The
 * getters look up the list or count for a type key. setUserCollections goes the other way,
 * wrapping plain UserCollection objects back into containers inside the matching list. startOffset
 * and the ad flag come from the same response, and the nested Container reads the whole object
 * from under the "user_collections" key.
 */
package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class UserCollectionWrapper implements Serializable, Cloneable{

    @Expose
    @SerializedName("start")
    public int startOffset = 0;

    @Expose
    @SerializedName("show_ad_mob")
    public int showAdMob = 0;

    @Expose
    @SerializedName("user_collections_featured_count")
    public int totalFeaturedCount;

    @Expose
    @SerializedName("user_collections_bookmarked_count")
    public int totalBookmarkedCount;

    @Expose
    @SerializedName("user_collections_me_count")
    public int totalMeCount;

    @Expose
    @SerializedName("user_collections_network_count")
    public int totalNetworkCount;

    @Expose
    @SerializedName("user_collections_user_count")
    public int totalUserCount;

    @Expose
    @SerializedName("user_collections_featured")
    public ArrayList<UserCollection.Container> featuredCollections = new ArrayList<>(0);

    @Expose
    @SerializedName("user_collections_bookmarked")
    public ArrayList<UserCollection.Container> bookmarkedCollections = new ArrayList<>(0);

    @Expose
    @SerializedName("user_collections_me")
    public ArrayList<UserCollection.Container> myCollections = new ArrayList<>(0);

    @Expose
    @SerializedName("user_collections_network")
    public ArrayList<UserCollection.Container> netWorkCollections = new ArrayList<>(0);

    @Expose
    @SerializedName("user_collections_user")
    public ArrayList<UserCollection.Container> userCollections = new ArrayList<>(0);

    public static class Container implements Serializable {

        @Expose
        @SerializedName("user_collections")
        public UserCollectionWrapper userCollectionWrapper;

    }

    public int getStartOffset() {
        return startOffset;
    }

    /**
     * Maps a type key to its total count. For example, "me" returns totalMeCount. A key outside
     * the five cases gives 0.
     */
    public int getTotalAvailableCollections(String type) {
        switch(type){
            case "bookmarked":
                return totalBookmarkedCount;
            case "featured":
                return totalFeaturedCount;
            case "me":
                return totalMeCount;
            case "network":
                return totalNetworkCount;
            case "user":
                return totalUserCount;
        }
        return 0;
    }


    /**
     * The type must be one of the five keys handled below, since the chosen list is iterated
     * directly. The method returns a new list of the unwrapped collections. For example,
     * "featured" with three containers gives three UserCollection objects in the same order.
     */
    public ArrayList<UserCollection> getUserCollections(String type) {
        ArrayList<UserCollection.Container> collections = null;
        switch(type){
            case "bookmarked":
                collections = bookmarkedCollections;
                break;
            case "featured":
                collections = featuredCollections;
                break;
            case "me":
                collections = myCollections;
                break;
            case "network":
                collections = netWorkCollections;
                break;
            case "user":
                collections = userCollections;
                break;
        }
        ArrayList<UserCollection> userCollectionList = new ArrayList<>();
        for (UserCollection.Container tempCollection : collections){
            userCollectionList.add(tempCollection.userCollection);
        }
        return userCollectionList;
    }

    public boolean isShowAdMob() {
        return showAdMob != 0;
    }

    /**
     * Object.clone makes a shallow copy, so the clone and the original share the same five list
     * objects. Because setUserCollections clears and refills those lists in place, calling it on
     * one copy also changes the other.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return CommonUtils.logCloneFailure(e);
        }
    }

    /**
     * Clears containers and refills it with one new Container per collection, in order. The list
     * must be non-null for the result to be seen by anyone else: only a list object that the
     * caller already holds, here the field itself, receives the new entries.
     */
    private void convertCollectionToContainer(
            ArrayList<UserCollection.Container> containers, ArrayList<UserCollection>
            userCollections) {

        if(containers == null) {
            containers = new ArrayList<>();
        } else {
            containers.clear();
        }
        UserCollection.Container tempCollContainer;
        for(UserCollection tempcoll : userCollections) {
            tempCollContainer = new UserCollection.Container();
            tempCollContainer.setRestCollection(tempcoll);
            containers.add(tempCollContainer);
        }
    }

    /**
     * Creates the target list first if it is null, so that the helper can fill the field's own
     * list in place. A type key outside the five cases leaves every list unchanged.
     */
    public void setUserCollections(ArrayList<UserCollection> userCollections,String type) {
         switch(type){
             case "bookmarked":
                 if (bookmarkedCollections == null) bookmarkedCollections = new ArrayList<>();
                 convertCollectionToContainer(bookmarkedCollections,userCollections);
                 break;
             case "featured":
                 if (featuredCollections == null) featuredCollections = new ArrayList<>();
                 convertCollectionToContainer(featuredCollections,userCollections);
                 break;
             case "me":
                 if (myCollections == null) myCollections = new ArrayList<>();
                 convertCollectionToContainer(myCollections,userCollections);
                 break;
             case "network":
                 if (netWorkCollections == null) netWorkCollections = new ArrayList<>();
                 convertCollectionToContainer(netWorkCollections,userCollections);
                 break;
             case "user":
                 // The this prefix selects the field, because the parameter userCollections has
                 // the same name.
                 if (this.userCollections == null) this.userCollections = new ArrayList<>();
                 convertCollectionToContainer(this.userCollections,userCollections);
                 break;
         }
    }

}
