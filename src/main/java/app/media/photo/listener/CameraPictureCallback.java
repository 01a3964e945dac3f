/*
 * Passes the image bytes of each captured picture, with the app's private files directory, to a
 * SavePhotoTask. The task runs on the shared thread pool and reports through a CameraPhotoCallback
 * built from the activity and the camera.
 */
package app.media.photo.listener;

import android.hardware.Camera;
import android.os.AsyncTask;

import com.zomato.library.garsario.photos.photos.view.CameraActivity;

import app.media.photo.task.SavePhotoTask;
import app.lib.media.kit.photos.processing.callbacks.CameraPhotoListeners.CameraPhotoCallback;

public class CameraPictureCallback implements Camera.PictureCallback {

    public final CameraActivity activity;

    public CameraPictureCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        CameraActivity.PhotoCallback photoCallback = new CameraPhotoCallback(activity, camera);
        // THREAD_POOL_EXECUTOR lets saves run in parallel instead of queuing on AsyncTask's
        // default serial executor.
        new SavePhotoTask(data, activity.getApplicationContext().getFilesDir(), photoCallback)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
}
