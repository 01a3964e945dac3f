/*
 * A RetryingServiceCall subclass whose service call fetches a token through the static
 * AuthTokenService.fetchToken. The constructor keeps only the scopes and options and does not
 * store the service passed to it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.amazon.identity.auth.device.AuthError;

public class TokenFetchTask extends RetryingServiceCall {
    public final String[] scopes;
    public final Bundle options;

    public TokenFetchTask(AuthTokenService service, String[] scopes, Bundle options) {
        super();
        this.scopes = scopes;
        this.options = options;
    }

    @Override
    public Object callService(Context context, AuthService callback) throws AuthError, RemoteException {
        return AuthTokenService.fetchToken(context, scopes, callback, options);
    }
}
