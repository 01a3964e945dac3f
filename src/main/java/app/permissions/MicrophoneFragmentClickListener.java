/*
 * Click handler that asks the wrapped fragment to request RECORD_AUDIO under REQUEST_RECORD_AUDIO,
 * so the fragment's onRequestPermissionsResult can recognise the answer.
 */
package app.permissions;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class MicrophoneFragmentClickListener implements View.OnClickListener {

    public final Fragment fragment;

    public MicrophoneFragmentClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A null fragment turns the click into a no-op.
        if (fragment != null) {
            fragment.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO},
                    PermissionHelper.REQUEST_RECORD_AUDIO);
        }

    }
}
