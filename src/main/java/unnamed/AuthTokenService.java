package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest;

/**
 * Gets tokens from the device's authorization service (see ServiceConnector).
 */
public class AuthTokenService {

    public static Bundle fetchToken(Context context, String[] scopes, AuthService service, Bundle options)
            throws AuthError, RemoteException {
        return service.getToken(context.getPackageName(), scopes, options);
    }

    /**
     * Fetches a token for the scopes (retrying the service call) and reports it to the callback;
     * when no service answers, the callback gets ERROR_SERVICE_UNAVAILABLE.
     */
    public void authorize(AuthorizeRequest request, Context context, String packageName, String clientId,
                          String appKey, String[] scopes, boolean interactive, RequestConfig config,
                          AuthCallback callback, Bundle options) throws AuthError {
        Object result = new TokenFetchTask(this, scopes, options).execute(context, new ServiceConnector());
        if (result instanceof Bundle) {
            callback.onSuccess((Bundle) result);
        } else {
            callback.onError(new AuthError("No authorization service answered",
                    AuthError.ERROR_TYPE.ERROR_SERVICE_UNAVAILABLE));
        }
    }
}
