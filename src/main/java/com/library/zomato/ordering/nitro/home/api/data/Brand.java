/*
 * Holds one brand entry as a plain data object. Gson fills the annotated fields from the JSON keys
 * named in @SerializedName, and the getters and setters read and replace them. Because the class
 * is Serializable, instances can also go through Java object serialization, as long as their field
 * values can.
 */
package com.library.zomato.ordering.nitro.home.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.zdatakit.restaurantModals.KeyValue;

import java.io.Serializable;
import java.util.ArrayList;

public class Brand implements Serializable {

    /**
     * List of key-value pairs read from the "ads_meta_data" key. It stays null when that key is
     * absent, since no default is assigned.
     */
    @SerializedName("ads_meta_data")
    @Expose
    public ArrayList<KeyValue> adsMetaDeta;

    @SerializedName("brand_color")
    @Expose
    public String brandColor;
    public String deeplink;
    @SerializedName("brand_name")
    @Expose
    public String brandName;
    @SerializedName("deeplink_url")
    @Expose
    public String deeplinkUrl;
    @SerializedName("image_url")
    @Expose
    public String imageUrl;
    /**
     * Boxed Integer, so a missing count reads as null rather than 0, and unboxing it without a
     * check would throw.
     */
    @SerializedName("num_found")
    @Expose
    public Integer numFound;

    @SerializedName("obp_url")
    @Expose
    public String obpUrl;
    @SerializedName("text_color")
    @Expose
    public String textColor;
    @SerializedName("outlet_text")
    @Expose
    public String outletText;
    public int chainId;
    public String resIds;
    public String subText;

    public ArrayList<KeyValue> getAdsMetaDeta() {
        return adsMetaDeta;
    }

    public String getBrandColor() {
        return brandColor;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getNumFound() {
        return numFound;
    }

    public String getObpUrl() {
        return obpUrl;
    }

    public String getOutletText() {
        return outletText;
    }

    public String getSubText() {
        return subText;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setAdsMetaDeta(ArrayList<KeyValue> adsMetaDeta) {
        this.adsMetaDeta = adsMetaDeta;
    }

    public void setBrandColor(String brandColor) {
        this.brandColor = brandColor;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNumFound(Integer numFound) {
        this.numFound = numFound;
    }

    public void setObpUrl(String obpUrl) {
        this.obpUrl = obpUrl;
    }

    public void setOutletText(String outletText) {
        this.outletText = outletText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
