/*
 * Runs ItemAnimationAdapter over an ItemAnimations where only adds get an animator. A remove, with
 * no animator, is finished at once. The two adds run together, and a listener passed to isRunning
 * fires once, only after the second of them ends.
 */
package app.ui.rv.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Add and remove run the animators of the configured animations, and the animator reports that all
 * is done only once the last of them has ended; an item without an animator is finished at once.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemAnimationAdapterTest {

    /**
     * Only animateAdd returns an animator, a 1000 ms ValueAnimator; the other three return null,
     * so those changes have nothing to run.
     */
    private static final class AddOnly implements ItemAnimations {
        @Override
        public Animator animateAppearance(View view, int preLeft, int preTop, int postLeft, int postTop) {
            return null;
        }

        @Override
        public Animator animateDisappearance(View view, int preLeft, int preTop, int postLeft, int postTop) {
            return null;
        }

        @Override
        public Animator animateRemove(View view) {
            return null;
        }

        @Override
        public Animator animateAdd(View view) {
            return ValueAnimator.ofFloat(0f, 1f).setDuration(1000);
        }
    }

    @Test
    public void finishesWhenTheLastAnimatorEnds() {
        ItemAnimationAdapter animator = new ItemAnimationAdapter(new AddOnly());
        RecyclerView.ViewHolder first = new RecyclerView.ViewHolder(new View(RuntimeEnvironment.getApplication())) {};
        RecyclerView.ViewHolder second = new RecyclerView.ViewHolder(new View(RuntimeEnvironment.getApplication())) {};
        int[] finished = {0};

        // A null animator means nothing is queued, so animateRemove returns false.
        assertFalse(animator.animateRemove(first));
        assertTrue(animator.animateAdd(first));
        assertTrue(animator.animateAdd(second));
        // Starts the queued adds, after which both holders are tracked as running.
        animator.runPendingAnimations();
        assertEquals(2, animator.getRunningAnimatorHolders().size());
        // Registers a callback for the moment nothing is left running; it must not fire yet.
        animator.isRunning(() -> finished[0]++);

        // Ending one of two leaves the other running, so the callback still has not fired.
        animator.endAnimation(first);
        assertTrue(animator.isRunning());
        assertEquals(0, finished[0]);

        // Ending the last animator empties the running set and fires the callback exactly once.
        animator.endAnimation(second);
        assertFalse(animator.isRunning());
        assertEquals(1, finished[0]);
    }
}
