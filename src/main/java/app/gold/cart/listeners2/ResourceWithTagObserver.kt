/*
 * Forwards each non-null emission, cast to a payment-status resource, to the fragment's
 * handlePaymentStatus along with the tag fixed at construction. Null emissions are ignored.
 */
package app.gold.cart.listeners2

import androidx.lifecycle.Observer
import com.application.zomato.gold.newgold.cart.models.GoldPaymentStatusResponse
import com.application.zomato.gold.newgold.cart.views.GoldCartFragment
import com.zomato.commons.network.Resource

class ResourceWithTagObserver<T>(
    private val fragment: GoldCartFragment,
    private val tag: String?
) : Observer<T> {
    override fun onChanged(it: T?) {
        val resource = it as Resource<GoldPaymentStatusResponse>?
        if (resource != null) {
            // A null tag is passed on as an empty string.
            GoldCartFragment.handlePaymentStatus(fragment, resource, tag.orEmpty())
        }
    }
}
