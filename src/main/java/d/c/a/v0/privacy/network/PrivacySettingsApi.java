/*
 * Retrofit declaration that POSTs a request body to the privacy_settings path with any extra query
 * parameters and parses the reply into PrivacySettingsResponse.
 */
package d.c.a.v0.privacy.network;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import okhttp3.RequestBody;

public interface PrivacySettingsApi {
    @POST("privacy_settings")
    Call<PrivacySettingsResponse> postPrivacySettings(@Body RequestBody body, @QueryMap Map<String, String> queryMap);
}
