/*
 * Handles the action buttons of promo rows on the offer details screen. The apply action copies
 * the row's voucher code to the clipboard through the fragment's activity, passing the
 * payment_toast_copy_promocode string, and the know-more action does nothing.
 */
package promo.view

import app.databinding.AppStrings
import app.resources3.ResourceUtils
import app.utils.ActivityUtils
import com.library.tonguestun.faworderingsdk.fawpromo.view.FawPromoOfferDetailsFragment
import com.library.tonguestun.faworderingsdk.fawpromo.view.rv.fwpromo.FwPromoData
import com.library.tonguestun.faworderingsdk.fawpromo.view.rv.fwpromo.FwPromoVH

class PromoCopyListener(private val fragment: FawPromoOfferDetailsFragment) : FwPromoVH.PromoActionListener {
    override fun onKnowMoreClicked(promoData: FwPromoData?) {
        // NA
    }

    /**
     * If promoData is null, a null code is passed on to copyToClipboard.
     */
    override fun onApplyClicked(promoData: FwPromoData?) {
        ActivityUtils.copyToClipboard(
            fragment.getActivity(),
            promoData?.voucherCode,
            ResourceUtils.getString(AppStrings.payment_toast_copy_promocode)
        )
    }
}
