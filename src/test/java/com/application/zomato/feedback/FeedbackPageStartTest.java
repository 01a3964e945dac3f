/*
 * Opens the feedback page from the intent its createIntent helper builds, and checks that the
 * included header shows the title and description string resources. The expected text is read
 * through the page's own getString, so the test follows the resource values rather than fixed
 * text.
 */
package com.application.zomato.feedback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

import com.application.zomato.R;

/** The app feedback page, opened through its own intent helper (as the rating prompt does). */
@RunWith(RobolectricTestRunner.class)
public class FeedbackPageStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // A new WorkManager delegate for each test, on a synchronous executor, before the page
        // starts.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void showsItsHeaderTitleAndDescription() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // createIntent is given the host as context and 2; the test checks only the header, not
        // what 2 selects.
        FeedbackPage page = Robolectric.buildActivity(FeedbackPage.class, FeedbackPage.createIntent(host, 2)).setup().get();
        // Runs the pending main-looper tasks so the header is bound before its text is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(page.getString(R.string.ui_kit_feedback_header_title), page.binding.includedHeader.title.getText().toString());
        assertEquals(page.getString(R.string.app_feedback_description), page.binding.includedHeader.subtitle.getText().toString());
    }
}
