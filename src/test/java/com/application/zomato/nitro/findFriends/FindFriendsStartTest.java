/*
 * Tests the find-friends page reached from the follow page, and the user search reached from it.
 * openFromTheFollowPage is the shared start: it has the follow page launch find friends, builds
 * the page from the recorded intent and polls until the failed request has switched the adapter's
 * overlay. One test then feeds a successful reply through the callback by hand.
 * searchFromTheSearchRow extends the start by clicking the search row and typing a query, then
 * polls again until the fail text shows. Every wait sleeps and then idles the main looper, because
 * replies are only applied when their posted messages run.
 */
package com.application.zomato.nitro.findFriends;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.application.zomato.R;
import com.application.zomato.activities.SearchUser;
import com.application.zomato.app.GsonParser;
import com.application.zomato.data.User;
import com.application.zomato.user.UserFollowActivity;
import com.zomato.ui.android.nitro.editText.SecondarySearchEditText;

import app.friends.find.SuggestedUsersCallback;
import retrofit2.Response;

/**
 * Find friends, opened from the follow page: the suggested users' request fails (the network is closed here), so
 * the error overlay takes the loading row; its search row opens the user search, whose search fails to "no results"
 * (cleared again with the query).
 */
@RunWith(RobolectricTestRunner.class)
public class FindFriendsStartTest {

    /**
     * Runs before each test so none inherits WorkManager state from another.
     */
    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // Makes the in-memory instance the one WorkManager lookups return; the synchronous
        // executor runs work on the calling thread.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    private NitroFindFriendsActivity openFromTheFollowPage() throws InterruptedException {
        // The follow page is only instantiated, not created; it serves as the activity that starts
        // find friends.
        UserFollowActivity follow = Robolectric.buildActivity(UserFollowActivity.class).get();
        UserFollowActivity.onFindFriendsClicked(follow);
        // Robolectric records the start instead of performing it, so the page is built from this
        // intent by hand.
        Intent started = shadowOf(follow).getNextStartedActivity();
        NitroFindFriendsActivity page = Robolectric.buildActivity(NitroFindFriendsActivity.class, started).setup().get();
        // The request's failure comes back on the main thread once the base URL fails to resolve.
        for (int i = 0; i < 100 && page.adapter.overlayData.getOverlayType() != 1; i++) {
            Thread.sleep(100);
            // Sleeping alone is not enough: the posted failure only runs when the paused main
            // looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return page;
    }

    @Test
    public void followPageOpensFindFriendsWhichEndsInTheErrorOverlay() throws InterruptedException {
        NitroFindFriendsActivity page = openFromTheFollowPage();

        assertEquals(1, page.adapter.overlayData.getOverlayType());
        // friendsOffset is the adapter position where user rows begin, which the next test relies
        // on; with no users loaded it is pinned at 5.
        assertEquals(5, page.adapter.friendsOffset);
        // The page header is the first child of the list.
        TextView title = page.recyclerView.getChildAt(0).findViewById(R.id.page_header_title);
        assertEquals(page.getString(R.string.find_foodies_to_follow), title.getText().toString());
    }

    @Test
    public void suggestedUsersShowAsUserRowsWithTheirNames() throws InterruptedException {
        NitroFindFriendsActivity page = openFromTheFollowPage();
        User.Container suggested = new User.Container();
        suggested.user = new User();
        suggested.user.name = "Asha";
        GsonParser.UsersContainer users = new GsonParser.UsersContainer();
        // The singleton list is copied into an ArrayList so the reply carries a mutable list.
        users.userContainers = new ArrayList<>(Collections.singletonList(suggested));
        // The callback is called directly, with no call object and a success response, so the
        // presenter gets a reply without any request.
        new SuggestedUsersCallback(page.presenter).onResponseImpl(null, Response.success(users));
        // Runs whatever the presenter posted to update the adapter.
        shadowOf(Looper.getMainLooper()).idle();
        // Without a measure and layout no rows are bound and findViewHolderForAdapterPosition
        // returns null; a height of 4000 px leaves room for every row down to the first user.
        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        page.recyclerView.layout(0, 0, 1080, 4000);

        // The first user row sits at friendsOffset, right after the fixed rows.
        View row = page.recyclerView.findViewHolderForAdapterPosition(page.adapter.friendsOffset).itemView;
        assertEquals("Asha", ((TextView) row.findViewById(R.id.title_text)).getText().toString());
    }

    private SearchUser searchFromTheSearchRow(String query) throws InterruptedException {
        NitroFindFriendsActivity page = openFromTheFollowPage();
        // The test relies on adapter position 2 being the search row.
        page.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent started = shadowOf(page).getNextStartedActivity();

        SearchUser search = Robolectric.buildActivity(SearchUser.class, started).setup().get();
        ((SecondarySearchEditText) search.findViewById(R.id.search_edit_text)).setText(query);
        // The search answers asynchronously, so the same bounded poll as above waits for the fail
        // text to become visible.
        TextView failText = search.findViewById(R.id.search_fail_text);
        for (int i = 0; i < 100 && failText.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return search;
    }

    @Test
    public void searchRowOpensTheUserSearchWhoseFailedSearchShowsNoResults() throws InterruptedException {
        SearchUser search = searchFromTheSearchRow("an");
        TextView failText = search.findViewById(R.id.search_fail_text);

        assertEquals(View.VISIBLE, failText.getVisibility());
        // The message is the string resource formatted with the query, here "an".
        assertEquals(search.getString(R.string.no_results_user, "an"), failText.getText().toString());
        // The result list stays hidden while the fail text shows.
        assertEquals(View.GONE, search.findViewById(R.id.user_search_list).getVisibility());
    }

    @Test
    public void clearingTheQueryHidesTheFailedSearch() throws InterruptedException {
        SearchUser search = searchFromTheSearchRow("an");
        // The failed state is checked first, so the assertions below prove that clearing the query
        // caused the change.
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_fail_text).getVisibility());
        ((SecondarySearchEditText) search.findViewById(R.id.search_edit_text)).setText("");

        // No polling is needed here: clearing hides the failure without idling the looper.
        assertEquals(View.GONE, search.findViewById(R.id.search_fail_text).getVisibility());
        // The empty view stays hidden too, so an empty query shows neither message.
        assertEquals(View.GONE, search.findViewById(R.id.no_content_view).getVisibility());
    }
}
