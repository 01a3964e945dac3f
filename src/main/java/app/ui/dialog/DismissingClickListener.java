package app.ui.dialog;

/**
 * This click listener simply dismisses the dialog when the click is completed
 */

public class DismissingClickListener implements PermissionDialog.DialogClickListener
{

    /**
     * The builder argument is ignored. Both buttons just close the dialog.
     */
    public DismissingClickListener(PermissionDialog.Builder builder)
    {

    }

    /**
     * Called when the negative button is clicked.
     *
     * @param dialog The custom dialog that is being shown
     */
    @Override
    public void onNegative(PermissionDialog dialog)
    {
        dialog.dismiss();
    }

    /**
     * Called when the positive button is clicked.
     *
     * @param dialog The custom dialog that is being shown
     */
    @Override
    public void onPositive(PermissionDialog dialog)
    {
        dialog.dismiss();
    }
}
