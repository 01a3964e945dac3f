package com.library.zomato.ordering.nitro.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.application.zomato.app.OrderSdkInit;
import com.application.zomato.app.ZomatoApp;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;

import app.ordering.cart.CartItemsBuilder;
import app.ordering.cart.CartPagePresenter;

/**
 * The hero-image cart page (what the combos page opens with its shared image extras), started with the restaurant
 * extra its presenter hands to MenuSingleton.loadArguments, opens on its loader: the hero image shown under the
 * toolbar, the list at its top and hidden until the menu and the cart arrive (the network is closed here).
 */
@RunWith(RobolectricTestRunner.class)
public class BMDCartStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        // The ordering SDK as the launcher leaves it on a signed-in start (its application context).
        OrderSdkInit.initializeOrderSdk((ZomatoApp) RuntimeEnvironment.getApplication());
        MenuSingleton.instance.menuInfo = null;
    }

    @After
    public void clearCart() {
        MenuSingleton.instance.listeners = null;
    }

    @Test
    public void heroCartPageOpensOnItsLoader() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BMDCartActivity.class).putExtra("res_id", 42)
                .putExtra("transitionName", "combo_image").putExtra("imageUrl", "https://example.com/combo.jpg");
        BMDCartActivity page = Robolectric.buildActivity(BMDCartActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(((CartPagePresenter) page.presenter).isActive);
        assertEquals(42, MenuSingleton.instance.resId);
        assertTrue(page.viewHolder.cartList.getAdapter() instanceof CartItemsBuilder);
        assertEquals(View.VISIBLE, page.viewHolder.heroImage.getVisibility());
        assertEquals("combo_image", page.viewHolder.heroImage.getTransitionName());
        assertEquals(0, page.scrollOffset);
        assertEquals(View.GONE, page.viewHolder.cartList.getVisibility());
        assertEquals("Quick_Meals_Cart", MenuSingleton.instance.sourceTag);
    }
}
