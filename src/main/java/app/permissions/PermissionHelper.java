package app.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.Strings;
import app.utils.ActivityUtils;

import com.google.android.material.snackbar.Snackbar;

/**
 * Each request method returns true only when the permission is already held, or the API level is
 * below 23. Otherwise it shows a rationale or starts a request and returns false. The user's
 * answer arrives later in onRequestPermissionsResult with the matching REQUEST_ code.
 */
public class PermissionHelper {

    /**
     * These codes tell the results apart in onRequestPermissionsResult, so each must stay
     * distinct.
     */
    public static final int REQUEST_PHONE = 6;
    public static final int REQUEST_CAMERA = 4;
    public static final int REQUEST_LOCATION = 3;
    public static final int REQUEST_STORAGE = 5;
    public static final int REQUEST_RECORD_AUDIO = 8;
    public static final int REQUEST_CONTACTS = 9;

    /**
     * These are static, so they keep the last activity that implemented the interface, even after
     * that activity is gone.
     */
    public static RationaleListener permissionListener;
    public static PermissionCallback fallbackListener;

    public static boolean requestCallPhone(final Activity activity) {
        // Below API 23, permissions are granted at install time, so there is nothing to ask.
        if (isPreMarshmallow()) return true;
        // A destroyed activity gets false with no request made.
        if(ActivityUtils.isActivityDestroyed(activity)) return false;
        // Check if the phone permission is already available.
        boolean permissionGranted = false;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // Phone permission has not been granted.

            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CALL_PHONE)) {
                // Provide an additional rationale to the user if the permission was not granted
                // and the user would benefit from additional context for the use of the permission.
                // For example if the user has previously denied the permission.

                final ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

                // The snackbar attaches to the first child of the content view. Any failure is
                // swallowed, so in that case no rationale is shown and no request is made.
                try {
                    final Snackbar snackbar = Snackbar.make(content, Strings.permission_phone_rationale, Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction(android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Request the permission once the user acknowledges the rationale.
                            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE},
                                    REQUEST_PHONE);
                        }
                    });
                    snackbar.show();
                }catch (Throwable throwable){
                    // Failures while showing the rationale are ignored.
                }


            } else {

                // Phone permission has not been granted yet. Request it directly.
                try {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE},
                            REQUEST_PHONE);
                }catch (Throwable throwable){
                    // Failures while requesting are ignored.
                }

            }
        } else {
            permissionGranted = true;
        }

        return permissionGranted;
    }



    /**
     * Unlike the phone variant, there is no destroyed-activity check and no try block here, so
     * failures propagate to the caller.
     */
    public static boolean requestCamera(final Activity activity){


        if (isPreMarshmallow()) return true;

        // Check if the Camera permission is already available.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Camera permission has not been granted.

            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                // Provide an additional rationale to the user if the permission was not granted
                // and the user would benefit from additional context for the use of the permission.
                // For example if the user has previously denied the permission.

                final ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

                final Snackbar snackbar = Snackbar.make(content, Strings.permission_camera_rationale, Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction(android.R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Request the permission once the user has acknowledged the rationale.
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                                REQUEST_CAMERA);
                    }
                });
                snackbar.show();

            } else {

                // Camera permissions have not been granted yet. Request them directly.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                        REQUEST_CAMERA);

            }
            // The request is only pending at this point, so callers must wait for the result
            // callback.
            return false;
        } else {
            // Camera permission has already been granted.

            return true;
        }
    }


    public static boolean isPreMarshmallow() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    public static boolean requestFineLocation(final Activity activity) {

        if (isPreMarshmallow()) return true;
        boolean permissionGranted = false;
        try {
            // Check if the location permission is already available.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                // Location permission has not been granted.

                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // Provide an additional rationale to the user if the permission was not granted
                    // and the user would benefit from additional context for the use of the permission.
                    // For example if the user has previously denied the permission.

                    final ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

                    final Snackbar snackbar = Snackbar.make(content, Strings.permission_location_rationale, Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction(android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Request the permission once the user has acknowledged the rationale.
                            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                    REQUEST_LOCATION);
                            // Notifies the requesting activity, if it implements the listener.
                            if (activity instanceof RationaleListener) {
                                ((RationaleListener) activity).onRationaleAccepted();
                            }
                        }
                    });
                    snackbar.show();
                    // Notifies the requesting activity, if it implements the listener.
                    if (activity instanceof RationaleListener) {
                        ((RationaleListener) activity).onRationaleShown();
                    }

                    // Stores the activity for later calls; it stays referenced after this call
                    // returns.
                    if (activity instanceof RationaleListener) {
                        permissionListener = (RationaleListener) activity;
                    }

                } else {
                    // Location permission has not been granted yet. Request it directly.
                    if (activity != null) {
                        // A null activity leaves the previous fallback in place.
                        if (activity instanceof PermissionCallback) {
                            fallbackListener = (PermissionCallback) activity;
                        }
                    }

                    // Fires before the request is made, on every direct request, including the
                    // first time the permission is asked.
                    if (fallbackListener != null) {
                        fallbackListener.onPermissionDenied();
                    }


                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            REQUEST_LOCATION);

                }


            } else {
                permissionGranted = true;
            }
        } catch (Exception e) {
            // Exceptions are only logged, and the method then returns false.
            e.printStackTrace();
        }
        return permissionGranted;
    }

    /**
     * The fragment must be attached. If getActivity is null, the check throws, the exception is
     * caught, and the method returns false.
     */
    public static boolean requestFineLocationFromFragment(final Fragment fragment) {

        if (isPreMarshmallow()) return true;



        // Check if the location permission is already available.
        boolean permissionGranted = false;
        try {
            if (ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                // Location permission has not been granted.

                if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // Provide an additional rationale to the user if the permission was not granted
                    // and the user would benefit from additional context for the use of the permission.
                    // For example if the user has previously denied the permission.

                    final ViewGroup content = (ViewGroup) ((ViewGroup) fragment.getActivity().findViewById(android.R.id.content)).getChildAt(0);

                    final Snackbar snackbar = Snackbar.make(content, Strings.permission_location_rationale, Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction(android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The snackbar can outlive the fragment's attachment, and
                            // requestPermissions on a detached fragment throws. A detached
                            // fragment therefore skips the request.
                            if (fragment.isAdded()) {
                                fragment.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                        REQUEST_LOCATION);
                            }
                        }
                    });
                    snackbar.show();

                } else {
                    // Location permission has not been granted yet. Request it directly.
                    fragment.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            REQUEST_LOCATION);

                }
            } else {
                permissionGranted = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return permissionGranted;
    }

    public static boolean requestStorageWithRationale(Activity activity) {
        return requestStorage(activity, true);
    }

    /**
     * Both read and write must be granted. When rationale is false, the snackbar is skipped and
     * the request goes out directly.
     */
    public static boolean requestStorage(final Activity activity, boolean rationale) {
        if (isPreMarshmallow()) return true;


        // Check if the storage permissions are already available.
        boolean permissionGranted = false;
        try {
            int permission1 = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            int permission2 = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // For example, if read is granted but write is denied, this branch is taken and both
            // permissions are requested again.
            if (permission1 != PackageManager.PERMISSION_GRANTED
                    || permission2 != PackageManager.PERMISSION_GRANTED) {
                // Storage permissions have not been granted.

                if (rationale && (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        || ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                    // Provide an additional rationale to the user if the permission was not granted
                    // and the user would benefit from additional context for the use of the permission.
                    // For example if the user has previously denied the permission.

                    final ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

                    final Snackbar snackbar = Snackbar.make(content, Strings.permission_storage_rationale, Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction(android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Request the permission once the user has acknowledged the rationale.
                            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    REQUEST_STORAGE);
                        }
                    });
                    snackbar.show();

                } else {
                    // Both permissions are always requested together under REQUEST_STORAGE.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_STORAGE);
                }
            } else {
                permissionGranted = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return permissionGranted;

    }


    /**
     * Requests unconditionally: no version check, no granted check and no rationale.
     */
    public static void requestLocationDirectly(final Activity activity){
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                REQUEST_LOCATION);
    }

    /**
     * Builds the text shown for one permission, plus whether the user can still be asked.
     */
    public static class PermissionInfo {

        public boolean permanentlyDenied;
        public String permission;
        public String title;
        public String message;

        public PermissionInfo(String permission, Activity activity) {

            this.permission = permission;
            String title = "";
            // A permission not listed here, such as WRITE_EXTERNAL_STORAGE, leaves the title as an
            // empty string.
            switch (permission) {
                case Manifest.permission.CALL_PHONE:
                    title = activity.getString(Strings.permission_phone_title);
                    break;
                case Manifest.permission.CAMERA:
                    title = activity.getString(Strings.permission_camera_title);
                    break;
                case Manifest.permission.ACCESS_FINE_LOCATION:
                    title = activity.getString(Strings.permission_location_title);
                    break;
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                    title = activity.getString(Strings.permission_storage_title);
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    title = activity.getString(Strings.permission_microphone_title);
                    break;
                case Manifest.permission.READ_CONTACTS:
                    title = activity.getString(Strings.permission_read_contacts_title);
                    break;
                case Manifest.permission.GET_ACCOUNTS:
                    title = activity.getString(Strings.permission_contacts_title);
                    break;
            }
            this.title = title;

            String message = "";
            // The cases must mirror the title switch above; an unlisted permission leaves the
            // message empty.
            switch (permission) {
                case Manifest.permission.CALL_PHONE:
                    message = activity.getString(Strings.permission_phone_message);
                    break;
                case Manifest.permission.CAMERA:
                    message = activity.getString(Strings.permission_camera_message);
                    break;
                case Manifest.permission.ACCESS_FINE_LOCATION:
                    message = activity.getString(Strings.permission_location_message);
                    break;
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                    message = activity.getString(Strings.permission_storage_message);
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    message = activity.getString(Strings.permission_microphone_message);
                    break;
                case Manifest.permission.READ_CONTACTS:
                    message = activity.getString(Strings.permission_read_contacts_message);
                    break;
                case Manifest.permission.GET_ACCOUNTS:
                    message = activity.getString(Strings.permission_contacts_message);
                    break;
            }
            this.message = message;


            // No rationale means "permanently denied" here. The same is also reported for a
            // permission that has never been requested.
            permanentlyDenied = !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
    }

    /**
     * onRationaleShown fires after the snackbar shows; onRationaleAccepted fires when its OK
     * action is tapped.
     */
    public interface RationaleListener {
        void onRationaleAccepted();

        void onRationaleShown();
    }

    /**
     * Called just before a direct location request is made.
     */
    public interface PermissionCallback {
        void onPermissionDenied();
    }


}
