package app.ui.dialog;

/**
 * Callback for the buttons of a PermissionDialog
 */

public interface DialogClickCallback {
    /**
     * Called when the positive button of the given dialog is clicked. The negative button has its
     * own method below.
     */
    void onPositive(PermissionDialog dialog);

    void onNegative(PermissionDialog dialog);
}
