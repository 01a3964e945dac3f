package app.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.permissions.PermissionHelper;
import app.resources2.StringRes;

/**
 * Shows the dialogs used to request a permission
 */

@SuppressWarnings ("WeakerAccess")
public class PermissionDialogs
{
    /**
     * the listener interface for this component
     */
    public interface PermissionCallback
    {
        /**
         * Fired after the system permission request was started from the positive button.
         */
        void onRetryClicked();

        void onNegativeClicked();

        void onSettingsClicked();

        void onDenied();

        void onCancelled();
    }

    /**
     * Requests a permission by showing an explanation dialog, or, if the permission was permanently denied,
     * a dialog with the option of going to the app settings
     * <p>
     * The permission is described by {@link app.permissions.PermissionHelper.PermissionInfo}
     *
     * @param permissionInfo  The info of the permission that has to be requested
     * @param activity        the Activity to do so from
     * @param myRequestCode   the request code that will be passed to the standard permission request function
     *                        so that the callback methods may be distinguished from other permissions
     * @param allowGotoAction whether the dialog leading to the app settings is shown for a permanently denied permission
     * @param callback        The callback to notify when the proper successor function has been called
     */
    public static void requestPermission(@NonNull final PermissionHelper.PermissionInfo permissionInfo,
                                         @NonNull final Activity activity,
                                         int myRequestCode,
                                         boolean allowGotoAction,
                                         @Nullable final PermissionCallback callback)
    {
        // A permanently denied permission cannot be requested again through the system prompt, so
        // the only route left is the app settings screen.
        if (permissionInfo.permanentlyDenied)
        {
            // When the settings route is not allowed, the callback hears onDenied at once and no
            // dialog is shown.
            if (allowGotoAction)
            {
                showSettingsDialog(activity, callback);
            }
            else if (null != callback)
            {
                callback.onDenied();
            }
        }
        else
        {
            // The listener is set after the builder is made and before show(), because show()
            // reads clickListener when it wires the buttons.
            final PermissionDialog.Builder builder = buildPermissionDialog(activity, permissionInfo);
            builder.clickListener = new ActivityPermissionListener(activity, permissionInfo, myRequestCode, callback);
            // Not cancelable, so the user has to pick a button. Back press and outside touch
            // cannot close the dialog, and no cancel callback fires.
            builder.show().setCancelable(false);
        }
    }

    /**
     * Requests a permission by showing an explanation dialog, or, if the permission was permanently denied,
     * a dialog with the option of going to the app settings
     * <p>
     * The permission is described by {@link app.permissions.PermissionHelper.PermissionInfo}
     *
     * @param permissionInfo  The info of the permission that has to be requested
     * @param fragment        the Fragment to do so from
     * @param myRequestCode   the request code passed to {@link Fragment#requestPermissions(String[], int)}
     * @param allowGotoAction whether the dialog leading to the app settings is shown for a permanently denied permission
     * @param callback        The callback to notify when the proper successor function has been called
     */
    public static void requestPermissionFromFragment(@NonNull final PermissionHelper.PermissionInfo permissionInfo,
                                                     @NonNull final Fragment fragment,
                                                     int myRequestCode,
                                                     boolean allowGotoAction,
                                                     @Nullable final PermissionCallback callback)
    {
        // A detached fragment has no activity. The call then returns silently and the callback is
        // never notified.
        FragmentActivity activity = fragment.getActivity();
        if (null == activity)
        {
            return;
        }
        if (permissionInfo.permanentlyDenied)
        {
            if (allowGotoAction)
            {
                showSettingsDialog(activity, callback);
            }
            else if (null != callback)
            {
                callback.onDenied();
            }
        }
        else
        {
            // The activity is read again here, and the dialog is only built when it is non-null.
            Activity hostActivity = fragment.getActivity();
            if (null != hostActivity)
            {
                final PermissionDialog.Builder builder = buildPermissionDialog(hostActivity, permissionInfo);
                builder.clickListener = new FragmentPermissionListener(fragment, permissionInfo, myRequestCode, callback);
                builder.show().setCancelable(false);
            }
        }
    }

    /**
     * Shows the dialog leading to the app settings, used when the user had clicked on Never Ask Again
     *
     * @param activity the activity from which this should be called
     * @param callback The callback to notify when the proper successor function has been called
     */
    public static void showSettingsDialog(final Activity activity, @Nullable final PermissionCallback callback)
    {
        // Only a message and a positive button are set. The negative text stays empty, so that
        // button is hidden.
        PermissionDialog.Builder builder = new PermissionDialog.Builder(activity);
        builder.setMessage(StringRes.permission_dialog_neveragain_message);
        builder.setPositiveButton(StringRes.permission_dialog_gotosettings);

        // Positive opens this app's details page in system settings. Negative does nothing because
        // that button is hidden.
        builder.clickListener = new PermissionDialog.DialogClickListener()
        {
            @Override
            public void onPositive(PermissionDialog dialog)
            {
                dialog.dismiss();

                // The data URI has the form package:<package name>, which picks the app whose
                // settings page is opened.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);

                if (null != callback)
                {
                    callback.onSettingsClicked();
                }
            }

            @Override
            public void onNegative(PermissionDialog dialog)
            {

            }
        };

        // Unlike the explanation dialog, this one stays cancelable. Back or an outside touch
        // reports onCancelled.
        builder.cancelListener = new DialogInterface.OnCancelListener()
        {
            @Override
            public void onCancel(DialogInterface dialog)
            {
                if (null != callback)
                {
                    callback.onCancelled();
                }
            }
        };
        // The returned dialog is not kept, so callers cannot dismiss it from here.
        builder.show();
    }

    /**
     * Constructs a {@link app.ui.dialog.PermissionDialog.Builder} for presentation of a Permission request
     * using a {@link PermissionHelper.PermissionInfo}
     *
     * @param activity       the activity context to make it appear on
     * @param permissionInfo the information about the permission
     */

    public static PermissionDialog.Builder buildPermissionDialog(Activity activity, PermissionHelper.PermissionInfo permissionInfo)
    {
        // Title and message come straight from the permission info. The button texts come from
        // fixed string resources.
        PermissionDialog.Builder builder = new PermissionDialog.Builder(activity);
        builder.title = permissionInfo.title;
        builder.message = permissionInfo.message;
        builder.setPositiveButton(StringRes.permission_dialog_positive);
        builder.setNegativeButton(StringRes.permission_dialog_negative);
        return builder;
    }
}
