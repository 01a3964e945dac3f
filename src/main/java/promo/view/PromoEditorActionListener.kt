/*
 * Applies the typed promo code through the fragment's callback when the keyboard's Done action
 * fires. The event is reported as handled only when a code was sent; any other action is left to
 * the system.
 */
package promo.view

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.library.tonguestun.faworderingsdk.fawpromo.view.FawPromoFragment

class PromoEditorActionListener(private val fragment: FawPromoFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (TextUtils.isEmpty(fragment.binding?.promoEditText?.text)) return false
            // Whitespace-only text passes the empty check but trims to length 0, so nothing is
            // applied and false is returned. The untrimmed text is what gets sent, with isManual
            // false.
            if ((fragment.binding?.promoEditText?.text?.trim()?.length ?: 0) > 0) {
                fragment.promoCallback?.applyPromoCode(fragment.binding?.promoEditText?.text!!, false)
                return true
            }
        }
        return false
    }
}
