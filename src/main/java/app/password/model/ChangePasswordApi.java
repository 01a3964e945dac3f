/*
 * Retrofit endpoint that POSTs a change-password request and parses the reply.
 */
package app.password.model;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import okhttp3.RequestBody;

public interface ChangePasswordApi {

    /**
     * Entries of the header map are appended as URL query parameters, not HTTP headers.
     */
    @POST("change_password")
    Call<ChangePasswordResponse> changePassword(@Body RequestBody body,
                                                @QueryMap Map<String, String> header);

}
