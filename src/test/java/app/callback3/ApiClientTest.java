/*
 * Points SharedPrefs at a private Robolectric preferences file, then exercises ApiClient's header
 * building and ApiConfig's base-URL loading. ApiClient.extraHeaders is static shared state, so the
 * first test sets it back to an empty map at its end.
 */
package app.callback3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.resources3.SharedPrefs;
import okhttp3.Request;

/**
 * API requests carry the user's token only for a signed-in user ("0" and "" mean signed out), the
 * app-start headers are added on top, and the API root comes from the base-URL setting.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /**
     * Both tests call this first because SharedPrefs.prefs is a static field that the helpers read
     * and write.
     */
    private static void usePrefs() {
        SharedPrefs.prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("api_client_test", Context.MODE_PRIVATE);
    }

    @Test
    public void tokenIsSentOnlyForASignedInUserAndStartHeadersAreAdded() {
        usePrefs();
        // The value "0" counts as signed out, so buildHeaders leaves the token header out.
        SharedPrefs.putString("access_token", "0");
        assertFalse(ApiClient.buildHeaders().containsKey("X-Access-Token"));

        SharedPrefs.putString("access_token", "tok");
        ApiClient.extraHeaders = Collections.singletonMap("X-Experiment", "b");
        Request.Builder builder = new Request.Builder().url("https://api.foodapp.example/v2/x.json");
        // addHeaders writes the token, the extra headers and the client id onto the builder before
        // build() is called.
        ApiClient.addHeaders(builder);
        Request request = builder.build();
        assertEquals("tok", request.header("X-Access-Token"));
        assertEquals("b", request.header("X-Experiment"));
        assertEquals(ApiClient.config.clientId, request.header("X-Client-Id"));
        ApiClient.extraHeaders = Collections.emptyMap();
    }

    @Test
    public void apiRootComesFromTheSettingAndLosesItsVersionForTheServerRoot() {
        usePrefs();
        SharedPrefs.putString(ApiConfig.BASE_URL_SETTING, "http://localhost:8080/v3");
        ApiConfig config = ApiConfig.load();
        assertEquals("http://localhost:8080/v3/", config.baseUrl);
        assertEquals("http://localhost:8080/", config.apiServerWithoutVersion);

        SharedPrefs.remove(ApiConfig.BASE_URL_SETTING);
        assertTrue(ApiConfig.load().baseUrl.startsWith(ApiConfig.DEFAULT_BASE_URL));
        // A URL with no version segment comes back from stripVersion unchanged.
        assertEquals("http://localhost:8080/api/", ApiConfig.stripVersion("http://localhost:8080/api/"));
    }
}
