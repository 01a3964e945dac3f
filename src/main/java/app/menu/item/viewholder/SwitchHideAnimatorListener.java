/*
 * Finishes the veg-off path of the menu header: once the egg switch container has slid away it is
 * hidden, and only then is the page told the veg filter's new state.
 */
package app.menu.item.viewholder;

import android.animation.Animator;
import android.view.View;

import app.menu.ordering.viewholder.MenuAdapter.MenuActionListener;
import app.menu.ordering.viewholder.MenuAdapter.MenuPageControllerAdapter;

public class SwitchHideAnimatorListener implements Animator.AnimatorListener {

    public final MenuPageHeaderViewHolder holder;

    public SwitchHideAnimatorListener(MenuPageHeaderViewHolder holder){
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // INVISIBLE keeps the container's layout space. The veg state is read from the switch at
        // animation end, and the notice is skipped when headerListener or its action listener is
        // null.
        holder.eggSwitchContainer.setVisibility(View.INVISIBLE);
        if(holder.headerListener != null) {
            boolean checked = holder.vegSwitch.isChecked();
            MenuActionListener actionListener = ((MenuPageControllerAdapter) holder.headerListener).adapter.actionListener;
            if (actionListener != null) {
                actionListener.onVegFilterToggled(checked);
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
