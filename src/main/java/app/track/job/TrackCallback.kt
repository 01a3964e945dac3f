package app.track.job

import android.app.job.JobParameters
import android.app.job.JobService
import app.notification.model.ApiResponse2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Ends the job that sent a notification track ([action], with its [extras]): done when the server
 * answered with a success, to be run again (the scheduler's back-off) when the call failed or the
 * answer was not a success. A call that the job cancelled on its stop ends nothing: the job's stop
 * already asked for the retry.
 */
class TrackCallback(
    private val jobService: JobService,
    private val parameters: JobParameters?,
    val action: String,
    val extras: Map<String, String>?
) : Callback<ApiResponse2> {

    override fun onResponse(call: Call<ApiResponse2>, response: Response<ApiResponse2>) {
        val isSuccess = response.isSuccessful && response.body()?.isSuccess() == true
        jobService.jobFinished(parameters, !isSuccess)
    }

    override fun onFailure(call: Call<ApiResponse2>, t: Throwable) {
        if (call.isCanceled) return
        jobService.jobFinished(parameters, true)
    }
}
