/*
 * A Retrofit callback for a scratch-card reveal request that records a tracking event and ends the
 * job through jobFinished, passing a boolean derived from the outcome.
 */
package app.scratchcard.job

import android.app.job.JobParameters
import app.analytics2.AnalyticsEvents2
import com.library.zomato.ordering.crystalrevolution.services.ScratchCardRevealJob
import com.library.zomato.ordering.crystalrevolution.tracking.data.ScratchCardTrackingData
import java.net.HttpURLConnection
import retrofit2.Call as d_2
import retrofit2.Callback as f
import retrofit2.Response as z

class RevealJobCallback(
    @JvmField val job: ScratchCardRevealJob,
    @JvmField val trackingId: String,
    @JvmField val jobParameters: JobParameters,
) : f<Any> {

    override fun onFailure(call: d_2<Any>?, throwable: Throwable?) {
        val errorEventId = ScratchCardTrackingData(trackingId)
        AnalyticsEvents2.trackO2CrystalScratchCardStatus(errorEventId, "failure")
        // This is true only when a call exists and was not cancelled.
        job.jobFinished(jobParameters, call != null && !call.isCanceled)
    }

    override fun onResponse(call: d_2<Any>?, response: z<Any>?) {
        // A missing response or body becomes an empty string, which never matches retry.
        val body = response?.body()?.toString() ?: ""

        val successEventId = ScratchCardTrackingData(trackingId)
        // This is true for a null response, any non-200 code, or a body containing retry in any
        // case. For example, a 200 whose body reads Retry later gives true.
        job.jobFinished(
            jobParameters,
            response == null || response.code() != HttpURLConnection.HTTP_OK ||
                body.contains("retry", ignoreCase = true)
        )

        // This event is sent for every response, whatever its status code.
        AnalyticsEvents2.trackO2CrystalScratchCardStatus(successEventId, "success")
    }
}
