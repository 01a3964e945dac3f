/*
 * Click handler that asks the wrapped fragment to request CALL_PHONE under REQUEST_PHONE, so the
 * fragment's onRequestPermissionsResult can recognise the answer.
 */
package app.permissions;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class PhonePermissionClickListener implements View.OnClickListener {

    public final Fragment fragment;

    public PhonePermissionClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A null fragment turns the click into a no-op.
        if (fragment != null) {
            fragment.requestPermissions(new String[]{Manifest.permission.CALL_PHONE},
                    PermissionHelper.REQUEST_PHONE);
        }

    }
}
