/*
 * Listens for menu actions on the combo cart screen, and only item removal does anything. A
 * removal finds the removed item among the selections held by the combo customisation activity,
 * which it reaches through the cart activity's cart. It clears that slot and deselects its tab
 * there, then closes the cart screen with result code 102. Every other callback is empty, and both
 * boolean queries return false.
 */
package app.ordering.combo.customisation;

import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.nitro.menu.customisation.ComboCartActivity;
import com.library.zomato.ordering.nitro.menu.customisation.ComboCustomisationActivity;

import app.menu.ordering.viewholder.MenuAdapter;

public class ComboCartItemListener implements MenuAdapter.MenuActionListener {

    public final ComboCartActivity activity;

    public ComboCartItemListener(ComboCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCartUpdated() {

    }

    @Override
    public void onQuantityChanged(String itemId, int newQuantity) {

    }

    @Override
    public void onItemAdded(ZMenuItem item) {

    }

    @Override
    public void onItemRemoved(ZMenuItem item) {
        // The index counts up as the loop walks selectedItems, so it ends up as the slot of the
        // first match. For example, with selections [A, B, C] and B removed, the index is 1.
        int indexToRemove = 0;
        // Requires activity.cart to be a ComboCustomisationPriceSource. If it is any other type,
        // the cast throws ClassCastException.
        for (ZMenuItem zMenuItem: ((ComboCustomisationPriceSource)activity.cart).activity.selectedItems) {
            // Compares references, not equals(), so only the very instance held in selectedItems
            // matches. An equal copy falls through and nothing is removed.
            if (zMenuItem == item) {
                ((ComboCustomisationPriceSource)activity.cart).activity.onComboItemRemoved(indexToRemove, zMenuItem);
                ((ComboCustomisationPriceSource)activity.cart).activity.selectTab(indexToRemove, false);
                // Stops at the first match, so if the same instance appears twice, only its first
                // slot is cleared.
                break;
            } else {
                indexToRemove++;
            }
        }
        // Runs whether or not a match was found, so the cart screen always finishes with code 102
        // after a removal.
        activity.setResult(102);
        activity.finish();
    }

    @Override
    public void onMenuRefresh() {

    }

    @Override
    public void onCloseClicked() {

    }

    @Override
    public void onVegFilterToggled(boolean isChecked) {

    }

    @Override
    public void onOverlayRefresh() {

    }

    @Override
    public void onItemClick(String itemId) {

    }

    @Override
    public void onBogoToggled(boolean isBogoEnabled) {

    }

    @Override
    public boolean hasMoreItems() {
        return false;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onShowDetails() {

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void modifyLocation() {

    }

    @Override
    public void onOfferClick() {

    }

    @Override
    public void onBackClick() {

    }

    @Override
    public void onSupportClick() {

    }

    @Override
    public void onEggFilterToggled(boolean isChecked) {

    }

    @Override
    public void onRestChange() {

    }

    @Override
    public void onShowHygiene() {

    }

    @Override
    public boolean isSoundOn() {
        return false;
    }
}
