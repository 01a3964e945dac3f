package face.sdk.core.network;

import org.json.JSONObject;

/**
 * Stand-in for the KYC capture SDK's service reply (the SDK and its service are not served): the
 * reply's JSON body and the request id the service gave it.
 */
public class ApiResponse2 {
    public final JSONObject json;
    public final String requestId;

    public ApiResponse2(JSONObject json, String requestId) {
        this.json = json;
        this.requestId = requestId;
    }
}
