/*
 * Collects stored HTTP statistics, user events, log events, session durations and device details
 * from content-provider tables and shared preferences, and uploads them as gzipped JSON batches to
 * an analytics endpoint. sendWebAnalytics picks the in-policy or out-of-policy path.
 * sendWebAccAnalytics(boolean) claims a class-wide sending flag, prunes week-old rows, then fills
 * AkaWebAnalyticsRecord batches from the per-table readers, each of which appends the row ids it
 * consumed. sendWebAccAnalytics(record) posts each batch with added device, cell, A/B and
 * server-state fields. Only after an HTTP 200 does it raise the running counters in shared
 * preferences and delete exactly the consumed rows, so a failed upload leaves its data stored for
 * a later attempt.
 */
package com.akamai.android.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.location.Location;
import android.os.Build;
import android.provider.BaseColumns;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.akamai.android.AkaLogger;
import com.akamai.android.sdk.Logger;
import com.akamai.android.sdk.db.AnaProviderContract;
import com.akamai.android.sdk.net.AkaHttpUtils;
import com.akamai.android.sdk.net.VocAccelerator;
import com.akamai.android.sdk.util.AnaUtils;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance holds only a Context and runs the batching, upload and deletion; flag handling,
 * pruning, gzip and server-state lookup are static and can run without one.
 */
public class AkaWebAnalyticsHandler {
    public static final String LOG_TAG = "AkaWebAnalyticsHandler";

    public static final String EMP_VOC_CERT_NAME = "certificate-api.example";
    public static final String SHARED_FE_ENVIRONMENT = "frontend-env.example";
    public static final String PLATFORM_TYPE = "Android";
    public static final int HTTP_SUCCESS = 200;
    /**
     * Ten minutes, 600000 ms. getHttpStats drops any HTTP row whose duration exceeds this, but
     * still records its id so the row is deleted after a successful upload.
     */
    public static final long HTTPSTATS_INVALID_DURATION_MILLISECS = TimeUnit.MINUTES.toMillis(10);
    /**
     * Seven days, 604800000 ms. deleteOldStats(true, ...) removes rows whose timestamp, or
     * stoptime for user events, is older than now minus this.
     */
    public static final long ANALYTICS_EXPIRY_TIME_MILLIS = TimeUnit.DAYS.toMillis(7);
    /**
     * Shared by every handler instance. This class reads and writes it only inside static
     * synchronized methods, and it stays true from a successful claim until the claiming run's
     * finally block.
     */
    public static boolean sIsSendingWebAnalytics;

    /**
     * JSON key names used in the uploaded payload and in its per-record objects; the server
     * receives the string values, not the constant names.
     */
    public static final String DOWNLOAD_DURATION = "duration";
    public static final String STATS_EVENT_NAME = "name";
    public static final String STATS_TIMESTAMP = "timeStamp";
    public static final String STATS_START_TIME = "startTime";
    public static final String STATS_STOP_TIME = "stopTime";
    public static final String STATS_CONNECTION_TYPE = "connectionType";
    public static final String STATS_SESSIONS_ID = "sessionId";

    public static final String VERSION = "version";
    public static final String HOST_APP_VERSION = "hostAppVersion";
    public static final String PLATFORM = "platform";
    public static final String DEVICE_TYPE = "deviceType";
    public static final String SDK_EVENTS = "sdkEvents";
    public static final String DEBUG_RECORD = "debug_record";

    public static final String SESSION_LENGTH = "sessionLength";
    public static final String CARRIER = "carrier";
    public static final String URL_LIST = "urlList";
    public static final String LOG_EVENTS = "logEvents";
    public static final String USER_EVENTS = "userEvents";
    public static final String SERVER_STATE = "serverState";
    public static final String UNIQUE_ID = "uniqueId";
    public static final String URL = "url";
    public static final String LOCATION = "location";
    public static final String MULTIPATH = "multiPath";
    public static final String QUIC = "quic";
    public static final String UNIVERSAL_CACHE = "universalCache";
    public static final String TCP_OPTIMIZATION = "tcpOptimization";
    public static final String STATS_QUIC_ENABLED = "isQuic";
    public static final String STATS_CONTENT_LENGTH_HEADER = "contentLengthHeader";
    public static final String STATS_MAX_RWND = "maxRwnd";
    public static final String CELL_PARAMS = "cellParams";
    public static final String CELL_MCC = "mcc";
    public static final String CELL_MNC = "mnc";
    public static final String CELL_LAC = "lac";
    public static final String CELL_ID = "cellId";
    public static final String SIGNAL_STRENGTH = "sgs";
    public static final String RAT_TYPE = "ratType";
    public static final String GEO_LOCATION = "geolocation";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String ACCURACY = "accuracy";
    public static final String AB_GROUPS = "abGroups";
    public static final String NETWORK_QUALITY = "networkQuality";
    public static final String AIC = "aic";
    public static final String BROTLI = "brotli";
    public static final String IMAGE_MANAGER = "imageManager";
    public static final String FGSEGMENTS = "fgSegments";
    public static final String MASTER_AB = "masterAb";
    public static final String MASTER_ENABLED = "masterEnabled";
    public static final String EVENT_ID = "event_id";

    public static final String STATS_AMC_ID = "amcId";
    public static final String STATS_SERVER_PROFILE = "serverProfile";
    public static final String STATS_REQUEST_TYPE = "requestType";
    public static final String STATS_BROTLI_USED = "isBrotliUsed";
    public static final String STATS_CACHEABLE = "cacheable";
    public static final String STATS_TPRESULT = "tpResult";
    public static final String STATS_TTFB = "ttfb";

