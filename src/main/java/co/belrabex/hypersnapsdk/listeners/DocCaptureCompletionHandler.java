/*
 * Document capture callback taking an error and result JSON; Serializable, so it can go in Intent
 * extras.
 */
package co.belrabex.hypersnapsdk.listeners;

import java.io.Serializable;

import org.json.JSONObject;

import sdk.core.internal.error.SdkError;

public interface DocCaptureCompletionHandler extends Serializable {
    void onResult(SdkError sdkError, JSONObject result);
}
