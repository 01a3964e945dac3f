package com.application.zomato.settings.account.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.application.zomato.data.PrivacyPreferences;
import com.application.zomato.settings.account.fragments.AccountSettingsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account settings list, opened as the settings list's account row opens it: header, change email and delete account rows. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void accountRowOpensTheAccountSettingsList() {
        // SettingsActivity.onPrivacySaved's intent (the settings list waits for the add place screen, so its intent is built here).
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent(host, AccountSettingsActivity.class);
        intent.putExtra("trigger_page", "Settings_page");
        intent.putExtra("LOGIN_TYPE", "EMAIL");
        intent.putExtra("PRIVACY_PREFERENCES", (android.os.Parcelable) new PrivacyPreferences());

        AccountSettingsActivity page = Robolectric.buildActivity(AccountSettingsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("EMAIL", page.loginType);
        Fragment shown = page.getSupportFragmentManager().findFragmentByTag("AccountSettings");
        assertTrue(shown instanceof AccountSettingsFragment);
        assertEquals(4, ((AccountSettingsFragment) shown).adapter.getItemCount());
    }
}
