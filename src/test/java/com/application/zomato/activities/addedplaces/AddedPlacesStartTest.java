package com.application.zomato.activities.addedplaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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

/** The user's added places, opened by the settings page with a plain intent: the list loads behind its overlay. */
@RunWith(RobolectricTestRunner.class)
public class AddedPlacesStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void addedPlacesOpenOnTheirLoadingOverlay() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddedPlacesActivity.class);
        AddedPlacesActivity page = Robolectric.buildActivity(AddedPlacesActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // No places came back (the network is closed here): the overlay covers the list, which has no rows.
        assertEquals(View.VISIBLE, page.findViewById(R.id.added_places_overlay).getVisibility());
        assertEquals(View.VISIBLE, page.layout.overlay.rootView.getVisibility());
        assertNull(((RecyclerView) page.findViewById(R.id.added_places_rv)).getAdapter());
    }
}
