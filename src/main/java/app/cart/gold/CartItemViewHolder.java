/*
 * Binds one cart line item to its row: the title, a description or customisation line, the unit,
 * old and total prices, optional bottom and saving texts, a quantity stepper and an optional tag
 * image. The constructor looks up the child views once. It also saves the layout's default text
 * colours for two of them, so bind can restore those colours when a later item supplies none. Each
 * bind replaces the stepper listener. That listener sends add and remove taps to the adapter's
 * action listener, which it reaches through the callback.
 */
package app.cart.gold;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.data.OrderItem;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.CartPageOrderItemData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.utils.fonts.FontWrapper;
import com.zomato.ui.lib.molecules.ZStepper;
import com.zomato.zimageloader.ZImageLoader;

import app.cart.adapter.CartActionListener;
import app.cart.adapter.CartAdapterItemListener;
import app.resources3.ResourceUtils;
import app.view.ids.ColorRes;
import app.view.ids.StringRes;
import app.view.ids.ViewIds;

public class CartItemViewHolder extends RecyclerView.ViewHolder {
    public NitroTextView itemName, itemDesc, unitPrice, totalPrice, subDesc, oldPrice, bottomText, discountedPrice;
    public ZStepper stepper;
    public ImageView itemImage;
    public Context context;
    public CartItemCallback callback;
    /**
     * Captured in the constructor before any bind recolours the view, so a recycled holder can
     * return to the layout's own colour.
     */
    private final ColorStateList defaultBottomTextColors;
    private final ColorStateList defaultDiscountedPriceColors;

    public interface CartItemCallback {
    }

    public CartItemViewHolder(View itemView) {
        super(itemView);
        itemName = itemView.findViewById(ViewIds.item_name);
        itemDesc = itemView.findViewById(ViewIds.tv_cart_item_desc);
        unitPrice = itemView.findViewById(ViewIds.tv_item_unit_price);
        totalPrice = itemView.findViewById(ViewIds.tv_item_total_price);
        itemImage = itemView.findViewById(ViewIds.item_image_tag);
        stepper = itemView.findViewById(ViewIds.stepper_menu_item);
        subDesc = itemView.findViewById(ViewIds.tv_cart_item_sub_desc);
        oldPrice = itemView.findViewById(ViewIds.tv_old_item_price);
        context = itemView.getContext();
        bottomText = itemView.findViewById(ViewIds.treats_bottom_font_text_view);
        discountedPrice = itemView.findViewById(ViewIds.special_item_discounted_price);
        defaultBottomTextColors = bottomText.getTextColors();
        defaultDiscountedPriceColors = discountedPrice.getTextColors();
    }

