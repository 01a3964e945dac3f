package com.application.zomato.activities.searchplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.android.gms.maps.model.LatLng;

import app.ui.binding3.PinMapBinding;

import com.application.zomato.app.ServerScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import com.application.zomato.R;

/**
 * The place search with its map, started the way the add-a-place page's location field starts it
 * (startForResult with the place picked so far): the place shows on the map and in the search field.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchPlaceStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void placeSearchOpensOnThePickedPlace() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LatLng place = new LatLng(28.61, 77.2);
        SearchPlaceActivity.startForResult(caller, 1, place, "Connaught Place");
        Intent started = shadowOf(caller).getNextStartedActivity();

        SearchPlaceActivity page = Robolectric.buildActivity(SearchPlaceActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(page.isFinishing());
        // The picked place is the presenter's position and the field's text; the map shows (locating).
        assertEquals(place, page.locationViewModel.presenter.position);
        assertEquals(place, page.selectedLatLng);
        assertEquals("Connaught Place", page.searchPlaceBinding.searchInput.getText());
        assertEquals(View.VISIBLE, page.searchPlaceBinding.container.getVisibility());
        assertNotNull(page.getSupportFragmentManager().findFragmentById(R.id.map));
        // The suggestions list shows the view model's adapter.
        assertSame(page.locationViewModel.suggestions, ((PinMapBinding) page.searchPlaceBinding).recyclerView.getAdapter());
    }

    @Test
    public void aTypedPlaceThatTheServerDoesNotKnowEndsTheCurrentLocationProgress() throws InterruptedException {
        // Opened as a fresh add-a-place page opens it: no place picked yet, an empty location field.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SearchPlaceActivity.startForResult(caller, 1, null, "");
        Intent started = shadowOf(caller).getNextStartedActivity();
        SearchPlaceActivity page = Robolectric.buildActivity(SearchPlaceActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // "Use my current location", the suggestions' first row: the progress shows while the device (which has no
        // fix) looks for one.
        ServerScreens.settle();
        ServerScreens.tap(((PinMapBinding) page.searchPlaceBinding).recyclerView, "Use my current location");
        assertEquals(View.VISIBLE, page.searchPlaceBinding.progress.getVisibility());

        // The user types a place instead; the server's location search finds no locality of that name.
        ServerScreens.type(page.searchPlaceBinding.searchInput, "Atlantis");

        assertFalse(page.locationViewModel.isSearchInProgress);
        assertEquals(View.GONE, page.searchPlaceBinding.progress.getVisibility());
    }
}
