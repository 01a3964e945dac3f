package app.ordering.combo.customisation;

import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.nitro.menu.customisation.ComboCustomisationFragment;

import app.menu.ordering.viewholder.MenuAdapter;

/**
 * Bridges a combo customisation page's menu adapter to the fragment's listener. Adding or removing
 * an item is forwarded along with the fragment's groupIndex, so the receiver knows which combo
 * group changed. Every other MenuActionListener callback is empty, and hasMoreItems and isSoundOn
 * return false. The fragment's listener and groupIndex must be set before the adapter fires any
 * add or remove, or the forwarded call reads them unset.
 */
public class ComboCustomisationFragmentListener implements MenuAdapter.MenuActionListener {

    public final ComboCustomisationFragment fragment;

    public ComboCustomisationFragmentListener (ComboCustomisationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCartUpdated() {

    }

    @Override
    public void onQuantityChanged(String itemId, int newQuantity) {

    }

    @Override
    public void onItemAdded(ZMenuItem item) {
        // Reports the added item as the new choice for this fragment's group.
        fragment.listener.onComboItemChanged(fragment.groupIndex, item);
    }

    @Override
    public void onItemRemoved(ZMenuItem item) {
        // Reports the removal against the same group index, so the receiver can clear that group's
        // slot.
        fragment.listener.onComboItemRemoved(fragment.groupIndex, item);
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
