/*
 * Face capture callback taking an error, the result JSON and a separate metadata JSON;
 * Serializable like the document callback.
 */
package co.belrabex.hypersnapsdk.listeners;

import java.io.Serializable;

import org.json.JSONObject;

import sdk.core.internal.error.SdkError;

public interface FaceCaptureCompletionHandler extends Serializable {
    void onResult(SdkError sdkError, JSONObject result, JSONObject metaData);
}
