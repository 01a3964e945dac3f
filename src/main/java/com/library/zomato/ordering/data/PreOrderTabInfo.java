/*
 * Carries the text, image and support-contact strings for a pre-order tab, all filled by Gson from
 * snake_case keys. Every field starts as null. Only callers that invoke the void PreOrderTabInfo
 * method get the fields reset to empty strings. The field title maps to the JSON key
 * "title_first", so renaming one without the other breaks parsing.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PreOrderTabInfo implements Serializable
{
    /**
     * Declared ahead of the other fields but parsed like them. It stays null until the image_url
     * key or setImageUrl fills it.
     */
    @Expose
    @SerializedName("image_url")
    public String imageUrl;

    // A plain method, not a constructor: fields only become empty strings when it is called.
    public void PreOrderTabInfo()
    {
        // Covers all eight String fields, so after this call no getter returns null until a setter
        // or parse writes null back.
        this.title = "";
        this.subtitleFirst = "";
        this.subtitleSecond = "";
        this.subtitleThird = "";
        this.imageUrl = "";
        this.zomatoSupportTitle = "";
        this.zomatoSupportSubtitle = "";
        this.zomatoSupportNumber = "";
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getSubtitleFirst()
    {
        return subtitleFirst;
    }

    public void setSubtitleFirst(String subtitleFirst)
    {
        this.subtitleFirst = subtitleFirst;
    }

    public String getSubtitleSecond()
    {
        return subtitleSecond;
    }

    public void setSubtitleSecond(String subtitleSecond)
    {
        this.subtitleSecond = subtitleSecond;
    }

    public String getSubtitleThird()
    {
        return subtitleThird;
    }

    public void setSubtitleThird(String subtitleThird)
    {
        this.subtitleThird = subtitleThird;
    }

    public String getImageUrl() { return imageUrl; }

    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }

    public String getZomatoSupportTitle()
    {
        return zomatoSupportTitle;
    }

    public void setZomatoSupportTitle(String zomatoSupportTitle)
    {
        this.zomatoSupportTitle = zomatoSupportTitle;
    }

    public String getZomatoSupportSubtitle()
    {
        return zomatoSupportSubtitle;
    }

    public void setZomatoSupportSubtitle(String zomatoSupportSubtitle)
    {
        this.zomatoSupportSubtitle = zomatoSupportSubtitle;
    }

    public String getZomatoSupportNumber()
    {
        return zomatoSupportNumber;
    }

    public void setZomatoSupportNumber(String zomatoSupportNumber) {
        this.zomatoSupportNumber = zomatoSupportNumber;
    }


    /**
     * The Java name differs from the JSON key: the value comes from "title_first", and
     * getTitle/setTitle read and write it.
     */
    @Expose
    @SerializedName("title_first")
    public String title;

    @Expose
    @SerializedName("subtitle_first")
    public String subtitleFirst;

    @Expose
    @SerializedName("subtitle_second")
    public String subtitleSecond;

    @Expose
    @SerializedName("subtitle_third")
    public String subtitleThird;

    /**
     * The support title, subtitle and number each come from their own key and are kept as strings.
     * The number is not parsed, so the server's formatting is kept as given.
     */
    @Expose
    @SerializedName("zomato_support_title")
    public String zomatoSupportTitle;

    @Expose
    @SerializedName("zomato_support_subtitle")
    public String zomatoSupportSubtitle;

    @Expose
    @SerializedName("zomato_support_number")
    public String zomatoSupportNumber;


}
