package q4.a.c.listeners;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.ui.util.CommonUtils;
import co.belrabex.hypersnapsdk.activities.HVDocsActivity;
import sdk.internal.core.R;

public class SensorListener implements SensorEventListener {

    public final HVDocsActivity activity;

    public SensorListener(HVDocsActivity hvDocsActivity) {
        activity = hvDocsActivity;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            switch (event.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    // The array is cloned because the platform may reuse the event's values array
                    // after this callback returns.
                    activity.I[0] = event.values.clone();
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    activity.J[0] = event.values.clone();
                    break;
            }

            // Other sensor types skip the switch and only reach this check, which waits for one
            // reading from each sensor.
            if (activity.J[0] != null && activity.I[0] != null) {
                activity.G[0] = new float[9];
                activity.H[0] = new float[9];
                // getRotationMatrix fills G[0] and H[0] from the two vectors. getOrientation then
                // writes azimuth, pitch and roll in radians into K[0] to K[2].
                SensorManager.getRotationMatrix(activity.G[0], activity.H[0], activity.I[0], activity.J[0]);
                SensorManager.getOrientation(activity.G[0], activity.K);

                // radians to degrees
                activity.L[0] = activity.K[0] * 57.29578F;
                activity.M[0] = activity.K[1] * 57.29578F;
                activity.N[0] = activity.K[2] * 57.29578F;

                // Clearing both slots means the next computation needs a fresh reading from each
                // sensor.
                activity.J[0] = null;
                activity.I[0] = null;

                // Both tilts must lie strictly inside plus or minus their limits. With a pitch
                // limit of 20, 19.9 passes, while 20 or -20 sets O to true.
                if (activity.M[0] < HVDocsActivity.g0.getAllowedTiltPitch() && activity.M[0] > -1 * HVDocsActivity.g0.getAllowedTiltPitch() &&
                        activity.N[0] < HVDocsActivity.g0.getAllowedTiltRoll() && activity.N[0] > -1 * HVDocsActivity.g0.getAllowedTiltRoll()) {
                    activity.t.setImageResource(R.drawable.ic_camera_button_svg);
                    activity.O = false;
                    activity.f9();
                } else {
                    activity.t.setImageResource(R.drawable.camera_disabled);
                    activity.O = true;
                    activity.f9();
                }
            }
        } catch (Exception e) {
            CommonUtils.logExceptionPair(e, HVDocsActivity.e0, e);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
