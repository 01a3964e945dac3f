/*
 * Handles add and remove clicks from a detail row's stepper for one menu item. When delivery is
 * available it refreshes the dish category data and reports the inner item to the row's action
 * callback; otherwise it shows a short not-accepting-orders toast.
 */
package app.menu.item.viewholder;

import android.widget.Toast;

import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.MenuPageMenuItemRvData;
import com.zomato.ui.lib.molecules.ZStepper;

import app.view.ids.StringRes;
import app.resources3.ResourceUtils;

public class StepperActionListener implements ZStepper.StepperListener {

    public final MenuItemDetailViewHolder owner;
    public final MenuPageMenuItemRvData data;

    public StepperActionListener(MenuItemDetailViewHolder owner, MenuPageMenuItemRvData data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void onAddClicked() {
        if (MenuSingleton.instance.isDeliveryAvailable()) {
            data.updateDishCategoryData();
            // The inner item is read at click time, not captured when the listener is made, and
            // the owner's callback must be non-null.
            owner.actionCallback.onItemAdded(data.getData());
        } else {
            Toast.makeText(owner.itemView.getContext(), ResourceUtils.getString2(StringRes.currently_not_accepting_orders_online), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRemoveClicked() {
        if (MenuSingleton.instance.isDeliveryAvailable()) {
            data.updateDishCategoryData();
            owner.actionCallback.onItemRemoved(data.getData());
        } else {
            Toast.makeText(owner.itemView.getContext(), ResourceUtils.getString2(StringRes.currently_not_accepting_orders_online), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onMaxCountReached() {
    }
}
