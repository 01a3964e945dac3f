/*
 * Base UI listener under a cart name, adding no methods of its own.
 */
package app.ordering.cart;

import app.ui.base.BaseUiListener;

public interface CartUiListener extends BaseUiListener {
}
