/*
 * Observes action items and passes each one, with the host activity, to y.l1, but only while the
 * fragment is attached and its activity is neither finishing nor destroyed.
 */
package app.pro.planpage.wiring

import androidx.lifecycle.Observer
import b3.a0.y
import com.application.zomato.pro.planPage.view.ProPlanPageFragment
import com.zomato.ui.lib.data.action.ActionItemData

class ActionItemObserver(private val fragment: ProPlanPageFragment) : Observer<ActionItemData> {
    override fun onChanged(actionItemData: ActionItemData) {
        if (fragment.isAdded) {
            fragment.getActivity()?.let { activity ->
                if (!activity.isFinishing && !activity.isDestroyed) {
                    y.l1(activity, actionItemData)
                }
            }
        }
    }
}
