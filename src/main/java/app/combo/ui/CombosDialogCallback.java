/*
 * Handles the two buttons of the combos screen's dialog. The negative button only dismisses it,
 * and the positive button opens the cart from the held activity and then dismisses it.
 */
package app.combo.ui;

import com.library.zomato.ordering.nitro.combo.ui.CombosActivity;

import app.ui.dialog.PermissionDialog;

public class CombosDialogCallback implements PermissionDialog.DialogClickListener {
    public final CombosActivity activity;

    public CombosDialogCallback(CombosActivity combosActivity) {
        this.activity = combosActivity;
    }

    @Override
    public void onNegative(PermissionDialog permissionDialog) {
        permissionDialog.dismiss();
    }

    @Override
    public void onPositive(PermissionDialog permissionDialog) {
        CombosActivity.openCart(this.activity);
        permissionDialog.dismiss();
    }
}
