/*
 * Animates a ProgressBar between two fractions of its maximum by setting the progress on each
 * animation frame.
 */
package app.ui.animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

public class ProgressAnimation extends Animation {
    public ProgressBar progressBar;

    public float startProgress;
    public float targetProgress;

    public ProgressAnimation(ProgressBar progressBar, float start, float target) {
        this.progressBar = progressBar;
        this.startProgress = start;
        this.targetProgress = target;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // This is a linear blend between start and target, scaled by max. With start 0.2, target
        // 0.5 and max 100, at time 0.5 the value is 0.35 and the progress is 35; the int cast
        // truncates.
        float value = startProgress + (targetProgress - startProgress) * interpolatedTime;
        progressBar.setProgress((int) (value * progressBar.getMax()));
    }
}
