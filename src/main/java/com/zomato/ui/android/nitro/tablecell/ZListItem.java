/*
 * Deprecated clickable list row that binds a ZListItemData model to a data-binding layout with a
 * title, descriptions, an image, a tag, separators, a right arrow or icon and an optional bottom
 * button. initViews inflates the layout and must run before the setters, each of which writes a
 * model property and then calls refreshBindings. setzListItemData can replace the model reference,
 * and setDataToViewAgain can bind a different object without storing it; refreshBindings always
 * rebinds the itemData field. Touch dispatch depends on the model's enabled flag, and the static
 * helpers take the target view as their first argument.
 */
package com.zomato.ui.android.nitro.tablecell;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.data.button.ButtonData;

import app.resources3.ResourceUtils;
import app.resources2.DimenRes;
import app.resources2.DrawableRes;
import app.resources2.Styleable;
import app.ui.databinding.ZListItemBinding;

@Deprecated
public final class ZListItem extends FrameLayout {

    /**
     * Not final: the constructors replace the initializer's instance, and setzListItemData swaps
     * in a caller's object.
     */
    public ZListItemData itemData = new ZListItemData();

    /**
     * Static form of the setter that takes the view as an argument; it changes that view's model
     * and rebinds it.
     */
    public static void setProceedOnClickListener(ZListItem view, View.OnClickListener clickListener) {
        view.itemData.setProceedOnClickListener(clickListener);
        view.refreshBindings();
    }

    public static void setItemTitle(ZListItem view, String title) {
        view.itemData.setTitleText(title);
        view.refreshBindings();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the model is disabled, the expression returns true without calling super, so the
        // event is consumed and neither the children nor this view's click handling see it. When
        // the model is enabled, normal dispatch decides the result.
        return !itemData.isEnabled() || super.dispatchTouchEvent(ev);
    }

    /**
     * Size choices that setImageSize stores in the model.
     */
    public enum ImageSize {
        SMALL,
        MEDIUM,
        LARGE,
        TREAT_SIZE,
        PAYMENT,
        REGULAR
    }

    public ZListItem(Context context) {
        super(context);
        itemData = new ZListItemData();
        initViews(context);

    }

    /**
     * The binding comes first, because setting the item needs it and every later setter rebinds
     * through it.
     */
    public final void initViews(Context context){
        binding = ZListItemBinding.inflate(LayoutInflater.from(context),this,true);
        binding.setItem(itemData);

        setClickable(true);
        setBackgroundDrawable(ResourceUtils.getDrawable(DrawableRes.universal_ripple_effect));

        // In right-to-left layouts the icon is rotated by 180 degrees so that it points the other
        // way.
        if (ViewUtils.isRtl(context)){
            binding.icon.setRotation(180);
        }

    }

    public ZListItemBinding binding;

