package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The user's saved offers, as cached under "SAVED_OFFERS"; parsed through its Container. */
public class SavedOffersResponse implements Serializable {

    public static class Container implements Serializable {

        @Expose
        @SerializedName("response")
        public SavedOffersResponse savedOffersResponse;

        public SavedOffersResponse getSavedOffersResponse() {
            return savedOffersResponse;
        }
    }
}
