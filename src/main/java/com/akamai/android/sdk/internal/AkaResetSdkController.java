/*
 * Background WorkManager task that wipes the SDK's cached state and then re-applies the subscribed
 * segments passed in as input data. doWork clears interceptor cookies, configuration data and
 * downloaded segment manifests, in that order. It then reads the segment string and stores it
 * through AkaSessionHandler when one is present. Any exception is logged and returned as a
 * separate result.
 */
package com.akamai.android.sdk.internal;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.akamai.android.AkaLogger;
import com.akamai.android.sdk.Logger;

public class AkaResetSdkController extends Worker {

    public static final String LOG_TAG = "AkaResetSdkController";
    public static final String SUBSCRIBED_SEGMENTS = "subscribed_segments";
    public Context mContext;

    public AkaResetSdkController(Context context, WorkerParameters params) {
        super(context, params);
        mContext = context;
    }

    @Override
    public ListenableWorker.a doWork() {

        try {
            AkaInterceptorHandler.removeCookies();
            /* Remove all cached data and start over */
            AkaConfigHandler.removeData(mContext);
            AkaSegmentManifestDownloader.removeData(mContext);
            String segments=getInputData().h(SUBSCRIBED_SEGMENTS);
            // If the input holds no segments, nothing is re-stored; the log line below still
            // records the value.
            if (!TextUtils.isEmpty(segments)){
                AkaSessionHandler.setUserSegments(mContext,segments,false);
            }
            AkaLogger.in("AkaSdkLogger-map","AkaResetSdkController MAP segments are:"+segments);

            return new ListenableWorker.a.c();

        } catch (Exception ex) {
            Logger.e("AkaSdkLogger-map", LOG_TAG, ex);
            return new ListenableWorker.a.a_2();

        }
    }
}
