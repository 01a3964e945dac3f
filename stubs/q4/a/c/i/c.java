package q4.a.c.i;

import android.util.Log;

/**
 * Stand-in for the KYC capture SDK's error log (the SDK is not served), under the short name the app's
 * KYC flow helper calls: the error goes to the device log; nothing is sent.
 */
public final class c {
    private c() {
    }

    public static void a(Throwable error) {
        Log.e("KycSdk", String.valueOf(error.getMessage()), error);
    }
}
