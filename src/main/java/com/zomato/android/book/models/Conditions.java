/*
 * Describes one condition entry with an id, a name, a description and an availability flag. Its
 * Container wraps a single Conditions under the condition key, so that each element of a JSON
 * array can be read as one object.
 */
package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Conditions implements Serializable {

    @Expose @SerializedName("id")
    public String id;

    @Expose @SerializedName("name")
    public String name;

    @Expose @SerializedName("description")
    public String description;

    /**
     * There is no boolean accessor for this flag; getIsAvailable returns the raw number, which is
     * 0 when the key is absent.
     */
    @Expose @SerializedName("is_available")
    public int isAvailable;

    public Conditions() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(int isAvailable) {
        this.isAvailable = isAvailable;
    }

    /**
     * Because this class is static and nested, code can create it without a Conditions instance,
     * as CheckAvailabilityResponse.setConditions does.
     */
    public static class Container implements Serializable {

        @Expose @SerializedName("condition")
        public Conditions conditions;

        public Container() {
        }

        public Conditions getConditions() {
            return conditions;
        }

        public void setConditions(Conditions conditions) {
            this.conditions = conditions;
        }
    }
}
