/*
 * Forwards each gold plan result, with a first argument of 0, to the parent fragment if one
 * exists, or else to the context. The result goes there only if that object implements
 * GoldPlanCallback; otherwise it is dropped.
 */
package app.pro.planpage.wiring

import androidx.lifecycle.Observer
import com.application.zomato.pro.planPage.view.ProPlanPageFragment
import com.library.zomato.ordering.menucart.gold.data.GoldPlanResult
import gold.callbacks.GoldPlanCallback

class GoldPlanResultObserver(private val fragment: ProPlanPageFragment) :
    Observer<GoldPlanResult> {
    override fun onChanged(result: GoldPlanResult) {
        val parentContext: Any? = fragment.getParentFragment() ?: fragment.getContext()
        (parentContext as? GoldPlanCallback)?.onGoldPlanResult(0, result)
    }
}
