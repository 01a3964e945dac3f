/*
 * Finishes the unread-dot pulse that NotificationAdapter starts when binding a cell. Once the
 * fade-in ends, the dot fades back out over 200 ms and the cell data is marked highlighted.
 */
package app.user.notifications.list;

import android.animation.Animator;
import android.view.animation.DecelerateInterpolator;

import com.application.zomato.user.notifications.NotificationCellViewData;

public class FadeOutAnimatorListener implements Animator.AnimatorListener {

    public final NotificationViewHolder viewHolder;
    public final NotificationCellViewData data;

    public FadeOutAnimatorListener( NotificationViewHolder viewHolder, NotificationCellViewData data) {
        this.viewHolder = viewHolder;
        this.data = data;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        viewHolder.unreadDot.animate()
                .alpha(0f)
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(200)
                .start();
        // With this flag set, the adapter's isSelected && !isHighlighted check fails, so a later
        // bind of the same data hides the dot instead of pulsing it again.
        data.isHighlighted = true;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
