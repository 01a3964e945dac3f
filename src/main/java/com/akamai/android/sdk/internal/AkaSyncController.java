/*
 * Runs one background sync pass as a WorkManager job. doWork reads the notification type and an
 * optional allowConfigSync flag from the input data, and fails early when there is no network. It
 * then picks a full sync or a cache-only sync. A full sync sends web analytics and attempts a
 * config refresh before the cache sync. A cache sync broadcasts a start intent, stores its start
 * time, downloads manifest metadata, parses it into the database only when that download reports
 * success, downloads web content, and then broadcasts a done intent.
 */
package com.akamai.android.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.akamai.android.sdk.Logger;
import com.akamai.android.sdk.MapSdkInfo;
import com.akamai.android.sdk.util.AnaUtils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class AkaSyncController extends Worker implements ICacheSyncController {
    public final static String LOG_TAG = "AkaSyncController";
    public final AkaWebContentDownloader mWebContentDownloader;
    public final AkaSegmentManifestDownloader mSegmentManifestDownloader;
    public final AnaDownloadPolicyManager mDownloadPolicyManager;
    public static final String NOTIFICATION = "Notification";
    public final static String ALLOW_CONFIG_SYNC = "allowConfigSync";

    public Context mContext;

    public AkaSyncController(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        mContext = appContext;
        mWebContentDownloader = new AkaWebContentDownloader(appContext);
        mSegmentManifestDownloader = AkaSegmentManifestDownloader.getInstance();
        mDownloadPolicyManager = new AnaDownloadPolicyManager(appContext);
    }

    /**
     * Returns before any broadcast when the SDK is disabled, so listeners get neither a start nor
     * a done intent in that case.
     */
    private void cacheSync() {

        if (!MapSdkInfo.isEnabled()) {
            Logger.e("AkaSdkLogger-map", "AkaSyncController: sync: SDK is not active");
            return;
        }

        // The start broadcast goes out before any work so the later done broadcast pairs with it;
        // an exception thrown in between skips the done broadcast and reaches the catch in doWork.
        mContext.sendBroadcast(AkaStatusHelper.createCacheSyncStartIntent(mContext));

        //update the timestamp of the last cache sync start date
        updateCacheTime(System.currentTimeMillis());

        //download manifest items' meta data from BackEnd
        if (downloadMetadata()) {
            //parse the manifest and insert its items into the Db
            parseManifestAndInsertToDb();
        }
        // process and download the web content
        downloadWebContent();

        mContext.sendBroadcast(AkaStatusHelper.createCacheSyncDoneIntent(mContext));
    }


    /**
     * Analytics and the config attempt run first, so the cache sync always starts after the config
     * update has been tried.
     */
    private void fullSync() {

        // send analytics
        AkaWebAnalyticsHandler.sendWebAnalytics(mContext);

        // get the config and update
        getConfig();

        // cache sync
        cacheSync();
    }

    private void updateCacheTime(long currTimeInMillis) {

        // Stored under "last_cache_fill"; apply() commits to memory at once and writes to disk
        // asynchronously.
        SharedPreferences.Editor editor = AnaUtils.getSDKSharedPreferences(mContext).edit();
        editor.putLong("last_cache_fill", currTimeInMillis);
        editor.apply();

    }

    @Override
    public Result doWork() {
        String type = getInputData().getString(NOTIFICATION);
        // Read from the raw key-value map so that a missing or non-Boolean value simply leaves
        // allowConfigSync false.
        Object obj = getInputData().getKeyValueMap().get(ALLOW_CONFIG_SYNC);
        boolean allowConfigSync = false;
        if (obj instanceof Boolean) {
            allowConfigSync = (boolean) obj;
        }
        try {
            if (!mDownloadPolicyManager.isNetworkAvailable()) {
                Logger.e("AkaSdkLogger-map", "AkaSyncController: No network available");
                return new Result.Failure();
            }
            // A full sync runs when the config handler allows one for this notification type or
            // when the caller forced one through the input flag.
            if (AkaConfigHandler.isConfigSyncAllowed(mContext, type) || allowConfigSync) {
                Logger.d("AkaSdkLogger-map", "AkaSyncController: Performing Full sync");
                fullSync();
            } else {
                Logger.d("AkaSdkLogger-map", "AkaSyncController: Performing Cache sync");
                cacheSync();
            }
        } catch (Exception e) {
            Logger.e("AkaSdkLogger-map", LOG_TAG, e);
            return new Result.Failure();
        }
        return new Result.Success();
    }

    @Override
    public boolean downloadMetadata() {
        return (mSegmentManifestDownloader.downloadMetaData());
    }

    @Override
    public void downloadWebContent() {
        mWebContentDownloader.downloadWebContent();
    }

    @Override
    public void getConfig() {
        // JSON and I/O errors are printed and swallowed, so a failed config fetch never stops the
        // cache sync that follows in fullSync; a null config leaves the update step out.
        try {
            AkaConfigHandler configHandler = new AkaConfigHandler(mContext);
            JSONObject jsonObject = configHandler.getConfig();
            if (jsonObject != null) {
                configHandler.updateConfig(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void parseManifestAndInsertToDb() {
        AkaSegmentManifestParser syncWorker = new AkaSegmentManifestParser(mContext);
        syncWorker.parseManifestAndInsertToDb();
    }
}
