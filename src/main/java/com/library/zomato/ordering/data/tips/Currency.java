/*
 * Gson-mapped pair of a currency symbol and an affix value that says where the symbol sits
 * relative to an amount.
 */
package com.library.zomato.ordering.data.tips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Currency {

    @Expose
    @SerializedName("affix")
    public String affix;

    public String getAffix() {
        return affix;
    }

    /**
     * True only for the exact, case-sensitive string "suffix". Null, "prefix" or any other value
     * gives false.
     */
    public boolean getAffixBoolean() {
        return Objects.equals(affix, "suffix");
    }

    public String getSymbol() {
        return symbol;
    }

    public void setAffix(String affix) {
        this.affix = affix;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Expose
    @SerializedName("symbol")
    public String symbol;
}
