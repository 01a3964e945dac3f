package q4.a.c.k.a;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Stand-in for the KYC capture SDK's network helper (the SDK is not served), under the short names the
 * app's KYC flow helper calls: it adds nothing to the request headers (f), reads no flag from the call
 * parameters (g), turns the parameters into plain-text form parts (h) and logs an error (e).
 */
public class f {

    public static boolean g(JSONObject params) {
        return false;
    }

    public void f(JSONObject headers) {
    }

    public Map<String, RequestBody> h(JSONObject params) {
        Map<String, RequestBody> parts = new HashMap<>();
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            parts.put(key, RequestBody.create(MediaType.parse("text/plain"), params.optString(key)));
        }
        return parts;
    }

    public void e(Exception error) {
        Log.e("KycSdk", String.valueOf(error.getMessage()), error);
    }
}
