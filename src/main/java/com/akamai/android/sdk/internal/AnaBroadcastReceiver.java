/*
 * Starts a full background sync in response to three broadcasts: a Wi-Fi state change that leaves
 * the device connected over Wi-Fi, power being connected, and a push message carrying a "mapsdk"
 * extra. The Wi-Fi trigger waits five minutes on the handler and syncs only if Wi-Fi is still
 * connected then. The other two triggers start a sync at once. Only the push path passes a
 * notification type; the others pass an empty string.
 */
package com.akamai.android.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import androidx.annotation.Keep;

import com.akamai.android.annotations.AkamaiInternal;
import com.akamai.android.sdk.Logger;
import com.akamai.android.sdk.util.AnaUtils;

@Keep
@AkamaiInternal
public class AnaBroadcastReceiver extends BroadcastReceiver {

    public final static String LOG_TAG = "AnaBroadcastReceiver";
    /**
     * Bound to the looper of the thread that constructs the receiver; delayed starts run there.
     */
    public final Handler mHandler = new Handler();

    // Delay before starting the sync once wifi is connected.
    final static public long SERVICE_START_DELAY = 5 * 60 * 1000;

    @Keep
    @AkamaiInternal
    @Override
    public void onReceive(final Context context, final Intent intent) {
        String intentAction = intent.getAction();
        // Broadcasts with no action, or with any other action, are ignored.
        if (intentAction != null) {
            switch (intentAction) {
                case "android.net.wifi.STATE_CHANGE":
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = (connectivityManager != null) ? connectivityManager.getActiveNetworkInfo() : null;
                    if (networkInfo != null && networkInfo.isConnected()) {
                        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            // The Thread serves only as a Runnable; its run() executes on the
                            // handler's thread and it is never started as a thread.
                            mHandler.postDelayed(new Thread() {
                                @Override
                                public void run() {
                                    // Rechecked after the delay, so a Wi-Fi connection that
                                    // dropped within the five minutes starts no sync.
                                    if (AnaUtils.isWifiConnected(context)) {
                                        startService(context, "");
                                    }
                                }
                            }, SERVICE_START_DELAY);
                        }
                    }
                    break;
                case Intent.ACTION_POWER_CONNECTED:
                    startService(context, "");
                    break;
                case "com.google.android.c2dm.intent.RECEIVE":
                    //For GCM
                    if (intent.hasExtra("mapsdk")) {
                        String notification = intent.getStringExtra("mapsdk");
                        Logger.dd(LOG_TAG + ": Gcm rcv Prepare sync " + notification);
                        startService(context, notification);
                    } else {
                        Logger.dd(LOG_TAG + ": Not a sdk Gcm, skipping");
                    }
                    break;
            }
        }
    }

    private void startService(Context context, String type) {
        // Every trigger goes through performFullSync on the shared background service instance.
        AkaBackgroundService.getInstance(context).performFullSync(context, type);
    }
}
