/*
 * Backs a RecyclerView for a restaurant menu page. Each row in the inherited `items` list reports
 * an integer type. `createItemViewHolder` turns that type into a view and holder, and
 * `onBindViewHolder` casts the row to its matching data class and fills the holder. Menu-item
 * holders get anonymous `MenuItemListener`s that forward cart and click events to the shared
 * `actionListener` when one is set. They also ask the adapter to redraw single positions.
 * `updateMenuItem` pushes a changed `ZMenuItem` into every row that shows the same item id and
 * redraws those rows.
 */
package app.menu.ordering.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.data.ZMenuDishRating;
import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.DeliveryDetailsRvData;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.library.zomato.ordering.nitro.menu.customisation.CombosSavingData;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.MenuBrandingData;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.CustomisationHeaderData;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.MenuHeaderRvData;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.MenuPageHeaderVHData;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.MenuPageMenuItemRvData;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.MenuCategoryHeaderRvData;
import com.library.zomato.ordering.order.history.recyclerview.data.NoContentViewCardData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.android.sexyadapter.SexyAdapter;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.android.utils.fonts.FontWrapper;
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences;
import com.zomato.zimageloader.ZImageLoader;

import app.callbacks3.ClickListener;
import app.cart.gold.DeliveryDetailsViewHolder;
import app.menu.item.viewholder.ExpandableMenuItemViewHolder;
import app.menu.item.viewholder.ImageLoadCallback;
import app.menu.item.viewholder.MenuCategoryViewHolder;
import app.menu.item.viewholder.MenuCategoryViewHolder2;
import app.menu.item.viewholder.MenuItemDetailViewHolder;
import app.menu.item.viewholder.MenuItemViewHolder;
import app.menu.item.viewholder.MenuPageHeaderViewHolder;
import app.menu.item.viewholder.StepperActionListener;
import app.menu.item.viewholder.TitleViewHolder;
import app.menu.ordering.callback.MenuItemListener;
import app.ordering.combo.customisation.ItemDescriptionViewHolder;
import app.ordering.combo.customisation.SavingTextViewHolder;
import app.ordering.history.adapter.holder.CyraVioViewHolder;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import app.ui.color.SpannableTextUtils;
import app.ui.spannable.MarkupParser;
import app.view.ids.ColorRes;
import app.view.ids.DimenRes;
import app.view.ids.LayoutIds;
import app.view.ids.StringRes;

/**
 * Subclasses of `SexyAdapter` supply the `items` list and the `createItemView` inflation helper
 * used below. View types are bare integers, so a row's `getType()` must equal one of the case
 * labels here for both creation and binding to work.
 */
public abstract class MenuAdapter extends SexyAdapter {

    /**
     * May be null. Every forwarding call in this class checks it first, so with no listener set,
     * row clicks and cart events are dropped rather than failing.
     */
    public MenuActionListener actionListener;

    /**
     * Types 3, 7 and 14 are the rows whose data is a `MenuPageMenuItemRvData`, as the casts in
     * `onBindViewHolder` show. Type 17 rows also carry `MenuPageMenuItemRvData` but are not
     * counted here, so `updateMenuItem` leaves combo customisation rows alone.
     */
    public boolean isMenuItemType(CustomRecyclerViewData itemData) {
        return itemData.getType() == 3 ||
                itemData.getType() == 7 ||
                itemData.getType() == 14;
    }

    /**
     * Scans all rows linearly and does not stop at the first match, so every row showing an item
     * with the same id is refreshed. `item` and its id must be non-null, because the comparison
     * calls `item.getId().equals(...)`.
     */
    public void updateMenuItem(ZMenuItem item){
        int size = items.size();
        for(int i = 0; i < size; i++) {
            CustomRecyclerViewData itemData = items.get(i);
            // Filtering by type first makes the cast below valid. Casting a header or separator
            // row would throw `ClassCastException`.
            if (!isMenuItemType(itemData)) {
                continue;
            }

            MenuPageMenuItemRvData data = (MenuPageMenuItemRvData) itemData;
            ZMenuItem menuItem = data.getData();

            // A row whose `ZMenuItem` is null is skipped, so rows without data never match.
            if (menuItem != null && item.getId().equals(menuItem.getId())) {
                // The new item replaces the row's data object in place, so the list keeps the same
                // row object at the same position.
                data.setData(item, 0f);
                // Redraws only the matching row, so `onBindViewHolder` runs again for it with the
                // updated item.
                notifyItemChanged(items.indexOf(itemData));
            }
        }
    }

