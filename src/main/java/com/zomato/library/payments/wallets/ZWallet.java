/*
 * Gson model for a user's wallet that also serves as a PaymentInstrument of method type WALLET.
 * Next to the server fields it holds fields without a serialized name, such as the recharged
 * amount, selection state, subtitle and description with their colors, and recharge availability.
 * It turns raw data into display values: currency placement from affix, a balance string from the
 * currency and a two-decimal format, and a numeric recharge limit parsed from text. It also
 * supplies popup title, message and button labels, with fallbacks when popup data is absent.
 */
package com.zomato.library.payments.wallets;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.library.payments.paymentmethods.model.data.PaymentMethodType;
import com.zomato.library.payments.paymentmethods.model.data.PopupData;

import app.lib.payments.base.string;
import app.payments.bank.model.Marker2;
import app.core.payments.library.data.model.base.PaymentInstrument;
import app.resources3.ResourceUtils;

import java.io.Serializable;
import java.text.DecimalFormat;

public class ZWallet implements Serializable, Marker2, PaymentInstrument {

    public static final String TYPE_ZOMATO_CREDITS = "self";

    @SerializedName("wallet_id")
    @Expose
    public int wallet_id;

    public double rechargedAmount;

    @SerializedName("balance")
    @Expose
    public double balance;

    @SerializedName("status")
    @Expose
    public int status;

    @SerializedName("currency")
    @Expose
    public String wallet_currency;

    @SerializedName("display_text")
    @Expose
    public String displayText;

    @SerializedName("user_id")
    @Expose
    public int user_id;

    @SerializedName("country_id")
    @Expose
    public int country_id;

    @SerializedName("last_updated")
    @Expose
    public String wallet_last_updated;

    @SerializedName("balance_display")
    @Expose
    public String balance_display;

    @SerializedName("type")
    @Expose
    public String type;

    /**
     * Kept as text from the server; getMaxRechargeAmount turns it into a number.
     */
    @SerializedName("max_recharge_amount")
    @Expose
    public String maxRechargeAmount;

    @SerializedName("img_url")
    @Expose
    public String walletImage;

    @SerializedName("wallet_type")
    @Expose
    public String mWalletType;

    @SerializedName("email")
    @Expose
    public String mEmail;

    @SerializedName("phone")
    @Expose
    public String mPhone;

    @SerializedName("country_isd_code")
    @Expose
    public Long mCountryIsdCode;

    public String subtitleColor;

    public String subtitle;

    public String descriptionColor;

    public String description;

    @SerializedName("popup_data")
    @Expose
    public PopupData popupData;

    public int rechargeAvailable;

    /**
     * Only the exact text suffix makes isCurrencySuffix true; the constructor sets prefix.
     */
    @SerializedName("affix")
    @Expose
    public String affix;


    public boolean isSelected;

    @SerializedName("vault")
    @Expose
    public String vault;

    @SerializedName("storage_state")
    @Expose
    public String storage_state;

    /**
     * Shared by all instances. It keeps at most two decimals and drops trailing zeros, e.g. 250.0
     * gives 250, 12.5 gives 12.5 and 3.456 gives 3.46.
     */
    public static DecimalFormat balanceFormat = new DecimalFormat("0.##");

    /**
     * Sets status to 1, affix to prefix and most text fields to empty. popupData, the email,
     * phone, ISD code, wallet type and the subtitle and description fields stay null.
     */
    public ZWallet() {

        rechargedAmount = 0;
        status = 1;
        wallet_id = 0;
        balance = 0;
        wallet_currency = "";
        displayText = "";
        user_id = 0;
        country_id = 0;
        wallet_last_updated = "";
        balance_display = "";
        type = "";
        maxRechargeAmount = "";
        walletImage = "";
        affix = "prefix";
        vault = "";
        storage_state = "";
    }

    /**
     * Every instance reports WALLET as its payment method type.
     */
    public PaymentMethodType getMethodType() {
        return PaymentMethodType.WALLET;
    }

    /**
     * Empty when there is no popup data or its title is empty.
     */
    public String getPopUpTitle() {
        return (popupData != null && !TextUtils.isEmpty(popupData.getTitle()))
                ? popupData.getTitle()
                :  "";
    }

    /**
     * Adds a line break after a present message; empty when there is no popup data or no message.
     */
    public String getDialogText() {
        return (popupData != null && !TextUtils.isEmpty(popupData.getMessage()))
                ? popupData.getMessage() + "\n"
                : "";
    }

    /**
     * Returns the close title when it is present, otherwise the cancel string.
     */
    public String getNegativePopupText() {
        return (popupData != null && !TextUtils.isEmpty(popupData.getCloseTitle()))
                ? popupData.getCloseTitle()
                : ResourceUtils.getString2(string.cancel);
    }

