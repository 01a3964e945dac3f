/*
 * Describes a promotional banner read from JSON: its text, image URL and background and text
 * colors, each kept as the string received. The nested Container matches a response whose promo
 * sits under an event_promo key, so that wrapper is what gets parsed and the promo is read through
 * getEventPromo.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZSpecialEventPromo implements Serializable
{
    @Expose
    @SerializedName("text")
    public String eventPromoText = "";

    /**
     * Unlike the promo text, this field and both color fields have no default, so each is null
     * whenever its key is absent from the payload.
     */
    @Expose
    @SerializedName("img_url")
    public String eventPromoImage;

    @Expose
    @SerializedName("bg_color")
    public String backgroundColor;

    @Expose
    @SerializedName("text_color")
    public String textColor;

    public String getBackgroundColor()
    {
        return backgroundColor;
    }

    public String getEventPromoImage()
    {
        return eventPromoImage;
    }

    public String getEventPromoText()
    {
        return eventPromoText;
    }

    public String getTextColor()
    {
        return textColor;
    }

    public void setBackgroundColor(String backgroundColor)
    {
        this.backgroundColor = backgroundColor;
    }

    public void setEventPromoImage(String eventPromoImage)
    {
        this.eventPromoImage = eventPromoImage;
    }

    public void setEventPromoText(String eventPromoText)
    {
        this.eventPromoText = eventPromoText;
    }

    public void setTextColor(String textColor)
    {
        this.textColor = textColor;
    }

    /**
     * Its eventPromo is null when the response has no event_promo key.
     */
    public static class Container implements Serializable
    {
        @Expose
        @SerializedName("event_promo")
        public ZSpecialEventPromo eventPromo;

        public ZSpecialEventPromo getEventPromo()
        {
            return eventPromo;
        }
    }
}
