/*
 * Shows combo dishes from several restaurants in a two-column list and acts as the view for
 * CombosPresenter, which loads the data and calls back into the methods here to fill rows, update
 * the cart button, show errors and open other screens. The adapter's row list is the shared state:
 * refreshList and appendList fill it from presenter.customItems, showErrorOverlay replaces it, and
 * the quantity methods edit the rows in place. Global menu state lives in MenuSingleton, which is
 * read and written here for the quick meals and pickup flows. Results from the cart, customisation
 * and location search screens all come back through onActivityResult to the presenter.
 */
package com.library.zomato.ordering.nitro.combo.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ids.ColorRes;
import app.view.ids.LayoutIds;
import app.view.ids.StringRes;
import app.view.ids.ViewIds;
import app.analytics2.AnalyticsEvents;
import app.analytics2.AnalyticsEvents2;
import app.location.LocationController;
import app.menu.cart.MenuOrderPresenter;
import app.combos.CombosPresenter;
import app.combos.CombosView;
import app.combos.adapter.ComboAdapter;
import app.combo.listener.ComboMenuCallback;
import app.combo.ui.CombosScrollListener;
import app.combo.ui.CombosSpanSizeLookup;
import app.combo.ui.CombosViewHolder;
import app.combo.ui.MenuItemLoadCallback;
import app.menu.ordering.OrderMenuPresenter;
import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import app.network.util.NetworkUtils;
import app.callbacks3.ClickListener;
import app.ui.color.EmptyStateImages;
import app.resources.text.TextConfig;

import com.library.zomato.ordering.common.OrderSDK;
import com.library.zomato.ordering.data.NonAvailableOrderItem;
import com.library.zomato.ordering.data.OrderItem;
import com.library.zomato.ordering.data.ZMenu;
import com.library.zomato.ordering.data.Restaurant;
import com.library.zomato.ordering.data.UserAddress;
import com.library.zomato.ordering.data.ZMenuInfo;
import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.location.model.ZomatoLocation;
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig;
import com.library.zomato.ordering.location.search.LocationSearchSource;
import com.library.zomato.ordering.location.search.ResultType;
import com.library.zomato.ordering.location.search.SearchType;
import com.library.zomato.ordering.nitro.cart.BMDCartActivity;
import com.library.zomato.ordering.nitro.combo.api.data.CombosResponse;
import com.library.zomato.ordering.nitro.combo.api.data.Favourite;
import com.library.zomato.ordering.nitro.menu.customisation.ComboCustomisationActivity;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.MenuPageHeaderVHData;
import com.library.zomato.ordering.order.menucustomization.MenuCustomizationActivity;
import com.zomato.ui.android.fab.MenuFab;
import com.zomato.ui.lib.data.video.NetworkVideoData;
import com.zomato.zdatakit.restaurantModals.FakeReviewsHeaderBanner;
import com.zomato.zimageloader.ZImageLoader;
import com.library.zomato.ordering.nitro.home.recyclerview.viewholderdata.restaurant.ImageProperties;
import com.library.zomato.ordering.nitro.menu.MenuButton;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.MenuPageMenuItemRvData;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.overlay.CyraVioData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.android.toolbar.ZToolBar;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.zdatakit.response.Place;

import java.util.ArrayList;
import java.util.List;

public class CombosActivity extends ZToolBarActivity implements CombosView, ComboMenuCallback {

    public CombosViewHolder binding;
    public CombosPresenter presenter;
    public ComboAdapter adapter;

