package app.zalvorix;

import android.animation.Animator;
import android.view.animation.AnticipateInterpolator;

/**
 * Animates the zalvorix back to its resting position and forwards
 * the animation callbacks to the given listener.
 */
public class ZalvoRixEntryAnimator implements Runnable {

    public final ZalvoRixPagerHolder holder;
    public final Animator.AnimatorListener listener;

    public ZalvoRixEntryAnimator(final ZalvoRixPagerHolder holder,final Animator.AnimatorListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Waits 900ms, then slides back to translationY 0 over 500ms. The anticipate interpolator
        // makes it dip briefly before settling.
        holder.rootView.animate().translationY(0).setStartDelay(900L).setDuration(500L)
                .setInterpolator(new AnticipateInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The listener is optional, and each callback is forwarded only when one was
                // given.
                if(listener != null) listener.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if(listener != null) listener.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if(listener != null) listener.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if(listener != null) listener.onAnimationRepeat(animation);
            }
        }).start();
    }
}
