/*
 * Reacts to promo LiveData values for a FawPromoFragment, with id choosing the action. Id 0
 * applies the value's voucher code through the fragment's promo callback, and id 1 shows offer
 * details for the value.
 */
package unnamed;

import com.library.tonguestun.faworderingsdk.fawpromo.view.FawPromoFragment;
import com.library.tonguestun.faworderingsdk.fawpromo.view.rv.fwpromo.FwPromoData;

import promo.view.PromoCodeCallback;

public final class PromoCodeObserver<T> implements androidx.lifecycle.Observer<Object> {
    // Selects which of the two observer actions runs in onChanged
    public final int id;
    public final Object target;

    public PromoCodeObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                // A value that is not FwPromoData is passed on as null instead of failing the
                // cast.
                FawPromoFragment.Companion.showOfferDetails((FawPromoFragment) this.target, (FwPromoData) (!(obj instanceof FwPromoData) ? null : obj));
                return;
            }
            throw null;
        }
        PromoCodeCallback promoCodeCallback = ((FawPromoFragment) this.target).getPromoCallback();
        // If the fragment has no promo callback, the value is ignored.
        if (promoCodeCallback != null) {
            FwPromoData promoData = (FwPromoData) (!(obj instanceof FwPromoData) ? null : obj);
            String voucherCode = promoData != null ? promoData.getVoucherCode() : null;
            // A non-promo value or a missing voucher code is sent as an empty string. For example,
            // a String value leads to applyPromoCode("", false).
            if (voucherCode == null) {
                voucherCode = "";
            }
            promoCodeCallback.applyPromoCode(voucherCode, false);
        }
    }
}
