package com.library.zomato.ordering.nitro.menu.customisation.data;

import com.library.zomato.ordering.data.tips.ReviewScreenDetails;
import com.zomato.zdatakit.restaurantModals.TextAndColorObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for a combo's header data: cover image, title, subtitle, the navigation colour states
 * and the review screen details. Java serialization only succeeds if every non-null field's
 * runtime class is Serializable as well. GroupNavigationDetails meets that, and its nested Active
 * values do too.
 */
public class ComboDetails implements Serializable {
    @Expose
    @SerializedName("cover_img")
    public String coverImg;

    /**
     * Its selected, default and active states use the Active shape, and it also carries a checked
     * colour string.
     */
    @Expose
    @SerializedName("group_navigation_details")
    public GroupNavigationDetails groupNavigationDetails;

    /**
     * Title and subtitle each carry text together with a colour rather than a plain string.
     */
    @Expose
    @SerializedName("title")
    public TextAndColorObject title;

    @Expose
    @SerializedName("subtitle")
    public TextAndColorObject subtitle;

    @Expose
    @SerializedName("review_screen_details")
    public ReviewScreenDetails reviewScreenDetails;

    public String getCoverImg() {
        return coverImg;
    }

    public GroupNavigationDetails getGroupNavigationDetails() {
        return groupNavigationDetails;
    }

    public TextAndColorObject getTitle() {
        return title;
    }

    public TextAndColorObject getSubtitle() {
        return subtitle;
    }

    public ReviewScreenDetails getReviewScreenDetails() {
        return reviewScreenDetails;
    }

    public void setReviewScreenDetails(ReviewScreenDetails reviewScreenDetails) {
        this.reviewScreenDetails = reviewScreenDetails;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setGroupNavigationDetails(GroupNavigationDetails groupNavigationDetails) {
        this.groupNavigationDetails = groupNavigationDetails;
    }

    public void setTitle(TextAndColorObject title) {
        this.title = title;
    }

    public void setSubtitle(TextAndColorObject subtitle) {
        this.subtitle = subtitle;
    }
}
