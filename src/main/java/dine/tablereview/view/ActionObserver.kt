/*
 * Carries out an action item emitted for the table review screen. Deeplink actions open through
 * ActivityUtils, tagged with the dine_table_view interaction source, and every other action type
 * goes to the shared ActionHandlerHolder handler.
 */
package dine.tablereview.view

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.library.ordering.core.actions.ActionHandlerHolder
import app.utils.ActivityUtils
import com.library.zomato.ordering.dine.tableReview.view.DineTableReviewFragment
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData

class ActionObserver<T>(val fragment: DineTableReviewFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // A detached fragment has no activity to launch from, so an event that arrives then is
        // dropped.
        if (!fragment.isAdded) return
        val activity: FragmentActivity? = fragment.activity
        // If the context is bad, then return immediately.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        // A null item, or one without actionData, does nothing.
        val data = t as ActionItemData?
        val actionData = data?.actionData
        if (actionData != null) {
            if (actionData is DeeplinkActionData) {
                val bundle = Bundle()
                bundle.putString("key_interaction_source", "dine_table_view")
                ActivityUtils.openDeeplink(activity, actionData.url, bundle)
            } else
                ActionHandlerHolder.handler?.handleAction(activity, data)
        }
    }
}
