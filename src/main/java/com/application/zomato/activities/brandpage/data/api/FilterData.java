/*
 * Gson-mapped filter or sort option holding display texts, a glyph, key, type and value, plus a
 * locally set sortTypeApplied. The applied flag is stored as an Integer: the constructor starts it
 * at 0, setIsApplied writes 1 or 0, and isApplied reports any nonzero value, such as 2, as
 * applied. sortTypeApplied has neither @Expose nor @SerializedName, so a Gson built to require
 * @Expose skips it, while Java serialization still includes it.
 */
package com.application.zomato.activities.brandpage.data.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FilterData implements Serializable {
    @Expose
    @SerializedName("display_title")
    public String displayTitle;
    @Expose
    @SerializedName("glyph")
    public  String glyph;

    @Expose
    @SerializedName("is_applied")
    public Integer isApplied;
    @Expose
    @SerializedName("key")
    public String key;

    @Expose
    @SerializedName("short_title")
    public String shortTitle;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("value")
    public String value;

    public String sortTypeApplied;

    /**
     * Gson uses this no-arg constructor when one exists, so a response without is_applied still
     * reads as not applied.
     */
    public FilterData() {
        isApplied = 0;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getGlyph() {
        return glyph;
    }

    public String getKey() {
        return key;
    }

    public boolean isApplied() {
        return (isApplied != 0);
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public void setGlyph(String glyph) {
        this.glyph = glyph;
    }

    public void setIsApplied(boolean isApplied) {
        if (isApplied) {
            this.isApplied = 1;
        } else {
            this.isApplied = 0;
        }
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSortTypeApplied() {
        return sortTypeApplied;
    }

    public void setSortTypeApplied(String sortTypeApplied) {
        this.sortTypeApplied = sortTypeApplied;
    }
}
