/*
 * Loads one page of a brand's restaurants off the main thread and merges it into the brand page's
 * list. Creating an instance runs the subclass's prepare hook and starts the task at once. The
 * background step fetches the page and fills a display distance on each restaurant. The
 * main-thread step then rebuilds the list when start is 0 or appends to it otherwise. It updates
 * the activity's dataLoaded and pageOffset and the adapter's pageIndex, which the scroll listener
 * and the restaurant tracker read.
 */
package d.c.a.h.brandpage;

import android.os.AsyncTask;
import android.view.View;

import com.application.zomato.activities.brandpage.BrandPageActivity;
import com.application.zomato.activities.brandpage.data.header.BrandHeaderViewHolderData;
import com.application.zomato.activities.brandpage.data.list.BrandRestaurantsData;
import com.application.zomato.data.Restaurant;
import com.library.zomato.ordering.location.model.City;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.resources3.ListUtils;
import app.callback3.ApiEndpoints;
import app.network.util.NetworkUtils;
import app.utils.ActivityUtils;
import app.brandpage.data.BrandPageResponse;
import app.data2.CacheStore;
import app.tracking2.TrackingHelper;
import app.location.LocationController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("ALL")
public abstract class BrandPageLoadTask extends AsyncTask<Void, Void, BrandPageResponse> {
  /**
   * Offset of the first restaurant requested; 0 makes onPostExecute replace the whole list, and
   * any other value appends.
   */
  public int start;
  public int chainId;
  public int cityId;
  public double latitude;
  public double longitude;
  public int entityId;
  public String entityType;
  /**
   * Inserted raw between "count=20&" and the language query, with no encoding here.
   */
  public String extraParams;


