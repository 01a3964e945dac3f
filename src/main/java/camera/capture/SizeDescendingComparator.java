package camera.capture;

import android.hardware.Camera;

import java.util.Comparator;

/**
 * Sorts {@link Camera.Size} instances by area in descending order.
 */
public final class SizeDescendingComparator implements Comparator<Camera.Size> {
  @Override
  public int compare(Camera.Size a, Camera.Size b) {
    // Areas are subtracted directly; each product stays well within int range for real camera
    // sizes.
    return b.width * b.height - a.width * a.height;
  }
}
