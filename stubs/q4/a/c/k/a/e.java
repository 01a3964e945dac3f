package q4.a.c.k.a;

import q4.a.c.imaging.Stopwatch;
import sdk.core.internal.error.SdkError;

/**
 * Stand-in for the KYC capture SDK's upload reply handler (the SDK is not served), under the short name
 * the app's KYC flow helper creates: as no upload is sent (q4.a.c.k.a.a), the only outcome is a
 * failure, which reaches the result callback as error 12 (the code the SDK's upload callback in this
 * tree gives a failed transport) with the failure's message.
 */
public class e {
    private final q4.a.c.q.a callback;

    public e(f helper, String uuid, String url, boolean flag, String referenceId, Stopwatch stopwatch,
             q4.a.c.q.a callback) {
        this.callback = callback;
    }

    public void a(Throwable failure) {
        callback.onResult(new SdkError(12, failure.getMessage()), null, null);
    }
}
