/*
 * Gson model of one promo voucher: display text, images, terms, a top tag, applicability and the
 * code that is returned when the voucher is applied. It is Serializable, so it can travel in a
 * Bundle or Intent.
 */
package com.library.zomato.ordering.newpromos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.lib.data.image.ImageData;
import com.zomato.ui.lib.data.TagData;
import com.zomato.ui.lib.data.text.TextData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Voucher implements Serializable {

    /**
     * Holds the applicability flag and the error message from the server; the getter returns null
     * when the JSON omits it.
     */
    @Expose
    @SerializedName("applicability")
    public ApplicabilityInfo applicability;

    @Expose
    @SerializedName("apply_text")
    public String applyText;

    @Expose
    @SerializedName("image")
    public String image;

    @Expose
    @SerializedName("know_more_text")
    public String knowMoreText;

    /**
     * A primitive, so it is 0 when absent. PromoActionHandler sends it as a decimal string with
     * the apply tracking event.
     */
    @Expose
    @SerializedName("offer_id")
    public int offerId;

    @Expose
    @SerializedName("sub_title")
    public String subTitle;

    @Expose
    @SerializedName("sub_title2")
    public TextData subTitle2;

    @Expose
    @SerializedName("sub_title3")
    public TextData subTitle3;

    /**
     * Stays null when the JSON omits the key, so readers must check for null.
     */
    @Expose
    @SerializedName("terms")
    public List<String> terms = null;

    /**
     * Gson builds through the implicit no-arg constructor, so this empty list survives when the
     * key is absent; it is replaced when the key is present.
     */
    @Expose
    @SerializedName("images")
    public List<ImageData> photos = new ArrayList<>();

    @Expose
    @SerializedName("top_tag")
    public TagData tag;

    @Expose
    @SerializedName("title")
    public String title;

    /**
     * This is the value PromoActionHandler returns as the screen's result under the key
     * "promocode".
     */
    @Expose
    @SerializedName("voucher_code")
    public String voucherCode;

    public ApplicabilityInfo getApplicability() {
        return applicability;
    }

    public String getApplyText() {
        return applyText;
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

    public List<ImageData> getPhotos() {
        return photos;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public TextData getSubTitle2() {
        return subTitle2;
    }

    public TextData getSubTitle3() {
        return subTitle3;
    }

    public TagData getTag() {
        return tag;
    }

    public List<String> getTerms() {
        return terms;
    }

    public String getTitle() {
        return title;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setApplicability(ApplicabilityInfo applicability) {
        this.applicability = applicability;
    }

    public void setApplyText(String applyText) {
        this.applyText = applyText;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setKnowMoreText(String knowMoreText) {
        this.knowMoreText = knowMoreText;
    }

    public void setOfferId(int offerId) {
        this.offerId = offerId;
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

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    /**
     * Not static, so each instance holds a reference to its Voucher; both are Serializable, so a
     * Voucher with a non-null applicability can be serialized.
     */
    public class ApplicabilityInfo implements Serializable {

        /**
         * Maps error_message from the server; it is null when absent.
         */
        @Expose
        @SerializedName("error_message")
        public String errorMessage;

        /**
         * Maps is_applicable_promo and is false when absent.
         */
        @Expose
        @SerializedName("is_applicable_promo")
        public boolean isApplicable;

    }

}
