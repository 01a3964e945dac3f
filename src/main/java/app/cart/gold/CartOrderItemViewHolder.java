/*
 * Binds a cart order row by letting CartItemViewHolder bind first and then adding its own fields.
 * These are a discount price beside the struck-through unit price, description and subtext lines,
 * an optional delivery subtext with its dot separator, an optional top tag and a maximum-quantity
 * note.
 */
package app.cart.gold;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.library.zomato.ordering.nitro.combo.api.data.MealsTag;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.CartPageOrderItemData;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.tags.Tag;

import app.resources3.ResourceUtils;
import app.ui.color.SpannableTextUtils;
import app.view.ids.StringRes;
import app.view.ids.ViewIds;

public class CartOrderItemViewHolder extends CartItemViewHolder {
    public Tag discountTag;
    public NitroTextView maxTextView;
    public NitroTextView deliveryTimeView;
    public IconFont deliveryDotSeparator;

    public CartOrderItemViewHolder(View v) {
        super(v);
        discountTag = v.findViewById(ViewIds.discount_tag);
        maxTextView = v.findViewById(ViewIds.max_text);
        deliveryTimeView = v.findViewById(ViewIds.delivery_time);
        deliveryDotSeparator = v.findViewById(ViewIds.delivery_dot_separator);
        deliveryTimeView = v.findViewById(ViewIds.delivery_time);
    }

    @Override
    public void bind(CartPageOrderItemData cartPageItemData, CartItemCallback cb) {
        // The base bind runs first, so the settings below are applied last on the shared views
        // unitPrice, oldPrice, itemDesc and subDesc.
        super.bind(cartPageItemData, cb);
        unitPrice.setVisibility(View.VISIBLE);
        // The discount price is the main price and the unit price is struck through beside it;
        // unit price "250" with discount price "199" reads 199 next to 250 crossed out.
        unitPrice.setText(cartPageItemData.getDiscountPrice());
        oldPrice.setVisibility(View.VISIBLE);
        oldPrice.setText(cartPageItemData.getUnitPrice());
        oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        itemDesc.setVisibility(View.VISIBLE);
        itemDesc.setNitroTextViewType(6);
        itemDesc.setText(cartPageItemData.getOrderData().getSubText());
        // The delivery text and its dot separator are shown or hidden together, so the dot never
        // appears on its own.
        if (!TextUtils.isEmpty(cartPageItemData.getCartSubText())) {
            deliveryTimeView.setText(cartPageItemData.getCartSubText());
            deliveryTimeView.setVisibility(View.VISIBLE);
            deliveryDotSeparator.setVisibility(View.VISIBLE);
        } else {
            deliveryTimeView.setVisibility(View.GONE);
            deliveryDotSeparator.setVisibility(View.GONE);
        }
        subDesc.setVisibility(View.VISIBLE);
        subDesc.setText(cartPageItemData.getOrderData().getDesc());
        MealsTag topTag = cartPageItemData.getOrderData().getTopTag();
        // With no top tag the tag is hidden, so a recycled holder does not keep showing the
        // previous row's tag.
        if (topTag != null) {
            discountTag.setVisibility(View.VISIBLE);
            discountTag.setTagText(topTag.getText());
            discountTag.setTagTextColor(SpannableTextUtils.parseColorOrZero(topTag.getTextColor()));
            discountTag.setTagColor(SpannableTextUtils.parseColorOrZero(topTag.getTextBgColor()));
        } else {
            discountTag.setVisibility(View.GONE);
        }
        maxTextView.setVisibility(View.VISIBLE);
        // The maximum_cart string serves as a format pattern, with the max quantity as its only
        // argument.
        maxTextView.setText(String.format(ResourceUtils.getString(StringRes.maximum_cart), cartPageItemData.getOrderData().getMaxQuantity()));
    }
}
