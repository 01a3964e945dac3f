package app.menucart.listeners

import android.view.View
import com.library.zomato.ordering.menucart.views.PromoDetailsFragment

/** The promo-details sheet's close button: dismisses the sheet while it is added. */
class PromoDismissClickListener(private val fragment: PromoDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.isAdded) {
            fragment.dismissAllowingStateLoss()
        }
    }
}
