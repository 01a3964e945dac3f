/*
 * Carries a card's vault type from the "vault_type" JSON key and can travel in a Bundle as a
 * Serializable.
 */
package com.zomato.library.payments.cards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardVault implements Serializable {
    @Expose
    @SerializedName("vault_type")
    public String vaultType;

    public String getVaultType() {
        return vaultType;
    }

    public void setVaultType(String vaultType) {
        this.vaultType = vaultType;
    }
}
