package q4.a.c.client.api;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Headers;
import q4.a.c.client.NetworkBase;

/**
 * Stand-in for the KYC capture SDK's network client (the SDK and its liveness/OCR service are not
 * served): one shared instance, the log tag, and the metadata of a reply. It sends nothing, so no
 * document or face is ever verified through it.
 */
public class LivenessParams extends NetworkBase {

    public static LivenessParams instance;

    public static String getTag() {
        return "LivenessParams";
    }

    /** True when the call's parameters ask for data logging ("dataLogging": true). */
    public static boolean dataLoggingFrom(JSONObject params) {
        return params != null && params.optBoolean("dataLogging", false);
    }

    /** Metadata of a reply: its transaction id. */
    public JSONObject getNetworkMetaData(Headers headers, String transactionId) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("transactionId", transactionId);
        } catch (JSONException ignored) {
            // put only fails for non-finite numbers
        }
        return meta;
    }
}
