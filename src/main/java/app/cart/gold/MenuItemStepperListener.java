/*
 * Forwards a cart row's stepper taps to the holder's MenuItemActionListener with the order item
 * captured at construction. An add tap calls onIncrement, a remove tap calls onDecrement, and
 * reaching the maximum count does nothing.
 */
package app.cart.gold;

import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.MenuItemRvData;
import com.zomato.ui.lib.molecules.ZStepper;

public class MenuItemStepperListener implements ZStepper.StepperListener {

    public final MenuItemViewHolder holder;
    public final MenuItemRvData menuItemData;

    public MenuItemStepperListener(MenuItemViewHolder holder, MenuItemRvData menuItemData) {
        this.holder = holder;
        this.menuItemData = menuItemData;
    }

    @Override
    public void onAddClicked() {
        holder.listener.onIncrement(menuItemData.getOrderItem());

    }

    @Override
    public void onMaxCountReached() {

    }

    @Override
    public void onRemoveClicked() {
        holder.listener.onDecrement(menuItemData.getOrderItem());
    }
}
