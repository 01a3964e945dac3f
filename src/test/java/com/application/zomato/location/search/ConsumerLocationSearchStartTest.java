/*
 * Starts the location search screen through the app navigator with a default starter config and
 * checks that the screen shows its location list. The test checks which class the started intent
 * targets, then uses that intent to build the screen. The looper is drained so the list fragment
 * is added and its view created before the fragment is looked up.
 */
package com.application.zomato.location.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig;
import com.library.zomato.ordering.location.search.ui.LocationSearchFragment;

import app.navigation.NavigatorImpl;

/** The location search screen, opened by the app's navigator for a location change (its default request code). */
@RunWith(RobolectricTestRunner.class)
public class ConsumerLocationSearchStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void navigatorOpensTheSearchWithItsLocationList() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new NavigatorImpl(RuntimeEnvironment.getApplication()).start(host, new LocationSearchActivityStarterConfig());
        Intent started = shadowOf(host).getNextStartedActivity();
        // Comparing class names pins the config to the app's own search activity and not some
        // other screen.
        assertEquals(ConsumerLocationSearchActivity.class.getName(), started.getComponent().getClassName());

        ConsumerLocationSearchActivity search = Robolectric.buildActivity(ConsumerLocationSearchActivity.class, started).setup().get();
        // Without this idle, the transaction that adds the list fragment would not have run yet.
        shadowOf(Looper.getMainLooper()).idle();

        // The default config shows the location list in the screen's select-location container.
        Fragment list = search.getSupportFragmentManager().findFragmentByTag("SelectLocationFragment");
        // instanceof also fails when no fragment has that tag, so this covers a missing list too.
        assertTrue(list instanceof LocationSearchFragment);
        // A fragment has a view only once its view creation has run, which the idle above allowed.
        assertNotNull(list.getView());
    }
}
