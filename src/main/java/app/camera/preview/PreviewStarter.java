/*
 * Starts the camera2 preview on a SurfaceTexture, reading and writing the shared static state in
 * CameraController. run builds a preview request aimed at a Surface that wraps the texture. It
 * then opens a capture session over the preview and preview-reader surfaces, adding the
 * capture-reader surface in landscape-only mode. Once the session is configured, the request
 * settings are finished and the request is started as a repeating request. Errors at either stage
 * are only logged, and the preview is then not started.
 */
package app.camera.preview;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;
import android.view.Surface;

import java.util.Arrays;
import java.util.List;

public final class PreviewStarter implements Runnable {

    public final SurfaceTexture texture;

    public PreviewStarter(SurfaceTexture texture) {
        this.texture = texture;
    }

    @Override
    public void run() {
        // Does nothing when no camera device is open; the texture check just below likewise
        // returns early.
        if (CameraController.cameraDevice == null) return;
        try {
            if(texture == null) return;
            CameraController.previewSurface = new Surface(this.texture);
            // The texture's buffer is sized to the preview view's current width and height, so
            // preview frames match the view.
            this.texture.setDefaultBufferSize(CameraController.previewView.getWidth(), CameraController.previewView.getHeight());
            CameraController.requestBuilder = CameraController.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            CameraController.requestBuilder.addTarget(CameraController.previewSurface);
            // In landscape-only mode each preview frame is also sent to the capture reader, so
            // that reader must also be listed among the session outputs below; a request target
            // missing from the session would make the request fail.
            if(CameraSettings.isOnlyLandscape) {
                CameraController.requestBuilder.addTarget(CameraController.captureReader.getSurface());
            }
            // Resets the shared capture counter before the new session produces frames.
            CameraController.captureCount = 0;
            List<Surface> surfaces = CameraSettings.isOnlyLandscape ? Arrays.asList(CameraController.previewSurface, CameraController.previewReader.getSurface(), CameraController.captureReader.getSurface()) : Arrays.asList(CameraController.previewSurface, CameraController.previewReader.getSurface());
            // A null handler makes these session callbacks run on the calling thread's looper.
            CameraController.cameraDevice.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession cameraCaptureSession) {
                    // The device may have been closed while the session was configuring, so it is
                    // checked again before use.
                    if (CameraController.cameraDevice == null) return;
                    CameraController.captureSession = cameraCaptureSession;
                    try {
                        // Continuous-picture autofocus and automatic control mode are set first,
                        // so the shared settings applied next can override them.
                        CameraController.requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                        CameraController.requestBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
                        CameraSettings.applyRequestSettings();
                        // Optical and video stabilization are set as opposites: when optical
                        // stabilization is on, video stabilization is turned off; otherwise video
                        // stabilization is turned on.
                        if(CameraController.stabilizationMode == CameraCharacteristics.LENS_OPTICAL_STABILIZATION_MODE_ON) {
                            CameraController.requestBuilder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_ON);
                            CameraController.requestBuilder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF);
                        }
                        else {
                            CameraController.requestBuilder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_OFF);
                            CameraController.requestBuilder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON);
                        }
                        // Runs after the defaults above, so any key it also sets replaces their
                        // values.
                        CameraController.applyCaptureSettings(CameraController.requestBuilder);
                        CameraController.captureRequest = CameraController.requestBuilder.build();
                        // The repeating request keeps frames flowing until it is replaced or
                        // stopped, and results go to the shared capture callback on the background
                        // handler.
                        CameraController.captureSession.setRepeatingRequest(CameraController.captureRequest, CameraController.captureCallback, CameraController.backgroundHandler);
                    }
                    catch (CameraAccessException e) {
                        Log.d("q4.a.b.h.c.g", e.getMessage());
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
                    Log.i("camera", "config failed");
                }
            }, null);
        }
        catch (CameraAccessException e) {
            // Setup failures are only logged, leaving the shared fields as far as they had been
            // set.
            Log.d("q4.a.b.h.c.g", e.getMessage());
        }
        catch (IllegalStateException e) {
            Log.d("q4.a.b.h.c.g", e.getMessage());
        }
        catch (Exception e) {
            Log.d("q4.a.b.h.c.g", e.getMessage());
        }
    }
}
