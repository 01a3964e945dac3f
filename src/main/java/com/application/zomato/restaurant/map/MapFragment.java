/*
 * Shows a restaurant's position on an embedded map and offers directions to it. Restaurant data
 * comes from the fragment arguments in onActivityCreated, or from a restored state bundle.
 * bindRestaurant copies the coordinates, name and current city. setupMap then sizes the map,
 * requests it asynchronously and wires the touch and header listeners. The fragment registers with
 * the app's location notifier: the first fetched location starts a MapBoundsRequest, and
 * updateDirectionsText turns distanceResponse, once set, into the directions header. Permission
 * and activity results feed back into checkLocationSettings, which does nothing once the destroyed
 * flag is set.
 */
package com.application.zomato.restaurant.map;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.application.zomato.R;
import com.application.zomato.app.ZomatoApp;
import com.application.zomato.data.DistanceObject;
import com.application.zomato.data.DistanceResponse;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.library.zomato.ordering.location.model.City;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.baseClasses.BaseFragment;
import com.zomato.ui.android.buttons.ZButton;
import com.zomato.ui.android.nitro.snippets.restaurant.NitroRestaurantSnippet;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.android.textViews.ZTextView;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.analytics2.AnalyticsEvents;
import app.resources3.ResourceUtils;
import app.location2.ZomatoAppLocationKt;
import app.resources3.ListUtils;
import app.utils.ActivityUtils;
import app.location2.LocationListener;
import app.restaurant.map.MapReadyCallback;
import app.restaurant.map.LinkClickListener;
import app.restaurant.map.MapBoundsRequest;
import app.restaurant.map.LocationSettingsClickListener;
import app.restaurant.map.DialogDismissClickListener;
import app.restaurant.map.DrivingModeClickListener;
import app.restaurant.map.MapTouchListener;
import app.location2.LocationNotifier;
import app.location.LocationController;
import app.permissions.PermissionHelper;
import app.ui.dialog.PermissionDialogs;
import analytics.CleverTapManager;

import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

/**
 * Of the location callbacks, only onLocationFetched and onLocationError do work; the other
 * overrides are empty.
 */
public class MapFragment extends BaseFragment implements LocationListener {
    /**
     * Static route to the instance's checkLocationSettings, used by the runnable that setupMap
     * hands to the map callback.
     */
    public static void triggerLocationCheck(MapFragment obj) {
        obj.checkLocationSettings();
    }

    public RestaurantCompact restaurant;
    /**
     * Destination for directions and the second point of the bounds request; it stays (-1, -1)
     * until a restaurant is bound.
     */
    public LatLng restaurantLatLng;
    public String restaurantName;
    public String timing;
    public String restaurantStatus;
    public String outletsText;
    public String timingColor;
    public String deeplink;
    /**
     * Every use is null-checked; while it is null, setupMap requests the map and binds the control
     * views and listeners.
     */
    public GoogleMap map;
    public boolean initialized;
    /**
     * Set in onDestroy; checkLocationSettings returns at once when it is true, so callbacks that
     * arrive after destruction start no location work.
     */
    public boolean destroyed;
    public DistanceResponse distanceResponse;
    /**
     * Set when the request-code-1 activity result comes back cancelled; it then blocks enabling
     * the my-location layer in setupMap's runnable and in onResume.
     */
    public boolean permissionDenied;
    /**
     * The first qualifying onResume only sets this flag; only later resumes rerun the location
     * check.
     */
    public boolean resumedOnce;
    public ViewGroup container;
    public Location lastLocation;
    public View touchLayer;
    public LinearLayout controlsContainer;
    public LinearLayout secondaryContainer;
    public View controlsHeader;
    public RelativeLayout outletHeader;
    public TextView outletsTextView;
    public LinearLayout controlsErrorContainer;
    public NitroZSeparator controlsSeparator;
    public NitroZSeparator distanceSeparator;
    /**
     * Guards onLocationFetched, so only the first fix starts a bounds request and is stored in
     * lastLocation.
     */
    public boolean locationReceived;
    /**
     * Starts true and is set true again on each fix; when false, updateDirectionsText shows the
     * error container and hides the header.
     */
    public boolean locationOk;
    public NitroRestaurantSnippet snippet;
    public boolean pendingFlag;
    public ZomatoApp app;
    public View rootView;
    /**
     * Read from the is_bottomsheet argument; it selects a third-of-screen map height and turns off
     * layout transitions in updateDirectionsText.
     */
    public boolean isBottomSheet;
    public City city;
    public View extraContainer;

