package q4.a.c.client.api;

import org.json.JSONObject;

import q4.a.c.client.NetworkBase;

/**
 * Stand-in for the KYC capture SDK's network client (the SDK and its liveness/OCR service are not
 * served): one shared instance, the log tag and the data-logging switch. It sends nothing, so no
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
}
