/*
 * Shows a brand's restaurant list for a chosen location in a RecyclerView, under a custom
 * dual-title toolbar whose title is the location name. onCreate reads the brand id, colour and
 * location from the intent extras, builds the toolbar, requests the first page, then wires up the
 * BrandPageAdapter and an infinite-scroll listener. fetchBrandPage resets pageOffset to 0 and
 * hands the location fields to a BrandPageLoadTask, whose prepare hook clears the previous page's
 * items on a first-page reload. A location picked on the search screen comes back through
 * onActivityResult, replaces the location fields and starts a fresh first-page fetch. The fields
 * are public, and the listeners and the task are given this activity, so state such as pageOffset,
 * adapter and scrollListener can be reached from outside.
 */
package com.application.zomato.activities.brandpage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.application.zomato.app.ZomatoApp;
import com.library.zomato.ordering.location.model.ZomatoLocation;
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig;
import com.library.zomato.ordering.location.search.LocationSearchSource;
import com.library.zomato.ordering.location.search.ResultType;
import com.library.zomato.ordering.location.search.SearchType;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.baseClasses.ZToolBarActivityWithZalvoRix;
import com.zomato.ui.android.helpers.LinearLayoutManager;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.android.sexyadapter.SexyAdapter;
import com.zomato.ui.android.toolbar.ZToolBar;

import app.location.LocationController;
import app.analytics3.JumboFacade;
import app.tracking2.TrackingHelper;
import app.nav.BackClickListener;
import app.resources3.ResourceUtils;
import app.brandpage.adapter.BrandPageAdapter;
import app.brandpage.viewholder.BrandPageLayout;
import d.c.a.h.brandpage.BrandPageClickListener;
import d.c.a.h.brandpage.BrandPageLoadTask;
import d.c.a.h.brandpage.BrandPageLocationClickListener;
import d.c.a.h.brandpage.BrandPageRestaurantTracker;
import d.c.a.h.brandpage.BrandPageScrollListener;

import java.util.Iterator;
import java.util.List;

public class BrandPageActivity extends ZToolBarActivityWithZalvoRix {

    // location data
    public int cityId;
    /**
     * Location fields are first set from the intent extras in onCreate and replaced in
     * onActivityResult. fetchBrandData passes cityId, lat/lon, entity id and type, and
     * deeplinkQuery to every load, while entityName only feeds the toolbar title.
     */
    public String entityName;
    public double entityLatitude;
    public double entityLongitude;
    public int entityId;
    public String entityType;
    public String deeplinkQuery;
    /**
     * Only results that carry this request code are handled in onActivityResult.
     */
    private static final int CHANGE_LOCATION_REQUEST_CODE = 17011;

    // loading items and states
    public int pageOffset = 0;
    /**
     * Holds the view references built from the root view in onCreate. It must be set before
     * prepare or showErrorState runs, since both read it.
     */
    public BrandPageLayout views;
    /**
     * Set to true at the end of every prepare call, whether or not the list was reset.
     */
    public boolean dataLoaded = false;

    // filters data
    public boolean enableFilters = false;

    /**
     * Raw brand id string from the "id" extra. It is parsed as an int on each fetch and tracked as
     * an empty string when null.
     */
    public String brandId;
    public BrandPageAdapter adapter;

    public String brandColor;

    /**
     * Replaced with a new BrandPageScrollListener in onCreate and on every first-page reset, so it
     * refers to the listener most recently attached.
     */
    public RecyclerView.OnScrollListener scrollListener;                     // scroll listener to handle inf scroll

    /**
     * Restored from the ROCK_BOTTOM saved-state key in onRestoreInstanceState and left unchanged
     * when that key is absent.
     */
    public boolean rockBottom;

    /**
     * Written under ROCK_BOTTOM in onSaveInstanceState, so it is the value rockBottom receives
     * after recreation.
     */
    public boolean rockBottomSaved;


    /**
     * Static entry point for callers that hold only the activity; it restarts loading from page 0
     * through fetchBrandPage.
     */
    public static void refreshBrandPage(BrandPageActivity activity) {
        activity.fetchBrandPage();
    }

    /**
     * Launches the city search with the activity's current cityId as the starting city and BRAND
     * as the source. The remaining positional flags and nulls are passed to
     * LocationSearchActivityStarterConfig as written.
     */
    public static void openLocationSearch(BrandPageActivity activity) {
        LocationController.Companion.getLauncher()
                .start(activity,
                        new LocationSearchActivityStarterConfig(SearchType.CITY, false, false, false, true,
                                activity.cityId, null, null, null, LocationSearchSource.BRAND, null, true, true, true, true,
                                ResultType.EXTERNAL, false, false, false, false, false, false, false, false, null, null, false, null, false, null, false));
    }

    // removes a trailing item of type 6 if it exists
    public static void removeTrailingLoader(BrandPageActivity activity) {
        SexyAdapter adapter = activity.adapter;
        // Only the last position is checked, so a type 6 item anywhere else stays. prepare runs
        // this before its type 7 check, so a 7 sitting just before the 6 becomes last and is
        // removed as well.
        if (adapter.getItemViewType(adapter.getItemCount() - 1) == 6) {
            adapter.removeItem(adapter.getItemCount() - 1);
        }
    }

