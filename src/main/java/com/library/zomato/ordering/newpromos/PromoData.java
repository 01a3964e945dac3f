/*
 * Gson model for one promo section, holding a header title, subtitle, validity flag and the
 * vouchers listed under it.
 */
package com.library.zomato.ordering.newpromos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromoData {
    /**
     * showPromos treats only the value 1 as valid; any other value, including 0 when the key is
     * absent, marks the section and all its vouchers invalid.
     */
    @Expose
    @SerializedName("is_valid")
    public int isValid;
    @Expose
    @SerializedName("sub_title")
    public String subTitle;
    @Expose
    @SerializedName("title")
    public String title;
    /**
     * Stays null when the JSON omits the key; showPromos replaces a null list with an empty one.
     */
    @Expose
    @SerializedName("vouchers")
    public List<Voucher> vouchers = null;

    public int getIsValid() {
        return isValid;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public List<Voucher> getVouchers() {
        return vouchers;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVouchers(List<Voucher> vouchers) {
        this.vouchers = vouchers;
    }
}
