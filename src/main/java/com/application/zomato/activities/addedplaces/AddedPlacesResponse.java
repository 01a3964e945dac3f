/*
 * The middle layer of the reply: the list sits under a second "response" key, and status must read
 * exactly "success" for the activity to show the list.
 */
package com.application.zomato.activities.addedplaces;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AddedPlacesResponse implements Serializable {

    @Expose
    @SerializedName("response")
    public ArrayList<AddedPlace> addedPlaces;

    public ArrayList<AddedPlace> getAddedPlaces() {
        return addedPlaces;
    }

    @Expose
    @SerializedName("status")
    public String status;

    public String getStatus() {
        return status;
    }
}
