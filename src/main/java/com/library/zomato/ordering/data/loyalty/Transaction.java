/*
 * Holds the title and subtitle of one loyalty ledger entry read from JSON, and its getters never
 * return null.
 */
package com.library.zomato.ordering.data.loyalty;

import com.zomato.zdatakit.restaurantModals.TextAndColorObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Transaction implements Serializable {

    @SerializedName("title")
    @Expose
    public TextAndColorObject title;
    @SerializedName("subtitle")
    @Expose
    public TextAndColorObject subtitle;

    /**
     * When subtitle is null, this builds a default TextAndColorObject from an empty string and a
     * fixed string value and stores it in the field. Later calls therefore return that same
     * instance, and serializing the object afterwards includes it. Setting subtitle to null again
     * makes the next call build a fresh default.
     */
    public TextAndColorObject getSubtitle() {
        if (subtitle == null){
            subtitle = new TextAndColorObject("","#173143");
        }
        return subtitle;
    }

    /**
     * Applies the same stored default to title as getSubtitle applies to subtitle.
     */
    public TextAndColorObject getTitle() {
        if (title == null){
            title = new TextAndColorObject("","#173143");
        }
        return title;
    }

    public void setSubtitle(TextAndColorObject subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(TextAndColorObject title) {
        this.title = title;
    }

}
