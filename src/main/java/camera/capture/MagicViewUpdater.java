/*
 * Runnable that, when run, releases the camera renderer held in the view's a_4 field, or does
 * nothing if that field is null.
 */
package camera.capture;

import co.belrabex.hvcamera.HVMagicView;

import app.camera.CameraRenderer;

public class MagicViewUpdater implements Runnable {
  public final HVMagicView magicView;

  public MagicViewUpdater(HVMagicView magicView) {
    this.magicView = magicView;
  }

  @Override
  public void run() {
    // Reading the field once into a local means the null check and the release call act on the
    // same reference.
    final CameraRenderer cameraRenderer = magicView.a_4;
    if (cameraRenderer != null) {
      cameraRenderer.release();
    }
  }
}
