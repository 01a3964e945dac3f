/*
 * Retrofit callback that turns an upload's outcome into one ResultCallback.onResult call plus an
 * analytics event tagged with the camera flag and request tag. Transport failures become SdkError
 * 15 or 12. A successful HTTP response is accepted only after LocationSearchContract verifies the
 * body against the headers and transaction id. An error response has its JSON body mapped by the
 * owning LivenessParams.parseError. Every onResponse outcome carries network metadata that the
 * owner builds from the response headers.
 */
package q4.a.c.client.api;

import android.util.Log;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import app.ui.util.CommonUtils;
import retrofit2.Call;
import q4.a.c.client.Callback;
import retrofit2.Response;
import face.sdk.core.SdkSetup;
import sdk.analytics.AnalyticsEvents;
import sdk.internal.core.callback.ResultCallback;
import sdk.core.internal.error.SdkError;
import q4.a.c.imaging.Stopwatch;

public class UploadCallback implements Callback<ResponseBody> {
    public final boolean backCamera;
    /**
     * Sent to analytics as the request tag; it is filled from the constructor's success argument.
     */
    public final String requestTag;
    public final LivenessParams owner;
    public final String transactionId;
    /**
     * Only checked for the substring apac, which selects the verification routine.
     */
    public final String baseUrl;
    /**
     * Its elapsed() value is reported to analytics only on a verified success.
     */
    public final Stopwatch responseParser;

    public final ResultCallback resultCallback;

    public UploadCallback(LivenessParams owner,
                          String transactionId,
                          String baseUrl,
                          boolean backCamera,
                          String success,
                          Stopwatch responseParser,
                          ResultCallback resultCallback) {
        this.owner = owner;
        this.transactionId = transactionId;
        this.baseUrl = baseUrl;
        this.backCamera = backCamera;
        this.requestTag = success;
        this.responseParser = responseParser;

        this.resultCallback = resultCallback;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // String.valueOf keeps a null message from failing the log call; it is logged as the text
        // null.
        Log.d(LivenessParams.getTag(), String.valueOf(t.getMessage()));
        // A localized message mentioning certificate pinning reports code 15 with a fixed message.
        // Every other failure, including one with a null message, reports code 12 with the
        // throwable's own message.
        if (t.getLocalizedMessage() != null && t.getLocalizedMessage().contains("Certificate pinning")) {
            resultCallback.onResult(new SdkError(15, "Secure connection could not be established."),
                    null, null);
            AnalyticsEvents.trackOcrCallFailure(backCamera, requestTag, t.getLocalizedMessage(),
                    15, null);
        } else {
            AnalyticsEvents.trackOcrCallFailure(backCamera, requestTag, t.getLocalizedMessage(),
                    12, null);
            resultCallback.onResult(new SdkError(12, t.getLocalizedMessage()),
                    null, null);
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        JSONObject network_meta_data;
        Headers headers = response.headers();
        String networkTransactionId = transactionId;
        // Metadata is built before the success check, so the failure and tampering results carry
        // it too.
        network_meta_data = owner.getNetworkMetaData(headers, networkTransactionId);

        if (response.isSuccessful()) {
            try {
                boolean authenticated = false;
                // A null body or a read error throws into the catch below and is reported as code
                // 2.
                String body = response.body().string();
                boolean loggingEnabled = SdkSetup.loggingEnabled;
                // the response signature is checked differently for the APAC endpoint
                if (baseUrl.contains("apac")) {
                    authenticated = LocationSearchContract.verifyApacResponse(body, headers, networkTransactionId);
                } else {
                    authenticated = LocationSearchContract.verifyResponse(body, headers, networkTransactionId);
                }
                // Only a verified body is parsed as JSON. An unverified one reports code 18 and
                // never reaches the parser.
                if (authenticated) {
                    JSONObject jsonResponse = new JSONObject(body);
                    AnalyticsEvents.trackOcrCall(backCamera, requestTag, owner.parseHeaders(headers), responseParser.elapsed());
                    this.resultCallback.onResult(null, jsonResponse, network_meta_data);
                } else {
                    AnalyticsEvents.trackOcrCallFailure(backCamera, requestTag, "Network tampering detected", 18, owner.parseHeaders(headers));
                    this.resultCallback.onResult(new SdkError(18, "Network tampering detected"), null, network_meta_data);
                }

            } catch (Exception e) {
                // Covers read, verification and JSON failures. Analytics receives the HTTP status,
                // while the callback receives code 2.
                AnalyticsEvents.trackOcrCallFailure(backCamera, requestTag, e.getLocalizedMessage(), response.code(), owner.parseHeaders(headers));
                resultCallback.onResult(new SdkError(2, e.getLocalizedMessage()), null, network_meta_data);
                CommonUtils.logExceptionPair(e, "q4.a.c.k.a.f", e);
            }
        } else {
            try {
                // The error body must be JSON for parseError to build the returned SdkError.
                String body = response.errorBody().string();
                JSONObject jsonObject = new JSONObject(body);
                boolean loggingEnabled = SdkSetup.loggingEnabled;
                AnalyticsEvents.trackOcrCallFailure(backCamera, requestTag, jsonObject.toString(),
                        response.code(), owner.parseHeaders(headers));
                resultCallback.onResult(owner.parseError(jsonObject), null, network_meta_data);
            } catch (Exception e) {
                CommonUtils.logExceptionPair(e, "q4.a.c.k.a.f", e);
                AnalyticsEvents.trackOcrCallFailure(backCamera, requestTag, e.getLocalizedMessage(),
                        response.code(), owner.parseHeaders(headers));
                resultCallback.onResult(new SdkError(2, e.getLocalizedMessage()), null, network_meta_data);
            }
        }
    }


}
