package unnamed;

import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;

/**
 * Outcome of one authorization: cancelled, failed with an AuthError, or succeeded with its result.
 */
public interface AuthListener {
    void onCancel(Bundle bundle);

    void onError(AuthError authError);

    void onSuccess(Bundle bundle);
}
