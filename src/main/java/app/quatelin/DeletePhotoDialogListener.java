/*
 * Handles the two buttons of the remove-picture confirmation dialog. Cancel only dismisses the
 * dialog. Confirm dismisses it, asks UploadManager to remove the profile picture and shows the
 * activity's progress bar.
 */
package app.quatelin;

import com.application.zomato.user.EditProfileActivity;

import android.view.View;
import app.ui.dialog.PermissionDialog;
import app.upload.UploadManager;

public class DeletePhotoDialogListener implements PermissionDialog.DialogClickListener {
    public final EditProfileActivity activity;

    public DeletePhotoDialogListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative(PermissionDialog dlg) {
        dlg.dismiss();
    }

    @Override
    public void onPositive(PermissionDialog dlg) {
        dlg.dismiss();
        EditProfileActivity activity = this.activity;
        UploadManager.removeProfilePicture();
        activity.binding.progressBar.setVisibility(View.VISIBLE);
    }
}
