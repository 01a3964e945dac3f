/*
 * Holds one bank as read from payment JSON by Gson field names, and passes it between screens as a
 * Serializable payment instrument. Besides the server fields it carries a local selection flag and
 * a payment method type given at construction. The popup getters turn optional popup data into
 * dialog strings, falling back to an empty string or the shared ok and cancel strings when a part
 * is missing or empty. Container wraps a bank under a "bank" key and sets its method type back to
 * BANK each time it is read.
 */
package com.zomato.library.payments.banks;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.library.payments.paymentmethods.model.data.PaymentMethodType;
import com.zomato.library.payments.paymentmethods.model.data.PopupData;

import app.resources3.ResourceUtils;
import app.core.payments.library.PaymentStrings;
import app.core.payments.library.data.model.base.PaymentInstrument;

import java.io.Serializable;

public class ZBank implements Serializable, PaymentInstrument {

    /**
     * A bank nested under a "bank" key inside this same object; BankData shows this inner bank
     * instead of the outer one when it is set.
     */
    @Expose
    @SerializedName("bank")
    public ZBank mBank;

    @Expose
    @SerializedName("bank_id")
    public int id = 0;
    @Expose
    @SerializedName("bank_name")
    public String name = "";
    @Expose
    @SerializedName("bank_code")
    public String code = "";
    /**
     * BankSelectionActivity treats only 1 as active; any other value makes it show the not-active
     * dialog instead of returning the bank.
     */
    @Expose
    @SerializedName("status")
    public int status = 0;
    @Expose
    @SerializedName("img_url")
    public String imageUrl;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("subtitle")
    public String subtitle;
    @Expose
    @SerializedName("description_color")
    public String mDescriptionColor;
    @Expose
    @SerializedName("subtitle_color")
    public String mSubtitleColor;
    @Expose
    @SerializedName("popup_data")
    public PopupData popupData;
    @Expose
    @SerializedName("featured")
    public int featured = 0;

    @Expose
    @SerializedName("offer_text")
    public String mOfferText;
    @Expose
    @SerializedName("offer_text_color")
    public String mOfferTextColor;
    @Expose
    @SerializedName("last_updated")
    public String mLastUpdated;

    /**
     * Carries no Gson annotation, unlike the server fields; it is set by the constructor and by
     * Container.getBank.
     */
    public PaymentMethodType methodType = PaymentMethodType.BANK;

    /**
     * Local UI state with no JSON annotation, changed through setIsSelected.
     */
    public boolean isSelected;

    /**
     * Wraps a bank under a "bank" key. The field starts as a new BANK-type bank, so getBank has an
     * object to return before any is set.
     */
    public static class Container implements Serializable {
        @Expose
        @SerializedName("bank")
        public ZBank bank = new ZBank(PaymentMethodType.BANK);

        public ZBank getBank() {
            // Runs on every read, so a bank kept here reports BANK even if it was built or stored
            // with another type.
            bank.setMethodType(PaymentMethodType.BANK);
            return bank;
        }

        public void setBank(ZBank bank) {
            this.bank = bank;
        }
    }

    /**
     * The only constructor, so every bank is created with an explicit method type; the argument
     * replaces the field's initial BANK value.
     */
    public ZBank(PaymentMethodType methodType) {
        this.methodType = methodType;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setFeatured(int bankFeatured) {
        this.featured = bankFeatured;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getFeatured() {
        return featured;
    }

    public String getDescriptionColor() {
        return mDescriptionColor;
    }

    public String getSubtitleColor() {
        return mSubtitleColor;
    }

    public PopupData getPopupData() {
        return popupData;
    }

    public void setPopupData(PopupData popupData) {
        this.popupData = popupData;
    }

    public PaymentMethodType getMethodType() {
        return methodType;
    }

    public void setMethodType(PaymentMethodType methodType) {
        this.methodType = methodType;
    }

    /**
     * Adds a trailing newline to a non-empty popup message, so "Bank down" becomes "Bank down\n".
     * Without popup data or with an empty message it returns an empty string.
     */
    public String getDialogText() {
        return popupData != null && !TextUtils.isEmpty(popupData.getMessage()) ? popupData.getMessage() + "\n" : "";
    }

    /**
     * Returns an empty string rather than null when the popup or its title is missing or empty.
     */
    public String getPopUpTitle() {
        return popupData != null && !TextUtils.isEmpty(popupData.getTitle()) ? popupData.getTitle() : "";
    }

    /**
     * Uses the shared ok string when there is no popup or its continue title is empty.
     */
    public String getPositivePopupText() {
        return popupData != null && !TextUtils.isEmpty(popupData.getContinueTitle()) ? popupData.getContinueTitle() : ResourceUtils
                    .getString(PaymentStrings.ok);
    }

    /**
     * Returns the close title when it is present, otherwise the cancel string.
     */
    public String getNegativePopupText() {
        // A null popup also takes the cancel fallback, so the result is never null.
        return popupData != null && !TextUtils.isEmpty(popupData.getCloseTitle()) ? popupData.getCloseTitle() : ResourceUtils
                    .getString(PaymentStrings.cancel);
    }

    public ZBank getmBank() {
        return mBank;
    }

    public void setmBank(ZBank mBank) {
        this.mBank = mBank;
    }

    public String getmOfferText() {
        return mOfferText;
    }

    public void setmOfferText(String mOfferText) {
        this.mOfferText = mOfferText;
    }

    public String getmOfferTextColor() {
        return mOfferTextColor;
    }

    public void setmOfferTextColor(String mOfferTextColor) {
        this.mOfferTextColor = mOfferTextColor;
    }

    public String getmLastUpdated() {
        return mLastUpdated;
    }

    public void setmLastUpdated(String mLastUpdated) {
        this.mLastUpdated = mLastUpdated;
    }

}