    /**
     * Opens the cart with no shared-element transition and no request code, unlike
     * openCartWithTransition, so no result comes back to onActivityResult.
     */
    public static void openCart(CombosActivity activity) {
        activity.startActivity(new Intent(activity, BMDCartActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_combos);
        // CombosViewHolder gives typed access to the views under the root: the list, the cart
        // button, the toolbar, the header texts and images, and the loading overlay.
        binding = new CombosViewHolder(findViewById(ViewIds.root));

        // The adapter starts with no rows and gets this activity as its callback; rows arrive
        // later through refreshList, appendList or showErrorOverlay.
        adapter = new ComboAdapter(new ArrayList<>(), this);
        RecyclerView recyclerView = binding.comboRecyclerView;
        // The grid has two spans, and CombosSpanSizeLookup decides how many of them each row
        // takes.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new CombosSpanSizeLookup(this));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        presenter = new CombosPresenter(this);
        // The launch extras may be null when the activity was started without any; restoreState
        // receives them as they are.
        presenter.restoreState(getIntent().getExtras());

        // The cart button always opens the cart with hasCheckoutSucceeded set to false, after the
        // view-cart event has been tracked.
        binding.menuButton.setOnClickListener(v -> {
            presenter.trackViewCart();
            openCartWithTransition(false);
        });

        // A failure to change the status bar is only logged, so the screen still finishes setting
        // up.
        try {
            ViewUtils.makeStatusBarTransparent(getWindow());
            ViewUtils.setStatusBarColor(this, ColorRes.color_transparent);
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
        }

        // The toolbar title stays empty, because the page title is shown in titleView by
        // setCombosUi.
        setupToolbarTitleOnly(binding.toolbar, "", false, 0);

        ZToolBar toolBar = getToolBar();
        if (toolBar != null) {
            toolBar.setVisibility(View.VISIBLE);
            toolBar.setUpNewObservableToolbar(0.0f);
        }

        if (getToolBar() != null) {
            getToolBar().leftIcon.setShadowOnIconfont(true);
            getToolBar().secondAction.setShadowOnIconfont(true);
            getToolBar().firstAction.setShadowOnIconfont(true);
            setToolbarElevation(false);
        }
        // Unlike the block above, these calls have no null check, so they expect
        // setupToolbarTitleOnly to have attached a toolbar.
        getToolBar().setTitleAlpha(1.0f);
        getToolBar().setToolbarTextColor(ResourceUtils.getColorById(ColorRes.color_white));
        getToolBar().titleTextSwitcher.setVisibility(View.GONE);
        binding.comboRecyclerView.addOnScrollListener(new CombosScrollListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Assigning to MenuOrderPresenter works because CombosPresenter is a subtype of it; the
        // null check covers a presenter that was never created.
        MenuOrderPresenter menuPresenter = presenter;
        if (menuPresenter != null) {
            menuPresenter.detachFromMenu();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CombosPresenter presenter = this.presenter;
        if (presenter != null) {
            // Unregisters the presenter, which openLocationSearch adds as a location listener
            // before starting a search; the comparison below then decides whether a reload is
            // needed.
            LocationController.instance.removeLocationListener(presenter);
            CombosResponse response = presenter.combosResponse;
            // Reload when the current address or location differs from the one the combos were loaded for
            boolean locationChanged = false;
            // With no response loaded yet, locationChanged stays false and nothing is reloaded
            // here.
            if (response != null) {
                Place place = LocationController.instance.getCurrentPlace();
                if (presenter.combosResponse.getAddress() != null || presenter.combosResponse.getDeliveryLocation() != null) {
                    // When the response has an address, only address ids are compared: an id that
                    // differs from LocationController's current address id reloads.
                    if (presenter.combosResponse.getAddress() == null) {
                        boolean equals;
                        // Inside this branch the delivery location cannot be null, since the outer
                        // check needs an address or a delivery location and the address is null; a
                        // location id on both sides is compared first.
                        if (presenter.combosResponse.getDeliveryLocation() != null
                                && presenter.combosResponse.getDeliveryLocation().getLocationId() != null
                                && LocationController.Companion.getCurrentLocation() != null) {
                            equals = presenter.combosResponse.getDeliveryLocation().getLocationId()
                                    .equals(LocationController.Companion.getCurrentLocation().getLocationId());
                            locationChanged = !equals;
                        } else if (presenter.combosResponse.getDeliveryLocation() == null
                                || presenter.combosResponse.getDeliveryLocation().getPlace() == null
                                || place == null) {
                            // Fallback when either place is missing: entity id and type are
                            // compared. If both match, 312 sets true and the XOR flips it to
                            // false, so there is no reload; if either differs, false flips to true
                            // and the page reloads. Without a current location it stays false.
                            if (presenter.combosResponse.getDeliveryLocation() != null
                                    && LocationController.Companion.getCurrentLocation() != null) {
                                ZomatoLocation location = LocationController.Companion.getCurrentLocation();
                                if (location.getEntityId() == presenter.combosResponse.getDeliveryLocation().getEntityId()
                                        && location.getEntityType().equals(presenter.combosResponse.getDeliveryLocation().getEntityType())) {
                                    locationChanged = true;
                                }
                                locationChanged ^= true;
                            }
                        } else {
                            // Both places are known here, so the place ids decide.
                            equals = presenter.combosResponse.getDeliveryLocation().getPlace().getPlaceId().equals(place.getPlaceId());
                            locationChanged = !equals;
                        }
                    } else if (presenter.combosResponse.getAddress().getId() != LocationController.Companion.getAddressId()) {
                        locationChanged = true;
                    }
                } else {
                    // A response with neither an address nor a delivery location cannot be matched
                    // against anything, so it always reloads.
                    locationChanged = true;
                }
            }
            if (locationChanged) {
                presenter.refreshData(true);
            }
            // Marks the shared menu state as the quick meals flow; openLocationSearch reads this
            // flag and addItemFromOtherRestaurant sets it as well.
            MenuSingleton.instance.isQuickMeals = true;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null) {
            // Every request code (121 from the cart, 9999 from the customisation screens, 977 from
            // location search) goes to the presenter unchanged.
            presenter.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void refreshMenu() {
        // Passes true to refreshData, the same value onResume uses when the location has changed.
        presenter.refreshData(true);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void openLocationSearch() {
        OrderMenuPresenter menuPresenter = this.presenter;
        if (menuPresenter != null) {
            Restaurant restaurant = null;
            MenuSingleton singleton = MenuSingleton.instance;
            // A locked location ignores the request entirely: no search, no events.
            if (!singleton.locationLocked) {
                // Outside quick meals, a loaded menu with a restaurant is required; without one
                // the method returns before anything is tracked.
                if (!singleton.isQuickMeals) {
                    ZMenuInfo info = singleton.menuInfo;
                    if (info == null || info.getRestaurant() == null) {
                        return;
                    }
                }
                LocationSearchActivityStarterConfig config;
                // The restaurant id comes from MenuSingleton, and the source is QUICK_MEALS_MENU
                // or ORDER_MENU depending on isQuickMeals; the remaining flags are fixed for this
                // page.
                config = new LocationSearchActivityStarterConfig(SearchType.INVALID, true, false, true, true, null,
                        Integer.valueOf(MenuSingleton.instance.resId),
                        ResourceUtils.getString(StringRes.location_search_city_hint), "",
                        MenuSingleton.instance.isQuickMeals ? LocationSearchSource.QUICK_MEALS_MENU : LocationSearchSource.ORDER_MENU,
                        ResourceUtils.getString(StringRes.select_address), false, false, false, true, ResultType.EXTERNAL, true,
                        false, false, true, false, false, false, false,
                        null, null, false, null, false, null, false);
                // The search screen starts only when the presenter allows it, and the presenter is
                // registered first so it hears the chosen location; the tracking below runs either
                // way.
                if (menuPresenter.locationSearchEnabled) {
                    LocationController.instance.addLocationListener(menuPresenter);
                    // The cast requires the presenter's view to be a CombosActivity.
                    CombosActivity view = (CombosActivity) menuPresenter.view;
                    LocationController.instance.startForResult(view, config, 977);
                }
                // Missing current location or place becomes an empty string, so both event
                // variables are always non-null.
                String entityName;
                if (LocationController.Companion.getCurrentLocation() != null) {
                    entityName = LocationController.Companion.getCurrentLocation().getEntityName();
                } else {
                    entityName = "";
                }
                String placeId;
                if (LocationController.instance.getCurrentPlace() != null) {
                    placeId = LocationController.instance.getCurrentPlace().getPlaceId();
                } else {
                    placeId = "";
                }
                // The event name depends only on the pickup flow: pickup posts the PU event, every
                // other case posts the O2 event.
                if (MenuSingleton.instance.isPickupFlow()) {
                    AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
                    builder.eventName = "PUQuickMealsChangeLocationClicked";
                    builder.variable1 = entityName;
                    builder.variable2 = placeId;
                    JumboFacade.postEvent(builder.build(), "");
                } else {
                    AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
                    builder.eventName = "O2QuickMealsChangeLocationClicked";
                    builder.variable1 = entityName;
                    builder.variable2 = placeId;
                    JumboFacade.postEvent(builder.build(), "");
                }
                // Tracked on every pass through here, whichever event was posted above.
                menuPresenter.trackAddressChange(true, "JumboEnameO2ChangeAddressMenuClickOldAddress");
                ZMenuInfo info = MenuSingleton.instance.menuInfo;
                // restaurant is always null here, so the card event gets null when no menu info is
                // loaded.
                Restaurant menuRestaurant = info != null ? info.getRestaurant() : restaurant;
                // Pickup wins over quick meals: with both set the source is "Pickup_Menu", with
                // only quick meals it is "Quick_Meals_Menu", and otherwise "Delivery_Menu".
                String source = MenuSingleton.instance.isPickupFlow() ? "Pickup_Menu"
                        : MenuSingleton.instance.isQuickMeals ? "Quick_Meals_Menu" : "Delivery_Menu";
                UserAddress address = MenuSingleton.instance.userAddress;
                // With no saved user address the delivery flag is false.
                AnalyticsEvents.trackDeliveryAddressCardTapped(menuRestaurant, source, address != null && address.isRestaurantDelivers());
            }
        }
    }

    @Override
    public void addItemFromOtherRestaurant(final ZMenuItem item, ZMenuInfo info) {
        // Set before selectRestaurant so the selection runs in the quick meals flow.
        MenuSingleton.instance.isQuickMeals = true;
        ZMenuInfo clonedInfo = null;
        try {
            // The clone is what gets selected and kept as selectedInfo; on
            // CloneNotSupportedException the trace is printed and clonedInfo stays null, which
            // skips the delivery check below.
            clonedInfo = (ZMenuInfo) info.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // A restaurant that is not delivering now only gets a toast; nothing is selected or added.
        if (clonedInfo != null && !clonedInfo.getRestaurant().isDeliveringNow()) {
            Toast.makeText(this, ResourceUtils.getString(StringRes.currently_not_accepting_orders_online), Toast.LENGTH_SHORT).show();
            return;
        }
        final ZMenuInfo selectedInfo = clonedInfo;
        // With no conflict the item is added straight away; a cart from another restaurant
        // triggers onRestaurantConflict instead.
        presenter.selectRestaurant(clonedInfo, new MenuOrderPresenter.RestaurantSelectionCallback() {
            @Override
            public void onSelectionComplete() {
                CombosActivity.this.presenter.addItem(item);
            }

            @Override
            public void onRestaurantConflict(final ZMenuInfo original) {
                // p is the number of units in the cart, leaving out free treat dishes. For
                // example, dishes of quantity 2 and 1 plus one free dish give p = 3, which picks
                // the plural title and message.
                int p = 0;
                for (OrderItem orderItem : MenuSingleton.instance.order.getDishes()) {
                    if (!orderItem.isTreatsFreeDish()) {
                        p += orderItem.getQuantity();
                    }
                }
                // The last argument tells the popup events apart: 0 when the popup is shown, 2 for
                // the cancel button, 1 for the add meal button.
                AnalyticsEvents2.trackO2QuickMealsDifferentRestaurantPopup(original.getRestaurant().getId(), selectedInfo.getRestaurant().getId(), p, 0);
                String title;
                String msg;
                if (p > 1) {
                    title = ResourceUtils.getString(StringRes.replace_meals);
                    msg = ResourceUtils.getStringWithArgs(StringRes.replace_meals_desc, p, original.getRestaurant().getName(), selectedInfo.getRestaurant().getName());
                } else {
                    title = ResourceUtils.getString(StringRes.replace_meal);
                    msg = ResourceUtils.getStringWithArgs(StringRes.replace_meal_desc, original.getRestaurant().getName(), selectedInfo.getRestaurant().getName());
                }
                // p changes inside the loop, so it is not effectively final; the lambdas below
                // need this final copy.
                final int finalP1 = p;
                // The positive button carries the cancel text and only dismisses; the negative
                // button carries the add meal text and switches restaurants.
                new AlertDialog.Builder(CombosActivity.this)
                        .setTitle(title)
                        .setMessage(msg)
                        .setPositiveButton(ResourceUtils.getString(StringRes.cancel),
                                (dialog, which) -> {
                                    AnalyticsEvents2.trackO2QuickMealsDifferentRestaurantPopup(original.getRestaurant().getId(), selectedInfo.getRestaurant().getId(), finalP1, 2);
                                    dialog.dismiss();
                                })
                        .setNegativeButton(ResourceUtils.getString(StringRes.add_meal),
                                (dialog, which) -> {
                                    AnalyticsEvents2.trackO2QuickMealsDifferentRestaurantPopup(original.getRestaurant().getId(), selectedInfo.getRestaurant().getId(), finalP1, 1);
                                    // Quantities are cleared before the new restaurant is
                                    // selected, so no row keeps a count from the replaced cart.
                                    resetMenuItemQuantities();
                                    // MenuItemLoadCallback gets the item so it can be added once
                                    // the new restaurant's selection completes.
                                    CombosActivity.this.presenter.selectRestaurant(selectedInfo, new MenuItemLoadCallback(CombosActivity.this, item));
                                    dialog.dismiss();
                                })
                        .create().show();
            }
        });
    }

    @Override
    public void resetMenuItemQuantities() {
        // Clears the presenter's menu state before the row counts are zeroed.
        presenter.clearMenuState();
        List<CustomRecyclerViewData> list = adapter.getItems();
        ArrayList<CustomRecyclerViewData> arrayList = new ArrayList<>();
        for (CustomRecyclerViewData customRecyclerViewData : list) {
            // Combo rows pass this check too, since ComboMenuItemVHData extends
            // MenuPageMenuItemRvData.
            if (customRecyclerViewData instanceof MenuPageMenuItemRvData) {
                MenuPageMenuItemRvData menuItemRvData = (MenuPageMenuItemRvData) customRecyclerViewData;
                // Both the row's own count and the quantity on its ZMenuItem are set to 0;
                // deSelectAllItems, by contrast, touches only the row.
                menuItemRvData.setQuantity(0);
                menuItemRvData.getData().setQuantity(0);
            }
            arrayList.add(customRecyclerViewData);
        }
    }

    @Override
    public void showEmptyState(boolean show) {
        // The loading overlay covers the list while combos load; both are shown or hidden together.
        binding.overlayViewHolder.setOverlayVisible(show);
        binding.overlayViewHolder.setLoadingVisible(show);
    }

    @Override
    public void updateCartButton(int quantity, String subText, final String taxBeyaneText, String priceButtonString) {
        // A quantity of zero or less returns early, leaving the button exactly as it was.
        if (quantity <= 0) {
            return;
        }

        // With a price string, that string is the price and subText is shown as the old price; for
        // example, an empty priceButtonString shows subText as the price instead and clears the
        // old price.
        if (!TextUtils.isEmpty(priceButtonString)) {
            binding.menuButton.setItemCount(quantity);
            binding.menuButton.setPrice(priceButtonString);
            binding.menuButton.setTax(taxBeyaneText);
            binding.menuButton.setOldItemPrice(subText);
        } else {
            binding.menuButton.setItemCount(quantity);
            binding.menuButton.setPrice(subText);
            binding.menuButton.setTax(taxBeyaneText);
            MenuButton cartButton = binding.menuButton;
            // The old-price setter redraws the price texts.
            cartButton.setOldItemPrice("");
        }
    }

    @Override
    public void showMessage(final String message, final int duration) {
        binding.menuButton.setTopMessage(message, false);
    }

    @Override
    public void showErrorOverlay(boolean show, String errorMessage, boolean showDeliveryData) {

        // Showing the error first replaces every row, leaving only the delivery rows when
        // showDeliveryData is true, or no rows at all.
        if (show) {
            List<CustomRecyclerViewData> viewDatas = new ArrayList<>();
            if (showDeliveryData) {
                presenter.addDeliveryData(viewDatas);
            }
            adapter.setItems(viewDatas);
            adapter.notifyDataSetChanged();
        }
        ComboAdapter adapter = this.adapter;
        // The refresh button on the overlay hands its click to the adapter's footer click
        // handling.
        ClickListener refreshClickListener = v -> adapter.onFooterClick(v);
        if (show) {
            // The network state picks the variant: online gives ncv type -1 with the
            // something-wrong image, offline gives ncv type 0 with the no-internet image. Both are
            // type 5 rows with overlay type 1 and size type 3.
            if (NetworkUtils.isNetworkAvailable(OrderSDK.getInstance().context)) {
                CyraVioData overlayData = new CyraVioData(5);
                TextConfig noContentViewData = new TextConfig();
                noContentViewData.setTitle(errorMessage);
                noContentViewData.titleStyle = EmptyStateImages.somethingWrongImage;
                overlayData.setNcvType(-1);
                overlayData.setOverlayType(1);
                overlayData.setSizeType(3);
                overlayData.setNoContentViewData(noContentViewData);
                overlayData.setNcvRefreshClickListener(refreshClickListener);
                adapter.getItems().add(overlayData);
            } else {
                CyraVioData overlayData = new CyraVioData(5);
                TextConfig noContentViewData = new TextConfig();
                noContentViewData.setTitle(errorMessage);
                noContentViewData.titleStyle = EmptyStateImages.noInternetImage;
                overlayData.setNcvType(0);
                overlayData.setNoContentViewData(noContentViewData);
                overlayData.setOverlayType(1);
                overlayData.setSizeType(3);
                overlayData.setNcvRefreshClickListener(refreshClickListener);
                adapter.getItems().add(overlayData);
            }
        } else {
            // Remove every overlay row (type 5) from the list
            ArrayList<CustomRecyclerViewData> overlays = new ArrayList<>();
            // The matching rows are gathered first, so the list is not changed while it is being
            // iterated.
            for (CustomRecyclerViewData data : adapter.getItems()) {
                if (data.getType() == 5) {
                    overlays.add(data);
                }
            }
            // Removal goes through adapter.items, while the scan above used getItems().
            for (CustomRecyclerViewData data : overlays) {
                adapter.items.remove(data);
                adapter.notifyDataSetChanged();
            }
        }
        // Runs on both paths, after rows are added or removed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openCartWithTransition(boolean hasCheckoutSucceeded) {
        final ImageProperties imageProperties = MenuSingleton.instance.imageProperties;
        final Intent intent = new Intent(this, BMDCartActivity.class);

        ActivityOptionsCompat compatto = null;
        // A shared-element launch needs image properties from MenuSingleton whose image view has a
        // transition name; the name and image URL go into the extras for the cart screen.
        if (imageProperties != null && ViewCompat.getTransitionName(imageProperties.getImageView()) != null) {
            View sharedImageView = imageProperties.getImageView();
            intent.putExtra("transitionName", sharedImageView.getTransitionName());
            intent.putExtra("imageUrl", imageProperties.getImageUrl());

            // The stored "transitionPerformed" flag is reset to false before each shared-element
            // launch.
            SharedPrefs.putBoolean("transitionPerformed", false);

            String imageTransitionName = sharedImageView.getTransitionName();
            compatto = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                    sharedImageView,
                    imageTransitionName);
        }

        // All launch extras of this page are forwarded to the cart as well.
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }

        // Both launches use request code 121, so the cart's result reaches onActivityResult either
        // way.
        if (compatto != null) {
            startActivityForResult(intent, 121, compatto.toBundle());
        } else {
            startActivityForResult(intent, 121);
        }
    }

    /** Empties the list before a reload. */
    public void reset() {
        adapter.setItems(new ArrayList<CustomRecyclerViewData>());
    }

    /** The page header of the combos collection: its title, subtitle and the two header images. */
    public void setCombosUi(Favourite favourite) {
        // A null favourite leaves the header texts and images as they were.
        if (favourite == null) {
            return;
        }
        binding.titleView.setText(favourite.getPageTopTitle());
        binding.subtitleView.setText(favourite.getPageTopSubTitle());
        ZImageLoader.loadImage(binding.headerImage, null, favourite.getPageTopBackgroundImage());
        ZImageLoader.loadImage(binding.iconImage, null, favourite.getPageTopRightImage());
    }

    /** Shows the rows of the first page the presenter built. */
    public void refreshList() {
        adapter.setItems(presenter.customItems);
    }

    /** Adds the rows of a further page after the ones shown. */
    public void appendList() {
        adapter.addItems(presenter.customItems);
    }

    /** A cart line changed from a row: the rows are redrawn when asked. */
    public void updateCart(boolean refreshRows) {
        if (refreshRows) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Opens a combo dish's page (the customisation screen with the dish), as the menu opens an item. */
    public void openItemDetails(ZMenuItem item, ZMenuInfo info) {
        Bundle params = new Bundle();
        Restaurant restaurant = info != null ? info.getRestaurant() : null;
        // Without menu info or a restaurant the defaults are an empty currency, prefix currency,
        // 0.0 discount and restaurant id 0; auto_select is always false.
        params.putString("currency", restaurant != null ? restaurant.getCurrency() : "");
        params.putBoolean("isCurrencySuffix", restaurant != null && restaurant.isCurrencySuffix());
        params.putSerializable("selectedItem", item);
        params.putDouble("discount_percentage", restaurant != null && restaurant.getOffer() != null ? restaurant.getOffer().getDiscountPercentage() : 0.0);
        params.putInt("resId", restaurant != null ? restaurant.getId() : 0);
        params.putBoolean("auto_select", false);
        showMenuItem(params);
    }

    @Override
    public void deSelectAllItems() {
        // While a menu loads, every combo row shows no quantity.
        for (CustomRecyclerViewData data : adapter.getItems()) {
            // Only the row's count is cleared here; the ZMenuItem inside keeps its quantity.
            if (data instanceof MenuPageMenuItemRvData) {
                ((MenuPageMenuItemRvData) data).setQuantity(0);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showConnectionError() {
        // Passes false for showDeliveryData, so the error overlay is the only row left.
        showErrorOverlay(true, ResourceUtils.getString(StringRes.renamedemptycases_no_internet), false);
    }

    @Override
    public void showError() {
        showErrorOverlay(true, ResourceUtils.getString(StringRes.something_went_wrong_generic), false);
    }

    @Override
    public void onItemChanged(OrderItem orderItem, int index) {
        // The whole list is redrawn, whichever item or index changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void removeNonAvailableItem(NonAvailableOrderItem orderItem) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String message) {
        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showMenuUpdateFailed() {
        showToast(ResourceUtils.getString(StringRes.something_went_wrong_generic));
    }

    @Override
    public void showCartButton() {
        binding.menuButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCartButton() {
        // GONE also frees the space the button took in the layout.
        binding.menuButton.setVisibility(View.GONE);
    }

    @Override
    public void setResultAndFinish(Intent intent) {
        // Returns RESULT_OK with the given intent to the screen that started this one, then closes
        // this page.
        setResult(RESULT_OK, intent);
        finish();
    }

    // The combos page shows combo rows of many restaurants, not one restaurant's menu page: the
    // menu's video, banner, header, category tabs, status and recommendations have no place here.
    @Override
    public void prepareMenuVideo(NetworkVideoData videoData) {
    }

    @Override
    public void setRestaurantVideoData(NetworkVideoData videoData) {
    }

    @Override
    public void showResName(String name) {
    }

    @Override
    public void onLoadHeaderData(MenuPageHeaderVHData headerData) {
    }

    @Override
    public void onLoadMenu(List<ZMenu> menus, int[] itemTags, boolean vegFilterApplied, boolean collapsibleMenu, boolean pickupRequested, String menuErrorMessage) {
    }

    @Override
    public void onLoadFabListForHorizontalList(List<MenuFab.FabListData> fabList) {
    }

    @Override
    public void showBannerVideo(FakeReviewsHeaderBanner banner) {
    }

    @Override
    public void setMenuAvailable(boolean available) {
    }

    @Override
    public void showRestaurantStatus(boolean open, String exclusiveText, String openTimingText, boolean pickup) {
    }

    @Override
    public void loadRestaurantImage(String name, String imageUrl) {
    }

    @Override
    public void reFetchCartRecommendations() {
    }

    @Override
    public void scrollToCartRecommendations() {
    }

    @Override
    public void showAlert(String message, String buttonText) {
        // A dialog with only one button, which dismisses it.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(buttonText, (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    /** A dish already in the cart with its own choices is changed from the cart. */
    @Override
    public void showOrderItem(String itemId) {
        // Opens the cart with hasCheckoutSucceeded set to false, as the cart button does.
        openCartWithTransition(false);
    }

    @Override
    public void showComboCustomization(Bundle params) {
        Intent intent = new Intent(this, ComboCustomisationActivity.class);
        intent.putExtras(params);
        // 9999 comes back to the presenter, which adds the customised item.
        startActivityForResult(intent, 9999);
    }

    @Override
    public void showMenuItem(Bundle params) {
        // Shares request code 9999 with showComboCustomization, so results from both screens come
        // back under the same code.
        Intent intent = new Intent(this, MenuCustomizationActivity.class);
        intent.putExtras(params);
        startActivityForResult(intent, 9999);
    }

    @Override
    public void notifyItemChanged(ZMenuItem item) {
        // Redraws every row rather than only the row for the given item.
        adapter.notifyDataSetChanged();
    }
}
