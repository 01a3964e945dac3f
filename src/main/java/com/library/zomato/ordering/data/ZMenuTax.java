package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for a tax of the menu ("service_charge", "service_tax", ...). The menu parsers read
 * the service charge and service tax from it and copy each tax into an order line of the cart.
 */
public class ZMenuTax implements Serializable {

    @SerializedName("tax_id")
    @Expose
    public String taxId = "";

    @SerializedName("tax_name")
    @Expose
    public String taxName = "";

    @SerializedName("tax_type")
    @Expose
    public String taxType = "";

    @SerializedName("tax_value")
    @Expose
    public double taxValue = 0;

    /**
     * The JSON int is a flag: only 1 means the value is a percentage.
     */
    @SerializedName("is_percentage")
    @Expose
    public int is_percentage;

    /**
     * JSON wrapper holding the tax under the "tax" key.
     */
    public static class Container implements Serializable {
        @SerializedName("tax")
        @Expose
        public ZMenuTax tax;

        public Container() {
            this.tax = new ZMenuTax();
        }

        public ZMenuTax getTax() {
            return tax;
        }
    }

    public String getTaxId() {
        return taxId;
    }

    public String getTaxName() {
        return taxName;
    }

    public String getTaxType() {
        return taxType;
    }

    public double getTaxValue() {
        return taxValue;
    }

    public boolean isPercentage() {
        return is_percentage == 1;
    }
}
