/*
 * On a search click, applies the typed promo code through the fragment's callback, using the same
 * checks as the editor action listener.
 */
package promo.view

import android.text.TextUtils
import android.view.View
import com.library.tonguestun.faworderingsdk.fawpromo.view.FawPromoFragment

class PromoSearchClickListener(private val fragment: FawPromoFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (TextUtils.isEmpty(fragment.binding?.promoEditText?.text)) return
        // Whitespace-only text is skipped; the untrimmed text is sent with isManual false.
        if ((fragment.binding?.promoEditText?.text?.trim()?.length ?: 0) > 0) {
            fragment.promoCallback?.applyPromoCode(fragment.binding?.promoEditText?.text!!, false)
        }
    }
}
