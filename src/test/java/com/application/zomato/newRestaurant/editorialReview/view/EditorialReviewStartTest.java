/*
 * Opens the editorial review page the way a caller would. A plain host activity starts the intent
 * built by createIntent for restaurant id 42, and Robolectric's record of the next started
 * activity supplies the intent that builds the page. After the main looper idles, the test checks
 * that the page's binding holds its included header binding and that the video list has an
 * adapter.
 */
package com.application.zomato.newRestaurant.editorialReview.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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

import app.ui.binding3.EditorialReviewBinding;

/** A restaurant's editorial review page, opened through its createIntent with the restaurant's id (as the shortlink router does). */
@RunWith(RobolectricTestRunner.class)
public class EditorialReviewStartTest {

    /**
     * Runs before each test, so any WorkManager call the app makes reaches an instance backed by a
     * synchronous executor.
     */
    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void startShowsTheReviewPageWithItsHeader() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.startActivity(EditorialReviewActivity.IntentFactory.createIntent(host, null, 42, false));
        // Under Robolectric the host only records the start, so the intent is read back and its
        // component is checked before the page is built from it.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(EditorialReviewActivity.class.getName(), started.getComponent().getClassName());

        EditorialReviewActivity page = Robolectric.buildActivity(EditorialReviewActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        EditorialReviewBinding binding = (EditorialReviewBinding) page.binding;
        assertNotNull(binding.includedBinding);
        assertNotNull(binding.videoContainer.getAdapter());
    }
}
