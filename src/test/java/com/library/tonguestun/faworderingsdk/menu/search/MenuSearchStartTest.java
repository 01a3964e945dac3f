package com.library.tonguestun.faworderingsdk.menu.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.application.zomato.R;
import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The canteen menu search page (nothing in the tree opens it: the canteen menu hands it its search interaction):
 * its bound field and list are shown, and a query the menu has no rows for shows the no-results text.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuSearchStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void searchPageShowsNoResultsForAQueryWithoutRows() {
        final List<String> queries = new ArrayList<>();
        MenuSearchInteraction menu = new MenuSearchInteraction() {
            @Override
            public List<RecyclerViewItemTypes> getSearchResults(String query) {
                queries.add(query);
                return new ArrayList<>();
            }
        };
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MenuSearchFragment page = new MenuSearchFragment(menu);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page, "MenuSearchFragment").commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ZEditTextFinal field = host.findViewById(R.id.search_edit_text);
        assertNotNull(field);
        assertNotNull(host.findViewById(R.id.recycler_view));
        assertEquals(View.GONE, host.findViewById(R.id.no_results_text).getVisibility());

        field.setTextWithSelection("paneer");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("paneer", queries.get(queries.size() - 1));
        TextView noResults = host.findViewById(R.id.no_results_text);
        assertEquals(View.VISIBLE, noResults.getVisibility());
        assertEquals(host.getString(R.string.order_search_no_results_found), noResults.getText().toString());
    }
}
