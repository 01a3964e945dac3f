/*
 * Handles a tap on the location prompt's primary button. With a context, it logs an analytics
 * event and then opens a non-blank deeplink if there is one. Otherwise, if the action type
 * resolves to LocationSettingsActionData and an activity exists, it requests location permission
 * or passes the activity to LocationController. Any other case passes the click action to the
 * fragment's listener as a secondary action. The prompt is dismissed on every path.
 */
package app.menucart.listeners

import android.view.View
import app.analytics2.AnalyticsEvents2 as AnalyticsEvents
import app.location.LocationController
import app.permissions.PermissionHelper
import com.library.zomato.ordering.location.LocationSettingsActionData
import com.library.zomato.ordering.menucart.views.UpdateLocationPromptFragment
import com.zomato.ui.lib.data.action.DeeplinkActionData
import d.b.b.a.cache.CacheStore
import d.b.m.i.ActivityUtils
import d.k.d.j.e.k.r0

class LocationPromptClickListener(
    private val promptFragment: UpdateLocationPromptFragment,
    private val model: UpdateLocationPromptFragment.LocationPromptInitModel?
) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = promptFragment.context
        if (context != null) {
            AnalyticsEvents.trackHomeSetPreciseLocationClicked(r0.P2(model?.type), 1)
            val clickActionData = model?.primaryButton?.clickAction?.actionData
            // A blank or missing URL counts as no deeplink, so the flow falls through to the
            // action-type check.
            val deeplinkUrl = if (clickActionData is DeeplinkActionData) {
                clickActionData.url?.takeUnless { it.isBlank() }
            } else null
            val handled = when {
                deeplinkUrl != null -> {
                    ActivityUtils.openUrl(context, deeplinkUrl, null)
                    true
                }
                else -> {
                    val appCommunicator = CacheStore.appCommunicator
                    // A null action type becomes an empty string before it is resolved.
                    val actionType = model?.primaryButton?.clickAction?.actionType.orEmpty()
                    val actionDataClass = appCommunicator?.resolveType(actionType)
                    val activity = promptFragment.activity
                    if (
                        actionDataClass == LocationSettingsActionData::class.java &&
                        activity != null
                    ) {
                        // Without permission it asks directly; with permission it calls
                        // onActivityCreated on the controller instance.
                        if (!LocationController.isLocationPermissionGranted()) {
                            PermissionHelper.requestLocationDirectly(activity)
                        } else {
                            LocationController.getInstance().onActivityCreated(activity)
                        }
                        true
                    } else false
                }
            }
            // The same primary click action is what the listener receives as the secondary action.
            if (!handled) {
                val secondaryClickAction = model?.primaryButton?.clickAction
                promptFragment.listener?.onSecondaryAction(secondaryClickAction)
                promptFragment.dismiss()
            }
        }
        // Runs even without a context, and runs a second time after the unhandled branch above.
        promptFragment.dismiss()
    }
}
