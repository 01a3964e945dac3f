/*
 * Holds a header row's title, subtitle and action text, a visibility flag and a default colour
 * read from the green colour resource.
 */
package com.zomato.ui.android.nitro.header.mvvm.data;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.resources2.ColorRes;
import app.resources3.ResourceUtils;

public class HeaderRvData extends CustomRecyclerViewData {
    public String title;
    public int defaultColor = ResourceUtils.getColorById(ColorRes.z_color_green);
    public String subtitle;
    public String actionText;
    public boolean visible;

    /**
     * Each shorter constructor passes "" for the strings it lacks, so no text field starts null;
     * visible is never set here and stays false until a caller assigns it.
     */
    public HeaderRvData(){
        this("","","");
    }

    public HeaderRvData(String title){
        this(title,"","");
    }

    public HeaderRvData(String title, String subtitle){
        this(title,subtitle,"");
    }

    public HeaderRvData(String title, String subtitle, String actionText){
        this.title = title;
        this.subtitle = subtitle;
        this.actionText = actionText;
    }
}
