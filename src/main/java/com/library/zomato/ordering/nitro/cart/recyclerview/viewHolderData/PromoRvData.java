/*
 * Holds the state of the promo-code entry row: the current voucher, an error message, the entered
 * code and several display flags. It reports a fixed view type through getType. Whether the
 * default message shows depends on both the stored flag and the voucher, so showDefaultMessage()
 * is the accessor to use instead of the raw field.
 */
package com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData;

import com.zomato.library.payments.promos.ZVoucher;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class PromoRvData extends CustomRecyclerViewData {
    public boolean shouldHidePromoField;
    public String promoCodeEntered;
    public String errorMessage;
    /**
     * Starts false along with the other booleans; the constructor sets none of these flags except
     * shouldHidePromoField.
     */
    public boolean fromOrder = false;
    public boolean dontChangeUnderLineColor;
    /**
     * The raw flag; the method of the same name can return false even when this field is true.
     */
    public boolean showDefaultMessage;

    public ZVoucher getzVoucher() {
        return zVoucher;
    }

    public void setzVoucher(ZVoucher zVoucher) {
        this.zVoucher = zVoucher;
    }

    /**
     * May be null; showDefaultMessage checks it for null before reading from it.
     */
    public ZVoucher zVoucher;

    public PromoRvData(ZVoucher zVoucher, String errorMessage, boolean shouldHidePromoField, String promoCodeEntered) {
        this.zVoucher = zVoucher;
        this.errorMessage = errorMessage;
        this.shouldHidePromoField = shouldHidePromoField;
        this.promoCodeEntered = promoCodeEntered;
    }

    /**
     * Returns the constant 20 rather than assigning the inherited type field.
     */
    @Override
    public int getType() {
        return 20;
    }

    public boolean isShouldHidePromoField() {
        return shouldHidePromoField;
    }

    public void setShouldHidePromoField(boolean shouldHidePromoField) {
        this.shouldHidePromoField = shouldHidePromoField;
    }

    public String getPromoCodeEntered() {
        return promoCodeEntered;
    }

    public void setPromoCodeEntered(String promoCodeEntered) {
        this.promoCodeEntered = promoCodeEntered;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean isFromOrder() {
        return fromOrder;
    }

    public void setFromOrder(boolean fromOrder) {
        this.fromOrder = fromOrder;
    }

    public boolean isDontChangeUnderLineColor() {
        return dontChangeUnderLineColor;
    }

    public void setDontChangeUnderLineColor(boolean dontChangeUnderLineColor) {
        this.dontChangeUnderLineColor = dontChangeUnderLineColor;
    }

    /**
     * Returns the stored flag only when there is no voucher or the voucher's disable-promo-field
     * value is null; for example, with showDefaultMessage true and a voucher whose
     * getDisablePromoField() is non-null, it returns false.
     */
    public boolean showDefaultMessage() {
        return !(zVoucher != null && zVoucher.getDisablePromoField() != null) && showDefaultMessage;
    }

    public void setShowDefaultMessage(boolean showDefaultMessage) {
        this.showDefaultMessage = showDefaultMessage;
    }

}
