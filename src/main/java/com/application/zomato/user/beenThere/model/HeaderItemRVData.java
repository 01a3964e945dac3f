package com.application.zomato.user.beenThere.model;

import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;

/** The page header row (type 0) of the been-there list, showing the given title. */
public class HeaderItemRVData extends PageHeaderItem implements CustomUserBeenThereData {

    public HeaderItemRVData(String pageTitle) {
        super(pageTitle);
    }
}
