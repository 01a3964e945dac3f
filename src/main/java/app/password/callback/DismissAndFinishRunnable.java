/*
 * Dismisses the change-password screen's result dialog, then finishes that screen.
 */
package app.password.callback;

import com.application.zomato.settings.account.changePassword.activities.ChangePasswordActivity;
import com.application.zomato.settings.generic.activities.ResultDialogZToolbarActivity;

public class DismissAndFinishRunnable implements Runnable {

    public final ResultDialogZToolbarActivity activity;

    public DismissAndFinishRunnable(ResultDialogZToolbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The held activity must be a ChangePasswordActivity, or this cast throws
        // ClassCastException.
        ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) activity;
        // The dialog is dismissed first so it is closed before its activity goes away.
        changePasswordActivity.resultDialog.dismiss();
        changePasswordActivity.finish();
    }

}
