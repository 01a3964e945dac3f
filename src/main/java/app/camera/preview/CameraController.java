package app.camera.preview;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.os.Handler;
import android.view.Surface;
import android.view.View;

/**
 * Shared camera2 state of the capture camera engine (a device stand-in: no camera is ever opened,
 * so cameraDevice stays null and PreviewStarter does nothing).
 */
public final class CameraController {

    public static CameraDevice cameraDevice;
    public static View previewView;
    public static Surface previewSurface;
    public static CaptureRequest.Builder requestBuilder;
    public static CaptureRequest captureRequest;
    public static CameraCaptureSession captureSession;
    public static CameraCaptureSession.CaptureCallback captureCallback;
    public static ImageReader previewReader;
    public static ImageReader captureReader;
    public static Handler backgroundHandler;
    public static int captureCount;
    public static int stabilizationMode;

    private CameraController() {
    }

    /** Applies the capture settings (flash, exposure) chosen for this device; none here. */
    public static void applyCaptureSettings(CaptureRequest.Builder builder) {
    }

    /**
     * Closes the session, the device and the readers and drops the shared state; the given task
     * (may be null) runs afterwards.
     */
    public static void release(Runnable onReleased) {
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (previewReader != null) {
            previewReader.close();
            previewReader = null;
        }
        if (captureReader != null) {
            captureReader.close();
            captureReader = null;
        }
        requestBuilder = null;
        captureRequest = null;
        if (onReleased != null) {
            onReleased.run();
        }
    }
}
