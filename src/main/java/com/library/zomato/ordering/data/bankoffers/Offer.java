/*
 * Holds one offer card as Gson reads it from a JSON object: display text, an image, colours for
 * the card and its button, a list of terms and tracking data. Each field's JSON key comes from its
 * @SerializedName annotation, not from the Java name. When Gson is configured to honour @Expose,
 * every field here is included both when reading and when writing. The getters and setters only
 * read or replace the fields, with no checks, defaults or copying.
 */
package com.library.zomato.ordering.data.bankoffers;

import com.library.zomato.ordering.nitro.home.searchV2.tracking.SearchTrackingData;
import com.zomato.zdatakit.restaurantModals.TextAndColorObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so an offer can be passed where Java serialization is required, but that
 * succeeds only if the referenced field types are serializable too.
 */
public class Offer implements Serializable {

    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("sub_title")
    @Expose
    public String subTitle;
    /**
     * A primitive int, so an offer whose JSON has no offer_id reads back as 0 rather than null,
     * and that 0 cannot be told apart from a real id of 0.
     */
    @SerializedName("offer_id")
    @Expose
    public int offerId;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("card_bg_color")
    @Expose
    public String cardBgColor;
    @SerializedName("button_title")
    @Expose
    public TextAndColorObject buttonTitle;
    @SerializedName("button_sub_title")
    @Expose
    public TextAndColorObject buttonSubTitle;
    @SerializedName("button_bg_color")
    @Expose
    public String buttonBgColor;
    @SerializedName("button_border_color")
    @Expose
    public String buttonBorderColor;
    @SerializedName("know_more_text")
    @Expose
    public String knowMoreText;
    /**
     * The Java name differs from its JSON key, tracking; the annotation, not the field name,
     * decides which key is read.
     */
    @SerializedName("tracking")
    @Expose
    public SearchTrackingData searchTrackingData;
    /**
     * Stays null, not empty, when the JSON has no terms key, so code that calls getTerms must
     * check for null before iterating.
     */
    @SerializedName("terms")
    @Expose
    public List<String> terms = null;

    public String getButtonBgColor() {
        return buttonBgColor;
    }

    public String getButtonBorderColor() {
        return buttonBorderColor;
    }

    public TextAndColorObject getButtonSubTitle() {
        return buttonSubTitle;
    }

    public TextAndColorObject getButtonTitle() {
        return buttonTitle;
    }

    public String getCardBgColor() {
        return cardBgColor;
    }

    public String getImage() {
        return image;
    }

    public String getKnowMoreText() {
        return knowMoreText;
    }

    public int getOfferId() {
        return offerId;
    }

    public SearchTrackingData getSearchTrackingData() {
        return searchTrackingData;
    }

    public String getSubTitle() {
        return subTitle;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it also changes this offer.
     */
    public List<String> getTerms() {
        return terms;
    }

    public String getTitle() {
        return title;
    }

    public void setButtonBgColor(String buttonBgColor) {
        this.buttonBgColor = buttonBgColor;
    }

    public void setButtonBorderColor(String buttonBorderColor) {
        this.buttonBorderColor = buttonBorderColor;
    }

    public void setButtonSubTitle(TextAndColorObject buttonSubTitle) {
        this.buttonSubTitle = buttonSubTitle;
    }

    public void setButtonTitle(TextAndColorObject buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public void setCardBgColor(String cardBgColor) {
        this.cardBgColor = cardBgColor;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setKnowMoreText(String knowMoreText) {
        this.knowMoreText = knowMoreText;
    }

    public void setSearchTrackingData(SearchTrackingData searchTrackingData) {
        this.searchTrackingData = searchTrackingData;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTerms(List<String> terms) {
        this.terms = terms;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
