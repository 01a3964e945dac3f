/*
 * Requests a review flow from the Play Core review library's FakeReviewManager, attaches
 * ReviewTaskListener to the resulting task, and checks that the callback given to
 * ReviewPromptHolder ran.
 */
package app.review;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.play.core.review.testing.FakeReviewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The in-app review flow runs through the review library and tells the prompt's listener when it ends. */
@RunWith(RobolectricTestRunner.class)
public class ReviewTaskListenerTest {

    @Test
    public void reviewFlowEndTellsTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] finished = {false};
        // The one-element array lets the lambda record that it ran.
        ReviewPromptHolder holder = new ReviewPromptHolder(() -> finished[0] = true);
        FakeReviewManager manager = new FakeReviewManager(activity);

        // The listener gets the holder, the manager and the activity, and is told when the request
        // task completes.
        manager.requestReviewFlow().addOnCompleteListener(new ReviewTaskListener<>(holder, manager, activity));
        // Task completion listeners are posted to the main looper, so it is idled before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(finished[0]);
    }
}
