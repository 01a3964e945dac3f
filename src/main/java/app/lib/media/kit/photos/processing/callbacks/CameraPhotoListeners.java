package app.lib.media.kit.photos.processing.callbacks;

import android.hardware.Camera;

import com.zomato.library.garsario.photos.photos.view.CameraActivity;

/**
 * Listeners of the camera screen's photo processing.
 */
public final class CameraPhotoListeners {

    private CameraPhotoListeners() {
    }

    /**
     * Told when a captured photo has been saved: it updates the camera screen that took it and
     * restarts the camera's preview.
     */
    public static class CameraPhotoCallback implements CameraActivity.PhotoCallback {
        public final CameraActivity activity;
        public final Camera camera;

        public CameraPhotoCallback(CameraActivity activity, Camera camera) {
            this.activity = activity;
            this.camera = camera;
        }
    }
}
