package com.library.zomato.ordering.nitro.locationselection.recyclerview.data;

import android.text.TextUtils;
import android.view.View;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

/**
 * Describes one action row for a recycler list: text, image and icon values plus flags. From these
 * it derives Android View visibility constants, so a bound view can show or hide each part. The
 * constructor fixes the row type and passes it to the base class; everything else is set through
 * setters or public fields after construction.
 */
public class ZActionViewRvData extends CustomRecyclerViewData {

    public String imageUrl;
    /**
     * Defaults to 0 rather than null, so getImageID returns 0 until it is set. Passing null to
     * setImageID makes it null.
     */
    public Integer imageID = 0;

    public String titleText;
    /**
     * 0, the int default, counts as the normal title style in isNormalTitle; any other value does
     * not.
     */
    public int titleTextViewType;

    public String descriptionText;

    public String secondaryDescriptionText;

    public String iconFontSource;
    public boolean showRightArrow;
    public boolean showTopSeparator;
    public boolean showBottomSeparator;

    public ZActionViewRvData(int type) {
        super(type);
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one yields GONE.
     */
    public int getDescriptionVisibility() {
        return TextUtils.isEmpty(descriptionText) ? View.GONE : View.VISIBLE;
    }

    /**
     * VISIBLE when at least one of the two descriptions has text, and GONE only when both are
     * empty. For example, a null description with a secondary description of "Home" gives VISIBLE.
     */
    public int getDummyViewVisibility() {
        return (getDescriptionVisibility() != View.GONE || getSecondaryDescriptionVisibility() != View.GONE) ?
                View.VISIBLE : View.GONE;
    }

    public String getIconFontSource() {
        return iconFontSource;
    }

    public int getIconFontVisibility() {
        return TextUtils.isEmpty(iconFontSource) ? View.GONE : View.VISIBLE;
    }

    public Integer getImageID() {
        return imageID;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Maps the showRightArrow flag to VISIBLE or GONE, never INVISIBLE.
     */
    public int getProceedIconVisibility() {
        return showRightArrow ? View.VISIBLE : View.GONE;
    }

    public String getSecondaryDescriptionText() {
        return secondaryDescriptionText;
    }

    public int getSecondaryDescriptionVisibility() {
        return TextUtils.isEmpty(secondaryDescriptionText) ? View.GONE : View.VISIBLE;
    }

    public String getTitleText() {
        return titleText;
    }

    public boolean isNormalTitle() {
        return titleTextViewType == 0;
    }

    public boolean isShowBottomSeparator() {
        return showBottomSeparator;
    }

    public boolean isShowRightArrow() {
        return showRightArrow;
    }

    public boolean isShowTopSeparator() {
        return showTopSeparator;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public void setIconFontSource(String iconFontSource) {
        this.iconFontSource = iconFontSource;
    }

    public void setImageID(Integer imageID) {
        this.imageID = imageID;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSecondaryDescriptionText(String secondaryDescriptionText) {
        this.secondaryDescriptionText = secondaryDescriptionText;
    }

    public void setShowBottomSeparator(boolean showBottomSeparator) {
        this.showBottomSeparator = showBottomSeparator;
    }

    public void setShowRightArrow(boolean showRightArrow) {
        this.showRightArrow = showRightArrow;
    }

    public void setShowTopSeparator(boolean showTopSeparator) {
        this.showTopSeparator = showTopSeparator;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setTitleTextViewType(int titleTextViewType) {
        this.titleTextViewType = titleTextViewType;
    }
}
