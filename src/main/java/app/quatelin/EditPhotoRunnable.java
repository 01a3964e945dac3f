/*
 * Shows the photo options bottom sheet on the profile editing screen when run. It clears the
 * activity's error state, switches the status bar to black and inflates a sheet with delete,
 * change and cancel actions. Each action dismisses the sheet and restores the status bar color.
 * Delete first opens a confirmation dialog handled by DeletePhotoDialogListener, and change starts
 * the media picker for a result under request code 850.
 */
package app.quatelin;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.application.zomato.R;
import com.application.zomato.user.EditProfileActivity;
import com.zomato.library.garsario.photos.photos.model.SelectMediaSource;
import com.zomato.library.mediakit.photos.photos.view.SelectMediaActivity;
import com.zomato.ui.android.utils.ViewUtils;

import app.ui.dialog.PermissionDialog;

public class EditPhotoRunnable implements Runnable {
    public final EditProfileActivity activity;

    public EditPhotoRunnable(EditProfileActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void run() {
        EditProfileActivity.clearErrorState(this.activity);
        ViewUtils.setStatusBarColor(this.activity, R.color.color_absolute_black);
        // Inflated without attaching, so the view has no parent yet when bottomSheet.show receives
        // it.
        View root = LayoutInflater.from(this.activity).inflate(R.layout.user_profile_bottom_sheet_layout, this.activity.binding.bottomSheet, false);
        // Tapping the blank area only clears the error state; it leaves the sheet open.
        root.findViewById(R.id.blank_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditProfileActivity.clearErrorState(EditPhotoRunnable.this.activity);
            }
        });
        this.activity.binding.bottomSheet.show(root);
        root.findViewById(R.id.bottom_delete_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditProfileActivity activity = EditPhotoRunnable.this.activity;
                PermissionDialog.Builder builder = new PermissionDialog.Builder(activity);
                builder.title = activity.getString(R.string.remove_picture);
                builder.message = activity.getString(R.string.logout_confirm);
                builder.positiveText = activity.getString(R.string.remove);
                builder.negativeText = activity.getString(R.string.cancel);
                // The removal happens only in the dialog's confirm path; the sheet itself is
                // dismissed right away whatever the user then picks.
                builder.clickListener = new DeletePhotoDialogListener(activity);
                builder.show();
                EditPhotoRunnable.this.activity.binding.bottomSheet.dismiss();
                ViewUtils.setStatusBarColor(EditPhotoRunnable.this.activity, R.color.z_text_color);
            }
        });
        root.findViewById(R.id.bottom_change_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentActivity activity = EditPhotoRunnable.this.activity;
                Intent intent = new Intent(activity, SelectMediaActivity.class);
                // Tells the picker it was opened from profile editing; the chosen media comes back
                // through the activity's onActivityResult under request code 850.
                intent.putExtra("source", SelectMediaSource.EDIT_PROFILE);
                activity.startActivityForResult(intent, 850);
                EditPhotoRunnable.this.activity.binding.bottomSheet.dismiss();
                ViewUtils.setStatusBarColor(EditPhotoRunnable.this.activity, R.color.z_text_color);
            }
        });
        // Cancel only closes the sheet and restores the status bar color.
        root.findViewById(R.id.bottom_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditPhotoRunnable.this.activity.binding.bottomSheet.dismiss();
                ViewUtils.setStatusBarColor(EditPhotoRunnable.this.activity, R.color.z_text_color);
            }
        });
    }
}
