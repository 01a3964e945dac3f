/*
 * JSON object filled on construction with app id, package name, device id, a hard-coded SDK
 * version and the device's most preferred ABI; every analytics event starts from a new one.
 */
package sdk.analytics;

import android.os.Build;

import app.ui.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import q4.a.c.util.AppInfo;

public class CommonProperties extends JSONObject {
    public static final String TAG = CommonProperties.class.getCanonicalName();

    public CommonProperties() {
        try {
            put("App ID", AppInfo.appId);
            put("App Package Name", AppInfo.packageName);
            put("Device ID", AppInfo.deviceId);
            put("SDK Version Number", "3.1.8");
            put("ABI Architecture", Build.SUPPORTED_ABIS[0]);
        } catch (JSONException e) {
            CommonUtils.logJsonException(e, TAG, e);
        }
    }
}
