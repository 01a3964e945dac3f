/*
 * Handles the buttons of MenuOpenTask's retry dialog. Cancel only closes the dialog; retry reruns
 * OrderSDK.openMenuCart with the failed task's arguments, then closes it.
 */
package com.library.zomato.ordering.common;

import app.ui.dialog.PermissionDialog;

class RetryDialogListener implements PermissionDialog.DialogClickListener{

    private final MenuOpenTask menuOpenTask;

    public RetryDialogListener(MenuOpenTask menuOpenTask) {
        this.menuOpenTask = menuOpenTask;
    }
    @Override
    public void onNegative(PermissionDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onPositive(PermissionDialog dialog) {
        // Goes through openMenuCart rather than launchMenuCart, so the logged-out check runs again
        // and may start a new MenuOpenTask.
        OrderSDK.openMenuCart(menuOpenTask.restaurantId, menuOpenTask.context, menuOpenTask.bundle, menuOpenTask.imageProperties, menuOpenTask.menuSource);
        dialog.dismiss();
    }
}
