package app.utils;

import app.analytics2.OrderUtils;

/**
 * Keys and request codes of the ordering pages (the combos page reads them).
 */
public final class OrderConstants {

    /** Request code of the location search that changes the delivery address (the cart page's own). */
    public static final int CHANGE_ADDRESS = 100;

    /** Extra holding the page's query parameters. */
    public static final String QUERY_PARAMS_KEY = OrderUtils.queryParamsKey;

    private OrderConstants() {
    }
}
