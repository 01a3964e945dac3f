package com.library.tonguestun.faworderingsdk.favourites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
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
import app.resources3.SharedPrefs;
import com.application.zomato.app.LocalServerApp;
import com.application.zomato.app.ServerScreens;
import server.Json;

/**
 * The canteen kit's quick order (favourites), opened with the counters extra that the kit's home gives it: the
 * quick-order title, and the items of the user's earlier canteen orders from the server.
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
    public void quickOrderListsTheItemsOfPastOrders() throws InterruptedException {
        // Ana's kit session, and an earlier canteen order of hers.
        SharedPrefs.putString("fw_access_token", LocalServerApp.server.signIn("11"));
        LocalServerApp.server.data.getAsJsonObject("canteen").getAsJsonArray("orders")
                .add(Json.obj("id", "9001", "user_id", "11", "items", Json.arr(Json.obj("id", "8011", "quantity", 2))));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Intent intent = new Intent(host, FwFavouritesItemActivity.class);
        intent.putExtra("no_of_counters_opened", 3);

        FwFavouritesItemActivity page = Robolectric.buildActivity(FwFavouritesItemActivity.class, intent).setup().get();

        assertEquals(page.getString(R.string.title_quick_order), ((TextView) page.findViewById(R.id.single_title)).getText().toString());
        assertNotNull(ServerScreens.await(page.getWindow().getDecorView(), "Masala Dosa"));
    }
}
