/*
 * Binds one menu item's data into a grid item view: name, rating, prices, customization label, tag
 * icon, image, stock state, add/remove stepper, offer tags and discount. bind is the main path and
 * calls bindRating, bindPrice and setImageClickListener. bindCustomData is a second entry that
 * runs bind and then overrides the stepper, dimming, description, padding and stepper routing.
 * Stepper clicks check delivery availability on MenuSingleton when clicked, not when bound, and
 * ExpandableMenuItemViewHolder copies the visibilities bind leaves into its constraint sets.
 */
package app.menu.item.viewholder;

import android.graphics.Outline;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.Toast;

import com.library.zomato.ordering.data.ZMenuDishRating;
import com.library.zomato.ordering.data.ZMenuInfo;
import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.MenuPageMenuItemRvData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.android.tags.MenuDishDiscountTag;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.molecules.ZStepper;
import com.zomato.ui.lib.snippets.ZMenuRating;
import com.zomato.zimageloader.ZImageLoader;

import app.view.ids.ColorRes;
import app.view.ids.DimenRes;
import app.view.ids.StringRes;
import app.view.ids.ViewIds;
import app.menu.ordering.callback.MenuItemExtendedListener;
import app.menu.ordering.callback.MenuItemListener;
import app.resources3.ResourceUtils;
import d.b.b.b.viewholder.BaseViewHolder;

public class MenuItemViewHolder extends BaseViewHolder {
    /**
     * Receives add, remove, image and impression events; the stepper listeners call it without a
     * null check.
     */
    public MenuItemListener actionCallback;
    public NitroTextView itemName;
    public NitroTextView subText;
    public NitroTextView itemPrice;
    public NitroTextView customizationText;
    public NitroTextView descriptionText;
    public ImageView vegNonVegIcon;
    public ImageView itemImage;
    public ZStepper stepper;
    public NitroTextView oldPriceText;
    /**
     * Kept as a plain View because this class only toggles its visibility.
     */
    public View outOfStockTag;
    public ZMenuRating ratingView;
    public NitroTextView votesText;
    public View ratingLayout;
    public NitroTextView bogoTag;
    public View priceLayout;
    public MenuDishDiscountTag discountTag;

    public MenuItemViewHolder(View view, MenuItemListener actionCallback) {
        super(view);
        itemName = view.findViewById(ViewIds.item_name);
        itemPrice = view.findViewById(ViewIds.item_price_text);
        customizationText = view.findViewById(ViewIds.customizations_available_text);
        vegNonVegIcon = view.findViewById(ViewIds.veg_non_veg_icon);
        itemImage = view.findViewById(ViewIds.item_image);
        stepper = view.findViewById(ViewIds.stepper_grid_item);
        oldPriceText = view.findViewById(ViewIds.old_item_price_text);
        this.actionCallback = actionCallback;
        descriptionText = view.findViewById(ViewIds.description_text);
        subText = view.findViewById(ViewIds.tv_menu_item_sub_text);
        outOfStockTag = view.findViewById(ViewIds.out_of_stock_tag);
        bogoTag = view.findViewById(ViewIds.bogo_tag);
        ratingView = view.findViewById(ViewIds.menu_rating);
        votesText = view.findViewById(ViewIds.votes);
        ratingLayout = view.findViewById(ViewIds.rating);
        priceLayout = view.findViewById(ViewIds.price);
        discountTag = view.findViewById(ViewIds.menu_dish_discount_tag);
    }

