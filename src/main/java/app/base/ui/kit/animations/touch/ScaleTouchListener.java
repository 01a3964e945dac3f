package app.base.ui.kit.animations.touch;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for a button: while a finger is down the view shrinks to {@code scale} of its size
 * over {@code duration} ms, and grows back when the finger lifts or the gesture is cancelled. With
 * {@code transitionBackground}, a TransitionDrawable background (resting layer 0, pressed layer 1,
 * as ZShareButton builds it) runs to its pressed layer and back in step. The event is never
 * consumed, so the view's own click handling still runs.
 */
public class ScaleTouchListener implements View.OnTouchListener {

    private final float scale;
    private final long duration;
    private final boolean transitionBackground;
    private boolean pressed;

    public ScaleTouchListener(float scale, long duration, boolean transitionBackground) {
        this.scale = scale;
        this.duration = duration;
        this.transitionBackground = transitionBackground;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!pressed) {
                    pressed = true;
                    animate(view, scale);
                    Drawable background = view.getBackground();
                    if (transitionBackground && background instanceof TransitionDrawable) {
                        ((TransitionDrawable) background).startTransition((int) duration);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressed) {
                    pressed = false;
                    animate(view, 1f);
                    Drawable background = view.getBackground();
                    if (transitionBackground && background instanceof TransitionDrawable) {
                        ((TransitionDrawable) background).reverseTransition((int) duration);
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void animate(View view, float to) {
        view.animate().cancel();
        view.animate().scaleX(to).scaleY(to).setDuration(duration).start();
    }
}
