package com.library.zomato.ordering.nitro.menu.customisation.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for the colour and text states of group navigation. The selected, default and active
 * states are Active objects, and the checked colour is a string. Its getters and setters are plain
 * field access with no fallback between states.
 */
public class GroupNavigationDetails implements Serializable {

    @Expose
    @SerializedName("selected")
    public Active selected;

    /**
     * Because "default" is a Java keyword, the JSON key maps to defaultColor, and the accessors
     * are named getDefault and setDefault.
     */
    @Expose
    @SerializedName("default")
    public Active defaultColor;

    @Expose
    @SerializedName("active")
    public Active active;

    @Expose
    @SerializedName("checked_color")
    public String checkedColor;

    public Active getActive() {
        return active;
    }

    public String getCheckedColor() {
        return checkedColor;
    }

    public Active getDefault() {
        return defaultColor;
    }

    public Active getSelected() {
        return selected;
    }

    public void setActive(Active active) {
        this.active = active;
    }

    public void setCheckedColor(String checkedColor) {
        this.checkedColor = checkedColor;
    }

    public void setDefault(Active defaultColor) {
        this.defaultColor = defaultColor;
    }

    public void setSelected(Active selected) {
        this.selected = selected;
    }
}
