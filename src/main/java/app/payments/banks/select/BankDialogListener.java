package app.payments.banks.select;

import com.zomato.library.payments.banks.BankSelectionActivity;

import app.ui.dialog.PermissionDialog;

/**
 * Buttons of the "bank not active" dialog of the bank picker: either one closes the dialog and
 * the picker stays open.
 */
public class BankDialogListener implements PermissionDialog.DialogClickListener {

    public final BankSelectionActivity activity;

    public BankDialogListener(BankSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive(PermissionDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onNegative(PermissionDialog dialog) {
        dialog.dismiss();
    }
}
