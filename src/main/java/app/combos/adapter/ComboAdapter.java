/*
 * Supplies the rows of the combos screen to a RecyclerView, turning each CustomRecyclerViewData
 * item into a view by the integer type it reports. createItemViewHolder maps type numbers 1 to 8
 * to holder classes and wires their callbacks. onBindViewHolder reads the same numbers back from
 * items to cast the holder and fill it, so the two switches must stay in step. Holder callbacks
 * cast the stored ComboMenuCallback to CombosActivity and act through its presenter and the shared
 * MenuSingleton order state. Grid meal rows take margins from the parity of their position, and
 * restaurant tiles are bound field by field before the combo layout hides several of those fields
 * again.
 */
package app.combos.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;


import app.view.ids.DimenRes;
import app.view.ids.DrawableRes;
import app.view.ids.LayoutIds;
import app.view.ids.StringRes;
import app.view.ids.ViewIds;
import app.combos.CombosPresenter;
import app.combos.CombosView;
import app.combo.listener.ComboMenuCallback;
import app.combo.viewholder.ComboMenuItemViewHolder;
import app.combo.viewholder.ComboPlaceholderViewHolder;
import app.combo.viewholder.DeliveryDetailsViewHolder;
import app.combo.viewholder.EmptyViewHolder;
import app.combo.viewholder.SpacerViewHolder;
import app.combo.ui.CombosDialogCallback;
import app.ui.holder.empty.PlaceholderViewHolder;
import app.home.restaurant.RestaurantViewHolder;
import app.menu.ordering.OrderMenuPresenter;
import app.menu.ordering.callback.MenuItemExtendedListener;
import app.menu.item.viewholder.MenuItemViewHolder;
import app.ordering.menucustomization.holder.HeaderViewHolder;

import app.analytics2.OrderUtils;
import app.analytics3.JumboFacade;
import app.ui.dialog.PermissionDialog;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.utils.ActivityUtils;
import app.color.ColorUtils;

import app.overlay.OverlayViewHolder;
import app.ui.spannable.MarkupParser;

import com.library.zomato.ordering.data.OrderItem;
import com.library.zomato.ordering.data.ZMenuInfo;
import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.nitro.combo.recyclerview.data.ComboDeliveryData;
import com.library.zomato.ordering.nitro.combo.recyclerview.data.ComboHeaderData;
import com.library.zomato.ordering.nitro.combo.recyclerview.data.ComboMenuItemVHData;
import com.library.zomato.ordering.nitro.combo.recyclerview.data.ComboTextHeader;
import com.library.zomato.ordering.nitro.combo.ui.CombosActivity;
import com.library.zomato.ordering.nitro.home.recyclerview.viewholderdata.restaurant.ImageProperties;
import com.library.zomato.ordering.nitro.home.recyclerview.viewholderdata.restaurant.RestaurantHomeVHData;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.customViews.ZProgressFooter;
import com.zomato.ui.android.overlay.CyraVioData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.android.sexyadapter.SexyAdapter;
import com.zomato.zimageloader.ZImageLoader;

import d.k.d.j.e.k.r0;

import java.util.List;
import java.util.Map;

public class ComboAdapter extends SexyAdapter {
    /**
     * The non-empty holder callbacks read this when the event happens, do nothing when it is null,
     * and otherwise cast it to CombosActivity, so any non-null value must be that class.
     */
    public ComboMenuCallback activity;

    /**
     * A null activity is allowed: the holder callbacks then ignore their events, though
     * onFooterClick still needs a CombosActivity.
     */
    public ComboAdapter(List<CustomRecyclerViewData> customItems, ComboMenuCallback activity) {
        super();
        this.activity = activity;
        setItems(customItems);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Each case returns a new holder for one view type; any type outside 1 to 8 yields null,
        // so items must report only these types.
        switch (viewType) {

            // Delivery details row: tapping its location action opens location search on the
            // activity, while the second listener slot gets the shared no-op listener.
            case 2:
                return new DeliveryDetailsViewHolder(
                        createItemView(LayoutIds.item_delivery_details, parent),
                        v -> {
                            if (activity != null) {
                                ((CombosActivity) activity).openLocationSearch();
                            }
                        },
                        NoOpClickListener.INSTANCE,
                        false);

            case 1:
                // Type 1 inflates the combo header layout into a SpacerViewHolder, which
                // onBindViewHolder only resets.
                return new SpacerViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_combo_header, parent, false));

