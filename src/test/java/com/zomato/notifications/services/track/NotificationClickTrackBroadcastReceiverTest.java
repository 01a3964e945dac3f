package com.zomato.notifications.services.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped notification opens its intent; one that names no screen of the app falls back to viewing its "uri". */
@RunWith(RobolectricTestRunner.class)
public class NotificationClickTrackBroadcastReceiverTest {

    @Test
    public void anUnresolvableIntentIsOpenedAsAViewOfItsUri() {
        Application app = RuntimeEnvironment.getApplication();
        Intent content = new Intent();
        content.setComponent(new ComponentName(app, "com.application.zomato.NoSuchActivity"));
        content.putExtra("uri", "foodapp://search");

        new NotificationClickTrackBroadcastReceiver()
                .onReceive(app, new Intent().putExtra(Intent.EXTRA_INTENT, content));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("foodapp://search"), started.getData());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
