/*
 * A saved payment card, read from and written to JSON by Gson and Serializable so it can be passed
 * whole between components. Most fields carry @Expose and a server key. The fields without
 * @Expose, mostly with underscore keys, hold selection, full digits, CVV and retention values that
 * a Gson instance limited to exposed fields neither reads nor writes. Flags sent as integers are
 * stored as int and read back as booleans by comparing with 1. The popup getters fill gaps in the
 * nested dialog content with empty strings or string-resource button labels, and Container wraps
 * one card under the "card" key.
 */
package com.library.zomato.zcardkit.models;

import android.text.TextUtils;

import app.library.core.payments.R;
import card.model.DialogContent;
import app.resources3.ResourceUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZomatoCard implements Serializable {
    @Expose
    @SerializedName("storage_state")
    public String mStorageState;

    @Expose
    @SerializedName("added_on")
    public String mAddedOn;

    @Expose
    @SerializedName("last_updated")
    public String mLastUpdated;

    /**
     * Boxed, so it stays null when the key is absent. The primitive tokenization timestamp below
     * defaults to 0 instead.
     */
    @Expose
    @SerializedName("auth_validation")
    public Long mAuthValidation;

    /**
     * Not exposed, so an exposed-only Gson instance skips it. Plain Gson and Java serialization
     * still keep it.
     */
    @SerializedName("timestamp_tokenization")
    public long timeStampOfTokenization;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("subtitle")
    public String subtitle;

    @Expose
    @SerializedName("img_url")
    public String imageUrl;

    @Expose
    @SerializedName("description_color")
    public String mDescriptionColor;

    @Expose
    @SerializedName("subtitle_color")
    public String mSubtitleColor;

    @Expose
    @SerializedName("popup_data")
    public DialogContent popupData;

    /**
     * Defaults to 1 when the key is missing, because Gson builds the object with the implicit
     * no-argument constructor, which runs the initialisers, and leaves absent keys untouched.
     */
    @Expose
    @SerializedName("status")
    public int status = 1;

    @Expose
    @SerializedName("card_id")
    public int cardId = 0;

    @Expose
    @SerializedName("card_name")
    public String cardName = "";

    @Expose
    @SerializedName("card_status")
    public String cardStatus = "";

    @Expose
    @SerializedName("type")
    public String type = "";

    @Expose
    @SerializedName("last_four_digits")
    public String lastFourDigits = "";

    @Expose
    @SerializedName("first_six_digits")
    public String firstSixDigits = "";

    @Expose
    @SerializedName("card_type")
    public String cardType = "";

    @Expose
    @SerializedName("card_expiry_month")
    public int cardExpiryMonth = 0;

    @Expose
    @SerializedName("card_expiry_year")
    public int cardExpiryYear = 0;

    @Expose
    @SerializedName("first_name")
    public String firstName = "";

    @Expose
    @SerializedName("last_name")
    public String lastName = "";

    @Expose
    @SerializedName("phone")
    public String phone = "";

    /**
     * Stored as an int flag. isFavorite() is true only for exactly 1, so a value such as 2 reads
     * as false.
     */
    @Expose
    @SerializedName("is_favourite")
    public int isFavorite = 0;

    @Expose
    @SerializedName("card_token")
    public String cardToken = "";

    @SerializedName("_isSelected")
    public boolean isSelected = false;

    @Expose
    @SerializedName("valid_for_payment")
    public int validForPayment = 0;

    @Expose
    @SerializedName("recache")
    public int recache = 0;

    @Expose
    @SerializedName("vault")
    public String vault = "";

    /**
     * The full digits and the CVV are held only in these non-exposed fields. They still travel
     * with Java serialization of the object.
     */
    @SerializedName("_all_digits")
    public String allDigits = "";

    @SerializedName("_cvv")
    public String cvv = "";

    /**
     * Defaults to 1. Unlike the other flags, it is returned as the raw int by isRetainCard().
     */
    @SerializedName("_retainCard")
    public int retainCard = 1;

    @SerializedName("_isCardSavedOnlyLocally")
    public boolean isCardSavedOnlyLocally = false;

    public String getmStorageState() {
        return mStorageState;
    }

    public void setmStorageState(String mStorageState) {
        this.mStorageState = mStorageState;
    }

    public String getmAddedOn() {
        return mAddedOn;
    }

    public void setmAddedOn(String mAddedOn) {
        this.mAddedOn = mAddedOn;
    }

    public String getmLastUpdated() {
        return mLastUpdated;
    }

    public void setmLastUpdated(String mLastUpdated) {
        this.mLastUpdated = mLastUpdated;
    }

    public Long getmAuthValidation() {
        return mAuthValidation;
    }

    public void setmAuthValidation(Long mAuthValidation) {
        this.mAuthValidation = mAuthValidation;
    }

    public long getTimeStampOfTokenization() {
        return timeStampOfTokenization;
    }

    public void setTimeStampOfTokenization(long timeStampOfTokenization) {
        this.timeStampOfTokenization = timeStampOfTokenization;
    }

    public String getCardName() {
        // Falls back to the fixed placeholder when the name is null or empty, so this getter never
        // returns an empty name.
        return !TextUtils.isEmpty(cardName) ? cardName : "Test Card";
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public void setLastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }

    public String getFirstSixDigits() {
        return firstSixDigits;
    }

    public void setFirstSixDigits(String firstSixDigits) {
        this.firstSixDigits = firstSixDigits;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public int getCardExpiryMonth() {
        return cardExpiryMonth;
    }

    public void setCardExpiryMonth(int cardExpiryMonth) {
        this.cardExpiryMonth = cardExpiryMonth;
    }

    public int getCardExpiryYear() {
        return cardExpiryYear;
    }

    public void setCardExpiryYear(int cardExpiryYear) {
        this.cardExpiryYear = cardExpiryYear;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isFavorite() {
        // The same rule holds for recache and validForPayment: only 1 reads as true.
        return isFavorite == 1;
    }

    public void setIsFavorite(boolean favorite) {
        // The boolean setters write back only 1 or 0.
        isFavorite = favorite ? 1 : 0;
    }

    public String getCardToken() {
        return cardToken;
    }

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isRecache() {
        return recache == 1;
    }

    public void setRecache(boolean recache) {
        if (recache) {
            this.recache = 1;
        } else {
            this.recache = 0;
        }

    }

    public boolean isValidForPayment() {
        return validForPayment == 1;
    }

    public void setValidForPayment(boolean validForPayment) {
        this.validForPayment = validForPayment ? 1 : 0;
    }

    public String getVault() {
        return vault;
    }

    public void setVault(String vault) {
        this.vault = vault;
    }

    public String getAllDigits() {
        return allDigits;
    }

    public void setAllDigits(String allDigits) {
        this.allDigits = allDigits;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public int isRetainCard() {
        return retainCard;
    }

    public void setRetainCard(int retainCard) {
        this.retainCard = retainCard;
    }

    public String getCardNumber() {
        // Returns the subtitle field, so this method and getSubtitle always give the same value.
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public DialogContent getPopupData() {
        return popupData;
    }

    public int getStatus() {
        return status;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDescriptionColor() {
        return mDescriptionColor;
    }

    public void setmDescriptionColor(String descriptionColor) {
        this.mDescriptionColor = descriptionColor;
    }

    public String getSubtitleColor() {
        return mSubtitleColor;
    }

    public void setmSubtitleColor(String subtitleColor) {
        this.mSubtitleColor = subtitleColor;
    }

    public String getPopUpTitle() {
        // Missing popup data and an empty title both give an empty string, so the result is never
        // null.
        return popupData != null && !TextUtils.isEmpty(popupData.title) ? popupData.title : "";
    }

    public String getDialogText() {
        return popupData != null && !TextUtils.isEmpty(popupData.message) ? popupData.message : "";
    }

    public String getPositivePopupText() {
        // Unlike title and message, the button labels fall back to the OK and Cancel string
        // resources, so a dialog always gets labelled buttons.
        return (popupData != null && !TextUtils.isEmpty(popupData.continueTitle)) ? popupData.continueTitle : ResourceUtils.getString(R.string.ok);
    }

    public String getNegativePopupText() {
        return (popupData != null && !TextUtils.isEmpty(popupData.closeTitle)) ? popupData.closeTitle : ResourceUtils.getString(R.string.cancel);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isCardSavedOnlyLocally() {
        return isCardSavedOnlyLocally;
    }

    public void setIsCardSavedOnlyLocally(boolean cardSavedOnlyLocally) {
        isCardSavedOnlyLocally = cardSavedOnlyLocally;
    }

    /**
     * Envelope for a payload that holds one card under the "card" key.
     */
    public static class Container implements Serializable {
        @Expose
        @SerializedName("card")
        public ZomatoCard card;

        public ZomatoCard getCard() {
            return card;
        }

        public void setCard(ZomatoCard card) {
            this.card = card;
        }
    }

}
