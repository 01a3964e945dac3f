/*
 * Models one bank offer that Gson parses from JSON keys such as type and more_info into five
 * public String fields. The constructor fills every field with an empty string, so a newly
 * constructed object holds no nulls and equals can compare fields without null checks.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankOffers implements Serializable {

    @Expose
    @SerializedName("type")
    public String bankType;

    public String getBankType() {
        return bankType;
    }

    public String getDiscountDetail() {
        return discountDetail;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public String getMoreBody() {
        return moreBody;
    }

    public String getMoreTitle() {
        return moreTitle;
    }

    /**
     * These declarations follow the getters, but Gson binds by annotation, so their position in
     * the class has no effect.
     */
    @Expose
    @SerializedName("discount_detail")
    public String discountDetail;

    @Expose
    @SerializedName("more_info_title")
    public String moreTitle;

    @Expose
    @SerializedName("more_info")
    public String moreBody;

    @Expose
    @SerializedName("logo_image")
    public String logoImage;

    public BankOffers() {
        bankType = "";
        discountDetail = "";
        moreTitle = "";
        moreBody = "";
        logoImage = "";
    }

    @Override
    public boolean equals(Object object) {
        // Returns true only when the other object is a BankOffers whose five strings all match by
        // content. Null or any other type gives false, and a single differing logo URL is enough
        // to give false.
        if (object instanceof BankOffers) {
            BankOffers offers = (BankOffers) object;
            return this.bankType.equals(offers.bankType) && this.logoImage.equals(offers.logoImage)
                    && this.discountDetail.equals(offers.discountDetail) && this.moreTitle.equals(offers.moreTitle)
                    && this.moreBody.equals(offers.moreBody);
        }
        return false;
    }


}
