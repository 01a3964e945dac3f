/*
 * Receives the update-info result requested by InAppUpdateHelperImpl.refresh and, when an update
 * is available and the type is allowed, starts the update flow from the helper's current Activity.
 */
package com.zomato.ui.android.baseClasses

import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo as a
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.tasks.OnSuccessListener

object StartUpdateSuccessListener : OnSuccessListener<a> {
    override fun onSuccess(result: a?) {
        val info = result
        // 2: an update is available
        if (info != null && info.updateAvailability() == 2 && info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
            // Without a live Activity there is nothing to host the flow, so the result is dropped.
            val act = InAppUpdateHelperImpl.activityRef?.get() ?: return
            try {
                InAppUpdateHelperImpl.appUpdateManager.startUpdateFlowForResult(
                    info,
                    0,
                    act,
                    17363
                )
            } catch (e: IntentSender.SendIntentException) {
                // The update flow could not be started; it is skipped.
            }
        }
    }

}
