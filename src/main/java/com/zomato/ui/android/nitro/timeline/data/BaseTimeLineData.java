/*
 * Holds the values BaseTimeLineItem.bindData reads to draw one timeline row; all its fields are
 * public and mutable.
 */
package com.zomato.ui.android.nitro.timeline.data;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class BaseTimeLineData extends CustomRecyclerViewData {

    public int dotStyle;
    public int timeLineType;
    public boolean hideDotTop;
    public boolean hideLine;
    public boolean showButton;
    public String title, subtitle, headerSubtitle, buttonText;
    public String actionUrl;

    /**
     * The argument order differs from the field order: subTitle comes before headerSubtitle, and
     * buttonText before showButton.
     */
    public BaseTimeLineData(String title, String subTitle, String headerSubtitle, int timeLineType, boolean hideDotTop, boolean hideLine, int dotStyle, String buttonText, boolean showButton, String actionUrl) {
        this.title = title;
        this.subtitle = subTitle;
        this.headerSubtitle = headerSubtitle;
        this.timeLineType = timeLineType;
        this.hideDotTop = hideDotTop;
        this.hideLine = hideLine;
        this.dotStyle = dotStyle;
        this.buttonText = buttonText;
        this.showButton = showButton;
        this.actionUrl = actionUrl;

        // Every instance gets the inherited type 8, whatever arguments are passed.
        this.type = 8;
    }

}
