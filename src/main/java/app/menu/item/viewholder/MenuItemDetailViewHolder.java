/*
 * Holds the views of a detailed menu item row and the callback its actions go to. The constructor
 * looks up each view once, keeps the default text colors of the treats text and gives both price
 * texts the price color. onDescriptionClicked shows the full description and reports the row; the
 * two helpers build a tag image view and read the side padding.
 */
package app.menu.item.viewholder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.MenuPageMenuItemRvData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.tags.MenuDishDiscountTag;
import com.zomato.ui.android.tags.Tag;
import com.zomato.ui.lib.molecules.FlowLayout;
import com.zomato.ui.lib.molecules.ZStepper;
import com.zomato.ui.lib.snippets.ZMenuRating;
import com.zomato.zimageloader.ZImageLoader;

import app.view.ids.ColorRes;
import app.view.ids.DimenRes;
import app.view.ids.ViewIds;
import app.menu.ordering.callback.MenuItemListener;
import app.resources3.ResourceUtils;
import d.b.b.b.viewholder.BaseViewHolder;

public class MenuItemDetailViewHolder extends BaseViewHolder {

    public NitroTextView itemName;
    public NitroTextView descriptionText;
    public NitroTextView priceText;
    public TextView customizationText;
    public NitroTextView subDescText;
    public NitroTextView oldPriceText;
    public Tag outOfStockTag;
    public ImageView vegNonVegIcon;
    public NitroTextView treatsBottomText;
    public ColorStateList defaultTreatsBottomTextColors;
    public Context context;
    public ZMenuRating ratingView;
    public NitroTextView votesText;
    public NitroTextView bogoTag;
    public FlowLayout tagImagesContainer;
    /**
     * Receives row actions; onDescriptionClicked calls it without a null check, so it must be set
     * before clicks arrive.
     */
    public MenuItemListener actionCallback;
    public ZStepper stepper;
    public NitroTextView subText;
    public View ratingLayout;
    public MenuDishDiscountTag discountTag;

    public MenuItemDetailViewHolder(View view, MenuItemListener actionCallback) {
        super(view);
        itemName = view.findViewById(ViewIds.tv_menu_item_title);
        descriptionText = view.findViewById(ViewIds.tv_menu_item_desc);
        priceText = view.findViewById(ViewIds.tv_menu_item_price);
        subText = view.findViewById(ViewIds.tv_menu_item_sub_text);
        customizationText = view.findViewById(ViewIds.tv_customization);
        vegNonVegIcon = view.findViewById(ViewIds.veg_non_veg_icon);
        stepper = view.findViewById(ViewIds.stepper_menu_item);
        subDescText = view.findViewById(ViewIds.tv_menu_item_sub_desc);
        oldPriceText = view.findViewById(ViewIds.tv_old_item_price);
        this.actionCallback = actionCallback;
        context = view.getContext();
        // treatsBottomText, oldPriceText and priceText are used right after lookup, so the layout
        // must contain them; the other lookups may return null here without failing.
        treatsBottomText = view.findViewById(ViewIds.treats_item_bottom_text);
        // Captured from the layout before anything in this class changes the text colors.
        defaultTreatsBottomTextColors = treatsBottomText.getTextColors();
        tagImagesContainer = view.findViewById(ViewIds.tag_images_container);
        oldPriceText.setTextColor(ResourceUtils.getColorById(ColorRes.z_price_color));
        priceText.setTextColor(ResourceUtils.getColorById(ColorRes.z_price_color));
        bogoTag = view.findViewById(ViewIds.bogo_tag);
        outOfStockTag = view.findViewById(ViewIds.out_of_stock_tag);
        ratingView = view.findViewById(ViewIds.menu_rating);
        votesText = view.findViewById(ViewIds.votes);
        ratingLayout = view.findViewById(ViewIds.rating_layout);
        discountTag = view.findViewById(ViewIds.menu_dish_discount_tag);
    }

    public void onDescriptionClicked(MenuPageMenuItemRvData data, View v) {
        // Replaces the shown text with the full description and marks the data as expanded before
        // reporting; getAdapterPosition gives RecyclerView.NO_POSITION (-1) if the row is no
        // longer laid out.
        descriptionText.setText(data.getDescription());
        data.setShouldBeExpanded(true);
        actionCallback.onItemAction(getAdapterPosition(), data);
    }

    /**
     * Makes a new view on each call with the given layout params, scaled to fit inside its bounds
     * without cropping, and starts loading the URL into it; the caller must add it to a parent.
     */
    public final ImageView createImageView(LinearLayout.LayoutParams layoutParams, String imageUrl) {
        ImageView imageView = new ImageView(itemView.getContext());
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ZImageLoader.loadUrl(imageView, imageUrl);
        return imageView;
    }

    /**
     * Read from resources on each call instead of being cached.
     */
    public final int sidePadding() {
        return ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_side_padding);
    }
}