    public void applyImageOutline() {
        // The outline is computed on each getOutline call, so its rounded corners, with radius
        // nitro_between_padding, follow the image's current size.
        itemImage.setOutlineProvider(
                new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(
                                0,
                                0,
                                view.getWidth(),
                                view.getHeight(),
                                ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_between_padding));
                    }
                });
    }

    public void bindPrice(final MenuPageMenuItemRvData data) {
        // With no discount the unit price shows alone; with one, the unit price moves to the
        // struck-through old price text and the discount takes the main price.
        if (TextUtils.isEmpty(data.getDiscountPrice())) {
            itemPrice.setText(data.getUnitPrice());
            itemPrice.setVisibility(View.VISIBLE);
            oldPriceText.setVisibility(View.GONE);
        } else {
            oldPriceText.setVisibility(View.VISIBLE);
            oldPriceText.setText(data.getUnitPrice());
            // The strike flag is ORed in and never cleared; the other branch hides this view
            // instead.
            oldPriceText.setPaintFlags(oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            itemPrice.setText(data.getDiscountPrice());
        }
    }

    public void bind(final MenuPageMenuItemRvData data) {
        // Null data leaves the views as the previous bind set them.
        if (data == null) {
            return;
        }

        applyImageOutline();
        // Reads the inner menu item without a null check, so bind needs data.getData() to be
        // non-null even though later steps check it.
        bindRating(data.getData().getzMenuDishRating());
        // Padding of nitro_vertical_padding_8 on the left, right and bottom and none on top;
        // bindCustomData sets all four to zero afterwards.
        itemView.setPadding(verticalPadding(), 0, verticalPadding(), verticalPadding());
        itemName.setText(data.getTitle());
        itemName.setTextColorType(0);

        if (TextUtils.isEmpty(data.getSubText())) {
            subText.setVisibility(View.GONE);
        } else {
            subText.setVisibility(View.VISIBLE);
            subText.setText(data.getSubText());
        }
        bindPrice(data);

        if (data.isCustomizationAvailable()) {
            customizationText.setVisibility(View.VISIBLE);
            customizationText.setAllCaps(false);
            customizationText.setTextColor(
                    ResourceUtils.getColorById(ColorRes.customization_available));
        } else {
            customizationText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getTagImageUrl())) {
            ZImageLoader.loadUrlWithProgress(vegNonVegIcon, null, data.getTagImageUrl());
            vegNonVegIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the space the icon takes in the layout.
            vegNonVegIcon.setVisibility(View.INVISIBLE);
        }

        int width = ViewUtils.getDeviceWidth() / 2;
        // Items of type 14 skip this block, leaving the image's visibility, content and click
        // listener as a previous bind or a subclass set them.
        if (data.getType() != 14) {
            if (!TextUtils.isEmpty(data.getItemImageUrl())) {
                ZImageLoader.loadUrl(itemImage, data.getItemImageUrl());
                itemImage.setVisibility(View.VISIBLE);
                setImageClickListener(data);
            } else {
                itemImage.setVisibility(View.GONE);
            }
        }

        // The stepper listener and the bogo tag are updated only for in-stock items; out of stock,
        // the bogo tag keeps its previous visibility.
        if (data.isOutOfStock()) {
            stepper.setVisibility(View.GONE);
            outOfStockTag.setVisibility(View.VISIBLE);
        } else {
            stepper.setVisibility(View.VISIBLE);
            outOfStockTag.setVisibility(View.GONE);
            // With delivery available, a binary, enabled stepper gets the quantity with arguments
            // 1, 0, a disabled one is reset and any other gets 1, 1; without delivery it is reset.
            if (MenuSingleton.instance.isDeliveryAvailable()) {
                if (data.isBinaryStepper() && !data.isDisableStepper()) {
                    stepper.updateCountAndType(data.getQuantity(), 1, 0);
                } else if (data.isDisableStepper()) {
                    stepper.reset();
                } else {
                    stepper.updateCountAndType(data.getQuantity(), 1, 1);
                }
            } else {
                stepper.reset();
            }

            stepper.setStepperInterface(
                    new ZStepper.StepperListener() {
                        // Captured when the listener is created, so clicks act on the item bound
                        // at that time.
                        public final ZMenuItem menuItem = data.getData();

                        @Override
                        public void onAddClicked() {
                            // Availability is checked at click time: if delivery has stopped since
                            // binding, a short toast is shown and the callback is not called.
                            // updateDishCategoryData runs before the callback is notified.
                            if (MenuSingleton.instance.isDeliveryAvailable()) {
                                data.updateDishCategoryData();
                                actionCallback.onItemAdded(menuItem);
                            } else {
                                Toast.makeText(
                                                itemView.getContext(),
                                                ResourceUtils.getString2(
                                                        StringRes.currently_not_accepting_orders_online),
                                                Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }

                        @Override
                        public void onRemoveClicked() {
                            if (MenuSingleton.instance.isDeliveryAvailable()) {
                                data.updateDishCategoryData();
                                actionCallback.onItemRemoved(menuItem);
                            } else {
                                Toast.makeText(
                                                itemView.getContext(),
                                                ResourceUtils.getString2(
                                                        StringRes.currently_not_accepting_orders_online),
                                                Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }

                        @Override
                        public void onMaxCountReached() {
                        }
                    });

            if (bogoTag != null) {
                if (data.getIsBogoActive()) {
                    bogoTag.setVisibility(View.VISIBLE);
                    ViewUtils.setRoundedBackground(bogoTag, ResourceUtils.getColorById(ColorRes.z_color_blue), 0f);
                } else {
                    bogoTag.setVisibility(View.GONE);
                }
            }
        }

        // Reports each data object once: the flag is set before the callback, so rebinding the
        // same data does not report again. The id is empty when there is no inner item.
        if (actionCallback != null && !data.isImpressionTracked()) {
            data.setImpressionTracked(true);
            actionCallback.onSearchChanged(data.getData() != null ? data.getData().getId() : "");
        }
        // Runs for every item, in or out of stock, and requires the layout to contain the discount
        // tag.
        discountTag.setDiscount(data.getDiscountString());
    }

    public void setImageClickListener(MenuPageMenuItemRvData data) {
        // The callback and position are read at click time, so the report uses the row's current
        // adapter position; ExpandableMenuItemViewHolder replaces this listener while collapsed.
        itemImage.setOnClickListener(
                v -> {
                    MenuItemListener callback = this.actionCallback;
                    if (callback != null) {
                        callback.onAddressSelected(
                                data.getData() != null ? data.getData().getId() : "",
                                getAdapterPosition());
                    }
                });
    }

    public void bindRating(ZMenuDishRating zMenuDishRating) {
        // No rating hides the rating view, the votes and their layout; a rating with empty total
        // ratings shows the rating view but hides the votes text.
        if (zMenuDishRating == null) {
            ratingView.setVisibility(View.GONE);
            votesText.setVisibility(View.GONE);
            ratingLayout.setVisibility(View.GONE);
        } else {
            ratingView.setVisibility(View.VISIBLE);
            votesText.setVisibility(View.VISIBLE);
            ratingView.setRating(zMenuDishRating.getValue());
            ratingLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(zMenuDishRating.getTotalRatings())) {
                votesText.setText(zMenuDishRating.getTotalRatings());
            } else {
                votesText.setVisibility(View.GONE);
            }
        }
    }

    public void bindCustomData(CustomRecyclerViewData customData) {
        // Any other data type is ignored and nothing is bound.
        if (customData instanceof MenuPageMenuItemRvData) {
            final MenuPageMenuItemRvData data = (MenuPageMenuItemRvData) customData;
            bind(data);
            // From here on, settings override what bind just did: the stepper state depends only
            // on whether the item is delivering now, and the row is dimmed to 51% opacity when it
            // is not.
            stepper.setZStepperSizeType(2);

            if (data.isDeliveringNow()) {
                stepper.updateCountAndType(data.getQuantity(), 1, 1);
                itemView.setAlpha(1f);
            } else {
                stepper.reset();
                itemView.setAlpha(0.51f);
            }

            if (descriptionText != null) {
                if (TextUtils.isEmpty(data.getDescription())) {
                    descriptionText.setVisibility(View.GONE);
                } else {
                    descriptionText.setVisibility(View.VISIBLE);
                    descriptionText.setText(data.getDescription());
                }
            }

            // Removes the padding bind applied.
            itemView.setPadding(0, 0, 0, 0);

            // Replaces bind's stepper listener, even for out-of-stock items that bind gave none:
            // add asks for item details and remove reports customisation. actionCallback must be a
            // MenuItemExtendedListener, or the cast throws on click.
            stepper.setStepperInterface(
                    new ZStepper.StepperListener() {
                        public final ZMenuItem menuItem = data.getData();
                        public final ZMenuInfo menuInfo = data.getMenuInfo();

                        @Override
                        public void onAddClicked() {
                            if (MenuSingleton.instance.isDeliveryAvailable()) {
                                ((MenuItemExtendedListener) actionCallback)
                                        .onItemDetails(menuItem, menuInfo);
                            } else {
                                Toast.makeText(
                                                itemView.getContext(),
                                                ResourceUtils.getString2(
                                                        StringRes.currently_not_accepting_orders_online),
                                                Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }

                        @Override
                        public void onRemoveClicked() {
                            if (MenuSingleton.instance.isDeliveryAvailable()) {
                                ((MenuItemExtendedListener) actionCallback)
                                        .onItemCustomised(menuItem, menuInfo);
                            } else {
                                Toast.makeText(
                                                itemView.getContext(),
                                                ResourceUtils.getString2(
                                                        StringRes.currently_not_accepting_orders_online),
                                                Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }

                        @Override
                        public void onMaxCountReached() {
                        }
                    });
        }
    }

    /**
     * Looked up from resources on every call; bind calls it three times.
     */
    public final int verticalPadding() {
        return ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_vertical_padding_8);
    }
}
