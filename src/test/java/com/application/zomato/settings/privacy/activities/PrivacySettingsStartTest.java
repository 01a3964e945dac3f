/*
 * Builds the privacy settings activity from an intent shaped like the one the settings list sends,
 * with preferences marking the user hidden from search engines. It checks that the fragment found
 * by tag lists two items and that the second is checked. The intent is the page's only input, so
 * the checked state can only come from the parcelled preferences.
 */
package com.application.zomato.settings.privacy.activities;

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
import com.application.zomato.settings.generic.data.NitroChecklistData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The privacy settings, opened as the settings list's privacy row opens it: the search engine row shows the user's choice. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void privacyRowOpensThePrivacyList() {
        // SettingsActivity.onPrivacyLoaded's intent for a user hidden from search engines.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The host activity only supplies the intent's context.
        Intent intent = new Intent(host, PrivacySettingsActivity.class);
        PrivacyPreferences preferences = new PrivacyPreferences();
        // The value 1 set here is what the final assertion expects to see as a checked second row.
        preferences.setSearchEngineHidden(1);
        // The cast selects the Parcelable overload of putExtra, so the page must read the
        // preferences back as a Parcelable under this key.
        intent.putExtra("PRIVACY_PREFERENCES", (android.os.Parcelable) preferences);
        intent.putExtra("trigger_page", "Settings_page");

        PrivacySettingsActivity page = Robolectric.buildActivity(PrivacySettingsActivity.class, intent).setup().get();
        // Idling lets the fragment transaction commit, so the lookup by tag below finds it.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = page.getSupportFragmentManager().findFragmentByTag("PrivacySettings");
        assertTrue(shown instanceof PrivacySettingsActivity.PrivacySettingsFragment);
        PrivacySettingsActivity.PrivacySettingsFragment list = (PrivacySettingsActivity.PrivacySettingsFragment) shown;
        // The adapter field is read directly, so the count covers items, not laid-out views.
        assertEquals(2, list.adapter.getItemCount());
        // Index 1 is the search engine row; the cast fails if that slot holds another row type.
        assertTrue(((NitroChecklistData) list.adapter.items.get(1)).isChecked());
    }
}