  public BrandPageLoadTask(
          int chainId,
          int start,
          int cityId,
          double latitude,
          double longitude,
          int entityId,
          String entityType,
          String extraParams) {
    this.start = start;
    this.chainId = chainId;
    this.cityId = cityId;
    this.latitude = latitude;
    this.longitude = longitude;
    this.entityId = entityId;
    this.entityType = entityType;
    this.extraParams = extraParams;
    // If prepare or executeOnExecutor throws, the exception is only printed; a throwing prepare
    // means the task never starts.
    try {
      prepare();

      executeOnExecutor(THREAD_POOL_EXECUTOR, new Void[0]);

    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Called from the constructor, so it runs on the creating thread and before any subclass field
   * initializers.
   */
  public abstract void prepare();

  // Activity that shows the loaded restaurants.
  public abstract BrandPageActivity getBrandPageActivity();

  /**
   * Runs on the background thread and asks for 20 restaurants from start. Returns null when the
   * fetch yields nothing.
   */
  public BrandPageResponse loadRestaurants() {
    BrandPageResponse response = null;
    String url =
        ApiEndpoints.baseUrl + "get_brand_page_restaurants.json?entity_id="
            + entityId
            + "&entity_type="
            + entityType
            + "&city_id="
            + cityId
            + "&chain_id="
            + chainId
            + "&lat="
            + latitude
            + "&lon="
            + longitude
            + "&start="
            + this.start
            + "&count=20&"
            + extraParams
            + NetworkUtils.getLanguageQuery();

    response = (BrandPageResponse) CacheStore.fetchFromNetwork(url, "BRAND_PAGE");

    if (response != null && response.restaurants != null) {
      for (Restaurant res : response.restaurants) {
        String distance_friendly = "";
        // A zero latitude or longitude counts as unknown and gets an empty distance.
        if (res.getLatitude() == 0 || res.getLongitude() == 0) {
          res.setDistance_friendly("");
        } else {
          City userCity = LocationController.Companion.getCity();
          double lat1 = res.getLatitude();
          double lon1 = res.getLongitude();
          double lat2 = LocationController.Companion.getCurrentLocation().getEntityLatitude();
          double lon2 = LocationController.Companion.getCurrentLocation().getEntityLongitude();

          // Haversine great-circle distance: a is the squared half chord and c the central angle
          // in radians. With radius 6371 km, one degree of latitude is about 111.2 km.
          double Radius = 6371;
          double dLat = Math.toRadians(lat2 - lat1);
          double dLon = Math.toRadians(lon2 - lon1);
          double a =
              Math.pow(Math.sin(dLat / 2), 2)
                  + Math.pow(Math.sin(dLon / 2), 2)
                      * Math.cos(Math.toRadians(lat1))
                      * Math.cos(Math.toRadians(lat2));

          double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

          double distance_meters = Radius * c * 1000;

          // With no city known, the restaurant's distance text is left untouched.
          if (userCity != null) {
            if (userCity.useMiles()) {
              // Km times 0.62, rounded to hundredths, so 3700 m gives 2.29 mi; below 0.1 mi gives
              // "< .1 mi".
              double miles = Math.round(distance_meters * 62 / 1000) / 100.0;
              if (miles < 0.1) {
                distance_friendly = "< .1 mi";
              } else if (miles < 99.999) {
                distance_friendly = miles + " mi";
              }
            } else {
              // The cast comes before the modulo, so 2960.7 m gives km 2 and meters 960.
              int km = (int) Math.floor(distance_meters / 1000);
              int meters = (int) distance_meters % 1000;

              // Under 1 km whole meters are shown, e.g. 450 m gives "450 m".
              if (km == 0) {
                meters = Math.round(meters);
                distance_friendly = meters + " m";
              } else {
                // The remainder becomes tenths of a km. A remainder of 960 rounds to 10 and
                // carries into km, so 99960 m becomes 100 km and is caught by the limit below.
                meters = (int) Math.round(meters / 100.0);
                if (meters == 10) {
                  km++;
                  meters = 0;
                }

                // Any km of 100 or more after the carry gets no text.
                if (km >= 99.999) {
                  distance_friendly = "";
                } else {
                  // e.g. 2540 m: km 2, and 540 rounds to 5 tenths, so 2.5 goes to the rating
                  // number format.
                  distance_friendly =
                      RestaurantCompact.getRatingNumberFormat().format(km + (meters / 10.0))
                          + " km";
                }
              }
            }
            res.setDistance_friendly(distance_friendly);
          }
        }
      }
    }

    return response;
  }

  @Override
  public void onPreExecute() {
    super.onPreExecute();
  }

  @Override
  public void onPostExecute(BrandPageResponse restaurantListResult) {
    super.onPostExecute(restaurantListResult);
    BrandPageActivity activity = getBrandPageActivity();

    if (restaurantListResult == null || ListUtils.isNullOrEmpty(restaurantListResult.restaurants)) {
      // dataLoaded is cleared on both paths before the validity check, so the scroll listener can
      // request again.
      activity.dataLoaded = false;
      if (ActivityUtils.isActivityInvalid(activity)) return;
      NoContentView.applyVisibility(activity.views.noContentView, true);
      return;
    }

    activity.dataLoaded = false;
    if (ActivityUtils.isActivityInvalid(activity)) return;
    activity.views.noContentView.setVisibility(View.GONE);
    activity.views.parentRecyclerView.setVisibility(View.VISIBLE);

    if (start == 0) {
      // drop the loading placeholders before showing the first page
      if (activity.adapter.hasMore && activity.adapter.items != null) {
        for (Iterator<CustomRecyclerViewData> iterator =
                activity.adapter.items.iterator();
            iterator.hasNext(); ) {
          CustomRecyclerViewData item = iterator.next();
          // Removing through the iterator avoids ConcurrentModificationException while walking the
          // list.
          if (item.getType() == 5) {
            iterator.remove();
          }
        }
        activity.adapter.hasMore = false;
      }

      // Header first, then the response's items, then a type 6 item closing the page.
      List<CustomRecyclerViewData> items = new ArrayList<>();
      items.add(0, new BrandHeaderViewHolderData(restaurantListResult, activity.entityName));
      items.addAll(restaurantListResult.buildItems());
      items.add(new CustomRecyclerViewData(6));

      // pageOffset counts restaurants delivering now over every loaded page; nothing here resets
      // it, even on a fresh start-0 load.
      if (restaurantListResult.restaurants != null) {
        for (Restaurant res : restaurantListResult.restaurants) {
          if (res.isDeliveringNow()) {
            activity.pageOffset++;
          }
        }
      }
      activity.adapter.setItems(items);
      // Holds the server's total numFound rather than a page number; the scroll listener loads
      // more while the restaurant count is below it.
      activity.adapter.pageIndex = restaurantListResult.numFound;
      activity.parseBrandColor(restaurantListResult.brandColor);
      activity.getToolBar().setTitleString(activity.entityName);
      TrackingHelper.trackWithDetails("brand_page_loaded", activity.brandId == null ? "" : activity.brandId, "", "");
    } else {
      // The trailing item is removed before the new page and a new type 6 item are appended.
      BrandPageActivity.removeTrailingLoader(activity);

      List<CustomRecyclerViewData> items = new ArrayList<>();
      items.addAll((restaurantListResult.buildItems()));

      if (restaurantListResult.restaurants != null) {
        for (Restaurant res : restaurantListResult.restaurants) {
          if (res.isDeliveringNow()) {
            activity.pageOffset++;
          }
        }
      }
      activity.adapter.addItems(items);
      activity.adapter.addItem(new CustomRecyclerViewData(6));
      activity.adapter.pageIndex = restaurantListResult.numFound;
    }

    // all restaurants are loaded: show the end of the list
    if (activity.adapter.getRestaurantCount() == restaurantListResult.numFound) {
      BrandPageActivity.removeTrailingLoader(activity);
      // e.g. numFound 45 after pages at 0, 20 and 40: the last remaining item is hidden if it is
      // restaurant data, and a type 7 item ends the list.
      CustomRecyclerViewData lastObject = activity.adapter.getItem(activity.adapter.getItemCount() - 1);
      if (lastObject instanceof BrandRestaurantsData) {
        ((BrandRestaurantsData) lastObject).isVisible = false;
      }

      activity.adapter.addItem(new CustomRecyclerViewData(7));
      activity.rockBottomSaved = true;
    }
  }

  @Override
  public BrandPageResponse doInBackground(Void... params) {
    return loadRestaurants();
  }
}
