/*
 * Starts the fragment's animation helper with each non-null emission, cast to
 * DineActionProgressData; null emissions and a missing helper do nothing.
 */
package app.gold.cart.listeners2

import androidx.lifecycle.Observer
import com.application.zomato.gold.newgold.cart.views.GoldCartFragment
import com.library.zomato.ordering.dine.commons.anim.DineActionProgressData

class DineActionProgressObserver<T>(
    private val fragment: GoldCartFragment
) : Observer<T> {
    override fun onChanged(it: T?) {
        it?.let {
            (it as DineActionProgressData).let { it1 ->
                fragment.animationHelper?.startAnimation(it1)
            }
        }
    }
}
