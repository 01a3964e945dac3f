package com.application.zomato.npsreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import app.ui.binding3.ActivityNpsReviewBinding;

/**
 * The NPS survey, started with the survey id and page in its extras as NpsReviewActivity reads them (no opener in the
 * tree): its bound screen asks for the page (the network is closed here, so no page fragment arrives), and the close
 * icon, with nothing answered, closes the screen without the quit prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class NpsReviewStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void surveyScreenLoadsAndClosesFromItsIcon() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NpsReviewActivity.class);
        intent.putExtra("survey_id", "consumer");
        intent.putExtra("page", "2");

        NpsReviewActivity screen = Robolectric.buildActivity(NpsReviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.binding instanceof ActivityNpsReviewBinding);
        assertEquals(screen.viewModel, screen.binding.data);
        assertEquals("consumer", screen.viewModel.getSurveyId());
        assertEquals(2, screen.viewModel.getPageNumber());
        assertNull(screen.viewModel.getPageModel());
        assertNull(screen.getSupportFragmentManager().findFragmentById(com.application.zomato.R.id.fragment_container));

        screen.binding.icon.performClick();
        assertTrue(screen.isFinishing());
    }
}