    public MapFragment() {
        this.restaurantLatLng = new LatLng(-1, -1);
        this.restaurantName = "";
        this.locationReceived = false;
        this.locationOk = true;
        this.initialized = false;
        this.destroyed = false;
        this.permissionDenied = false;
        this.resumedOnce = false;
        this.pendingFlag = false;
        this.isBottomSheet = false;
    }

    /**
     * Maps the travel mode name to a one-letter code: WALKING gives w, TRANSIT gives r, and any
     * other value, DRIVING included, gives d. For example, "TRANSIT" opens directions with "r".
     * Nothing opens while the fragment has no activity.
     */
    public void openDirections(final String travelMode) {
        String s;
        if (travelMode.equals("WALKING")) {
            s = "w";
        }
        else {
            s = travelMode.equals("TRANSIT") ? "r" : "d";
        }
        if (this.getActivity() != null) {
            ActivityUtils.openMapDirections(this.restaurantLatLng.latitude, this.restaurantLatLng.longitude, this.getActivity(), s);
        }
    }

    /**
     * Map and touch-layer height is a third of the screen height in bottom-sheet mode (a 1920 px
     * screen gives 640); otherwise -1 is passed to ViewUtils.setViewHeight.
     */
    public final void setupMap() {
        int t;
        if (this.isBottomSheet) {
            t = ViewUtils.getScreenHeight() / 3;
        }
        else {
            t = -1;
        }
        ViewUtils.setViewHeight(this.rootView.findViewById(R.id.map), t);
        ViewUtils.setViewHeight(this.rootView.findViewById(R.id.map_touch_layer), t);
        // Without a restaurant only the sizing happens: the map is not requested and no listeners
        // are attached.
        if (this.restaurant != null) {
            this.restaurantLatLng = new LatLng(this.restaurant.getLatitude(), this.restaurant.getLongitude());
            // Passed to MapReadyCallback; it posts its work to the main looper, so the location
            // check and the my-location change run on the UI thread.
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            MapFragment.triggerLocationCheck(MapFragment.this);
                            // The my-location layer is enabled only when the fragment is still
                            // added, fine location is granted, the request-code-1 flow was not
                            // cancelled and a map exists.
                            if (MapFragment.this.isAdded() && MapFragment.this.getActivity() != null && ContextCompat.checkSelfPermission(MapFragment.this.getActivity(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                                if (!MapFragment.this.permissionDenied && MapFragment.this.map != null) {
                                    MapFragment.this.map.setMyLocationEnabled(true);
                                }
                            }
                        }
                    });
                }
            };

            // Once map is non-null, later calls, for example from onViewStateRestored, skip the
            // async request and do not rebind views or listeners.
            if (this.map == null) {
                ((SupportMapFragment) this.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(new MapReadyCallback(this, runnable));
                this.touchLayer = this.rootView.findViewById(R.id.map_touch_layer);
                this.controlsContainer = (LinearLayout) this.rootView.findViewById(R.id.map_controls_container);
                this.controlsHeader = this.rootView.findViewById(R.id.map_controls_header);
                this.outletHeader = (RelativeLayout) this.rootView.findViewById(R.id.map_outlet_header);
                this.controlsErrorContainer = (LinearLayout) this.rootView.findViewById(R.id.map_controls_error_container);
                this.controlsSeparator = (NitroZSeparator) this.rootView.findViewById(R.id.map_controls_container_separator);
                this.distanceSeparator = (NitroZSeparator) this.rootView.findViewById(R.id.map_distance_control_separator);
                this.touchLayer.setOnTouchListener((View.OnTouchListener)new MapTouchListener(this));
                this.outletHeader.setOnClickListener((View.OnClickListener)new LinkClickListener(this));
                this.controlsHeader.setOnClickListener((View.OnClickListener)new DrivingModeClickListener(this));
            }
        }
    }

    /**
     * Copies the restaurant's coordinates and name and reads the current city; that city's
     * useMiles setting later picks the units of the bounds request. A null restaurant leaves every
     * field unchanged.
     */
    public final void bindRestaurant(final RestaurantCompact restaurant) {
        if (restaurant != null) {
            this.restaurantLatLng = new LatLng(restaurant.getLatitude(), restaurant.getLongitude());
            this.restaurantName = restaurant.getName();
            restaurant.getId();
            restaurant.getCountryID();
            this.city = LocationController.Companion.getCity();
        }
    }

    /**
     * Turns off isEnabled on the app's location notifier first. Unless locationMode is 6, it then
     * takes one of two paths. If the check on the application context returns non-zero, it starts
     * tracking directly. Otherwise it requests fine location from this fragment and, if that call
     * returns true and an activity is attached, starts location if available.
     */
    public final void checkLocationSettings() {
        if (this.destroyed) {
            return;
        }
        this.app.locationListener.isEnabled = false;
        if (this.app.locationMode != 6) {
            if (d.k.b.f.f.d_2.l(this.app.getApplicationContext()) != 0) {
                ZomatoAppLocationKt.startLocationTracking(this.app);
                return;
            }
            // Any throwable from the permission request or the location start is logged
            // asynchronously and not rethrown, so the caller carries on.
            try {
                if (PermissionHelper.requestFineLocationFromFragment(this)) {
                    if (this.getActivity() != null) {
                        ZomatoAppLocationKt.startLocationIfAvailable(this.app, this.getActivity());
                    }
                }
            }
            catch (Throwable exception) {
                ZCrashLogger.logExceptionAsync(exception);
            }
        }
    }

    @Override
    public void onLocationTimeout() {
    }

    @Override
    public void onLocationDisabled() {
    }

    @Override
    public void onLocationFetched(final Location lastLocation) {
        this.locationOk = true;
        if (!this.locationReceived) {
            // A bounds request needs an attached fragment and a city. useMiles() ^ true passes
            // true when the city does not use miles. Without a city no request is made, but the
            // fix is still recorded below.
            if (this.isAdded() && this.city != null) {
                try {
                    new MapBoundsRequest(this, new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), this.restaurantLatLng, this.city.useMiles() ^ true).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                }
                catch (RejectedExecutionException ex) {
                    // When the thread pool rejects the task, the header is rebuilt from whatever
                    // distanceResponse already holds; updateDirectionsText returns early if that
                    // is null.
                    ZCrashLogger.logExceptionAsync(ex);
                    this.updateDirectionsText();
                }
            }
            this.locationReceived = true;
            this.lastLocation = lastLocation;
            // The my-location button is turned on after the first fix, provided the map already
            // exists.
            if (this.map != null) {
                this.map.getUiSettings().setMyLocationButtonEnabled(true);
            }
        }
    }

    @Override
    public void onLocationPermissionDenied() {
    }

    @Override
    public void onLocationFailed(final String s) {
    }

    @Override
    public void onLocationCancelled() {
    }

    /**
     * Returns early without a distanceResponse. For each DRIVING entry, every character except
     * digits and dots is stripped from the distance string before parsing. Values below 50 show
     * the normal directions text with the raw distance in parentheses; other values show the maps
     * text. For example, "12.5 km" parses to 12.5 and shows "(12.5 km)", while "120 km" gives 120
     * and the maps text. When there are several driving entries, the last one sets the text.
     */
    public final void updateDirectionsText() {
        if (this.distanceResponse == null) {
            return;
        }
        if (this.isBottomSheet) {
            // In bottom-sheet mode the layout transitions are cleared, so the visibility changes
            // below apply without animation.
            this.controlsContainer.setLayoutTransition(null);
            ((ViewGroup) this.rootView.findViewById(R.id.map_container)).setLayoutTransition(null);
        }
        final ArrayList<DistanceObject> distanceObjects = this.distanceResponse.getDistanceObjects();
        // The header is hidden only when distances exist but none of them is for driving
        boolean noDistances = true;
        boolean hasDriving = false;
        // With a null or empty list the header shows the maps text and stays visible.
        if (!ListUtils.isNullOrEmpty(distanceObjects)) {
            for (final DistanceObject distanceObject : distanceObjects) {
                if (distanceObject.getTravelMode().name().equals("DRIVING")) {
                    final float float1 = Float.parseFloat(distanceObject.getDistance().replaceAll("[^\\d.]", ""));
                    String s;
                    if (float1 < 50) {
                        s = ResourceUtils.getString(R.string.directions_normal) + "  (" + distanceObject.getDistance() + ")";
                    }
                    else {
                        s = ResourceUtils.getString(R.string.app_directions_google_maps);
                    }
                    ((NitroTextView) this.controlsHeader.findViewById(R.id.direction_text)).setText((CharSequence) s);
                    hasDriving = true;
                }
            }
            noDistances = false;
        }
        else {
            ((NitroTextView) this.controlsHeader.findViewById(R.id.direction_text)).setText((CharSequence) ResourceUtils.getString(R.string.app_directions_google_maps));
        }
        // Hiding the header also hides the controls separator. In the visible branch, the outlet
        // header and its separator appear only when outletsText is non-empty.
        if (!hasDriving && !noDistances) {
            this.controlsHeader.setVisibility(View.GONE);
            this.controlsSeparator.setVisibility(View.GONE);
        }
        else {
            this.controlsHeader.setVisibility(View.VISIBLE);
            this.distanceSeparator.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty((CharSequence) this.outletsText)) {
                this.controlsSeparator.setVisibility(View.VISIBLE);
                this.outletHeader.setVisibility(View.VISIBLE);
                this.outletsTextView = (TextView) this.rootView.findViewById(R.id.outlets_text);
                this.outletsTextView.setText((CharSequence) this.outletsText);
            }
            else {
                this.controlsSeparator.setVisibility(View.GONE);
            }
        }
        // A failed location state overrides the branches above: the error container shows, and the
        // header becomes INVISIBLE, so it still keeps its layout space.
        if (!this.locationOk) {
            this.controlsErrorContainer.setVisibility(View.VISIBLE);
            this.controlsHeader.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds a dialog from maps_dialog_layout with the location error title and text. The button
     * listeners are attached after create() because each needs the created dialog: OK goes to
     * LocationSettingsClickListener and cancel goes to DialogDismissClickListener.
     */
    @Override
    public void onLocationError() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
        final View inflate = this.getLayoutInflater().inflate(R.layout.maps_dialog_layout, (ViewGroup) null);
        final TextView zTextView = (ZTextView) inflate.findViewById(R.id.dialog_title);
        final TextView zTextView2 = (ZTextView) inflate.findViewById(R.id.dialog_text);
        final Button zButton = (ZButton) inflate.findViewById(R.id.ok);
        final Button zButton2 = (ZButton) inflate.findViewById(R.id.cancel);
        zTextView.setText(R.string.dialog_location_error_title);
        zTextView2.setText(R.string.dialog_location_error);
        builder.setView(inflate);
        builder.setCancelable(true);
        final AlertDialog create = builder.create();
        zButton.setOnClickListener((View.OnClickListener) new LocationSettingsClickListener(this, create));
        zButton2.setOnClickListener((View.OnClickListener) new DialogDismissClickListener(this, create));
        create.show();
    }

    /**
     * Restaurant and display strings are read only when the arguments contain the restaurant key.
     * The fragment then registers as a location observer before setupMap runs, and onDestroy
     * removes it.
     */
    @Override
    public void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        final Bundle arguments = this.getArguments();
        // app must be set before any location check or onDestroy, since both dereference its
        // locationListener.
        this.app = ZomatoApp.instance;
        if (arguments != null && arguments.containsKey("restaurant")) {
            this.restaurant = (RestaurantCompact)arguments.getSerializable("restaurant");
            this.timing = arguments.getString("res_timing");
            this.restaurantStatus = arguments.getString("res_status");
            this.outletsText = arguments.getString("res_outlet");
            this.timingColor = arguments.getString("key_timing_color");
            this.deeplink = arguments.getString("res_deeplink");
            this.isBottomSheet = arguments.getBoolean("is_bottomsheet", false);
            if (this.restaurant != null) {
                this.bindRestaurant(this.restaurant);
            }
        }
        this.app.locationListener.observers.add(this);
        this.setupMap();
    }

    /**
     * Handles request code 1 only: RESULT_OK reruns the settings check, RESULT_CANCELED sets
     * permissionDenied, and any other result code is ignored.
     */
    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        if (n == 1) {
            if (n2 != Activity.RESULT_OK) {
                if (n2 == Activity.RESULT_CANCELED) {
                    this.permissionDenied = true;
                }
            }
            else {
                this.checkLocationSettings();
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The inflated view is kept in rootView, because setupMap, updateDirectionsText and
        // onViewStateRestored look up their views through it.
        return this.rootView = inflater.inflate(R.layout.activity_maps_respage, container, false);
    }

    @Override
    public void onDestroy() {
        // destroyed is set before unregistering, so a check triggered by a pending callback
        // returns at once; the contains test makes removal harmless when the fragment is not
        // registered.
        this.destroyed = true;
        final LocationNotifier locationListener = this.app.locationListener;
        if (locationListener.observers.contains(this)) {
            locationListener.observers.remove(this);
        }
        super.onDestroy();
    }

    /**
     * For request code 3, a granted first result pushes an analytics event, reruns the settings
     * check and enables the my-location layer. Otherwise, if any permission was named, the
     * permission dialog is shown again for the first one with the same code, using a callback
     * whose handlers do nothing. Empty arrays lead to no action.
     */
    @SuppressLint({"MissingPermission"})
    @Override
    public void onRequestPermissionsResult(final int n, final String[] array, final int[] array2) {
        if (n == 3) {
            if (array2.length > 0 && array2[0] == PackageManager.PERMISSION_GRANTED) {
                CleverTapManager.instance.pushEvent(AnalyticsEvents.createEvent("Location_Permission_Given"));
                this.checkLocationSettings();
                if (this.map != null) {
                    this.map.setMyLocationEnabled(true);
                }
            }
            else if (array.length > 0) {
                PermissionDialogs.requestPermissionFromFragment(new PermissionHelper.PermissionInfo(array[0], this.getActivity()), this, n, true, new PermissionDialogs.PermissionCallback() {
                    @Override
                    public void onNegativeClicked() {
                    }

                    @Override
                    public void onDenied() {
                    }

                    @Override
                    public void onSettingsClicked() {
                    }

                    @Override
                    public void onCancelled() {
                    }

                    @Override
                    public void onRetryClicked() {
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Needs a context, granted fine location and no recorded cancellation. On the first such
        // resume only resumedOnce is set; later resumes rerun the settings check and enable the
        // my-location layer.
        if (this.getContext() != null && ContextCompat.checkSelfPermission(this.getContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED && !this.permissionDenied) {
            if (this.resumedOnce) {
                this.checkLocationSettings();
                if (this.map != null) {
                    this.map.setMyLocationEnabled(true);
                }
            }
            else {
                this.resumedOnce = true;
            }
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        // Saves the restaurant and display strings under the same keys that the arguments use,
        // which lets onViewStateRestored rebind from the bundle.
        super.onSaveInstanceState(bundle);
        if (bundle != null) {
            bundle.putSerializable("restaurant", this.restaurant);
            bundle.putString("res_timing", this.timing);
            bundle.putString("res_status", this.restaurantStatus);
            bundle.putString("res_outlet", this.outletsText);
            bundle.putString("key_timing_color", this.timingColor);
            bundle.putString("res_deeplink", this.deeplink);
        }
    }

    @Override
    public void onViewStateRestored(final Bundle bundle) {
        super.onViewStateRestored(bundle);
        // Rebinding and setupMap run only when the bundle holds a non-null restaurant; otherwise
        // the current state stays as it is.
        if (bundle != null && bundle.containsKey("restaurant") && bundle.getSerializable("restaurant") != null) {
            this.restaurant = (RestaurantCompact)bundle.getSerializable("restaurant");
            this.bindRestaurant(this.restaurant);
            this.setupMap();
        }
    }

    /**
     * Built lazily on the first getPinIcon call and reused for this fragment instance.
     */
    public BitmapDescriptor pinIcon;
    /**
     * Draws the pin drawable into an ARGB_8888 bitmap sized pin_w by pin_h, stretched to fill it,
     * and wraps the result as a map BitmapDescriptor. Later calls return the cached descriptor
     * without redrawing.
     */
    public final BitmapDescriptor getPinIcon() {
        if (this.pinIcon == null) {
            final Drawable drawable = ResourceUtils.getDrawable(R.drawable.ic_map_pin);
            final Bitmap bitmap = Bitmap.createBitmap(ResourceUtils.getDimensionPixelOffset2(R.dimen.pin_w), ResourceUtils.getDimensionPixelOffset2(R.dimen.pin_h), Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            this.pinIcon = BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        return this.pinIcon;
    }
}
