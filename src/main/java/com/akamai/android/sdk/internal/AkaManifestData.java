/*
 * Parses a manifest JSON string into public fields: segment id, license key, segment type, a
 * numeric network selection, a priority, a URL-to-timestamp map, an original-to-download hostname
 * map, and created/modified timestamps. The constructor presets defaults, then reads each key in a
 * fixed order through AkaJsonObject. It hands the arrays and the timestamps object to private
 * helpers. Getters return the stored fields, and the two maps come back as the same instances this
 * object holds.
 */
package com.akamai.android.sdk.internal;

import android.text.TextUtils;

import com.akamai.android.sdk.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AkaManifestData {
    public static final String URL = "url";
    public static final String LICENSE_KEY = "license_key";
    public static final String SEGMENT_TYPE = "segment_type";
    public static final String SEGMENT_ID = "segment_id";
    public static final String NETWORK_SELECTION = "network_selection";
    public static final String PRIORITY = "priority";
    public static final String TIMESTAMP = "timestamp";
    public static final String URLS = "urls";
    public static final String TIMESTAMPS = "timestamps";
    public static final String ORIG_HOSTNAME = "url_hostname";
    public static final String DL_HOSTNAME = "download_hostname";
    public static final String MODIFIED = "modified";
    public static final String CREATED = "created";
    public static final String DL_HOST_MAPPING = "download_host_mapping";

    public String mModified;
    public String mCreated;

    public String mSegmentId;
    public String mLicenseKey;
    public String mSegmentType;
    /**
     * Keyed by URL, with that entry's timestamp string as the value; it stays empty until the urls
     * array is parsed.
     */
    public Map<String, String> mUrls;
    public Map<String, String> mDlHostnameMapping;
    /**
     * Holds 0, 1 or 2, as produced by createNetworkSelection.
     */
    public int mNetworkSelection;
    public int mPriority;

    public AkaManifestData(String jsonStr) {
        mSegmentId = null;
        mLicenseKey = null;
        mSegmentType = null;
        mNetworkSelection = 0;
        // Integer.MAX_VALUE stays when the manifest gives no priority. It is also the fallback
        // string passed below, so a missing priority parses back to 2147483647.
        mPriority = Integer.MAX_VALUE;
        mUrls = new HashMap<>();
        mDlHostnameMapping = new HashMap<>();

        // Fields are assigned one by one, so an exception stops the sequence partway. For example,
        // a priority of "high" throws NumberFormatException at the parse: segment id, license key,
        // type and network selection are already set, the two maps stay empty and the timestamps
        // stay null.
        try {
            // A null or empty string skips parsing entirely, leaving the preset defaults.
            if (!TextUtils.isEmpty(jsonStr)) {
                JSONObject jsonObject = new JSONObject(jsonStr);
                AkaJsonObject jsonObj = new AkaJsonObject(jsonObject);
                mSegmentId = jsonObj.getString(SEGMENT_ID, "");
                mLicenseKey = jsonObj.getString(LICENSE_KEY, "");
                mSegmentType = jsonObj.getString(SEGMENT_TYPE, "");
                mNetworkSelection = createNetworkSelection(jsonObj.getString(NETWORK_SELECTION, null));
                mPriority = Integer.parseInt(jsonObj.getString(PRIORITY, String.valueOf(mPriority)));
                mDlHostnameMapping = getConvertedDlMappings(jsonObj.getJsonArray(DL_HOST_MAPPING, new JSONArray()));
                mUrls = getUrls(jsonObj.getJsonArray(URLS, new JSONArray()));
                addTimestamp(jsonObj.getJsonObject(TIMESTAMPS, null));
            }
        } catch (JSONException | NumberFormatException ex) {
            Logger.d("AkaSdkLogger-map", "AkaManifestData: exception ", ex);
        }
    }

    private void addTimestamp(JSONObject jsonObject) {
        AkaJsonObject jsonObj = new AkaJsonObject(jsonObject);
        try {
            mModified = jsonObj.getString(MODIFIED, "");
            mCreated = jsonObj.getString(CREATED, "");

        } catch (JSONException e) {
            e.printStackTrace();
            Logger.e("AkaSdkLogger-map", "AkaManifestData - addTimestamp: exception ", e);
        }
    }

    /* Maps the manifest's network selection string: 0 = default, 1 = Wi-Fi only, 2 = Wi-Fi and cellular */
    private int createNetworkSelection(final String nw) {
        if(TextUtils.isEmpty(nw)){
            return  0;
        }
        // Matching is case-sensitive, so "wifi_only" or any unrecognised value falls through to 0.
        switch (nw) {
            case "WIFI_ONLY":
                return 1;
            case "WIFI_AND_CELLULAR":
                return 2;
            default:
                return 0;
        }
    }


    private Map<String, String> getConvertedDlMappings(JSONArray jsonArray) {
        Map<String, String> mappingsMap = new HashMap<>();
        // Each element is parsed on its own; a malformed element is logged and skipped, and the
        // remaining elements are still read.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject objj = jsonArray.getJSONObject(i);
                AkaJsonObject jsonObj = new AkaJsonObject(objj);
                String origHostName = jsonObj.getString(ORIG_HOSTNAME, "");
                String dlHostName = jsonObj.getString(DL_HOSTNAME, "");
                // Entries missing either hostname are dropped. If two entries share an original
                // hostname, the later one overwrites the earlier.
                if (!TextUtils.isEmpty(origHostName) && !TextUtils.isEmpty(dlHostName)) {
                    mappingsMap.put(origHostName, dlHostName);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.e("AkaSdkLogger-map", "AkaManifestData - getConvertedDlMappings: exception ", e);
            }
        }
        return mappingsMap;
    }

    private Map<String, String> getUrls(JSONArray jsonArray) {

        Map<String, String> urlsMap = new HashMap<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {

                JSONObject objj = jsonArray.getJSONObject(i);
                AkaJsonObject jsonObj = new AkaJsonObject(objj);
                String url = jsonObj.getString(URL, "");
                String timeStamp = jsonObj.getString(TIMESTAMP, "");
                // An empty timestamp is still stored; only an empty URL is rejected. A repeated
                // URL keeps the last timestamp seen.
                if (url != null && !url.isEmpty() && timeStamp != null) {
                    urlsMap.put(url, timeStamp);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                Logger.e("AkaSdkLogger-map", "AkaManifestData - getUrls: exception ", e);
            }
        }
        return urlsMap;
    }


    public String getCreated() {
        return mCreated;
    }

    /**
     * Returns the held map itself rather than a copy, so changes made by the caller alter this
     * object's state.
     */
    public Map<String, String> getDlHostnameMappings() {
        return mDlHostnameMapping;
    }

    public String getLicenseKey() {
        return mLicenseKey;
    }

    public String getModified() {
        return mModified;
    }

    public int getNetworkSelection() {
        return mNetworkSelection;
    }

    public int getPriority() {
        return mPriority;
    }

    public String getSegmentId() {
        return mSegmentId;
    }

    public String getSegmentType() {
        return mSegmentType;
    }

    /**
     * Like the hostname mapping, this is the live map, not a copy.
     */
    public Map<String, String> getUrls() {
        return mUrls;
    }
}
