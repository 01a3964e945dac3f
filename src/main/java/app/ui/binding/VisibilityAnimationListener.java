/*
 * Animation listener that makes the target VISIBLE when the animation starts. When it ends, the
 * target stays VISIBLE or goes GONE according to visibleAtEnd, so one class serves both show and
 * hide animations.
 */
package app.ui.binding;

import android.view.View;
import android.view.animation.Animation;

public final class VisibilityAnimationListener implements Animation.AnimationListener {
    public final View target;
    public final boolean visibleAtEnd;

    public VisibilityAnimationListener(View view, boolean visibleAtEnd) {
        this.target = view;
        this.visibleAtEnd = visibleAtEnd;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.target.setVisibility(this.visibleAtEnd ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.target.setVisibility(View.VISIBLE);
    }
}
