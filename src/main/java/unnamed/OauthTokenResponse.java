package unnamed;

import com.amazon.identity.auth.device.AuthError;

import org.apache.http.HttpResponse;
import org.json.JSONObject;

/**
 * A token endpoint's HTTP response, for the app appId and the user directedId. Subclasses say
 * which redirects they accept.
 */
public abstract class OauthTokenResponse {
    public final HttpResponse response;
    public final String appId;
    public final String directedId;

    public OauthTokenResponse(HttpResponse response, String appId, String directedId) {
        this.response = response;
        this.appId = appId;
        this.directedId = directedId;
    }

    public abstract boolean isValidRedirect(String redirectUri, String appId);

    /**
     * The token under "access_token", or null when the JSON has none.
     */
    public AccessToken parseAccessToken(JSONObject jSONObject) throws AuthError {
        String token = jSONObject == null ? null : jSONObject.optString("access_token", null);
        if (token == null || token.isEmpty()) {
            return null;
        }
        return new AccessToken(appId, directedId, token);
    }
}
