/*
 * Reacts to fetched app update info. If the view model accepts the info as compatible, the
 * listener stores the show time, logs an impression event and starts the update flow on the
 * fragment's activity.
 */
package app.crystal.ui

import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import com.library.zomato.ordering.crystalrevolution.view.CrystalFragment
import app.resources3.SharedPrefs
import com.google.android.play.core.appupdate.AppUpdateInfo as a
import com.google.android.play.core.appupdate.AppUpdateManager as e
import com.google.android.play.core.tasks.OnSuccessListener as c

class InAppUpdateSuccessListener(private val fragment: CrystalFragment) : c<a> {

    override fun onSuccess(result: a) {
        // With no view model, or when isCompatible returns false, the whole block is skipped and
        // nothing is stored, logged or started.
        fragment.viewModel?.takeIf {
            it.isCompatible(result)
        }?.let {
            SharedPrefs.putLong("in_app_shown_time", System.currentTimeMillis())
            // A null resId or subtitle is logged as an empty string rather than null.
            JumboFacade.trackEvent(AnalyticsEvent.newBuilder().apply {
                eventName = "O2CrystalAppUpdateImpression"
                variable1 = it.resId.orEmpty()
                variable2 = it.subtitle.orEmpty()
            }.build(), "")
            // The activity check guards requireActivity, which throws when the fragment is
            // detached; the activity receives the flow's outcome under request code 17362.
            if (fragment.activity != null) fragment.appUpdateManager?.let { manager ->
                manager.startUpdateFlowForResult(result, 0, fragment.requireActivity(), 17362)
            }
        }
    }

}
