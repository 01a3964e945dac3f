/*
 * Seeds the process-wide deep link cache with one dineout entry and starts the restaurant list
 * screen with no intent extras. It then checks that the screen finishes at once after starting
 * that entry's URL. The cache is a shared singleton, so the test clears it afterwards and other
 * tests that read it do not see this entry.
 */
package com.application.zomato.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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

import app.map.SearchDeeplinkCache;

/**
 * The restaurant list screen has no page of its own: started normally, it opens the cached dineout link and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchRestaurantListStartTest {

    /**
     * Runs before each test, so any WorkManager lookup while the screen starts finds this
     * synchronous instance rather than an uninitialized one.
     */
    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void listScreenOpensTheCachedDineoutLinkAndCloses() {
        HashMap<String, String> links = new HashMap<>();
        links.put("dineout", "https://www.zomato.com/dineout");
        // The map is set before the activity is built, so it is already in place when setup()
        // creates the screen.
        SearchDeeplinkCache.INSTANCE.setDeeplinksMap(links);
        try {
            SearchRestaurantListActivity activity =
                    Robolectric.buildActivity(SearchRestaurantListActivity.class).setup().get();

            // setup() drives the activity through create, start and resume, so the screen must
            // already have asked to finish by the time setup() returns.
            assertTrue(activity.isFinishing());
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertNotNull(started);
            // The started intent's data string is the cached URL unchanged.
            assertEquals("https://www.zomato.com/dineout", started.getDataString());
        } finally {
            // Cleared in finally, so a failed assertion above still resets the singleton for later
            // tests.
            SearchDeeplinkCache.INSTANCE.setDeeplinksMap(null);
        }
    }
}
