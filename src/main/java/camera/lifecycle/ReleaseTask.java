/*
 * Runnable that releases the camera through the controller CameraSettings.useController selects,
 * marks the session's camera closed, notifies its listener and then drops queued handler messages.
 */
package camera.lifecycle;

import co.belrabex.hvcamera.HVMagicView;

import app.camera.preview.CameraController;
import app.camera.preview.CameraSettings;
import sdk.platform.camera.engine.preview.LegacyCameraController;

public class ReleaseTask implements Runnable {
  public final CameraSession owner;

  public ReleaseTask(CameraSession owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // The busy flag stays set through the release and the listener call and is cleared only after
    // both.
    owner.busy = true;
    if (CameraSettings.useController) {
      CameraController.release(null);
    } else {
      LegacyCameraController.release(null);
    }
    owner.cameraOpen = false;
    // Notify the listener that the camera was released
    HVMagicView.b listener = owner.cameraListener;
    if (listener != null) {
      listener.a();
    }
    owner.busy = false;
    // Make sure all messages are cleared
    owner.handler.removeMessages(0);
  }
}
