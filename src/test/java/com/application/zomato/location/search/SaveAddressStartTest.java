/*
 * Checks that the location search screen's save-address sheet is placed and gets its data-binding
 * layout. The screen is opened by the app navigator from a plain host and built from the captured
 * intent. Its launchLocationSearch is then called directly, as the confirm-location step calls its
 * host. The looper is drained after each step so that each fragment transaction has run before the
 * sheet is looked up by tag.
 */
package com.application.zomato.location.search;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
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

import com.library.zomato.ordering.databinding.LayoutSaveAddressBindingImpl;
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig;
import com.library.zomato.ordering.order.address.v2.views.SaveAddressFragment;

import app.navigation.NavigatorImpl;

/**
 * The save-address sheet of the location search screen: the screen is opened by the app's navigator, then the
 * confirm-location step's host call (launchLocationSearch) places the sheet, which now gets its layout's binding.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveAddressStartTest {

    @Before
    public void startWorkManager() {
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void launchLocationSearchShowsTheBoundSaveAddressSheet() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new NavigatorImpl(RuntimeEnvironment.getApplication()).start(host, new LocationSearchActivityStarterConfig());
        Intent started = shadowOf(host).getNextStartedActivity();
        ConsumerLocationSearchActivity search = Robolectric.buildActivity(ConsumerLocationSearchActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // A fresh default config, as in the navigator call above. The sheet is placed by this host
        // method, not by the screen's startup.
        search.launchLocationSearch(new LocationSearchActivityStarterConfig());
        // The sheet is added by a fragment transaction, which runs only when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment sheet = search.getSupportFragmentManager().findFragmentByTag("SaveAddressFragment");
        assertTrue(sheet instanceof SaveAddressFragment);
        assertNotNull(sheet.getView());
        // The generated implementation class shows the sheet inflated its layout through data
        // binding.
        assertTrue(((SaveAddressFragment) sheet).requireBinding() instanceof LayoutSaveAddressBindingImpl);
        // Same instance means the sheet's view is the binding's root, not a separately inflated
        // layout.
        assertSame(((SaveAddressFragment) sheet).requireBinding().getRoot(), sheet.getView());
    }
}
