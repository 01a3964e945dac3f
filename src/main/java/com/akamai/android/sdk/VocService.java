/*
 * Keeps an old entry point over AkaMap. createVocService builds one shared instance under the
 * class lock and, on that first build only, starts a thread that acts on flags read from
 * AkaProperties. Most public methods log a deprecation notice and forward to AkaMap.getInstance(),
 * AkaSessionHandler or AkaBackgroundService rather than using this instance's own state. Custom
 * connection parameters live in a static concurrent map keyed by virtual origin and shared by
 * every instance. VocAysncResponseHandler turns a ResultReceiver result code into an onSuccess or
 * onFailure call.
 */
package com.akamai.android.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.akamai.android.annotations.PublicApi;
import com.akamai.android.sdk.internal.AkaBackgroundService;
import com.akamai.android.sdk.internal.AkaSessionHandler;
import com.akamai.android.sdk.model.MapConnectionParameters;
import com.akamai.android.sdk.util.AnaUtils;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The interface for interacting with the SDK.
 */
@Deprecated
@Keep
@PublicApi
public class VocService extends AkaMap {

    /**
     * Holds the instance that createVocService returns; in this class it is assigned only when
     * still null.
     */
    @SuppressLint("StaticFieldLeak")
    public static VocService sInstance;
    public Context mContext;

    /**
     * Static, so all instances share one table; ConcurrentHashMap rejects null keys and values,
     * which is why setCustomConnectionParameters never puts a null value.
     */
    public final static Map<String, MapConnectionParameters> mConnectionParametersMap = new ConcurrentHashMap<>();

    public VocService(Context context) {
        super(context);
        // Keeps the application context rather than the caller's, so the static sInstance does not
        // hold on to an activity or other short-lived context.
        this.mContext = context.getApplicationContext();
    }

    /**
     * Used to create the VocService.
     *
     * @param context Application context.
     */
    @Deprecated
    @Keep
    @PublicApi
    synchronized public static VocService createVocService(@NonNull Context context) {
        Logger.e("AkaSdkLogger-map", "Deprecated. AkaMap instance is automatically created. Use AkaMap#getInstance() to access the instance.");
        // Only the first call builds the instance and schedules the property handling; later calls
        // return the same object and ignore their context argument.
        if (null == sInstance) {
            sInstance = new VocService(context);
            handlePropValues(context.getApplicationContext());
        }

        return sInstance;
    }

    /**
     * Runs the property-driven actions on a new thread so property loading and cache work stay off
     * the caller's thread; none of them run if loadProperties returns false.
     */
    public static void handlePropValues(final Context context) {
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                final AkaProperties props = AkaProperties.getInstance();
                if (props.loadProperties(context)) {
                    // Order matters: the two logging steps put the previous log level back when
                    // done, so setLogLevelDebug runs after them and its DEBUG level is not undone;
                    // the cache is cleared before it is filled, and sign-out runs last.
                    logConfig(props);
                    logContent(props);
                    setLogLevelDebug(props);
                    clearCache(props);
                    fillCache(props);
                    signOut(props);
                }
            }

            private void logConfig(AkaProperties props) {
                if (props.getProperty("logConfig", false)) {
                    // The current level is saved and DEBUG forced only for the dump; the finally
                    // block restores the old level even if logging throws, and that exception is
                    // swallowed.
                    Logger.LEVEL oldLevel = Logger.getCurrentLogLevel();
                    Logger.setLevel(Logger.LEVEL.DEBUG);
                    try {
                        MapSdkInfo.logCurrentConfiguration(context);
                    } catch (Exception e) {
                        // ignored
                    } finally {
                        Logger.setLevel(oldLevel);
                    }
                }
            }

            private void logContent(AkaProperties props) {
                if (props.getProperty("logContent", false)) {
                    // Same save, force and restore pattern as logConfig, applied to the content
                    // dump.
                    Logger.LEVEL oldLevel = Logger.getCurrentLogLevel();
                    Logger.setLevel(Logger.LEVEL.DEBUG);
                    try {
                        MapSdkInfo.logExistingContent(context);
                    } catch (Exception e) {
                        // ignored
                    } finally {
                        Logger.setLevel(oldLevel);
                    }
                }
            }

            private void setLogLevelDebug(AkaProperties props) {
                if (props.getProperty("setLogLevelDebug", false)) {
                    Logger.setLevel(Logger.LEVEL.DEBUG);
                }
            }

