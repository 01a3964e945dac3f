/*
 * Holds the inputs of an interactive authorize call: app id, scopes, option bundle, request
 * configuration and listener. The AuthorizeRequest itself goes to the parent class.
 */
package unnamed;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest;

public class InteractiveAuthorizeRequest extends RequestHolder {
    public final String appId;
    public final RequestConfig callback;
    public final AuthListener listener;
    public final Bundle options;
    public final String[] scopes;

    public InteractiveAuthorizeRequest(AuthorizeRequest authorizeRequest, String str, String[] strArr, Bundle bundle, RequestConfig callContext, AuthListener authListener) {
        super(authorizeRequest);
        this.appId = str;
        this.scopes = strArr;
        this.options = bundle;
        this.callback = callContext;
        this.listener = authListener;
        // When an AuthorizeRequest is given, the options bundle is tagged with the interactive
        // request type. In that case bundle must be non-null, or putString throws.
        if (authorizeRequest != null) {
            bundle.putString("InteractiveRequestType", "com.amazon.identity.auth.device.authorization.request.authorize");
        }
    }
}
