/*
 * Click handler that asks the wrapped fragment to request READ_CONTACTS under REQUEST_CONTACTS, so
 * the fragment's onRequestPermissionsResult can recognise the answer.
 */
package app.permissions;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class ContactsPermissionClickListener implements View.OnClickListener {

    public final Fragment fragment;

    public ContactsPermissionClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A null fragment turns the click into a no-op.
        if (fragment != null) {
            fragment.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                    PermissionHelper.REQUEST_CONTACTS);
        }

    }
}
