/*
 * Opens the gold thank-you page on the fragment for each emitted tracking info, so a value of any
 * other type throws on the cast.
 */
package app.pro.membership.observers

import androidx.lifecycle.Observer
import app.pro.membership.model.ThankYouTrackingInfo
import com.application.zomato.pro.membership.view.ProMembershipFragment

class ThankYouObserver<T>(private val fragment: ProMembershipFragment) : Observer<T> {
    override fun onChanged(t: T) {
        fragment.openGoldThankYouPage(t as ThankYouTrackingInfo)
    }
}
