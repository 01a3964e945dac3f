/*
 * Retrofit endpoint for the GET start.json call, with the caller's map appended as query
 * parameters.
 */
package app.blocker

import com.application.zomato.appblocker.AppStartResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

public interface AppStartApi {

    @GET("start.json")
    fun getAppStart(@QueryMap params: Map<String, String>): Call<AppStartResponse>
}
