/*
 * Extends the RestaurantKitRestaurant model with more Gson-mapped sections: tracking, user and
 * featured collections, delivery info, recommendations, tips, upcoming bookings, hygiene rating,
 * Ramadan tabs, infinity data, kdfs and moderation data. Most lists arrive wrapped in per-item
 * Container objects to match the JSON. Paired getters and setters unwrap them into plain lists or
 * wrap plain lists back. Both constructors set the same defaults: lists start empty, and
 * deliveryInfo and moderationData start non-null. setTips and setRamadanInfo clear those lists in
 * place without checking for null. As a TypedItem it reports a fixed type.
 */
package com.application.zomato.data;

import com.application.zomato.restaurant.Elsavo;
import com.application.zomato.restaurant.InfinityData;
import com.application.zomato.restaurant.ModerationData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.library.zomato.ordering.data.ZMenuInfo;
import com.library.zomato.ordering.hygiene.data.HygieneRating;
import com.library.zomato.ordering.nitro.home.searchV2.tracking.SearchTrackingData;
import com.zomato.android.book.models.BookingDetails;
import com.zomato.restaurantkit.newRestaurant.data.RestaurantBuffetDetails;
import com.zomato.restaurantkit.newRestaurant.data.RestaurantKitRestaurant;
import com.zomato.restaurantkit.newRestaurant.data.StrippedRestaurant;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.restaurantModals.RestaurantLocation;
import com.zomato.zdatakit.restaurantModals.ZCollection;
import com.zomato.zdatakit.userModals.UserRating;

