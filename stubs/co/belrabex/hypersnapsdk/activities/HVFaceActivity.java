package co.belrabex.hypersnapsdk.activities;

import android.content.Context;

import co.belrabex.hypersnapsdk.listeners.FaceCaptureCompletionHandler;
import co.belrabex.hypersnapsdk.objects.HVFaceConfig;
import sdk.core.internal.error.SdkError;

/**
 * Stand-in for the KYC capture SDK's face (selfie) capture screen (the SDK and its camera capture are
 * not served): no screen opens; the capture ends at once as cancelled (error code 3, the code the
 * app's KYC flow helper reads as a cancel), with no image and no liveness result.
 */
public final class HVFaceActivity {
    private HVFaceActivity() {
    }

    public static void start(Context context, HVFaceConfig config, FaceCaptureCompletionHandler handler) {
        handler.onResult(new SdkError(3, "Face capture is not available"), null, null);
    }
}
