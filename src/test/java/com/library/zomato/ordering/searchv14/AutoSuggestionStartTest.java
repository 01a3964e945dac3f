/*
 * Three Robolectric tests open AutoSuggestionV14Activity the way the menu does. openFromTheMenu
 * gives MenuCartNavigatorImpl a weak reference to a bare host, calls openRestaurantSearch(null)
 * and builds the page from the intent the host recorded. The first test checks that the fragment
 * in the content view is the page's dismissable suggestion fragment. The other two store a recent
 * search through the fragment's view model and poll until the blank state leads with a
 * recommended-search entry, then read its title and link back.
 */
package com.library.zomato.ordering.searchv14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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

import java.lang.ref.WeakReference;
import java.util.Collections;

import com.library.zomato.ordering.menucart.helpers.MenuCartNavigatorImpl;
import com.library.zomato.ordering.searchv14.data.AutoSuggestData;
import com.library.zomato.ordering.searchv14.renderers.RecommendedSearchViewRenderer;
import com.library.zomato.ordering.searchv14.viewmodels.AutoSuggestViewModel;
import com.zomato.ui.lib.data.text.TextData;

/**
 * The restaurant search, opened by the menu's navigator: the suggestion page takes the window's content; a search it
 * stores in its recent searches leads its blank state.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoSuggestionStartTest {

    /**
     * Runs before each test, so page code that looks up WorkManager finds this instance.
     */
    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // The SynchronousExecutor runs WorkManager's work on the calling thread.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    /**
     * The page as the menu's navigator opens it, after its start-up tasks on the main looper have
     * run.
     */
    private static AutoSuggestionV14Activity openFromTheMenu() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MenuCartNavigatorImpl navigator = new MenuCartNavigatorImpl();
        // The navigator holds the host only weakly; the local variable keeps the host reachable
        // while the call runs.
        navigator.setActivityRef(new WeakReference<>(host));
        navigator.openRestaurantSearch(null);
        // Robolectric records the started intent instead of launching it, so the page is built
        // from it on the next line.
        Intent started = shadowOf(host).getNextStartedActivity();

        AutoSuggestionV14Activity page = Robolectric.buildActivity(AutoSuggestionV14Activity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void menuSearchOpensTheSuggestionPage() {
        AutoSuggestionV14Activity page = openFromTheMenu();

        // The fragment is looked up by the container it fills, the window's content view.
        Fragment shown = page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(shown instanceof AutoSuggestionV14Fragment);
        // getParentDismissable is expected to return that same fragment object.
        assertEquals(page.getParentDismissable(), shown);
        // A non-null view shows the fragment went through view creation.
        assertTrue(shown.getView() != null);
    }

    @Test
    public void aStoredSearchLeadsTheBlankState() throws InterruptedException {
        AutoSuggestionV14Activity page = openFromTheMenu();
        // The view model is read from the fragment's field and used directly, without going
        // through the UI.
        AutoSuggestViewModel viewModel = ((AutoSuggestionV14Fragment) page.getParentDismissable()).autoSuggestViewModel;

        // The first argument is the link and the second the search's display data; a null tracking
        // list is passed here.
        viewModel.addRecentSearchToDB("zomato://r/42", new AutoSuggestData.RecentSearchData(new TextData("Cafe Blue"), null));
        // Stored and read back on the database's thread; the blank state is rebuilt on the main thread.
        for (int i = 0; i < 100 && !(viewModel.getBlankStateDataProvider().getValue() != null
                && viewModel.getBlankStateDataProvider().getValue().getData().get(0) instanceof RecommendedSearchViewRenderer.Data); i++) {
            // Storing and reading back happen off the main thread, so each round sleeps 100 ms and
            // then idles the main looper to deliver the rebuilt blank state; 100 rounds cap the
            // wait at about 10 seconds.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // If the wait ran out, this cast or the getValue() call fails, so a timeout still ends the
        // test.
        RecommendedSearchViewRenderer.Data recent =
                (RecommendedSearchViewRenderer.Data) viewModel.getBlankStateDataProvider().getValue().getData().get(0);
        // The renderer data wraps a section whose item list holds the search just stored, expected
        // at index 0.
        AutoSuggestData.RecommendedSearchDataItem item = recent.getData().getData().get(0);
        assertEquals("Cafe Blue", item.getRecentSearchData().getTitle().getText());
        // The click action carries the link given as the first argument at 598.
        assertEquals("zomato://r/42", item.getClickAction().getActionData());
    }

    @Test
    public void aSearchWithoutTrackingDataIsStored() throws InterruptedException {
        // Same set-up as the previous test; only the tracking list differs.
        AutoSuggestionV14Activity page = openFromTheMenu();
        AutoSuggestViewModel viewModel = ((AutoSuggestionV14Fragment) page.getParentDismissable()).autoSuggestViewModel;

        // A search whose tracking list is empty (not missing) is stored all the same.
        viewModel.addRecentSearchToDB("zomato://r/7", new AutoSuggestData.RecentSearchData(new TextData("Noodle Bar"), Collections.emptyList()));
        // The same bounded wait as at 602: up to 100 rounds of 100 ms, idling the main looper
        // after each sleep.
        for (int i = 0; i < 100 && !(viewModel.getBlankStateDataProvider().getValue() != null
                && viewModel.getBlankStateDataProvider().getValue().getData().get(0) instanceof RecommendedSearchViewRenderer.Data); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // A blank state that never arrived fails here as an assertion rather than as a
        // NullPointerException on the next line.
        assertTrue(viewModel.getBlankStateDataProvider().getValue() != null);
        RecommendedSearchViewRenderer.Data recent =
                (RecommendedSearchViewRenderer.Data) viewModel.getBlankStateDataProvider().getValue().getData().get(0);
        AutoSuggestData.RecommendedSearchDataItem item = recent.getData().getData().get(0);
        // Title and link read back as stored, showing the empty tracking list did not stop the
        // save.
        assertEquals("Noodle Bar", item.getRecentSearchData().getTitle().getText());
        assertEquals("zomato://r/7", item.getClickAction().getActionData());
    }
}
