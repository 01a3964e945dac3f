/*
 * Token response for an authorization-code exchange. It never accepts a redirect, and it requires
 * the parsed JSON to yield an access token, failing with a JSON AuthError otherwise.
 */
package unnamed;

import com.amazon.identity.auth.device.AuthError;

import org.apache.http.HttpResponse;
import org.json.JSONObject;

public class OauthCodeForTokenResponse extends OauthTokenResponse {
    public OauthCodeForTokenResponse(HttpResponse httpResponse, String str, String str2) {
        super(httpResponse, str, str2);
        // Logs the app id received as the second constructor argument.
        AuthLog.info("l3", "Creating OauthCodeForTokenResponse appId=" + str);
    }

    @Override
    public boolean isValidRedirect(String str, String str2) {
        return false;
    }

    @Override
    public AccessToken parseAccessToken(JSONObject jSONObject) throws AuthError {
        // Parsing is delegated to the parent class, and only a null result is turned into an
        // error.
        AccessToken parseAccessToken = super.parseAccessToken(jSONObject);
        if (parseAccessToken != null) {
            return parseAccessToken;
        }
        throw new AuthError("JSON response did not contain an AccessAtzToken", AuthError.ERROR_TYPE.ERROR_JSON);
    }
}