import app.resources3.ListUtils;
import app.restaurant.photos.PhotoGalleryUtils;
import app.recyclerview.core.TypedItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Restaurant extends RestaurantKitRestaurant implements Serializable, TypedItem {

    @SerializedName("tracking")
    @Expose
    public SearchTrackingData searchTrackingData;

    /**
     * Null unless the JSON has "user_collections" or a collection setter creates it; both
     * collection getters check for that.
     */
    @SerializedName("user_collections")
    @Expose
    public CollectionContainer resCollections;

    @SerializedName("delivery_info")
    @Expose
    public ZMenuInfo deliveryInfo;

    @SerializedName("recommendation")
    @Expose
    public Recommendations recommendations;

    @SerializedName("tips")
    @Expose
    public ArrayList<RestaurantTip.Container> tipContainers;

    @SerializedName("upcoming_bookings")
    @Expose
    public ArrayList<BookingDetails.UpcomingBookingContainer> listBookingDetailContainers;

    @SerializedName("elsavo")
    @Expose
    public Elsavo elsavo;

    @SerializedName("hygiene_ratings")
    @Expose
    public HygieneRating hygieneRating;

    @SerializedName("show_hygiene_tag_in_collection")
    @Expose
    public boolean showHygieneTag;

    @SerializedName("ramadan_info")
    @Expose
    public ArrayList<RamadanTab.Container> ramadanTabContainers;

    /**
     * Stored as an int; isInfinityAvailable treats only 1 as true.
     */
    @SerializedName("is_infinity_dining_available")
    @Expose
    public int isInfinityAvailable;

    @SerializedName("infinity_data")
    @Expose
    public InfinityData infinityData;

    @SerializedName("kdfs")
    @Expose
    public ArrayList<RestaurantKdf.Container> kdfContainers;

    @SerializedName("thumb_cropped")
    @Expose
    public String thumbCropped;

    @SerializedName("moderation_data")
    @Expose
    public ModerationData moderationData;

    /**
     * recommendations stays null until it is set, so getRecommendations may return null.
     */
    public Restaurant() {
        deliveryInfo = new ZMenuInfo();
        recommendations = null;
        tipContainers = new ArrayList<>();
        listBookingDetailContainers = new ArrayList<>();
        ramadanTabContainers = new ArrayList<>();
        kdfContainers = new ArrayList<>();
        moderationData = new ModerationData();
        moderationData = new ModerationData();
    }

    public Restaurant(RestaurantCompact v1Restaurant) {
        // init runs before the defaults below, so every field assigned after it ends up with these
        // fresh values, whatever init left in it.
        init(v1Restaurant);
        deliveryInfo = new ZMenuInfo();
        recommendations = null;
        tipContainers = new ArrayList<>();
        listBookingDetailContainers = new ArrayList<>();
        ramadanTabContainers = new ArrayList<>();
        kdfContainers = new ArrayList<>();
        moderationData = new ModerationData();
        moderationData = new ModerationData();
    }

    /**
     * Lets the superclass merge v2Restaurant first, then takes v2Restaurant's delivery info,
     * replacing this one even when v2Restaurant has none.
     */
    public void completeRestaurantObject(Restaurant v2Restaurant) {
        super.completeRestaurantObject(v2Restaurant);
        this.deliveryInfo = v2Restaurant.getDeliveryInfo();
    }

    /**
     * Builds a separate RestaurantCompact from this object, unlike getRestaurantCompact, which
     * returns this object itself.
     */
    public RestaurantCompact createRestaurantCompact() {
        return new RestaurantCompact(this);
    }

    public StrippedRestaurant createStrippedDownRestaurantObject() {
        return new StrippedRestaurant(this);
    }

    public List<RestaurantBuffetDetails> getBuffetDetails() {
        return getBuffetDetailsExpanded();
    }

    /**
     * Returns null both when resCollections is missing and when its featured list is null or
     * empty; otherwise it unwraps each entry in order. Callers must handle null here, unlike
     * getResUserCollectionList, which returns an empty list.
     */
    public ArrayList<ZCollection> getCollections() {
        ArrayList<ZCollection> availableCollections = null;
        if (resCollections != null) {
            ArrayList<ZCollection.Container> collections = resCollections.getCollections();
            if (ListUtils.isNullOrEmpty(collections))
                return null;
            availableCollections = new ArrayList<>();
            for (ZCollection.Container c : collections) {
                availableCollections.add(c.getCollection());
            }
        }
        return availableCollections;
    }

    public String getCompleteAddress() {
        return getAddress();
    }

    public String getCuisinesAndEstablishmentText() {
        return PhotoGalleryUtils.buildTitle(getCuisines(), getEstablishmentTypes());
    }

    public List getDailyMenus_2() {
        return super.getDailyMenus();
    }

    public ZMenuInfo getDeliveryInfo() {
        return deliveryInfo;
    }

    public List getEstablishmentTypes_2() {
        return super.getEstablishmentTypes();
    }

    public HygieneRating getHygieneRating() {
        return hygieneRating;
    }

    public Elsavo getElsavo() {
        return elsavo;
    }

    public InfinityData getInfinityData() {
        return infinityData;
    }

    /**
     * Unwraps each booking container in order from the list the constructors make non-null.
     */
    public ArrayList<BookingDetails> getListBookingDetails() {
        ArrayList<BookingDetails> listBookingDetail = new ArrayList<>();
        for (BookingDetails.UpcomingBookingContainer c : listBookingDetailContainers) {
            listBookingDetail.add(c.getBookingDetails());
        }
        return listBookingDetail;
    }

    /**
     * Gives an empty string rather than null when the restaurant has no location.
     */
    public String getMapImageUrlWithoutSize() {
        return getLocation() != null ? getLocation().getMapImageUrlWithoutSize() : "";
    }

    public ModerationData getModeratedData() {
        return moderationData;
    }

    public UserRating getRating() {
        return getUserRating();
    }

    @Override
    public int getType() {
        // Fixed view type that every Restaurant reports through TypedItem.
        return 1017;
    }

    public Recommendations getRecommendations() {
        return recommendations;
    }

    public int getResId() {
        return getId();
    }

    /**
     * Returns an empty list when resCollections is null; otherwise it unwraps each of its user
     * collections in order.
     */
    public ArrayList<UserCollection> getResUserCollectionList() {
        ArrayList<UserCollection> userCollections = new ArrayList<>();
        if (resCollections != null) {
            for (UserCollection.Container userCollection : resCollections.getResUserCollections()) {
                userCollections.add(userCollection.getCollection());
            }
        }
        return userCollections;
    }

    /**
     * Falls back to an empty string when there is no location, and otherwise returns the verbose
     * locality.
     */
    public String getRestaurantAddress() {
        if (getLocation() != null) {
            return getLocation().getLocalityVerbose();
        }
        return "";
    }

    /**
     * Returns this same object typed as RestaurantCompact, so changes made through it affect this
     * restaurant.
     */
    public RestaurantCompact getRestaurantCompact() {
        return this;
    }

    public RestaurantLocation getRestaurantLocation() {
        return getLocation();
    }

    public String getRestaurantName() {
        return getName();
    }

    public List getTextMenus_2() {
        return super.getTextMenus();
    }

    public String getThumbCropped() {
        return thumbCropped;
    }

    public String getThumbImage() {
        return getThumbimage();
    }

    public ArrayList<RestaurantTip> getTips() {
        ArrayList<RestaurantTip> listTip = new ArrayList<>();
        for (RestaurantTip.Container c : tipContainers) {
            listTip.add(c.getTip());
        }
        return listTip;
    }

    public SearchTrackingData getTrackingData() {
        return searchTrackingData;
    }

    /**
     * Boxed Boolean that is true only when the stored int is exactly 1, so 0, 2 or a missing value
     * give false.
     */
    public Boolean isInfinityAvailable() {
        return isInfinityAvailable == 1;
    }

    public boolean isShowHygieneTag() {
        return showHygieneTag;
    }

    /**
     * Creates resCollections when it is missing, then replaces only its featured list with a fresh
     * list that wraps each collection. The user collection list is left as it was. collections
     * must be non-null, and an empty list leaves the featured list empty.
     */
    public void setCollections(ArrayList<ZCollection> collections) {
        if (resCollections != null) {
            ArrayList<ZCollection.Container> collectionList = new ArrayList<>();

            for (ZCollection c : collections) {
                ZCollection.Container ctt = new ZCollection.Container();
                ctt.setCollection(c);
                collectionList.add(ctt);
            }
            resCollections.setCollections(collectionList);
        } else {
            resCollections = new CollectionContainer();
            ArrayList<ZCollection.Container> collectionList = new ArrayList<>();
            for (ZCollection c : collections) {
                ZCollection.Container zctt = new ZCollection.Container();
                zctt.setCollection(c);
                collectionList.add(zctt);
            }
            resCollections.setCollections(collectionList);
        }
    }

    public void setDeliveryInfo(ZMenuInfo deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public void setHygieneRating(HygieneRating hygieneRating) {
        this.hygieneRating = hygieneRating;
    }

    /**
     * Creates the list at the input's size if it is null, then clears and refills it, so it holds
     * exactly the given bookings in order. listBookingDetail must be non-null.
     */
    public void setListBookingDetails(ArrayList<BookingDetails> listBookingDetail) {
        if (listBookingDetailContainers == null) {
            listBookingDetailContainers = new ArrayList<>(listBookingDetail.size());
        }
        listBookingDetailContainers.clear();
        for (BookingDetails detail : listBookingDetail) {
            BookingDetails.UpcomingBookingContainer c = new BookingDetails.UpcomingBookingContainer();
            c.setBookingDetails(detail);
            listBookingDetailContainers.add(c);
        }
    }

    /**
     * Null or empty input just empties the list; otherwise each tab is wrapped in its own
     * container in input order.
     */
    public void setRamadanInfo(ArrayList<RamadanTab> ramadanTabs) {
        ramadanTabContainers.clear();
        if (ramadanTabs != null && ramadanTabs.size() > 0) {
            for (RamadanTab tab: ramadanTabs) {
                RamadanTab.Container ctt = new RamadanTab.Container();
                ctt.setTab(tab);
                ramadanTabContainers.add(ctt);
            }
        }
    }

    public void setRecommendations(Recommendations recommendations) {
        this.recommendations = recommendations;
    }

    /**
     * Mirrors setCollections for the user collection list: creates resCollections if needed and
     * replaces only that list, leaving the featured collections alone. resUserCollectionList must
     * be non-null.
     */
    public void setResUserCollectionList(ArrayList<UserCollection> resUserCollectionList) {
        if (resCollections != null) {
            ArrayList<UserCollection.Container> userCollections = new ArrayList<>();
            for (UserCollection u : resUserCollectionList) {
                UserCollection.Container cctt = new UserCollection.Container();
                cctt.setRestCollection(u);
                userCollections.add(cctt);
            }
            resCollections.setResUserCollections(userCollections);
        } else {
            resCollections = new CollectionContainer();
            ArrayList<UserCollection.Container> userCollections = new ArrayList<>();
            for (UserCollection u : resUserCollectionList) {
                UserCollection.Container cctt = new UserCollection.Container();
                cctt.setRestCollection(u);
                userCollections.add(cctt);
            }
            resCollections.setResUserCollections(userCollections);
        }
    }

    /**
     * Clears the tips and rewraps each given tip in order. tips must be non-null, and an empty
     * list just empties the tip list.
     */
    public void setTips(ArrayList<RestaurantTip> tips) {
        tipContainers.clear();
        for (RestaurantTip tip : tips) {
            RestaurantTip.Container ctt = new RestaurantTip.Container();
            ctt.setTip(tip);
            tipContainers.add(ctt);
        }
    }

    /**
     * Both lists start empty, so a container freshly created by the collection setters has
     * non-null lists until a setter replaces them.
     */
    public static class CollectionContainer implements Serializable {

        @SerializedName("user_collections_me")
        @Expose
        public ArrayList<UserCollection.Container> resUserCollections = new ArrayList<>();

        @SerializedName("user_collections_featured")
        @Expose
        public ArrayList<ZCollection.Container> collections = new ArrayList<>();

        public ArrayList<ZCollection.Container> getCollections() {
            return collections;
        }

        public ArrayList<UserCollection.Container> getResUserCollections() {
            return resUserCollections;
        }

        public void setCollections(ArrayList<ZCollection.Container> collections) {
            this.collections = collections;
        }

        public void setResUserCollections(ArrayList<UserCollection.Container> resUserCollections) {
            this.resUserCollections = resUserCollections;
        }
    }

    /**
     * Wraps one restaurant under the "restaurant" key, so JSON that nests a restaurant object
     * under that key can be read into it.
     */
    public static class Container implements Serializable {

        @SerializedName("restaurant")
        @Expose
        public Restaurant restaurant;

        public Restaurant getRestaurant() {
            return restaurant;
        }

        public void setRestaurant(Restaurant restaurant) {
            this.restaurant = restaurant;
        }

    }

}
