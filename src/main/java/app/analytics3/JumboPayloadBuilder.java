/*
 * Builds the JSON pieces that JumboFacade caches: a payload for an event or a user-lifecycle
 * record, a request wrapping that payload with a key and url, a common header with device,
 * session, user and counter fields, and the final entry pairing header with request. All builders
 * are static and read preferences and build constants directly; buildHeader is the only one that
 * changes stored state, by incrementing the persisted event counter.
 */
package app.analytics3;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.analytics.config.JumboPrefs;
import app.analytics.event.AnalyticsEvent;
import app.analytics.event.EventRecord;
import app.analytics.queue.QueuedEvent;
import app.config2.AppConfig2;
import app.data2.AppIdProvider;
import app.resources3.SharedPrefs;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class JumboPayloadBuilder {


    // stick every string value into the object
    // ignore values related with null or empty String
    public static void putIfNotEmpty(JSONObject obj, String key, String val) throws JSONException {
        // TextUtils.isEmpty treats null and "" alike, so both leave the key absent rather than set
        // to an empty value.
        if(!TextUtils.isEmpty(val)) {
            obj.put(key, val);
        }
    }


    // builds the common header to be sent with event specific payload data
    public static JSONObject buildHeader(@NonNull JumboAppCommunicator communicator) throws JSONException {
        JSONObject headerEssentials = new JSONObject();


        //put essentials
        headerEssentials.put("source", "android");
        // The app id goes in as device_id; when it is empty, performSync writes the current id
        // into this field before upload.
        headerEssentials.put("device_id", ((AppIdProvider) communicator).getAppId());
        headerEssentials.put("session_id", JumboFacade.getSessionId());
        // The user id is sent as text, "0" when none is stored.
        headerEssentials.put("user_id", String.valueOf(SharedPrefs.getInt("uid", 0)));
        StringBuilder userAgent = new StringBuilder();


        String urlEncodedDeviceMetaData;
        try {
            // Built as query-string pairs; the OS release is appended as is, while the device
            // strings are URL-encoded.
            urlEncodedDeviceMetaData = "&source=android_market" +
                    "&version=" + Build.VERSION.RELEASE +
                    "&device_manufacturer=" + URLEncoder.encode(Build.MANUFACTURER, "UTF-8") +
                    "&device_brand=" + URLEncoder.encode(Build.BRAND, "UTF-8") +
                    "&device_model=" + URLEncoder.encode(Build.MODEL, "UTF-8");
        } catch (Exception e) {
            JumboFacade.reportError(new Exception("Could not urlencode device params for useragent", e));
            // Fallback keeps only source and OS version when encoding fails.
            urlEncodedDeviceMetaData = "&source=android_market" +
                    "&version=" + Build.VERSION.RELEASE;
        }

        // E.g.
        // "&source=android_market&version=V&device_manufacturer=M&device_brand=B&device_model=D&app_version=S&app_type=normal",
        // with S the stored version string or empty.
        userAgent.append(urlEncodedDeviceMetaData + "&app_version=" + SharedPrefs.getString("version_string", "")
                + "&" + "app_type" + "=" + "normal");



        headerEssentials.put("user_agent", userAgent.toString());

        // Seconds since the epoch; integer division drops the millisecond part.
        headerEssentials.put("timestamp", (System.currentTimeMillis() / 1000L));
        headerEssentials.put("location", SharedPrefs.getInt("city_id", 0));
        headerEssentials.put("app_version", String.valueOf(AppConfig2.apiVersion));
        headerEssentials.put("app_type", "normal");
        // build the header data
        Random random = new Random();
        // Random long plus millis, the same form as the cache row id but generated separately.
        headerEssentials.put("unique_id_key", String.valueOf(random.nextLong()) + "_" + System.currentTimeMillis());

        long currentEventCount = 0;
        // The lock makes read-increment-write atomic across threads in this process, so concurrent
        // headers get distinct counts; e.g. a stored 41 gives this header "42" and stores 42.
        // apply() updates the in-memory value at once and writes to disk later.
        synchronized (JumboPayloadBuilder.class) {
            currentEventCount = JumboPrefs.getInstance().getPreferences().getLong("event_count", 0);
            currentEventCount+=1;
            JumboPrefs.getInstance().getPreferences().edit().putLong("event_count", currentEventCount).apply();
        }
        headerEssentials.put("number_of_events", String.valueOf(currentEventCount));

        Map<String, Object> jumboEssentials = new HashMap<>();

        for(Map.Entry<String, Object> entry : jumboEssentials.entrySet()) {
            headerEssentials.put(entry.getKey(), entry.getValue());
        }

        return headerEssentials;
    }

    public static QueuedEvent buildEntry(@NonNull JSONObject header, @NonNull JSONObject payload, String appId) throws JSONException {
        JSONObject entry = new JSONObject();
        entry.put("header", header);
        // The request is stored as a JSON string under payload, while the header stays an object.
        entry.put("payload", payload.toString());
        // batched is true only for a non-empty app id; performSync adds device_id to the other
        // entries at upload time.
        return new QueuedEvent(entry, !TextUtils.isEmpty(appId));
    }



    // builds my jumbo request with a key and value
    public static JSONObject buildRequest(@NonNull String key, @NonNull JSONObject value, String targetUrl) throws JSONException {
        JSONObject request = new JSONObject();

        request.put("key", key);
        request.put("value", value);
        // A null url becomes empty and others are trimmed, e.g. " /x " becomes "/x".
        request.put("url", targetUrl != null ? targetUrl.trim() : "" );

        return request;
    }






    /// SPECIFIC BUILDING METHODS FOR DIFFERENT TYPE OF PAYLOADS, LIKE EVENT AND LIFECYCLE
    public static JSONObject buildEventPayload(@NonNull AnalyticsEvent jEvent) throws JSONException {
        JSONObject eventPayload = new JSONObject();

        //putting jevent
        eventPayload.put("ename", jEvent.eventName);
        putIfNotEmpty(eventPayload, "var1", jEvent.variable1);
        putIfNotEmpty(eventPayload, "var2", jEvent.variable2);
        putIfNotEmpty(eventPayload, "var3", jEvent.variable3);
        putIfNotEmpty(eventPayload, "var4", jEvent.variable4);
        putIfNotEmpty(eventPayload, "var5", jEvent.variable5);
        putIfNotEmpty(eventPayload, "var6", jEvent.variable6);

        return eventPayload;

    }


    public static JSONObject buildUserLifecyclePayload(@NonNull EventRecord record, JumboAppCommunicator communicator) throws JSONException {
        JSONObject sessionData = new JSONObject();
        //---user lifecycle data---//
        putIfNotEmpty(sessionData, "event_name", record.name);
        putIfNotEmpty(sessionData, "trigger_page", record.category);
        putIfNotEmpty(sessionData, "trigger_identifier", record.action);
        putIfNotEmpty(sessionData, "event_type", record.value);
        putIfNotEmpty(sessionData, "position_number", record.label);
        putIfNotEmpty(sessionData, "entity_id", record.pageUrl);
        putIfNotEmpty(sessionData, "entity_type", record.source);

        sessionData.put("app_version", String.valueOf(AppConfig2.apiVersion));
        sessionData.put("app_type", "normal");

        return sessionData;
    }
}
