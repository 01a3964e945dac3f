/*
 * Gson model for one payment method entry: its type, status, message, category, image and text,
 * plus two 0/1 flags read from the JSON as integers. Boolean accessors wrap the flags, and
 * ValidPaymentMethodContainer reads a single entry from the "valid" key.
 */
package com.zomato.library.payments.paymentdetails;

import com.zomato.library.payments.wallets.ZWallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentMethod implements Serializable {
    @Expose
    @SerializedName("type")
    public String type = "";
    @Expose
    @SerializedName("status")
    public int status = 0;
    @Expose
    @SerializedName("message")
    public String message = "";
    /**
     * Stored as an int to match the JSON. isVisible() is true only for exactly 1, so a server
     * value of 2 or -1 reads as hidden, and a new object starts hidden.
     */
    @Expose
    @SerializedName("visible")
    public int isVisible = 0;
    /**
     * Defaults to 1, so unlike visibility a new object reports recharge as available.
     * isRechargeAvailable() likewise needs exactly 1.
     */
    @Expose
    @SerializedName("recharge_available")
    public int rechargeAvailable = 1;
    @Expose
    @SerializedName("payment_category")
    public String paymentCategory = "";
    @Expose
    @SerializedName("img_url")
    public String walletImage = "";
    @Expose
    @SerializedName("display_text")
    public String displayText = "";
    /**
     * Has no Gson annotations, unlike the other fields. It starts as a fresh ZWallet, and
     * setLinkedWallet or direct assignment replaces it.
     */
    public ZWallet linkedWallet = new ZWallet();

    public String getDisplayText() {
        return displayText;
    }

    public ZWallet getLinkedWallet() {
        return linkedWallet;
    }

    public String getMessage() {
        return message;
    }

    public String getPaymentCategory() {
        return paymentCategory;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getWalletImage() {
        return walletImage;
    }

    public boolean isRechargeAvailable() {
        return rechargeAvailable == 1;
    }

    public boolean isVisible() {
        return isVisible == 1;
    }

    public void setDisplayText(final String displayText) {
        this.displayText = displayText;
    }

    /**
     * Writes 1 or 0, so a value set here always reads back the same through isVisible().
     */
    public void setIsVisible(boolean isVisible) {
        if (isVisible) {
            this.isVisible = 1;
        } else {
            this.isVisible = 0;
        }
    }

    public void setLinkedWallet(ZWallet linkedWallet) {
        this.linkedWallet = linkedWallet;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setPaymentCategory(final String paymentCategory) {
        this.paymentCategory = paymentCategory;
    }

    public void setRechargeAvailable(boolean rechargeAvailable) {
        if (rechargeAvailable) {
            this.rechargeAvailable = 1;
        } else {
            this.rechargeAvailable = 0;
        }
    }

    public void setStatus(final int status) {
        this.status = status;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setWalletImage(final String walletImage) {
        this.walletImage = walletImage;
    }

    public static class ValidPaymentMethodContainer implements Serializable {
        /**
         * Has no initializer, so getValidPaymentMethod() returns null when nothing fills the
         * "valid" key.
         */
        @Expose
        @SerializedName("valid")
        public PaymentMethod validPaymentMethod;

        public PaymentMethod getValidPaymentMethod() {
            return validPaymentMethod;
        }

        public void setValidPaymentMethod(PaymentMethod validPaymentMethod) {
            this.validPaymentMethod = validPaymentMethod;
        }
    }
}
