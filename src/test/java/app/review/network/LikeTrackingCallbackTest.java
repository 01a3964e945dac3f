/*
 * Drives LikeTrackingCallback by hand and writes both the hub event and the caller's callback into
 * one log, so each test checks content and order together. setUp gives SharedPrefs a private
 * preferences file and registers the observer on the shared ReviewEventHub instance; tearDown
 * removes it. Each test wraps the log-writing delegate with a review id and calls onSuccess or
 * onFailure.
 */
package app.review.network;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.binding.reviews.ResultCallback;
import app.core.ui.common.tracking.reviews.responses.LikeData;
import app.core.ui.common.tracking.reviews.responses.LikeResponse;
import app.core.ui.common.tracking.reviews.responses.LikeResponseContainer;
import app.data.events.ReviewEventHub;
import app.resources3.SharedPrefs;

/**
 * A like result is published to the review event hub (id 800) with the new count and whether the
 * like went through; a failure or an answer without data reports -1 and not liked. The event goes
 * out before the caller's callback on success and after it on failure.
 */
@RunWith(RobolectricTestRunner.class)
public class LikeTrackingCallbackTest {

    /**
     * One log for both sources; the order of its entries is what the tests check.
     */
    private final List<String> log = new ArrayList<>();
    private final ReviewEventHub.ReviewEventObserver observer = new ReviewEventHub.ReviewEventObserver() {
        @Override
        public void onReviewEvent(int id, int position, int count, Object payload, int resultCode, boolean success, String message) {
            // The hub's result code carries the review id given to the callback, so it is logged
            // as review=.
            log.add("event " + id + " count=" + count + " liked=" + success + " review=" + resultCode);
        }

        @Override
        public void onStatusEvent(int reviewId, int position, String message, Object payload) {
        }
    };
    private final ResultCallback<Object> delegate = new ResultCallback<Object>() {
        @Override
        public void onSuccess(Object t) {
            log.add("delegate success");
        }

        @Override
        public void onFailure(Throwable t) {
            log.add("delegate failure");
        }
    };

    @Before
    public void setUp() {
        // SharedPrefs.prefs is static, so it is pointed at a real preferences file before any
        // callback runs.
        SharedPrefs.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE);
        // The hub instance is shared, so the observer must be removed in tearDown or it would keep
        // logging in later tests.
        ReviewEventHub.instance.addObserver(observer);
    }

    @After
    public void tearDown() {
        ReviewEventHub.instance.deleteObserver(observer);
    }

    @Test
    public void likeCountIsPublishedBeforeTheCallerHearsOfIt() {
        LikeResponseContainer container = new LikeResponseContainer();
        container.response = new LikeResponse();
        container.response.data = new LikeData();
        // Only likeCount is set; 12 is the count the event should carry.
        container.response.data.likeCount = 12;

        new LikeTrackingCallback(delegate, 77).onSuccess(container);

        // Two entries only: one event and one callback.
        assertEquals(2, log.size());
        assertEquals("event 800 count=12 liked=true review=77", log.get(0));
        assertEquals("delegate success", log.get(1));
    }

    @Test
    public void answerWithoutDataAndFailureReportMinusOneNotLiked() {
        LikeResponseContainer container = new LikeResponseContainer();
        container.response = new LikeResponse();
        // The response is present but its data is null, which is reported as -1 and not liked.
        new LikeTrackingCallback(delegate, 5).onSuccess(container);
        // The same review id 5 on failure; the log keeps growing across both calls.
        new LikeTrackingCallback(delegate, 5).onFailure(new RuntimeException("offline"));

        assertEquals("event 800 count=-1 liked=false review=5", log.get(0));
        assertEquals("delegate success", log.get(1));
        // On failure the caller hears first, then the event goes out.
        assertEquals("delegate failure", log.get(2));
        assertEquals("event 800 count=-1 liked=false review=5", log.get(3));
        // Four entries in total, two per call.
        assertEquals(4, log.size());
    }
}
