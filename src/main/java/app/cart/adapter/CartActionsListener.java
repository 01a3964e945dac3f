/*
 * Callbacks a cart screen implements for popups, closing, retrying and toggling a loading state.
 */
package app.cart.adapter;

public interface CartActionsListener {
    void showPopup(String title, String message);

    void onCloseClicked();

    void onRetryRequested();

    void setLoading(boolean loading);
}
