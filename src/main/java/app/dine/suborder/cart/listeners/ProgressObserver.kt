/*
 * Starts the fragment's dine action animation with each emitted progress data. It does not check
 * whether the fragment is attached or its activity is alive.
 */
package app.dine.suborder.cart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.commons.anim.DineActionProgressData
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment

class ProgressObserver(private val fragment: DineSuborderCartFragment): Observer<DineActionProgressData> {
    override fun onChanged(data: DineActionProgressData) {
        fragment.dineActionAnimationHelper.startAnimation(data)
    }
}
