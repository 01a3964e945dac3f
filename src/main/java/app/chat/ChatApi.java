package app.chat;

import app.chat.response.TokenResponse;

import com.library.zomato.chat.ChatTags;

import m5.g0.f;
import m5.g0.t;
import m5.g0.x;

import okhttp3.ResponseBody;

public interface ChatApi {

    /**
     * Fetches chat tags, sending service, city_id and action as query parameters.
     */
    @f(value = "chat/get_tags")
    m5.d_2<ChatTags.Container> getTags(
            @t("service") String service,
            @t("city_id") String cityId,
            @t("action") String action
    );


    @f(value = "chat/get_token")
    m5.d_2<TokenResponse> getToken();

    /**
     * No relative path: the caller passes the full request URL, and the raw body is returned
     * unparsed.
     */
    @f
    m5.d_2<ResponseBody> fetchUrl(@x String url);
}
