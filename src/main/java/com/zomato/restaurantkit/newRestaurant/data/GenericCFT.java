/*
 * Groups a list of ZCFTObject entries with tooltip text, extra text lines and an icon, read from
 * JSON by Gson or built with the constructor.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GenericCFT implements Serializable{


    @Expose
    @SerializedName("tooltip_text")
    public String tooltipText;


    @Expose
    @SerializedName("extra_text")
    public List<String> extraTextList;

    @Expose
    @SerializedName("cft_objects")
    public List<ZCFTObject> cftObjects;

    @Expose
    @SerializedName("icon")
    public String icon;

    /**
     * Stores the given objects, tooltip and extra text as passed, without copying the lists. Icon
     * is left null here and gets a value only from JSON or by direct assignment.
     */
    public GenericCFT(List<ZCFTObject> cftObjects,
                      String tooltipText,
                      List<String> extraTextList) {

        this.cftObjects = cftObjects;
        this.tooltipText = tooltipText;
        this.extraTextList = extraTextList;
    }

    public List<ZCFTObject> getCftObjects() {
        return cftObjects;
    }

    public String getIcon() {
        return icon;
    }
}
