/*
 * Walks from the account settings list to the deletion page as a tap would, but calls the list
 * fragment's click handler directly with a hand-built row item. The intent the settings activity
 * records is then used to build the deletion activity. That activity's fragment, found by tag,
 * must hold three adapter items. The main looper is idled after each build so that fragment
 * transactions posted during creation have committed before the lookups.
 */
package com.application.zomato.settings.account.accountDeletion.activities;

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

import com.application.zomato.settings.account.accountDeletion.fragments.DeleteAccountFragment;
import com.application.zomato.settings.account.activities.AccountSettingsActivity;
import com.application.zomato.settings.account.fragments.AccountSettingsFragment;
import com.application.zomato.settings.generic.data.NitroListItemData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account deletion page, opened by the account settings list's delete row: its final page (header, delete button, back). */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountStartTest {

    /**
     * setDelegate replaces whatever WorkManager instance an earlier test left, so each test starts
     * from a fresh one.
     */
    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void deleteRowOpensTheDeletionPage() {
        // A bare activity only supplies the context for the settings intent.
        Activity starter = Robolectric.buildActivity(Activity.class).setup().get();
        AccountSettingsActivity settings = Robolectric.buildActivity(AccountSettingsActivity.class,
                new Intent(starter, AccountSettingsActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The lookup by tag returns the fragment only because the idle above has committed it.
        AccountSettingsFragment list = (AccountSettingsFragment) settings.getSupportFragmentManager().findFragmentByTag("AccountSettings");
        // A hand-made item with the delete title and id 3 is passed as the tapped row, without
        // going through a view click.
        list.onItemClicked(new NitroListItemData("Delete account", "", 3));
        // The handler starts the page from the settings activity, so that activity's shadow holds
        // the intent.
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(DeleteAccountActivity.class.getName(), started.getComponent().getClassName());

        DeleteAccountActivity page = Robolectric.buildActivity(DeleteAccountActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = page.getSupportFragmentManager().findFragmentByTag("DeleteAccount");
        assertTrue(shown instanceof DeleteAccountFragment);
        // The count is read from the fragment's adapter field directly, not from views on screen.
        assertEquals(3, ((DeleteAccountFragment) shown).adapter.getItemCount());
    }
}
