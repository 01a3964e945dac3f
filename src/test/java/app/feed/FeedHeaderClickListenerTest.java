/*
 * Builds a FeedHeaderSnippet click handler, sets its data, item and action listener by hand, and
 * links it to a RestaurantSnippet2 through the handler's bindListener. The snippet is then wrapped
 * in a FeedHeaderClickListener. Two clicks on a plain View must each reach onTypeToggled, first
 * with true and then with false, together with the item placed on the handler.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zomato.ui.android.nitro.snippets.user.data.UserSnippetData;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.resources3.ResourceUtils;

/** The feed header's wishlist icon: each click flips it and the header's listener hears the new state with its restaurant. */
@RunWith(RobolectricTestRunner.class)
public class FeedHeaderClickListenerTest {

    @Before
    public void setUp() {
        // ResourceUtils.context is assigned before each test runs.
        ResourceUtils.context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void eachClickFlipsTheIconAndReportsTheNewStateToTheHeaderListener() {
        final List<Boolean> toggles = new ArrayList<>();
        final List<RestaurantSnippetData> items = new ArrayList<>();
        FeedHeaderSnippet.SnippetClickHandler handler = new FeedHeaderSnippet.SnippetClickHandler();
        handler.data = new FeedHeaderSnippet.FeedHeaderData();
        handler.data.item = new RestaurantSnippetData();
        // Only onTypeToggled records anything; the other callbacks are left empty because the
        // clicks here do not reach them.
        handler.listener = new FeedHeaderSnippet.SnippetActionListener() {
            @Override public void onRestaurantClicked(RestaurantSnippetData item) { }
            @Override public void onUserClicked(UserSnippetData userData) { }
            @Override public void onFollowStateChanged(UserSnippetData userData, boolean followed) { }
            @Override public void onTypeToggled(RestaurantSnippetData item, boolean selectedItem) {
                items.add(item);
                toggles.add(selectedItem);
            }
        };
        RestaurantSnippet2 snippet = new RestaurantSnippet2();
        // The snippet reports through this callback, which is the handler's bindListener, so the
        // handler's listener is what the assertions observe.
        snippet.callback = handler.bindListener;
        FeedHeaderClickListener listener = new FeedHeaderClickListener(snippet);
        View icon = new View(RuntimeEnvironment.getApplication());

        listener.onClick(icon);
        // After the first click, the snippet's own iconSelected flag is true, matching the state
        // reported.
        assertTrue(snippet.iconSelected);
        listener.onClick(icon);

        assertEquals(2, toggles.size());
        assertTrue(toggles.get(0));
        // The list holds boxed values, so the second toggle is compared with Boolean.FALSE.
        assertEquals(Boolean.FALSE, toggles.get(1));
        // assertSame requires the reported item to be the very instance on handler.data.
        assertSame(handler.data.item, items.get(0));
    }
}
