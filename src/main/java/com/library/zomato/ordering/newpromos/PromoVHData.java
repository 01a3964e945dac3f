/*
 * List row model for one voucher, type 2. showPromos attaches the cart context to it (mode,
 * payment method, restaurant id, running position) so the row can use it for its own tracking and
 * display.
 */
package com.library.zomato.ordering.newpromos;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class PromoVHData extends CustomRecyclerViewData {
    public final Voucher voucher;
    public final boolean isValid;
    public String paymentMethodID = "";
    public String paymentMethodType = "";
    public String mode = "";
    public int resID;
    public boolean isTracked;
    /**
     * This is a running index across all sections, not within a single section.
     */
    public int position;

    public PromoVHData(Voucher voucher, boolean isValid) {
        this.voucher = voucher;
        this.isValid = isValid;
        // Type 2 marks a voucher row, as distinct from the header rows of type 1.
        type = 2;
    }

    public String getMode() {
        return mode;
    }

    public String getPaymentMethodID() {
        return paymentMethodID;
    }

    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public int getPosition() {
        return position;
    }

    public int getResID() {
        return resID;
    }

    public Voucher getVoucher() {
        return voucher;
    }

    public boolean isPickupFlow() {
        // Matches only the exact lowercase "pickup", the same rule as PromoActivity.isPickupMode.
        return "pickup".equals(mode);
    }

    public boolean isTracked() {
        return isTracked;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setPaymentMethodID(String paymentMethodID) {
        this.paymentMethodID = paymentMethodID;
    }

    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setResID(int resID) {
        this.resID = resID;
    }

    public void setTracked(boolean isTracked) {
        this.isTracked = isTracked;
    }
}
