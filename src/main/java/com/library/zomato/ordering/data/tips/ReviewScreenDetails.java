/*
 * Holds the title, subtitle and savings line of a review screen. Each is a TextAndColorObject that
 * Gson reads from its own JSON key, and the whole class is Serializable.
 */
package com.library.zomato.ordering.data.tips;

import com.zomato.zdatakit.restaurantModals.TextAndColorObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReviewScreenDetails implements Serializable {

    @Expose
    @SerializedName("title")
    public TextAndColorObject title;

    @Expose
    @SerializedName("subtitle")
    public TextAndColorObject subtitle;

    @Expose
    @SerializedName("savings_text")
    public TextAndColorObject savingsText;

    /**
     * savingsText has a getter but no setter, so outside Gson it changes only by assigning the
     * public field.
     */
    public TextAndColorObject getSavingsText() {
        return savingsText;
    }

    public TextAndColorObject getSubtitle() {
        return subtitle;
    }

    public TextAndColorObject getTitle() {
        return title;
    }

    public void setSubtitle(TextAndColorObject subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(TextAndColorObject title) {
        this.title = title;
    }


}
