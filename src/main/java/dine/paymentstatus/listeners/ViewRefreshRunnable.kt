/*
 * When run, plays the fragment's top container animation through
 * DinePaymentStatusFragment.playTopContainerAnimationOf.
 */
package dine.paymentstatus.listeners

import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusFragment
import com.zomato.ui.lib.data.image.AnimationData

class ViewRefreshRunnable(data: AnimationData, val fragment: DinePaymentStatusFragment) :
    Runnable {
    override fun run() {
        DinePaymentStatusFragment.playTopContainerAnimationOf(fragment)
    }
}
