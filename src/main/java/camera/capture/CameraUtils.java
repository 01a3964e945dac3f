package camera.capture;

import android.hardware.Camera;
import android.util.Log;

import app.camera.preview.CameraSettings;

import java.util.Collections;
import java.util.List;

public class CameraUtils {
  /**
   * Shared by all cameras; -1 never matches a computed rotation, so the first call always applies
   * one.
   */
  public static int lastDisplayRotation = -1;

  /**
   * Sets the picture rotation parameter of the camera from the device orientation, rounded to
   * the nearest multiple of 90 degrees. Nothing is changed when the rotation is the same as last
   * time.
   *
   * @param cameraId the camera ID
   * @param camera the {@link Camera} whose rotation is set
   * @param degrees the device orientation
   */
  public static void setCameraDisplayOrientation(int cameraId, Camera camera, int degrees) {
    int rotation;
    Camera.CameraInfo info = new Camera.CameraInfo();
    Camera.getCameraInfo(cameraId, info);
    // Rounds to the nearest quarter turn, e.g. 44 becomes 0 and 46 becomes 90; 315 and above give
    // 360, which the modulo below folds to 0.
    degrees = (degrees + 45) / 90 * 90;
    if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
      // Front cameras rotate the opposite way; adding 360 keeps the result non-negative, e.g.
      // orientation 270, degrees 0 gives 270.
      rotation = (info.orientation - degrees + 360) % 360;
    } else {
      rotation = (info.orientation + degrees) % 360;
    }
    if (lastDisplayRotation != rotation) {
      Camera.Parameters parameters = camera.getParameters();
      // Skips setParameters when the camera already holds this rotation.
      if (parameters.get("rotation") == null || !parameters.get("rotation").equals(
          String.valueOf(rotation))) {
        parameters.setRotation(rotation);
        camera.setParameters(parameters);
      }
      lastDisplayRotation = rotation;
    }
  }

  /**
   * Finds the supported preview size with the given aspect ratio whose area is closest to the
   * target area.
   *
   * @param aspectWidth Width part of the aspect ratio
   * @param aspectHeight Height part of the aspect ratio
   * @param targetViewRatio Target area in megapixels
   * @return Best-matched size, or null if none found
   */
  public static Camera.Size findPreviewSize(Camera mCamera, int aspectWidth, int aspectHeight, float targetViewRatio) {
    CameraSettings.prepare();

    Camera.Parameters params = mCamera.getParameters();
    List<Camera.Size> supported = params.getSupportedPreviewSizes();

    // Converts megapixels to pixels, e.g. 2.0 becomes 2000000, so the list is ordered by distance
    // from that area.
    Collections.sort(supported, new SizeProximityComparator((int) (targetViewRatio * 1000000)));

    for (Camera.Size size : supported) {
      // Exact ratio test by cross-multiplying, e.g. 1920x1080 matches 16:9 since 1920*9 equals
      // 1080*16.
      if ((size.width * aspectHeight) == (size.height * aspectWidth)) {
        return size;
      }
    }
    return null;
  }

  /**
   * Finds the optimal size that matches the supplied values. We take an maximum mega pixel
   * configured value and take the largest size that stays below that value and matches exactly
   * the aspect ratio.
   *
   * @param aspectWidth Expected width
   * @param aspectHeight Expected height
   * @return Best-matched size, or null if none found
   */
  public static Camera.Size findPictureSize(Camera mCamera, int aspectWidth, int aspectHeight, float targetViewRatio) {
    Camera.Parameters params = mCamera.getParameters();

    List<Camera.Size> supported = params.getSupportedPictureSizes();

    // We sort the supported sizes in descending order.
    Collections.sort(supported, new SizeDescendingComparator());

    for (Camera.Size size : supported) {

      int w = size.width;
      int h = size.height;

      if ((w * aspectHeight) == (h * aspectWidth)
          && ((int) (1000000 * targetViewRatio)) > (w * h)) {
        return size;
      }
    }
    Log.e("q4.a.b.f", "Found no fitting size for capture");

    return null;
  }
}
