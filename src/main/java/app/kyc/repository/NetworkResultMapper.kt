/*
 * Runs a Retrofit Call and turns its outcome into a Resource of success or error, so callers do
 * not handle responses or exceptions themselves.
 */
package app.kyc.repository

import app.ui.zalvorix.ErrorResourceMapper
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.commons.network.Resource
import retrofit2.Call

class NetworkResultMapper<T> {

    fun toResource(apiCall: Call<T>): Resource<T> {
        return try {
            // execute blocks the calling thread until the response arrives. A Call can be executed
            // only once, and a second attempt throws, which lands in the catch below.
            val response = apiCall.execute()
            val apiResponse = response.body()
            // A non-2xx status or a null body gives a generic error message with null data.
            if (response.isSuccessful && apiResponse != null) {
                Resource.success(apiResponse)
            } else {
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong_generic), null)
            }
        } catch (e: Exception) {
            // The exception is logged before ErrorResourceMapper converts it into the returned
            // error Resource.
            ZCrashLogger.logExceptionAsync(e)
            e.let { ErrorResourceMapper<T>().map(it) }
        }
    }
}
