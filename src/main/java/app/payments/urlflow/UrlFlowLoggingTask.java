/*
 * Posts a UrlFlowData record to the payments url_flow_logging endpoint on a background thread and
 * discards the reply. logUrlFlow adds the language query and the PaymentConfig label as
 * service_type, adds each non-null field as a form field, and always sends urls_list, built by
 * encodeUrlList and then URL-encoded as UTF-8. Any failure goes to ZCrashLogger and the task still
 * returns null, so callers get no result either way.
 */
package app.payments.urlflow;

import android.os.AsyncTask;

import com.zomato.commons.logging.ZCrashLogger;

import app.callback3.ApiClient;
import app.network.util.NetworkUtils;
import app.payments.common.PaymentConfig;
import app.network.HttpRequests;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.Response;

import org.json.JSONException;

public class UrlFlowLoggingTask extends AsyncTask<Void, Void, Void> {
    /**
     * Must be assigned before the task runs; while it is null, logUrlFlow sends nothing.
     */
    public UrlFlowData flowData;

    @Override
    public Void doInBackground(Void... voids) {
        return logUrlFlow();
    }

    public Void logUrlFlow() {
        try {
            if (flowData != null) {
                String url = ApiClient.config.baseUrl + "payments/url_flow_logging?" + NetworkUtils.getLanguageQuery();
                url = url + "&service_type=" + PaymentConfig.getInstance().label;
                FormBody.Builder reqBody = new FormBody.Builder();
                if (flowData.checkoutUrl != null) {
                    reqBody.add("checkout_url", flowData.checkoutUrl);
                }
                if (flowData.transactionId != null) {
                    reqBody.add("transaction_id", flowData.transactionId);
                }
                if (flowData.responseUrl != null) {
                    reqBody.add("response_url", flowData.responseUrl);
                }
                // urls_list is sent even when the list is null, as the encoded form of [].
                reqBody.add("urls_list", URLEncoder.encode(encodeUrlList(flowData.urlsList), StandardCharsets.UTF_8.name()));
                Response responseReceived = HttpRequests.executeRequest(url, reqBody.build());

                // The reply body is closed without being read, and an error while closing is only
                // printed.
                if (responseReceived != null) {
                    try {
                        responseReceived.body().close();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            ZCrashLogger.e(e);
        }
        return null;
    }

    /**
     * Wraps each entry in double quotes and joins them with commas inside brackets: the entries a
     * and b give ["a","b"], and null or empty input gives [].
     */
    public final String encodeUrlList(ArrayList<String> urls) throws JSONException {
        String urlList = "[";
        if (urls != null) {
            for (int i = 0; i < urls.size(); i++) {
                urlList = urlList + "\"" + urls.get(i) + "\"";
                if (i != urls.size() - 1) {
                    urlList = urlList + ",";
                }
            }
        }
        return urlList + "]";
    }
}
