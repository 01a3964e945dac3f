/*
 * Holds the header row of the combos list: title, subtitle and the URLs of a background image and
 * an icon image, set once through the constructor. The fields are public, so they can also be
 * changed directly after construction.
 */
package com.library.zomato.ordering.nitro.combo.recyclerview.data;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import java.io.Serializable;

public class ComboHeaderData extends CustomRecyclerViewData implements Serializable {
    public String title;
    public String subTitle;
    public String backImageURL;
    public String iconImageURL;

    public ComboHeaderData(String backImageURL, String iconImageURL, String title, String subTitle) {
        this.backImageURL = backImageURL;
        this.iconImageURL = iconImageURL;
        this.title = title;
        this.subTitle = subTitle;
        // Sets the inherited type field rather than overriding getType; 1 is what keeps this row
        // apart from the delivery (2), menu item (3) and text header (6) rows.
        type = 1;
    }

    public String getBackImageURL() {
        return backImageURL;
    }

    public String getIconImageURL() {
        return iconImageURL;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }
}
