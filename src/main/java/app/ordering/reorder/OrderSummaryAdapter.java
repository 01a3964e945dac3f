/*
 * Builds the rows of an order summary list. Each row's data object carries an integer view type:
 * onCreateViewHolder maps that type to a layout and holder, and onBindViewHolder casts the same
 * data to its concrete class and fills that holder. Click handlers set up at creation time read
 * the row's data back through the holder's adapter position and pass it to the listener. The
 * listener is cast to OrderSummaryActivity$AdapterListener, and its this$0 gives access to the
 * activity and its presenter. The items list inherited from SexyAdapter is shared state that
 * addHeader, toggleFavorite and both switches read or change.
 */
package app.ordering.reorder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.crystal.data.CrystalRefundData;
import com.library.zomato.ordering.data.ZTab;
import com.library.zomato.ordering.loginless.UserLoggedInAction;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.BillItemData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.LoyaltyLedgerData;
import com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData.MenuItemRvData;
import com.library.zomato.ordering.order.ordersummary.OrderSummaryActivity$AdapterListener;
import com.library.zomato.ordering.order.ordersummary.data.KeyValueStringPairData;
import com.library.zomato.ordering.order.ordersummary.data.OrderSummaryCallData;
import com.library.zomato.ordering.order.ordersummary.data.OrderSummaryOrderDetailsData;
import com.library.zomato.ordering.order.ordersummary.data.YourOrderData;
import com.zomato.ui.android.nitro.header.mvvm.data.HeaderRvData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.android.sexyadapter.SexyAdapter;
import com.zomato.zimageloader.ZImageLoader;

import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import d.b.b.b.q0.header.view.HeaderViewHolder;
import app.view.ids.DimenRes;
import app.view.ids.LayoutIds;
import app.view.ids.StringRes;
import app.view.ids.ViewIds;
import app.cart.gold.BillItemViewHolder;
import app.cart.gold.LoyaltyLedgerViewHolder;
import app.cart.gold.MenuItemStepperListener;
import app.cart.gold.MenuItemViewHolder;
import app.ui.refund.RefundViewHolder;
import app.order.summary.holders.CallRestaurantViewHolder;
import app.order.summary.holders.FavoriteViewHolder;
import app.order.summary.holders.OrderDetailsViewHolder;
import app.order.summary.holders.PageHeaderViewHolder;
import app.order.summary.holders.RatingViewHolder;
import app.order.summary.holders.RestaurantViewHolder;
import app.analytics2.OrderUtils;

import java.util.ArrayList;

/**
 * The type numbers in both switches must agree with the data classes. A row whose type has a case
 * here but whose object is of another class fails with ClassCastException in onBindViewHolder.
 */
public class OrderSummaryAdapter extends SexyAdapter {

    /**
     * The call, favorite and long-press copy handlers do nothing while this is null. The
     * restaurant click and bill item handlers cast it without a check, so it must be set before
     * those rows can be tapped.
     */
    public OrderSummaryListener listener;
    /**
     * Passed unchanged as the second argument of onCallClicked, the parameter declared as resID,
     * each time the call row is tapped.
     */
    public int callItemPosition;
    /** The restaurant of the shown order (set by OrderSummaryActivity with the order's restaurant). */
    public int restaurantId;
    // view type 14 is the separator row
    public final CustomRecyclerViewData separatorData = new CustomRecyclerViewData(14);

    public OrderSummaryAdapter(OrderSummaryListener listener) {
        this.listener = listener;
    }

