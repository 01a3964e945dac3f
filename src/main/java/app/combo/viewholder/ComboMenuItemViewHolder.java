/*
 * Binds one combo dish card on top of the base menu item holder. A bind first posts an item
 * impression once per data object, then runs the base binding, then overrides it. The overrides
 * set a top tag, prefix the name with an icon-font veg mark colored from the tag slugs, load the
 * image, and dim out-of-stock cards. Card taps and both stepper buttons all lead to
 * openDishDetails. That method logs a tap event and hands the item and its image view to the
 * listener, which must be a MenuItemExtendedListener.
 */
package app.combo.viewholder;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.library.zomato.ordering.common.OrderSDK;
import com.library.zomato.ordering.data.ZMenuDishRating;
import com.library.zomato.ordering.nitro.combo.api.data.MealsTag;
import com.library.zomato.ordering.nitro.combo.recyclerview.data.ComboMenuItemVHData;
import com.library.zomato.ordering.nitro.home.recyclerview.viewholderdata.restaurant.ImageProperties;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.MenuPageMenuItemRvData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.android.tags.Tag;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.android.utils.fonts.FontWrapper;
import com.zomato.ui.lib.molecules.ZStepper;
import com.zomato.zimageloader.ZImageLoader;

import app.analytics.event.AnalyticsEvent;
import app.analytics3.JumboFacade;
import app.menu.item.viewholder.MenuItemViewHolder;
import app.menu.ordering.callback.MenuItemExtendedListener;
import app.menu.ordering.callback.MenuItemListener;
import app.color.ColorUtils;
import app.resources3.ResourceUtils;
import app.snippet.misc.TypefaceSpan;
import app.view.ids.ColorRes;
import app.view.ids.DimenRes;
import app.view.ids.DrawableRes;
import app.view.ids.StringRes;
import app.view.ids.ViewIds;

import java.util.Iterator;
import java.util.List;

public class ComboMenuItemViewHolder extends MenuItemViewHolder {
    public final View mealsParentView;
    public final Tag topTagView;

    /**
     * Both views found here are used by bindCustomData without null checks, so the layout must
     * contain top_tag and meals_parent.
     */
    public ComboMenuItemViewHolder(View view, MenuItemListener menuItemListener) {
        super(view, menuItemListener);
        this.topTagView = (Tag) view.findViewById(ViewIds.top_tag);
        this.mealsParentView = view.findViewById(ViewIds.meals_parent);
    }

    /**
     * Static entry point that the anonymous stepper listener below uses to reach openDishDetails.
     */
    public static void callOpenDishDetails(ComboMenuItemViewHolder comboMenuItemViewHolder, ComboMenuItemVHData comboMenuItemVHData) {
        comboMenuItemViewHolder.openDishDetails(comboMenuItemVHData);
    }

    /**
     * Has no body, so this holder sets no click listener on the image through this hook.
     */
    @Override
    public void setImageClickListener(MenuPageMenuItemRvData menuPageMenuItemRvData) {
    }

    /**
     * The tap event is posted only when menu info, restaurant and data are all non-null. The
     * listener call at the end runs in every case. That call casts actionCallback, so any other
     * listener type throws ClassCastException.
     */
    public final void openDishDetails(ComboMenuItemVHData comboMenuItemVHData) {
        if (!(comboMenuItemVHData.getMenuInfo() == null || comboMenuItemVHData.getMenuInfo().getRestaurant() == null || comboMenuItemVHData.getData() == null)) {
            int id = comboMenuItemVHData.getMenuInfo().getRestaurant().getId();
            String id2 = comboMenuItemVHData.getData().getId();
            int adapterPosition = getAdapterPosition();
            // Sent as "1" or "0".
            int deliveringNow = comboMenuItemVHData.isDeliveringNow() ? 1 : 0;
            String unitPrice = comboMenuItemVHData.getUnitPrice();
            String discountPrice = comboMenuItemVHData.getDiscountPrice();
            AnalyticsEvent.EventBuilder newBuilder = AnalyticsEvent.newBuilder();
            newBuilder.eventName = "O2QuickMealsDishTapped";
            newBuilder.variable1 = String.valueOf(id);
            newBuilder.variable2 = String.valueOf(id2);
            newBuilder.variable3 = String.valueOf(deliveringNow);
            // String.valueOf on a null price yields the text "null", so an absent price is sent as
            // that string.
            newBuilder.variable4 = String.valueOf(unitPrice);
            newBuilder.variable5 = String.valueOf(discountPrice);
            // getAdapterPosition returns -1 (NO_POSITION) when the holder is not bound to a
            // current adapter position.
            newBuilder.variable6 = String.valueOf(adapterPosition);
            AnalyticsEvent build = newBuilder.build();
            JumboFacade.postEvent(build, "");
        }
        ((MenuItemExtendedListener) this.actionCallback).onComboItemImage(comboMenuItemVHData, new ImageProperties(comboMenuItemVHData.getItemImageUrl(), this.itemImage));
    }

