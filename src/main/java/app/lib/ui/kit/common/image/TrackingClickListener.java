package app.lib.ui.kit.common.image;

import android.view.View;

import app.ui.animation.BounceAnimator;

/**
 * A {@link View.OnClickListener} which calls {@link BounceAnimator#bounceDefault(View)}
 * on the view before dispatching to the specified listener.
 */
public final class TrackingClickListener implements View.OnClickListener {

    /**
     * Must not be null; onClick calls it without a check.
     */
    public final View.OnClickListener listener;

    public TrackingClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The bounce starts before the wrapped listener runs, so it plays even if that listener
        // throws.
        BounceAnimator.bounceDefault(view);
        listener.onClick(view);
    }
}
