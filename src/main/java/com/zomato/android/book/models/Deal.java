package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A deal offered with a table booking. It arrives inside Container under the "deal" key; the
 * booking being modified supplies one from its own deal id, title and description.
 */
public class Deal implements Serializable {

    @Expose @SerializedName("id")
    public String id;

    @Expose @SerializedName("title")
    public String title;

    @Expose @SerializedName("description")
    public String description;

    public Deal() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Wrapper matching the JSON shape {"deal": {...}} that CheckAvailabilityResponse unwraps.
     */
    public static class Container implements Serializable {

        @Expose @SerializedName("deal")
        public Deal deal;

        public Container() {
        }

        public Deal getDeal() {
            return deal;
        }

        public void setDeal(Deal deal) {
            this.deal = deal;
        }
    }
}
