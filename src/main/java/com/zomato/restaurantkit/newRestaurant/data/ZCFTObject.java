/*
 * Holds cost display data parsed from JSON by Gson: several text variants plus numeric values,
 * with an integer flag exposed as a boolean.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZCFTObject implements Serializable {

    @Expose
    @SerializedName("cost_text")
    public String costText;

    @Expose
    @SerializedName("cost_extra_text")
    public String costExtraText;

    @Expose
    @SerializedName("cost_text_search")
    public String costTextForSearch;

    /**
     * Integer flag; getIsNumeric() reports true only for the value 1, so 0 or any other number
     * reads as false.
     */
    @Expose
    @SerializedName("is_numeric")
    public int isNumeric;

    @Expose
    @SerializedName("non_numberic_symbol")
    public String nonNumbericSymbol;

    /**
     * Primitive ints, so a missing "relative_value" or "max_relative_value" key leaves 0.
     */
    @Expose
    @SerializedName("relative_value")
    public int relativeValue;

    @Expose
    @SerializedName("max_relative_value")
    public int maxRelativeValue;

    @Expose
    @SerializedName("value")
    public String value;

    public String getCostExtraText() {
        return costExtraText;
    }

    public String getCostText() {
        return costText;
    }

    public String getCostTextForSearch() {
        return costTextForSearch;
    }

    public boolean getIsNumeric() {
        return isNumeric == 1;
    }

    /**
     * Boxes the primitive field, so the result is never null even though the return type is
     * Integer.
     */
    public Integer getMaxRelativeValue() {
        return maxRelativeValue;
    }

    public String getNonNumbericSymbol() {
        return nonNumbericSymbol;
    }

    public int getRelativeValue() {
        return relativeValue;
    }

    public String getValue() {
        return value;
    }

    public void setCostText(String costText) {
        this.costText = costText;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
