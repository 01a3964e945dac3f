package app.combos;

import app.menu.ordering.MenuCall;

/**
 * The combos screen's view: the menu view plus the combos page's empty state and error overlay.
 */
public interface CombosView extends MenuCall {
    void showEmptyState(boolean show);

    void showErrorOverlay(boolean show, String errorMessage, boolean showDeliveryData);
}
