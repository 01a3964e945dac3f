/*
 * Handles the two buttons of a dialog shown from the camera screen. The negative button deletes
 * every file listed in the activity's imagePaths and closes the activity. The positive button logs
 * the tap, shows the progress view and copies those files through a CopyPhotosTask that reports to
 * the activity's upload listener.
 */
package app.media.photo.listener;

import android.os.AsyncTask;
import android.view.View;

import com.zomato.library.garsario.photos.photos.view.CameraActivity;

import app.media.photo.task.CopyPhotosTask;
import app.ui.dialog.PermissionDialog;

import java.io.File;
import java.util.List;

public class DiscardDialogListener implements PermissionDialog.DialogClickListener {

    public final CameraActivity activity;

    public DiscardDialogListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative(PermissionDialog dialog) {
        List<String> imagePaths = activity.imagePaths;
        // Any exception ends the deletion loop at that point, but the dialog still closes and the
        // activity still finishes.
        try {
            int size = imagePaths.size();
            for (int i = 0; i < size; i++) {
                File file = new File(imagePaths.get(i));
                file.delete();
            }
        } catch (Exception e) {

        }
        dialog.dismiss();
        activity.finish();
    }

    @Override
    public void onPositive(PermissionDialog dialog) {
        CameraActivity.logSaveTap(activity);
        activity.progressContainer.setVisibility(View.VISIBLE);
        new CopyPhotosTask(activity.imagePaths, activity.uploadListener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        dialog.dismiss();
    }

}
