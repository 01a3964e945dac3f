package app.order.sdk.core.nitro.menu.cart;

/**
 * Receiver of the menu's cart updates, as MenuSingleton holds it (cartUpdater). Nothing in the app
 * sets one or calls it yet, so it declares no members.
 */
public interface CartUpdater {
}
