package com.application.zomato.settings.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.application.zomato.settings.account.activities.AccountSettingsActivity;
import com.application.zomato.settings.fragments.SettingsFragment;
import com.application.zomato.settings.generic.data.NitroListItemData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings list (no file of the tree opens it; started by class): its rows, and the account row once the user is known. */
@RunWith(RobolectricTestRunner.class)
public class SettingsStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void settingsListShowsItsRows() {
        SettingsActivity page = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = page.getSupportFragmentManager().findFragmentByTag("Settings");
        assertTrue(shown instanceof SettingsFragment);
        // The header and nine rows, Log out last (the id proof row only with the stored flag).
        assertEquals(10, ((SettingsFragment) shown).adapter.getItemCount());

        // The account row opens the account settings once the signed-in user is known.
        page.onUserFetched(new com.application.zomato.data.User());
        ((SettingsFragment) shown).onItemClicked(new NitroListItemData("Account settings", "", 5));
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(AccountSettingsActivity.class.getName(), started.getComponent().getClassName());
    }
}
