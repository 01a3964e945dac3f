package app.core.ui.base;

/**
 * Field ids of the alert dialog's bindable properties (ZCustomAlertDialog.AlertData2), the ids that
 * its binding (CustomAlertDialogBindingImpl) listens for.
 */
public final class BR {
    public static final int message = 382;
    public static final int negativeText = 410;
    public static final int positiveText = 484;

    private BR() {
    }
}
