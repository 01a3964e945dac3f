/*
 * Handles a click on the location prompt's secondary button. It tracks an event for the model's
 * type, then either opens the button's deeplink or hands its click action to the fragment's
 * listener, dismissing the prompt in both cases.
 */
package app.menucart.listeners

import android.view.View
import app.analytics2.AnalyticsEvents2
import app.utils.ActivityUtils
import com.library.zomato.ordering.menucart.views.UpdateLocationPromptFragment
import com.library.zomato.ordering.menucart.views.UpdateLocationPromptFragment.LocationPromptInitModel
import com.zomato.ui.lib.data.action.DeeplinkActionData
import d.k.d.j.e.k.r0

class LocationPromptClickListener2(
    private val fragment: UpdateLocationPromptFragment,
    private val model: LocationPromptInitModel?) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.context?.let { context ->
            AnalyticsEvents2.trackEvent(r0.P2(model?.type), 0)
            // Only a DeeplinkActionData with a non-blank url is opened directly and returns early.
            // Any other action, or none, is passed to onPrimaryAction, and that value is null when
            // the model is null.
            model?.secondaryButton?.clickAction?.actionData?.let { actionData ->
                (actionData as? DeeplinkActionData)?.url?.takeIf { it.isNotBlank() }?.let { deeplink ->
                    ActivityUtils.openDeeplink(context, deeplink, null)
                    fragment.dismiss()
                    return
                }
            }
            fragment.listener?.onPrimaryAction(model?.secondaryButton?.clickAction)
            fragment.dismiss()
        }
        // When the fragment has no context, nothing is tracked or forwarded, and the prompt is
        // only dismissed.
        fragment.dismiss()
    }
}
