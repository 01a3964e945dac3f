/*
 * Gson model for a user's default payment choice, in which each JSON key fills its own slot: card,
 * bank, wallet, UPI option, bank transfer or UPI collect. getDefaultPaymentObject() picks the
 * first non-null slot in a fixed order and returns it as a PaymentInstrument, so every slot type
 * must be assignable to that type.
 */
package com.zomato.library.payments.paymentdetails;

import com.zomato.library.payments.banks.ZBank;
import com.zomato.library.payments.cards.ZCard;
import com.zomato.library.payments.paymentmethods.model.data.ZUpi;
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect;
import com.zomato.library.payments.wallets.ZWallet;

import app.core.payments.library.data.model.base.PaymentInstrument;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DefaultPaymentObject implements Serializable{
    /**
     * These constants equal the JSON keys of the fields below, so callers can compare a type
     * string against them. LINKED_WALLET maps to the "wallet" key.
     */
    public static final String CARD="card";
    public static final String BANK="bank";
    public static final String UPI="upi_option";
    public static final String UPI_COLLECT="upi_collect";
    public static final String LINKED_WALLET = "wallet";
    public static final String BANK_TRANSFER = "bank_transfer";
    @SerializedName("card")
    @Expose
    public ZCard card;
    @SerializedName("bank")
    @Expose
    public ZBank bank;
    @SerializedName("wallet")
    @Expose
    public ZWallet wallet;
    @SerializedName("upi_option")
    @Expose
    public ZUpi upiOption;
    /**
     * Shares the ZBank type with bank, and only the JSON key tells the two apart. bank wins in
     * getDefaultPaymentObject when both are set.
     */
    @SerializedName("bank_transfer")
    @Expose
    public ZBank bankTransferOption;
    @SerializedName("upi_collect")
    @Expose
    public ZUPICollect velsaRen;

    /**
     * bankTransferOption and velsaRen have no setters; only deserialization or direct field
     * access fills them.
     */
    public ZBank getBankTransferOption() {
        return bankTransferOption;
    }

    public ZCard getCard() {
        return card;
    }

    public ZBank getBank() {
        return bank;
    }

    public void setCard(ZCard card) {
        this.card = card;
    }

    public ZWallet getWallet() {
        return wallet;
    }

    public void setWallet(ZWallet wallet) {
        this.wallet = wallet;
    }

    public ZUpi getUpiOption() {
        return upiOption;
    }

    public ZUPICollect getVelsaRen() {
        return velsaRen;
    }

    // Returns the first payment option that is set, in priority order
    public PaymentInstrument getDefaultPaymentObject()
    {
        // Example: a reply carrying both "bank" and "upi_option" returns the ZBank. One with no
        // slot set returns null, so callers must handle null.
        if(this.card!=null)
            return this.card;
        else if(this.bank!=null)
            return this.bank;
        else if(this.wallet!=null)
            return this.wallet;
        else if(this.upiOption!=null)
            return this.upiOption;
        else if(this.bankTransferOption!=null)
            return this.bankTransferOption;
        else if(this.velsaRen!=null)
            return velsaRen;
        else
            return null;
    }


    public void setBank(ZBank bank) {
        this.bank = bank;
    }


    public void setUpiOption(ZUpi upiOption) {
        this.upiOption = upiOption;
    }

    public void setVelsaRen(ZUPICollect velsaRen) {
        this.velsaRen = velsaRen;
    }
}
