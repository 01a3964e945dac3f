/*
 * Describes the payment method a user prefers: display texts and their colours, category, type, id
 * and image, the stored instrument behind it and a status. Gson fills every field from the
 * matching snake_case key. Setters exist only for the texts, colours, status and instrument.
 */
package payments.zomato.paymentkit.paymentdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserPreferredPayment implements Serializable {

    /**
     * None of the String fields here has a default, so each stays null when its key is missing.
     */
    @Expose
    @SerializedName("display_text")
    public String displayText;

    @Expose
    @SerializedName("payment_category")
    public String paymentCategory;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("subtitle")
    public String subtitle;

    @Expose
    @SerializedName("image_url")
    public String imageUrl;

    /**
     * A primitive int, so it reads 0 when the JSON omits payment_method_id.
     */
    @Expose
    @SerializedName("payment_method_id")
    public int paymentMethodId;

    @Expose
    @SerializedName("payment_method_type")
    public String paymentMethodType;

    /**
     * Colour fields are kept as raw strings; nothing here parses or checks them.
     */
    @Expose
    @SerializedName("description_color")
    public String descriptionColor;

    @Expose
    @SerializedName("subtitle_color")
    public String subtitleColor;

    /**
     * Null when the key is absent, so callers of getDefaultPaymentObject must check it before
     * reading its instrument getters.
     */
    @Expose
    @SerializedName("default_payment_object")
    public DefaultPaymentObject defaultPaymentObject;

    /**
     * Starts at 1, not 0, so a reply without a status key reads as 1; an explicit value in the
     * JSON overrides it, and setStatus can change it after parsing.
     */
    @Expose
    @SerializedName("status")
    public int status = 1;

    public DefaultPaymentObject getDefaultPaymentObject() {
        return this.defaultPaymentObject;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDescriptionColor() {
        return this.descriptionColor;
    }

    public String getDisplayText() {
        return this.displayText;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getPaymentCategory() {
        return this.paymentCategory;
    }

    public int getPaymentMethodId() {
        return this.paymentMethodId;
    }

    public String getPaymentMethodType() {
        return this.paymentMethodType;
    }

    public int getStatus() {
        return this.status;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getSubtitleColor() {
        return this.subtitleColor;
    }

    public void setDefaultPaymentObject(DefaultPaymentObject defaultPaymentObject) {
        this.defaultPaymentObject = defaultPaymentObject;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionColor(String descriptionColor) {
        this.descriptionColor = descriptionColor;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSubtitleColor(String subtitleColor) {
        this.subtitleColor = subtitleColor;
    }
}
