package com.application.zomato.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.application.zomato.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resources3.SharedPrefs;

/** The connected accounts page, opened as the settings list's row opens it for a signed-in user: its header and the user load. */
@RunWith(RobolectricTestRunner.class)
public class ConnectedAccountsStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void connectedAccountsRowOpensThePage() {
        SharedPrefs.putInt("uid", 7);
        // SettingsActivity.onPrivacyReset's intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent(host, ConnectedAccounts.class);
        intent.putExtra("trigger_page", "Settings_page");

        ConnectedAccounts page = Robolectric.buildActivity(ConnectedAccounts.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Settings_page", page.triggerPage);
        assertEquals("Connected accounts", ((TextView) page.findViewById(R.id.page_header_title)).getText().toString());
        assertEquals("Facebook", ((TextView) page.findViewById(R.id.section_title)).getText().toString());
    }
}
