/*
 * Gson model for the cart response used to buy a plan: the plan and cart items, currency and
 * country details, payment methods and parameters, promo and voucher data, credits, VAT and terms
 * settings, the user, and a code and message. NitroRedCartResponse wraps it under the response
 * key, and NitroRedCartTitle holds the navigation header title. Several flags arrive as ints and
 * are read through boolean methods that are true only when the value equals 1, while the credits
 * flags arrive as JSON booleans. The voucher, payment methods and cart items start as empty
 * objects so callers get non-null values when their keys are absent.
 */
package com.application.zomato.red.data;

import com.application.zomato.data.User;
import com.library.zomato.ordering.menucart.gold.data.GoldPurchaseTncData;
import com.zomato.library.payments.paymentdetails.PaymentMethodsCollection;
import com.zomato.library.payments.paymentdetails.PaymentMethodsDetails;
import com.zomato.library.payments.promos.ZVoucher;
import com.zomato.ui.lib.data.text.TextData;

import app.banner.VatNumberModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NitroRedCartData implements Serializable {
    @Expose
    @SerializedName("country_isd_code")
    public String countryISDCode;
    @Expose
    @SerializedName("country_id")
    public int countryId;
    @Expose
    @SerializedName("currency")
    public String currency;
    /**
     * 1 enables promos for payment methods; any other value disables them, so 2 makes
     * isEnablePromoForPaymentMethod return false.
     */
    @Expose
    @SerializedName("enable_promo_for_payment_methods")
    public int enablePromoForPaymentMethod;
    @Expose
    @SerializedName("heading")
    public String heading;
    /**
     * Starts at 0, so shouldHidePromo is false unless the JSON sends exactly 1.
     */
    @Expose
    @SerializedName("hide_promo")
    public int hidePromo = 0;
    @Expose
    @SerializedName("navigation_header")
    public NitroRedCartTitle navigationHeader;
    @Expose
    @SerializedName("online_payment_flag")
    public String onlinePaymentFlag;
    @Expose
    @SerializedName("payment_criteria")
    public String paymentCriteria;
    @Expose
    @SerializedName("payment_methods_details")
    public PaymentMethodsDetails paymentMethodsDetails;
    @Expose
    @SerializedName("payment_params")
    public String paymentParams;
    @Expose
    @SerializedName("payment_promo")
    public String paymentPromo;
    @Expose
    @SerializedName("plan")
    public RedPlan plan;
    @Expose
    @SerializedName("red_tag_image")
    public String redTagImage;
    /**
     * As with hide_promo, only 1 makes shouldShowPromoField return true.
     */
    @Expose
    @SerializedName("should_show_promo_field")
    public int shouldShowPromoField = 0;
    /**
     * Unlike the int flags, auto_apply_zcredits and use_zcredits are JSON booleans, and
     * use_zcredits is stored in shouldShowZCreditsSection.
     */
    @Expose
    @SerializedName("auto_apply_zcredits")
    public boolean shouldAutoApplyZCredits;
    @Expose
    @SerializedName("use_zcredits")
    public boolean shouldShowZCreditsSection;
    /**
     * Defaults to 0, so shouldShowVatNumber is false unless the value is 1.
     */
    @Expose
    @SerializedName("show_vat_number")
    public int showVatNumber;
    @Expose
    @SerializedName("tnc_acceptance")
    public GoldPurchaseTncData tncData;
    @Expose
    @SerializedName("user")
    public User user;
    @Expose
    @SerializedName("vat_field_options")
    public VatNumberModel vatNumberModel;
    /**
     * message and code fall back to an empty string and 0 when the JSON omits them.
     */
    @Expose
    @SerializedName("message")
    public String message = "";
    @Expose
    @SerializedName("code")
    public int code = 0;

    /**
     * Pre-built so getVoucher returns an empty ZVoucher rather than null when promo is absent.
     */
    @Expose
    @SerializedName("promo")
    public ZVoucher voucher = new ZVoucher();

    @Expose
    @SerializedName("payment_methods")
    public PaymentMethodsCollection paymentMethodsCollection = new PaymentMethodsCollection();

    @Expose
    @SerializedName("cart_items")
    public ArrayList<RedCartItem> cartItemList = new ArrayList<>();

    /**
     * Outer wrapper: the cart object sits under the response key, so this type is parsed first and
     * response is null if that key is missing.
     */
    public static class NitroRedCartResponse {
        @Expose
        @SerializedName("response")
        public NitroRedCartData response;
    }

    /**
     * Wraps the navigation_header object, whose only mapped field is a styled title.
     */
    public static class NitroRedCartTitle {
        @Expose
        @SerializedName("title")
        public TextData title;
    }

    public ArrayList<RedCartItem> getCartItemList() {
        return this.cartItemList;
    }

    public int getCode() {
        return this.code;
    }

    public String getCountryISDCode() {
        return this.countryISDCode;
    }

    public int getCountryId() {
        return this.countryId;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getHeading() {
        return this.heading;
    }

    public String getMessage() {
        return this.message;
    }

    public String getOnlinePaymentFlag() {
        return this.onlinePaymentFlag;
    }

    public String getPaymentCriteria() {
        return this.paymentCriteria;
    }

    public PaymentMethodsCollection getPaymentMethodsCollection() {
        return this.paymentMethodsCollection;
    }

    public PaymentMethodsDetails getPaymentMethodsDetails() {
        return this.paymentMethodsDetails;
    }

    public String getPaymentParams() {
        return this.paymentParams;
    }

    public String getPaymentPromo() {
        return this.paymentPromo;
    }

    public RedPlan getPlan() {
        return this.plan;
    }

    public String getRedTagImage() {
        return this.redTagImage;
    }

    public GoldPurchaseTncData getTncData() {
        return this.tncData;
    }

    public User getUser() {
        return this.user;
    }

    public VatNumberModel getVatNumberModel() {
        return this.vatNumberModel;
    }

    public ZVoucher getVoucher() {
        return this.voucher;
    }

    public boolean isEnablePromoForPaymentMethod() {
        return this.enablePromoForPaymentMethod == 1;
    }

    public void setCartItemList(ArrayList<RedCartItem> arrayList) {
        this.cartItemList = arrayList;
    }

    public void setCode(int i) {
        this.code = i;
    }

    public void setCountryISDCode(String str) {
        this.countryISDCode = str;
    }

    public void setHeading(String str) {
        this.heading = str;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public void setPaymentMethodsCollection(PaymentMethodsCollection paymentMethodsCollection) {
        this.paymentMethodsCollection = paymentMethodsCollection;
    }

    public void setPaymentMethodsDetails(PaymentMethodsDetails paymentMethodsDetails) {
        this.paymentMethodsDetails = paymentMethodsDetails;
    }

    public void setVoucher(ZVoucher zVoucher) {
        this.voucher = zVoucher;
    }

    public boolean shouldAutoApplyZCredits() {
        return this.shouldAutoApplyZCredits;
    }

    public boolean shouldHidePromo() {
        return this.hidePromo == 1;
    }

    public boolean shouldShowPromoField() {
        return this.shouldShowPromoField == 1;
    }

    public boolean shouldShowVatNumber() {
        return this.showVatNumber == 1;
    }

    public boolean shouldShowZCreditsSection() {
        return this.shouldShowZCreditsSection;
    }
}
