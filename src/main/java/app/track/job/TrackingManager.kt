package app.track.job

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.PersistableBundle
import app.analytics.event.AnalyticsEvent
import app.analytics3.JumboFacade
import app.network.call.ApiClients
import app.network.util.NetworkUtils
import app.notification.model.ApiResponse2
import com.zomato.notifications.services.track.TrackAction
import com.zomato.notifications.services.track.TrackNotificationJob
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.concurrent.ConcurrentHashMap

/**
 * Reports to the server what became of a push notification (received, clicked), by its track id.
 * A track is sent at once (requestTrack) or left to TrackNotificationJob (scheduleTrack), which
 * sends it once the device is online; the received tracks that are being sent while the push
 * service runs are kept in pendingTracks (track id -> whether the notification was shown), so that
 * the service can hand the unsent ones to the job when it is destroyed.
 */
object TrackingManager {

    @JvmField
    val pendingTracks: MutableMap<String, Boolean> = ConcurrentHashMap()

    @JvmStatic
    fun addPendingTrack(trackId: String, includeNotification: Boolean) {
        pendingTracks[trackId] = includeNotification
    }

    /** Drops the track from the pending ones (a job that was scheduled for it stays). */
    @JvmStatic
    fun cancelTrack(trackId: String) {
        pendingTracks.remove(trackId)
    }

    @JvmStatic
    fun requestTrack(
        trackId: String,
        action: String,
        includeNotification: Boolean,
        extras: Map<String, String>?
    ): Call<ApiResponse2> = ApiClients.create(TrackApi::class.java).track(
        trackId, action, if (includeNotification) 1 else 0, extras ?: HashMap(), NetworkUtils.getVersionMap()
    )

    /**
     * Schedules TrackNotificationJob to send the track when a network is there; a later schedule
     * of the same track and action replaces an earlier one. [extras] is the JSON text of the
     * tracking extras (JsonMapUtils).
     */
    @JvmStatic
    fun scheduleTrack(
        context: Context,
        trackId: String,
        action: TrackAction,
        includeNotification: Boolean,
        extras: String? = null
    ) {
        val jobExtras = PersistableBundle().apply {
            putString("track_id", trackId)
            putString("action", action.action)
            putInt("notification_displayed", if (includeNotification) 1 else 0)
            if (extras != null) putString("track_extras", extras)
        }
        val jobInfo = JobInfo.Builder(
            (trackId + action.action).hashCode(),
            ComponentName(context, TrackNotificationJob::class.java)
        )
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setExtras(jobExtras)
            .build()
        (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler)?.schedule(jobInfo)
    }

    /**
     * The click of a notification (or of one of its actions): the bundle holds its "track_id" and
     * the JSON text of its "track_extras"; the clicked track is sent by the job.
     */
    @JvmStatic
    fun onNotificationClicked(context: Context, bundle: Bundle) {
        val trackId = bundle.getString("track_id")
        if (trackId.isNullOrEmpty()) return
        scheduleTrack(context, trackId, TrackAction.ACTION_CLICKED, true, bundle.getString("track_extras"))
    }

    /** The manager itself, as the tab screens reach it. */
    @JvmStatic
    fun getInstance(): TrackingManager = this

    /** The tracker that the tab screens post the app's own analytics events through. */
    @JvmField
    val tracker: EventPoster? = EventPoster

    /** Posts an analytics event to the default table. */
    object EventPoster {
        fun track(event: AnalyticsEvent) = JumboFacade.postEvent(event, "")
    }

    interface TrackApi {
        @FormUrlEncoded
        @POST("notification_track.json")
        fun track(
            @Field("track_id") trackId: String,
            @Field("action") action: String,
            @Field("notification_displayed") notificationDisplayed: Int,
            @FieldMap extras: Map<String, String>,
            @QueryMap versionMap: Map<String, String>
        ): Call<ApiResponse2>
    }
}
