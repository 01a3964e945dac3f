/*
 * Runs one authorization request as a Runnable. It first checks the client's API key, then builds
 * an options bundle that always carries a sandbox flag, and passes both to
 * AuthTokenService.authorize together with the app's package name, client id, app key and scopes.
 * An invalid key, or an AuthError thrown by authorize, is reported through the callback's onError
 * rather than thrown from run.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest;

import app.identity.auth.device.internal.config.sandbox.SandboxUtils;

public class AuthorizeRunnable implements Runnable {
    public final AuthCallback callback;
    public final AuthClient client;
    public final Context context;
    public final Bundle options;
    public final AuthorizeRequest request;
    public final String[] scopes;

    public AuthorizeRunnable(AuthClient authClient, Context context, AuthCallback authCallback, Bundle bundle, AuthorizeRequest authorizeRequest, String[] strArr) {
        this.client = authClient;
        this.context = context;
        this.callback = authCallback;
        this.options = bundle;
        this.request = authorizeRequest;
        this.scopes = strArr;
    }

    @Override
    public void run() {
        // An invalid key ends the run here, before any AuthTokenService is created, with an
        // access-denied error.
        if (!this.client.isApiKeyValid(this.context)) {
            this.callback.onError(new AuthError("APIKey is invalid", AuthError.ERROR_TYPE.ERROR_ACCESS_DENIED));
            return;
        }
        // The caller's bundle is copied so that adding the sandbox default never changes it; a
        // null options bundle becomes an empty one.
        Bundle bundle = this.options == null ? new Bundle() : new Bundle(this.options);
        // A sandbox value the caller already set wins; only when the key is absent is the device's
        // sandbox setting filled in.
        if (!bundle.containsKey(AuthorizationOptions.Environment.SANDBOX.key)) {
            bundle.putBoolean(AuthorizationOptions.Environment.SANDBOX.key, SandboxUtils.isSandboxEnabled(this.context));
        }
        AuthTokenService authTokenService = new AuthTokenService();
        try {
            authTokenService.authorize(this.request, this.context, this.context.getPackageName(), this.client.clientId, this.client.getAppKey(this.context), this.scopes, true, AuthClient.DEFAULT_CONFIG, this.callback, bundle);
        } catch (AuthError e) {
            this.callback.onError(e);
        }
    }
}
