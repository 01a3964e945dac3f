package app.ui.dialog;

import androidx.annotation.Nullable;

/**
 * This class forwards the button clicks of a PermissionDialog
 * to the DialogClickCallback given as input parameter
 */

public final class DialogClickForwarder implements PermissionDialog.DialogClickListener
{
    /**
     * May be null. Clicks are then dropped, and the dialog stays open because this class never
     * dismisses it.
     */
    @Nullable
    public final DialogClickCallback callback;

    /**
     * Called when the positive button is clicked.
     *
     * @param dialog The custom dialog that is being shown
     */
    @Override
    public void onPositive(PermissionDialog dialog)
    {
        // The dialog is handed through as is, so the callback decides whether to dismiss it.
        if (null != callback)
        {
            callback.onPositive(dialog);
        }
    }

    /**
     * Called when the negative button is clicked.
     *
     * @param dialog The custom dialog that is being shown
     */
    @Override
    public void onNegative(PermissionDialog dialog)
    {
        if (null != callback)
        {
            callback.onNegative(dialog);
        }
    }

    /**
     * A null callback is allowed and makes both buttons do nothing.
     */
    public DialogClickForwarder(@Nullable DialogClickCallback callback)
    {
        this.callback = callback;
    }
}
