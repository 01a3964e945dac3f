package app.ui.dialog;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.permissions.PermissionHelper;

/**
 * Button handler for a permission explanation dialog shown from a Fragment. Positive dismisses the
 * dialog and asks the system for the permission. Negative only dismisses it.
 */
public final class FragmentPermissionListener implements PermissionDialog.DialogClickListener
{
    public final Fragment                  fragment;
    public final PermissionHelper.PermissionInfo request;
    public final int                       requestCode;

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
        // Dismissed before the request, so the explanation dialog is not left behind the system
        // permission prompt.
        dialog.dismiss();
        // Going through the Fragment means the result comes back to that Fragment with this
        // requestCode. Only one permission is requested per call.
        fragment.requestPermissions(new String[]{request.permission}, requestCode);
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

    /**
     * The callback may be null. The other arguments are used without null checks when the positive
     * button is clicked.
     */
    public FragmentPermissionListener(Fragment fragment, PermissionHelper.PermissionInfo request, int requestCode, @Nullable PermissionDialogs.PermissionCallback callback)
    {
        this.fragment = fragment;
        this.request = request;
        this.requestCode = requestCode;
        this.callback = callback;
    }
}
