/*
 * Single callback through which a screen is asked to show a voucher popup.
 */
package app.cart.adapter;

import com.zomato.library.payments.promos.VoucherPopUp;

public interface VoucherPopUpView {
    void showVoucherPopUp(VoucherPopUp voucherPopUp);
}
