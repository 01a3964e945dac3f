/*
 * Retrofit interface that posts the request body to delete_zomato_account, sending the map entries
 * as query parameters.
 */
package app.settings.deleteaccount.network;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import okhttp3.RequestBody;

public interface DeleteAccountApi {

    @POST("delete_zomato_account")
    Call<DeleteAccountResponse> deleteAccount(
            @Body RequestBody body,
            @QueryMap Map<String, String> requestHeaders
    );
}
