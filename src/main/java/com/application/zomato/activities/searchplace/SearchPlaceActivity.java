/*
 * Lets the user pick a place on a map and returns it to the caller. startForResult passes an
 * initial address and LatLng as extras, and createViewModel gives them to SearchPlaceViewModel
 * along with a ViewModelHost. When a place is picked, the host stores it in selectedLatLng and
 * moves the camera there. It also fills the search field, reverse-geocoding an address if none
 * came with the pick. onCreate gets the map asynchronously, centers it on selectedLatLng and sets
 * the my-location layer by permission. returnSelectedPlace sends the field text and the
 * presenter's position back as the result.
 */
package com.application.zomato.activities.searchplace;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.zomato.ui.android.mvvm.viewmodel.activity.ViewModelActivity;
import com.zomato.ui.lib.utils.rv.ViewModel;

import app.permissions.PermissionHelper;
import app.ui.dialog.PermissionDialogs;
import app.resources3.ListUtils;
import analytics.CleverTapManager;
import searchplace.MapIdleListener;
import searchplace.SearchPlaceViewModel;
import app.ui.binding3.SearchLayoutBinding;
import app.analytics2.AnalyticsEvents;
import app.order.helpers.sdk.SdkConstants;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Activity to search for a place and pick it on a map.
 */
public class SearchPlaceActivity extends ViewModelActivity {

    public SearchLayoutBinding searchPlaceBinding;

    public SearchPlaceViewModel locationViewModel;

    /**
     * Null until a place is picked; if the map loads first, the camera move in onMapReady is
     * skipped.
     */
    public LatLng selectedLatLng;

    /**
     * Null until onMapReady runs; moveCameraTo and the permission result check for that.
     */
    public GoogleMap googleMap;

