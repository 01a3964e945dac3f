/*
 * Click handler that requests RECORD_AUDIO for the wrapped activity through ActivityCompat, using
 * the same request code as the fragment variant.
 */
package app.permissions;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

public final class MicrophonePermissionClickListener implements View.OnClickListener {

    public final Activity activity;

    public MicrophonePermissionClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The answer arrives in the activity's permission result callback tagged with
        // REQUEST_RECORD_AUDIO.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO},
                PermissionHelper.REQUEST_RECORD_AUDIO);

    }
}
