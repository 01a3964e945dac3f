package app.resources2.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch feedback for a tappable view (ZTextView, IconFont): while a finger is down on the view it is
 * drawn half see-through; lifting the finger, or the gesture being cancelled, brings back the
 * opacity it had before. The event is never consumed, so the view's own click handling still runs.
 */
public class FeedbackTouchListener implements View.OnTouchListener {

    /** Opacity relative to the view's own while it is pressed. */
    private static final float PRESSED_ALPHA_FACTOR = 0.5f;

    private final View view;
    private float restingAlpha;
    private boolean pressed;

    public FeedbackTouchListener(View view) {
        this.view = view;
        this.restingAlpha = view.getAlpha();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A view that takes no clicks gets no further events after the down, so it would
                // stay dimmed: only clickable views show the feedback.
                if (view.isEnabled() && view.isClickable()) {
                    if (!pressed) restingAlpha = view.getAlpha();
                    pressed = true;
                    view.setAlpha(restingAlpha * PRESSED_ALPHA_FACTOR);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressed) {
                    pressed = false;
                    view.setAlpha(restingAlpha);
                }
                break;
            default:
                break;
        }
        return false;
    }
}
