/*
 * Builds and binds the rows of an order history list held as CustomRecyclerViewData items.
 * createItemViewHolder picks a view for each type number. onBindViewHolder casts both the holder
 * and the item by the item's getType(), so each item's type must match the holder made for it. A
 * tap on an order row goes straight to the OrderItemClickListener. Reorder and summary taps go
 * through the holder, then the OrderItemActionListener set during binding, then to that same
 * listener. A reorder turns on the item's footer progress flag, and clearFooterProgressForTab
 * turns it off again for every order item of a tab.
 */
package app.ordering.history.adapter;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.order.history.recyclerview.data.NoContentViewCardData;
import com.library.zomato.ordering.order.history.recyclerview.data.OrderItemCardData;
import com.zomato.library.payments.wallets.model.PageHeaderData;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.android.sexyadapter.SexyAdapter;
import com.zomato.zimageloader.ZImageLoader;

import app.ordering.history.adapter.holder.CyraVioViewHolder;
import app.ordering.history.adapter.holder.OrderItemViewHolder;
import app.payments.viewholder.PageHeaderBinder;
import app.view.ids.ColorRes;
import app.view.ids.DimenRes;
import app.view.ids.LayoutIds;
import app.view.ids.StringRes;
import app.resources3.ResourceUtils;
import app.callbacks3.ClickListener;
import app.ui.util.CommonUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * RecyclerView adapter for the order history list. View types are plain ints shared between
 * createItemViewHolder and onBindViewHolder: 0 order item, 1 small progress footer, 3 full-size progress,
 * 4 no-content overlay, 5 page header.
 */
