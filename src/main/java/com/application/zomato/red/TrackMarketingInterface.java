/*
 * Exposes a method that JavaScript in a WebView can call to record a named analytics event, with
 * an optional JSON object whose top-level keys become event properties.
 */
package com.application.zomato.red;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import analytics.ZAnalyticEvent;

import com.zomato.commons.logging.ZCrashLogger;

import marketing.AnalyticsTracker;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackMarketingInterface {
    @JavascriptInterface
    public void trackMarketingEventWithPayLoad(String str, String str2) {
        ZAnalyticEvent.Builder builder = ZAnalyticEvent.builder();
        builder.eventName = str;
        builder.appsFlyerEnabled = true;
        builder.analyticsEnabled = true;
        // A null or empty payload sends the event with no properties.
        if (!TextUtils.isEmpty(str2)) {
            HashMap<String, Object> hashMap = new HashMap<>();
            try {
                JSONObject jSONObject = new JSONObject(str2);
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    // getString stores every value as a string, so a payload of {"count":3} yields
                    // the property count -> "3".
                    hashMap.put(next, jSONObject.getString(next));
                }
                builder.setProperties(hashMap);
            } catch (JSONException e) {
                ZCrashLogger.e(e);
            }
        }
        AnalyticsTracker.trackEvent(builder.build());
    }
}
