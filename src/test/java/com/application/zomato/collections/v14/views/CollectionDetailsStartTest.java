/*
 * Checks that the collection page's start helper builds an intent that, once run, shows the
 * collection fragment with the same collection data. The host's shadow catches the intent instead
 * of launching it. That intent then drives a new activity controller, so the helper and the page
 * are tested as a pair.
 */
package com.application.zomato.collections.v14.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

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
import com.application.zomato.collections.v14.models.CollectionBundleDataClass;

/** A collection, opened by its start helper with the collection data the restaurant page builds. */
@RunWith(RobolectricTestRunner.class)
public class CollectionDetailsStartTest {

    /**
     * Sets a new WorkManager delegate before each test. SynchronousExecutor runs each submitted
     * task at once on the calling thread, so nothing waits on a background thread.
     */
    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void startHelperOpensTheCollection() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the id is set. The assertion reads it back after the bundle has passed through the
        // intent and the fragment's arguments, where it comes back as a Serializable.
        CollectionBundleDataClass cbdc = new CollectionBundleDataClass();
        cbdc.setCollectionId("1");
        CollectionDetailsActivity.Companion.start(host, cbdc);
        // The shadow records the intent that start() passed to startActivity and does not start
        // anything.
        Intent started = shadowOf(host).getNextStartedActivity();

        CollectionDetailsActivity page = Robolectric.buildActivity(CollectionDetailsActivity.class, started).setup().get();
        // Runs the tasks still posted to the main looper, such as pending fragment transactions,
        // before the fragment is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(page.collectionFragment.isAdded());
        CollectionBundleDataClass passed = (CollectionBundleDataClass) page.collectionFragment.getArguments()
                .getSerializable("TRIGGER_COLLECTION_DATA_BUNDLE_CLASS");
        assertEquals("1", passed.getCollectionId());
    }
}
