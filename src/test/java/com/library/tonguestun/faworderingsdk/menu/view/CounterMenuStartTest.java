package com.library.tonguestun.faworderingsdk.menu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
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

import app.cart.observers.SpecialInstructionUpdateObserver;
import app.privolia.AppPrivoLiaHostKt;
import app.privolia.menu.MenuInteractor;
import app.resources3.SharedPrefs;
import com.application.zomato.app.LocalServerApp;
import com.application.zomato.app.ServerScreens;
import com.application.zomato.app.ZomatoApp;
import com.application.zomato.data.User;
import com.application.zomato.privolia.fawcontent.FawContentFragment;
import com.application.zomato.user.usermanager.UserManager;
import com.library.tonguestun.faworderingsdk.cart.FWCartFragment;
import com.library.tonguestun.faworderingsdk.cart.rv.items.specialinstruction.SpecialInstructionData;
import com.library.tonguestun.faworderingsdk.orderstatus.OrderStatusActivity;
import com.google.gson.JsonObject;
import kotlin.Pair;
import server.Json;

/**
 * A linked account's canteen: a counter of the user's building tapped on the canteen page opens its menu (the
 * server's items of that counter), and an item added there goes into the kit's cart, which the server prices; the
 * order placed from it is kept by the server awaiting a payment that the payment stand-in never takes.
 */
@RunWith(RobolectricTestRunner.class)
public class CounterMenuStartTest {

    @Before
    public void setUp() {
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        ServerScreens.signIn("11");
        SharedPrefs.putString("phone", "9810000011");
        SharedPrefs.putString("username", "Ana Rao");
        User user = new User();
        user.isFawLinkedUser = true;
        UserManager.INSTANCE.getUserLiveData().setValue(user);
        LocalServerApp.server.data.getAsJsonObject("canteen").getAsJsonArray("links")
                .add(Json.obj("user_id", "11", "phone", "9810000011", "building_id", "701"));
    }

    @Test
    public void aCountersItemGoesIntoTheCart() throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FawContentFragment.Companion.newInstance(true, null, "direct"), "faw").commitNow();
        View page = host.getWindow().getDecorView();
        assertNotNull(ServerScreens.await(page, "South Express"));
        ServerScreens.tap(page, "South Express");

        // The counter's link opens its menu: the server's items of that counter, with their prices.
        Intent opened = shadowOf(host).getNextStartedActivity();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, opened).setup().get();
        View menuPage = menu.getWindow().getDecorView();
        assertNotNull(ServerScreens.await(menuPage, "Filter Coffee"));
        View dosaRow = (View) ServerScreens.find(menuPage, "Masala Dosa").getParent().getParent();
        assertNotNull(ServerScreens.find(dosaRow, "\u20b990"));
        ServerScreens.tap(dosaRow, "ADD");
        assertEquals(1, MenuInteractor.getInstance().findCartItem("8011").getQuantity());

        // The cart sheet: the counter's item priced by the server with its taxes, and the payment kit's default method.
        ServerScreens.tap(menuPage, "Checkout");
        FWCartFragment cart = (FWCartFragment) menu.getSupportFragmentManager().findFragmentByTag(FWCartFragment.class.getSimpleName());
        View sheet = cart.getDialog().getWindow().getDecorView();
        assertNotNull(ServerScreens.await(sheet, "\u20b994.5"));
        assertNotNull(ServerScreens.find(sheet, "Masala Dosa"));
        assertNotNull(ServerScreens.find(sheet, "Place order"));
        // Placed: the server keeps the order, the payment kit takes no payment, and the order's page opens on it unpaid.
        ServerScreens.tap(sheet, "Place order");
        Intent placed = shadowOf(menu).getNextStartedActivity();
        assertEquals(OrderStatusActivity.class.getName(), placed.getComponent().getClassName());
        JsonObject order = LocalServerApp.server.data.getAsJsonObject("canteen").getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals("payment_pending", order.get("status").getAsString());
        assertEquals("\u20b994.5", order.getAsJsonObject("totals").get("grand_total").getAsString());
        // The order's page reads it from the server: its counter's status.
        assertNotNull(ServerScreens.await(Robolectric.buildActivity(OrderStatusActivity.class, placed).setup().get().getWindow().getDecorView(), "Awaiting payment"));
    }

    @Test
    public void anInstructionForAnotherCounterLeavesThisCountersRow() {
        AppPrivoLiaHostKt.initPrivoLiaSdk((ZomatoApp) RuntimeEnvironment.getApplication());
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, new Intent().putExtra("COUNTER_ID_BUNDLE_KEY", "801")).setup().get();
        FWCartFragment cart = new FWCartFragment();
        menu.getSupportFragmentManager().beginTransaction().add(cart, "cart").setMaxLifecycle(cart, Lifecycle.State.CREATED).commitNow();
        SpecialInstructionData southExpress = new SpecialInstructionData("801", "No onions");
        cart.getCartAdapter().addItem(southExpress);
        // Counter 1801's instruction is cleared: counter 801's row stays as it was.
        new SpecialInstructionUpdateObserver(cart).onChanged(new Pair<>("1801", new SpecialInstructionData("1801", "")));
        assertSame(southExpress, cart.getCartAdapter().getItem(0));
    }
}