    /**
     * Falls back to the localized ok string, just as the negative label falls back to cancel.
     */
    public String getPositivePopupText() {
        return (popupData != null && !TextUtils.isEmpty(popupData.getContinueTitle()))
                ? popupData.getContinueTitle()
                : ResourceUtils.getString2(string.ok);
    }

    public int getRechargeAvailable() {
        return rechargeAvailable;
    }

    public void setRechargeAvailable(int rechargeAvailable) {
        this.rechargeAvailable = rechargeAvailable;
    }

    public int getWallet_id() {
        return wallet_id;
    }

    public void setWallet_id(int wallet_id) {
        this.wallet_id = wallet_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWallet_currency() {
        return wallet_currency;
    }

    public void setWallet_currency(String wallet_currency) {
        this.wallet_currency = wallet_currency;
    }

    /**
     * Null-safe and case-sensitive: only the exact text suffix gives true, so Suffix, prefix or
     * null give false.
     */
    public boolean isCurrencySuffix() {
        return affix != null && affix.equals("suffix");
    }

    /**
     * Stores the flag as the text suffix or prefix, the two values this class writes.
     */
    public void setIsCurrencySuffix(boolean isSuffix) {
        if (isSuffix) {
            this.affix = "suffix";
        } else {
            this.affix = "prefix";
        }
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getCountry_id() {
        return country_id;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    public String getWallet_last_updated() {
        return wallet_last_updated;
    }

    public void setWallet_last_updated(String wallet_last_updated) {
        this.wallet_last_updated = wallet_last_updated;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getBalance_display() {
        // Builds the text from the currency and balance instead of returning balance_display. The
        // currency always leads with no space, e.g. Rs and 250.5 give Rs250.5.
        return this.wallet_currency + balanceFormat.format(this.balance);
    }

    public void setBalance_display(String balance_display) {
        this.balance_display = balance_display;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Parses the stored text. The default empty string or any non-numeric text gives 0; for
     * example, 5000 gives 5000.0.
     */
    public double getMaxRechargeAmount() {
        double amount = 0;

        try {
            amount = Double.parseDouble(maxRechargeAmount);
        } catch (NumberFormatException e) {
            amount = 0;
        }

        return amount;
    }

    /**
     * Stores the number as text via String.valueOf, e.g. 5000 becomes 5000.0, which
     * getMaxRechargeAmount parses back to the same value.
     */
    public void setMaxRechargeAmount(double maxRechargeAmount) {
        this.maxRechargeAmount = String.valueOf(maxRechargeAmount);
    }

    public String getWalletImage() {
        return walletImage;
    }

    public void setWalletImage(String walletImage) {
        this.walletImage = walletImage;
    }

    public double getRechargedAmount() {
        return rechargedAmount;
    }

    public void setRechargedAmount(double rechargedAmount) {
        this.rechargedAmount = rechargedAmount;
    }

    public String getVault() {
        return vault;
    }

    public void setVault(String vault) {
        this.vault = vault;
    }

    public String getStorage_state() {
        return storage_state;
    }

    public void setStorage_state(String storage_state) {
        this.storage_state = storage_state;
    }

    public String getmWalletType() {
        return mWalletType;
    }

    public void setmWalletType(String mWalletType) {
        this.mWalletType = mWalletType;
    }

    public String getmEmail() {
        return mEmail;
    }

    public void setmEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public String getmPhone() {
        return mPhone;
    }

    public void setmPhone(String mPhone) {
        this.mPhone = mPhone;
    }

    public Long getmCountryIsdCode() {
        return mCountryIsdCode;
    }

    public void setmCountryIsdCode(Long mCountryIsdCode) {
        this.mCountryIsdCode = mCountryIsdCode;
    }

    public String getSubtitleColor() {
        return subtitleColor;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescriptionColor() {
        return descriptionColor;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setSubtitleColor(String subtitleColor) {
        this.subtitleColor = subtitleColor;
    }

    public void setDescriptionColor(String descriptionColor) {
        this.descriptionColor = descriptionColor;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Unlike the other containers, this one does not pre-fill, so getWallet returns null when the
     * wallet key is missing.
     */
    public static class Container implements Serializable {

        @SerializedName("wallet")
        @Expose
        public ZWallet wallet;

        public ZWallet getWallet() {
            return wallet;
        }

        public void setWallet(ZWallet wallet) {
            this.wallet = wallet;
        }
    }

    public void setPopupData(PopupData popupData) {
        this.popupData = popupData;
    }

    public PopupData getPopupData() {
        return popupData;
    }
}
