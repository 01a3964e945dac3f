/*
 * Callbacks the order history presenter and the reorder handlers use to drive the screen. These
 * cover the refresh and load-more spinners, errors, messages, the reorder confirmation dialog and
 * progress, and opening the cart with a prepared bundle.
 */
package app.orderhistory;

import android.os.Bundle;

import app.ui.dialog.PermissionDialog;

public interface OrderHistoryView {
    void setSwipeRefreshing(boolean refreshing);

    void setLoadingMore(boolean loadingMore);

    void showLoadMoreError();

    void setRefreshing(boolean fromFilters);

    void showReorderConfirmation(String message, String positive, String negative, PermissionDialog.DialogClickListener listener);

    void hideReorderProgress();

    void showReorderError(String tabId);

    void openCart(Bundle bundle);

    void showMessage(String message);

    void onReorderSuccess(String tabId);
}
