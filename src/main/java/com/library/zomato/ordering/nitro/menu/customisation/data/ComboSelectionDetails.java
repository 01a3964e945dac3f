package com.library.zomato.ordering.nitro.menu.customisation.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for the selection step of a combo. It holds a Title with several state variants, a
 * subtitle, the text and state for moving onward, and the popups to show for each selection error.
 * All fields are public, so Gson or other code can fill them directly as well as through the
 * setters.
 */
public class ComboSelectionDetails implements Serializable {
    @Expose
    @SerializedName("title")
    public Title title;

    @Expose
    @SerializedName("subtitle")
    public String subtitle;

    @Expose
    @SerializedName("onward_text")
    public String onwardText;

    /**
     * Kept as a raw string; no values are checked or mapped here.
     */
    @Expose
    @SerializedName("onward_state")
    public String onwardState;

    /**
     * Groups the multi-select, no-select and repeat-select popups.
     */
    @Expose
    @SerializedName("error_popups")
    public ErrorPopups errorPopups;

    public ErrorPopups getErrorPopups() {
        return errorPopups;
    }

    public String getOnwardState() {
        return onwardState;
    }

    public String getOnwardText() {
        return onwardText;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Title getTitle() {
        return title;
    }

    public void setErrorPopups(ErrorPopups errorPopups) {
        this.errorPopups = errorPopups;
    }

    public void setOnwardState(String onwardState) {
        this.onwardState = onwardState;
    }

    public void setOnwardText(String onwardText) {
        this.onwardText = onwardText;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(Title title) {
        this.title = title;
    }
}
