package com.library.zomato.ordering.nitro.combo.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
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

import com.application.zomato.R;
import com.application.zomato.app.OrderSdkInit;
import com.application.zomato.app.ZomatoApp;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;

import app.combos.adapter.ComboAdapter;

/**
 * The combos page opens with its query_params extra (no file of the tree opens it): the presenter reads the query,
 * locks the cart to the combos and starts the combos fetch, the page showing its combos grid (the network is closed
 * here: the fetch fails on OkHttp's thread, so the test asserts the page, not its error state).
 */
@RunWith(RobolectricTestRunner.class)
public class CombosStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        // As the launcher does on a signed-in start: the ordering SDK gets the application context.
        OrderSdkInit.initializeOrderSdk((ZomatoApp) RuntimeEnvironment.getApplication());
    }

    @After
    public void clearMenu() {
        MenuSingleton.instance.cartLocked = false;
        MenuSingleton.instance.isQuickMeals = false;
    }

    @Test
    public void combosPageLoadsItsCombos() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CombosActivity.class)
                .putExtra("query_params", "collection_id=7&page=1");
        CombosActivity page = Robolectric.buildActivity(CombosActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(page.presenter);
        assertTrue(page.presenter.queryString.equals("collection_id=7&page=1"));
        assertTrue(MenuSingleton.instance.cartLocked);
        RecyclerView grid = page.findViewById(R.id.rv_combo);
        assertTrue(grid.getAdapter() instanceof ComboAdapter);
        assertTrue(grid.getVisibility() == View.VISIBLE && page.findViewById(R.id.title) != null);
    }

    @Test
    public void combosPageLoadsWithAnEmptyQueryValue() {
        // A query param with an empty value (an unset filter) still opens the page, the value read as empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CombosActivity.class)
                .putExtra("query_params", "collection_id=7&filter=");
        CombosActivity page = Robolectric.buildActivity(CombosActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(page.presenter);
        assertTrue("".equals(page.presenter.parseQueryParams().get("filter")));
        assertTrue(((RecyclerView) page.findViewById(R.id.rv_combo)).getAdapter() instanceof ComboAdapter);
    }
}
