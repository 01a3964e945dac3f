package com.zomato.library.payments.paymentmethods.model.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.library.payments.banks.ZBank;
import com.zomato.library.payments.cards.ZCard;
import com.zomato.library.payments.velsaren.DTO.Model.ZUPICollect;

import java.io.Serializable;

/**
 * A payment instrument the user has used before, saved under its category. Only one of the
 * instruments is set; the others stay null.
 */
public class UserUsedPayment implements Serializable {

    @Expose
    @SerializedName("bank")
    private ZBank bank;

    @Expose
    @SerializedName("card")
    private ZCard card;

    @Expose
    @SerializedName("upi_option")
    private ZUpi upiOption;

    @Expose
    @SerializedName("upi_collect")
    private ZUPICollect collectUPI;

    public ZBank getBank() {
        return bank;
    }

    public ZCard getCard() {
        return card;
    }

    public ZUpi getUpiOption() {
        return upiOption;
    }

    public ZUPICollect getCollectUPI() {
        return collectUPI;
    }
}
