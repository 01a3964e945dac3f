/*
 * Starts a fetch on the app-wide LocationNotifier, feeds AppLocationCallback a fix or a failure,
 * and compares the ordered log written by an observer registered on that notifier. setUp builds a
 * new ZomatoApp before each test, so each test uses the notifier of a freshly constructed app. The
 * fix entry records isFetching at the moment onRawLocationChanged runs, which shows the fix is
 * told before the fetch is marked finished.
 */
package app.location.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.location.Location;

import app.location2.LocationNotifier;
import app.location2.LocationObserver;
import com.application.zomato.app.ZomatoApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * How a fetch's results reach the app-wide listener's observers: a fix is told while the fetch
 * still counts as running (the location manager asks for a home page only then), and a failure
 * is never told as a timeout.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLocationCallbackTest {

    /**
     * Ordered log of notifications; the tests compare it through List.toString, which renders as
     * "[a, b]".
     */
    private final List<String> told = new ArrayList<>();
    private LocationNotifier notifier;

    @Before
    public void setUp() {
        ZomatoApp.instance = new ZomatoApp();
        notifier = ZomatoApp.instance.locationListener;
        notifier.observers.add(new LocationObserver() {
            // Captures the fetching flag at notification time; checking it after the call would
            // only ever see the end state.
            @Override public void onRawLocationChanged(Location location) { told.add("fix fetching=" + notifier.isFetching); }
            @Override public void onLocationTimedOut() { told.add("timeout"); }
            @Override public void onLocationNotFetched() { told.add("none"); }
            @Override public void onSourceChanged(String source) { told.add("failed " + source); }
            @Override public void onLocationServiceStopped() { told.add("resolution"); }
            // The expected logs begin with "fetch", so fetchLocation reaches observers through
            // onActivityCreated.
            @Override public void onActivityCreated(Activity activity) { told.add("fetch"); }
            // These three notifications are not checked, so they log nothing.
            @Override public void onLocationCleared() { }
            @Override public void onLocationSelected() { }
            @Override public void onLocationReady() { }
        });
    }

    @Test
    public void fixIsToldWhileFetchingThenTheFetchEnds() {
        // The fetch is started first so that isFetching is true when the fix arrives.
        notifier.fetchLocation(true, null);
        new AppLocationCallback().onLocationFound(new Location("gps"));
        // Exactly two entries, with "fetch=true" on the fix, then isFetching is false afterwards.
        assertEquals("[fetch, fix fetching=true]", told.toString());
        assertFalse(notifier.isFetching);
    }

    @Test
    public void failureCarriesItsMessageAndEndsTheFetch() {
        notifier.fetchLocation(true, null);
        assertTrue(notifier.isFetching);
        // The failure reaches observers through onSourceChanged with the message as its argument;
        // the log shows no "timeout" or "none" entry.
        new AppLocationCallback().onLocationFailed("locationNotFetchedFromSystem");
        assertEquals("[fetch, failed locationNotFetchedFromSystem]", told.toString());
        assertFalse(notifier.isFetching);
    }
}
