package com.library.zomato.ordering.home.quickLinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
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

import static org.robolectric.Shadows.shadowOf;

import com.application.zomato.R;
import com.application.zomato.app.LocalServerApp;

import java.util.HashMap;

/**
 * The quick links page, started with the intent its fragment reads (the request map under request_map_bundle /
 * request_map; its app link, the home's side menu item, gives the same): the server's sections load into the grid.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickLinksStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void quickLinksShowTheServersSections() throws InterruptedException {
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("source", "home");
        Bundle requestBundle = new Bundle();
        requestBundle.putSerializable(QuickLinksFragment.requestMapKey, requestMap);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuickLinksActivity.class);
        intent.putExtra(QuickLinksFragment.requestMapBundleKey, requestBundle);

        QuickLinksActivity page = Robolectric.buildActivity(QuickLinksActivity.class, intent).setup().get();
        for (int i = 0; i < 50 && !LocalServerApp.server.idle(300); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();

        // The request map came, so the page stays; its fragment holds the links grid and the overlay.
        assertFalse(page.isFinishing());
        Fragment fragment = page.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(fragment instanceof QuickLinksFragment);
        QuickLinksFragment quickLinks = (QuickLinksFragment) fragment;
        RecyclerView list = page.findViewById(R.id.quickLinksRv);
        assertNotNull(list);
        assertEquals(quickLinks.getAdapter(), list.getAdapter());
        assertFalse(quickLinks.getAdapter().getDragEnabled());
        // The server's links came: the overlay went and the grid holds the two sections' titles and their six links.
        assertEquals(View.GONE, quickLinks.getOverlay().getVisibility());
        assertTrue(quickLinks.getAdapter().getItemCount() >= 8);
        // Nothing was moved, so there is nothing to save.
        assertEquals(View.GONE, page.findViewById(R.id.save_changes_button).getVisibility());
    }
}
