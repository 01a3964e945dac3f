/*
 * Extends GsonGenericResponseObject with an is_favorite number read from JSON; the nested
 * container reads the object from the response key and starts with a default instance.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GsonGenericFavOrderResponse extends GsonGenericResponseObject implements Serializable {

    public static class GsonGenericFavOrderResponseContainer implements Serializable {
        @Expose
        @SerializedName("response")
        public GsonGenericFavOrderResponse favOrderResponse;

        public GsonGenericFavOrderResponseContainer() {
            this.favOrderResponse = new GsonGenericFavOrderResponse();
        }

        public GsonGenericFavOrderResponse getFavOrderResponse() {
            return favOrderResponse;
        }

        public void setFavOrderResponse(GsonGenericFavOrderResponse favOrderResponse) {
            this.favOrderResponse = favOrderResponse;
        }
    }

    /**
     * Kept as a raw int with no boolean conversion here, so callers decide which values mean
     * favourite; it stays 0 when the key is absent.
     */
    @Expose
    @SerializedName("is_favorite")
    public int isFavourite;

    public GsonGenericFavOrderResponse() {
        super();

        isFavourite = 0;
    }

    public int getIsFavourite() {
        return isFavourite;
    }

    public void setIsFavourite(int isFavourite) {
        this.isFavourite = isFavourite;
    }
}
