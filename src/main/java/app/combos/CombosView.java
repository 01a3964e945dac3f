package app.combos;

import app.menu.ordering.MenuCall;

/**
 * Marker type for the combos screen; adds nothing to MenuCall.
 */
public interface CombosView extends MenuCall {
}
