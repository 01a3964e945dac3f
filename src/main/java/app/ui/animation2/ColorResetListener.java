/*
 * Sets a TextView's colour when an animation ends, but only if applyColor was true when the
 * listener was built.
 */
package app.ui.animation2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

public final class ColorResetListener extends AnimatorListenerAdapter {
    public final boolean applyColor;
    public final TextView textView;
    public final int color;

    public ColorResetListener(boolean applyColor, TextView textView, int color) {
        this.applyColor = applyColor;
        this.textView = textView;
        this.color = color;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // onAnimationEnd also runs after a cancel, so the colour is applied either way.
        if (applyColor) {
            textView.setTextColor(color);
        }
    }
}