    /**
     * A null item returns at once, so a reused holder keeps what it last showed. Every later view
     * has its visibility set in both branches, so a recycled row keeps no state from the previous
     * item.
     */
    public void bind(CartPageOrderItemData data, CartItemCallback clickCallback) {

        if(data == null)
            return;

        callback = clickCallback;
        itemName.setText(data.getTitle());
        // Colour type 0 resets the title colour on the non-plan path; without it, a holder that
        // last showed a plan would keep the plan colour.
        if(data.isPlan()) {
            itemName.setTextColor(ResourceUtils.getColorById(ColorRes.color_treats_text));
        } else {
            itemName.setTextColorType(0);
        }
        itemDesc.setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Regular));
        // The description is hidden for plans and when both texts are empty. Otherwise
        // customisations win: with customisations "Extra cheese" and description "Thin crust", the
        // row shows "Extra cheese".
        if((TextUtils.isEmpty(data.getItemCustomizations()) && TextUtils.isEmpty(data.getDescription())) || data.isPlan()) {
            itemDesc.setVisibility(View.GONE);
        } else {
            itemDesc.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(data.getItemCustomizations()))
                itemDesc.setText(data.getItemCustomizations());
            else
                itemDesc.setText(data.getDescription());

        }

        // A discount needs both a non-empty discount price and the applicable flag. With unit
        // price "200" and discount price "150", the struck-through red old price reads "200" and
        // the unit price reads "150".
        if (!TextUtils.isEmpty(data.getDiscountPrice()) && data.isDiscountApplicable()) {

            oldPrice.setVisibility(View.VISIBLE);
            oldPrice.setText(data.getUnitPrice());
            oldPrice.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_red_500));
            // ORing keeps the view's existing paint flags and adds strike-through on top of them.
            oldPrice.setPaintFlags(oldPrice.getPaintFlags()
                    | Paint.STRIKE_THRU_TEXT_FLAG);
            unitPrice.setText(data.getDiscountPrice());


        } else {
            // Without a discount, a plan shows its price display text if it has one. Other items,
            // and plans without that text, show the plain unit price.
            if(data.isPlan() && !TextUtils.isEmpty(data.getPriceDisplayText())){
                unitPrice.setText(data.getPriceDisplayText());
            }else {
                unitPrice.setText(data.getUnitPrice());
            }
            oldPrice.setVisibility(View.GONE);
        }


        // The total is shown exactly as supplied; it is not derived from the quantity here.
        totalPrice.setText(data.getTotalItemCost());
        if(TextUtils.isEmpty(data.getItemBottomText())) {
            bottomText.setVisibility(View.GONE);
        } else {
            bottomText.setVisibility(View.VISIBLE);
            bottomText.setText(data.getItemBottomText());
            // The colour string goes to Color.parseColor, which throws IllegalArgumentException on
            // an unparsable value. When it is empty, the default colour is restored.
            if (!TextUtils.isEmpty(data.getItemBottomTextColor())) {
                bottomText.setTextColor(Color.parseColor(data.getItemBottomTextColor()));
            } else {
                bottomText.setTextColor(defaultBottomTextColors);
            }
        }

        if(TextUtils.isEmpty(data.getSpecialItemSavingPriceString())) {
            discountedPrice.setVisibility(View.GONE);
        } else {
            discountedPrice.setVisibility(View.VISIBLE);
            discountedPrice.setText(data.getSpecialItemSavingPriceString());

            // The saving string takes the bottom-text colour string, with the same parse rule.
            // When that string is empty, the default captured in the constructor is restored.
            if (!TextUtils.isEmpty(data.getItemBottomTextColor())) {
                discountedPrice.setTextColor(Color.parseColor(data.getItemBottomTextColor()));
            } else {
                discountedPrice.setTextColor(defaultDiscountedPriceColors);
            }
        }

        stepper.setVisibility(View.VISIBLE);

        // plans and free treat dishes use stepper type 2, plans also use style 0
        final int stepperType;
        final int style;
        if (data.isPlan()) {
            style = 0;
            stepperType = 2;
        } else if (data.isTreatsFreeDish()) {
            style = 1;
            stepperType = 2;
        } else {
            style = 1;
            stepperType = 1;
        }

        // The stepper starts from the item's quantity. The type and style are final locals so the
        // listener below can redraw the stepper with the same values.
        stepper.updateCountAndType(data.getQuantity(), stepperType, style);


        // The new listener replaces the one a reused holder had and captures this bind's data.
        stepper.setStepperInterface(new ZStepper.StepperListener() {
            @Override
            public void onAddClicked() {
                // Taps do nothing until bind has received a non-null callback.
                if (callback == null)
                    return;

                // When the cart is locked and the order quantity already equals its maximum, the
                // stepper is redrawn at the item's quantity and no add is sent. A message shows
                // the limit instead: with a maximum of 5, max_cart_limit is formatted with 5.
                if (MenuSingleton.instance.cartLocked && data.getOrderData().getQuantity() == data.getOrderData().getMaxQuantity()) {
                    stepper.updateCountAndType(data.getQuantity(), stepperType, style);

                    String title = ResourceUtils.getString2(StringRes.oops);
                    String message = String.format(ResourceUtils.getString2(StringRes.max_cart_limit), data.getOrderData().getMaxQuantity());
                    // The callback must be a CartAdapterItemListener, otherwise this cast throws
                    // ClassCastException. A null action listener means no message is shown.
                    CartActionListener actionListener = ((CartAdapterItemListener) callback).cartAdapter.actionListener;
                    if (actionListener != null) {
                        actionListener.showMessage(title, message);
                    }
                } else {
                    // The stepper is set to one more than its displayed count before the adapter's
                    // listener is told about the added order item.
                    stepper.updateCountAndType(stepper.getCount() + 1, stepperType, style);
                    OrderItem orderData = data.getOrderData();
                    getAdapterPosition();
                    CartActionListener actionListener = ((CartAdapterItemListener) callback).cartAdapter.actionListener;
                    if (actionListener != null) {
                        actionListener.itemAdded(orderData);
                    }
                }

            }

            @Override
            public void onRemoveClicked() {
                if (callback == null)
                    return;

                // The count drops by one from the stepper's displayed value. The removal then
                // passes the holder's current adapter position, which RecyclerView reports as
                // NO_POSITION (-1) if the holder is no longer bound.
                stepper.updateCountAndType(stepper.getCount() - 1, stepperType, style);
                OrderItem orderData = data.getOrderData();
                int adapterPosition = getAdapterPosition();
                CartActionListener actionListener = ((CartAdapterItemListener) callback).cartAdapter.actionListener;
                if (actionListener != null) {
                    actionListener.itemRemoved(orderData, adapterPosition);
                }
            }

            @Override
            public void onMaxCountReached() {

            }
        });

        // Without a URL the image is made INVISIBLE rather than GONE, so it keeps its space and
        // the row layout does not shift.
        if(!TextUtils.isEmpty(data.getTagImageUrl())) {
            ZImageLoader.loadUrlWithProgress(itemImage, null, data.getTagImageUrl());
            itemImage.setVisibility(View.VISIBLE);
        } else {
            itemImage.setVisibility(View.INVISIBLE);
        }
    }
}
