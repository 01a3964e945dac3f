/*
 * Carries an emoji, a title and a subtitle that Gson maps from the JSON keys of the same names.
 * TipStatusResponse holds one of these as its popup field.
 */
package com.library.zomato.ordering.crystal.network.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has no explicit constructor, so Gson uses the implicit one, and any key missing from the JSON
 * leaves its field null.
 */
public class Popup {

    @Expose
    @SerializedName("emoji")
    public String mEmoji;

    @Expose
    @SerializedName("subtitle")
    public String mSubtitle;

    @Expose
    @SerializedName("title")
    public String mTitle;

    public String getEmoji() {
        return mEmoji;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setEmoji(String emoji) {
        this.mEmoji = emoji;
    }

    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }
}
