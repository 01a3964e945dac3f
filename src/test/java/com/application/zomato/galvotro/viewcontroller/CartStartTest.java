package com.application.zomato.galvotro.viewcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import com.application.zomato.R;
import com.application.zomato.galvotro.data.CartActivityInitModel;

/**
 * The event cart page, started through its own CartActivity.createIntent (an event's CartActivityInitModel under
 * init_model): the cart fetch starts behind the overlay, no rows, the cart button hidden, the failure view gone.
 */
@RunWith(RobolectricTestRunner.class)
public class CartStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void cartOpensOnItsLoadingOverlay() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.startActivity(CartActivity.Companion.createIntent(host, new CartActivityInitModel(7)));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CartActivity.class.getName(), intent.getComponent().getClassName());

        CartActivity page = Robolectric.buildActivity(CartActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // No cart came back (the network is closed here): the list has no rows and the overlay stands over it.
        assertFalse(page.isFinishing());
        assertEquals(7, page.initModel.getId());
        RecyclerView list = page.findViewById(R.id.zl_cart_rv);
        assertNotNull(list.getAdapter());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.zl_cart_overlay).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.zl_cart_btn_next).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.gateway_failure).getVisibility());
    }
}