public class OrderHistoryAdapter
        extends SexyAdapter {

    /**
     * Callbacks to the host screen; each one gets the row's adapter position and its order card
     * data.
     */
    public interface OrderItemClickListener {
        void onItemClicked(int position, OrderItemCardData orderItemCardData);

        void onReorderRequested(int position, OrderItemCardData orderItemCardData);

        void onSummaryRequested(int position, OrderItemCardData orderItemCardData);
    }

    /**
     * May be null; each call site in this adapter checks it before calling, so a null listener
     * only drops taps.
     */
    public OrderItemClickListener listener;

    /**
     * When true, the page header built for view type 5 gets nitro_side_padding as its top padding;
     * it is read only when a header holder is created, so changing it later affects only header
     * holders made after that.
     */
    public boolean headerPadding;

    /**
     * Stores the listener and header flag; the item list goes to the base adapter through
     * setItems.
     */
    public OrderHistoryAdapter(
            ArrayList<CustomRecyclerViewData> items,
            OrderItemClickListener listener,
            boolean headerPadding) {
        super();
        setItems(items);
        this.listener = listener;
        this.headerPadding = headerPadding;
    }

    /**
     * Returns a new holder for each view type number. Both paddings are read on every call, though
     * vertPadding is used only for type 3 and sidePadding only for type 5.
     */
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The float dimension is truncated by the cast, so a value of 8.75 px becomes 8.
        int vertPadding =
                (int) ResourceUtils.getDimension2(DimenRes.nitro_padding_8);
        int sidePadding =
                (int) ResourceUtils.getDimension2(DimenRes.nitro_side_padding);
        switch (viewType) {
            // order history item
            case 0:
                View layout =
                        LayoutInflater.from(parent.getContext())
                                .inflate(LayoutIds.ordering_item_view, parent, false);

                // Final so the click lambda can read the holder's position at tap time; the holder
                // is reused for other rows, so a position captured now would go stale. The cast
                // below relies on the item at a type 0 row being an OrderItemCardData.
                final OrderItemViewHolder holder = new OrderItemViewHolder(layout);
                layout.setOnClickListener(
                        view -> {
                            int pos = holder.getAdapterPosition();
                            if (listener != null && pos != RecyclerView.NO_POSITION) {
                                // getAdapterPosition returns NO_POSITION (-1) while a removal or
                                // full change is pending, so the tap is ignored then.
                                listener.onItemClicked(
                                        pos,
                                        (OrderItemCardData) getItems().get(pos));
                            }
                        });
                return holder;
            // small progress footer
            case 1:
                View progressContainer =
                        LayoutInflater.from(parent.getContext())
                                .inflate(LayoutIds.progress_footer, parent, false);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // inflated footer; onBindViewHolder has no case for it, so it is never bound.
                return new RecyclerView.ViewHolder(progressContainer) {};
            // full-size progress
            case 3:
                // The full-size spinner is built in code: a match_parent LinearLayout with
                // vertPadding as margin and padding on all four sides, a color_white background,
                // and a wrap_content inverse-style ProgressBar centred by gravity.
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.setMargins(vertPadding, vertPadding, vertPadding, vertPadding);
                LinearLayout progressContainer2 = new LinearLayout(parent.getContext());
                progressContainer2.setPadding(vertPadding, vertPadding, vertPadding, vertPadding);
                ProgressBar progressBar =
                        new ProgressBar(
                                parent.getContext(), null, android.R.attr.progressBarStyleInverse);
                LinearLayout.LayoutParams progressBarParams =
                        new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                progressBar.setLayoutParams(progressBarParams);
                progressContainer2.setLayoutParams(params);
                progressContainer2.setBackgroundColor(
                        ResourceUtils.getColorById(ColorRes.color_white));
                progressContainer2.setGravity(Gravity.CENTER);
                progressContainer2.addView(progressBar);
                // Like the footer, this holder gets nothing in onBindViewHolder.
                return new RecyclerView.ViewHolder(progressContainer2) {};
            // no content overlay
            case 4:
                // Created empty; its content and refresh listener arrive in onBindViewHolder from
                // the NoContentViewCardData.
                CyraVio overlay = new CyraVio(parent.getContext());
                ViewGroup.LayoutParams overlayLayoutParams =
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                overlay.setLayoutParams(overlayLayoutParams);
                return new CyraVioViewHolder(overlay);
            // page header
            case 5:
                View pageHeaderView = createItemView(LayoutIds.page_header_layout, parent);
                // Only the top padding is replaced; start, end and bottom keep the layout's
                // values, read as start and end so right-to-left layouts keep their sides.
                if (headerPadding) {
                    pageHeaderView.setPadding(
                            pageHeaderView.getPaddingStart(),
                            sidePadding,
                            pageHeaderView.getPaddingEnd(),
                            pageHeaderView.getPaddingBottom());
                }
                return new PageHeaderBinder(pageHeaderView);
        }
        // Reached for any viewType without a case above, for example 2 or 6.
        return null;
    }

    /**
     * Clears the footer spinner on every order item of one tab, undoing what
     * OrderItemViewHolder.onReorderClicked set, and requests a rebind of each such row. Each
     * matching row is notified even if its flag was already false. The size is read once, so the
     * list must not change length during the loop, and each order item's getTabId() must be
     * non-null because equals is called on it. Example: with order items at positions 2 and 5 on
     * tab "a", clearFooterProgressForTab("a") notifies 2 and 5 only.
     */
    public final void clearFooterProgressForTab(String tabId) {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            CustomRecyclerViewData netData = items.get(i);
            if (netData instanceof OrderItemCardData) {
                OrderItemCardData data = (OrderItemCardData) netData;
                if (data.getTabId().equals(tabId)) {
                    data.showFooterProgress = false;
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Binds by the item's getType(), which must equal the view type the holder was made for, since
     * both holder and item are cast without checks. Types 1 and 3 have no case and stay as they
     * were created.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int key = items.get(position).getType();
        switch (key) {
            // page header
            case 5:
                PageHeaderData pageHeaderData = (PageHeaderData) items.get(position);
                ((PageHeaderBinder) holder).bindData(pageHeaderData);
                break;
            // no content overlay
            case 4:
                // The null check covers a null list entry; a cast of null succeeds, so it does not
                // catch that case earlier.
                NoContentViewCardData noContent = (NoContentViewCardData) items.get(position);
                if (noContent != null) {
                    CyraVioViewHolder vh = (CyraVioViewHolder) holder;
                    CyraVioData overlayData =
                            noContent.getCyraVioData();
                    ClickListener clickListener = noContent.getListener();
                    vh.overlay.setItem(overlayData);
                    // A refresh listener is attached only when the card has one.
                    if (clickListener != null) {
                        vh.overlay.setCustomRefreshViewClickListener(clickListener);
                    }
                }
                // Nothing follows the outer switch, so this return acts the same as a break.
                return;
            // order history item
            case 0:
                final OrderItemViewHolder orderItemHolder = (OrderItemViewHolder) holder;
                final OrderItemCardData orderItem = (OrderItemCardData) items.get(position);
                orderItemHolder.restaurantName.setText(orderItem.getRestaurantName());
                orderItemHolder.restaurantAddress.setText(orderItem.getAddress());
                // Loads the card's image URL into the thumbnail through the image loader, with
                // null as the second argument.
                ZImageLoader.loadImage(
                        orderItemHolder.thumbImage, null, orderItem.getImageUrl());
                int type = orderItem.getOrderType();
                // Stored on the holder so it records the order type last bound to it.
                orderItemHolder.orderType = type;

                // For an order type other than 1, 2 or 3, no branch runs: only the name, address
                // and image change, and every other view keeps what the previous bind on this
                // recycled holder left.
                switch (type) {
                    // placed order
                    case 1:
                        orderItemHolder.key0.setVisibility(View.GONE);
                        orderItemHolder.value0Layout.setVisibility(View.GONE);
                        // Type 1 labels are upper-cased with the device's default locale; the cart
                        // branch (type 3) shows the items and total labels without upper-casing.
                        orderItemHolder.key1.setText(
                                ResourceUtils.getString2(StringRes.items_label).toUpperCase(Locale.getDefault()));
                        orderItemHolder.key1.setVisibility(View.VISIBLE);
                        orderItemHolder.key2.setText(
                                ResourceUtils.getString2(StringRes.ordered_on).toUpperCase(Locale.getDefault()));
                        orderItemHolder.key2.setVisibility(View.VISIBLE);
                        orderItemHolder.key3.setText(
                                ResourceUtils.getString2(StringRes.total).toUpperCase(Locale.getDefault()));
                        orderItemHolder.key3.setVisibility(View.VISIBLE);
                        orderItemHolder.value1.setText(orderItem.getItems());
                        orderItemHolder.value1.setVisibility(View.VISIBLE);
                        orderItemHolder.value2.setText(orderItem.getOrderedOnDetails());
                        orderItemHolder.value2.setVisibility(View.VISIBLE);
                        orderItemHolder.value3.setText(orderItem.getTotalCostText());
                        orderItemHolder.value3.setVisibility(View.VISIBLE);

                        // Apply button state
                        if (orderItem.isShowReorderButton() && orderItem.isRestaurantDeliveringNow()) {
                            // Reorder
                            orderItemHolder.reorderButton.setTextColor(
                                    ResourceUtils.getColorById(ColorRes.sushi_red_500));
                            // Reorder is tappable only when isShowReorderButton and
                            // isRestaurantDeliveringNow are both true; the tap goes through the
                            // holder so it can raise the footer flag after the action listener
                            // runs.
                            orderItemHolder.reorderButton.setOnClickListener(
                                    view -> orderItemHolder.onReorderClicked(orderItem, view));
                        } else {
                            // Reorder not available
                            orderItemHolder.reorderButton.setTextColor(
                                    ResourceUtils.getColorById(ColorRes.sushi_grey_600));
                            // Cleared so a recycled holder does not keep the reorder action of a
                            // previous row.
                            orderItemHolder.reorderButton.setOnClickListener(null);
                        }

                        // The button text is "$ " followed by the repeat_order string, passed
                        // together with the holder's repeatIcon array.
                        orderItemHolder.reorderButton.applyIconText(
                                CommonUtils.createBuilderWithString("$ ")
                                        .append(ResourceUtils.getString2(StringRes.repeat_order)).toString(),
                                orderItemHolder.repeatIcon,
                                null,
                                null);
                        // This VISIBLE is overridden right after: the spinner and the button are
                        // never shown together, and showFooterProgress decides which one appears.
                        orderItemHolder.reorderButton.setVisibility(View.VISIBLE);
                        if (orderItem.showFooterProgress) {
                            orderItemHolder.bottomProgressBar.setVisibility(View.VISIBLE);
                            orderItemHolder.reorderButton.setVisibility(View.GONE);
                        } else {
                            orderItemHolder.bottomProgressBar.setVisibility(View.GONE);
                            orderItemHolder.reorderButton.setVisibility(View.VISIBLE);
                        }

                        if (!TextUtils.isEmpty(orderItem.getOrderStatusText())) {
                            orderItemHolder.deliveredAndRatedText.setText(
                                    orderItem.getOrderStatusText());
                            // The match ignores case, so "payment incomplete" also gets
                            // sushi_red_500; any other non-empty status gets sushi_grey_600.
                            if (orderItem
                                    .getOrderStatusText()
                                    .equalsIgnoreCase("Payment Incomplete")) {
                                orderItemHolder.deliveredAndRatedText.setTextColor(
                                        ResourceUtils.getColorById(ColorRes.sushi_red_500));
                            } else {
                                orderItemHolder.deliveredAndRatedText.setTextColor(
                                        ResourceUtils.getColorById(ColorRes.sushi_grey_600));
                            }
                            orderItemHolder.deliveredAndRatedText.setVisibility(View.VISIBLE);
                        } else {
                            orderItemHolder.deliveredAndRatedText.setVisibility(View.GONE);
                        }

                        // This block runs after the status text block. With no rating data, the
                        // status text keeps the visibility set above.
                        if (orderItem.getRatingSnippetItemDataList() != null
                                && orderItem.getRatingSnippetItemDataList().size() > 0) {
                            orderItemHolder.ratingBar.setVisibility(View.VISIBLE);
                            orderItemHolder.ratingBar.bindRatingData(
                                    orderItem.getRatingSnippetItemDataList(), null);

                            // With rating data, the status text is set again and forced visible
                            // even when it is empty, overriding the GONE set above.
                            orderItemHolder.deliveredAndRatedText.setText(orderItem.getOrderStatusText());
                            orderItemHolder.deliveredAndRatedText.setVisibility(View.VISIBLE);
                        } else {
                            orderItemHolder.ratingBar.setVisibility(View.GONE);
                            orderItemHolder.deliveredAndRatedText.setVisibility(
                                    TextUtils.isEmpty(orderItem.getOrderStatusText()) ? View.GONE : View.VISIBLE);
                        }

                        break;

                    // order in process
                    case 2:

                        // Type 2 shows a status row made of the key0 label, the value0 layout with
                        // its ripple animation started, and a status dot.
                        orderItemHolder.key0.setVisibility(View.VISIBLE);
                        orderItemHolder.key0.setText(
                                ResourceUtils.getString2(StringRes.order_status_2));

                        orderItemHolder.value0Layout.setVisibility(View.VISIBLE);
                        orderItemHolder.rippleBackground.startRippleAnimation();
                        int color0 = ResourceUtils.getColorById(ColorRes.color_white);

                        float strokeRadius =
                                ResourceUtils.getDimension2(
                                        DimenRes.zimageview_restaurant_big_height);
                        int strokeWidth =
                                ResourceUtils.getDimensionPixelOffset2(DimenRes.padding_tiny);
                        int color2 = ResourceUtils.getColorById(ColorRes.z_color_blue);
                        View statusDotView = orderItemHolder.statusDot;
                        // A new drawable is built on each bind: an oval with a color_white fill
                        // and a z_color_blue stroke padding_tiny wide, given the
                        // zimageview_restaurant_big_height dimension as its corner radius.
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setShape(GradientDrawable.OVAL);
                        drawable.setCornerRadius(strokeRadius);
                        drawable.setStroke(strokeWidth, color2);
                        drawable.setColor(color0);
                        statusDotView.setBackground(drawable);

                        orderItemHolder.value0Text.setText(orderItem.getOrderStatusText());

                        // The delivery time row is hidden when the text is null or empty.
                        if (TextUtils.isEmpty(orderItem.getDeliveryTimeText())) {
                            orderItemHolder.key1.setVisibility(View.GONE);
                            orderItemHolder.value1.setVisibility(View.GONE);
                        } else {
                            orderItemHolder.key1.setText(ResourceUtils.getString2(StringRes.delivery_time));
                            orderItemHolder.key1.setVisibility(View.VISIBLE);
                            orderItemHolder.value1.setText(orderItem.getDeliveryTimeText());
                            orderItemHolder.value1.setVisibility(View.VISIBLE);
                        }

                        // Rows 2 and 3, the status text and the rating bar are hidden because a
                        // recycled holder may still show them from a type 1 bind.
                        orderItemHolder.key2.setVisibility(View.GONE);
                        orderItemHolder.value2.setVisibility(View.GONE);
                        orderItemHolder.key3.setVisibility(View.GONE);
                        orderItemHolder.value3.setVisibility(View.GONE);
                        orderItemHolder.deliveredAndRatedText.setVisibility(View.GONE);
                        orderItemHolder.ratingBar.setVisibility(View.GONE);

                        orderItemHolder.reorderButton.setVisibility(View.VISIBLE);
                        orderItemHolder.reorderButton.setTextColor(
                                ResourceUtils.getColorById(ColorRes.sushi_red_500));
                        // The button text becomes the order summary label through setText, in
                        // place of the icon text used for type 1.
                        orderItemHolder.reorderButton.setText(
                                ResourceUtils.getString2(StringRes.ordersdk_view_order_summary));
                        orderItemHolder.bottomProgressBar.setVisibility(View.GONE);

                        // The tap goes to holder.onSummaryClicked, which forwards to the
                        // actionListener assigned after this switch; the footer flag is left
                        // alone.
                        orderItemHolder.reorderButton.setOnClickListener(
                                v -> orderItemHolder.onSummaryClicked(orderItem, v));
                        break;

                    // order in cart
                    case 3:
                        orderItemHolder.key0.setVisibility(View.GONE);
                        orderItemHolder.value0Layout.setVisibility(View.GONE);
                        // Type 3 lists items and total in rows 1 and 2; row 3, the status text and
                        // the rating bar are hidden for the same recycling reason as type 2.
                        orderItemHolder.key1.setText(ResourceUtils.getString2(StringRes.items_label));
                        orderItemHolder.key1.setVisibility(View.VISIBLE);
                        orderItemHolder.value1.setText(orderItem.getItems());
                        orderItemHolder.value1.setVisibility(View.VISIBLE);
                        orderItemHolder.key2.setText(ResourceUtils.getString2(StringRes.total));
                        orderItemHolder.key2.setVisibility(View.VISIBLE);
                        orderItemHolder.value2.setText(orderItem.getTotalCostText());
                        orderItemHolder.value2.setVisibility(View.VISIBLE);
                        orderItemHolder.key3.setVisibility(View.GONE);
                        orderItemHolder.value3.setVisibility(View.GONE);
                        orderItemHolder.deliveredAndRatedText.setVisibility(View.GONE);
                        orderItemHolder.ratingBar.setVisibility(View.GONE);

                        orderItemHolder.reorderButton.setVisibility(View.VISIBLE);
                        // No click action is attached for checkout; any listener bound earlier on
                        // a recycled holder is cleared.
                        orderItemHolder.reorderButton.setText(ResourceUtils.getString2(StringRes.checkout));
                        orderItemHolder.reorderButton.setOnClickListener(null);
                        orderItemHolder.reorderButton.setTextColor(
                                ResourceUtils.getColorById(ColorRes.sushi_red_500));
                        orderItemHolder.bottomProgressBar.setVisibility(View.GONE);
                        break;
                }

                // Assigned after the switch on each type 0 bind, including unknown order types,
                // and replaces the listener of the holder's previous row. Button clicks set above
                // fire only after this bind returns, so they find it already set.
                orderItemHolder.actionListener =
                        new OrderItemViewHolder.OrderItemActionListener() {
                            @Override
                            public void onReorderClicked(
                                    OrderItemCardData item, String tabId, int adapterPosition) {
                                // The rebind requested below runs on a later layout pass, after
                                // OrderItemViewHolder.onReorderClicked has set showFooterProgress,
                                // so the row comes back with the spinner in place of the button.
                                // adapterPosition and currentPosition are read from the same
                                // holder during the same tap, so they match.
                                int currentPosition = orderItemHolder.getAdapterPosition();
                                if (listener != null && currentPosition != RecyclerView.NO_POSITION) {
                                    // The item passed in is reported, and the notify below redraws
                                    // the holder's current row.
                                    listener.onReorderRequested(
                                            adapterPosition,
                                            item);
                                    notifyItemChanged(currentPosition);
                                }
                            }

                            @Override
                            public void onSummaryClicked(
                                    OrderItemCardData item, String tabId, int adapterPosition) {
                                // Unlike reorder, the card reported here is read from the list at
                                // the holder's current position rather than taken from the item
                                // argument, and no rebind is requested.
                                if (listener != null) {
                                    listener.onSummaryRequested(
                                            adapterPosition,
                                            (OrderItemCardData) getItems().get(orderItemHolder.getAdapterPosition()));
                                }
                            }
                        };
        }
    }
}
