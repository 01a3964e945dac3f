/*
 * Describes one entry of the status_data list in CrystalData: a title, a subtitle, an int state,
 * footer text, a deeplink and an action title. These are filled by Gson or by either constructor.
 * It is Serializable, and its Parcel constructor reads five of the fields in a fixed order.
 */
package com.library.zomato.ordering.crystal.repository;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CrystalObject implements Serializable {

    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("sub_title")
    public String subtitle;
    /**
     * An int, so a missing state key gives 0.
     */
    @Expose
    @SerializedName("state")
    public int state;
    @Expose
    @SerializedName("footer_text")
    public String footerText;
    @Expose
    @SerializedName("deeplink")
    public String deeplink;
    @Expose
    @SerializedName("action_title")
    public String actionTitle;

    /**
     * Sets five of the six fields; footerText stays null until setFooterText is called. The class
     * has no no-arg constructor, so Gson allocates instances without running any constructor, and
     * the field values then come only from the JSON.
     */
    public CrystalObject(String title, String subtitle, int state, String actionTitle, String deeplink) {
        this.title = title;
        this.subtitle = subtitle;
        this.state = state;
        this.actionTitle = actionTitle;
        this.deeplink = deeplink;
    }

    /**
     * Reads title, subtitle, state, actionTitle and deeplink in that order, so the code that wrote
     * the parcel must use the same order and types. footerText is not read and stays null.
     */
    public CrystalObject(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        state = in.readInt();
        actionTitle = in.readString();
        deeplink = in.readString();

    }

    public String getActionTitle() {
        return actionTitle;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getFooterText() {
        return footerText;
    }

    public int getState() {
        return state;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }


    public void setTitle(String title) {
        this.title = title;
    }
}
