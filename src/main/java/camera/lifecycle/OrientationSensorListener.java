/*
 * Abstract sensor listener base that looks up the system sensor manager once, at construction, and
 * keeps it in a final field for subclasses; the event callbacks are left to them.
 */
package camera.lifecycle;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Base sensor listener holding the system {@link SensorManager}.
 */
public abstract class OrientationSensorListener implements SensorEventListener {

  public final SensorManager sensorManager;

  public OrientationSensorListener(Context context) {
    sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
  }
}
