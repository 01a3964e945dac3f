/*
 * Wraps the default card under the "card" key. The CARD constant is itself the serialized name, so
 * code that looks up the key and Gson's mapping use the same string.
 */
package com.library.zomato.zcardkit.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZomatoDefaultPaymentObject implements Serializable {

    public final static String CARD = "card";

    @Expose
    @SerializedName(CARD)
    public ZomatoCard card;

    public ZomatoCard getCard() {
        return card;
    }

    public void setCard(ZomatoCard card) {
        this.card = card;
    }
}
