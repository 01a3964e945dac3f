/*
 * Checks runtime permissions: one method requests any not yet granted and reports whether all
 * already were, the other splits a list into granted and denied without prompting.
 */
package q4.a.c.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    public Activity activity;

    /**
     * True means nothing needs asking; false means a system dialog was started and its answer
     * arrives later in the activity's permission callback with request code 1212. Below Android
     * 6.0 permissions are granted at install, so the check is skipped.
     */
    public boolean requestIfNeeded(Activity activity, List<String> permissions) {
        this.activity = activity;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> denied = new ArrayList<>();
            for (String perm : permissions) {
                int permissionState = ContextCompat.checkSelfPermission(activity.getApplicationContext(),perm);
                if (permissionState != PackageManager.PERMISSION_GRANTED) {
                    denied.add(perm);
                }
            }
            if (!denied.isEmpty()) {
                ActivityCompat.requestPermissions(activity, denied.toArray(new String[denied.size()]), 1212);
                return false;
            }
        }
        return true;
    }

    /**
     * Unlike requestIfNeeded it neither checks the API level nor prompts; an empty list yields two
     * empty lists.
     */
    public PermissionResult partitionPermissions(Activity activity, List<String> permissions) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        for (String perm : permissions) {
            int permissionState = ContextCompat.checkSelfPermission(activity.getApplicationContext(),perm);
            if (permissionState == PackageManager.PERMISSION_GRANTED) {
                granted.add(perm);
            }
            else {
                denied.add(perm);
            }
        }
        return new PermissionResult(granted, denied);
    }

    /**
     * A non-static inner class, so each result keeps a reference to the helper that built it.
     */
    public class PermissionResult {
        public ArrayList<String> granted;

        public ArrayList<String> denied;

        public PermissionResult(ArrayList<String> granted, ArrayList<String> denied) {
            this.denied = denied;
            this.granted = granted;
        }
    }

}