    /**
     * Creates a view and holder for each known row type. Several types build plain views in code
     * rather than inflating a layout.
     */
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Case order has no effect on the result. Each case returns, so none falls into the next.
        switch (viewType) {
            case 6:
                View view = createItemView(LayoutIds.item_menu_header, parent);
                MenuPageHeaderViewHolder headerViewHolder = new MenuPageHeaderViewHolder(view);
                // The header's listener keeps a reference to this adapter and to the header view,
                // so header clicks can reach this adapter's `actionListener`.
                headerViewHolder.headerListener = new MenuPageControllerAdapter(this, view);
                return headerViewHolder;

            case 1:
                view = createItemView(LayoutIds.item_new_menu_category_header, parent);
                return new MenuCategoryViewHolder(view);

            case 3:
                view = createItemView(LayoutIds.item_menu_item_menu_page, parent);
                // The detailed menu item row. Its listener maps holder callbacks onto the action
                // listener: `onSearchChanged` goes to `onItemClick`, and `onAddressSelected` goes
                // to `onQuantityChanged` with the same id and quantity.
                return new MenuItemDetailViewHolder(view, new MenuItemListener() {
                    @Override
                    public void onSearchChanged(String query) {
                        if(actionListener != null) {
                            actionListener.onItemClick(query);
                        }
                    }

                    @Override
                    public void onAddressSelected(String id, int quantity) {
                        if(actionListener != null) {
                            actionListener.onQuantityChanged(id, quantity);
                        }
                    }

                    @Override
                    public void onItemAdded(ZMenuItem item) {
                        if(actionListener != null) {
                            actionListener.onItemAdded(item);
                        }
                    }

                    @Override
                    public void onItemRemoved(ZMenuItem item) {
                        if(actionListener != null) {
                            actionListener.onItemRemoved(item);
                        }
                    }

                    // Redraws just the row at `position`, with `data` passed as the change payload
                    // for that one item.
                    @Override
                    public void onItemAction(int position, Object data) {
                        notifyItemRangeChanged(position, 1, data);
                    }
                });

            // Second category header style, used by type 2 rows (`MenuHeaderRvData`).
            case 2:
                view = createItemView(LayoutIds.item_menu_category_header, parent);
                return new MenuCategoryViewHolder2(view);

            // Grid menu item row. Its listener forwards exactly as the type 3 listener does.
            case 7:
                view = createItemView(LayoutIds.item_menu_page_grid_menu_item, parent);
                return new MenuItemViewHolder(view, new MenuItemListener() {
                    @Override
                    public void onSearchChanged(String query) {
                        if(actionListener != null) {
                            actionListener.onItemClick(query);
                        }
                    }

                    @Override
                    public void onAddressSelected(String id, int quantity) {
                        if(actionListener != null) {
                            actionListener.onQuantityChanged(id, quantity);
                        }
                    }

                    @Override
                    public void onItemAdded(ZMenuItem item) {
                        if(actionListener != null) {
                            actionListener.onItemAdded(item);
                        }
                    }

                    @Override
                    public void onItemRemoved(ZMenuItem item) {
                        if(actionListener != null) {
                            actionListener.onItemRemoved(item);
                        }
                    }

                    @Override
                    public void onItemAction(int position, Object data) {
                        notifyItemRangeChanged(position, 1, data);
                    }
                });

            // Types 10 and 11 are static separator layouts wrapped in bare holders.
            // `onBindViewHolder` has no case for them, so nothing changes after creation.
            case 10:
                view = createItemView(LayoutIds.menu_row_separator, parent);
                return new RecyclerView.ViewHolder(view){
                };

            case 11:
                view = createItemView(LayoutIds.item_separator, parent);
                return new RecyclerView.ViewHolder(view) {
                };

            // A full-width blank spacer built in code, with its height taken from the dummy bottom
            // space dimension. Type 15 builds the same spacer with a white background instead of
            // the home grid color.
            case 5:
                view = new View(parent.getContext());
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_menu_dummy_bottom_space));
                view.setLayoutParams(params);
                view.setBackgroundColor(ResourceUtils.getColorById(ColorRes.sushi_color_home_grid));
                return new RecyclerView.ViewHolder(view) {
                };

            // Expanded grid menu item row. Besides forwarding the quantity change, this listener's
            // `onAddressSelected` also requests a one-row redraw.
            case 14:
                view = createItemView(LayoutIds.item_menu_page_grid_menu_item_expanded, parent);
                return new ExpandableMenuItemViewHolder(view, new MenuItemListener() {
                    @Override
                    public void onSearchChanged(String query) {
                        if(actionListener != null) {
                            actionListener.onItemClick(query);
                        }
                    }

                    @Override
                    public void onAddressSelected(String id, int quantity) {
                        if(actionListener != null) {
                            actionListener.onQuantityChanged(id, quantity);
                        }

                        notifyItemRangeChanged(quantity, 1, null);
                    }

                    @Override
                    public void onItemAdded(ZMenuItem item) {
                        if(actionListener != null) {
                            actionListener.onItemAdded(item);
                        }
                    }

                    @Override
                    public void onItemRemoved(ZMenuItem item) {
                        if(actionListener != null) {
                            actionListener.onItemRemoved(item);
                        }
                    }

                    @Override
                    public void onItemAction(int position, Object data) {
                        notifyItemRangeChanged(position, 1, data);
                    }
                });

            // Footer row, bound from `MenuBrandingData` through the holder's own `bind`.
            case 12:
                view = createItemView(LayoutIds.item_menu_footer, parent);
                return new MenuBrandingViewHolder(view);

            // Same height as the type 5 spacer. Only the background color differs.
            case 15:
                view = new View(parent.getContext());
                params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_menu_dummy_bottom_space));
                view.setLayoutParams(params);
                view.setBackgroundColor(ResourceUtils.getColorById(ColorRes.color_white));
                return new RecyclerView.ViewHolder(view) {
                };

            case 8:
                // A text view created in code with style type 23. It gets start and bottom padding
                // only, and its text is filled in at bind time.
                TextView textView = new NitroTextView(parent.getContext(), 23);
                textView.setPadding(ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_side_padding), 0, 0,
                        ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_side_padding));
                return new RecyclerView.ViewHolder(textView) {
                };

            // The overlay view itself is the holder's root. Its content and refresh handler are
            // set when the row is bound.
            case 13:
                CyraVio cyraVio = new CyraVio(parent.getContext());
                return new CyraVioViewHolder(cyraVio);

            case 16:
                view = createItemView(LayoutIds.customization_header, parent);
                return new TitleViewHolder(view);

            // Combo customisation item row. Its listener forwards to the action listener the same
            // way as the type 3 listener, with no extra redraw.
            case 17:
                return new ItemDescriptionViewHolder(createItemView(LayoutIds.combo_customisation_menu_item, parent), new MenuItemListener() {
                    @Override
                    public void onSearchChanged(String query) {
                        if(actionListener != null) {
                            actionListener.onItemClick(query);
                        }
                    }

                    @Override
                    public void onAddressSelected(String id, int quantity) {
                        if(actionListener != null) {
                            actionListener.onQuantityChanged(id, quantity);
                        }

                    }

                    @Override
                    public void onItemAdded(ZMenuItem item) {
                        if(actionListener != null) {
                            actionListener.onItemAdded(item);
                        }
                    }

                    @Override
                    public void onItemRemoved(ZMenuItem item) {
                        if(actionListener != null) {
                            actionListener.onItemRemoved(item);
                        }
                    }

                    @Override
                    public void onItemAction(int position, Object data) {
                        notifyItemRangeChanged(position, 1, data);
                    }
                });

            // An empty spacer as tall as the combo header image, with no background set and no
            // bind branch.
            case 18:
                view = new View(parent.getContext());
                params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceUtils.getDimensionPixelOffset2(DimenRes.combo_header_image_height));
                view.setLayoutParams(params);
                return new RecyclerView.ViewHolder(view) {
                };

            // Combo savings text row, bound from `CombosSavingData`.
            case 20:
                view = createItemView(LayoutIds.item_combos_savings_text, parent);
                return new SavingTextViewHolder(view);


        }
        // Reached for any type without a case, for example 4, 9 or 19. A null holder cannot be
        // shown by RecyclerView, so every row type in `items` must have a case above.
        return null;
    }

    /**
     * The type is read from the data at `position`, not from the holder. The two agree only
     * because RecyclerView created the holder from the same row's type. Types 5, 10, 11, 15 and 18
     * have no case here, because their views are fixed when created.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int viewType = items.get(position).getType();
        CustomRecyclerViewData itemData = items.get(position);
        switch (viewType) {
            // The menu page header. Every optional block below is shown or hidden on each bind,
            // because a recycled holder can still carry the previous row's visibility and text.
            case 6: {
                MenuPageHeaderVHData data = (MenuPageHeaderVHData) itemData;
                MenuPageHeaderViewHolder headerViewHolder = (MenuPageHeaderViewHolder) holder;
                if (data != null) {
                    // Clears anything added to the extra views container by an earlier bind and
                    // hides it before the rest of the header is set up.
                    headerViewHolder.extraViewsContainer.removeAllViews();
                    headerViewHolder.extraViewsContainer.setVisibility(View.GONE);
                    int screenWidth = ViewUtils.getScreenWidth();
                    // 16:9 header, minus the toolbar and the status bar
                    int headerHeight = (int) (screenWidth * 0.5625) - ResourceUtils.getDimensionPixelOffset2(DimenRes.toolbar_height_restaurant)
                            - ViewUtils.getStatusBarHeightFromResources(headerViewHolder.headerImageContainer.getContext());
                    // Example: on a 1080 px wide screen, 1080 × 0.5625 = 607.5, cast down to 607,
                    // and the toolbar and status bar heights are then subtracted. The width is the
                    // full screen width.
                    FrameLayout.LayoutParams headerParams = new FrameLayout.LayoutParams(screenWidth, headerHeight);
                    // The brand logo appears only when a logo URL exists and there are no hygiene
                    // ratings. With the logo, the image container gets a bottom margin and the
                    // snippet gets a smaller top padding. Without it, all four paddings are the
                    // side padding and the margins are zero.
                    if (!TextUtils.isEmpty(data.getBrandLogoUrl()) && data.getHygieneRatings() == null) {
                        headerViewHolder.brandImage.setVisibility(View.VISIBLE);
                        headerViewHolder.brandImage.setBackgroundColor(data.getBrandColor());
                        ZImageLoader.loadImage(headerViewHolder.brandImage, null, data.getBrandLogoUrl());
                        headerParams.setMargins(0, 0, 0, ResourceUtils.getDimensionPixelOffset2(DimenRes.internal_textview_eighteen));
                        headerViewHolder.restaurantSnippet.binding.getRoot().setPadding(headerViewHolder.sidePadding(),
                                ResourceUtils.getDimensionPixelSize(DimenRes.nitro_between_padding),
                                headerViewHolder.sidePadding(), headerViewHolder.sidePadding());
                        headerViewHolder.brandImage.setClickable(true);
                    } else {
                        headerViewHolder.restaurantSnippet.binding.getRoot().setPadding(headerViewHolder.sidePadding(),
                                headerViewHolder.sidePadding(), headerViewHolder.sidePadding(),
                                headerViewHolder.sidePadding());
                        headerParams.setMargins(0, 0, 0, 0);
                        headerViewHolder.brandImage.setVisibility(View.GONE);
                    }
                    headerViewHolder.headerImageContainer.setLayoutParams(headerParams);
                    // Both listeners are stored on the snippet data before `setSnippetData`, so
                    // the snippet receives them in the same call. Rating and review taps both lead
                    // to the holder's `onRatingClick`.
                    data.getRestaurantSnippetData().ratingClickListener = clicked -> headerViewHolder.onRatingClick(clicked);
                    data.getRestaurantSnippetData().reviewClickListener = clicked -> headerViewHolder.onRatingClick(clicked);
                    headerViewHolder.restaurantSnippet.setSnippetData(data.getRestaurantSnippetData());
                    data.getLastRatingClasses();
                    // Delivery details take priority over pickup details. When neither is present,
                    // the delivery view and the details container are hidden.
                    if (data.getDeliveryDetailsRvData() != null) {
                        headerViewHolder.deliveryDetails.setVisibility(View.VISIBLE);
                        headerViewHolder.detailsContainer.setVisibility(View.VISIBLE);
                        DeliveryDetailsViewHolder deliveryViewHolder = headerViewHolder.deliveryDetailsViewHolder;
                        DeliveryDetailsRvData deliveryDetailsRvData = data.getDeliveryDetailsRvData();
                        deliveryViewHolder.title.setText(ResourceUtils.getString2(StringRes.order_delivery_address_title));
                        deliveryViewHolder.addressContainer.setVisibility(View.VISIBLE);
                        // The full address is preferred and the subzone is the fallback. If both
                        // are empty, the area text is not touched and keeps whatever the view
                        // already shows.
                        if (!TextUtils.isEmpty(deliveryDetailsRvData.getAddress())) {
                            deliveryViewHolder.area.setText(deliveryDetailsRvData.getAddress());
                        } else if (!TextUtils.isEmpty(deliveryDetailsRvData.getSubzone())) {
                            deliveryViewHolder.area.setText(deliveryDetailsRvData.getSubzone());
                        }
                        // A correct address gets a green tick and a transparent background. The
                        // subtext appears in orange when present, otherwise the line is hidden,
                        // and the add address button is hidden.
                        if (deliveryDetailsRvData.isAddressCorrect()) {
                            deliveryViewHolder.leftIcon.setVisibility(View.VISIBLE);
                            deliveryViewHolder.leftIcon.setText(ResourceUtils.getString2(StringRes.iconfont_tick_in_circle_fill_thick));
                            deliveryViewHolder.leftIcon.setTextColor(ResourceUtils.getColorById(ColorRes.z_color_green));
                            deliveryViewHolder.rootView.setBackgroundColor(ResourceUtils.getColorById(ColorRes.color_transparent));
                            deliveryViewHolder.errorText.setVisibility(View.VISIBLE);
                            // An alpha of 1.0f keeps the orange fully opaque.
                            deliveryViewHolder.errorText.setTextColor(ResourceUtils.getColorWithAlpha(ColorRes.runnr_orange, 1.0f));
                            if (!TextUtils.isEmpty(deliveryDetailsRvData.getSubtext())) {
                                deliveryViewHolder.errorText.setText(deliveryDetailsRvData.getSubtext());
                            } else {
                                deliveryViewHolder.errorText.setVisibility(View.GONE);
                            }
                            deliveryViewHolder.rightAction.setColor(ResourceUtils.getColorById(ColorRes.z_color_green));
                            deliveryViewHolder.addAddressButton.setVisibility(View.GONE);
                        } else {
                            deliveryViewHolder.leftIcon.setVisibility(View.VISIBLE);
                            deliveryViewHolder.leftIcon.setText(ResourceUtils.getString2(StringRes.iconfont_cross_in_circle_fill_thick));
                            deliveryViewHolder.leftIcon.setTextColor(ResourceUtils.getColorById(ColorRes.z_color_primary_red));
                            // The error background is applied only when the holder allows it.
                            // Otherwise this branch leaves the root background as it was.
                            if (deliveryViewHolder.showErrorBackground) {
                                deliveryViewHolder.rootView.setBackgroundColor(ResourceUtils.getColorById(ColorRes.z_error_background));
                            }
                            deliveryViewHolder.errorText.setVisibility(View.VISIBLE);
                            deliveryViewHolder.errorText.setTextColor(ResourceUtils.getColorById(ColorRes.z_color_primary_red));
                            deliveryViewHolder.errorText.setText(ResourceUtils.getString2(StringRes.order_no_delivery));
                            // The button appears only when the data asks for it. A null button
                            // text falls back to a formatted string that takes the address as its
                            // argument, while any non-null text, even an empty one, is used as
                            // given.
                            if (deliveryDetailsRvData.showButton()) {
                                deliveryViewHolder.addAddressButton.setVisibility(View.VISIBLE);
                                if (deliveryDetailsRvData.getButtonText() == null) {
                                    deliveryViewHolder.addAddressButton.setText(String.format(
                                            ResourceUtils.getString2(StringRes.order_delivery_time_browse_valid_places),
                                            deliveryDetailsRvData.getAddress()));
                                } else {
                                    deliveryViewHolder.addAddressButton.setText(deliveryDetailsRvData.getButtonText());
                                }
                            } else {
                                deliveryViewHolder.addAddressButton.setVisibility(View.GONE);
                            }
                        }
                        // Only one of the delivery and pickup panels is visible at a time.
                        headerViewHolder.pickupDetails.setVisibility(View.GONE);
                    } else if (data.getPickupDetailsRVData() != null) {
                        headerViewHolder.deliveryDetails.setVisibility(View.GONE);
                        headerViewHolder.pickupDetails.setVisibility(View.VISIBLE);
                        headerViewHolder.detailsContainer.setVisibility(View.VISIBLE);
                        headerViewHolder.pickupDetailsViewHolder.bind(data.getPickupDetailsRVData());
                        if (!TextUtils.isEmpty(data.getSubzoneText())) {
                            headerViewHolder.subzoneText.setText(data.getSubzoneText());
                        }
                    } else {
                        headerViewHolder.deliveryDetails.setVisibility(View.GONE);
                        headerViewHolder.detailsContainer.setVisibility(View.GONE);
                    }
                    // Info, timing and distance views are hidden on every header bind, whatever
                    // the data holds.
                    headerViewHolder.infoView.setVisibility(View.GONE);
                    headerViewHolder.timingView.setVisibility(View.GONE);
                    headerViewHolder.distanceView.setVisibility(View.GONE);
                    // The switch state is written before the change listener is attached. The
                    // listener then passes this row's data to the holder on each toggle.
                    if (data.isShowVegFilters()) {
                        headerViewHolder.vegSwitchContainer.setVisibility(View.VISIBLE);
                        headerViewHolder.vegSwitch.setChecked(data.isVegFilterApplied());
                        // The current filter state is saved to shared preferences on each bind,
                        // under the key `isVegFilterApplied`. The egg filter uses the key
                        // `isEggFilterApplied`.
                        SharedPrefs.putBoolean("isVegFilterApplied", data.isVegFilterApplied());
                        headerViewHolder.vegSwitch.setOnCheckedChangeListener(
                                (button, isChecked) -> headerViewHolder.onVegToggled(data, button, isChecked));
                    }
                    if (data.isShowEggFilters()) {
                        SharedPrefs.putBoolean("isEggFilterApplied", data.isEggFilterApplied());
                        headerViewHolder.eggSwitch.setChecked(data.isEggFilterApplied());
                        headerViewHolder.eggSwitch.setOnCheckedChangeListener(
                                (button, isChecked) -> headerViewHolder.onEggToggled(data, button, isChecked));
                    }
                    // For a pure veg restaurant, both switches are hidden, and the pure veg label
                    // shows only when veg filters are enabled. Otherwise the label is hidden and
                    // the veg switch follows `isShowVegFilters`.
                    if (data.isPureVeg()) {
                        if (data.isShowVegFilters()) {
                            headerViewHolder.pureVegContainer.setVisibility(View.VISIBLE);
                        } else {
                            headerViewHolder.pureVegContainer.setVisibility(View.GONE);
                        }
                        headerViewHolder.vegSwitchContainer.setVisibility(View.GONE);
                        headerViewHolder.eggSwitchContainer.setVisibility(View.GONE);
                    } else {
                        headerViewHolder.pureVegContainer.setVisibility(View.GONE);
                        if (data.isShowVegFilters()) {
                            headerViewHolder.vegSwitchContainer.setVisibility(View.VISIBLE);
                            // `post` queues `showEggFilter` on the container's message queue, so
                            // it runs after this bind returns rather than during it.
                            headerViewHolder.vegSwitchContainer.post(() -> headerViewHolder.showEggFilter(data));
                        } else {
                            headerViewHolder.vegSwitchContainer.setVisibility(View.GONE);
                            headerViewHolder.eggSwitchContainer.setVisibility(View.GONE);
                        }
                    }
                    // The offer container and its text are shown or hidden together, based on
                    // whether offer text exists.
                    if (!TextUtils.isEmpty(data.getOfferText())) {
                        headerViewHolder.offerContainer.setVisibility(View.VISIBLE);
                        headerViewHolder.offerText.setText(data.getOfferText());
                        headerViewHolder.offerText.setVisibility(View.VISIBLE);
                    } else {
                        headerViewHolder.offerText.setVisibility(View.GONE);
                        headerViewHolder.offerContainer.setVisibility(View.GONE);
                    }
                    if (TextUtils.isEmpty(data.getPiggyTopRowText())) {
                        headerViewHolder.piggyTopRowContainer.setVisibility(View.GONE);
                    } else {
                        headerViewHolder.piggyTopRowContainer.setVisibility(View.VISIBLE);
                        // The top row text is run through the markup parser before display. A text
                        // color is applied only when a color string is present, otherwise the view
                        // keeps its current color.
                        headerViewHolder.piggyTopRowText.setText(MarkupParser.INSTANCE.parseMarkup(data.getPiggyTopRowText()));
                        if (!TextUtils.isEmpty(data.getPiggyTopRowTextColor())) {
                            headerViewHolder.piggyTopRowText.setTextColor(SpannableTextUtils.parseColorOrZero(data.getPiggyTopRowTextColor()));
                        }
                        ZImageLoader.loadImage(headerViewHolder.piggyTopRowImage, null, data.getPiggyTopRowImage());
                    }
                    // When there is no offer, piggy or loyalty text and no delivery data, but
                    // pickup data is present, the details container is hidden again. This
                    // overrides the earlier choice to show it for pickup.
                    if (TextUtils.isEmpty(data.getOfferText()) && TextUtils.isEmpty(data.getPiggyTopRowText())
                            && TextUtils.isEmpty(data.getLoyaltyText())
                            && data.getDeliveryDetailsRvData() == null
                            && data.getPickupDetailsRVData() != null) {
                        headerViewHolder.detailsContainer.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(data.getOfferImage())) {
                        headerViewHolder.offerImage.setVisibility(View.VISIBLE);
                        ZImageLoader.loadImage(headerViewHolder.offerImage, null, data.getOfferImage());
                    } else {
                        headerViewHolder.offerImage.setVisibility(View.GONE);
                    }
                    // Hygiene rating rows show a title, a text and an image. The image load takes
                    // an extra argument of 2 and an `ImageLoadCallback` built on the header
                    // holder.
                    if (data.getHygieneRatings() != null) {
                        headerViewHolder.hygieneContainer.setVisibility(View.VISIBLE);
                        headerViewHolder.hygieneContainer.setOnClickListener(clicked -> headerViewHolder.onHygieneClick(clicked));
                        headerViewHolder.hygieneTitle.setText(data.getHygieneRatings().getTitle());
                        headerViewHolder.hygieneText.setText(data.getHygieneRatings().getRatingText());
                        ZImageLoader.loadImage(headerViewHolder.hygieneRatingImage, null,
                                data.getHygieneRatings().getRatingImage(), 2, new ImageLoadCallback(headerViewHolder));
                    } else {
                        headerViewHolder.hygieneContainer.setVisibility(View.GONE);
                    }
                    // The icon text reflects the global video sound preference at bind time. When
                    // the button is hidden, its click listener is also cleared, so a recycled
                    // header does not keep the old handler.
                    if (data.showMuteButton()) {
                        headerViewHolder.muteButton.setText(VideoPreferences.Companion.isSoundEnabled()
                                ? ResourceUtils.getString2(StringRes.iconfont_video_sound_on)
                                : ResourceUtils.getString2(StringRes.iconfont_video_sound_mute));
                        headerViewHolder.muteButton.setVisibility(View.VISIBLE);
                        headerViewHolder.muteButton.setOnClickListener(clicked -> headerViewHolder.onMuteClick(clicked));
                    } else {
                        headerViewHolder.muteButton.setVisibility(View.GONE);
                        headerViewHolder.muteButton.setOnClickListener(null);
                    }
                    // The image shows only when `getVelveRo()` returns a non-empty URL. Taps on it
                    // go to the holder's `onVelveRoClicked`.
                    if (TextUtils.isEmpty(data.getVelveRo())) {
                        headerViewHolder.velveRoImage.setVisibility(View.GONE);
                    } else {
                        headerViewHolder.velveRoImage.setVisibility(View.VISIBLE);
                        ZImageLoader.loadUrl(headerViewHolder.velveRoImage, data.getVelveRo());
                        headerViewHolder.velveRoImage.setOnClickListener(clicked -> headerViewHolder.onVelveRoClicked(clicked));
                    }
                }
                break;
            }

            // A simple category header that only sets its title.
            case 1: {
                MenuCategoryHeaderRvData categoryheaderData = (MenuCategoryHeaderRvData) itemData;
                MenuCategoryViewHolder menuCategoryViewHolder = (MenuCategoryViewHolder) holder;
                menuCategoryViewHolder.titleText.setText(categoryheaderData.getTitle());
                break;
            }

            // The detailed menu item row is bound field by field here, rather than through a
            // holder `bind` method. The row's `getData()` must be non-null, because its rating is
            // read without a check.
            case 3: {
                MenuPageMenuItemRvData menuItemData = (MenuPageMenuItemRvData) itemData;
                MenuItemDetailViewHolder menuItemViewHolder = (MenuItemDetailViewHolder) holder;
                if (menuItemData != null) {
                    // With no rating, the stars, the vote count and their layout are all hidden.
                    // With a rating, the vote count still hides when the total ratings text is
                    // empty.
                    ZMenuDishRating rating = menuItemData.getData().getzMenuDishRating();
                    if (rating == null) {
                        menuItemViewHolder.ratingView.setVisibility(View.GONE);
                        menuItemViewHolder.votesText.setVisibility(View.GONE);
                        menuItemViewHolder.ratingLayout.setVisibility(View.GONE);
                    } else {
                        menuItemViewHolder.ratingView.setVisibility(View.VISIBLE);
                        menuItemViewHolder.votesText.setVisibility(View.VISIBLE);
                        menuItemViewHolder.ratingView.setRating(rating.getValue());
                        menuItemViewHolder.ratingLayout.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(rating.getTotalRatings())) {
                            menuItemViewHolder.votesText.setText(rating.getTotalRatings());
                        } else {
                            menuItemViewHolder.votesText.setVisibility(View.GONE);
                        }
                    }
                    // Every item row gets side padding and the 24 bottom padding. Only the first
                    // item in a category also gets the 8 top padding, while the rest have no top
                    // padding.
                    if (!menuItemData.isFirstItemInCategory()) {
                        menuItemViewHolder.itemView.setPadding(menuItemViewHolder.sidePadding(), 0,
                                menuItemViewHolder.sidePadding(),
                                ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_vertical_padding_24));
                    } else {
                        menuItemViewHolder.itemView.setPadding(menuItemViewHolder.sidePadding(),
                                ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_vertical_padding_8),
                                menuItemViewHolder.sidePadding(),
                                ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_vertical_padding_24));
                    }
                    menuItemViewHolder.itemName.setText(menuItemData.getTitle());
                    if (TextUtils.isEmpty(menuItemData.getSubText())) {
                        menuItemViewHolder.subText.setVisibility(View.GONE);
                    } else {
                        menuItemViewHolder.subText.setVisibility(View.VISIBLE);
                        menuItemViewHolder.subText.setText(menuItemData.getSubText());
                    }
                    if (TextUtils.isEmpty(menuItemData.getDescription())) {
                        menuItemViewHolder.descriptionText.setVisibility(View.GONE);
                    } else {
                        menuItemViewHolder.descriptionText.setVisibility(View.VISIBLE);
                        // A collapsed description is handed to the clickable text helper with the
                        // read-more label, a limit of 80, the ellipsis string and a tap handler
                        // that goes to `onDescriptionClicked`. An expanded description is shown as
                        // plain text.
                        if (!menuItemData.shouldBeExpanded()) {
                            menuItemViewHolder.descriptionText.setClickableTextWithColor(menuItemData.getDescription(),
                                    ResourceUtils.getString2(StringRes.small_read_more), 80,
                                    ResourceUtils.getString2(StringRes.triple_dotted),
                                    clicked -> menuItemViewHolder.onDescriptionClicked(menuItemData, clicked),
                                    NitroTextView.colorForType(0));
                        } else {
                            menuItemViewHolder.descriptionText.setText(menuItemData.getDescription());
                        }
                    }
                    // Without a discount, the unit price is the main price and the old price view
                    // is hidden. With one, the unit price moves to the struck-through old price
                    // view and the discount price becomes the main price.
                    if (TextUtils.isEmpty(menuItemData.getDiscountPrice())) {
                        menuItemViewHolder.priceText.setText(menuItemData.getUnitPrice());
                        menuItemViewHolder.oldPriceText.setVisibility(View.GONE);
                    } else {
                        menuItemViewHolder.oldPriceText.setVisibility(View.VISIBLE);
                        menuItemViewHolder.oldPriceText.setText(menuItemData.getUnitPrice());
                        TextView originalPriceText = menuItemViewHolder.oldPriceText;
                        // strike through the undiscounted price
                        originalPriceText.setPaintFlags(originalPriceText.getPaintFlags() | 0x10);
                        menuItemViewHolder.priceText.setText(menuItemData.getDiscountPrice());
                    }
                    // The customisation label appears only for customisable items, shown in mixed
                    // case with the customisation color.
                    if (menuItemData.isCustomizationAvailable()) {
                        menuItemViewHolder.customizationText.setVisibility(View.VISIBLE);
                        menuItemViewHolder.customizationText.setAllCaps(false);
                        menuItemViewHolder.customizationText.setTextColor(ResourceUtils.getColorById(ColorRes.customization_available));
                    } else {
                        menuItemViewHolder.customizationText.setVisibility(View.GONE);
                    }
                    // Tag icons are square, with a side of 1/25 of the screen width. For example,
                    // a 1080 px screen gives 1080 / 25 = 43 px.
                    int tagSize = ViewUtils.getScreenWidth() / 25;
                    if (!TextUtils.isEmpty(menuItemData.getTagImageUrl())) {
                        ZImageLoader.loadImage(menuItemViewHolder.vegNonVegIcon, null, menuItemData.getTagImageUrl());
                        menuItemViewHolder.vegNonVegIcon.setVisibility(View.VISIBLE);
                    } else {
                        // `INVISIBLE` rather than `GONE`, so the icon's layout space stays
                        // reserved when there is no tag image.
                        menuItemViewHolder.vegNonVegIcon.setVisibility(View.INVISIBLE);
                    }
                    if (menuItemData.getIsBogoActive()) {
                        menuItemViewHolder.bogoTag.setVisibility(View.VISIBLE);
                        ViewUtils.setRoundedBackground(menuItemViewHolder.bogoTag,
                                ResourceUtils.getColorById(ColorRes.z_color_blue), 0.0f);
                    } else {
                        menuItemViewHolder.bogoTag.setVisibility(View.GONE);
                    }
                    // Tag images are added as new child views, so the container is emptied first.
                    // Without this, a recycled holder would pile up the previous rows' tags.
                    menuItemViewHolder.tagImagesContainer.removeAllViews();
                    LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(tagSize, tagSize);
                    tagParams.gravity = Gravity.CENTER_VERTICAL;
                    if (!ListUtils.isNullOrEmpty(menuItemData.getItemTagImagesList())) {
                        for (String tagImageUrl : menuItemData.getItemTagImagesList()) {
                            menuItemViewHolder.tagImagesContainer.addView(
                                    menuItemViewHolder.createImageView(tagParams, tagImageUrl));
                        }
                    }
                    if (TextUtils.isEmpty(menuItemData.getSubDescription())) {
                        menuItemViewHolder.subDescText.setVisibility(View.GONE);
                    } else {
                        menuItemViewHolder.subDescText.setVisibility(View.VISIBLE);
                        menuItemViewHolder.subDescText.setText(menuItemData.getSubDescription());
                    }
                    // Out-of-stock items hide the stepper and show the tag, and get no stepper
                    // listener.
                    if (menuItemData.isOutOfStock()) {
                        menuItemViewHolder.stepper.setVisibility(View.GONE);
                        menuItemViewHolder.outOfStockTag.setVisibility(View.VISIBLE);
                    } else {
                        menuItemViewHolder.stepper.setVisibility(View.VISIBLE);
                        menuItemViewHolder.outOfStockTag.setVisibility(View.GONE);
                        // Delivery availability comes from the shared `MenuSingleton` instance
                        // rather than from this row. When delivery is off or the row disables the
                        // stepper, the stepper is reset instead of set.
                        if (MenuSingleton.instance.isDeliveryAvailable() && !menuItemData.isDisableStepper()) {
                            int stepperStyle = 2;
                            int stepperMode;
                            if (menuItemData.isPlan()) {
                                stepperMode = 0;
                            } else if (menuItemData.isTreatsFreeDish()) {
                                stepperMode = 1;
                            } else {
                                stepperMode = !menuItemData.isBinaryStepper() ? 1 : 0;
                                stepperStyle = 1;
                            }
                            // Style 2 is used for plans (mode 0) and treats free dishes (mode 1).
                            // Any other item uses style 1, with mode 0 for a binary stepper and
                            // mode 1 otherwise. For example, an ordinary non-binary item becomes
                            // style 1, mode 1.
                            menuItemViewHolder.stepper.updateCountAndType(menuItemData.getQuantity(), stepperStyle, stepperMode);
                        } else {
                            menuItemViewHolder.stepper.reset();
                        }
                        // A new stepper listener is installed on each bind, tied to this holder
                        // and this row's data, so stepper events act on the item now shown.
                        menuItemViewHolder.stepper.setStepperInterface(new StepperActionListener(menuItemViewHolder, menuItemData));
                    }
                    if (TextUtils.isEmpty(menuItemData.getItemBottomText())) {
                        menuItemViewHolder.treatsBottomText.setVisibility(View.GONE);
                    } else {
                        menuItemViewHolder.treatsBottomText.setVisibility(View.VISIBLE);
                        menuItemViewHolder.treatsBottomText.setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Regular));
                        menuItemViewHolder.treatsBottomText.setText(menuItemData.getItemBottomText());
                        if (!TextUtils.isEmpty(menuItemData.getItemBottomTextColor())) {
                            // `Color.parseColor` throws `IllegalArgumentException` for a string it
                            // cannot parse, so a non-empty color here must be a valid color string
                            // such as `#RRGGBB`. When no color is given, the holder's stored
                            // default colors are restored.
                            menuItemViewHolder.treatsBottomText.setTextColor(Color.parseColor(menuItemData.getItemBottomTextColor()));
                        } else {
                            menuItemViewHolder.treatsBottomText.setTextColor(menuItemViewHolder.defaultTreatsBottomTextColors);
                        }
                    }
                    // Fires at most once per row data object, because the flag is set before the
                    // callback and is stored on the data rather than the holder. The callback
                    // receives the item id, or an empty string when the row has no `ZMenuItem`.
                    if (menuItemViewHolder.actionCallback != null && !menuItemData.isImpressionTracked()) {
                        menuItemData.setImpressionTracked(true);
                        menuItemViewHolder.actionCallback.onSearchChanged(
                                menuItemData.getData() != null ? menuItemData.getData().getId() : "");
                    }
                    // The discount string is passed to the discount tag on each bind, whatever
                    // value it holds.
                    menuItemViewHolder.discountTag.setDiscount(menuItemData.getDiscountString());
                }
                break;
            }
            // Expanded and grid item rows delegate all binding to their holders' `bind`.
            case 14:
            {
                MenuPageMenuItemRvData menuItemData = (MenuPageMenuItemRvData) itemData;
                ExpandableMenuItemViewHolder menuItemViewHolder = (ExpandableMenuItemViewHolder) holder;
                menuItemViewHolder.bind(menuItemData);
                break;
            }

            case 7: {
                MenuPageMenuItemRvData menuItemData = (MenuPageMenuItemRvData) itemData;
                MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) holder;
                menuItemViewHolder.bind(menuItemData);
                break;
            }

            // Sets the title, and shows the separator only when the row asks for it.
            case 2: {
                MenuHeaderRvData menuHeaderRvData = (MenuHeaderRvData) itemData;
                MenuCategoryViewHolder2 menuHeaderViewHolder = (MenuCategoryViewHolder2) holder;
                if (menuHeaderRvData != null) {
                    menuHeaderViewHolder.categoryTitle.setText(menuHeaderRvData.getTitle());
                    menuHeaderViewHolder.separator.setVisibility(menuHeaderRvData.isShowSeparator() ? View.VISIBLE : View.GONE);
                }
                break;
            }

            // The footer holder binds itself from the branding data.
            case 12: {
                MenuBrandingData menuFooterRvData = (MenuBrandingData) itemData;
                MenuBrandingViewHolder menuFooterViewHolder = (MenuBrandingViewHolder) holder;
                menuFooterViewHolder.bind(menuFooterRvData);
                break;
            }

            // The no-results row is the type 8 `NitroTextView` itself. Its text is reset on each
            // bind.
            case 8: {
                NitroTextView noResultsTextView = (NitroTextView) holder.itemView;
                noResultsTextView.setText(ResourceUtils.getString2(StringRes.no_results));
                break;
            }

            // The overlay content comes from the row's `NoContentViewCardData`. Its refresh tap
            // calls `onOverlayRefresh` when a listener is set.
            case 13: {
                NoContentViewCardData noContentData = (NoContentViewCardData) itemData;
                CyraVioViewHolder overlayViewHolder = (CyraVioViewHolder) holder;
                final CyraVioData cyraVioData = noContentData.getCyraVioData();
                final ClickListener clickListener = view -> {
                    if (actionListener != null) {
                        actionListener.onOverlayRefresh();
                    }
                };
                overlayViewHolder.overlay.setItem(cyraVioData);
                overlayViewHolder.overlay.setCustomRefreshViewClickListener(clickListener);
                break;
            }

            // Shows the customisation title, or hides the view when the title is empty.
            case 16: {
                CustomisationHeaderData customisationHeaderData = (CustomisationHeaderData) itemData;
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                titleViewHolder.titleView.setTextOrHide(customisationHeaderData.getTitle());
                break;
            }

            // Combo customisation items are bound entirely by their holder.
            case 17: {
                MenuPageMenuItemRvData menuItemData = (MenuPageMenuItemRvData) itemData;
                ItemDescriptionViewHolder itemDescriptionViewHolder = (ItemDescriptionViewHolder) holder;
                itemDescriptionViewHolder.bind(menuItemData);
                break;
            }

            // `getTitle()` must be non-null, since both its text and its color are read from it.
            // The text view hides itself when the text is empty.
            case 20: {
                CombosSavingData savingData = (CombosSavingData) itemData;
                SavingTextViewHolder savingTextViewHolder = (SavingTextViewHolder) holder;
                savingTextViewHolder.savingText.setTextOrHide(savingData.getTitle().getText());
                savingTextViewHolder.savingText.setTextColor(SpannableTextUtils.parseColorOrZero(savingData.getTitle().getColor()));
                break;
            }


        }
    }
    /** The header's listener: the adapter whose actionListener the header's clicks reach, and the header's view. */
    public static class MenuPageControllerAdapter implements MenuPageHeaderViewHolder.MenuPageHeaderListener {
        /**
         * The adapter reference gives header code access to this adapter's `actionListener`. The
         * root view is the inflated header layout.
         */
        public final MenuAdapter adapter;
        public final View rootView;

        public MenuPageControllerAdapter(MenuAdapter adapter, View rootView) {
            this.adapter = adapter;
            this.rootView = rootView;
        }
    }

    /**
     * Callbacks from the menu page to its host. Within this class, only `onItemClick`,
     * `onQuantityChanged`, `onItemAdded`, `onItemRemoved` and `onOverlayRefresh` are called. The
     * rest are reached through other holders or the header's listener.
     */
    public interface MenuActionListener {
        /**
         * Receives the string that a row holder passes to `onSearchChanged`. For type 3, 7, 14 and
         * 17 rows this is forwarded unchanged.
         */
        void onItemClick(String itemId);

        void onRetry();

        /**
         * Receives the id and quantity that a row listener gets in `onAddressSelected`. The second
         * value is passed through unchanged, despite its parameter name.
         */
        void onQuantityChanged(String itemId, int percentInt);

        void onItemAdded(ZMenuItem item);

        void onItemRemoved(ZMenuItem item);

        boolean hasMoreItems();

        void onCartUpdated();

        void onMenuRefresh();

        void onShowDetails();

        void onCloseClicked();

        void onVegFilterToggled(boolean isChecked);

        void onOverlayRefresh();

        void onBogoToggled(boolean isChecked);

        void onBackPressed();

        // the header row's callbacks (MenuPageHeaderViewHolder)
        void modifyLocation();

        void onOfferClick();

        void onBackClick();

        void onSupportClick();

        void onEggFilterToggled(boolean isChecked);

        void onRestChange();

        void onShowHygiene();

        /**
         * Returns the host's sound state. The header mute icon in this class reads
         * `VideoPreferences` directly instead.
         */
        boolean isSoundOn();
    }
}
