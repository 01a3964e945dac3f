package com.zomato.library.payments.models;

import com.google.gson.annotations.SerializedName;

/**
 * Kind of a payment category on the payment methods page, by the key the server sends for it
 * (the same key a subtype carries as its "payment_category").
 */
public enum PaymentCategoryType {
    @SerializedName("upi")
    UPI("upi"),
    @SerializedName("third_party_wallets")
    THIRD_PARTY_WALLET("third_party_wallets"),
    @SerializedName("zomato_credits")
    ZOMATO_WALLET("zomato_credits"),
    @SerializedName("cash")
    CASH("cash");

    private final String key;

    PaymentCategoryType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * The type whose key is the given one, or null for an unknown or null key.
     */
    public static PaymentCategoryType fromKey(String key) {
        for (PaymentCategoryType type : values()) {
            if (type.key.equals(key)) {
                return type;
            }
        }
        return null;
    }
}
