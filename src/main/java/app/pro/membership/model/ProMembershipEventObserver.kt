/*
 * Watches bus events and puts the view model into its loading state whenever an event's type is a
 * reward key or a coupon key.
 */
package app.pro.membership.model

import androidx.lifecycle.Observer
import app.analytics2.CrystalCouponKey
import app.analytics2.CrystalRewardKey
import app.events.BusEvent
import com.application.zomato.pro.membership.domain.ProMembershipViewModelImpl

class ProMembershipEventObserver<T>(private val viewModel: ProMembershipViewModelImpl) : Observer<T> {
    override fun onChanged(t: T) {
        // The cast throws ClassCastException for anything that is not a BusEvent, so attach this
        // only to BusEvent streams.
        val eventKey = ((t as BusEvent).type)
        if (eventKey is CrystalRewardKey || eventKey is CrystalCouponKey) {
            viewModel.setLoading(true)
        }
    }

}
