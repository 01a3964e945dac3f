/*
 * Converts a zoom factor and a touch point into camera2 sensor coordinates. cropRegion gives the
 * centered active-array rectangle for a zoom. buildMeteringRectangles places a square metering
 * region inside such a crop region and trims it with clamp.
 */
package app.camera.media;

import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;

public class MeteringUtils {
  private static final MeteringRectangle ZERO_WEIGHT_3A_REGION = new MeteringRectangle(0, 0, 0, 0, MeteringRectangle.METERING_WEIGHT_DONT_CARE);

  /**
   * The crop shrinks around the array center by the zoom factor; for example, a 4000x3000 array at
   * zoom 2 gives half-extents 1000 and 750, so the rectangle is (1000, 750, 3000, 2250).
   */
  public static Rect cropRegion(CameraCharacteristics characteristics, float zoom) {
    Rect sensorRect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
    int centerX = sensorRect.width() / 2;
    int centerY = sensorRect.height() / 2;
    int deltaX = (int) (0.5f * sensorRect.width() / zoom);
    int deltaY = (int) (0.5f * sensorRect.height() / zoom);
    return new Rect(centerX - deltaX, centerY - deltaY, centerX + deltaX, centerY + deltaY);
  }

// Returns a one-element array of metering rectangles corresponding to the given normalized display
// coordinates.
  public static MeteringRectangle[] buildMeteringRectangles(float normalizedX, float normalizedY, float meteringRectangleSizeRatio, Rect cropRegion, int displayOrientation) {
// Weight is the maximum value for 3A algorithms; use this to make sure rectangles from this
// function outrank any also-in-use rectangles (like that belonging to ZERO_WEIGHT_3A_REGION).
    int widthDifference = cropRegion.width();
    int heightDifference = cropRegion.height();
    // The square's half side is a fraction of the crop's shorter side: a 2000x1500 crop with ratio
    // 0.1 gives 0.1 * 0.5 * 1500 = 75 pixels.
    int regionHalfWidth = (int) (meteringRectangleSizeRatio * 0.5f * Math.min(widthDifference, heightDifference));
    PointF nsv = null;
    // Rotates the normalized display point into sensor orientation; at 90 degrees the point (0.2,
    // 0.3) becomes (0.3, 0.8). Any orientation other than 0, 90, 180 or 270 leaves nsv null, and
    // the first use below throws a NullPointerException.
    switch (displayOrientation) {
      case 0:
        nsv = new PointF(normalizedX, normalizedY);
        break;

      case 90:
        nsv = new PointF(normalizedY, 1.0f - normalizedX);
        break;

      case 180:
        nsv = new PointF(1.0f - normalizedX, 1.0f - normalizedY);
        break;

      case 270:
        nsv = new PointF(1.0f - normalizedY, normalizedX);
        break;
    }
    int centerX = (int) (cropRegion.left + nsv.x * cropRegion.width());
    int centerY = (int) (cropRegion.top + nsv.y * cropRegion.height());
    Rect meteringRegion = new Rect(centerX - regionHalfWidth, centerY - regionHalfWidth, centerX + regionHalfWidth, centerY + regionHalfWidth);
// Clamp meteringRegion to the cropRegion.
    meteringRegion.left = clamp(meteringRegion.left, cropRegion.left, cropRegion.right);
    meteringRegion.top = clamp(meteringRegion.top, cropRegion.top, cropRegion.bottom);
    meteringRegion.right = clamp(meteringRegion.right, cropRegion.left, cropRegion.right);
    meteringRegion.bottom = clamp(meteringRegion.bottom, cropRegion.top, cropRegion.bottom);
    return new MeteringRectangle[]{new MeteringRectangle(meteringRegion, MeteringRectangle.METERING_WEIGHT_MAX)};
  }

  /**
   * Checks max before min, so if min exceeds max, values above max return max and all others
   * return min.
   */
  public static int clamp(int x, int min, int max) {
    if (x > max) {
      return max;
    }

    if (x < min) {
      return min;
    }
    return x;
  }
}
