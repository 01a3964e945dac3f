/*
 * Card record used by the payment kit, filled by Gson from server JSON and Serializable so it can
 * be passed whole between components. Fields marked @Expose mirror server keys. The unmarked ones
 * (allDigits, cvv, isCardSavedOnlyLocally, retainCard, timeStampOfTokenization, isSelected) hold
 * client-side state, and a Gson built with excludeFieldsWithoutExposeAnnotation skips them both
 * when reading and when writing. Container wraps a response whose "card" key holds one card.
 */
package payments.zomato.paymentkit.cards;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZCard implements Serializable {

    @Expose
    @SerializedName("last_four_digits")
    public String lastFourDigits;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("card_id")
    public int cardId;

    @Expose
    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("_all_digits")
    public String allDigits;

    @Expose
    @SerializedName("cvv_length")
    public int cvvLength;

    @Expose
    @SerializedName("card_type")
    public String cardType;

    @Expose
    @SerializedName("last_name")
    public String lastName;

    @Expose
    @SerializedName("card_name")
    public String cardName;

    @Expose
    @SerializedName("first_six_digits")
    public String firstSixDigits;

    @Expose
    @SerializedName("first_name")
    public String firstName;

    /**
     * Gson builds this class through its no-argument constructor, so this initializer runs first,
     * and JSON without a "status" key leaves the field at 1 rather than 0.
     */
    @Expose
    @SerializedName("status")
    public int  status = 1;

    @Expose
    @SerializedName("phone")
    public String phone;

    @Expose
    @SerializedName("recache")
    public int recache;

    @Expose
    @SerializedName("card_expiry_month")
    public int cardExpiryMonth;

    @Expose
    @SerializedName("card_expiry_year")
    public int cardExpiryYear;

    @Expose
    @SerializedName("card_token")
    public String cardToken;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("vault")
    public String vault;

    @Expose
    @SerializedName("card_status")
    public String cardStatus;

    @Expose
    @SerializedName("valid_for_payment")
    public int validForPayment;

    @Expose
    @SerializedName("is_favourite")
    public int isFavorite;


    @Expose
    @SerializedName("last_updated")
    public String mLastUpdated;

    @Expose
    @SerializedName("added_on")
    public String mAddedOn;

    /**
     * This is a boxed Long, so a missing key leaves it null instead of 0; unboxing it needs a null
     * check to avoid NullPointerException.
     */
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
    @SerializedName("img_url")
    public String imageUrl;

    @Expose
    @SerializedName("storage_state")
    public String mStorageState;

    //this is the cvv given by user.
    @SerializedName("_cvv")
    public String cvv;

    // set to true if card should be saved locally only
    @SerializedName("_isCardSavedOnlyLocally")
    public boolean isCardSavedOnlyLocally;

    /**
     * Client-only int flag, left out of Expose-filtered JSON like the other unmarked fields.
     */
    @SerializedName("_retainCard")
    public int retainCard;

    // Time stamp of tokenization, as a long
    @SerializedName("timestamp_tokenization")
    public long timeStampOfTokenization;

    // tells whether this card is selected by the user or not
    @SerializedName("_isSelected")
    public boolean isSelected;

    public static class Container implements Serializable{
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

    /**
     * Only the exact value 1 counts as true; 0, 2 or any other number gives false.
     */
    public boolean isRecache(){
        return recache == 1;
    }

    public int getCardId(){
        return cardId;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either falls back to "Test Card", while a
     * name such as "Visa Gold" is returned unchanged.
     */
    public String getCardName(){
        return !TextUtils.isEmpty(cardName)? cardName : "Test Card";
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionColor() {
        return mDescriptionColor;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public String getFirstSixDigits() {
        return firstSixDigits;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitleColor() {
        return mSubtitleColor;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * This returns 0 when the JSON had no "cvv_length" key, since the int field is never given a
     * default.
     */
    public int getCvvLength(){
        return cvvLength;
    }

    public String getCardToken() {
        return cardToken;
    }

    public int getStatus() {
        return status;
    }

    public String getVault() {
        return vault;
    }

}
