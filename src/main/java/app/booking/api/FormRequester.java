/*
 * Builds and runs a blocking HTTP request with the shared client headers and returns its response.
 * If execution throws, the method logs and reports the error and returns null instead of
 * propagating it.
 */
package app.booking.api;

import com.zomato.commons.logging.ZCrashLogger;

import app.booking.util.RequestParamUtils;
import app.callback3.ApiClient;
import app.ui.util.CommonUtils;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class FormRequester {
    public static Response postForm(String url, FormBody formBody) {
        // Locale params are appended only when the URL lacks "&uuid="; a URL that contains it is
        // used unchanged.
        String newUrl = !url.contains("&uuid=")
                ? CommonUtils.createBuilderWithString(url).append(RequestParamUtils.getLocaleParams()).toString()
                : url;

        Request.Builder builder = new Request.Builder().url(newUrl);

        ApiClient.addHeaders(builder);

        // Without a body, the OkHttp builder keeps its default method, so a null formBody sends a
        // GET.
        if (formBody != null) {
            builder.post(formBody);
        }

        Request request = builder.build();
        Response response = null;

        // Any exception leads to a null return, so callers must check the result for null before
        // using it.
        try {
            response = ApiClient.execute(request);
        } catch (Exception e) {
            RequestParamUtils.logEvent("Error fetching http url", e.toString());
            ZCrashLogger.e(e);
        }

        return response;
    }
}