            case 6:
                // Type 6 is a section header whose text is set from a ComboTextHeader at bind
                // time.
                return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_combo_section_header, parent, false));

            case 3:
                // Type 3 is a grid meal card; its listener removes one unit through
                // onItemCustomised and opens details through onComboItemImage and onItemDetails.
                return new ComboMenuItemViewHolder(createItemView(LayoutIds.item_menu_page_grid_menu_item_meals, parent), new MenuItemExtendedListener() {
                    // Removes one unit of the item from the cart when the cart holds it with a
                    // single set of selections. With several differing customisations it shows a
                    // dialog pointing to the cart instead, and with no matching dish it changes
                    // nothing. The menu state is flagged as quick meals before any of this.
                    @Override
                    public void onItemCustomised(ZMenuItem item, ZMenuInfo zMenuInfo) {
                        if (activity != null) {
                            CombosActivity combosActivity = (CombosActivity) activity;
                            MenuSingleton menuSingleton = MenuSingleton.instance;
                            menuSingleton.isQuickMeals = true;
                            // Count how many differently customised cart entries exist for this item
                            OrderItem matchedItem = new OrderItem();
                            // The count stops at 2, so matchCount ends as 0, 1 or 2. Each matching
                            // dish is compared only with the last matching one; for dishes with
                            // selections X, X, Y the count goes 1, stays 1, then reaches 2 and the
                            // loop breaks.
                            int matchCount = 0;
                            for (OrderItem dish : menuSingleton.order.getDishes()) {
                                if (!dish.getItem_id().equals(item.getId())) {
                                    continue;
                                }
                                // The first match always counts, because matchedItem is still the
                                // empty OrderItem created above.
                                if (matchCount == 0 || !OrderUtils.haveSameSelections(dish, matchedItem)) {
                                    matchCount++;
                                }
                                if (matchCount > 1) {
                                    break;
                                }
                                matchedItem = dish;
                            }
                            // With several customisations the card reduces nothing: the dialog
                            // offers the cart through CombosDialogCallback, and the method returns
                            // without changing quantities whether the dialog shows, is skipped for
                            // an invalid activity, or throws.
                            if (matchCount > 1) {
                                try {
                                    if (!ActivityUtils.isActivityInvalid(combosActivity)) {
                                        PermissionDialog.Builder builder = new PermissionDialog.Builder(combosActivity);
                                        builder.message = ResourceUtils.getString(StringRes.remove_customizations_message);
                                        builder.positiveText = ResourceUtils.getString(StringRes.view_cart);
                                        builder.negativeText = ResourceUtils.getString(StringRes.cancel);
                                        builder.clickListener = new CombosDialogCallback(combosActivity);
                                        builder.show().setCancelable(true);
                                    }
                                    return;
                                } catch (Exception e) {
                                    ZCrashLogger.e(e);
                                    return;
                                }
                            }
                            // From here the item appears in the cart under exactly one set of
                            // selections.
                            if (matchCount == 1) {
                                OrderMenuPresenter presenter = combosActivity.presenter;
                                if (item != null) {
                                    // When not delivering, a dialog shows the opening timings,
                                    // and the quantity does not change.
                                    if (!MenuSingleton.instance.isDeliveringNow()) {
                                        if (!ActivityUtils.isActivityInvalid(combosActivity)) {
                                            PermissionDialog.Builder builder = new PermissionDialog.Builder(combosActivity);
                                            builder.message = MenuSingleton.instance.menuInfo.getRestaurant().getOpenTimingString();
                                            builder.positiveText = ResourceUtils.getString(StringRes.ok);
                                            builder.show().setCancelable(true);
                                        }
                                    } else if (ListUtils.isNullOrEmpty(item.getGroups())) {
                                        // Items without customisation groups are removed through
                                        // the presenter only when their quantity is positive; a
                                        // quantity of 0 is left alone.
                                        if (item.getQuantity() > 0) {
                                            // With a treats subscription, the last unit of an item
                                            // that has removal popup text takes a special path. A
                                            // non-free dish that is not a plan, or is a plan while
                                            // the plan item is missing or at zero, is notified and
                                            // removed. Any other plan dish is only removed. A free
                                            // treats dish that is not a plan is kept.
                                            if (MenuSingleton.instance.hasTreatsSubscription() && item.getQuantity() == 1
                                                    && !TextUtils.isEmpty(item.getRemovePopupText())) {
                                                ZMenuItem planItem;
                                                // planItem is assigned inside the condition and is
                                                // only read when the item is a plan, through
                                                // short-circuit evaluation.
                                                if (!item.isTreatsFreeDish() && (!item.isPlan()
                                                        || (planItem = MenuSingleton.instance.planItem) == null
                                                        || planItem.getQuantity() <= 0)) {
                                                    presenter.notifyItemChange(item);
                                                    presenter.removeItem(item);
                                                } else if (item.isPlan()) {
                                                    presenter.removeItem(item);
                                                }
                                            } else {
                                                presenter.notifyItemChange(item);
                                                presenter.removeItem(item);
                                            }
                                        }
                                    } else if (item.getQuantity() > 0) {
                                        // Customised items with a positive quantity: the
                                        // selections are counted again the same way, against the
                                        // current cart.
                                        OrderItem matchedOrderItem = new OrderItem();
                                        int customizationCount = 0;
                                        for (OrderItem dish : MenuSingleton.instance.order.getDishes()) {
                                            if (!dish.getItem_id().equals(item.getId())) {
                                                continue;
                                            }
                                            if (customizationCount == 0 || !OrderUtils.haveSameSelections(dish, matchedOrderItem)) {
                                                customizationCount++;
                                            }
                                            if (customizationCount > 1) {
                                                break;
                                            }
                                            matchedOrderItem = dish;
                                        }
                                        if (customizationCount > 1) {
                                            if (presenter.attached) {
                                                ResourceUtils.getString(StringRes.remove_customizations_message);
                                                ResourceUtils.getString(StringRes.view_cart);
                                                ResourceUtils.getString(StringRes.cancel);
                                            }
                                        } else if (customizationCount == 1) {
                                            // Exactly one customisation: the first cart dish with
                                            // this item id is the one reduced, and the card's
                                            // quantity drops by one.
                                            OrderItem orderItem = new OrderItem();
                                            for (OrderItem dish : MenuSingleton.instance.order.getDishes()) {
                                                if (dish.getItem_id().equals(item.getId())) {
                                                    orderItem = dish;
                                                    break;
                                                }
                                            }
                                            // The dish and its cart category entry are updated
                                            // before the menu item's own quantity, and the cart
                                            // view is refreshed only while the presenter has a
                                            // view attached.
                                            MenuSingleton.instance.updateDishQuantity(orderItem, 0, 1, true);
                                            MenuSingleton.instance.updateCartCategoryItem(orderItem, 0, 1, true);
                                            item.setQuantity(item.getQuantity() - 1);
                                            MenuSingleton.instance.syncMenuItemQuantity(item);
                                            if (presenter.attached) {
                                                ((CombosActivity) presenter.view).updateCart(true);
                                            }
                                            // After the quantity change the presenter is told
                                            // about the dish, then free dishes, category order and
                                            // totals are recomputed in that order, with totals
                                            // last.
                                            presenter.onItemChanged(orderItem, 0);
                                            MenuSingleton.instance.recalculateFreeDishes();
                                            MenuSingleton.instance.sortCategoryItems();
                                            MenuSingleton.instance.recalculateTotals();
                                        }
                                        // Runs for every customised item with a positive quantity,
                                        // including the several-customisations case where nothing
                                        // was removed.
                                        presenter.notifyItemChange(item);
                                    }
                                }
                                // Once the single-customisation path is done, an empty cart or a
                                // subtotal not above zero clears the menu state; the negated
                                // comparison also treats NaN as not positive.
                                CombosPresenter combosPresenter = combosActivity.presenter;
                                if (MenuSingleton.instance.order.getDishes().size() <= 0 || !(MenuSingleton.instance.getSubtotal() > 0.0)) {
                                    combosPresenter.clearMenuState();
                                }
                            }
                        }
                    }

                    // Opens the item details screen when the restaurant is delivering now and item
                    // clicks are enabled; otherwise it shows a short not-accepting-orders toast.
                    // The image properties are stored on MenuSingleton before the details screen
                    // is opened.
                    @Override
                    public void onComboItemImage(ComboMenuItemVHData itemVHData, ImageProperties imageProperties) {
                        if (activity != null) {
                            CombosActivity combosActivity = (CombosActivity) activity;
                            if (itemVHData.isDeliveringNow()) {
                                CombosPresenter presenter = combosActivity.presenter;
                                if (presenter.isItemClickEnabled) {
                                    MenuSingleton.instance.imageProperties = imageProperties;
                                    CombosView combosView = presenter.view2;
                                    ZMenuItem menuItem = itemVHData.getData();
                                    ZMenuInfo menuInfo = itemVHData.getMenuInfo();
                                    ((CombosActivity) combosView).openItemDetails(menuItem, menuInfo);
                                    // Block repeated taps until the delayed re-enable runs
                                    presenter.isItemClickEnabled = false;
                                    // Handler() binds to the calling thread's looper, here the UI
                                    // thread that delivers the tap; after 500 ms enableItemClick
                                    // lets the next tap through, so taps inside that window are
                                    // dropped.
                                    new Handler().postDelayed(() -> presenter.enableItemClick(), 500L);
                                }
                            } else {
                                Toast.makeText(combosActivity, ResourceUtils.getString(StringRes.currently_not_accepting_orders_online), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    // Add, remove, search, action and address events from this holder are ignored
                    // by the adapter.
                    @Override
                    public void onItemAdded(ZMenuItem item) {
                    }

                    @Override
                    public void onItemRemoved(ZMenuItem item) {
                    }

                    // Opens details directly, without the delivery check or click throttling that
                    // onComboItemImage applies.
                    @Override
                    public void onItemDetails(ZMenuItem item, ZMenuInfo zMenuInfo) {
                        if (activity != null) {
                            ((CombosActivity) activity).openItemDetails(item, zMenuInfo);
                        }
                    }

                    @Override
                    public void onSearchChanged(String filteredText) {
                    }

                    @Override
                    public void onItemAction(int type, Object result) {
                    }

                    @Override
                    public void onAddressSelected(String selected, int defaultPosition) {
                    }
                });

            case 4:
                // Type 4 is a restaurant tile; the top separator starts visible and binding hides
                // it for the first item, and the root layout takes the background of the container
                // below the image.
                RestaurantViewHolder restaurantViewHolder = new ComboPlaceholderViewHolder(createItemView(LayoutIds.item_restaurant_tile_home_combo, parent));
                restaurantViewHolder.topSeparator.setVisibility(View.VISIBLE);
                restaurantViewHolder.mainLayoutRoot.setBackground(restaurantViewHolder.containerBelowImage.getBackground());
                return restaurantViewHolder;

            case 7:
                // Type 7 is a blank full-width view whose height comes from the menu bottom-space
                // dimension.
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_menu_dummy_bottom_space)));
                return new EmptyViewHolder(view);

            case 8:
                // Type 8 is a progress footer stretched to full width, with its inner view's
                // background made transparent.
                ZProgressFooter footer = new ZProgressFooter(parent.getContext());
                View v = (footer.findViewById(ViewIds.progress_footer_view));
                v.setBackgroundColor(Color.TRANSPARENT);
                footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new PlaceholderViewHolder(footer);

            case 5:
                // Type 5 is an overlay row, later bound from CyraVioData.
                return new OverlayViewHolder(parent.getContext(), 3);
            default:
                return null;
        }

    }

    /**
     * Reloads the menu through the activity; it has no null check, so activity must be a
     * CombosActivity when this runs.
     */
    public void onFooterClick(View v) {
        ((CombosActivity) activity).refreshMenu();
    }

    /**
     * The holder is cast to the class createItemViewHolder makes for the same type number; a
     * mismatch throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (items.get(position).getType()) {

            case 3:
                ((MenuItemViewHolder) holder).bindCustomData(items.get(position));

                // Parity of the adapter position, counting any rows above the grid, picks the
                // margins: odd positions get nitro_side_padding on the left and vertical_padding_6
                // on the right, even positions the reverse. Every card gets nitro_side_padding on
                // top.
                if (position % 2 != 0) {
                    int topPadding = (int) ResourceUtils.getDimension(DimenRes.nitro_side_padding),
                            sidePadding = (int) ResourceUtils.getDimension(DimenRes.nitro_vertical_padding_6);

                    // An odd card gets a bottom margin when it is last or second last, an even
                    // card only when last; with 7 items positions 5 and 6 get it, with 8 items
                    // only position 7 does.
                    int rightPadding = sidePadding,
                            leftPadding = (int) ResourceUtils.getDimension(DimenRes.nitro_side_padding),
                            bottomPadding = ((position == getItems().size() - 1) || (position == getItems().size() - 2)) ? (int) ResourceUtils.getDimension(DimenRes.nitro_side_padding) :
                                    0;
                    // The layout params are changed and set back so the new margins take effect;
                    // the cast requires the grid to be laid out by a GridLayoutManager.
                    ViewGroup.MarginLayoutParams params = (GridLayoutManager.LayoutParams) ((MenuItemViewHolder) holder).itemView.getLayoutParams();
                    params.setMargins(leftPadding, topPadding, rightPadding, bottomPadding);
                    ((MenuItemViewHolder) holder).itemView.setLayoutParams(params);
                    break;
                }

                int topPadding = (int) ResourceUtils.getDimension(DimenRes.nitro_side_padding),
                        sidePadding = (int) ResourceUtils.getDimension(DimenRes.nitro_vertical_padding_6);

                int leftPadding = sidePadding,
                        rightPadding = (int) ResourceUtils.getDimension(DimenRes.nitro_side_padding),
                        bottomPadding = position == (getItems().size() - 1) ? (int) ResourceUtils.getDimension(DimenRes.nitro_side_padding) : 0;

                ViewGroup.MarginLayoutParams params = (GridLayoutManager.LayoutParams) ((MenuItemViewHolder) holder).itemView.getLayoutParams();
                params.setMargins(leftPadding, topPadding, rightPadding, bottomPadding);
                ((MenuItemViewHolder) holder).itemView.setLayoutParams(params);
                break;

            case 6:
                // Type 6 rows must be ComboTextHeader instances.
                ComboTextHeader textHeader = (ComboTextHeader) items.get(position);
                ((HeaderViewHolder) holder).headerText.setText(textHeader.getTitle());
                break;

            case 1:
                SpacerViewHolder spacerViewHolder = (SpacerViewHolder) holder;
                ComboHeaderData headerData = (ComboHeaderData) items.get(position);
                spacerViewHolder.reset();
                break;

            case 5:
                // Overlay rows hand their CyraVioData to the holder's updateItem.
                CyraVioData overlayData = (CyraVioData) items.get(position);
                OverlayViewHolder overlayViewHolder = (OverlayViewHolder) holder;
                overlayViewHolder.updateItem(overlayData);
                break;

            case 4: {
                RestaurantHomeVHData data = (RestaurantHomeVHData) items.get(position);
                ComboPlaceholderViewHolder restaurantHolder = (ComboPlaceholderViewHolder) holder;
                if (data instanceof RestaurantHomeVHData) {
                    // A boosted ad posts to the "jadtracking" event on every bind, including
                    // rebinds when the row scrolls back into view, with an "action" of
                    // "impression" put into its ad metadata.
                    if (data.isBoostedAd()) {
                        Map<String, String> adsMetaData = data.getAdsMetaData();
                        adsMetaData.put("action", "impression");
                        JumboFacade.postStringMap("jadtracking", adsMetaData, "");
                    }
                    data.isShouldShowShimmer();
                    // The title is set first; a non-empty search title then gets a span on top of
                    // it.
                    restaurantHolder.titleView.setText(data.getTitle());
                    if (!TextUtils.isEmpty(data.getSearchTitle())) {
                        restaurantHolder.titleView.setSpan(data.getSearchTitle());
                    }
                    String cuisines = data.getCuisines();
                    restaurantHolder.setTextOrHide(restaurantHolder.cuisineView, cuisines);
                    String costPerPerson = data.getCostPerPerson();
                    restaurantHolder.setTextOrHide(restaurantHolder.costPerPersonView, costPerPerson);
                    String deliveryTime = data.getDeliveyTime();
                    restaurantHolder.setTextOrHide(restaurantHolder.deliveryTimeView, deliveryTime);
                    String cft = data.getCft();
                    restaurantHolder.setTextOrHide(restaurantHolder.cftView, cft);
                    restaurantHolder.ratingView.setRating(data.getRating());
                    String openTimings = data.getOpenTimings();
                    restaurantHolder.setTextOrHide(restaurantHolder.openingTimingsView, openTimings);
                    // With opening timings present the details container loses its top padding;
                    // without them it gets nitro_side_padding on top. Start, end and bottom
                    // padding keep their current values.
                    if (!TextUtils.isEmpty(openTimings)) {
                        View detailsContainer = restaurantHolder.containerBelowImage;
                        detailsContainer.setPadding(detailsContainer.getPaddingStart(), 0, restaurantHolder.containerBelowImage.getPaddingEnd(),
                                restaurantHolder.containerBelowImage.getPaddingBottom());
                    } else {
                        View detailsContainer = restaurantHolder.containerBelowImage;
                        detailsContainer.setPadding(detailsContainer.getPaddingStart(), ResourceUtils.getDimensionPixelSize(DimenRes.nitro_side_padding),
                                restaurantHolder.containerBelowImage.getPaddingEnd(), restaurantHolder.containerBelowImage.getPaddingBottom());
                    }
                    String deliveryClosingInfo = data.getDeliveryClosingInfo();
                    restaurantHolder.setTextOrHide(restaurantHolder.deliveryCloseView, deliveryClosingInfo);
                    String deliveryEstimationInfo = data.getDeliveryEstimationInfo();
                    restaurantHolder.setTextOrHide(restaurantHolder.deliveryEstimationView, deliveryEstimationInfo);
                    String treatsText = data.getTreatsText();
                    restaurantHolder.setTextOrHide(restaurantHolder.treatsView, treatsText);
                    String loyaltyText = data.getLoyaltyText();
                    restaurantHolder.setTextOrHide(restaurantHolder.loyaltyView, loyaltyText);
                    String paymentText = data.getPaymentText();
                    restaurantHolder.setTextOrHide(restaurantHolder.paymentInfoView, paymentText);
                    String lifetimeOrders = data.getLifetimeOrders();
                    restaurantHolder.setTextOrHide(restaurantHolder.lifetimeOrdersView, lifetimeOrders);
                    String deliveredByZomato = data.getDeliveredByZomato();
                    // The delivered-by container and highlighted dishes show only for non-empty
                    // text; highlighted dishes are rendered from HTML as the serves label, a dash,
                    // then the dishes.
                    if (TextUtils.isEmpty(deliveredByZomato)) {
                        restaurantHolder.deliveredByContainer.setVisibility(View.GONE);
                    } else {
                        restaurantHolder.deliveredByContainer.setVisibility(View.VISIBLE);
                        restaurantHolder.deliveredByView.setText(deliveredByZomato);
                    }
                    String highlightedDishes = data.getHighlightedDishes();
                    if (TextUtils.isEmpty(highlightedDishes)) {
                        restaurantHolder.highlightedDishesView.setVisibility(View.GONE);
                    } else {
                        restaurantHolder.highlightedDishesView.setVisibility(View.VISIBLE);
                        restaurantHolder.highlightedDishesView.setText(Html.fromHtml(ResourceUtils.getString(StringRes.serves) + " - " + highlightedDishes));
                    }
                    // The inner layout shows only when at least one of the seven detail texts is
                    // non-empty.
                    if (TextUtils.isEmpty(lifetimeOrders) && TextUtils.isEmpty(deliveredByZomato)
                            && TextUtils.isEmpty(paymentText) && TextUtils.isEmpty(treatsText)
                            && TextUtils.isEmpty(deliveryEstimationInfo) && TextUtils.isEmpty(highlightedDishes)
                            && TextUtils.isEmpty(deliveryClosingInfo)) {
                        restaurantHolder.innerLayout.setVisibility(View.GONE);
                    } else {
                        restaurantHolder.innerLayout.setVisibility(View.VISIBLE);
                    }
                    // For a delivering restaurant the image shows the brand logo when there is
                    // one, else the main image URL, and takes the title as its transition name.
                    if (data.isRestaurantDelivering()) {
                        restaurantHolder.restaurantImage.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(data.getBrandLogo())) {
                            ZImageLoader.loadImage(restaurantHolder.restaurantImage, null, data.getBrandLogo());
                        } else {
                            ZImageLoader.loadImage(restaurantHolder.restaurantImage, null, data.getImageUrl());
                        }
                        ViewCompat.setTransitionName(restaurantHolder.restaurantImage, data.getTitle());
                        // The discount is kept on the holder because the combo section below reads
                        // it back after the tags are hidden.
                        restaurantHolder.discount = data.getDiscount();
                        restaurantHolder.discountString = data.getDiscountString();
                        restaurantHolder.setTextOrHide(restaurantHolder.discountTag, restaurantHolder.discount);
                        if (data.isZomatoExclusive()) {
                            restaurantHolder.exclusiveTag.setVisibility(View.VISIBLE);
                            ZImageLoader.loadImage(restaurantHolder.exclusiveTag, null,
                                    "drawable://" + DrawableRes.restaurant_tag_zomato_exclusive);
                        } else {
                            restaurantHolder.exclusiveTag.setVisibility(View.GONE);
                        }
                        // This test sees the tag visibilities set just above, before the combo
                        // section hides both tags. With neither tag the image and title get no
                        // left margin and mainLayout is padded evenly; otherwise both move right
                        // by exclusiveImageWidth and the left padding shrinks by the same amount,
                        // so with sidePadding 48 and exclusiveImageWidth 16 the padding is 32 and
                        // the image still starts 48 from the edge.
                        if (restaurantHolder.exclusiveTag.getVisibility() != View.VISIBLE
                                && restaurantHolder.discountTag.getVisibility() != View.VISIBLE) {
                            FrameLayout.LayoutParams logoParams = (FrameLayout.LayoutParams) restaurantHolder.restaurantImage.getLayoutParams();
                            logoParams.setMargins(0, logoParams.topMargin, logoParams.rightMargin,
                                    logoParams.bottomMargin);
                            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) restaurantHolder.titleView.getLayoutParams();
                            titleParams.setMargins(0, titleParams.topMargin, titleParams.rightMargin,
                                    titleParams.bottomMargin);
                            View container = restaurantHolder.mainLayout;
                            container.setPadding(restaurantHolder.sidePadding, container.getPaddingTop(), restaurantHolder.sidePadding,
                                    restaurantHolder.mainLayout.getPaddingBottom());
                        } else {
                            FrameLayout.LayoutParams logoParams = (FrameLayout.LayoutParams) restaurantHolder.restaurantImage.getLayoutParams();
                            logoParams.setMargins(restaurantHolder.exclusiveImageWidth, logoParams.topMargin, logoParams.rightMargin,
                                    logoParams.bottomMargin);
                            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) restaurantHolder.titleView.getLayoutParams();
                            titleParams.setMargins(restaurantHolder.exclusiveImageWidth, titleParams.topMargin, titleParams.rightMargin,
                                    titleParams.bottomMargin);
                            View container = restaurantHolder.mainLayout;
                            container.setPadding(restaurantHolder.sidePadding - restaurantHolder.exclusiveImageWidth, container.getPaddingTop(),
                                    restaurantHolder.sidePadding, restaurantHolder.mainLayout.getPaddingBottom());
                        }
                        r0.s3((ViewGroup) restaurantHolder.mainLayout, 1.0F, null);
                    } else {
                        r0.s3((ViewGroup) restaurantHolder.mainLayout, 0.5F, restaurantHolder.openingTimingsView);
                        restaurantHolder.restaurantImage.setVisibility(View.GONE);
                        restaurantHolder.discount = null;
                        restaurantHolder.discountTag.setVisibility(View.GONE);
                        restaurantHolder.exclusiveTag.setVisibility(View.GONE);
                        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) restaurantHolder.titleView.getLayoutParams();
                        titleParams.setMargins(0, titleParams.topMargin, titleParams.rightMargin,
                                titleParams.bottomMargin);
                        View container = restaurantHolder.mainLayout;
                        container.setPadding(restaurantHolder.sidePadding, container.getPaddingTop(), restaurantHolder.sidePadding,
                                restaurantHolder.mainLayout.getPaddingBottom());
                    }
                    // The click listener is replaced on every bind so it captures the current
                    // data, not that of an earlier row that used this recycled holder.
                    restaurantHolder.mainLayout.setOnClickListener(clickedView -> restaurantHolder.onRestaurantClicked(data, clickedView));
                    restaurantHolder.adView.setVisibility(data.isBoostedAd() ? View.VISIBLE : View.GONE);
                    // The piggy image is shown and loaded only for a non-empty URL.
                    if (TextUtils.isEmpty(data.getPiggyImage())) {
                        restaurantHolder.piggyImage.setVisibility(View.GONE);
                    } else {
                        restaurantHolder.piggyImage.setVisibility(View.VISIBLE);
                        ZImageLoader.loadImage(restaurantHolder.piggyImage, null, data.getPiggyImage());
                    }
                    if (TextUtils.isEmpty(data.getPiggyTopRowText())) {
                        restaurantHolder.piggyTopRowContainer.setVisibility(View.GONE);
                    } else {
                        // With both tags gone the top-row image's margins are cleared and a layout
                        // is requested so they apply.
                        if (restaurantHolder.exclusiveTag.getVisibility() == View.GONE
                                && restaurantHolder.discountTag.getVisibility() == View.GONE) {
                            ((ViewGroup.MarginLayoutParams) restaurantHolder.piggyTopRowImage.getLayoutParams()).setMargins(0, 0, 0, 0);
                            restaurantHolder.piggyTopRowImage.requestLayout();
                        }
                        // This top padding overrides the one set from the opening timings above.
                        View detailsContainer = restaurantHolder.containerBelowImage;
                        detailsContainer.setPadding(detailsContainer.getPaddingStart(), ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_vertical_padding_6),
                                restaurantHolder.containerBelowImage.getPaddingEnd(), restaurantHolder.containerBelowImage.getPaddingBottom());
                        restaurantHolder.piggyTopRowContainer.setVisibility(View.VISIBLE);
                        restaurantHolder.piggyTopRowText.setText(MarkupParser.INSTANCE.parseMarkup(data.getPiggyTopRowText()));
                        // Without a color string the text color is left as it was.
                        if (!TextUtils.isEmpty(data.getPiggyTopRowTextColor())) {
                            restaurantHolder.piggyTopRowText.setTextColor(ColorUtils.parseColorSafe(data.getPiggyTopRowTextColor()));
                        }
                        ZImageLoader.loadImage(restaurantHolder.piggyTopRowImage, null, data.getPiggyTopRowImage());
                    }
                }
                // The combo tile hides the regular restaurant details
                restaurantHolder.cuisineView.setVisibility(View.GONE);
                restaurantHolder.cftView.setVisibility(View.GONE);
                restaurantHolder.costPerPersonView.setVisibility(View.GONE);
                // Hiding the tags here comes after the margin choices above, which already read
                // their data-driven visibility.
                restaurantHolder.exclusiveTag.setVisibility(View.GONE);
                restaurantHolder.discountTag.setVisibility(View.GONE);
                restaurantHolder.innerLayout.setVisibility(View.GONE);
                restaurantHolder.itemView.findViewById(ViewIds.if_delivered_by_zomato).setVisibility(View.GONE);
                // The discount fields are assigned on the delivering branch and the discount is
                // cleared on the other, so a recycled holder does not keep it from an earlier binding.
                if (!TextUtils.isEmpty(restaurantHolder.discount)) {
                    restaurantHolder.deliveredByView.setText(restaurantHolder.discountString);
                    restaurantHolder.deliveredByView.setTextColorType(3);
                    restaurantHolder.deliveredByView.setVisibility(View.VISIBLE);
                    restaurantHolder.deliveredByView.setNitroTextViewType(17);
                } else {
                    restaurantHolder.deliveredByView.setVisibility(View.GONE);
                }
                restaurantHolder.treatsView.setNitroTextViewType(17);
                // The separator is hidden for the first tile and shown for the rest: when
                // data.isFirst() is true, notFirst is false and the view goes GONE.
                boolean notFirst = !data.isFirst();
                restaurantHolder.topSeparator.setVisibility(!notFirst ? View.GONE : View.VISIBLE);
                break;
            }

            case 2:
                // Type 2 rows must carry ComboDeliveryData, which the holder binds itself.
                ComboDeliveryData deliveryData = (ComboDeliveryData) items.get(position);
                ((DeliveryDetailsViewHolder) holder).bind(deliveryData);
                break;

            // Type 7 spacers, type 8 footers and unknown types get no binding.
            default:
                break;
        }
    }
}
