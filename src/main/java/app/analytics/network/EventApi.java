/*
 * Retrofit interface that posts one JSON request body to the "event" path under the base URL and
 * reads the reply as a String.
 */
package app.analytics.network;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface EventApi {

    @POST("event")
    @Headers("Content-Type: application/json")
    Call<String> postEvent(@Body RequestBody body);
}
