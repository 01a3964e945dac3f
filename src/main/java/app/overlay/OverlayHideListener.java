/*
 * Animator listener that finishes an overlay hide. When the animation ends it sets the overlay to
 * GONE. On end or cancel it detaches itself from the animator it was given.
 */
package app.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.zomato.ui.android.overlay.CyraVio;

public class OverlayHideListener extends AnimatorListenerAdapter {
    public final CyraVio overlay;
    public final Animator animator;

    public OverlayHideListener(CyraVio overlay, Animator animator) {
        this.overlay = overlay;
        this.animator = animator;
    }

    /**
     * On cancel the overlay's visibility is left unchanged, and the listener only removes itself.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        animator.removeListener(this);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        overlay.setVisibility(View.GONE);
        animator.removeListener(this);
    }
}
