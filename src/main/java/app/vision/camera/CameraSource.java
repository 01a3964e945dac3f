package app.vision.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.android.gms.vision.Detector;

import java.io.IOException;
import java.util.List;

/**
 * The camera behind a barcode scan: opens the camera of the requested facing, sets the requested
 * preview size, frame rate, focus and flash modes where the camera supports them, and shows the
 * preview on a surface. Its detector is released with it.
 */
public class CameraSource {

    private final Detector<?> detector;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private int previewWidth;
    private int previewHeight;
    private float fps;
    private String focusMode;
    private String flashMode;
    private Camera camera;

    private CameraSource(Context context, Detector<?> detector) {
        this.detector = detector;
    }

    public String getFocusMode() {
        return focusMode;
    }

    public void setFocusMode(String focusMode) {
        this.focusMode = focusMode;
        applyParameters();
    }

    public String getFlashMode() {
        return flashMode;
    }

    /** Switches the flash (off, torch, ...) of the open camera, and keeps the mode for the next start. */
    public void setFlashMode(String flashMode) {
        this.flashMode = flashMode;
        applyParameters();
    }

    /** Opens the camera and starts its preview on the surface; the camera is not opened twice. */
    public synchronized CameraSource start(SurfaceHolder holder) throws IOException {
        if (camera != null) {
            return this;
        }
        camera = Camera.open(cameraId());
        if (camera == null) {
            throw new IOException("Could not open the camera");
        }
        applyParameters();
        camera.setPreviewDisplay(holder);
        camera.startPreview();
        return this;
    }

    /** Stops the preview and gives the camera back; it can be started again. */
    public synchronized void stop() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Stops the camera and releases the detector. */
    public void release() {
        stop();
        detector.release();
    }

    private int cameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return 0;
    }

    private void applyParameters() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (previewWidth > 0 && previewHeight > 0
                && supportsSize(parameters.getSupportedPreviewSizes(), previewWidth, previewHeight)) {
            parameters.setPreviewSize(previewWidth, previewHeight);
        }
        if (fps > 0) {
            int rate = (int) (fps * 1000);
            int[] range = closestFpsRange(parameters.getSupportedPreviewFpsRange(), rate);
            if (range != null) {
                parameters.setPreviewFpsRange(range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                        range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
            }
        }
        if (focusMode != null && supports(parameters.getSupportedFocusModes(), focusMode)) {
            parameters.setFocusMode(focusMode);
        }
        if (flashMode != null && supports(parameters.getSupportedFlashModes(), flashMode)) {
            parameters.setFlashMode(flashMode);
        }
        camera.setParameters(parameters);
    }

    private static boolean supports(List<String> modes, String mode) {
        return modes != null && modes.contains(mode);
    }

    private static boolean supportsSize(List<Camera.Size> sizes, int width, int height) {
        if (sizes == null) {
            return false;
        }
        for (Camera.Size size : sizes) {
            if (size.width == width && size.height == height) {
                return true;
            }
        }
        return false;
    }

    private static int[] closestFpsRange(List<int[]> ranges, int rate) {
        if (ranges == null) {
            return null;
        }
        int[] best = null;
        long bestDiff = Long.MAX_VALUE;
        for (int[] range : ranges) {
            long diff = Math.abs((long) rate - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX])
                    + Math.abs((long) rate - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
            if (diff < bestDiff) {
                bestDiff = diff;
                best = range;
            }
        }
        return best;
    }

    public static class Builder {

        private final CameraSource cameraSource;

        public Builder(Context context, Detector<?> detector) {
            cameraSource = new CameraSource(context, detector);
        }

        /** The source being built, for settings the builder has no setter for. */
        public CameraSource getCameraSource() {
            return cameraSource;
        }

        /** 0: the back camera, 1: the front one (Camera.CameraInfo's facings). */
        public Builder setFacing(int facing) {
            cameraSource.facing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            cameraSource.previewWidth = width;
            cameraSource.previewHeight = height;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            cameraSource.fps = fps;
            return this;
        }

        public CameraSource build() {
            return cameraSource;
        }
    }
}
