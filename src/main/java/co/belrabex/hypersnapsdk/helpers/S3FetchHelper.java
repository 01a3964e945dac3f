package co.belrabex.hypersnapsdk.helpers;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import support.net.ActionHandler;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.analytics.CrashReporter;
import q4.a.c.session.CaptureSession;
import q4.a.c.util.AppInfo;
import q4.a.c.imaging.FlagHolder;
import app.ui.util.CommonUtils;

/**
 * IntentService that runs the config fetch on its worker thread, so the network call never blocks
 * the main thread.
 */
public class S3FetchHelper extends IntentService {

    public S3FetchHelper() {
        super("S3FetchHelper");
    }

    public S3FetchHelper(String name) {
        super(name);
    }

    // Fetches the remote client config for this app and applies its branding flag.
    @Override
    public void onHandleIntent(Intent intent) {
        // Stops here with a NullPointerException when no capture session exists, before any
        // network call is made.
        if (CaptureSession.getInstance() == null) {
            throw new NullPointerException();
        }
        try {
            String appId = AppInfo.appId;
            // The config file name is the app id, so a missing or wrong id fetches another app's
            // file or none.
            String key = "https://s3-ap-south-1.amazonaws.com/hv-central-config/sdk-client-config/hypersnapsdk/v1/" + appId + ".json";
            String response = ActionHandler.post(key, new JSONObject());
            // A null response leaves the branding flag untouched.
            if (response != null) {
                JSONObject responseJson = new JSONObject(response);
                // The flag changes only when the key is present; otherwise its current value
                // stays.
                if (responseJson.has("use_branding")) {
                    boolean enableBranding = responseJson.getBoolean("use_branding");
                    FlagHolder.getInstance().enabled = enableBranding;
                }
            }
        } catch (IOException ex) {
            // Network failures are logged and reported, and the flag keeps its prior value.
            Log.e("S3FetchHelper", ex.getMessage());
            CrashReporter.reportException(ex);
        } catch (JSONException e) {
            CommonUtils.logJsonException(e, "S3FetchHelper", e);
        }
    }
}
