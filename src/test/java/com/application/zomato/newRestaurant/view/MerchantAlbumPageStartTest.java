package com.application.zomato.newRestaurant.view;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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

import app.photogallery.album.PhotoAlbumAdapter;
import app.photogallery.album.PhotoAlbumPresenter;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

/**
 * A restaurant's album page, started with the restaurant in its extras as PhotoAlbumRepository reads them (no opener in
 * the tree): the album list is attached and, the network being closed here, the page shows its loading or refresh overlay.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantAlbumPageStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void albumPageShowsItsListAndOverlay() {
        RestaurantCompact restaurant = new RestaurantCompact();
        restaurant.setId(7);
        restaurant.setName("Cafe");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantAlbumPageActivity.class);
        intent.putExtra("REST_COMPACT", restaurant);

        MerchantAlbumPageActivity page = Robolectric.buildActivity(MerchantAlbumPageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(page.viewModel instanceof PhotoAlbumPresenter);
        assertTrue(page.binding2.recyclerView.getAdapter() instanceof PhotoAlbumAdapter);
        // 2 while the albums load, 1 (refresh) once the closed network fails them; never the cleared list overlay.
        assertNotEquals(0, ((PhotoAlbumPresenter) page.viewModel).getOverlayData().getOverlayType());
    }
}