    /**
     * Creates a BrandPageLoadTask for the given brand and offset with the activity's current
     * location fields. The anonymous subclass gives the task this activity and a prepare hook that
     * resets the list when the first page is requested.
     */
    public final void fetchBrandData(int chainId, int pageOffset) {
        new BrandPageLoadTask(chainId, pageOffset, cityId, entityLatitude, entityLongitude, entityId,
                entityType, deeplinkQuery) {
            @Override
            public BrandPageActivity getBrandPageActivity() {
                return BrandPageActivity.this;
            }

            @Override
            public void prepare() {
                // Only a first-page request (offset 0) resets the list; later pages leave the
                // existing items in place.
                if (pageOffset == 0) {

                    // With no adapter yet, the error overlay is shown instead of a reset.
                    if (adapter != null) {

                        // An adapter with no restaurants is left as it is, so the reset only
                        // happens after a previous load produced restaurants.
                        if (adapter.getRestaurantCount() > 0 ) {

                            // Scrolls to the top so the reloaded first page is shown from its
                            // start.
                            views.parentRecyclerView.scrollToPosition(0);

                            // reset infinite scroll listener
                            views.parentRecyclerView.clearOnScrollListeners();
                            // clearOnScrollListeners drops every listener on the list, so the
                            // fresh BrandPageScrollListener is the only one left and
                            // scrollListener points at it.
                            views.parentRecyclerView.addOnScrollListener(
                                    scrollListener = new BrandPageScrollListener(BrandPageActivity.this));

                            // drop the items of type 3 from the previous load
                            List<CustomRecyclerViewData> items = adapter.items;
                            if (items != null) {
                                // Removing through the Iterator avoids the
                                // ConcurrentModificationException that a for-each removal would
                                // throw. notifyDataSetChanged then redraws the whole list once.
                                Iterator<CustomRecyclerViewData> iterator = items.iterator();
                                while (iterator.hasNext()) {
                                    if (iterator.next().getType() == 3) {
                                        iterator.remove();
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }

                            // Worked example: [header, 3, 3, 7, 6] loses both 3s to become
                            // [header, 7, 6], then loses the 6, then the 7, leaving [header].
                            // Appending the type 5 item below then gives [header, 5].
                            removeTrailingLoader(BrandPageActivity.this);

                            // removes a trailing item of type 7 if it exists
                            if (adapter.getItemViewType(adapter.getItemCount() - 1) == 7)
                                adapter.removeItem(adapter.getItemCount() - 1);

                            // after removing all data, we attach the continuous data loader
                            List<CustomRecyclerViewData> currentItems = adapter.items;
                            if (currentItems != null) {
                                // hasMore is set to true together with appending the type 5 item.
                                adapter.hasMore = true;
                                currentItems.add(new CustomRecyclerViewData(5));
                                adapter.notifyDataSetChanged();
                            }

                        }

                    } else {
                        showErrorState();
                    }
                }

                // Reached on every prepare call, including later pages and the error path.
                dataLoaded = true;

            }


        };
    }

    /**
     * pageOffset is reset first so the task and prepare see a first-page load. Integer.parseInt
     * throws NumberFormatException if brandId is null or not a decimal integer.
     */
    public final void fetchBrandPage() {
        // we reset the page offset here
        pageOffset = 0;
        fetchBrandData(Integer.parseInt(brandId), pageOffset);
    }

    /**
     * Parses a hex colour and adds a leading # when none is present, so "FF5733" becomes
     * "#FF5733". A null string, or one that Color.parseColor rejects, ends in the catch and
     * returns the red colour resource instead.
     */
    public final int parseBrandColor(String brandColor) {

        int color;

        try {

            if (!brandColor.contains("#")) {
                brandColor = "#" + brandColor;
            }

            color =  Color.parseColor(brandColor);

        } catch (Exception e) {
            color = ResourceUtils.getColorById(R.color.color_red);
        }

        return color;
    }

    /**
     * Hides the list and shows the overlay root with its progress view; nothing in this method
     * hides the overlay again.
     */
    public final void showErrorState() {
        // hide the list and show the error overlay
        views.parentRecyclerView.setVisibility(View.GONE);
        views.overlay.rootView.setVisibility(View.VISIBLE);
        views.overlay.progressView.setVisibility(View.VISIBLE);

    }

    // handles the result of the location change
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for CHANGE_LOCATION_REQUEST_CODE is handled; any other code, or
        // a cancel, leaves the location and the list untouched.
        if (requestCode == CHANGE_LOCATION_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                ZomatoLocation zomatoLocation =
                        LocationController.Companion.getCurrentLocation();
                // cityId is taken even when no current location object exists; in that case the
                // entity fields keep their previous values.
                cityId = LocationController.Companion.getCurrentCityId();
                if (zomatoLocation != null) {
                    entityName = zomatoLocation.getEntityName();
                    entityLatitude = zomatoLocation.getEntityLatitude();
                    entityLongitude = zomatoLocation.getEntityLongitude();
                    entityId = zomatoLocation.getEntityId();
                    entityType = zomatoLocation.getEntityType();
                }
                // The title comes from entityName, which is still the old name if no location
                // object came back.
                if (getToolBar() != null) {
                    getToolBar().setTitleString(entityName);
                }

                // Reloads from page 0 with the new location before sending the two tracking
                // events; a null brandId is tracked as an empty string.
                fetchBrandPage();
                TrackingHelper.trackWithDetails(
                        "brand_page_location_selecte",
                        brandId == null ? "" : brandId,
                        "",
                        "");
                JumboFacade.trackUserAction(
                        "brand_location_search",
                        "brand_" + (brandId == null ? "" : brandId),
                        "",
                        "",
                        "button_tap"
                );
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Framework back handling runs before the two tracking calls.
        super.onBackPressed();
        TrackingHelper.trackWithDetails("brand_page_back_tap", "", "", "");
        JumboFacade.trackUserAction(
                "brand_title_pack",
                "brand_" + (brandId == null ? "" : brandId),
                "",
                "",
                "button_tap"
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view and BrandPageLayout must exist before fetchBrandPage runs, because its
        // prepare hook touches views.
        setContentView(R.layout.activity_brand_page);
        View rootView = findViewById(R.id.activity_brand_page);
        views = new BrandPageLayout(rootView);
        Bundle bundle = this.getIntent().getExtras();
        String brandId = bundle.getString("id");
        String brandColor = bundle.getString("brand_color");
        this.brandColor = brandColor;
        parseBrandColor(brandColor);
        // Missing extras fall back to defaults: city_id to the app's current city id, lat and lon
        // to 0.0, entity_id to 0, deeplink_query to an empty string, and the other strings to
        // null.
        cityId = bundle.getInt("city_id", ZomatoApp.instance.currentCityId);
        entityName = bundle.getString("entity_name");
        entityLatitude = bundle.getDouble("lat");
        entityLongitude = bundle.getDouble("lon");
        entityId = bundle.getInt("entity_id");
        entityType = bundle.getString("entity_type");
        deeplinkQuery = bundle.getString("deeplink_query", "");

        // brandId must be stored before fetchBrandPage, which parses it.
        this.brandId = brandId;

        // setup toolbar
        String title = entityName;
        String subtitle = ResourceUtils.getString(R.string.selected_location);
        BrandPageLocationClickListener dualTitleClickListener
                = new BrandPageLocationClickListener(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The framework title is hidden because the ZToolBar set below as the custom view
            // shows both the title and the subtitle.
            actionBar.setDisplayShowTitleEnabled(false);
            ZToolBar toolbar = new ZToolBar(BrandPageActivity.this, ZToolBar.ZToolbarType.DUAL_TITLE_NO_ACTION);
            // Title and subtitle are set only when hasTitle accepts them.
            if (hasTitle(title)) {
                toolbar.setTitleString(title);
            }
            if (hasTitle(subtitle)) {
                toolbar.setSubtitleString(subtitle);
            }
            toolbar.setTitleLeftIndent(false);
            toolbar.setLeftIconType(0);
            toolbar.setOnLeftIconClickListener(new BackClickListener(BrandPageActivity.this));
            toolbar.setDualTitleContainerClickable(true);
            // Taps on the title area go to BrandPageLocationClickListener, and taps on the left
            // icon go to BackClickListener.
            toolbar.setOnDualTitleContainerClickListener(dualTitleClickListener);
            ZToolBarActivity.applyToolbarStyle(toolbar);
            actionBar.setCustomView(toolbar);
            actionBar.setDisplayShowCustomEnabled(true);
            resetToolbarInsets(toolbar);
            actionBar.setElevation(0.0F);
        }


        // The first fetch is requested here, before the adapter below is created, so a prepare
        // that runs at this point still sees adapter as null.
        fetchBrandPage();


        views.overlay.noContentView.setOnRefreshClickListener(
                new BrandPageClickListener(BrandPageActivity.this));

        // setup adapter
        adapter = new BrandPageAdapter(BrandPageActivity.this, new BrandPageRestaurantTracker(BrandPageActivity.this), this.enableFilters, this.brandId);

        views.parentRecyclerView.setLayoutManager(new LinearLayoutManager(BrandPageActivity.this, RecyclerView.VERTICAL, false));
        views.parentRecyclerView.setAdapter(adapter);
        // The initial scroll listener; prepare replaces it on each first-page reset.
        views.parentRecyclerView.addOnScrollListener(scrollListener = new BrandPageScrollListener(BrandPageActivity.this));


    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        // rockBottom is read before super runs, and a bundle without the key leaves its current
        // value.
        if (bundle.containsKey("ROCK_BOTTOM")) {
            rockBottom = bundle.getBoolean("ROCK_BOTTOM");
        }
        super.onRestoreInstanceState(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putBoolean("ROCK_BOTTOM", rockBottomSaved);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
