package q4.a.c.q;

import org.json.JSONObject;

import sdk.core.internal.error.SdkError;

/**
 * Stand-in for the KYC capture SDK's result callback (the SDK is not served), under the short name the
 * app's KYC flow helper implements: an error or the result JSON, with the reply's extra data.
 */
public interface a {
    void onResult(SdkError error, JSONObject result, JSONObject extra);
}
