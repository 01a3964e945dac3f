/*
 * Runs a scheduled JobService that reads a track id, an action, an extras JSON string and a
 * displayed flag from the job extras. It then sends one tracking request through TrackingManager
 * and hands completion to TrackCallback.
 */
package com.zomato.notifications.services.track

import android.app.job.JobParameters
import android.app.job.JobService
import android.text.TextUtils
import app.notification.model.ApiResponse2
import app.track.job.TrackCallback
import app.track.job.TrackingManager
import app.notification.util.JsonMapUtils
import retrofit2.Call

class TrackNotificationJob : JobService() {

    companion object

    /**
     * Held so that onStopJob can cancel the request that onStartJob started.
     */
    private var pendingCall: Call<ApiResponse2>? = null
    override fun onStartJob(parameters: JobParameters?): Boolean {

        val trackId: String? = parameters?.extras?.getString("track_id")
        val trackExtras: String? = parameters?.extras?.getString("track_extras")
        val action: String? = parameters?.extras?.getString("action")
        // The flag is stored as an int; only 1 counts as displayed, and a missing value reads as
        // 0.
        val isNotificationDisplayed: Boolean = (parameters?.extras?.getInt("notification_displayed")
            ?: 0) == 1

        // Without a track id or action, the job ends at once and is not rescheduled.
        if (TextUtils.isEmpty(trackId) || TextUtils.isEmpty(action)) {
            jobFinished(parameters, false)
        } else {
            var extras: Map<String, String>? = null
            if (!TextUtils.isEmpty(trackExtras)) {
                extras = JsonMapUtils.fromJson(trackExtras!!)
            }
            pendingCall = TrackingManager.requestTrack(
                trackId!!,
                action!!,
                isNotificationDisplayed,
                extras
            )
            // The callback receives the job parameters, action and extras along with the service
            // itself.
            pendingCall?.enqueue(TrackCallback(this, parameters, action, extras))
        }
        return true
    }

    /**
     * Stopping cancels the in-flight call, and returning true asks the system to reschedule the
     * job.
     */
    override fun onStopJob(parameters: JobParameters?): Boolean {
        pendingCall?.cancel()
        return true
    }
}
