package com.library.tonguestun.faworderingsdk.favourites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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

import app.privolia.AppPrivoLiaHostKt;
import com.application.zomato.app.ZomatoApp;
import com.library.tonguestun.faworderingsdk.R;
import com.zomato.ui.android.overlay.CyraVioData;

/**
 * The canteen kit's quick order (favourites), opened with the counters extra that the kit's home gives it: the
 * quick-order title, and the favourites request fails here (the network is closed) to the error overlay.
 */
@RunWith(RobolectricTestRunner.class)
public class FwFavouritesStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        // The kit is handed its host as the canteen page hands it.
        AppPrivoLiaHostKt.initPrivoLiaSdk((ZomatoApp) RuntimeEnvironment.getApplication());
    }

    @Test
    public void quickOrderShowsTheErrorOverlayWhenTheFavouritesFail() throws InterruptedException {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Intent intent = new Intent(host, FwFavouritesItemActivity.class);
        intent.putExtra("no_of_counters_opened", 3);

        FwFavouritesItemActivity page = Robolectric.buildActivity(FwFavouritesItemActivity.class, intent).setup().get();
        FavouritesFragment favourites = page.getFavouritesFragment();
        // The request's failure comes back on the main thread once the base URL fails to resolve.
        for (int i = 0; i < 100 && (favourites.getViewModel().overlayData.getValue() == null
                || favourites.getViewModel().overlayData.getValue().getOverlayType() != 1); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(page.getString(R.string.title_quick_order), ((TextView) page.findViewById(R.id.single_title)).getText().toString());
        CyraVioData overlay = favourites.getViewModel().overlayData.getValue();
        assertEquals(1, overlay.getOverlayType());
    }
}
