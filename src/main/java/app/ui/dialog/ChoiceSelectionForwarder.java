package app.ui.dialog;

/**
 * Forwards the selection of an item in the list to the dialog's choice listener
 */

public class ChoiceSelectionForwarder implements SingleChoiceAdapter.ChoiceListener
{
    /**
     * Adds the owning dialog to the adapter's bare position callback.
     */
    public final PermissionDialog                dialog;
    public final PermissionDialog.ChoiceClickListener listener;

    public ChoiceSelectionForwarder(PermissionDialog dialog, PermissionDialog.ChoiceClickListener listener)
    {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onItemSelected(int position)
    {
        // The listener must be non-null. PermissionDialog.Builder only creates this forwarder when
        // it has a listener.
        listener.onItemSelected(dialog, position);
    }
}