    @Override
    public void bindCustomData(CustomRecyclerViewData customRecyclerViewData) {
        // The adapter must hand this holder a ComboMenuItemVHData, or the cast throws.
        ComboMenuItemVHData comboMenuItemVHData = (ComboMenuItemVHData) customRecyclerViewData;
        // The flag is stored on the data object, not the holder. A recycled holder bound again to
        // the same item posts no second impression, while a new data object for the same dish
        // does.
        if (!(comboMenuItemVHData.getMenuInfo() == null || comboMenuItemVHData.getMenuInfo().getRestaurant() == null || comboMenuItemVHData.getData() == null || comboMenuItemVHData.isImpressionTracked())) {
            String id = comboMenuItemVHData.getData().getId();
            int id2 = comboMenuItemVHData.getMenuInfo().getRestaurant().getId();
            int adapterPosition = getAdapterPosition();
            AnalyticsEvent.EventBuilder newBuilder = AnalyticsEvent.newBuilder();
            newBuilder.eventName = "O2QuickMealItemImpression";
            newBuilder.variable1 = id;
            newBuilder.variable2 = String.valueOf(id2);
            newBuilder.variable3 = String.valueOf(adapterPosition);
            AnalyticsEvent build = newBuilder.build();
            JumboFacade.postEvent(build, "");
            comboMenuItemVHData.setImpressionTracked(true);
        }
        // The base binding runs before the combo-specific settings below, so those settings, such
        // as the hidden description, icon and discount, take effect last.
        super.bindCustomData(customRecyclerViewData);
        MealsTag topTag = comboMenuItemVHData.getData().getTopTag();
        // With no tag the view is set to GONE, so a recycled card never keeps a previous item's
        // tag.
        if (topTag != null) {
            this.topTagView.setVisibility(View.VISIBLE);
            this.topTagView.setTagText(topTag.getText());
            Tag tag = this.topTagView;
            tag.setTagTextColor(ColorUtils.parseColorSafe(topTag.getTextColor()));
            Tag tag2 = this.topTagView;
            tag2.setTagColor(ColorUtils.parseColorSafe(topTag.getTextBgColor()));
        } else {
            this.topTagView.setVisibility(View.GONE);
        }
        // An icon-font glyph string. It is styled as a whole and later replaces the "$"
        // placeholder in the name.
        String text = ResourceUtils.getString(StringRes.ordersdk_zicon_veg_non_veg);
        SpannableString spannableString = new SpannableString(text);
        Context context = OrderSDK.getInstance().context;
        FontWrapper.Fonts fonts = FontWrapper.Fonts.IconFont;
        Typeface typeface = FontWrapper.getTypeface(fonts);
        List<String> tagSlugs = comboMenuItemVHData.getData().getTagSlugs();
        // veg/non-veg icon color: yellow for egg, red for non-veg, green otherwise
        int color;
        // The first slug that matches wins. For example, ["egg", "non-veg"] gives yellow,
        // ["spicy"] runs off the end of the list to green, and an empty list also gives green.
        if (tagSlugs != null) {
            Iterator<String> it = tagSlugs.iterator();
            while (true) {
                if (it.hasNext()) {
                    String slug = it.next();
                    if ("egg".equalsIgnoreCase(slug)) {
                        color = ResourceUtils.getColorById(ColorRes.color_yellow);
                        break;
                    } else if ("non-veg".equalsIgnoreCase(slug)) {
                        color = ResourceUtils.getColorById(ColorRes.z_red);
                        break;
                    }
                } else {
                    color = ResourceUtils.getColorById(ColorRes.z_color_green);
                    break;
                }
            }
        } else {
            color = ResourceUtils.getColorById(ColorRes.z_color_green);
        }
        // One span over the whole glyph applies the icon typeface, the chosen color and the
        // body-bold text size together.
        spannableString.setSpan(new TypefaceSpan(typeface, color, ResourceUtils.getDimension(app.resources2.DimenRes.textview_basebodybold)), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The placeholder is always at index 0, so a "$" inside the dish name is left alone. For
        // example, "Paneer Roll" becomes "$ Paneer Roll", and then the glyph followed by " Paneer
        // Roll".
        String str3 = "$ " + comboMenuItemVHData.getData().getName();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str3);
        int indexOf = str3.indexOf("$");
        spannableStringBuilder.replace(indexOf, indexOf + 1, spannableString);
        this.itemName.setText(spannableStringBuilder);
        int halfScreenHeight = ViewUtils.getScreenHeight() / 2;
        int dimensionPixelOffset = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_side_padding);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the image.
        boolean hasImage = true ^ TextUtils.isEmpty(comboMenuItemVHData.getItemImageUrl());
        ImageView itemImage = this.itemImage;
        if (hasImage) {
            String itemImageUrl = comboMenuItemVHData.getItemImageUrl();
            ZImageLoader.loadUrlWithSize(itemImage, null, itemImageUrl, DrawableRes.icon_ads_place_holder, DrawableRes.icon_ads_place_holder);
            this.itemImage.setVisibility(View.VISIBLE);
        } else {
            itemImage.setVisibility(View.GONE);
        }
        this.descriptionText.setVisibility(View.GONE);
        // Both branches set all four alphas, so a recycled card never stays at 0.4 after being
        // bound to an in-stock item. Only the in-stock branch rebinds the price.
        if (comboMenuItemVHData.isOutOfStock()) {
            this.itemImage.setAlpha(0.4f);
            this.itemName.setAlpha(0.4f);
            this.oldPriceText.setAlpha(0.4f);
            this.itemPrice.setAlpha(0.4f);
            this.stepper.reset();
        } else {
            bindPrice(comboMenuItemVHData);
            this.itemImage.setAlpha(1.0f);
            this.itemName.setAlpha(1.0f);
            this.itemPrice.setAlpha(1.0f);
            this.oldPriceText.setAlpha(1.0f);
            this.stepper.updateCountAndType(comboMenuItemVHData.getQuantity(), 1, 1);
        }
        // The stepper always stays visible and the out-of-stock tag stays hidden, so an
        // out-of-stock item is marked only by the dimming above.
        this.stepper.setVisibility(View.VISIBLE);
        this.outOfStockTag.setVisibility(View.GONE);
        // The card is clipped to the rounded outline that applyImageOutline installs.
        this.mealsParentView.setClipToOutline(true);
        // isOutOfStock is read again at tap time from the same data object, so an out-of-stock
        // card ignores taps.
        this.mealsParentView.setOnClickListener(view -> {
            if (!comboMenuItemVHData.isOutOfStock()) {
                openDishDetails(comboMenuItemVHData);
            }
        });
        this.descriptionText.setVisibility(View.GONE);
        // When no customization is offered, the text is GONE if isRemoveCustomizationText is set.
        // Otherwise it is INVISIBLE, which still reserves its space in the layout.
        if (comboMenuItemVHData.isCustomizationAvailable()) {
            this.customizationText.setVisibility(View.VISIBLE);
            this.customizationText.setAllCaps(false);
            this.customizationText.setTextColor(ResourceUtils.getColorById(ColorRes.z_gold_text_color));
        } else {
            this.customizationText.setVisibility(comboMenuItemVHData.isRemoveCustomizationText() ? View.GONE : View.INVISIBLE);
        }
        // Both the add and remove buttons open dish details instead of changing the count here.
        // The listener is replaced on each bind, so it always refers to the current data.
        this.stepper.setStepperInterface(new ZStepper.StepperListener() {
            @Override
            public void onAddClicked() {
                ComboMenuItemViewHolder.callOpenDishDetails(ComboMenuItemViewHolder.this, comboMenuItemVHData);
            }

            @Override
            public void onRemoveClicked() {
                ComboMenuItemViewHolder.callOpenDishDetails(ComboMenuItemViewHolder.this, comboMenuItemVHData);
            }

            @Override
            public void onMaxCountReached() {
            }
        });
        // The veg or non-veg mark is already in the name glyph, so the separate icon is hidden.
        // The discount text is cleared with an empty string.
        this.vegNonVegIcon.setVisibility(View.GONE);
        this.discountTag.setDiscount("");
    }

    @Override
    public void applyImageOutline() {
        // getOutline reads the view's current width and height each time the outline is computed,
        // so the rounded rectangle follows resizes. Its corner radius is nitro_between_padding.
        this.mealsParentView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_between_padding));
            }
        });
    }

    /**
     * Has no body, so no dish rating is bound on combo cards.
     */
    @Override
    public void bindRating(ZMenuDishRating zMenuDishRating) {
    }
}
