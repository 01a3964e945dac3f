package app.ordering.combo.customisation;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.MenuPageMenuItemRvData;
import com.zomato.commons.helpers.Strings;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.menu.item.viewholder.MenuItemViewHolder;
import app.menu.ordering.callback.MenuItemListener;
import app.resources3.ResourceUtils;
import app.view.ids.StringRes;
import app.view.ids.ViewIds;

/**
 * Shows a menu item in the combo customisation list with a description that can expand. It keeps
 * the base menu item layout but hides the price row. The description is cut to fit beside the item
 * image and ends in a "read more" link. A tap on the link shows the full text and records the
 * expanded state in the row data, so later binds show it in full. A discounted price is shown next
 * to the struck-through unit price.
 */
public class ItemDescriptionViewHolder extends MenuItemViewHolder {

    public NitroTextView descriptionText2;

    public ItemDescriptionViewHolder(View itemView, MenuItemListener listener) {
        super(itemView, listener);
        descriptionText2 = (NitroTextView) itemView.findViewById(ViewIds.tv_menu_item_desc);
    }

    @Override
    public void bindPrice(MenuPageMenuItemRvData data) {
        // With no discount price, the unit price alone is shown and the old-price view is hidden.
        if (TextUtils.isEmpty(data.getDiscountPrice())) {
            itemPrice.setText(data.getUnitPrice());
            itemPrice.setVisibility(View.VISIBLE);
            oldPriceText.setVisibility(View.GONE);

        } else {
            oldPriceText.setVisibility(View.VISIBLE);
            oldPriceText.setText(data.getUnitPrice());
            // Strikethrough the unit price
            oldPriceText.setPaintFlags(oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // set the discount price as the item price
            itemPrice.setText(data.getDiscountPrice());
        }
    }

    @Override
    public void bind(MenuPageMenuItemRvData data) {
        super.bind(data);

        // The old price and the whole price row are hidden after the base bind, whatever that bind
        // set.
        oldPriceText.setVisibility(View.GONE);
        priceLayout.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(data.getDescription())) {
            descriptionText2.setVisibility(View.VISIBLE);
            // Once expanded, the description is shown in full, with no truncation and no link.
            if (data.shouldBeExpanded()) {
                descriptionText2.setText(data.getDescription());
            } else {
                // Posting defers the measurement until after layout, when the bottoms, width and
                // line height read below hold real values.
                descriptionText2.post(() -> {

                    // The room left is the image's bottom edge minus the lowest bottom among the
                    // price row, rating, subtext and name.
                    int maxHeightOfText = itemImage.getBottom() - Math.max(priceLayout.getBottom(),
                            Math.max(ratingLayout.getBottom(), Math.max(subText.getBottom(), itemName.getBottom())));
                    // Integer division gives whole lines. For example, an image bottom of 300, a
                    // lowest other bottom of 180 and a line height of 40 give 120 / 40 = 3 lines.
                    int maxNumberOfLines = maxHeightOfText / descriptionText2.getLineHeight();
                    // Math.max forces at least one line when the room is zero or negative.
                    int endOffset = Strings.findLineOffset(data.getDescription(), Math.max(1, maxNumberOfLines),
                            ResourceUtils.getString2(StringRes.small_read_more), ResourceUtils.getString2(StringRes.triple_dotted),
                            descriptionText2.getWidth(), descriptionText2.getPaint());
                    descriptionText2.setClickableTextWithColor(data.getDescription(), ResourceUtils.getString2(StringRes.small_read_more), endOffset,
                            ResourceUtils.getString2(StringRes.triple_dotted), view -> {
                                descriptionText2.setText(data.getDescription());
                                // Storing the flag on the data keeps the text expanded when the
                                // row is bound again after recycling.
                                data.setShouldBeExpanded(true);
                                // Tells the callback that this row's data changed, at its current
                                // adapter position.
                                actionCallback.onItemAction(getAdapterPosition(), data);
                            }, NitroTextView.colorForType(0));
                });
            }
        } else {
            descriptionText2.setVisibility(View.GONE);
        }
    }
}
