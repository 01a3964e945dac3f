package app.order.actions;

import app.callback3.ApiClient;
import app.network.util.NetworkUtils;
import app.ui.util.CommonUtils;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OrderHttpClient {

    /**
     * A URL without "?" gets the language query appended once, after the added "?". A URL that
     * already has a query gets it appended straight after the
     * existing text. The request is a POST when a body is given, and a GET otherwise.
     */
    public static Response sendRequest(String url, RequestBody requestBody) throws Exception {
        if (!url.contains("?")) {
            url = CommonUtils.createBuilderTwoStrings(url, "?").append(NetworkUtils.getLanguageQuery()).toString();
        } else {
            url = CommonUtils.createBuilderWithString(url).append(NetworkUtils.getLanguageQuery()).toString();
        }
        Request.Builder builder = new Request.Builder().url(url);
        ApiClient.addHeaders(builder);
        if (requestBody != null) {
            builder.post(requestBody);
        }

        return ApiClient.execute(builder.build());
    }


}