    /**
     * initViews runs before the attribute setters so that each setter can rebind through the
     * binding.
     */
    public ZListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemData = new ZListItemData();
        initViews(context);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, Styleable.ZListItem, 0, 0);
        try {
            setTitleText(ta.getString(Styleable.ZListItem_item_title_text));
            setDescriptionText(ta.getString(Styleable.ZListItem_item_description_text));
            setSecondaryDescriptionText(ta.getString(Styleable.ZListItem_item_secondary_description_text));
            setImageUrl(ta.getString(Styleable.ZListItem_image_src));
            // Here the top and bottom separators and the right arrow default to hidden, while
            // ZLabelCell's bottom separator defaults to shown.
            setShowTopSeparator(ta.getBoolean(Styleable.ZListItem_show_top_separator, false));
            setShowBottomSeparator(ta.getBoolean(Styleable.ZListItem_show_bottom_separator, false));
            setShowRightArrow(ta.getBoolean(Styleable.ZListItem_show_right_arrow, false));
            setTagText(ta.getString(Styleable.ZListItem_tag_text));
            setTitleCenterHorizontal(ta.getBoolean(Styleable.ZListItem_title_center_horizontal, false));
            // Both description colors fall back to 0 when their attributes are absent.
            setDescriptionColor(ta.getInt(Styleable.ZListItem_description_color, /*DEFAULT*/0));
            setSecondaryDescriptionColor(ta.getInt(Styleable.ZListItem_secondary_description_color, /*DEFAULT*/0));
            // Runs last, so a given drawable replaces the ripple that initViews set.
            setBackground(ta);
        } finally {
            ta.recycle();
        }
    }

    private void setBackground(TypedArray ta) {
        // If the attribute is absent the ripple background is kept.
        if (ta.hasValue(Styleable.ZListItem_zli_background_drawable)) {
            setBackgroundDrawable(ta.getDrawable(Styleable.ZListItem_zli_background_drawable));
        }
    }

    public void refreshBindings() {
        binding.setItem(itemData);
        binding.executePendingBindings();
    }

    public CharSequence getDescriptionText() {
        return itemData.getDescriptionText();
    }

    public Integer getImageID() {
        return itemData.getImageID();
    }

    public String getSecondaryDescriptionText() {
        return itemData.getSecondaryDescriptionText();
    }

    public CharSequence getTitleText() {
        return itemData.getTitleText();
    }

    /**
     * Besides storing the data in the model, this binds the button view directly with the
     * sushi_spacing_mini dimension and a true flag before the model is rebound.
     */
    public void setBottomButtonData(ButtonData bottomButtonData) {
        itemData.setBottomButtonData(bottomButtonData);
        binding.button.bindData(bottomButtonData, DimenRes.sushi_spacing_mini,true);
        refreshBindings();
    }

    public void setBottomPadding(int bottomPadding) {
        itemData.setBottomPadding(bottomPadding);
        refreshBindings();
    }

    /**
     * Binds the given object without storing it in itemData, so the next refreshBindings from any
     * setter binds itemData again and replaces what this showed.
     */
    public void setDataToViewAgain(ZListItemData data) {
        binding.setItem(data);
        binding.executePendingBindings();
    }

    public void setDescriptionColor(int descriptionColor) {
        itemData.setDescriptionColor(descriptionColor);
        refreshBindings();
    }

    public void setDescriptionLineSpacing(float adjustFontSpacing) {
        itemData.setDescriptionLineSpacing(adjustFontSpacing);
        refreshBindings();
    }

    public void setDescriptionText(CharSequence itemDescriptionText) {
        itemData.setDescriptionText(itemDescriptionText);
        refreshBindings();
    }

    public void setImageID(Integer imageID) {
        itemData.setImageID(imageID);
    }

    public void setImageSize(ImageSize imageSize) {
        itemData.setImageSize(imageSize);
        refreshBindings();
    }

    public void setImageUrl(String url) {
        itemData.setImageUrl(url);
        refreshBindings();
    }

    public void setRightIconFontSource(String str){
        itemData.setIconFontSource(str);
        refreshBindings();
    }
    public void setRightTextViewType(int nitroTextViewType) {
        itemData.setRightTextViewType(nitroTextViewType);
        refreshBindings();
    }

    public void setSecondaryDescriptionColor(int secondaryDescriptionColor) {
        itemData.setSecondaryDescriptionColor(secondaryDescriptionColor);
        refreshBindings();
    }

    public void setSecondaryDescriptionText(String description) {
        itemData.setSecondaryDescriptionText(description);
        refreshBindings();
    }

    public void setShowBottomSeparator(boolean showBottomSeparator) {
        itemData.setShowBottomSeparator(showBottomSeparator);
        refreshBindings();
    }

    public void setShowRightArrow(boolean showRightArrow) {
        itemData.setShowRightArrow(showRightArrow);
        refreshBindings();
    }

    public void setShowTopSeparator(boolean showTopSeparator) {
        itemData.setShowTopSeparator(showTopSeparator);
        refreshBindings();
    }

    public void setTagText(String tagText) {
        itemData.setTagText(tagText);
        refreshBindings();
    }

    public void setTitleCenterHorizontal(boolean centerHorizontal) {
        itemData.setTitleCenterHorizontal(centerHorizontal);
        refreshBindings();
    }

    public void setTitleColor(int titleColor) {
        itemData.setTitleColor(titleColor);
        refreshBindings();
    }

    public void setTitleColorType(int titleColorType) {
        itemData.setTitleColorType(titleColorType);
        refreshBindings();
    }

    public void setTitleText(CharSequence titleText) {
        itemData.setTitleText(titleText);
        refreshBindings();
    }

    /**
     * The type is applied straight to the title view and is not stored in the model.
     */
    public void setTitleTextViewType(int nitroTextViewType) {
        binding.title.setNitroTextViewType(nitroTextViewType);
        refreshBindings();
    }

    public void setTopPadding(int topPadding) {
        itemData.setTopPadding(topPadding);
        refreshBindings();
    }

    /**
     * The model reference is replaced first, so later setters and refreshBindings work on the new
     * object.
     */
    public void setzListItemData(ZListItemData itemData) {
        this.itemData = itemData;
        setDataToViewAgain(itemData);
    }
}