    /**
     * Returns null for any view type without a case here, for example 8 or 10. Most rows get the
     * shared side padding, but types 12, 14 and 9 keep their own spacing.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 25: {
                view = createItemView(LayoutIds.item_cart_ledger, parent);
                return new LoyaltyLedgerViewHolder(view);
            }
            case 5: {
                view = inflater.inflate(LayoutIds.order_details_layout, parent, false);
                final OrderDetailsViewHolder orderDetailsViewHolder = new OrderDetailsViewHolder(view);
                applySidePadding(view);
                // A long press on the order number row, found inside the description view, copies
                // the number. The lambda keeps the holder so it reads the row at its current
                // position.
                view.findViewById(ViewIds.order_details_description)
                        .findViewById(ViewIds.key_value_view_order_number)
                        .setOnLongClickListener(view1 -> copyOrderNumber(orderDetailsViewHolder, view1));
                return orderDetailsViewHolder;
            }
            case 15: {
                // inflate with a parent and attachToRoot false gives the view
                // RecyclerView.LayoutParams, which makes this cast valid. The top margin sets the
                // header apart from the row above it.
                view = inflater.inflate(LayoutIds.item_header_layout, parent, false);
                ((RecyclerView.LayoutParams) view.getLayoutParams())
                        .setMargins(0, ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_vertical_padding_24), 0, 0);
                applySidePadding(view);
                return new HeaderViewHolder(view);
            }
            case 11:
                view = inflater.inflate(LayoutIds.item_menu_item, parent, false);
                applySidePadding(view);
                View rootMenuItem = view.findViewById(ViewIds.root_menu_item);
                // Saves the layout's original padding, left, top, right and bottom, as a tag keyed
                // by the same id. For example, padding of 0, 8, 0, 8 is stored as {0, 8, 0, 8}.
                // Binding a summary item restores it, because binding a non-summary item
                // overwrites that padding on this recycled view.
                rootMenuItem.setTag(ViewIds.root_menu_item, new int[]{rootMenuItem.getPaddingLeft(), rootMenuItem.getPaddingTop(), rootMenuItem.getPaddingRight(), rootMenuItem.getPaddingBottom()});
                return new MenuItemViewHolder(view);
            case 6: {
                view = inflater.inflate(LayoutIds.order_summary_footer_layout, parent, false);
                final CallRestaurantViewHolder callRestaurantViewHolder = new CallRestaurantViewHolder(view);
                applySidePadding(view);
                // Phone numbers and the masking flag are read from the row at click time rather
                // than at creation, because a recycled holder can show another position.
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        ((OrderSummaryActivity$AdapterListener) listener).onCallClicked(((OrderSummaryCallData) items.get(callRestaurantViewHolder.getAdapterPosition())).getPhoneNumbers(),
                                callItemPosition,((OrderSummaryCallData) items.get(callRestaurantViewHolder.getAdapterPosition())).isCallMaskingEnabled());
                    }
                });
                return callRestaurantViewHolder;
            }
            case 2: {
                view = inflater.inflate(LayoutIds.order_restaurant_header_layout, parent, false);
                applySidePadding(view);
                // The listener is cast with no null check, unlike the call and favorite handlers.
                view.setOnClickListener(v -> ((OrderSummaryActivity$AdapterListener) listener).onRestaurantClicked());
                return new RestaurantViewHolder(view);
            }
            case 1:
            case 13: {
                // Types 1 and 13 share this layout and holder. onBindViewHolder fills them
                // differently.
                view = inflater.inflate(LayoutIds.order_page_header_layout, parent, false);
                applySidePadding(view);
                return new PageHeaderViewHolder(view);
            }
            case 3: {
                view = inflater.inflate(LayoutIds.order_rating_layout, parent, false);
                applySidePadding(view);
                return new RatingViewHolder(view);
            }
            case 4: {
                view = createItemView(LayoutIds.order_summary_layout, parent);
                applySidePadding(view);
                final FavoriteViewHolder favoriteViewHolder = new FavoriteViewHolder(view);
                View favoriteToggleButton = view.findViewById(ViewIds.toggle_button_favorite);
                favoriteToggleButton.setOnClickListener(view1 -> {
                    if (listener != null) {
                        // With an access token the favorite change goes straight to the listener.
                        // Without one it asks for login with the ADD_FAVORITE action and the tag
                        // "OrderAddFavourite".
                        if (OrderUtils.hasAccessToken()) {
                            ((OrderSummaryActivity$AdapterListener) listener).onFavoriteClicked();
                        } else {
                            ((OrderSummaryActivity$AdapterListener) listener).onLoginRequired(UserLoggedInAction.ADD_FAVORITE, "OrderAddFavourite");
                        }
                    }
                });
                return favoriteViewHolder;
            }
            case 7: {
                view = inflater.inflate(LayoutIds.crystal_refund_layout, parent, false);
                applySidePadding(view);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Adds a bottom margin below the refund card. The holder is built with
                // NoOpRefundListener.instance, and the action button's click is set at bind time
                // instead.
                layoutParams.setMargins(0, 0, 0, ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_padding_10));
                return new RefundViewHolder(view, NoOpRefundListener.instance);
            }
            case 12: {
                view = inflater.inflate(LayoutIds.item_subtotal_individual, parent, false);
                // Both callbacks reach the presenter through the listener's this$0 and show a
                // popup through the presenter's view reference.
                BillItemViewHolder.BillItemListener cartBillItemListener = new BillItemViewHolder.BillItemListener() {
                    @Override public void onTaxesAndChargesClicked() {
                        ReorderPresenter presenter = ((OrderSummaryActivity$AdapterListener) listener).this$0.presenter;
                        ReorderView view = presenter.viewRef.get();
                        if (view != null) {
                            ZTab zTab = presenter.tab;
                            // The popup is shown only when the view reference still holds a view,
                            // the tab and its order exist, and the list is non-empty. Otherwise
                            // the tap does nothing.
                            if (zTab != null && zTab.getOrder() != null && !ListUtils.isNullOrEmpty(presenter.tab.getOrder().getPopUpItems())) {
                                view.showUnavailableItems(presenter.tab.getOrder().getPopUpItems());
                            }
                        }
                    }

                    @Override public void onCancellationPenaltyClicked() {
                        ReorderPresenter presenter = ((OrderSummaryActivity$AdapterListener) listener).this$0.presenter;
                        ReorderView view = presenter.viewRef.get();
                        if (view != null) {
                            ZTab zTab = presenter.tab;
                            if (zTab != null && zTab.getOrder() != null && !ListUtils.isNullOrEmpty(presenter.tab.getOrder().getCancellationPopUpItems())) {
                                // Cancellation items use the same list popup as the order items,
                                // titled with the cancellation charges string.
                                view.showOrderItems(presenter.tab.getOrder().getCancellationPopUpItems(), ResourceUtils.getString(StringRes.cancellation_charges));
                            }
                        }
                    }
                };
                return new BillItemViewHolder(view, cartBillItemListener);
            }
            case 14: {
                view = inflater.inflate(LayoutIds.item_separator_with_all_side_padding, parent, false);
                // An anonymous plain holder is enough here, because types 14 and 9 have no case in
                // onBindViewHolder and nothing is bound to them.
                return new RecyclerView.ViewHolder(view) {};
            }
            case 9: {
                // A spacer view built in code at full width, with a fixed height taken from the
                // dummy bottom space dimension.
                view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_dummy_bottom_space)));

                return new RecyclerView.ViewHolder(view) {};
            }
        }

        // Reached only for types with no case above.
        return null;
    }

    /**
     * Appends a type 15 header row to the given list, which onCreateViewHolder turns into a
     * HeaderViewHolder. A null or empty title adds nothing, not even the separator. The caller
     * must notify the adapter after changing items.
     */
    public final void addHeader(ArrayList<CustomRecyclerViewData> currentData, String headerTitle, boolean addSeparator) {
        if (TextUtils.isEmpty(headerTitle)) return;
        CustomRecyclerViewData header = new HeaderRvData(headerTitle);
        header.setType(15);
        currentData.add(header);
        if (addSeparator) currentData.add(separatorData);
    }

