/*
 * Holds the settings for an overlay item that can be placed in a recycler list: which overlay to
 * show, its colors, its size and its shimmer layout. The overlayType field picks the mode, and the
 * isShowNcv, isShowProgressView and isShowShimmerView checks are all derived from it. The
 * no-content view's type is not a field of its own but the style value of the noContentViewData
 * text config. The static block reads a static field of CyraVio before any instance is built.
 */
package com.zomato.ui.android.overlay;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.callbacks3.ClickListener;
import app.recyclerview.list.ListAdapterBase;
import app.resources.text.TextConfig;
import app.resources2.ColorRes;
import app.resources3.ResourceUtils;

public class CyraVioData extends CustomRecyclerViewData implements ListAdapterBase.AdapterItem {
    @Deprecated
    public ClickListener ncvRefreshClickListener;
    /**
     * Equals the zero default that overlayType, progressBarType, the shimmer colors and
     * shimmerLayoutID start at.
     */
    public static final int UNSET_VALUE = 0;
    /**
     * Resolved through ResourceUtils each time an instance is constructed, not once for the class.
     */
    public int backgroundColor = ResourceUtils.getColorById(ColorRes.color_white);
    public boolean isShimmerDark = false;
    /**
     * A value of 1 selects the no-content view, 2 the progress view and 3 the shimmer, while 0 or
     * any other value makes all three isShow checks return false.
     */
    public int overlayType = 0;
    public int progressBarType = 0;
    /**
     * getNcvType and setNcvType read and write this object's style value, so replacing it through
     * setNoContentViewData also replaces the no-content type, and setting it to null makes both
     * throw NullPointerException.
     */
    public TextConfig noContentViewData = new TextConfig(1);
    public int shimmerChildViewColor = 0;
    public int shimmerColor = 0;

    public int getShimmerLayoutID() {
        return shimmerLayoutID;
    }

    public void setShimmerLayoutID(int shimmerLayoutID) {
        this.shimmerLayoutID = shimmerLayoutID;
    }

    public int shimmerLayoutID = 0;
    /**
     * Starts at 2, unlike the other int settings, which start at 0.
     */
    public int sizeType = 2;

    static {
        // Touches CyraVio so that its static state is initialized first
        int overlayDefault = CyraVio.dummyBottomSpace;
    }

    @Override
    public String getContent() {
        // Every instance returns the same fixed string, so content is equal across all instances.
        return "NITRO_OVERLAY_DATA";
    }

    @Override
    public String getId() {
        // A fixed id, so any two instances report the same id.
        return "NITRO_OVERLAYDATA_BETTER_ADAPTER_ID";
    }

    /**
     * Passes the fixed type value 1015 to the superclass, and the other constructor lets the
     * caller choose the value.
     */
    public CyraVioData() {
        super(1015);
    }

    public CyraVioData(int type) {
        super(type);
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    @Deprecated
    public ClickListener getNcvRefreshClickListener() {
        return ncvRefreshClickListener;
    }

    /**
     * Delegates to the no-content text config rather than to a field of this class.
     */
    public int getNcvType() {
        return noContentViewData.getStyleValue();
    }

    public TextConfig getNoContentViewData() {
        return noContentViewData;
    }

    public int getOverlayType() {
        return overlayType;
    }

    public int getProgressBarType() {
        return progressBarType;
    }

    public int getShimmerChildViewColor() {
        return shimmerChildViewColor;
    }

    public int getShimmerColor() {
        return shimmerColor;
    }

    public int getSizeType() {
        return sizeType;
    }

    public boolean isShimmerDark() {
        return isShimmerDark;
    }

    public boolean isShowNcv() {
        return overlayType == 1;
    }

    public boolean isShowProgressView() {
        return overlayType == 2;
    }

    public boolean isShowShimmerView() {
        return overlayType == 3;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setNcvRefreshClickListener(ClickListener ncvRefreshClickListener) {
        this.ncvRefreshClickListener = ncvRefreshClickListener;
    }

    public void setNcvType(int styleValue) {
        noContentViewData.setStyleValue(styleValue);
    }

    public void setNoContentViewData(TextConfig noContentViewData) {
        this.noContentViewData = noContentViewData;
    }

    public void setOverlayType(int overlayType) {
        this.overlayType = overlayType;
    }

    public void setProgressBarType(int progressBarType) {
        this.progressBarType = progressBarType;
    }

    public void setShimmerChildViewColor(int shimmerChildViewColor) {
        this.shimmerChildViewColor = shimmerChildViewColor;
    }

    public void setShimmerColor(int shimmerColor) {
        this.shimmerColor = shimmerColor;
    }

    public void setShimmerDark(boolean shimmerDark) {
        isShimmerDark = shimmerDark;
    }

    public void setSizeType(int sizeType) {
        this.sizeType = sizeType;
    }

    @Override
    public void setType(int type) {
        super.setType(type);
    }
}
