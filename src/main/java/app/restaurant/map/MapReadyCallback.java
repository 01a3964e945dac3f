/*
 * Completes the map fragment's setup once the Google map is ready. The map is stored on the
 * fragment. The status header, address line and restaurant snippet are filled from fragment
 * fields. A pin marker is added and the camera animates to it. The optional callback runs last. It
 * shares state with the fragment through map, extraContainer, snippet, pendingFlag and
 * initialized, which the listeners installed here read later. A null map finishes the activity
 * instead and skips the callback.
 */
package app.restaurant.map;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.zomato.R;
import com.application.zomato.restaurant.MapWrapperLayout;
import com.application.zomato.restaurant.map.MapFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.feed.RestaurantSnippetData;
import app.resources2.ColorRes;
import app.resources3.ResourceUtils;

public class MapReadyCallback implements OnMapReadyCallback {
  public final @NonNull MapFragment fragment;
  /**
   * Runs at the end of onMapReady, and only when the map was non-null.
   */
  public final @Nullable Runnable callback;

  public MapReadyCallback(@NonNull MapFragment fragment, @Nullable Runnable callback) {
    this.fragment = fragment;
    this.callback = callback;
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    final MapWrapperLayout infoWindowLayout;
    // The map is stored on the fragment first, because every step and listener below reads it from
    // fragment.map.
    fragment.map = googleMap;
    // A null map means the map could not be provided. A toast asks for a Play services update, the
    // hosting activity is finished if it still exists, and the method returns early.
    if (fragment.map == null) {
      Toast.makeText(fragment.getActivity(), ResourceUtils.getString(R.string.update_google_play_services), Toast.LENGTH_SHORT).show();
      android.app.Activity activity = fragment.getActivity();
      if(activity != null) {
        activity.finish();
      }
      return;
    } else {
      fragment.map.getUiSettings().setMyLocationButtonEnabled(false);
      fragment.map.getUiSettings().setMapToolbarEnabled(false);
      NitroTextView resTiming;
      TextView timingDot;
      ZTextButton status;
      // These views are looked up in fragment.rootView, so the fragment's layout must be inflated
      // before the map becomes ready.
      infoWindowLayout = fragment.rootView.findViewById(R.id.map_relative_layout);
      fragment.extraContainer = fragment.rootView.findViewById(R.id.restaurant_status_header);
      resTiming = fragment.rootView.findViewById(R.id.restaurant_timing);
      timingDot = fragment.rootView.findViewById(R.id.restaurant_timing_dot);
      status = fragment.rootView.findViewById(R.id.restaurant_status);

      // pendingFlag records whether the status header is visible. It is read below to give the
      // header a top margin when the snippet is hidden.
      if (!TextUtils.isEmpty(fragment.restaurantStatus)) {
        fragment.extraContainer.setVisibility(View.VISIBLE);
        status.setText(fragment.restaurantStatus);
        if (!TextUtils.isEmpty(fragment.timingColor)) {
          status.setColor(ResourceUtils.getColorByName(fragment.timingColor));
        }
        // With no timing text, both the timing view and its separator dot are hidden.
        if (!TextUtils.isEmpty(fragment.timing)) {
          resTiming.setText(fragment.timing);
        } else {
          resTiming.setVisibility(View.GONE);
          timingDot.setVisibility(View.GONE);
        }
        fragment.pendingFlag = true;
      } else {
        fragment.extraContainer.setVisibility(View.GONE);
        fragment.pendingFlag = false;
      }
      // Converts 10 dp to pixels, rounded to the nearest integer. At density 2.0, 2.0 * 10 + 0.5 =
      // 20.5, which casts to 20. At density 1.5, the result is 15.5, which casts to 15.
      int mMarkerMarginPixels = (int) (fragment.getActivity().getResources().getDisplayMetrics().density * 10.0F + 0.5F);
      infoWindowLayout.map = fragment.map;
      infoWindowLayout.bottomOffsetPixels = mMarkerMarginPixels;
      fragment.snippet = fragment.rootView.findViewById(R.id.restaurantSnippet);
      LinearLayout addressContainer = fragment.rootView.findViewById(R.id.maps_address_container);
      NitroTextView resAddress = fragment.rootView.findViewById(R.id.restaurant_address);
      if (!TextUtils.isEmpty(fragment.restaurant.getAddress())) {
        addressContainer.setVisibility(View.VISIBLE);
        resAddress.setText(fragment.restaurant.getAddress());
      } else {
        addressContainer.setVisibility(View.GONE);
      }
      RestaurantSnippetData snippetData = new RestaurantSnippetData();
      // The snippet is hidden for a bottom sheet, or when the name, both locality fields, or the
      // aggregate rating is empty. getUserRating() is dereferenced here, so it must not return
      // null.
      if (fragment.isBottomSheet
          || TextUtils.isEmpty(fragment.restaurant.getName())
          || (TextUtils.isEmpty(fragment.restaurant.getLocality())
          && TextUtils.isEmpty(fragment.restaurant.getLocalityVerbose()))
          || TextUtils.isEmpty(fragment.restaurant.getUserRating().getAggregateRating())) {
        fragment.snippet.setVisibility(View.GONE);
        // When the header shows without the snippet, it gets full-width layout params with a top
        // margin from the nitro_padding_16 dimension.
        if (fragment.pendingFlag) {
          LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          layoutParams.topMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_padding_16);
          fragment.extraContainer.setLayoutParams(layoutParams);
        }
        fragment.map.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
          @Override
          public boolean onMyLocationButtonClick() {
            // Toggles the camera between the user's location and the restaurant.
            if (fragment.lastLocation != null) {
              // initialized true means the camera last went to the restaurant, as set by the first
              // marker animation, so this press moves to the user and the next press moves back.
              if (fragment.initialized) {
                fragment.map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(fragment.lastLocation.getLatitude(), fragment.lastLocation.getLongitude())));
                fragment.initialized = false;
              } else {
                fragment.map.animateCamera(CameraUpdateFactory.newLatLng(fragment.restaurantLatLng));
                fragment.initialized = true;
              }
            }
            // Returning true consumes the click, so the map's default my-location behaviour does
            // not run. Until a last location exists, the press does nothing.
            return true;
          }
        });
        fragment.map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
          @Override
          public View getInfoWindow(Marker marker) {
            // Returning null here makes the map use its default window frame and ask
            // getInfoContents for the body.
            return null;
          }

          @Override
          public View getInfoContents(Marker marker) {
            ViewGroup container = fragment.container;
            // Each call records the shown marker and the fragment's shared container on the
            // wrapper layout, then returns that same container as the window content.
            infoWindowLayout.marker = marker;
            infoWindowLayout.infoWindow = container;
            return container;
          }
        });
      } else {
        snippetData.setRestaurantName(fragment.restaurant.getName());
        // The verbose locality is preferred over the short one. At least one of them is non-empty
        // here, because the branch above catches the case where both are empty.
        snippetData.setRestaurantAddress(!TextUtils.isEmpty(fragment.restaurant.getLocalityVerbose()) ? fragment.restaurant.getLocalityVerbose() : fragment.restaurant.getLocality());
        snippetData.setRestaurantRating(fragment.restaurant.getUserRating());
        snippetData.setRestaurantLogoUrl(fragment.restaurant.getThumbimage());
        snippetData.setRestaurantSnippetType(4);
        fragment.snippet.setRestaurantSnippetData(snippetData);
        fragment.snippet.binding.getRoot().setBackgroundColor(ResourceUtils.getColorById(ColorRes.color_white));
      }

      // Any throwable from adding the marker or moving the camera is logged to the crash logger,
      // and the info window listener below is still installed.
      try {
        if (fragment.map != null) {
          // Setting initialized here means the first my-location press moves the camera to the
          // user.
          fragment.initialized = true;
          MarkerOptions markerOptions = new MarkerOptions().position(fragment.restaurantLatLng).title(fragment.restaurantName);
          markerOptions.icon(fragment.getPinIcon());
          fragment.map.getUiSettings().setScrollGesturesEnabled(true);
          fragment.map.addMarker(markerOptions);
          // Centres on the restaurant at zoom 14 over a 200 ms animation.
          fragment.map.animateCamera(CameraUpdateFactory.newLatLngZoom(fragment.restaurantLatLng, 14.0F), 200, new MapCameraCallback(fragment));
        }
      } catch (Throwable e) {
        ZCrashLogger.e(e);
      }
      // Tapping the info window opens driving directions only while no last location is known.
      // Once a location is set, the tap does nothing.
      fragment.map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
        @Override
        public void onInfoWindowClick(Marker marker) {
          if (fragment.lastLocation == null) {
            fragment.openDirections("DRIVING");
          }

        }
      });
    }

    if (callback != null) {
      callback.run();
    }
  }
}
