package com.library.zomato.ordering.searchv14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zomato.ui.android.overlay.CyraVio;
import com.application.zomato.newRestaurant.view.TabbedRestaurantStartTest;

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

import java.util.HashMap;

/**
 * The search results, opened by their deep-link intent helper: the results list is shown for the link's query
 * parameters, which it fetches at once.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    private SearchV14Activity open(HashMap<String, String> link) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.startActivity(SearchV14Activity.Companion.createIntentWithDeeplink(host, link));
        Intent started = shadowOf(host).getNextStartedActivity();
        SearchV14Activity page = Robolectric.buildActivity(SearchV14Activity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void searchLinkShowsTheResultsForItsQuery() {
        HashMap<String, String> link = new HashMap<>();
        link.put("q", "pizza");
        SearchV14Activity page = open(link);

        SearchV14Fragment results = (SearchV14Fragment) page.getSupportFragmentManager().findFragmentByTag("SearchV14Fragment");
        SearchV14Fragment.InitModel model = (SearchV14Fragment.InitModel) results.getArguments().getSerializable("KEY_SEARCH_INITMODEL");
        assertEquals("pizza", model.getDeeplinkQueryParams().get("q"));
        assertTrue(model.getFetchResultsInitially());
        assertEquals(null, page.getSupportFragmentManager().findFragmentByTag("SearchMapFragment"));
    }

    @Test
    public void resultsPageShowsTheServersRestaurantsAndASearchActionThatOpensTheSuggestions() throws InterruptedException {
        HashMap<String, String> link = new HashMap<>();
        link.put("q", "pizza");
        SearchV14Activity page = open(link);
        SearchV14Fragment results = (SearchV14Fragment) page.getSupportFragmentManager().findFragmentByTag("SearchV14Fragment");

        // The first page comes from the API server: the restaurants are listed and the loading overlay is gone.
        TabbedRestaurantStartTest.settle();
        CyraVio<?> overlay = results.getView().findViewById(com.library.zomato.ordering.R.id.searchCyraVio);
        assertEquals(View.GONE, overlay.getVisibility());
        assertTrue(SearchV14Fragment.Companion.getSearchAdapter(results).getItemCount() > 0);

        // The search icon is shown in the location header (the view model does not hide it) and opens the suggestions.
        View searchAction = results.getLocationSnippet().findViewById(app.resources2.ResourceIds.action_1);
        assertEquals(View.VISIBLE, searchAction.getVisibility());
        searchAction.performClick();
        Intent suggestions = shadowOf(page).getNextStartedActivity();
        assertNotNull(suggestions);
        assertEquals(AutoSuggestionV14Activity.class.getName(), suggestions.getComponent().getClassName());
    }
}
