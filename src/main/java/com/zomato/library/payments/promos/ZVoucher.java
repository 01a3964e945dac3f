package com.zomato.library.payments.promos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The promo of a cart as the cart calculation returns it ("promo"): its id and code, whether it
 * applies to this cart, the discount it gives, the texts shown under the promo field, and the
 * popup to show when the promo field is disabled (absent when it is not).
 */
public class ZVoucher implements Serializable {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("is_valid")
    private boolean valid;

    @Expose
    @SerializedName("discount_amount")
    private double discountAmount;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("voucher_display_text")
    private String voucherDisplayText;

    @Expose
    @SerializedName("bottom_text")
    private String bottomText;

    @Expose
    @SerializedName("bottom_text_color")
    private String bottomTextColor;

    @Expose
    @SerializedName("disable_promo_field")
    private VoucherPopUp disablePromoField;

    /** The text the cart's promo field shows as its hint while no code is entered. */
    @Expose
    @SerializedName("hint")
    private String hint;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public boolean isValid() {
        return valid;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public String getDescription() {
        return description;
    }

    public String getVoucherDisplayText() {
        return voucherDisplayText;
    }

    public String getBottomText() {
        return bottomText;
    }

    public String getBottomTextColor() {
        return bottomTextColor;
    }

    public String getHint() {
        return hint;
    }

    public VoucherPopUp getDisablePromoField() {
        return disablePromoField;
    }
}
