/*
 * Handles the two buttons of the dialog that asks before leaving combo customisation. The positive
 * button ends the activity with RESULT_CANCELED, and the negative button just dismisses the dialog
 * so editing goes on.
 */
package app.ordering.combo.customisation;

import android.app.Activity;
import com.library.zomato.ordering.nitro.menu.customisation.ComboCustomisationActivity;

import app.ui.dialog.PermissionDialog;

public class ComboCustomisationExitListener implements PermissionDialog.DialogClickListener {

    public final ComboCustomisationActivity activity;

    public ComboCustomisationExitListener(ComboCustomisationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive(PermissionDialog dialog) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    @Override
    public void onNegative(PermissionDialog dialog) {
        dialog.dismiss();
    }
}
