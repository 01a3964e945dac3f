/*
 * Sends SMS Retriever broadcasts through the application and checks two outputs of the receiver:
 * the result held by the ProviderUpdater.INSTANCE LiveData, and a local broadcast relay captured
 * by a receiver on LocalBroadcastManager. Three broadcasts go out in order: a success with a
 * message, a timeout, then the unlisted status code 7. The LiveData is a singleton shared across
 * the steps, so each step reads the newest value, and the last step clears it first.
 */
package com.library.zomato.ordering.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.zomato.commons.network.Resource;

import d.b.b.b.phone.listeners.ProviderUpdater;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The verification SMS broadcast, as the manifest's receiver handles it. */
@RunWith(RobolectricTestRunner.class)
public class IncomingSmsReceiverTest {

    @Test
    public void smsIsPostedAndRelayed_timeoutPostsAnError_otherCodesPostNothing() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> relayed = new ArrayList<>();
        // Registered before any broadcast so the relay of the first SMS is caught; the list keeps
        // each relayed message extra in arrival order.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                relayed.add(intent.getStringExtra("verification_message"));
            }
        }, new IntentFilter("sms-phone-verification-message"));

        app.sendBroadcast(sms(CommonStatusCodes.SUCCESS, "Your code is 1234"));
        // Draining the main looper runs the receiver and any posted LiveData update before the
        // assertions read them.
        shadowOf(Looper.getMainLooper()).idle();
        Resource<String> result = ProviderUpdater.INSTANCE.getResultLiveData().getValue();
        assertEquals(Resource.Status.SUCCESS, result.getStatus());
        assertEquals("Your code is 1234", result.getData());
        assertEquals(1, relayed.size());
        assertEquals("Your code is 1234", relayed.get(0));

        // The timeout carries no message, so sms() leaves the message extra out entirely.
        app.sendBroadcast(sms(CommonStatusCodes.TIMEOUT, null));
        shadowOf(Looper.getMainLooper()).idle();
        result = ProviderUpdater.INSTANCE.getResultLiveData().getValue();
        assertEquals(Resource.Status.ERROR, result.getStatus());
        assertEquals("time out", result.getMessage());

        // Without this reset, the ERROR left by the timeout would still be there, and assertNull
        // could not tell "posted nothing" from a stale value.
        ProviderUpdater.INSTANCE.getResultLiveData().setValue(null);
        app.sendBroadcast(sms(7, "ignored"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ProviderUpdater.INSTANCE.getResultLiveData().getValue());
        // Still one: neither the timeout nor code 7 was relayed, only the successful SMS.
        assertEquals(1, relayed.size());
    }

    /**
     * Builds an SMS_RETRIEVED_ACTION intent whose status extra wraps the given code; a null
     * message means no message extra at all.
     */
    private static Intent sms(int code, String message) {
        Intent intent = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        intent.putExtra(SmsRetriever.EXTRA_STATUS, new Status(code));
        if (message != null) {
            intent.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
        }
        return intent;
    }
}
