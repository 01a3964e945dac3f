/*
 * Shows the egg switch container when an expand animation starts and, when it ends, reports the
 * checked states of the owner's veg and egg switches to the adapter's action listener.
 */
package app.menu.item.viewholder;

import android.animation.Animator;
import android.view.View;

import app.menu.ordering.viewholder.MenuAdapter;

public class ExpandAnimatorListener implements Animator.AnimatorListener {

    public final MenuPageHeaderViewHolder owner;

    public ExpandAnimatorListener(MenuPageHeaderViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        owner.eggSwitchContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // headerListener must be a MenuAdapter.MenuPageControllerAdapter, or the cast throws; the
        // action listener is read again before each callback, and each call is skipped while it is
        // null.
        if (owner.headerListener != null) {
            MenuAdapter.MenuActionListener listener =
                ((MenuAdapter.MenuPageControllerAdapter) owner.headerListener)
                    .adapter.actionListener;

            if (listener != null) {
                listener.onVegFilterToggled(owner.vegSwitch.isChecked());
            }

            listener =
                ((MenuAdapter.MenuPageControllerAdapter) owner.headerListener)
                    .adapter.actionListener;

            if (listener != null) {
                listener.onBogoToggled(owner.eggSwitch.isChecked());
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