    public static final String STATS_MIME_TYPE = "mimeType";
    public static final String STATS_REDIRECTED = "redirected";
    public static final String STATS_PRECACHED = "precached";
    public static final String STATS_EXCEPTION = "error";
    public static final String STATS_ISCHARGING = "isCharging";
    public static final String STATS_REQUEST_HEADER_SZ = "requestHeaderSize";
    public static final String STATS_RESPONSE_HEADER_SZ = "responseHeaderSize";
    public static final String STATS_RESPONSE_CODE = "responseCode";
    public static final String STATS_DOWNLOAD_TYPE = "type";
    public static final String STATS_BATTERYLEVEL = "batteryLevel";
    public static final String STATS_CONTENT_LENGTH = "contentLength";
    public static final String STATS_MP_TYPE = "mpType";
    public static final String STATS_MP_METHOD = "mpMethod";
    public static final String STATS_MP_WINNER = "mpWinner";
    public static final String STATS_IP_V6_TRIES = "v6Tries";
    public static final String STATS_IP_V4_TRIES = "v4Tries";

    /**
     * Used for shared preferences, the content resolver, the telephony service and the package
     * name; the constructor stores it as given.
     */
    public final Context mContext;

    public AkaWebAnalyticsHandler(final Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Returns true only when no SDK-event upload has been stamped today and the app has come to
     * the foreground since the last successful analytics upload, and in that case it also starts
     * sendWebAnalytics. Missing keys read as 0, so a first run with a foreground stamp qualifies.
     * Example: lastsdkeventupload_ts from yesterday, lastanalyticsupload_ts 1000 and last_fg_ts
     * 2000 give true, because 1000 < 2000.
     */
    public static boolean sendDailyUsageAnalytics(final Context context) {
        boolean bIsSystemEventSent = false;
        SharedPreferences sp = AnaUtils.getSDKSharedPreferences(context);
        long lastFgTs = sp.getLong("last_fg_ts", 0);
        long lastAnalyticsUploadTs = sp.getLong("lastanalyticsupload_ts", 0);
        if (!DateUtils.isToday(sp.getLong("lastsdkeventupload_ts", 0))) {
            if (lastAnalyticsUploadTs < lastFgTs) {
                // When this is reached from inside sendWebAccAnalytics, the sending flag is
                // already held, so the nested run gets false from startSendingWebAnalytics and
                // uploads nothing. The caller still gets true and attaches SDK-event data to its
                // own batch.
                AkaWebAnalyticsHandler.sendWebAnalytics(context);
                bIsSystemEventSent = true;
            }
        }
        return bIsSystemEventSent;
    }

    /**
     * Checks and uploads analytics if needed
     */
    private void sendWebAccAnalytics(final boolean captureAnalytics) {
        // Uploading stays off unless the log_analytics secure preference is true.
        final boolean bEnabled = VocAccelerator.getInstance().getSecurePreferenceBoolean("log_analytics", false);
        Logger.dd("AkaSdkLogger-map", "AkaWebAnalyticsHandler: capture analytics: " + bEnabled);
        // The preference is tested before the claim, so a disabled run never takes the flag; the
        // finally that releases the flag is reached only after a successful claim.
        if (bEnabled && startSendingWebAnalytics()) {
            try {
                // Expired rows are pruned before any reads, so they never enter a batch.
                deleteOldStats(true, mContext);
                boolean firstBatch = true;
                // Read once per run. The debug record is attached only to the first batch, so a
                // multi-batch run sends it once.
                final boolean isDebugLogsEnabled = VocAccelerator.getInstance().getSecurePreferenceBoolean("debug_logs", false);
                int batchCount = 1;
                while (true) {
                    AkaWebAnalyticsRecord record;
                    Logger.d("AkaSdkLogger-map", "AkaWebAnalyticsHandler: sendWebAccAnalytics: Preparing batch#" + batchCount);
                    record = new AkaWebAnalyticsRecord();
                    if (isDebugLogsEnabled && firstBatch) {
                        final AnaWebDebugRecord debugRecord = AnaWebDebugRecord.getDebugRecord(mContext);
                        record.setDebugRecord(debugRecord);
                    }
                    firstBatch = false;
                    // Checked again for every batch. After a batch carrying SDK-event data
                    // succeeds, lastsdkeventupload_ts is today, so later batches in the run skip
                    // it.
                    if (sendDailyUsageAnalytics(mContext))
                        record.setSdkEventRecordData(getSdkEventStat());
                    // Tables are filled in priority order: HTTP stats, then user events, then log
                    // events. Each reader gets the remaining space as its SQL row limit and
                    // appends the ids it consumed to the record's id list, which deleteStats later
                    // uses.
                    final JSONArray jsonArray = getHttpStats(record.getHttpRecordIds(), record.spaceLeft());
                    record.setHttpRecordData(jsonArray);
                    if (!record.isFull()) {
                        record.setUserEventRecordData(getUserEventStats(record.getUserEventRecordIds(), record.spaceLeft()));
                        if (!record.isFull()) {
                            record.setLogEventRecordData(getLogEventStats(record.getLogEventRecordIds(), record.spaceLeft()));
                        }
                    }
                    ++batchCount;
                    // An empty batch ends the run without posting anything. A failed post also
                    // ends it and leaves that batch's rows in the tables.
                    if (record.isEmpty()) {
                        AkaLogger.in("AkaSdkLogger-map", "AkaWebAnalyticsHandler Nothing available to send");
                        return;
                    } else if (!sendWebAccAnalytics(record))
                        return;
                    // Another batch only follows a full one, and not for out-of-policy uploads
                    if (!record.isFull() || captureAnalytics)
                        break;
                }
            } catch (final Exception e) {
                // Any exception ends the run. Rows of batches not yet sent stay stored.
                Logger.e("AkaSdkLogger-map", "AkaWebAnalyticsHandler: Exception in sendWebAccAnalytics, error message = " + e.getMessage());
            } finally {
                // Releasing here is required because only this path set the flag; without it,
                // every later upload would be refused while the class stays loaded.
                setSendingWebAnalytics(false);
            }
        }
    }

    /**
     * Out-of-policy uploads count as allowed when upload_analytics_oop is unset. They run with
     * captureAnalytics true, so at most one batch is sent.
     */
    private void sendWebAccAnalyticsOOP() {
        if (!VocAccelerator.getInstance().getSecurePreferenceBoolean("upload_analytics_oop", true)) {
            return;
        }
        sendWebAccAnalytics(true);
    }

    /**
     * With old false, a null selection is passed, so no row filter is given to the four deletes.
     */
    public static void deleteOldStats(boolean old, final Context context) {
        String sCondition = null;
        if (old) {
            // Example: with the current time at 1000000000 ms, the clause reads "timestamp <
            // 395200000", which is 1000000000 minus 604800000.
            sCondition = new StringBuilder().append("timestamp")
                    .append(" < ")
                    .append(System.currentTimeMillis() - ANALYTICS_EXPIRY_TIME_MILLIS)
                    .toString();
        }
        context.getContentResolver().delete(AnaProviderContract.HTTP_CONSUMPTION_STATS_URI, sCondition, null);
        context.getContentResolver().delete(AnaProviderContract.ACTIVITY_SESSION_STATS_URI, sCondition, null);
        context.getContentResolver().delete(AnaProviderContract.EVENT_LOG_URI, sCondition, null);
        // Reset and rebuilt because the user-events table is aged by its stoptime column rather
        // than by timestamp.
        sCondition  = null;
        if (old) {
            sCondition = new StringBuilder().append("stoptime")
                    .append(" < ")
                    .append(System.currentTimeMillis() - ANALYTICS_EXPIRY_TIME_MILLIS)
                    .toString();
        }
        context.getContentResolver().delete(AnaProviderContract.USER_EVENTS_URI, sCondition, null);
    }

    public static void sendWebAnalytics(final Context context) {
        // A new policy manager and handler are created on every call. A return value of 0 from
        // isDownloadPermitted takes the normal, multi-batch path.
        final AnaDownloadPolicyManager policyManager = new AnaDownloadPolicyManager(context);
        AkaWebAnalyticsHandler analyticsHandler = new AkaWebAnalyticsHandler(context);
        if (policyManager.isDownloadPermitted() == 0) {
            analyticsHandler.sendWebAccAnalytics(false);
        } else {
            // Download not permitted: upload only if out-of-policy uploads are allowed.
            analyticsHandler.sendWebAccAnalyticsOOP();
        }
    }

    /**
     * Static synchronized, so the class lock guards the flag across all handler instances.
     * sendWebAccAnalytics checks and sets the flag in one call under the same lock.
     */
    public static synchronized boolean isSendingWebAnalytics() {
        return sIsSendingWebAnalytics;
    }

    /**
     * Public setter. sendWebAccAnalytics(boolean) calls it with false in its finally to release
     * the claim.
     */
    public static synchronized void setSendingWebAnalytics(boolean flag) {
        sIsSendingWebAnalytics = flag;
    }

    /**
     * Test-and-set under the class lock. It returns false if a run already holds the flag;
     * otherwise it sets the flag and returns true, so only one run proceeds until the flag is
     * released.
     */
    private static synchronized boolean startSendingWebAnalytics() {
        if (sIsSendingWebAnalytics) {
            return false;
        }
        sIsSendingWebAnalytics = true;
        return true;
    }

    /**
     * Returns true only after an HTTP 200 and the bookkeeping that follows it. A non-200 code or
     * any exception returns false and deletes nothing.
     */
    private boolean sendWebAccAnalytics(final AkaWebAnalyticsRecord record) {
        boolean status = false;

        HttpsURLConnection httpsURLConnection = null;
        OutputStream outputStream = null;
        try {
            URL url = new URL(AkaSessionHandler.getAnalyticsUploadUrl(mContext));
            // The URL comes from AkaSessionHandler on every call. The connection is wrapped by
            // Firebase Performance Monitoring so that the request is traced.
            httpsURLConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            if (null != httpsURLConnection) {
                httpsURLConnection.setDoInput(true);
                httpsURLConnection.setConnectTimeout(3000);

                httpsURLConnection.setRequestMethod("POST");
                httpsURLConnection.setRequestProperty("Content-Type", "application/json");

                // Declares the gzip body that gzipString produces below.
                httpsURLConnection.setRequestProperty("Content-Encoding", "gzip");

                AkaHttpUtils.setControlPathHeaders(httpsURLConnection);
                JSONObject payload = new JSONObject();
                payload.put(VERSION, AnaUtils.getBuildVersion());
                payload.put(HOST_APP_VERSION, AnaUtils.getHostAppVersion(mContext));
                payload.put(PLATFORM, PLATFORM_TYPE);
                payload.put(DEVICE_TYPE, Build.MODEL + " " + Build.VERSION.RELEASE);

                // Cell parameters and A/B flags are read afresh for each batch, so they reflect
                // the state at send time rather than when the rows were stored.
                payload.put(CELL_PARAMS, getCellParams());
                payload.put(AB_GROUPS, getAbGroups());

                // Empty until getSdkEventStat has generated and stored an id. generateEventId uses
                // apply(), which updates the in-memory preferences at once, so the batch that
                // triggered generation already carries the new id.
                String sEventId = getEventId();
                if (!sEventId.isEmpty()) {
                    payload.put(EVENT_ID, sEventId);
                }else {
                    Logger.e("AkaSdkLogger-map", "First use is not send and even id is not getting send.");
                }

                // Without a license hash, the stored server_state JSON is sent in place of the
                // hash, key and package name.
                if (TextUtils.isEmpty(AkaSessionHandler.getLicenseHash())) {
                    payload.put(SERVER_STATE, getOldServerState(mContext));
                } else {
                    JSONObject serverState = new JSONObject();
                    serverState.put("sdkHash", AkaSessionHandler.getLicenseHash());
                    serverState.put("sdkKey", AkaSessionHandler.getLicense(mContext));
                    String appId = mContext.getPackageName();
                    serverState.put("appId", appId);
                    payload.put(SERVER_STATE, serverState);
                }

                final boolean bCaptureSessionLength = VocAccelerator.getInstance().getSecurePreferenceBoolean("store_session", false);
                Logger.dd("AkaSdkLogger-map", "AkaWebAnalyticsHandler: capture session length: " + bCaptureSessionLength);
                ArrayList<Integer> sessionRecordIds = new ArrayList<>();
                // Session rows are read here rather than into the record. Their ids stay in
                // sessionRecordIds and are deleted only after a successful post, and every session
                // row is summed with no limit.
                if (bCaptureSessionLength) {
                    payload.put(SESSION_LENGTH, getSessionLength(sessionRecordIds));
                }

                // The same get_carrier flag also gates the SIM and cell fields in getCellParams.
                final boolean bCaptureCarrierInfo = VocAccelerator.getInstance().getSecurePreferenceBoolean("get_carrier", false);
                Logger.dd("AkaSdkLogger-map", "AkaWebAnalyticsHandler: get carrier info: " + bCaptureCarrierInfo);
                if (bCaptureCarrierInfo) {
                    String carrier = AnaUtils.getCarrier(mContext);
                    if (!TextUtils.isEmpty(carrier))
                        payload.put(CARRIER, carrier);
                    else
                        Logger.dd("AkaSdkLogger-map", "AkaWebAnalyticsHandler: Unable to get carrier info.");
                }

                payload.put(URL_LIST, record.getHttpRecordData());
                payload.put(USER_EVENTS, record.getUserEventRecordData());
                payload.put(LOG_EVENTS, record.getLogEventRecordData());
                JSONObject sdkEventData = record.getSdkEventRecordData();
                if (null != sdkEventData) {
                    payload.put(SDK_EVENTS, sdkEventData);
                }
                if (null != record.getDebugRecord()) {
                    payload.put(DEBUG_RECORD, record.getDebugRecord().getJSONObject());
                }
                // Keep the license data out of the log
                JSONObject loggedPayload = new JSONObject(payload.toString());
                loggedPayload.remove(SERVER_STATE);
                AkaLogger.in("AkaSdkLogger-map", loggedPayload.toString());

                // Compressed once, so the exact body length is known before streaming starts.
                byte[] httpRequestBodyRaw = gzipString(payload.toString());

                Logger.dd("AkaSdkLogger-map", "AkaWebAnalyticsHandler: upload sz " + httpRequestBodyRaw.length);
                // Must be set before getOutputStream. It sends a Content-Length equal to the
                // gzipped size instead of buffering or chunking the body.
                httpsURLConnection.setFixedLengthStreamingMode(httpRequestBodyRaw.length);
                outputStream = httpsURLConnection.getOutputStream();
                outputStream.write(httpRequestBodyRaw);
                outputStream.flush();
                outputStream.close();
                httpsURLConnection.connect();
                // Blocks until the server replies or the connection fails. Only exactly 200 counts
                // as success.
                final int responseCode = httpsURLConnection.getResponseCode();
                Logger.d("AkaSdkLogger-map", "AkaWebAnalyticsHandler: sendWebAccAnalytics: " + responseCode);
                if (responseCode == HTTP_SUCCESS) {
                    final SharedPreferences sdkSharedPreferences = AnaUtils.getSDKSharedPreferences(mContext);
                    // Running totals: each success adds this batch's array lengths to the stored
                    // counts, so 120 stored plus 30 HTTP samples gives 150. The HTTP count uses
                    // samples sent, not ids consumed, so over-long rows skipped by getHttpStats
                    // are not counted.
                    int httpRecordCount = sdkSharedPreferences.getInt("http_stats_count", 0) + record.getHttpRecordData().length();
                    int logRecordCount = sdkSharedPreferences.getInt("log_events_count", 0) + record.getLogEventRecordData().length();
                    int userRecordCount = sdkSharedPreferences.getInt("user_events_count", 0) + record.getUserEventRecordData().length();
                    SharedPreferences.Editor editor = sdkSharedPreferences.edit();
                    editor.putInt("http_stats_count", httpRecordCount);
                    editor.putInt("log_events_count", logRecordCount);
                    editor.putInt("user_events_count", userRecordCount);
                    editor.putLong("lastanalyticsupload_ts", System.currentTimeMillis());
                    editor.remove("high_ttfb_1");
                    editor.remove("high_ttfb_5");

                    // Stamped only when this batch carried SDK-event data, which stops
                    // sendDailyUsageAnalytics from adding it again today.
                    if (null != sdkEventData) {
                        editor.putLong("lastsdkeventupload_ts", System.currentTimeMillis());
                    }
                    editor.apply();

                    //Delete the records
                    Logger.d("AkaSdkLogger-map", "AkaWebAnalyticsHandler: Clearing stats...: " + record);
                    // Deletion comes after the 200, so a failure keeps the rows. The ids are those
                    // this batch read, so rows inserted meanwhile survive.
                    deleteStats(sessionRecordIds, record);

                    status = true;
                } else {
                    Logger.e("AkaSdkLogger-map", "AkaWebAnalyticsHandler: Analytics upload failure " + responseCode + ", response:");
                }
            }
        } catch (final Exception e) {
            Logger.e("AkaSdkLogger-map", "AkaWebAnalyticsHandler: Exception sending analytics to server", e);
        } finally {
            // Close and disconnect run on every path. Their own errors are only logged, so they
            // cannot change the returned status.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (httpsURLConnection != null) {
                    httpsURLConnection.disconnect();
                }
            } catch (Exception e) {
                Logger.e("AkaSdkLogger-map", "AkaWebAnalyticsHandler:  Unable to close the connection", e);
            }
        }
        return status;
    }

    /**
     * getBytes uses the platform default charset, which is UTF-8 on Android. The buffer starts at
     * the string length as a size hint. Closing the gzip stream must come before toByteArray
     * because close writes the final block and trailer; reading earlier would give a truncated
     * stream.
     */
    public static byte[] gzipString(final String string) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(string.length());
        GZIPOutputStream gzipOutputStream = new GZIPOutputStream(baos);

        gzipOutputStream.write(string.getBytes());
        gzipOutputStream.close();

        byte[] bytes = baos.toByteArray();
        baos.close();

        return bytes;
    }

    /**
     * Reads up to limit user-event rows, oldest _id first, by appending LIMIT to the sort order;
     * for example, limit 50 gives "_id ASC LIMIT 50". Each row's id goes into recordsUsed. On an
     * exception, the events built so far are returned and their ids stay in the list.
     */
    private JSONArray getUserEventStats(List<Integer> recordsUsed, final int limit) {
        JSONArray userEvents = new JSONArray();
        final String sSortOrder = "_id ASC LIMIT " + limit;
        try {
            Cursor cursor = mContext.getContentResolver().query(AnaProviderContract.USER_EVENTS_URI, null, null, null, sSortOrder);
            if (null != cursor) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    JSONObject event = new JSONObject();
                    event.put(STATS_EVENT_NAME, cursor.getString(cursor.getColumnIndex("name")));
                    event.put(STATS_START_TIME, cursor.getLong(cursor.getColumnIndex("starttime")));
                    event.put(STATS_STOP_TIME, cursor.getLong(cursor.getColumnIndex("stoptime")));
                    String connectionType = cursor.getString(cursor.getColumnIndex("connectiontype"));
                    // A null or empty connection type becomes "" so the key is always present;
                    // org.json drops a key whose value is put as null.
                    if (TextUtils.isEmpty(connectionType)) {
                        connectionType = "";
                    }
                    event.put(STATS_CONNECTION_TYPE, connectionType);
                    String sessionId = cursor.getString(cursor.getColumnIndex("sessionId"));
                    event.put(STATS_SESSIONS_ID, sessionId);
                    userEvents.put(event);
                    recordsUsed.add(cursor.getInt(cursor.getColumnIndex("_id")));
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ex) {
            Logger.d("AkaSdkLogger-map", "AkaWebAnalyticsHandler: Exception getting user event stats: " + ex);
        }
        return userEvents;
    }

    /**
     * Returns "" when no id has been stored yet; callers test for emptiness to detect first use.
     */
    private String getEventId() {
        SharedPreferences sp = AnaUtils.getSDKSharedPreferences(mContext);
        return sp.getString("unique_src_id", "");
    }

    /**
     * Stores a random UUID under unique_src_id. getSdkEventStat ignores the returned value and
     * relies on the stored one.
     */
    private String generateEventId() {
        SharedPreferences sp = AnaUtils.getSDKSharedPreferences(mContext);
        SharedPreferences.Editor editor = sp.edit();
        String sEventId = UUID.randomUUID().toString();
        editor.putString("unique_src_id", sEventId);
        editor.apply();
        return sEventId;
    }

    /**
     * Builds first_use and last_use in seconds from last_fg_ts. first_use appears only when no
     * event id exists yet, which is also when the id gets generated, so it is reported once for
     * each stored id. Errors return whatever was put so far.
     */
    private JSONObject getSdkEventStat() {
        JSONObject sdkEvent = new JSONObject();
        try {
            SharedPreferences sp = AnaUtils.getSDKSharedPreferences(mContext);
            long lastFgTime = sp.getLong("last_fg_ts", 0);
            // Integer division turns milliseconds into whole seconds; last_fg_ts 5000 gives 5, and
            // a missing stamp gives 0.
            lastFgTime = lastFgTime / 1000;
            String sEventId = getEventId();
            if (TextUtils.isEmpty(sEventId)) {
                generateEventId();
                sdkEvent.put("first_use", lastFgTime);
            }
            sdkEvent.put("last_use", lastFgTime);
        } catch (Exception e) {

        }
        return sdkEvent;
    }

    /**
     * Groups up to limit log rows into one JSON object per name-and-session pair, each carrying
     * its timestamps in read order. Example: rows (launch, s1, 10), (launch, s1, 20) and (launch,
     * no session, 30) yield {name launch, timeStamp [10,20], sessionId s1} and {name launch,
     * timeStamp [30], sessionId ""}. Output order follows HashMap iteration, not _id.
     */
    private JSONArray getLogEventStats(List<Integer> recordsUsed, final int limit) {
        JSONArray events = new JSONArray();
        HashMap<String, ArrayList<Long>> eventsMap = new HashMap<>();
        HashMap<String, String> eventSessionMap = new HashMap<>();
        // Rows come in ascending _id order. LIMIT caps rows, not grouped objects, so the array can
        // hold fewer than limit entries.
        final String sSortOrder = "_id, sessionId ASC LIMIT " + limit;
        try {
            Cursor cursor = mContext.getContentResolver().query(AnaProviderContract.EVENT_LOG_URI, null, null, null, sSortOrder);
            if (null != cursor) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String eventName = cursor.getString(cursor.getColumnIndex("name"));
                    long timeStamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
                    String sessionId = cursor.getString(cursor.getColumnIndex("sessionId"));
                    if(!TextUtils.isEmpty(sessionId)){
                        // The map key joins name and session with a comma; the second loop splits
                        // it back apart.
                        eventName = eventName+","+sessionId;
                    }
                    ArrayList<Long> eventTimes = eventsMap.get(eventName);
                    if (null == eventTimes) {
                        eventTimes = new ArrayList<Long>();
                    }
                    eventTimes.add(timeStamp);
                    eventsMap.put(eventName, eventTimes);
                    recordsUsed.add(cursor.getInt(cursor.getColumnIndex("_id")));
                    cursor.moveToNext();
                }
                cursor.close();
            }
            Set<Map.Entry<String, ArrayList<Long>>> entries = eventsMap.entrySet();
            for (Map.Entry<String, ArrayList<Long>> entry : entries) {
                JSONObject json = new JSONObject();
                String eventName = entry.getKey();
                String sessionId = "";
                int commaIndex = entry.getKey().indexOf(",");
                // Splits only when the comma is neither first nor last, so a key without a session
                // stays whole and gets sessionId "".
                if(commaIndex > 0 && ((commaIndex + 1) < eventName.length())){
                    eventName =  entry.getKey().substring(0,commaIndex);
                    sessionId = entry.getKey().substring(commaIndex + 1);
                }
                json.put(STATS_EVENT_NAME, eventName);
                JSONArray timestamps = new JSONArray();
                ArrayList<Long> times = entry.getValue();
                for (long timestamp : times) {
                    timestamps.put(timestamp);
                }
                json.put(STATS_TIMESTAMP, timestamps);

                json.put(STATS_SESSIONS_ID, sessionId);

                events.put(json);
            }
        } catch (Exception ex) {
            Logger.d("AkaSdkLogger-map", "AkaWebAnalyticsHandler: Exception getting log event stats: " + ex);
        }
        return events;
    }

    /**
     * Turns up to limit HTTP rows, oldest _id first, into sample objects. The limit counts rows
     * read, including skipped ones, so fewer samples than limit may come back. Optional fields are
     * put only when their stored value passes its check.
     */
    private JSONArray getHttpStats(List<Integer> recordsUsed, final int limit) {
        JSONArray samples = new JSONArray();
        final String sSortOrder = BaseColumns._ID + " ASC LIMIT " + limit;
        try {
            Cursor cursor = mContext.getContentResolver().query(AnaProviderContract.HTTP_CONSUMPTION_STATS_URI, null, null, null, sSortOrder);
            if (null != cursor) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    // Over-long rows are consumed without producing a sample; their ids are
                    // recorded so deleteStats removes them. Example: duration 700000 is above
                    // 600000 and is dropped, while exactly 600000 is kept.
                    if (cursor.getLong(cursor.getColumnIndex("duration"))
                            > HTTPSTATS_INVALID_DURATION_MILLISECS) {
                        recordsUsed.add(cursor.getInt(cursor.getColumnIndex("_id")));
                        cursor.moveToNext();
                        continue;
                    }
                    JSONObject sample = new JSONObject();
                    sample.put(URL, cursor.getString(cursor.getColumnIndex("url")));
                    sample.put(UNIQUE_ID,
                            cursor.getString(cursor.getColumnIndex("feedid")));
                    sample.put(STATS_DOWNLOAD_TYPE,
                            cursor.getString(cursor.getColumnIndex("downloadtype")));
                    sample.put(STATS_TIMESTAMP,
                            cursor.getLong(cursor.getColumnIndex("timestamp")));
                    sample.put(DOWNLOAD_DURATION,
                            cursor.getLong(cursor.getColumnIndex("duration")));
                    sample.put(STATS_TTFB,
                            cursor.getLong(cursor.getColumnIndex("ttfb")));
                    sample.put(STATS_BATTERYLEVEL,
                            cursor.getInt(cursor.getColumnIndex("batterylevel")));
                    sample.put(STATS_ISCHARGING,
                            cursor.getString(cursor.getColumnIndex("ischarging")));
                    sample.put(STATS_CONNECTION_TYPE,
                            cursor.getString(cursor.getColumnIndex("connectiontype")));
                    sample.put(LOCATION,
                                cursor.getString(cursor.getColumnIndex("location")));
                    sample.put(STATS_RESPONSE_CODE,
                            cursor.getInt(cursor.getColumnIndex("respcode")));
                    sample.put(STATS_REQUEST_HEADER_SZ,
                            cursor.getLong(cursor.getColumnIndex("requestheadersize")));
                    sample.put(STATS_RESPONSE_HEADER_SZ,
                            cursor.getLong(cursor.getColumnIndex("responseheadersize")));
                    sample.put(STATS_CONTENT_LENGTH,
                            cursor.getLong(cursor.getColumnIndex("contentlength")));
                    sample.put(STATS_MIME_TYPE,
                            cursor.getString(cursor.getColumnIndex("mimetype")));
                    sample.put(STATS_MP_TYPE,
                            cursor.getInt(cursor.getColumnIndex("mptype")));
                    int mpMethod = cursor.getInt(cursor.getColumnIndex("mpmethod"));
                    // A value of -1 means no multipath method, and then the winner and the
                    // per-family try counts are left out as well.
                    if (mpMethod != -1) {
                        sample.put(STATS_MP_METHOD, mpMethod);
                        sample.put(STATS_MP_WINNER,
                                cursor.getInt(cursor.getColumnIndex("mpwinner")));
                        sample.put(STATS_IP_V6_TRIES,
                                cursor.getInt(cursor.getColumnIndex("v6Tries")));
                        sample.put(STATS_IP_V4_TRIES,
                                cursor.getInt(cursor.getColumnIndex("v4Tries")));
                    }
                    // isQuic is added only while QUIC is enabled and a Cronet engine exists at
                    // upload time, whatever the state was when the row was stored.
                    if (VocAccelerator.getInstance().getSecurePreferenceBoolean("use_quic", false)
                            && VocAccelerator.getInstance().getCronetEngine() != null) {
                        sample.put(STATS_QUIC_ENABLED,
                                cursor.getInt(cursor.getColumnIndex("quicEnabled")));
                    }
                    String contentLengthHdr =
                            cursor.getString(cursor.getColumnIndex("contentLengthHeader"));
                    if (!TextUtils.isEmpty(contentLengthHdr)) {
                        sample.put(STATS_CONTENT_LENGTH_HEADER, contentLengthHdr);
                    }
                    long maxRwnd = cursor.getLong(cursor.getColumnIndex("maxRwnd"));
                    // A value of zero or below leaves maxRwnd out.
                    if (maxRwnd > 0) {
                        sample.put(STATS_MAX_RWND, maxRwnd);
                    }
                    sample.put(STATS_SERVER_PROFILE,
                            cursor.getString(cursor.getColumnIndex("serverprofile")));
                    sample.put(STATS_AMC_ID,
                            cursor.getString(cursor.getColumnIndex("amcid")));
                    sample.put(STATS_REQUEST_TYPE,
                            cursor.getString(cursor.getColumnIndex("requestType")));
                    sample.put(STATS_BROTLI_USED,
                            cursor.getInt(cursor.getColumnIndex("brotliUsed")));
                    int cacheable =
                            cursor.getInt(cursor.getColumnIndex("cacheable"));
                    // Negative values leave cacheable out; 0 and above are sent.
                    if (cacheable >=0) {
                        sample.put(STATS_CACHEABLE,cacheable);
                    }
                    int  tpresult = cursor.getInt(cursor.getColumnIndex("tpResult"));
                    // A value of -1 leaves tpResult out; every other value, including other
                    // negatives, is sent.
                    if (tpresult != -1) {
                        sample.put(STATS_TPRESULT,tpresult);
                    }

                    sample.put(STATS_SESSIONS_ID,cursor.getString(cursor.getColumnIndex("sessionId")));

                    String exception = cursor.getString(cursor.getColumnIndex("exceptionMessage"));
                    if (!TextUtils.isEmpty(exception)) {
                        sample.put(STATS_EXCEPTION,exception);
                    }

                    sample.put(STATS_PRECACHED,cursor.getString(cursor.getColumnIndex("precached")));

                    sample.put(STATS_REDIRECTED,cursor.getString(cursor.getColumnIndex("redirected")));

                    samples.put(sample);
                    recordsUsed.add(cursor.getInt(cursor.getColumnIndex("_id")));
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ex) {
            Logger.d("AkaSdkLogger-map", "AkaWebAnalyticsHandler: Exception getting http stats: " + ex);
        }
        return samples;
    }

    /**
     * Deletes by the exact ids the batch consumed, table by table. Empty lists are skipped, since
     * getSelectionClauseByName would return an empty string for them. An exception stops the
     * remaining deletes and is only logged, so those rows would be sent again on a later run.
     */
    private void deleteStats(List<Integer> sessions, final AkaWebAnalyticsRecord record) {
        try {
            if (!sessions.isEmpty()) {
                String condition = getSelectionClauseByName(BaseColumns._ID, sessions);
                mContext.getContentResolver().delete(AnaProviderContract.ACTIVITY_SESSION_STATS_URI, condition, null);
            }
            if (!record.getHttpRecordIds().isEmpty()) {
                String condition = getSelectionClauseByName(BaseColumns._ID, record.getHttpRecordIds());
                mContext.getContentResolver().delete(AnaProviderContract.HTTP_CONSUMPTION_STATS_URI, condition, null);
            }
            if (!record.getUserEventRecordIds().isEmpty()) {
                String condition = getSelectionClauseByName(BaseColumns._ID, record.getUserEventRecordIds());
                mContext.getContentResolver().delete(AnaProviderContract.USER_EVENTS_URI, condition, null);
            }
            if (!record.getLogEventRecordIds().isEmpty()) {
                String condition = getSelectionClauseByName(BaseColumns._ID, record.getLogEventRecordIds());
                mContext.getContentResolver().delete(AnaProviderContract.EVENT_LOG_URI, condition, null);
            }
        } catch (Exception e) {
            Logger.e("AkaSdkLogger-map", "AkaWebAnalyticsHandler: Unable to delete stats: " + e);
        }
    }

    /**
     * Example: name _id with ids [3, 7, 9] gives "_id IN (3,7,9)", a single id 5 gives "_id IN
     * (5)", and an empty list gives "". The ids are integers read from the tables and are joined
     * directly into the SQL.
     */
    private String getSelectionClauseByName(String name, List<Integer> ids) {
        final StringBuilder selectionBuilder = new StringBuilder();

        final int size = ids.size();
        if (size > 0) {
            selectionBuilder.append(name);
            selectionBuilder.append(" IN (");
            for (int index = 0; index < size; ++index) {
                selectionBuilder.append(ids.get(index));
                if (index != size - 1) {
                    selectionBuilder.append(",");
                }
            }

            selectionBuilder.append(")");
        }

        return selectionBuilder.toString();
    }

    /**
     * Sums duration over every activity-session row, with no limit, and collects each id for
     * deletion after a successful post. Example: durations 30000 and 45000 give 75000. An
     * exception mid-read returns the partial sum, with the ids of the rows already added.
     */
    private long getSessionLength(List<Integer> recordsUsed) {
        long length = 0;
        try {
            Cursor cursor = mContext.getContentResolver().query(AnaProviderContract.ACTIVITY_SESSION_STATS_URI, null, null, null, null);
            if (null != cursor) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    int recordId = cursor.getInt(cursor.getColumnIndex(BaseColumns._ID));
                    length += cursor.getLong(cursor.getColumnIndex("duration"));
                    recordsUsed.add(recordId);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ex) {
            Logger.d("AkaSdkLogger-map", "AkaWebAnalyticsHandler: Exception getting session length: " + ex);
        }
        return length;
    }

    /**
     * Builds cellParams in two guarded stages: SIM and cell fields only when get_carrier is true,
     * then the RAT type and optional geolocation in every case. An exception in the first stage
     * returns at once and skips the second stage.
     */
    private JSONObject getCellParams() {
        JSONObject celllIdentifiers = new JSONObject();
        try {
            if (VocAccelerator.getInstance().getSecurePreferenceBoolean("get_carrier", false)) {
                TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
                String networkOperator = null;
                if (null != telephonyManager) {
                    networkOperator = telephonyManager.getSimOperator();
                }
                String mcc = "";
                String mnc = "";
                // The SIM operator string is split into its first three characters as MCC and the
                // rest as MNC, so "12345" gives mcc "123" and mnc "45". A string shorter than
                // three characters throws and leaves both empty; exactly three characters gives an
                // empty mnc.
                if (null != networkOperator) {
                    try {
                        mcc = networkOperator.substring(0, 3);
                        mnc = networkOperator.substring(3);
                    } catch (Exception e) {
                        mnc = "";
                    }
                }
                String cellId = "";
                String lac = "";
                // GSM phone: read LAC and cell id
                if (null != telephonyManager && telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
                    try {
                        GsmCellLocation gsmLocation = (GsmCellLocation) telephonyManager.getCellLocation();
                        if (null == gsmLocation) {
                            cellId = "";
                        } else {
                            // Sent as lowercase hex without padding, so LAC 4660 becomes "1234".
                            // Any exception while reading the location leaves cellId empty.
                            lac = Integer.toHexString(gsmLocation.getLac());
                            cellId = Integer.toHexString(gsmLocation.getCid());
                        }
                    } catch (Exception e) {
                        Logger.d("AkaSdkLogger-map", "AkaWebAnalyticsHandler: Exception getting cell location ");
                        cellId = "";
                    }
                }
                // Empty identifiers are left out rather than sent as blank strings.
                if (!TextUtils.isEmpty(mcc)) {
                    celllIdentifiers.put(CELL_MCC, mcc);
                }
                if (!TextUtils.isEmpty(mnc)) {
                    celllIdentifiers.put(CELL_MNC, mnc);
                }
                if (!TextUtils.isEmpty(lac)) {
                    celllIdentifiers.put(CELL_LAC, lac);
                }
                if (!TextUtils.isEmpty(cellId)) {
                    celllIdentifiers.put(CELL_ID, cellId);
                }
                // sgs is put whenever the carrier stage runs, whatever value getSignalStrength
                // returns.
                celllIdentifiers.put(SIGNAL_STRENGTH, AnaUtils.getSignalStrength(mContext));
            }
        } catch (Exception e) {
            Logger.dd("AkaSdkLogger-map", "AkaWebAnalyticsHandler Unable to create cell params object ");
            return celllIdentifiers;
        }
        try {
            String ratType = AnaUtils.getNetworkTypeName(mContext);
            if (!TextUtils.isEmpty(ratType)) {
                celllIdentifiers.put(RAT_TYPE, ratType);
            }
            final boolean bCaptureGeoLocation = VocAccelerator.getInstance().getSecurePreferenceBoolean("get_location", false);
            if (bCaptureGeoLocation) {
                Location geoLocation = AnaUtils.getLocation(mContext);
                JSONObject geoLocationJson = new JSONObject();
                if (null != geoLocation) {
                    try {
                        // "#.####" keeps at most four decimals and drops trailing zeros, and the
                        // values are sent as strings; 37.422062 becomes "37.4221" and 12.5 stays
                        // "12.5". No geolocation key is added when getLocation returns null.
                        DecimalFormat decimalFormat = new DecimalFormat("#.####");
                        geoLocationJson.put(LATITUDE, decimalFormat.format(geoLocation.getLatitude()));
                        geoLocationJson.put(LONGITUDE, decimalFormat.format(geoLocation.getLongitude()));
                        geoLocationJson.put(ACCURACY, decimalFormat.format(geoLocation.getAccuracy()));
                        celllIdentifiers.put(GEO_LOCATION, geoLocationJson);
                    } catch (Exception ex) {
                        Logger.d("AkaSdkLogger-map", "AkaWebAnalyticsHandler: Exception getting location ");
                    }
                }
            }
        } catch (Exception e) {
            Logger.dd("AkaSdkLogger-map", "AkaWebAnalyticsHandler Unable to create cell params object ");
        }
        return celllIdentifiers;
    }

    /**
     * Reports the current secure-preference flags, each false when unset, under literal keys equal
     * to the MASTER_AB through FGSEGMENTS constant values. An exception stops at that key and
     * returns the keys already put.
     */
    private JSONObject getAbGroups() {
        JSONObject abGroups = new JSONObject();
        try {
            abGroups.put("masterAb", VocAccelerator.getInstance().getSecurePreferenceBoolean("use_master_ab", false));
            abGroups.put("masterEnabled", VocAccelerator.getInstance().getSecurePreferenceBoolean("use_master_ab_server_flag", false));
            abGroups.put("quic", VocAccelerator.getInstance().getSecurePreferenceBoolean("use_quic", false));
            abGroups.put("universalCache", VocAccelerator.getInstance().getSecurePreferenceBoolean("universal_cache", false));
            abGroups.put("tcpOptimization", VocAccelerator.getInstance().getSecurePreferenceBoolean("transport_opt", false));
            abGroups.put("multiPath", VocAccelerator.getInstance().getSecurePreferenceBoolean("use_multipath", false));
            abGroups.put("networkQuality", VocAccelerator.getInstance().getSecurePreferenceBoolean("congestion_control", false));
            abGroups.put("aic", VocAccelerator.getInstance().getSecurePreferenceBoolean("use_aic", false));
            abGroups.put("brotli", VocAccelerator.getInstance().getSecurePreferenceBoolean("use_brotli", false));
            abGroups.put("imageManager", VocAccelerator.getInstance().getSecurePreferenceBoolean("use_IM", false));
            abGroups.put("fgSegments", VocAccelerator.getInstance().getSecurePreferenceBoolean("enable_fgsegments", false));
        } catch (Exception e) {
            Logger.e("AkaSdkLogger-map", "AkaWebAnalyticsHandler Unable to create AB groups object " + e);
        }
        return abGroups;
    }

    /**
     * Parses the stored server_state string. An absent, empty or malformed value yields an empty
     * JSONObject instead of an error.
     */
    public static JSONObject getOldServerState(Context context) {
        JSONObject serverState = new JSONObject();
        try {
            SharedPreferences sp = AnaUtils.getSDKSharedPreferences(context);
            String sServerState = sp.getString("server_state", "");
            if (!TextUtils.isEmpty(sServerState)) {
                serverState = new JSONObject(sServerState);
            }
        } catch (JSONException e) {
            // ignore
        }
        return serverState;
    }

    /**
     * verify returns false for every hostname and session, so any connection given this verifier
     * fails hostname verification for every host.
     */
    public static final HostnameVerifier NON_PROD_HOSTNAME_VERIFIER = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return false;
        }
    };
}
