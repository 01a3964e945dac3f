package com.library.zomato.ordering.order.address.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.library.zomato.ordering.R;
import com.library.zomato.ordering.order.address.ui.items.HeaderItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The saved addresses page (no file of the tree opens it; started by class): its header and "add an address" row. */
@RunWith(RobolectricTestRunner.class)
public class UserAddressesStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void savedAddressesShowTheHeaderAndTheAddRow() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserAddressesActivity page = Robolectric.buildActivity(UserAddressesActivity.class,
                new Intent(host, UserAddressesActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = page.findViewById(R.id.user_addresses_recycler_view);
        assertSame(page.adapter, list.getAdapter());
        // No address has arrived (the network is closed here): the header, then the "add an address" row.
        assertEquals(2, page.adapter.getItemCount());
        assertEquals("Saved addresses", ((HeaderItem) page.adapter.getItem(0)).pageTitle);
        assertEquals(2, page.adapter.getItem(1).getType());
        assertEquals(0, page.addresses.size());
    }
}
