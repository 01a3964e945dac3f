/*
 * Top-level wrapper that Gson reads from a reply: the "status" string and the payload under "data"
 * as HygieneRatingData, which stays null if that key is absent.
 */
package com.library.zomato.ordering.hygiene.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HygieneRatingResponse implements Serializable {

    @SerializedName("data")
    @Expose
    public HygieneRatingData hygieneData;

    @SerializedName("status")
    @Expose
    public String status;

    public HygieneRatingData getHygieneData() {
        return hygieneData;
    }

    public String getStatus() {
        return status;
    }

    public void setHygieneData(HygieneRatingData hygieneData) {
        this.hygieneData = hygieneData;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
