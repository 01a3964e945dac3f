/*
 * Each emission, whose value is ignored, makes the fragment's host retry if a host is set.
 */
package app.pro.planpage.wiring

import androidx.lifecycle.Observer
import com.application.zomato.pro.planPage.view.ProPlanPageFragment

class VoidObserver(private val fragment: ProPlanPageFragment) : Observer<Void?> {
    override fun onChanged(unused: Void?) {
        fragment.host?.onRetry()
    }
}
