/*
 * Serializable holder for the wallet link form, passed in intent extras under "link_wallet_model"
 * and updated through its setters when the country changes. Wallet type, name, email and phone
 * default to empty strings. The ISD code and payment category default to null, and the country id
 * defaults to 0.
 */
package com.zomato.library.payments.linkpaytm;

import java.io.Serializable;

public class LinkWalletModel implements Serializable {

    public String walletType = "";
    public String walletName = "";
    public String email = "";
    public String phone = "";
    public int countryId;
    public String countryIsdCode;

    public void setPaymentCategory(String paymentCategory) {
        this.paymentCategory = paymentCategory;
    }

    public String paymentCategory;

    public LinkWalletModel() {

    }

    public void setWalletType(String walletType) {
        this.walletType = walletType;
    }

    public void setWalletName(String walletName) {
        this.walletName = walletName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCountryIsdCode(String countryIsdCode) {
        this.countryIsdCode = countryIsdCode;
    }

}
