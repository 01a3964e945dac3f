/*
 * Describes one subtype entry of a payment method as parsed by Gson: status, id, visibility, type
 * and category, texts with their colours, an image, offer text, a linked wallet and a recharge
 * flag. Getters cover only some fields; the rest are reachable only as public fields.
 */
package payments.zomato.paymentkit.paymentmethods.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import payments.zomato.paymentkit.wallets.ZWallet;

public class Subtype implements Serializable {

    @Expose
    @SerializedName("status")
    public int mStatus;

    @Expose
    @SerializedName("description_color")
    public String mDescriptionColor;

    /**
     * The only field without the m prefix; its getter is still named getDescription.
     */
    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("linked_wallet")
    public ZWallet mLinkedWallet;

    /**
     * A boxed Long, so it stays null when id is absent; unboxing the result of getId into a long
     * then throws NullPointerException.
     */
    @Expose
    @SerializedName("id")
    public Long mId;

    @Expose
    @SerializedName("display_text")
    public String mDisplayText;

    @Expose
    @SerializedName("subtitle")
    public String mSubtitle;

    @Expose
    @SerializedName("subtitle_color")
    public String mSubtitleColor;

    @Expose
    @SerializedName("payment_category")
    public String mPaymentCategory;

    @Expose
    @SerializedName("subtext_color")
    public String mSubtextColor;

    /**
     * Also a boxed Long, null when visible is absent; no getter is given for it.
     */
    @Expose
    @SerializedName("visible")
    public Long mVisible;

    @Expose
    @SerializedName("type")
    public String mType;

    @Expose
    @SerializedName("offer_text_color")
    public String mOfferTextColor;

    @Expose
    @SerializedName("image_url")
    public String mImageUrl;

    @Expose
    @SerializedName("offer_text")
    public String mOfferText;

    @Expose
    @SerializedName("subtext")
    public String mSubtext;

    /**
     * A primitive int like mStatus, so both read 0 when their keys are absent.
     */
    @Expose
    @SerializedName("recharge_available")
    public int mRechargeAvailable;

    public String getDescription() {
        return this.description;
    }

    public String getDescriptionColor() {
        return this.mDescriptionColor;
    }

    public String getDisplayText() {
        return this.mDisplayText;
    }

    public Long getId() {
        return this.mId;
    }

    public String getImageUrl() {
        return this.mImageUrl;
    }

    public String getPaymentCategory() {
        return this.mPaymentCategory;
    }

    public int getStatus() {
        return this.mStatus;
    }

    public String getSubtitle() {
        return this.mSubtitle;
    }

    public String getSubtitleColor() {
        return this.mSubtitleColor;
    }

    public String getType() {
        return this.mType;
    }
}
