/*
 * Model for a page header row, with getters and setters for the title, subtitle, subtitle colour,
 * image URL and side padding. The constructors chain, each calling the one with one fewer
 * argument. Every path therefore runs the no-argument constructor, which sets the inherited type
 * to 0.
 */
package com.zomato.ui.android.nitro.pageheader;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.lib.utils.rv.data.UniversalRvData;

import app.recyclerview.core.TypedItem;

/*
This model class is used for PageHeader.
 */
public class PageHeaderItem extends CustomRecyclerViewData implements TypedItem, UniversalRvData {
    public String pageTitle;
    public String pageSubtitle;
    public int subtitleColor;
    public String imageUrl;
    public int sidePadding;

    public PageHeaderItem(){
        this.type = 0;
    }

    public PageHeaderItem(String pageTitle){
        this();
        this.pageTitle = pageTitle;
    }

    public PageHeaderItem(String pageTitle, String pageSubtitle){
        this(pageTitle);
        this.pageSubtitle = pageSubtitle;
    }

    /**
     * The colour is stored as given; the shorter constructors leave subtitleColor at 0, just as
     * they leave imageUrl null and sidePadding 0.
     */
    public PageHeaderItem(String pageTitle, String pageSubtitle, int subtitleColor){
        this(pageTitle, pageSubtitle);
        this.subtitleColor = subtitleColor;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPageSubtitle() {
        return pageSubtitle;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public int getSidePadding() {
        return sidePadding;
    }

    public int getSubtitleColor() {
        return subtitleColor;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPageSubtitle(String pageSubtitle) {
        this.pageSubtitle = pageSubtitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setSidePadding(int sidePadding) {
        this.sidePadding = sidePadding;
    }

    public void setSubtitleColor(int subtitleColor) {
        this.subtitleColor = subtitleColor;
    }

    /**
     * Passes the value straight to the inherited setType, so a call here replaces the 0 set by the
     * constructors.
     */
    @Override
    public void setType(int type) {
        super.setType(type);
    }

}