    /**
     * Does nothing unless both the map and the point exist. Otherwise it jumps to the point, then
     * animates to zoom level 15 over 2000 ms. The idle listener is set again on each call, which
     * replaces the previous one.
     */
    public static void moveCameraTo(SearchPlaceActivity placeActivity, LatLng latlang) {
        if (placeActivity.googleMap != null && latlang != null) {
            placeActivity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlang, SdkConstants.apiLevel));
            placeActivity.googleMap.animateCamera(CameraUpdateFactory.zoomTo(15), 2000, null);
            placeActivity.googleMap.setOnCameraIdleListener(new MapIdleListener(placeActivity));
        }
    }

    /**
     * Reverse-geocodes the point on the calling thread and writes the first address line of the
     * single result into the search field. The field is left unchanged if there is no result, the
     * first line is empty, or the geocoder throws IOException.
     */
    public static void updateAddressFromLocation(SearchPlaceActivity placeActivity, final LatLng latlang) {
        Geocoder geocoder = new Geocoder(placeActivity, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latlang.latitude, latlang.longitude, 1); // Here 1 is the max number of results returned
            if (!ListUtils.isNullOrEmpty(addresses)) {
                Address fetchedAddress = addresses.get(0);

                if (fetchedAddress != null && !TextUtils.isEmpty(fetchedAddress.getAddressLine(0))) {
                    placeActivity.searchPlaceBinding.searchInput.setText(fetchedAddress.getAddressLine(0));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the field text under "address" and the presenter's position under "latlng", the same
     * keys startForResult uses, then finishes with RESULT_OK.
     */
    public static void returnSelectedPlace(SearchPlaceActivity placeActivity) {

        Intent intent = new Intent();

        intent.putExtra("address", placeActivity.searchPlaceBinding.searchInput.getText());
        intent.putExtra("latlng", placeActivity.locationViewModel.presenter.position);

        placeActivity.setResult(Activity.RESULT_OK, intent);
        placeActivity.finish();
    }

    /**
     * start search place activity for result
     *
     * @param activity    calling activity
     * @param requestCode request code which returns from place activity
     * @param initialLoc  initial location
     * @param initialAddress initial address
     */
    public static void startForResult(Activity activity, int requestCode, LatLng initialLoc, String initialAddress) {
        Intent starter = new Intent(activity, SearchPlaceActivity.class);
        Bundle bundle = new Bundle();

        bundle.putString("address", initialAddress);
        bundle.putParcelable("latlng", initialLoc);
        starter.putExtras(bundle);

        activity.startActivityForResult(starter, requestCode);
    }

    /**
     * The view model's host: the screen it moves the map and fills the search field of when a
     * place is picked.
     */
    public static class ViewModelHost implements SearchPlaceViewModel.SearchPlaceHost {
        public final SearchPlaceActivity activity;

        public ViewModelHost(SearchPlaceActivity activity) {
            this.activity = activity;
        }

        /**
         * The point is stored before the camera moves, so a map that becomes ready later still
         * centers on it. A non-empty address is shown directly; an empty or null address triggers
         * a reverse geocode.
         */
        public void onLocationPicked(final LatLng latLng, final String address) {
            activity.selectedLatLng = latLng;
            moveCameraTo(activity, latLng);

            if (TextUtils.isEmpty(address)) {
                updateAddressFromLocation(activity, latLng);
            } else {
                activity.searchPlaceBinding.searchInput.setText(address);
            }
        }
    }

    @Override
    public ViewDataBinding createBinding() {
        searchPlaceBinding = DataBindingUtil.setContentView(this, R.layout.search_page_layout);
        return searchPlaceBinding;
    }

    @Override
    public ViewModel createViewModel(Bundle savedInstanceState) {

        // Stays null when there is no intent, and the view model then receives null.
        Bundle bundle = null;
        if (getIntent() != null)
            bundle = getIntent().getExtras();

        locationViewModel = new SearchPlaceViewModel(bundle, new ViewModelHost(this));

        return locationViewModel;
    }

    @Override
    public void initViews() {
        searchPlaceBinding.setViewModel(locationViewModel);
        locationViewModel.onCreate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitleAndIcon("", true, 0, null);

        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(
                new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(final GoogleMap googleMap1) {
                        // The map is stored first because moveCameraTo returns early on a null
                        // map; selectedLatLng may still be null at this point.
                        googleMap = googleMap1;
                        moveCameraTo(SearchPlaceActivity.this, selectedLatLng);

                        // The my-location layer and its button follow the result of
                        // requestFineLocation; if it returns false they stay off until a later
                        // grant turns them on.
                        if (PermissionHelper.requestFineLocation(SearchPlaceActivity.this)) {
                            googleMap.setMyLocationEnabled(true);
                            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                        } else {
                            googleMap.setMyLocationEnabled(false);
                            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
                        }
                    }
                });
    }

    /**
     * getting call from permission dialog handling
     * @param requestCode request code of permission
     * @param permissions permissions list
     * @param grantResults granted results
     */
    @Override
    @SuppressLint("MissingPermission")
    public void onRequestPermissionsResult(
            int requestCode,
            String permissions[],
            int[] grantResults) {

        // On a grant, it logs the analytics event, turns on the my-location layer if the map is
        // ready, and asks the presenter to open location settings. On a denial that names at least
        // one permission, it shows the permission dialog for the first permission.
        if (requestCode == PermissionHelper.REQUEST_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //cleverTap analytics
                CleverTapManager.instance.pushEvent(AnalyticsEvents.createEvent("Location_Permission_Given"));

                if ((googleMap != null)) {
                    googleMap.setMyLocationEnabled(true);
                    googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                }
                locationViewModel.presenter.openLocationSettings();
            } else {
                if (permissions.length > 0)
                    PermissionDialogs.requestPermission(
                            new PermissionHelper.PermissionInfo(permissions[0], this),
                            this,
                            requestCode,
                            true,
                            new PermissionDialogs.PermissionCallback() {
                                @Override
                                public void onDenied() {

                                }

                                @Override
                                public void onSettingsClicked() {

                                }

                                @Override
                                public void onNegativeClicked() {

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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 with RESULT_OK sends the presenter back to openLocationSettings; other
        // results are left to the base class call above.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            locationViewModel.presenter.openLocationSettings();
        }
    }
}