    /**
     * Replaces only the left and right padding with the side padding dimension and keeps the
     * view's own top and bottom padding.
     */
    public final void applySidePadding(View view) {
        view.setPadding(ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_side_padding),
                view.getPaddingTop(),
                ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_side_padding),
                view.getPaddingBottom());
    }

    /**
     * Returns true to consume the long press after copying the row's order number value text as
     * plain text and showing a short toast. Returns false when no listener is set, so the press is
     * not consumed. The clipboard service and application context come from the activity reached
     * through the listener's this$0.
     */
    public boolean copyOrderNumber(final OrderDetailsViewHolder orderDetailsViewHolder, View view1) {
        if (listener != null) {
            String orderNumber = ((OrderSummaryOrderDetailsData) items.get(orderDetailsViewHolder.getAdapterPosition())).getOrderNumberKeyValue().getValueText();
            OrderSummaryActivity$AdapterListener activityListener = (OrderSummaryActivity$AdapterListener) listener;
            ((ClipboardManager) activityListener.this$0.getSystemService("clipboard"))
                    .setPrimaryClip(ClipData.newPlainText(null, orderNumber));
            Toast.makeText(activityListener.this$0.getApplicationContext(), ResourceUtils.getString(StringRes.order_number_copied), Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * Flips the favorite flag on the first type 4 row only and refreshes just that position. If
     * there is no such row, nothing changes. Rebinding then updates the button text and toggle
     * state.
     */
    public void toggleFavorite() {
        for (int i = 0; i < items.size(); i++) {
            CustomRecyclerViewData viewData = items.get(i);
            if (viewData.getType() == 4) {
                YourOrderData orderData = (YourOrderData) viewData;
                orderData.setFavorite(!orderData.isFavorite());
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Casts the row data according to its type. Types 9 and 14 fall through with nothing bound,
     * and so does any other type without a case.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomRecyclerViewData viewData = items.get(position);
        switch (items.get(position).getType()) {
            case 25: {
                ((LoyaltyLedgerViewHolder) holder).bind((LoyaltyLedgerData) viewData);
                break;
            }
            case 15: {
                ((HeaderViewHolder) holder).bind((HeaderRvData) viewData);
                break;
            }
            case 11: {
                MenuItemRvData menuItemRvData = (MenuItemRvData) viewData;
                final MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) holder;
                menuItemViewHolder.title.setText(menuItemRvData.getTitle());
                menuItemViewHolder.title.setTextColor(menuItemRvData.getTitleColor());
                if (menuItemRvData.isHideSeparator()) menuItemViewHolder.separator.setVisibility(View.GONE);
                else menuItemViewHolder.separator.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(menuItemRvData.getDescription())) menuItemViewHolder.description.setVisibility(View.GONE);
                else {
                    menuItemViewHolder.description.setVisibility(View.VISIBLE);
                    menuItemViewHolder.description.setText(menuItemRvData.getDescription());
                }
                menuItemViewHolder.cost.setText(menuItemRvData.getUnitPrice());
                // The field named costWithoutDiscount is always hidden. The struck-through
                // pre-discount amount is shown in totalCost instead.
                menuItemViewHolder.costWithoutDiscount.setVisibility(View.GONE);
                // When a pre-discount total exists it is shown struck through beside the final
                // total. For example, 200 appears struck through next to 180 set from
                // getItemTotalCost.
                if (!TextUtils.isEmpty(menuItemRvData.getItemTotalCostWithoutDiscount())) {
                    menuItemViewHolder.totalCost.setVisibility(View.VISIBLE);
                    menuItemViewHolder.totalCost.setText(menuItemRvData.getItemTotalCostWithoutDiscount());
                    menuItemViewHolder.totalCost.setPaintFlags(menuItemViewHolder.totalCost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else menuItemViewHolder.totalCost.setVisibility(View.GONE);

                menuItemViewHolder.totalDiscountCost.setText(menuItemRvData.getItemTotalCost());
                // A missing tag image leaves the icon INVISIBLE rather than GONE, so it still
                // takes up its space and the rows stay aligned.
                if (!TextUtils.isEmpty(menuItemRvData.getTagImageUrl())) {
                    ZImageLoader.loadUrlWithProgress(menuItemViewHolder.vegNonVegIcon, null, menuItemRvData.getTagImageUrl());
                    menuItemViewHolder.vegNonVegIcon.setVisibility(View.VISIBLE);
                } else menuItemViewHolder.vegNonVegIcon.setVisibility(View.INVISIBLE);
                // The bottom color string must be parseable by Color.parseColor, which throws
                // IllegalArgumentException for unknown text. It colors both the key and the value.
                if(!TextUtils.isEmpty(menuItemRvData.getBottomTextColor())) {
                    menuItemViewHolder.bottomValue.setTextColor(Color.parseColor(menuItemRvData.getBottomTextColor()));
                    menuItemViewHolder.bottomKey.setTextColor(Color.parseColor(menuItemRvData.getBottomTextColor()));
                }
                if (!TextUtils.isEmpty(menuItemRvData.getItemBottomText())) {
                    menuItemViewHolder.bottomKey.setText(menuItemRvData.getItemBottomText());
                    menuItemViewHolder.bottomKey.setVisibility(View.VISIBLE);
                } else menuItemViewHolder.bottomKey.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(menuItemRvData.getItemDiscountValue())) {
                    menuItemViewHolder.bottomValue.setText(menuItemRvData.getItemDiscountValue());
                    menuItemViewHolder.bottomValue.setVisibility(View.VISIBLE);
                } else menuItemViewHolder.bottomValue.setVisibility(View.GONE);
                // Summary items show a read-only quantity instead of the stepper and get back the
                // padding saved at creation. A quantity of 0 or less hides the quantity, so 3
                // shows "3" and 0 shows nothing.
                if (menuItemRvData.isOrderSummaryItem()) {
                    menuItemViewHolder.stepper.setVisibility(View.GONE);
                    View summaryRoot = menuItemViewHolder.rootView.findViewById(ViewIds.root_menu_item);
                    int[] layoutPadding = (int[]) summaryRoot.getTag(ViewIds.root_menu_item);
                    summaryRoot.setPadding(layoutPadding[0], layoutPadding[1], layoutPadding[2], layoutPadding[3]);
                    if (menuItemRvData.getQuantity() > 0) {
                        menuItemViewHolder.quantity.setVisibility(View.VISIBLE);
                        menuItemViewHolder.quantity.setText(String.valueOf(menuItemRvData.getQuantity()));
                    } else {
                        menuItemViewHolder.quantity.setVisibility(View.GONE);
                    }
                } else {
                    // Editable items hide the quantity, show the stepper and use side padding on
                    // the left, top and right with a bottom padding of 0.
                    menuItemViewHolder.quantity.setVisibility(View.GONE);
                    menuItemViewHolder.stepper.setVisibility(View.VISIBLE);
                    int sidePadding = ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_side_padding);
                    menuItemViewHolder.rootView.findViewById(ViewIds.root_menu_item).setPadding(sidePadding, sidePadding, sidePadding, 0);
                    // quantity, stepper type, stepper state when the count drops to zero
                    menuItemViewHolder.stepper.updateCountAndType(menuItemRvData.getQuantity(),
                            menuItemRvData.isPlan() || menuItemRvData.isTreatsFreeDish() ? 2 :
                                    1,
                            menuItemRvData.isPlan()? 0: 1);
                    // In the stepper call above, a plan gives type 2 with zero-state 0, a free
                    // treats dish that is not a plan gives 2 and 1, and any other item gives 1 and
                    // 1. A new listener is attached on every bind so it refers to this row's
                    // current holder and data.
                    menuItemViewHolder.stepper.setStepperInterface(new MenuItemStepperListener(menuItemViewHolder, menuItemRvData));
                }
                break;
            }
            // The key and value fill the title and subtitle, and each one is hidden on its own
            // when its text is empty.
            case 1: {
                PageHeaderViewHolder pageHeaderViewHolder = (PageHeaderViewHolder) holder;
                KeyValueStringPairData headerData = (KeyValueStringPairData) viewData;
                String keyText = headerData.getKeyText();
                String valueText = headerData.getValueText();
                if (!TextUtils.isEmpty(keyText)) {
                    pageHeaderViewHolder.title.setText(keyText);
                    pageHeaderViewHolder.title.setVisibility(View.VISIBLE);
                } else {
                    pageHeaderViewHolder.title.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(valueText)) {
                    pageHeaderViewHolder.subtitle.setText(valueText);
                    pageHeaderViewHolder.subtitle.setVisibility(View.VISIBLE);
                } else {
                    pageHeaderViewHolder.subtitle.setVisibility(View.GONE);
                }
                break;
            }
            // Key text is the restaurant name and value text its address, set with no empty check.
            case 2: {
                KeyValueStringPairData restaurantData = (KeyValueStringPairData) viewData;
                RestaurantViewHolder restaurantViewHolder = (RestaurantViewHolder) holder;
                restaurantViewHolder.name.setText(restaurantData.getKeyText());
                restaurantViewHolder.address.setText(restaurantData.getValueText());
                break;
            }
            // Only the button text is bound. The tap is handled by the listener set in
            // onCreateViewHolder.
            case 6: {
                CallRestaurantViewHolder callRestaurantViewHolder = (CallRestaurantViewHolder) holder;
                OrderSummaryCallData callData = ((OrderSummaryCallData) viewData);
                callRestaurantViewHolder.callButton.setText(callData.getText());
                break;
            }
            case 5: {
                OrderDetailsViewHolder orderDetailsViewHolder = (OrderDetailsViewHolder) holder;
                OrderSummaryOrderDetailsData orderDetailsData = (OrderSummaryOrderDetailsData) viewData;
                // The section header always uses the order details string. Each row binds its own
                // key-value pair from the data.
                orderDetailsViewHolder.headerView.bind(new HeaderRvData(ResourceUtils.getString(StringRes.order_details)));
                orderDetailsViewHolder.orderNumberRow.bind(orderDetailsData.getOrderNumberKeyValue());
                orderDetailsViewHolder.paymentRow.bind(orderDetailsData.getPaymentKeyValue());
                orderDetailsViewHolder.dateRow.bind(orderDetailsData.getTimeKeyValue());
                orderDetailsViewHolder.phoneRow.bind(orderDetailsData.getPhoneKeyValue());
                // The delivery address pair must be non-null, because its value text is read
                // directly. An empty address hides the address row instead of binding it.
                if (!TextUtils.isEmpty(orderDetailsData.getDeliveryAddressKeyValue().getValueText()))
                    orderDetailsViewHolder.addressRow.bind(orderDetailsData.getDeliveryAddressKeyValue());
                else {
                    View addressRowV = orderDetailsViewHolder.itemView.findViewById(ViewIds.key_value_view_delivery_address);
                    addressRowV.setVisibility(View.GONE);
                }
                break;
            }
            case 3: {
                KeyValueStringPairData ratingData = (KeyValueStringPairData) viewData;
                RatingViewHolder ratingViewHolder = (RatingViewHolder) holder;
                // The value text must hold a decimal integer. For example, "4" sets a rating of 4,
                // while empty or other text throws NumberFormatException.
                ratingViewHolder.ratingBlock.setRating(Integer.parseInt(ratingData.getValueText()));
                break;
            }
            case 4: {
                YourOrderData favoriteData = ((YourOrderData) viewData);
                final FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) holder;
                favoriteViewHolder.headerContainer.bind(favoriteData.getHeaderRvData());
                // The button reads "remove from favorites" when the order is a favorite and "mark
                // as favorite" otherwise, and the toggle's selected state follows the same flag.
                String buttonText = ResourceUtils.getString(favoriteData.isFavorite() ? StringRes.remove_from_favorites : StringRes.mark_as_favorite);
                favoriteViewHolder.favoriteToggle.setText(buttonText);
                favoriteViewHolder.favoriteToggle.setSelectedWithAnimation(favoriteData.isFavorite(), false);
                break;
            }
            case 7: {
                RefundViewHolder viewHolder = (RefundViewHolder) holder;
                CrystalRefundData data = (CrystalRefundData) viewData;
                // A null refund row returns from the whole method, leaving the holder as it was.
                if (data == null) return;
                viewHolder.setTextOrHide(viewHolder.titleView, data.getTitleText());
                viewHolder.setTextOrHide(viewHolder.subtitleView, data.getSubtitleText());
                viewHolder.setTextOrHide(viewHolder.onCardSubtitleView, data.getRefundSubtitle());
                // The action button is shown only with a title, and its click passes this row's
                // data to the holder's onItemClicked.
                if (!TextUtils.isEmpty(data.getRefundButtonTitle())) {
                    viewHolder.actionButton.setButtonText(data.getRefundButtonTitle());
                    viewHolder.actionButton.setOnClickListener(v -> viewHolder.onItemClicked(data, v));
                    viewHolder.actionButton.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.actionButton.setVisibility(View.GONE);
                }
                break;
            }
            case 12: {
                BillItemData billItemData = (BillItemData) viewData;
                BillItemViewHolder viewHolder = (BillItemViewHolder) holder;
                viewHolder.bind(billItemData);
                break;
            }
            case 13: {
                // Type 13 uses the page header layout with the title always hidden. The key text
                // goes in the subtitle.
                KeyValueStringPairData data = (KeyValueStringPairData) viewData;
                PageHeaderViewHolder viewHolder = (PageHeaderViewHolder) holder;
                String keyText = data.getKeyText();
                String valueText = data.getValueText();
                viewHolder.title.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(keyText)) {
                    viewHolder.subtitle.setText(keyText);
                    viewHolder.subtitle.setVisibility(View.VISIBLE);
                    // the value carries the text color when present
                    if (!TextUtils.isEmpty(valueText)) {
                        try {
                            viewHolder.subtitle.setTextColor(Integer.parseInt(valueText));
                        } catch (NumberFormatException e) {
                            viewHolder.subtitle.setTextColorType(0);
                        }
                    } else {
                        viewHolder.subtitle.setTextColorType(0);
                    }
                } else {
                    viewHolder.subtitle.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    /**
     * Callbacks the adapter needs from its host. Each click handler in the adapter calls one of
     * these on the listener after casting it to OrderSummaryActivity$AdapterListener.
     */
    public interface OrderSummaryListener {
        void onCallClicked(String phoneNo, int resID, boolean mask);

        void onRestaurantClicked();

        void onFavoriteClicked();

        void onLoginRequired(UserLoggedInAction action, String actionData);
    }


}
