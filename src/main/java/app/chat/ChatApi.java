/*
 * Declares the Retrofit endpoints for chat: tags by service, city and action, an access token, and
 * a raw response body from any URL. For that last call, @Url replaces the base URL.
 */
package app.chat;

import app.chat.response.TokenResponse;

import com.library.zomato.chat.ChatTags;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

public interface ChatApi {

    @GET(value = "chat/get_tags")
    Call<ChatTags.Container> getTags(
            @Query("service") String service,
            @Query("city_id") String cityId,
            @Query("action") String action
    );


    @GET(value = "chat/get_token")
    Call<TokenResponse> getToken();

    @GET
    Call<ResponseBody> fetchUrl(@Url String url);
}
