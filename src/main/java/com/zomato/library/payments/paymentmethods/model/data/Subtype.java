package com.zomato.library.payments.paymentmethods.model.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.library.payments.models.PaymentCategoryType;
import com.zomato.library.payments.wallets.ZWallet;

import java.io.Serializable;

import app.core.payments.library.PaymentStrings;
import app.core.payments.library.data.model.base.PaymentInstrument;
import app.resources3.ResourceUtils;

/**
 * One payment subtype of a category on the payment methods page (a wallet, "cash", "paytm",
 * "card", "bank", "upi", ...). A wallet the user has linked comes along as linked_wallet.
 * Absent keys leave the strings and the wallet null and the numbers 0.
 */
public class Subtype implements Serializable, PaymentInstrument {

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("payment_category")
    private String paymentCategory;

    @Expose
    @SerializedName("display_text")
    private String displayText;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    @Expose
    @SerializedName("subtitle")
    private String subtitle;

    @Expose
    @SerializedName("subtitle_color")
    private String mSubtitleColor;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("description_color")
    private String mDescriptionColor;

    @Expose
    @SerializedName("linked_wallet")
    private ZWallet linkedWallet;

    @Expose
    @SerializedName("recharge_available")
    private int rechargeAvailable;

    @Expose
    @SerializedName("popup_data")
    private PopupData popupData;

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getPaymentCategory() {
        return paymentCategory;
    }

    /**
     * The type of the category key, or null when it is absent or unknown.
     */
    public PaymentCategoryType getPaymentCategoryType() {
        return PaymentCategoryType.fromKey(paymentCategory);
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitleColor() {
        return mSubtitleColor;
    }

    public void setmSubtitleColor(String subtitleColor) {
        this.mSubtitleColor = subtitleColor;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionColor() {
        return mDescriptionColor;
    }

    public void setmDescriptionColor(String descriptionColor) {
        this.mDescriptionColor = descriptionColor;
    }

    public ZWallet getLinkedWallet() {
        return linkedWallet;
    }

    public int getRechargeAvailable() {
        return rechargeAvailable;
    }

    public PopupData getPopupData() {
        return popupData;
    }

    /** The popup's texts, as ZBank gives them: the message (with a trailing newline) and title, empty without popup data. */
    public String getDialogText() {
        return popupData != null && !TextUtils.isEmpty(popupData.getMessage()) ? popupData.getMessage() + "\n" : "";
    }

    public String getPopUpTitle() {
        return popupData != null && !TextUtils.isEmpty(popupData.getTitle()) ? popupData.getTitle() : "";
    }

    /** The continue and close labels; the localized "ok" and "cancel" when the popup has none. */
    public String getPositivePopupText() {
        return popupData != null && !TextUtils.isEmpty(popupData.getContinueTitle()) ? popupData.getContinueTitle()
                : ResourceUtils.getString(PaymentStrings.ok);
    }

    public String getNegativePopupText() {
        return popupData != null && !TextUtils.isEmpty(popupData.getCloseTitle()) ? popupData.getCloseTitle()
                : ResourceUtils.getString(PaymentStrings.cancel);
    }
}
