package co.belrabex.hypersnapsdk.activities;

import android.content.Context;

import co.belrabex.hypersnapsdk.listeners.DocCaptureCompletionHandler;
import co.belrabex.hypersnapsdk.objects.HVDocConfig;
import sdk.core.internal.error.SdkError;

/**
 * Stand-in for the KYC capture SDK's document capture screen (the SDK and its camera capture are not
 * served): no screen opens; the capture ends at once as cancelled (error code 3, the code the app's
 * KYC flow helper reads as a cancel), with no image.
 */
public final class HVDocsActivity {
    private HVDocsActivity() {
    }

    public static void start(Context context, HVDocConfig config, DocCaptureCompletionHandler handler) {
        handler.onResult(new SdkError(3, "Document capture is not available"), null);
    }
}
