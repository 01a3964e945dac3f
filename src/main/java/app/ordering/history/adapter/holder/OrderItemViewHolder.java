/*
 * Looks up every view of an order history row once and exposes them as public fields, which the
 * adapter writes on each bind. Button taps arrive at onReorderClicked or onSummaryClicked. These
 * add the item's tab id and the holder's current adapter position, then forward to actionListener,
 * the OrderItemActionListener the adapter sets on each bind. onReorderClicked then marks the
 * item's showFooterProgress, so the next bind shows a spinner instead of the button.
 */
package app.ordering.history.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.order.history.recyclerview.data.OrderItemCardData;
import com.zomato.ui.android.customViews.ripplePulse.RippleBackground;
import com.zomato.ui.android.progressView.ZProgressView;
import com.zomato.ui.lib.atom.ZIconSupportTextView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.snippets.RatingSnippetItem;

import app.view.ids.StringRes;
import app.view.ids.ViewIds;
import app.resources3.ResourceUtils;

public class OrderItemViewHolder extends RecyclerView.ViewHolder {

    public ZTextView deliveredAndRatedText;

    public ZTextView key0;

    public ZTextView key1;

    public ZTextView key2;

    public ZTextView key3;

    public LinearLayout value0Layout;

    public ZTextView value0Text;

    public ZTextView value1;

    public ZTextView value2;

    public ZTextView value3;

    public View statusDot;

    public RippleBackground rippleBackground;

    public ZProgressView bottomProgressBar;

    public ZTextView restaurantName;
    public ZTextView restaurantAddress;

    public ImageView thumbImage;

    public RatingSnippetItem ratingBar;

    public ZIconSupportTextView reorderButton;

    public OrderItemActionListener actionListener;

    /**
     * Built once per holder from the icon_font_repeat string; the adapter passes it as the reorder
     * button's icon text.
     */
    public String[] repeatIcon =
            new String[] {ResourceUtils.getString2(StringRes.icon_font_repeat)};

    /**
     * Written by the adapter on each bind and by the two-argument constructor; nothing in this
     * class reads it.
     */
    public int orderType;

    public OrderItemViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    public OrderItemViewHolder(View itemView, int type) {
        super(itemView);
        bindViews(itemView);
        this.orderType = type;
    }

    /**
     * Does nothing when no actionListener is set. The flag is set after the listener returns, and
     * the rebind that listener requests runs later, so that rebind sees the flag on;
     * clearFooterProgressForTab in the adapter turns it off.
     */
    public void onReorderClicked(OrderItemCardData item, View v) {
        if (actionListener != null) {
            actionListener.onReorderClicked(item, item.getTabId(), getAdapterPosition());
            item.showFooterProgress = true;
        }
    }

    /**
     * Forwards the item, its tab id and the current adapter position; nothing on the item changes.
     */
    public void onSummaryClicked(OrderItemCardData item, View v) {
        actionListener.onSummaryClicked(item, item.getTabId(), getAdapterPosition());
    }

    /**
     * Final so the constructors can call it; each lookup is cast to the type the row layout is
     * expected to hold at that id.
     */
    public final void bindViews(View itemView) {
        restaurantName =
                (ZTextView) itemView.findViewById(ViewIds.restaurant_name);
        restaurantAddress =
                (ZTextView) itemView.findViewById(ViewIds.restaurant_address);
        thumbImage =
                (ImageView) itemView.findViewById(ViewIds.restaurant_thumb_image);
        deliveredAndRatedText =
                (ZTextView) itemView.findViewById(ViewIds.delivered_and_rated_text);
        ratingBar = (RatingSnippetItem) itemView.findViewById(ViewIds.ratingBar);

        reorderButton =
                (ZIconSupportTextView) itemView.findViewById(ViewIds.text_button);
        rippleBackground =
                (RippleBackground) itemView.findViewById(ViewIds.ripple_background);
        statusDot = itemView.findViewById(ViewIds.dot);
        key0 = (ZTextView) itemView.findViewById(ViewIds.key_0);
        key1 = (ZTextView) itemView.findViewById(ViewIds.key_1);
        key2 = (ZTextView) itemView.findViewById(ViewIds.key_2);
        key3 = (ZTextView) itemView.findViewById(ViewIds.key_3);
        value0Layout =
                (LinearLayout) itemView.findViewById(ViewIds.value_0_layout);
        value0Text =
                (ZTextView) itemView.findViewById(ViewIds.value_0);
        value1 =
                (ZTextView) itemView.findViewById(ViewIds.value_1);
        value2 =
                (ZTextView) itemView.findViewById(ViewIds.value_2);
        value3 =
                (ZTextView) itemView.findViewById(ViewIds.value_3);
        bottomProgressBar = (ZProgressView) itemView.findViewById(ViewIds.ordering_item_bottom_progress_bar);
    }

    /**
     * Implemented by the adapter on each bind; adapterPosition is the holder's position at tap
     * time, which can be RecyclerView.NO_POSITION.
     */
    public interface OrderItemActionListener {
        void onReorderClicked(OrderItemCardData item, String tabId, int adapterPosition);

        void onSummaryClicked(OrderItemCardData item, String tabId, int adapterPosition);
    }
}
