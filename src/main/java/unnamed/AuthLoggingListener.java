/*
 * Implements the auth callbacks by writing one info entry under the "e4" tag for each outcome:
 * cancel, error or success. Nothing else is done with the result.
 */
package unnamed;

import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;

public class AuthLoggingListener implements AuthListener {
    @Override
    public void onCancel(Bundle bundle) {
        DebugLog.info("e4", "onCancel");
    }

    @Override
    public void onError(AuthError authError) {
        DebugLog.info("e4", "onError");
    }

    @Override
    public void onSuccess(Bundle bundle) {
        DebugLog.info("e4", "onSuccess");
    }
}
