/*
 * Starts account settings with an email login type and triggers the change email row through the
 * list fragment's click handler. It builds the change email activity from the intent that click
 * starts. It checks that the login type reached the new page and that its fragment, found by tag,
 * holds two adapter items. Idling the main looper after each build lets fragment transactions
 * commit before the lookups.
 */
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

import com.application.zomato.settings.account.fragments.AccountSettingsFragment;
import com.application.zomato.settings.account.fragments.ChangeEmailFragment;
import com.application.zomato.settings.generic.data.NitroListItemData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The change email page, opened by the account settings list's change email row: its header and the support mail text. */
@RunWith(RobolectricTestRunner.class)
public class ChangeEmailStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void changeEmailRowOpensTheChangeEmailPage() {
        Activity starter = Robolectric.buildActivity(Activity.class).setup().get();
        Intent settingsIntent = new Intent(starter, AccountSettingsActivity.class);
        // The only extra given, so any login type the change email page shows must have travelled
        // through the list's intent.
        settingsIntent.putExtra("LOGIN_TYPE", "EMAIL");
        AccountSettingsActivity settings = Robolectric.buildActivity(AccountSettingsActivity.class, settingsIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AccountSettingsFragment list = (AccountSettingsFragment) settings.getSupportFragmentManager().findFragmentByTag("AccountSettings");
        // Row id 1 with the change email title goes straight to the handler instead of through a
        // view click.
        list.onItemClicked(new NitroListItemData("Change email", "", 1));
        // Used as is below; unlike the deletion test, its target class is not asserted.
        Intent started = shadowOf(settings).getNextStartedActivity();

        ChangeEmailActivity page = Robolectric.buildActivity(ChangeEmailActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // loginType was never set on this page directly, so "EMAIL" here shows that it arrived
        // through the started intent.
        assertEquals("EMAIL", page.loginType);
        Fragment shown = page.getSupportFragmentManager().findFragmentByTag("ChangeEmail");
        assertTrue(shown instanceof ChangeEmailFragment);
        assertEquals(2, ((ChangeEmailFragment) shown).adapter.getItemCount());
    }
}
