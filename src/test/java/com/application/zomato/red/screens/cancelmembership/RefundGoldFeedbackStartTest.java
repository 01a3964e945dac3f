/*
 * Robolectric tests that launch the refund feedback activity from a hand-built intent and check
 * what it does with the page data. A shared setup installs WorkManager before each test. Each test
 * then drives the activity through its full start-up with setup(). One test checks the views bound
 * from the data; the other checks that the activity is finishing when no data is given.
 */
package com.application.zomato.red.screens.cancelmembership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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

import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

import app.resources5.ViewIds;
import com.application.zomato.red.screens.cancelmembership.data.GoldCancellationFeedbackPageData;
import com.application.zomato.red.screens.cancelmembership.data.SubmitGoldCancellationFeedbackItems;
import com.zomato.ui.lib.data.button.ButtonData;
import com.zomato.ui.lib.data.text.TextData;

/**
 * The refund feedback page, opened with the refund's next-page data under "init_model" (as the refund page opens it
 * once its feedback is sent): the first section's title and button are shown; without the data it closes at once.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundGoldFeedbackStartTest {

    /**
     * Runs before each test, so every activity built here finds WorkManager already in place. The
     * synchronous executor runs any enqueued work on the calling thread.
     */
    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // setDelegate replaces the instance that WorkManager hands out for the whole process, so
        // it has to happen before any activity is built.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void refundFeedbackShowsTheFirstSection() {
        // The button's text is the only button value read back later, from the button view.
        ButtonData button = new ButtonData();
        button.setText("Done");
        // The first text is the one the header title must show; the second text and the trailing
        // null are not checked.
        SubmitGoldCancellationFeedbackItems section = new SubmitGoldCancellationFeedbackItems(
                new TextData("Refund started"), new TextData("It reaches you in 5 days"), button, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundGoldFeedbackActivity.class);
        // Wrapped in a single-element list, so this section is both the first and the only one.
        intent.putExtra("init_model", new GoldCancellationFeedbackPageData("Feedback", Collections.singletonList(section)));

        // setup() runs create, start, resume and visible in order, so the views exist before the
        // assertions read them.
        RefundGoldFeedbackActivity page = Robolectric.buildActivity(RefundGoldFeedbackActivity.class, intent).setup().get();
        // Runs any tasks the activity posted to the main thread while starting, so values bound
        // after start-up are in place.
        shadowOf(Looper.getMainLooper()).idle();

        // The data was accepted; the second test shows that an activity missing its data finishes.
        assertFalse(page.isFinishing());
        // The title is looked up inside the header view, because a lookup from the activity root
        // returns the first view with that id, which need not be the header's.
        TextView title = page.findViewById(ViewIds.header).findViewById(ViewIds.title);
        assertEquals("Refund started", title.getText().toString());
        assertEquals("Done", ((TextView) page.findViewById(ViewIds.button)).getText().toString());
    }

    @Test
    public void withoutThePageDataItCloses() {
        // The intent carries no extras at all, so the "init_model" lookup finds nothing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundGoldFeedbackActivity.class);

        // The main looper is not idled here; finish() has already been called by the time setup
        // returns.
        RefundGoldFeedbackActivity page = Robolectric.buildActivity(RefundGoldFeedbackActivity.class, intent).setup().get();

        assertTrue(page.isFinishing());
    }
}
