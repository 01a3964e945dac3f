/*
 * Holds one event post as Gson reads it from JSON, with nested wrapper and value types for the
 * shapes that JSON takes. ArrayContainer and Container turn a list of objects that each hold an
 * event under an event key into a plain ZEvent list, and wrap such a list back. Getters mostly
 * hand back fields. Title and description, though, pass through Strings.htmlToText, the int flags
 * are read as booleans, and the restaurant getter falls back to a deprecated list. ZMerchantPost
 * matches POST_TYPE to pick this class.
 */
package com.zomato.zdatakit.restaurantModals;

import com.zomato.commons.helpers.Strings;

import app.resources3.ListUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZEvent extends MerchantPost {

    /**
     * ZMerchantPost's switch matches this value and its constructor assigns it, so changing it
     * changes which JSON post_type maps to this class.
     */
    public static final String POST_TYPE = "event";

    /**
     * Mirrors a response in which events arrive as a zomato_events array of wrappers, each holding
     * its event under an event key.
     */
    public static class ArrayContainer implements Serializable {
        @Expose
        @SerializedName("zomato_events")
        public ArrayList<Container> eventsContainer;

        /**
         * Builds a fresh list with one entry per wrapper, in order. eventsContainer must be
         * non-null here, and a wrapper with no event adds a null entry.
         */
        public ArrayList<ZEvent> getEvents() {
            ArrayList<ZEvent> events = new ArrayList<>();
            for (Container container : eventsContainer) {
                events.add(container.getEvent());
            }
            return events;
        }


        /**
         * Replaces any earlier wrapper list with a new one and wraps each given event in its own
         * Container, so getEvents afterwards yields the same events in the same order.
         */
        public void setEvents(ArrayList<ZEvent> events) {
            eventsContainer = new ArrayList<>();
            for (ZEvent event : events) {
                Container container = new Container();
                container.setEvent(event);
                eventsContainer.add(container);
            }
        }

    }

    public static class Container implements Serializable{
        @Expose
        @SerializedName("event")
        public ZEvent event;

        public ZEvent getEvent() {
            return event;
        }

        public void setEvent(ZEvent event) {
            this.event = event;
        }
    }

    public static class BookLinkData implements Serializable {
        @Expose
        @SerializedName("link")
        public String link = "";
        @Expose
        @SerializedName("title")
        public String title = "";
    }

    public static class EventType implements  Serializable{
        @Expose
        @SerializedName("name")
        public String name = "";
        @Expose
        @SerializedName("color")
        public String color = "";

    }

    public static class DisplayDate implements Serializable {
        @Expose
        @SerializedName("date")
        public String date = "";
        @Expose
        @SerializedName("month")
        public String month = "";
        @Expose
        @SerializedName("suffix")
        public String suffix = "";
    }

    /**
     * Keys missing from the JSON keep these initial values, because the implicit no-argument
     * constructor runs the initializers before Gson fills the fields.
     */
    @Expose
    @SerializedName("event_id")
    public int id = 0;
    @Expose
    @SerializedName("start_time")
    public String startTime = "";
    @Expose
    @SerializedName("start_date")
    public String startDate = "";
    @Expose
    @SerializedName("end_date")
    public String endDate = "";
    @Expose
    @SerializedName("end_time")
    public String endTime = "";
    /**
     * Flags are ints in the JSON. isActive and isValid treat only exactly 1 as true, so 0, 2 or -1
     * all read as false.
     */
    @Expose
    @SerializedName("is_active")
    public int isActive = 1;
    @Expose
    @SerializedName("is_valid")
    public int isValid = 1;
    @Expose
    @SerializedName("date_added")
    public String dateAdded = "";
    @Expose
    @SerializedName("photos")
    public ArrayList<ZPhotoDetails.Container> eventPhotoContainers = new ArrayList<>();
    /**
     * Older list form of the venue, read only by getRestaurant when the single restaurant field is
     * null.
     */
    @Expose
    @SerializedName("restaurants")
    @Deprecated
    public ArrayList<RestaurantCompact> restaurants = new ArrayList<>();
    @Expose
    @SerializedName("restaurant")
    public RestaurantCompact restaurant;
    @Expose
    @SerializedName("share_url")
    public String shareUrl = "";
    @Expose
    @SerializedName("title")
    public String title = "";
    @Expose
    @SerializedName("description")
    public String description = "";
    @Expose
    @SerializedName("disclaimer")
    public String disclaimer = "";
    @Expose
    @SerializedName("display_date")
    public String displayDate = "";
    @Expose
    @SerializedName("display_time")
    public String displayTime = "";
    @Expose
    @SerializedName("book_link_obj")
    public BookLinkData bookLinkData;
    @Expose
    @SerializedName("is_zomato_event")
    public boolean zomatoEvent = false;
    @Expose
    @SerializedName("distance_str")
    public String distanceText = "";
    @Expose
    @SerializedName("types")
    public List<EventType> eventTypes = new ArrayList<>();
    /**
     * These fields have no initial value and stay null when their keys are missing.
     */
    @Expose
    @SerializedName("friendly_timing_str")
    public String friendlyTiming;

    @Expose
    @SerializedName("friendly_timing_str_long")
    public String friendlyTimingDetailPage;

    @Expose
    @SerializedName("date_obj")
    public DisplayDate displayDateObj;

    public BookLinkData getBookLinkData() {
        return bookLinkData;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    /**
     * Returns the stored text after Strings.htmlToText rather than the raw field, so a value set
     * with setDescription may read back changed; getTitle works the same way.
     */
    public String getDescription() {
        return Strings.htmlToText(description);
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public DisplayDate getDisplayDateObj() {
        return displayDateObj;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public String getDistanceText() {
        return distanceText;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Returns a new list every time. It is empty when eventPhotoContainers is null, and otherwise
     * holds each container's photo details in order.
     */
    public ArrayList<ZPhotoDetails> getEventPhotos() {
        ArrayList<ZPhotoDetails> eventPhotos = new ArrayList<>();
        if(eventPhotoContainers!=null) {
            for (ZPhotoDetails.Container container : eventPhotoContainers) {
                eventPhotos.add(container.getPhotoDetails());
            }
            return eventPhotos;
        }
        return eventPhotos;
    }

    public List<EventType> getEventTypes() {
        return eventTypes;
    }

    public String getFriendlyTiming() {
        return friendlyTiming;
    }

    public String getFriendlyTimingDetailPage() {
        return friendlyTimingDetailPage;
    }

    public int getId() {
        return id;
    }

    /**
     * Prefers restaurant. When that is null it takes the first entry of the deprecated restaurants
     * list, and it returns null when that list is null or empty. Example: restaurant null and
     * restaurants [A, B] returns A.
     */
    public RestaurantCompact getRestaurant() {
        if (restaurant != null)
            return restaurant;
        if(ListUtils.isNullOrEmpty(restaurants))
            return null;
        return restaurants.get(0);
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return Strings.htmlToText(title);
    }

    public boolean isActive() {
        return isActive == 1;
    }

    public boolean isValid() {
        return isValid == 1;
    }

    public boolean isZomatoEvent() {
        return zomatoEvent;
    }

    /**
     * Stores 1 for true and 0 for false, the encoding isActive reads; setValid does the same for
     * isValid.
     */
    public void setActive(boolean active) {
        isActive = active ? 1 : 0;
    }

    public void setBookLinkData(BookLinkData bookLinkData) {
        this.bookLinkData = bookLinkData;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public void setDistanceText(String distanceText) {
        this.distanceText = distanceText;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValid(boolean valid) {
        isValid = valid ? 1 : 0;
    }

    public void setZomatoEvent(boolean zomatoEvent) {
        this.zomatoEvent = zomatoEvent;
    }
}
