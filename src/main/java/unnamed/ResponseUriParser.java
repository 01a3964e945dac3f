package unnamed;

import android.net.Uri;

import com.amazon.identity.auth.device.AuthError;

/**
 * Reads the authorization redirect URI: the request it answers is named by its "state" query
 * parameter.
 */
public final class ResponseUriParser {

    private ResponseUriParser() {
    }

    /**
     * Throws when the URI is missing or names no request.
     */
    public static String getRequestId(Uri responseUri) throws AuthError {
        String requestId = responseUri == null ? null : responseUri.getQueryParameter("state");
        if (requestId == null || requestId.isEmpty()) {
            throw new AuthError("No request id in the response uri", AuthError.ERROR_TYPE.ERROR_BAD_PARAM);
        }
        return requestId;
    }
}
