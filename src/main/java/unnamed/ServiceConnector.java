package unnamed;

import android.content.Context;

/**
 * Binds to the authorization service of a sign-in app on the device. Stand-in: no such app is on
 * this device, so no service is ever bound and getService answers null; the sign-in code then ends
 * without a token, and no user is ever reported signed in.
 */
public class ServiceConnector {

    /**
     * lastAttempt marks the caller's final try.
     */
    public AuthService getService(Context context, boolean lastAttempt) {
        return null;
    }

    public static void unbind(Context context) {
    }
}
