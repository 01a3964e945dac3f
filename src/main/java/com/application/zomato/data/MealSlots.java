/*
 * Describes one meal time slot read from JSON, with a label, start and end strings, a tab flag and
 * a filter parameter; Container wraps a slot under the "slot" key, the way the JSON nests it.
 */
package com.application.zomato.data;

import com.zomato.commons.helpers.Strings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MealSlots implements Serializable {

    @Expose
    @SerializedName("label")
    public String label = "";

    @Expose
    @SerializedName("start")
    public String start = "";

    @Expose
    @SerializedName("end")
    public String end = "";

    @Expose
    @SerializedName("show_tabs")
    public int showTabs = 0;

    @Expose
    @SerializedName("filter_param")
    public String filterParam = "";

    /**
     * The stored label may hold HTML and is returned converted to text, so a value given to
     * setLabel is not necessarily read back unchanged.
     */
    public String getLabel() {
        return Strings.htmlToText(label);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getFilterParam() {
        return filterParam;
    }

    public void setFilterParam(String filterParam) {
        this.filterParam = filterParam;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    /**
     * The flag is kept as an int: only 1 means true, and setShowTabs writes back 1 or 0, so a
     * round trip through the setter always leaves one of those two values.
     */
    public boolean isShowTabs() {
        return showTabs == 1;
    }

    public void setShowTabs(boolean showTabs) {
        this.showTabs = showTabs ? 1 : 0;
    }

    /**
     * This represents the containing class for MealSlots
     *
     */
    public static class Container implements Serializable {

        @Expose
        @SerializedName("slot")
        public MealSlots mealSlot;

        public MealSlots getMealSlot() {
            return mealSlot;
        }
    }
}