            private void clearCache(AkaProperties props) {
                if (props.getProperty("clearCache", false)) {
                    // This thread is started while the first createVocService call still holds the
                    // class lock, so this call waits for that call to return and then gets the
                    // already-built sInstance instead of making another.
                    VocServiceResult result = createVocService(context).clearCache();
                    if (!result.isSuccess()) {
                        Logger.e("AkaSdkLogger-map", "Unable to clear cache: " + result.getErrorMessage());
                    }
                }
            }

            private void fillCache(AkaProperties props) {
                if (props.getProperty("performCacheFill", false)) {
                    VocServiceResult result = createVocService(context).performCacheFill();
                    if (!result.isSuccess()) {
                        Logger.e("AkaSdkLogger-map", "Unable to perform cache fill: " + result.getErrorMessage());
                    }
                }
            }

            private void signOut(AkaProperties props) {
                if (props.getProperty("signOut", false)) {
                    createVocService(context).signOut(null);
                }
            }
        };
        new Thread(runnable).start();
    }

    private void storeLicenseKey(String licenseKey) {
        SharedPreferences.Editor editor = AnaUtils.getSDKSharedPreferences(mContext).edit();
        editor.putString("publicKey", licenseKey);
        editor.apply();
    }

    /**
     * Registers a customer with the SDK. The VocService should be created via
     * {@link #createVocService}
     *
     * @param info            object containing the licenseKey details
     * @param responseHandler not used
     */
    @Deprecated
    @PublicApi
    @Keep
    public void register(VocRegistrationInfo info, final VocAysncResponseHandler responseHandler)
            throws VocServiceException {
        Logger.e("AkaSdkLogger-map", "Deprecated. Use AkaMap:initialize");
        // A null info returns quietly instead of throwing VocServiceException.
        if (null == info) {
            return;
        }
        // getSegments returns an empty array when no segments were set, so the set is built even
        // then; duplicate strings collapse, e.g. {"a","a","b"} becomes {"a","b"}.
        HashSet<String> segments = new HashSet<>(Arrays.asList(info.getSegments()));
        super.initialize(info.getLicenseKey(), segments);
    }

    /**
     * @deprecated This is an internal action. No-op.
     *
     * @param responseHandler not used
     */
    @Deprecated
    @PublicApi
    @Keep
    public void unregister(final VocAysncResponseHandler responseHandler)
            throws VocServiceException {
        Logger.e("AkaSdkLogger-map", "Deprecated. This is an internal action. no-op on this call");
    }

    /**
     * Clears the cache for the user.
     *
     * @return result object of this execution
     */
    @Deprecated
    @PublicApi
    @Keep
    public VocServiceResult clearCache() {
        Logger.e("AkaSdkLogger-map", "Deprecated. Use AkaMap:clearCache");
        VocServiceResult result = new VocServiceResult();
        AkaMap.getInstance().clearMapCache();
        return result;
    }

    /**
     * Updates the segments the user is subscribed to.
     *
     * @return result object of this execution
     */
    @Deprecated
    @PublicApi
    @Keep
    public VocServiceResult updateSegmentSubscription(String[] segments) {
        Logger.e("AkaSdkLogger-map", "Deprecated. Use AkaMap:subscribeSegments");
        // Null input throws IllegalArgumentException, unlike register, which returns quietly on
        // null.
        if (null == segments)
            throw new IllegalArgumentException("segments == null");

        VocServiceResult result = new VocServiceResult();
        // Duplicates in the array collapse in the set before subscribing, e.g. {"x","x"}
        // subscribes just {"x"}.
        HashSet<String> newSegments = new HashSet<>(Arrays.asList(segments));
        AkaMap.getInstance().subscribeSegments(newSegments);
        return result;
    }

    /**
     * Gets the registration status of the VocService.
     *
     * @return the current registration status.
     */
    @Deprecated
    @PublicApi
    @Keep
    public VocRegistrationStatus getRegistrationStatus() {
        Logger.e("AkaSdkLogger-map", "Deprecated. Refer the guide to see how the initialization is performed.");
        // The registration id is always the empty string; only the active flag carries
        // information, taken from MapSdkInfo.isEnabled().
        return new VocRegistrationStatus("", MapSdkInfo.isEnabled());
    }

    /**
     * Application should call the handleFirebaseMessage method of the SDK when it receives
     * push notification data from the Firebase server.
     *
     * @param firebaseMessage a RemoteMessage object that contains the data from a push notification
     * @return {@code true} if the Firebase message contained any AkaSDK-specific notification data,
     * {@code false} otherwise.
     */
    @Deprecated
    @PublicApi
    @Keep
    public boolean handleFirebaseMessage(RemoteMessage firebaseMessage) {
        Logger.e("AkaSdkLogger-map", "Deprecated. Use AkaCommon:handlePushNotification");
        boolean ret = false;
        Map<String, String> data = firebaseMessage.getData();
        // Only payloads with the "mapsdk" key are forwarded; null or empty data, or data without
        // that key, returns false without touching AkaMap.
        if (data != null && !data.isEmpty() && data.containsKey("mapsdk")) {
            AkaMap.getInstance().handlePushNotification(data);
            ret = true;
        }
        return ret;
    }

    @Deprecated
    @PublicApi
    @Keep
    public void updateFirebaseToken(String firebaseToken) {
    }

    /**
     * Perform cache filling for the SDK.
     *
     * @return result object of this execution
     */
    @Deprecated
    @PublicApi
    @Keep
    public VocServiceResult performCacheFill() {
        Logger.e("AkaSdkLogger-map", "Deprecated. This is an internal action.");
        VocServiceResult result = new VocServiceResult();
        // The stored application context is used both to look up the background service and for
        // the sync call itself.
        AkaBackgroundService.getInstance(mContext).performCacheSync(mContext);
        return result;
    }

    /**
     * Signs out the current session.
     *
     * @param responseHandler object that takes care of the asynchronous result processing
     */
    @Deprecated
    @PublicApi
    @Keep
    public void signOut(final VocAysncResponseHandler responseHandler) {
        Logger.e("AkaSdkLogger-map", "Deprecated. This is an internal action.");
        AkaSessionHandler.signOut(this.mContext, responseHandler);
    }

    /**
     * Set the custom server connection parameters to be used for downloading the custom server content.
     */
    @Keep
    @PublicApi
    @Deprecated
    @Override
    public void setCustomConnectionParameters(@NonNull String virtualOrigin, MapConnectionParameters connectionParameters) {
        Logger.e("AkaSdkLogger-map", "Deprecated. Use AkaMap:setCustomConnectionParameters");
        // A null parameter object removes an existing entry, a null for an origin with no entry
        // does nothing, and any non-null object replaces the current one; e.g. setting "o" to p
        // and then to null leaves no entry, so getConnectionParameters("o") returns null.
        if (mConnectionParametersMap.get(virtualOrigin) != null && connectionParameters == null) {
            mConnectionParametersMap.remove(virtualOrigin);
        } else if (connectionParameters != null) {
            mConnectionParametersMap.put(virtualOrigin, connectionParameters);
        }

    }

    /**
     * Get the custom server connection parameters.
     */
    @Keep
    @PublicApi
    @Deprecated
    @Override
    public MapConnectionParameters getConnectionParameters(@NonNull String virtualOrigin) {
        Logger.e("AkaSdkLogger-map", "Deprecated. Use AkaMap:getConnectionParameters");
        // Reads the shared static map, so a value set through any VocService instance is seen
        // here; returns null when the origin has no entry.
        return mConnectionParametersMap.get(virtualOrigin);
    }

    /**
     * Adapts the ResultReceiver callback into two abstract methods that callers implement to learn
     * the outcome.
     */
    @Keep
    @PublicApi
    public static abstract class VocAysncResponseHandler
            extends ResultReceiver {

        public VocAysncResponseHandler(Handler handler) {
            super(handler);
        }

        @Keep
        @PublicApi
        public abstract void onSuccess();

        @Keep
        @PublicApi
        public abstract void onFailure(String reason);

        @Keep
        @PublicApi
        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {

            // Result code 0 means success; every other code is treated as a failure.
            if (resultCode == 0) {
                onSuccess();
            } else {
                // The reason comes from the "error_message" entry of the bundle; a missing entry
                // becomes the empty string, so onFailure never receives null.
                String reason = resultData.getString("error_message");
                if (null == reason) {
                    reason = "";
                }
                onFailure(reason);
            }

        }
    }

}
