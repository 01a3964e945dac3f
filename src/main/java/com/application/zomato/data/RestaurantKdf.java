/*
 * Holds one kdf text entry read by Gson; Container wraps it under the "kdf" key for lists such as
 * Restaurant's kdfContainers.
 */
package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RestaurantKdf implements Serializable {

    @SerializedName("kdf_text")
    @Expose
    public String kdfText;

    public String getKdfText() {
        return kdfText;
    }

    public void setKdfText(String kdfText) {
        this.kdfText = kdfText;
    }

    public static class Container implements Serializable {

        @SerializedName("kdf")
        @Expose
        public RestaurantKdf kdf = new RestaurantKdf();

        public RestaurantKdf getKdf() {
            return kdf;
        }

        public void setKdf(RestaurantKdf kdf) {
            this.kdf = kdf;
        }
    }


}
