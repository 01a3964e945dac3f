package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase Cloud Messaging's service base (the push client is not served as this build
 * takes its libraries): a plain service that nothing binds to. No push or token ever arrives here, so
 * onMessageReceived and onNewToken run only when a test's own call delivers one.
 */
public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A push message for this app. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** A new registration token for this install. */
    public void onNewToken(String token) {
    }
}
