/*
 * Holds the display state for one tab-style row: title, subtitle, an icon flag, selected and
 * clickable flags, and the colour set from GroupNavigationDetails. The constructor fixes the
 * inherited row type to 1 so the adapter can choose the view for it.
 */
package com.library.zomato.ordering.nitro.menu.customisation;

import com.library.zomato.ordering.nitro.menu.customisation.data.GroupNavigationDetails;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class ComboCustomizationTabData extends CustomRecyclerViewData {

    public String title;
    public String subtitle;
    public boolean showIconfont;
    public boolean selected;
    public boolean clickable;
    /**
     * Has no setter, so it only changes through the constructor or direct field access.
     */
    public GroupNavigationDetails groupNavigationDetails;

    public ComboCustomizationTabData(String title, String subtitle, boolean showIconfont, boolean selected, boolean clickable, GroupNavigationDetails groupNavigationDetails) {
        this.title = title;
        this.subtitle = subtitle;
        this.showIconfont = showIconfont;
        this.selected = selected;
        this.clickable = clickable;
        this.groupNavigationDetails = groupNavigationDetails;
        // Sets the view type inherited from CustomRecyclerViewData; every instance gets 1.
        type = 1;
    }

    public GroupNavigationDetails getGroupNavigationDetails() {
        return groupNavigationDetails;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isShowIconfont() {
        return showIconfont;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * Selected and clickable are mutable so the same object can be flipped and rebound rather than
     * rebuilt.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShowIconfont(boolean showIconfont) {
        this.showIconfont = showIconfont;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
