/*
 * Background intent service that downloads a per-app JSON config and copies its boolean branding
 * setting into the shared flag holder singleton. onHandleIntent builds the object address from the
 * app id, calls get, and parses the body only when get returns non-null. Network and parse
 * failures are logged and reported rather than rethrown, so the flag keeps its previous value.
 */
package co.belrabex.hypersnapsdk.helpers;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import support.net.ActionHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.analytics.CrashReporter;
import q4.a.c.session.CaptureSession;
import q4.a.c.util.AppInfo;
import q4.a.c.imaging.FlagHolder;
import app.ui.util.CommonUtils;

public class S3FetchHelper extends IntentService {

    /**
     * The no-argument constructor lets the system create the service; the name labels its worker
     * thread.
     */
    public S3FetchHelper() {
        super("S3FetchHelper");
    }

    public S3FetchHelper(String name) {
        super(name);
    }

    // Fetches the remote client config for this app and applies its branding flag.
    @Override
    public void onHandleIntent(Intent intent) {
        // A capture session must already exist; without one the handler fails with a
        // NullPointerException before any network call.
        if (CaptureSession.getInstance() == null) {
            throw new NullPointerException();
        }
        try {
            String appId = AppInfo.appId;
            String key = "https://s3-ap-south-1.amazonaws.com/hv-central-config/sdk-client-config/hypersnapsdk/v1/" + appId + ".json";
            String response = get(key);
            if (response != null) {
                JSONObject responseJson = new JSONObject(response);
                // A missing key leaves the flag unchanged, while a non-boolean value throws
                // JSONException, which is caught below.
                if (responseJson.has("use_branding")) {
                    boolean enableBranding = responseJson.getBoolean("use_branding");
                    FlagHolder.getInstance().enabled = enableBranding;
                }
            }
        } catch (IOException ex) {
            Log.e("S3FetchHelper", ex.getMessage());
            CrashReporter.reportException(ex);
        } catch (JSONException e) {
            CommonUtils.logJsonException(e, "S3FetchHelper", e);
        }
    }

    // Reads a static object with a plain GET; returns null when the server does not answer 200.
    private static String get(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("GET");
            // Any non-200 status, redirects included, yields null, which the caller treats as
            // having no config.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = conn.getInputStream();
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
                // Bytes are gathered whole before decoding, so a multi-byte UTF-8 character split
                // across two 4096-byte reads still decodes correctly.
                return out.toString("UTF-8");
            } finally {
                in.close();
            }
        } finally {
            conn.disconnect();
        }
    }
}
