/*
 * Orders camera sizes by how far their pixel area lies from a fixed target area, nearest first.
 */
package camera.capture;

import android.hardware.Camera;

import java.util.Comparator;

public final class SizeProximityComparator implements Comparator<Camera.Size> {

  public final int targetArea;

  public SizeProximityComparator(int targetArea) {
    this.targetArea = targetArea;
  }

  @Override
  public int compare(Camera.Size a, Camera.Size b) {
    int diffA = Math.abs(a.width * a.height - targetArea);
    int diffB = Math.abs(b.width * b.height - targetArea);
    // Example: with a target of 2,000,000, 1920x1080 is 73,600 away and 1280x720 is 1,078,400
    // away, so the result is negative and 1920x1080 sorts first.
    return diffA - diffB;
  }
}
