/*
 * Holds one payment card as read from JSON by Gson field names, and passes it around as a
 * Serializable payment instrument. Several server flags arrive as integers and are exposed as
 * booleans, where 1 means true and any other value false; the matching setters write back 1 or 0.
 * Fields whose JSON names start with an underscore, and the tokenization timestamp, have no
 * @Expose and hold local state such as selection, entered digits and retention. The popup getters
 * mirror those of the bank model, and the method type is always CARD.
 */
package com.zomato.library.payments.cards;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.library.payments.paymentmethods.model.data.PaymentMethodType;
import com.zomato.library.payments.paymentmethods.model.data.PopupData;

import app.resources3.ResourceUtils;
import app.core.payments.library.PaymentStrings;
import app.core.payments.library.data.model.base.PaymentInstrument;

import java.io.Serializable;

public class ZCard implements Serializable, PaymentInstrument {

    /**
     * Local flag with no JSON annotation. It is separate from the server recache field and is
     * changed only through its setter or directly.
     */
    public boolean recacheCompleted = false;

    /**
     * Starts at 1. The class has a no-argument constructor, so Gson runs the field initializers,
     * and this value and the other defaults here remain when a key is absent.
     */
    @Expose
    @SerializedName("status")
    public int status = 1;
    @Expose
    @SerializedName("storage_state")
    public String mStorageState;
    @Expose
    @SerializedName("added_on")
    public String mAddedOn;
    /**
     * A boxed Long, so it stays null when the key is absent instead of reading as 0.
     */
    @Expose
    @SerializedName("auth_validation")
    public Long mAuthValidation;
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
    @SerializedName("last_four_digits") //last 4 digits of the card number
    public String lastFourDigits = "";
    @Expose
    @SerializedName("first_six_digits") //first 6 digits of the card number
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
     * Kept as an int to match the JSON; isFavorite treats only 1 as true.
     */
    @Expose
    @SerializedName("is_favourite")
    public int isFavorite = 0;
    @Expose
    @SerializedName("card_token")
    public String cardToken = "";
    @Expose
    @SerializedName("last_updated")
    public String mLastUpdated;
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
     * A primitive long, so it is 0 until set.
     */
    @SerializedName("timestamp_tokenization")
    public long timeStampOfTokenization;
    /**
     * These local entry fields start as empty strings, not null, so reading them before they are
     * set gives an empty value.
     */
    @SerializedName("_all_digits")
    public String allDigits = "";
    @SerializedName("_cvv")
    public String cvv = "";
    /**
     * Starts at 1 and is returned by isRetainCard as the raw int, not as a boolean.
     */
    @SerializedName("_retainCard")
    public int retainCard = 1;
    /**
     * Local flag that stays false until setIsCardSavedOnlyLocally is called.
     */
    @SerializedName("_isCardSavedOnlyLocally")
    public boolean isCardSavedOnlyLocally = false;

    /**
     * Wraps a card under a "card" key. Unlike the bank container, the card starts null and getCard
     * returns it as stored, without changing its type.
     */
    public static class Container implements Serializable {
        @Expose
        @SerializedName("card")
        public ZCard card;

        public ZCard getCard() {
            return card;
        }

        public void setCard(ZCard card) {
            this.card = card;
        }
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public String getCardName() {
        if (!TextUtils.isEmpty(cardName)) {
            return cardName;
        } else {
            return "Test Card";
        }
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public void setLastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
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

    /**
     * Only 1 counts as favorite; 0, 2 or -1 all read as false.
     */
    public boolean isFavorite() {
        return isFavorite == 1;
    }

    /**
     * Writes 1 or 0 so the field keeps the integer form used in the JSON.
     */
    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite ? 1 : 0;
    }

    public String getCardToken() {
        return cardToken;
    }

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getmLastUpdated() {
        return mLastUpdated;
    }

    public void setmLastUpdated(String mLastUpdated) {
        this.mLastUpdated = mLastUpdated;
    }

    /**
     * Follows the same rule as isFavorite: only a stored 1 is valid.
     */
    public boolean isValidForPayment() {
        return validForPayment == 1;
    }

    public void setValidForPayment(boolean validForPayment) {
        this.validForPayment = validForPayment ? 1 : 0;
    }

    /**
     * Reads the server recache flag (1 means true); the local recacheCompleted flag is tracked
     * separately.
     */
    public boolean isRecache() {
        return recache == 1;
    }

    public void setRecache(boolean recache) {
        this.recache = recache ? 1 : 0;
    }

    public String getVault() {
        return vault;
    }

    public void setVault(String vault) {
        this.vault = vault;
    }

    public long getTimeStampOfTokenization() {
        return timeStampOfTokenization;
    }

    public void setTimeStampOfTokenization(long timeStampOfTokenization) {
        this.timeStampOfTokenization = timeStampOfTokenization;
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

    public boolean isRecacheCompleted() {
        return recacheCompleted;
    }

    public void setRecacheCompleted(boolean recacheCompleted) {
        this.recacheCompleted = recacheCompleted;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Despite the is prefix, returns the stored int as is; its starting value is 1.
     */
    public int isRetainCard() {
        return retainCard;
    }

    public void setRetainCard(int retainCard) {
        this.retainCard = retainCard;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public Long getmAuthValidation() {
        return mAuthValidation;
    }

    public void setmAuthValidation(Long mAuthValidation) {
        this.mAuthValidation = mAuthValidation;
    }

    public String getmStorageState() {
        return mStorageState;
    }

    public String getCardNumber() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String cardImageUrl) {
        this.imageUrl = cardImageUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescriptionColor() {
        return mDescriptionColor;
    }

    public String getSubtitleColor() {
        return mSubtitleColor;
    }

    public boolean isCardSavedOnlyLocally() {
        return isCardSavedOnlyLocally;
    }

    public void setIsCardSavedOnlyLocally(boolean isCardSavedOnlyLocally) {
        this.isCardSavedOnlyLocally = isCardSavedOnlyLocally;
    }

    public PopupData getPopupData() {
        return popupData;
    }

    public void setPopupData(PopupData popupData) {
        this.popupData = popupData;
    }

    /**
     * Ignores all stored fields and always reports CARD; there is no setter to change it.
     */
    public PaymentMethodType getMethodType() {
        return PaymentMethodType.CARD;
    }

    /**
     * Adds a trailing newline to a non-empty message, so "Retry" becomes "Retry\n". Without popup
     * data or with an empty message it returns an empty string.
     */
    public String getDialogText() {
        return popupData != null && !TextUtils.isEmpty(popupData.getMessage()) ? popupData.getMessage() + "\n" : "";
    }

    /**
     * Returns an empty string rather than null when there is no popup or its title is empty.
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

}
