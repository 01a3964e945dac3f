/*
 * Click listener that dismisses the offer details fragment on any click.
 */
package promo.view

import android.view.View
import com.library.tonguestun.faworderingsdk.fawpromo.view.FawPromoOfferDetailsFragment

class PromoDetailsDismissListener(private val fragment: FawPromoOfferDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismiss()
    }
}
