/*
 * Shows a new dine suborder cart dialog fragment on each emission, unless the activity is
 * finishing or destroyed.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment
import com.library.zomato.ordering.menucart.views.MenuCartActivity

class DineSuborderCartObserver<T>(activity: MenuCartActivity) : Observer<T> {
    private val activity: MenuCartActivity

    init {
        this.activity = activity
    }

    override fun onChanged(o: T) {
        val showCart = o as Boolean
        // The check keeps the fragment transaction away from an activity that is going away.
        if (!activity.isFinishing && !activity.isDestroyed) {
            DineSuborderCartFragment().show(activity.supportFragmentManager, "DineSuborderCartFragment")
        }
    }

}
