package unnamed;

import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;

/**
 * Outcome of AuthTokenService.authorize: the token bundle, or an error.
 */
public interface AuthCallback {
    void onSuccess(Bundle result);

    void onError(AuthError authError);
}
