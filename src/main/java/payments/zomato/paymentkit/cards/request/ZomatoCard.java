package payments.zomato.paymentkit.cards.request;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import paykit.sdk.core.cards.popup.PopupData;

import java.io.Serializable;

public class ZomatoCard implements Serializable {
    @Expose
    @SerializedName("img_url")
    public String imageUrl;
    @Expose
    @SerializedName("auth_validation")
    public Long mAuthValidation;
    @Expose
    @SerializedName("description_color")
    public String mDescriptionColor;
    @Expose
    @SerializedName("subtitle_color")
    public String mSubtitleColor;
    @Expose
    @SerializedName("added_on")
    public String mAddedOn;
    @Expose
    @SerializedName("last_updated")
    public String mLastUpdated;
    @Expose
    @SerializedName("storage_state")
    public String mStorageState;
    @Expose
    @SerializedName("cvv_length")
    public int cvvLength;

    public long getTimeStampOfTokenization() {
        return timeStampOfTokenization;
    }

    @SerializedName("timestamp_tokenization")
    public long timeStampOfTokenization;
    @Expose
    @SerializedName("subtitle")
    public String subtitle;
    @Expose
    @SerializedName("description")
    public String description;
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
     * This holds the full card number and the CVV below it as plain strings. Since the class is
     * Serializable, they go out with it on Java serialization.
     */
    @SerializedName("_all_digits")
    public String allDigits = "";
    @SerializedName("_cvv")
    public String cvv = "";
    /**
     * This is a raw int, not a 0/1 boolean. The default is 1, and isRetainCard() returns the value
     * unchanged.
     */
    @SerializedName("_retainCard")
    public int retainCard = 1;
    @SerializedName("_isCardSavedOnlyLocally")
    public boolean isCardSavedOnlyLocally = false;
    @Expose
    @SerializedName("popup_data")
    public PopupData popupData;

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public boolean isValidForPayment() {
        return this.validForPayment == 1;
    }

    public void setValidForPayment(boolean isValidForPayment) {
        this.validForPayment = isValidForPayment ? 1 : 0;
    }

    public boolean isRecache() {
        return this.recache == 1;
    }

    public void setRecache(boolean isRecache) {
        if (isRecache) {
            this.recache = 1;
        } else {
            this.recache = 0;
        }
    }


    public String getVault() {
        return this.vault;
    }

    public void setVault(String vault) {
        this.vault = vault;
    }

    public String getCvv() {
        return this.cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getCardToken() {
        return this.cardToken;
    }

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLastFourDigits() {
        return this.lastFourDigits;
    }

    public void setLastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }

    public String getFirstSixDigits() {
        return this.firstSixDigits;
    }

    public void setFirstSixDigits(String firstSixDigits) {
        this.firstSixDigits = firstSixDigits;
    }

    public String getCardType() {
        return this.cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public int getCardExpiryMonth() {
        return this.cardExpiryMonth;
    }

    public void setCardExpiryMonth(int cardExpiryMonth) {
        this.cardExpiryMonth = cardExpiryMonth;
    }

    public int getCardExpiryYear() {
        return this.cardExpiryYear;
    }

    public void setCardExpiryYear(int cardExpiryYear) {
        this.cardExpiryYear = cardExpiryYear;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Despite the "is" name, this returns the stored int and does not compare it with 1.
     */
    public int isRetainCard() {
        return this.retainCard;
    }

    public void setRetainCard(int retainCard) {
        this.retainCard = retainCard;
    }

    public boolean isCardSavedOnlyLocally() {
        return this.isCardSavedOnlyLocally;
    }

    public void setIsCardSavedOnlyLocally(boolean isCardSavedOnlyLocally) {
        this.isCardSavedOnlyLocally = isCardSavedOnlyLocally;
    }

    public boolean isFavorite() {
        return this.isFavorite == 1;
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite ? 1 : 0;
    }

    public int getCardId() {
        return this.cardId;
    }

    public void setCardId(int id) {
        this.cardId = id;
    }

    public String getAllDigits() {
        return this.allDigits;
    }

    public void setAllDigits(String allDigits) {
        this.allDigits = allDigits;
    }

    public String getCardName() {
        // Returns "Test Card" when the name is null or empty, so callers never see an empty name
        // from here. The field itself may still be empty.
        return TextUtils.isEmpty(this.cardName) ? "Test Card" : this.cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardStatus() {
        return this.cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getCardNumber() {
        // The card number comes from the subtitle, not from allDigits, so it is whatever display
        // text the server sent.
        return getSubtitle();
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public PopupData getPopupData() {
        return this.popupData;
    }

    public Long getmAuthValidation() {
        return this.mAuthValidation;
    }

    public void setmAuthValidation(Long mAuthValidation) {
        this.mAuthValidation = mAuthValidation;
    }

    public String getDescriptionColor() {
        return this.mDescriptionColor;
    }

    public void setmDescriptionColor(String mDescriptionColor) {
        this.mDescriptionColor = mDescriptionColor;
    }

    public String getSubtitleColor() {
        return this.mSubtitleColor;
    }

    public void setmSubtitleColor(String mSubtitleColor) {
        this.mSubtitleColor = mSubtitleColor;
    }

    public String getmAddedOn() {
        return this.mAddedOn;
    }

    public void setmAddedOn(String mAddedOn) {
        this.mAddedOn = mAddedOn;
    }

    public String getmLastUpdated() {
        return this.mLastUpdated;
    }

    public void setmLastUpdated(String mLastUpdated) {
        this.mLastUpdated = mLastUpdated;
    }

    public String getmStorageState() {
        return mStorageState;
    }

    public void setmStorageState(String mStorageState) {
        this.mStorageState = mStorageState;
    }

    public void setTimeStampOfTokenization(long timeStampOfTokenization) {
        this.timeStampOfTokenization = timeStampOfTokenization;
    }

    public String getDialogText() {
        PopupData popupData = this.popupData;
        // Returns "" when there is no popup or its text is empty, so the result is never null.
        return (popupData == null || TextUtils.isEmpty(popupData.text)) ? "" : this.popupData.text;
    }

    public String getPopUpTitle() {
        PopupData popupData = this.popupData;
        // Uses the same null and empty fallback as getDialogText, applied to the title.
        return (popupData == null || TextUtils.isEmpty(popupData.title)) ? "" : this.popupData.title;
    }

    /**
     * Wrapper for JSON whose card sits under a "card" key.
     */
    public static class Container implements Serializable {
        @Expose
        @SerializedName("card")
        public ZomatoCard card;

        public ZomatoCard getCard() {
            return this.card;
        }

        public void setCard(ZomatoCard card) {
            this.card = card;
        }
    }
}
