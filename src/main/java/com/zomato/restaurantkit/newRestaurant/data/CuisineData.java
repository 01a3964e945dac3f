/*
 * Represents one cuisine as an id, a display name and a deeplink, built either through the
 * constructor or by Gson, with equality defined over all three fields.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CuisineData implements Serializable {

    @Expose
    @SerializedName("deeplink")
    public String deeplink;

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("name")
    public String name;

    public CuisineData(String id, String name, String deeplink) {
        this.deeplink = deeplink;
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CuisineData)) {
            return false;
        }
        CuisineData cuisineData = (CuisineData) o;
        // Each field is compared null-safely: two nulls match, null against a value does not, and
        // otherwise String.equals decides. For example, ids "12" and "12" with equal names and
        // both deeplinks null give true, while id "12" against a null id gives false.
        if ((this.id == null ? cuisineData.id != null : !this.id.equals(cuisineData.id)) || (this.deeplink == null ? cuisineData.deeplink != null : !this.deeplink.equals(cuisineData.deeplink)) || (this.name == null ? cuisineData.name != null : !this.name.equals(cuisineData.name))) {
            return false;
        }
        return true;
    }

    public String getDeeplink() {
        return this.deeplink;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
