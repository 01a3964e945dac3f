/*
 * Opens the events list through its intent factory and waits for its requests to the local server
 * to finish. It finds event titles by walking the view tree and taps one to check that the event
 * page starts. Two static helpers handle the waiting and the text search. settle is called after
 * every step that may send a request, because idling the main looper alone does not wait for the
 * server. setUp writes the cached location into shared preferences before any screen is built.
 */
package com.application.zomato.search.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import java.time.Duration;

import app.resources3.SharedPrefs;
import com.application.zomato.R;
import com.application.zomato.app.LocalServerApp;
import com.application.zomato.newRestaurant.view.SinglePostPage;

/** The city's events, as https://zoma.to/events opens them, and an event's page from a tap on it. */
@RunWith(RobolectricTestRunner.class)
public class EventsStartTest {

    /**
     * WorkManager runs on a synchronous executor, so work enqueued while the screens start runs on
     * the calling thread.
     */
    @Before
    public void setUp() {
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        // The user's chosen place, as the app keeps it once a location is picked.
        SharedPrefs.putString("cached_zomato_location", "{\"city\": {\"id\": 1, \"name\": \"Delhi NCR\"}, \"entity_id\": 101, \"entity_type\": \"subzone\"}");
    }

    /**
     * Alternates 500 ms of simulated main-looper time with 100 ms of real sleep, so that posted
     * callbacks run and background threads get time to answer. It stops when the server reports
     * idle through idle(400) or after 10 s of wall time, whichever comes first. A timeout does not
     * fail the test; the later assertions do.
     */
    public static void settle() throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        } while (!LocalServerApp.server.idle(400) && System.currentTimeMillis() < until);
        // A last idle runs whatever the final server reply posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for the first shown TextView whose text equals the given string exactly.
     * A parent is checked before its children, and children in index order. Returns null when
     * nothing matches.
     */
    public static View text(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void todaysEventsListAndATapOpensTheEventPage() throws InterruptedException {
        // The intent comes from the list's own factory, given the application context and null for
        // its second argument.
        Activity list = Robolectric.buildActivity(EventListActivity.class, EventListActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        settle();
        View decor = list.getWindow().getDecorView();
        assertTrue(text(decor, "Stand-up at Spice Route") != null);
        // Title text views are not necessarily clickable, so the loop that follows climbs parents
        // to the nearest clickable ancestor, which carries the row's tap.
        View jazz = text(decor, "Friday Jazz Nights");
        while (!jazz.isClickable()) jazz = (View) jazz.getParent();
        jazz.performClick();
        settle();
        // The click starts the page from the list activity, so the intent is recorded on the
        // list's shadow.
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(SinglePostPage.class.getName(), started.getComponent().getClassName());

        // The page is built from the recorded intent, so it receives exactly the extras the list
        // put into it.
        Activity page = Robolectric.buildActivity(SinglePostPage.class, started).setup().get();
        settle();
        // The page's rows: the title, the timing, the restaurant, the category tag, the description and the photo.
        assertTrue(((RecyclerView) page.findViewById(R.id.feed_list)).getAdapter().getItemCount() > 4);
    }
}
