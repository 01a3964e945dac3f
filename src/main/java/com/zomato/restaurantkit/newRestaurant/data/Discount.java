/*
 * Holds one restaurant discount read from JSON: ids, summary, description, terms, code, start and
 * last dates and provider, each with an empty or zero default. The nested Container matches a JSON
 * wrapper that holds the discount under the discount key. Getters and setters cover only id,
 * restaurant id, code, description, provider and start date, so summary, terms and lastDate are
 * reached through the public fields.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Discount implements Serializable {

    public static class Container implements Serializable {

        @Expose
        @SerializedName("discount")
        public Discount discount;

        public Discount getDiscount() {
            return discount;
        }

        public void setDiscount(Discount discount) {
            this.discount = discount;
        }
    }

    @Expose
    @SerializedName("id")
    public int id = 0;

    /**
     * Bound to restaurant_id, so the discount refers to a restaurant by numeric id; the value
     * stays 0 when the key is absent.
     */
    @Expose
    @SerializedName("restaurant_id")
    public int resId = 0;

    @Expose
    @SerializedName("summary")
    public String summary = "";

    @Expose
    @SerializedName("description")
    public String description = "";

    @Expose
    @SerializedName("terms")
    public String terms = "";

    @Expose
    @SerializedName("code")
    public String code = "";

    /**
     * Both dates stay as the raw strings from startdate and lastdate, and nothing here parses
     * them.
     */
    @Expose
    @SerializedName("startdate")
    public String startDate = "";

    @Expose
    @SerializedName("lastdate")
    public String lastDate = "";

    @Expose
    @SerializedName("provider")
    public String provider = "";

    public String getCode() {
        return this.code;
    }

    public String getDescription() {
        return this.description;
    }

    public int getId() {
        return this.id;
    }

    public String getProvider() {
        return this.provider;
    }

    public int getResId() {
        return this.resId;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public void setCode(String code) {
        this.code = code;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
