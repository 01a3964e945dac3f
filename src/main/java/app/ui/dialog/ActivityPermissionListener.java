package app.ui.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import app.permissions.PermissionHelper;

/**
 * Activity variant of FragmentPermissionListener. The permission result comes back to the Activity
 * instead.
 */
public final class ActivityPermissionListener implements PermissionDialog.DialogClickListener
{
    @NonNull
    public final Activity                            activity;
    @NonNull
    public final PermissionHelper.PermissionInfo     request;
    public final int                                 requestCode;
    @Nullable
    public final PermissionDialogs.PermissionCallback callback;

    /**
     * Called when the positive button is clicked.
     *
     * @param dialog The custom dialog that is being shown
     */
    @Override
    public void onPositive(PermissionDialog dialog)
    {
        dialog.dismiss();
        // The result is delivered to the activity's onRequestPermissionsResult with requestCode,
        // which tells this request apart from others.
        ActivityCompat.requestPermissions(activity, new String[]{request.permission}, requestCode);
        if (null != callback)
        {
            callback.onRetryClicked();
        }
    }

    /**
     * Called when the negative button is clicked.
     *
     * @param dialog The custom dialog that is being shown
     */
    @Override
    public void onNegative(PermissionDialog dialog)
    {
        dialog.dismiss();
        if (null != callback)
        {
            callback.onNegativeClicked();
        }
    }

    public ActivityPermissionListener(@NonNull Activity activity, @NonNull PermissionHelper.PermissionInfo request, int requestCode, @Nullable PermissionDialogs.PermissionCallback callback)
    {
        this.activity = activity;
        this.request = request;
        this.requestCode = requestCode;
        this.callback = callback;
    }
}
