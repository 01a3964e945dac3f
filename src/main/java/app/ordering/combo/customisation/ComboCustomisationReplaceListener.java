package app.ordering.combo.customisation;

import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.nitro.menu.customisation.ComboCustomisationActivity;

import app.ui.dialog.PermissionDialog;

/**
 * Handles the dialog that asks whether to replace a group's current choice. On confirm it swaps in
 * the new item at that group index.
 */
public class ComboCustomisationReplaceListener implements PermissionDialog.DialogClickListener {

    public final ComboCustomisationActivity activity;

    public final int index;

    public final ZMenuItem item;

    public ComboCustomisationReplaceListener(ComboCustomisationActivity activity, int index, ZMenuItem item) {
        this.activity = activity;
        this.index = index;
        this.item = item;
    }

    @Override
    public void onPositive(PermissionDialog dialog) {
        // Clears the item now held at this index before applying the new one. The activity thus
        // sees a removal and then an addition for the same slot. The index must be within
        // selectedItems.
        activity.onComboItemRemoved(index, activity.selectedItems[index]);
        activity.onComboItemChanged(index, item);
        // The dialog is dismissed only after the swap is done.
        dialog.dismiss();
    }

    @Override
    public void onNegative(PermissionDialog dialog) {
        dialog.dismiss();
    }
}
