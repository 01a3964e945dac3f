package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The request parameter picked in the check-availability screen (a restaurant's extra booking
 * option): its name is sent as the mapping key, the picked option's value as the mapping value.
 */
public class Mapping implements Serializable {

    @Expose @SerializedName("name")
    public String name;

    @Expose @SerializedName("label")
    public String label;

    @Expose @SerializedName("option_value")
    public String optionValue;

    @Expose @SerializedName("option_label")
    public String optionLabel;

    public Mapping() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public void setOptionLabel(String optionLabel) {
        this.optionLabel = optionLabel;
    }
}
