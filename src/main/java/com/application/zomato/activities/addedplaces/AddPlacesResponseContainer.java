/*
 * Gson maps the JSON object under key "response" to an AddedPlacesResponse, which the activity's
 * callback reads through getResponse().
 */
package com.application.zomato.activities.addedplaces;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddPlacesResponseContainer implements Serializable {

    @Expose
    @SerializedName("response")
    public AddedPlacesResponse response;

    public AddedPlacesResponse getResponse() {
        return response;
    }
}
