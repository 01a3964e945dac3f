/*
 * Holds the display state of one list row (title, description, secondary description, tag, right
 * text, image or icon font, separators, paddings and listeners) and derives view visibilities and
 * colors from it for data binding. Static helpers apply parts of that state to views: alpha for
 * enabled, RelativeLayout rules for title centering and image alignment, and fixed dimensions per
 * ImageSize. Colors use sentinels (-1 for title and description, 0 for secondary description and
 * icon font) that the getters replace with defaults. Only some setters call notifyPropertyChanged,
 * so the other fields reach bound views only when the row is bound again.
 */
package com.zomato.ui.android.nitro.tablecell;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BaseObservable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.lib.data.button.ButtonData;

import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.DrawableRes;
import app.resources2.Style;
import app.resources3.ResourceUtils;

import java.io.Serializable;

/**
 * Extends BaseObservable so that the notifying setters can push changes to bound views, and
 * implements Serializable so the row state can be serialized.
 */
public class ZListItemData extends BaseObservable implements Serializable {
    public CharSequence titleText;
    public String tagText;
    public String rightText;
    public CharSequence descriptionText;
    public String imageUrl;
    public String secondaryDescriptionText;
    public String iconFontSource;
    /**
     * A value of -1 means unset, and getDescriptionColor then returns defaultDescriptionColor;
     * since -1 is also opaque white as an ARGB int, explicit white cannot be stored here.
     */
    public int descriptionColor;
    /**
     * Zero means unset; getIconFontColor then falls back to the theme's colorAccent.
     */
    public int iconFontColor;
    /**
     * Zero means unset; getSecondaryDescriptionColor then falls back to z_text_color.
     */
    public int secondaryDescriptionColor;
    public boolean showBottomSeparator;
    public boolean showTopSeparator;
    public boolean showRightArrow;

    public View.OnClickListener bottomButtonClickListener;
    public boolean showLoader;
    public boolean enabled;
    public boolean editing;
    public boolean titleCenterHorizontal;
    public View.OnClickListener proceedOnClickListener;
    public TextView.OnEditorActionListener editorActionListener;
    public View.OnFocusChangeListener onFocusChangeListener;
    public Integer imageID;
    /**
     * A value of -1 means unset, and getTitleColor then returns defaultColor.
     */
    public int titleColor;
    public int descriptionTextViewType;
    /**
     * This initializer runs before the constructor body, which leaves it untouched, so the title
     * type starts at 4.
     */
    public int titleTextViewType = 4;
    public ButtonData bottomButtonData;
    public int tagColor;
    public ZListItem.ImageSize imageSize;
    public int textViewType;
    /**
     * Read by isTopAlign and written by setImageTopAlign; getTopAlign ignores it and derives its
     * answer from description visibility.
     */
    public boolean topAlign;
    public float cornerRadius;
    public int editTextStyle;
    public int descriptionMaxLines;
    /**
     * Zero means no drawable: getImageViewVisibility treats it as absent and getDrawableResource
     * falls back to images_background.
     */
    public int drawableResourceId;
    public int drawableSize;
    /**
     * Stays -1 until setIconFontSize is given a type from 0 to 2.
     */
    public float iconFontSize;
    public int defaultColor;
    public int defaultDescriptionColor;
    public int rightTextColor;
    public int bottomPadding;
    public int topPadding;
    public int rightTextViewType;
    public float descriptionLineSpacing;

    /**
     * Dims a disabled view to half opacity instead of changing its enabled state, so it still
     * receives clicks.
     */
    public static void setEnabled(View view, boolean enabled) {
        view.setAlpha(enabled ? 1.0f : 0.5f);
    }

    public static void setLayoutCenterHorizontal(View titleTextView, boolean centerHorizontal) {
        // Casts to RelativeLayout.LayoutParams, so the view must sit in a RelativeLayout or a
        // ClassCastException is thrown.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleTextView.getLayoutParams();
        if (centerHorizontal) {
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else {
            params.removeRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        // Setting the params back makes the view apply the changed rule.
        titleTextView.setLayoutParams(params);
    }

    public static void setImageAlignment(View imageView, boolean topAlign) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        if (topAlign) {
            // The opposing rule is removed before the new one is added, so top and center-vertical
            // alignment are never both active.
            params.removeRule(RelativeLayout.CENTER_VERTICAL);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        } else {
            params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
        }
        imageView.setLayoutParams(params);
    }

    // Sizes the image view by the position of the size in ZListItem.ImageSize
    public static void setImageSize(RoundedImageView view, ZListItem.ImageSize size) {
        // Matching on ordinal ties each case to the declaration order of ImageSize, so reordering
        // the enum changes which size each constant gets; a null size throws, and an ordinal above
        // 5 leaves the view unchanged. getDimension returns pixels as a float, and the cast
        // truncates them.
        switch (size.ordinal()) {
            case 0:
                // The existing params object is changed in place rather than being replaced.
                view.getLayoutParams().width = (int) view.getContext().getResources().getDimension(DimenRes.nitro_vertical_padding_20);
                view.getLayoutParams().height = (int) view.getContext().getResources().getDimension(DimenRes.nitro_vertical_padding_20);
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 1:
                view.getLayoutParams().width = (int) view.getContext().getResources().getDimension(DimenRes.new_zbutton_height_confirm);
                view.getLayoutParams().height = (int) view.getContext().getResources().getDimension(DimenRes.new_zbutton_height_confirm);
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 2:
                view.getLayoutParams().width = (int) view.getContext().getResources().getDimension(DimenRes.cart_add_item_button_width);
                view.getLayoutParams().height = (int) view.getContext().getResources().getDimension(DimenRes.cart_add_item_button_width);
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 3:
                // Unlike the other square cases, width and height here come from two different
                // dimensions.
                view.getLayoutParams().width = (int) view.getContext().getResources().getDimension(DimenRes.iconfont_size_large);
                view.getLayoutParams().height = (int) view.getContext().getResources().getDimension(DimenRes.nitro_vertical_padding_24);
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 4:
                view.getLayoutParams().width = (int) view.getContext().getResources().getDimension(DimenRes.payment_zlistitem_image_width);
                view.getLayoutParams().height = (int) view.getContext().getResources().getDimension(DimenRes.payment_zlistitem_image_height);
                // FIT_XY stretches the image to the width by height box, while every other case
                // uses CENTER_CROP.
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                break;
            case 5:
                view.getLayoutParams().width = (int) view.getContext().getResources().getDimension(DimenRes.zalvorix_imageview_dimentation);
                view.getLayoutParams().height = (int) view.getContext().getResources().getDimension(DimenRes.zalvorix_imageview_dimentation);
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
        }
    }


    @SuppressWarnings("unused")
    public static void ztextview_color(NitroTextView t, int type) {
        t.setTextColorType(type);
    }

    @SuppressWarnings("unused")
    public static void ztextview_iconfont_color(IconFont iconFont, int color) {
        iconFont.setTextColor(color);
    }

    /**
     * Sets the defaults the getters depend on: the -1 color sentinels, ImageSize.SMALL, a drawable
     * id of 0 meaning none, and 500 description lines. Corner radius, drawable size, default
     * colors and paddings are read through ResourceUtils at construction time.
     */
    public ZListItemData() {
        descriptionTextViewType = 23;
        imageSize = ZListItem.ImageSize.SMALL;
        textViewType = 4;
        topAlign = false;
        descriptionColor = -1;
        imageID = 0;
        titleColor = -1;
        showLoader = false;
        enabled = true;
        editing = false;
        cornerRadius = ResourceUtils.getDimensionPixelOffset(DimenRes.corner_radius_tiny);
        proceedOnClickListener = null;
        bottomButtonClickListener = null;
        editorActionListener = null;
        onFocusChangeListener = null;
        editTextStyle = Style.BodySubtextText;
        descriptionMaxLines = 500;
        drawableResourceId = 0;
        drawableSize = ResourceUtils.getDimensionPixelSize(DimenRes.iconfont_size_larger);
        iconFontSize = -1;
        // Default title color is whatever NitroTextView maps type 0 to; getTitleColor returns it
        // while titleColor is -1.
        defaultColor = NitroTextView.colorForType(0);
        defaultDescriptionColor = ResourceUtils.getColorById(ColorRes.z_color_blue);
        rightTextColor = ResourceUtils.getColorById(ColorRes.z_color_grey);
        // Top and bottom padding both start from the same nitro_side_padding dimension.
        bottomPadding = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_side_padding);
        topPadding = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_side_padding);
        rightTextViewType = 34;
        descriptionLineSpacing = 0;
    }

    public float getDescriptionLineSpacing() {
        return descriptionLineSpacing;
    }

    public void setDescriptionLineSpacing(float descriptionLineSpacing) {
        this.descriptionLineSpacing = descriptionLineSpacing;
        // Passes a fixed binding property id so observers re-read the changed value; the same
        // pattern applies to the other notifying setters.
        notifyPropertyChanged(163);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public View.OnClickListener getProceedOnClickListener() {
        return proceedOnClickListener;
    }

    public int getTitleVisibility() {
        // TextUtils.isEmpty treats null and "" alike, so either removes the title from layout.
        return TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE;
    }

    public CharSequence getTitleText() {
        return titleText;
    }

    public boolean isTopAlign() {
        return topAlign;
    }

    public void setTitleText(CharSequence titleText) {
        // Does not notify observers; a changed title shows only after the row is bound again.
        this.titleText = titleText;
    }

    @SuppressWarnings("WeakerAccess")
    public int getDescriptionVisibility() {
        // The description is also hidden while editing, so entering edit mode collapses it even
        // when it has text.
        return TextUtils.isEmpty(descriptionText) || isEditing() ? View.GONE : View.VISIBLE;
    }

    public boolean isEditing() {
        return editing;
    }

    @SuppressWarnings("WeakerAccess")
    public int getRightTextVisibility() {
        return TextUtils.isEmpty(rightText) ? View.GONE : View.VISIBLE;
    }

    public int getRightTextColor() {
        return rightTextColor;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public int getRightTextViewType() {
        return rightTextViewType;
    }

    public void setRightTextViewType(int rightTextViewType) {
        this.rightTextViewType = rightTextViewType;
        notifyPropertyChanged(581);
    }

    public int getTitleTextViewType() {
        return titleTextViewType;
    }

    public void setTitleTextViewType(int titleTextViewType) {
        this.titleTextViewType = titleTextViewType;
        notifyPropertyChanged(781);
    }

    public int getDescriptionTextViewType() {
        return descriptionTextViewType;
    }

    public int getEditTextStyle() {
        return editTextStyle;
    }

    public void setEditTextStyle(int editTextStyle) {
        this.editTextStyle = editTextStyle;
    }

    public void setDescriptionTextViewType(int descriptionTextViewType) {
        this.descriptionTextViewType = descriptionTextViewType;
        notifyPropertyChanged(166);
    }

    public int getTextViewType() {
        return textViewType;
    }

    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
    }

    public void setDefaultDescriptionColor(int defaultDescriptionColor) {
        this.defaultDescriptionColor = defaultDescriptionColor;
    }

    public TextView.OnEditorActionListener getEditorActionListener() {
        return editorActionListener;
    }

    public void setTextViewType(int textViewType) {
        this.textViewType = textViewType;
        notifyPropertyChanged(756);
    }

    public boolean isTitleCenterHorizontal() {
        return titleCenterHorizontal;
    }

    public void setTitleCenterHorizontal(boolean titleCenterHorizontal) {
        this.titleCenterHorizontal = titleCenterHorizontal;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getDefaultColor() {
        return defaultColor;
    }

    public int getDefaultDescriptionColor() {
        return defaultDescriptionColor;
    }

    @SuppressWarnings("WeakerAccess")
    public int getProceedIconVisibility() {
        // The arrow shows only when showRightArrow is set and no tag text exists, so a tag takes
        // the arrow's place; for example, showRightArrow true with tagText "New" gives GONE.
        return (showRightArrow && (TextUtils.isEmpty(tagText))) ? View.VISIBLE : View.GONE;
    }

    @SuppressWarnings("WeakerAccess")
    public int getSecondaryDescriptionVisibility() {
        return TextUtils.isEmpty(secondaryDescriptionText) ? View.GONE : View.VISIBLE;
    }

    public String getSecondaryDescriptionText() {
        return secondaryDescriptionText;
    }

    @SuppressWarnings("WeakerAccess")
    public int getIconFontVisibility() {
        return TextUtils.isEmpty(iconFontSource) ? View.GONE : View.VISIBLE;
    }

    @SuppressWarnings("WeakerAccess")
    public int getImageViewVisibility() {
        // By operator precedence this reads (no icon font and a drawable id) or an image URL. With
        // iconFontSource "x", drawableResourceId 5 and no imageUrl the image is GONE, because the
        // icon font wins; any non-empty imageUrl makes it VISIBLE whatever the icon font is.
        return (TextUtils.isEmpty(iconFontSource) && drawableResourceId != 0 || !TextUtils.isEmpty(imageUrl)) ? View.VISIBLE : View.GONE;
    }

    @SuppressWarnings("WeakerAccess")
    public int getTagVisibility() {
        return TextUtils.isEmpty(tagText) ? View.GONE : View.VISIBLE;
    }

    public String getTagText() {
        return tagText;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public int getDescriptionColor() {
        // The fallback is read at call time, so setDefaultDescriptionColor affects every row whose
        // descriptionColor is still -1.
        return descriptionColor == -1 ? getDefaultDescriptionColor() : descriptionColor;
    }

    public boolean isShowBottomSeparator() {
        return showBottomSeparator;
    }

    public boolean isShowTopSeparator() {
        return showTopSeparator;
    }

    public int getTagColor() {
        return tagColor;
    }

    public boolean isShowLoader() {
        return showLoader;
    }

    public int getSecondaryDescriptionColor() {
        // A stored 0, which is also fully transparent black, is read as unset and replaced by
        // z_text_color.
        return secondaryDescriptionColor != 0 ? secondaryDescriptionColor : ResourceUtils.getColorById(ColorRes.z_text_color);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public CharSequence getDescriptionText() {
        return descriptionText;
    }

    public String getIconFontSource() {
        return iconFontSource;
    }

    public int getIconFontColor() {
        // The accent is resolved from the theme on each call, not cached.
        return iconFontColor == 0 ? ResourceUtils.getThemeColor(android.R.attr.colorAccent) : iconFontColor;
    }

    public boolean isShowRightArrow() {
        return showRightArrow;
    }

    public Integer getImageID() {
        return imageID;
    }

    public ButtonData getBottomButtonData() {
        return bottomButtonData;
    }

    public ZListItem.ImageSize getImageSize() {
        return imageSize;
    }

    public View.OnClickListener getBottomButtonClickListener() {
        return bottomButtonClickListener;
    }

    public int getTitleColor() {
        return titleColor == -1 ? getDefaultColor() : titleColor;
    }

    public boolean shouldTitleBeVerticallyCentered() {
        // The title is centered only when neither description line will show and the row is not
        // editing; getDescriptionVisibility already returns GONE while editing, so the explicit
        // editing check repeats that case.
        return getDescriptionVisibility() == View.GONE && !isEditing() && getSecondaryDescriptionVisibility() == View.GONE;
    }

    public void setShowBottomSeparator(boolean showBottomSeparator) {
        this.showBottomSeparator = showBottomSeparator;
    }

    public void setTagColor(int color) {
        this.tagColor = color;
    }

    public void setSecondaryDescriptionColor(int secondaryDescriptionColor) {
        this.secondaryDescriptionColor = secondaryDescriptionColor;
    }

    public void showLoader(boolean show) {
        // Shares its name with the showLoader field but does not notify observers.
        showLoader = show;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public float getIconFontSize() {
        return iconFontSize;
    }

    public int getDrawableSize() {
        return drawableSize;
    }

    public Drawable getDrawableResource() {
        // A drawable id of 0 returns images_background, so this never falls back to null on an
        // unset id.
        return drawableResourceId != 0 ? ResourceUtils.getDrawable(drawableResourceId) : ResourceUtils.getDrawable(DrawableRes.images_background);
    }

    public void setDrawableResourceId(int drawableResourceId) {
        this.drawableResourceId = drawableResourceId;
    }

    public void setDrawableSize(int drawableSize) {
        this.drawableSize = drawableSize;
        notifyPropertyChanged(181);
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
        // Two property ids are notified because editing feeds several derived values, including
        // getDescriptionVisibility and shouldTitleBeVerticallyCentered.
        notifyPropertyChanged(183);
        notifyPropertyChanged(168);
    }

    public void setEditorActionListener(TextView.OnEditorActionListener editorActionListener) {
        this.editorActionListener = editorActionListener;
    }

    public void setProceedOnClickListener(View.OnClickListener proceedOnClickListener) {
        this.proceedOnClickListener = proceedOnClickListener;
    }

    public void setShowRightArrow(boolean showRightArrow) {
        this.showRightArrow = showRightArrow;
    }

    public int getDescriptionMaxLines() {
        return descriptionMaxLines;
    }

    public void setDescriptionMaxLines(int descriptionMaxLines) {
        this.descriptionMaxLines = descriptionMaxLines;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public void setBottomButtonData(ButtonData bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
    }

    public void setIconFontSource(String iconFontSource) {
        this.iconFontSource = iconFontSource;
    }

    public void setIconFontColor(int iconFontColor) {
        this.iconFontColor = iconFontColor;
    }

    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        notifyPropertyChanged(580);
    }

    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        this.onFocusChangeListener = onFocusChangeListener;
    }

    public View.OnFocusChangeListener getOnFocusChangeListener() {
        return onFocusChangeListener;
    }

    public void setBottomButtonClickListener(View.OnClickListener bottomButtonClickListener) {
        this.bottomButtonClickListener = bottomButtonClickListener;
    }

    public void setShowTopSeparator(boolean showTopSeparator) {
        this.showTopSeparator = showTopSeparator;
    }

    public void setDescriptionText(CharSequence descriptionText) {
        this.descriptionText = descriptionText;
    }

    public void setSecondaryDescriptionText(String secondaryDescriptionText) {
        this.secondaryDescriptionText = secondaryDescriptionText;
    }

    public void setImageID(Integer imageID) {
        this.imageID = imageID;
    }

    public void setDescriptionColor(int descriptionColor) {
        this.descriptionColor = descriptionColor;
    }

    public void setTitleColorType(int type) {
        // Stores the color resolved for the type, not the type itself; a resolved value of -1
        // would read as unset in getTitleColor.
        this.titleColor = NitroTextView.colorForType(type);
    }

    public boolean getTopAlign() {
        // Derived rather than stored: it is true when either description line is visible, for
        // example description "Paid" with no secondary text gives true.
        return getDescriptionVisibility() != View.GONE || getSecondaryDescriptionVisibility() != View.GONE;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageTopAlign(boolean topAlign) {
        this.topAlign = topAlign;
        // Notifies only for this setter; the static setImageAlignment helper is what turns the
        // flag into layout rules.
        notifyPropertyChanged(789);
    }

    public void setIconFontSize(int type) {
        // Types 0 and 1 both map to iconfont_size_big, type 2 maps to iconfont_size_drawer, and
        // any other value keeps the previous size, which is -1 on a new object.
        switch (type) {
            case 2:
                iconFontSize = ResourceUtils.getDimension(DimenRes.iconfont_size_drawer);
                break;
            case 1:
                iconFontSize = ResourceUtils.getDimension(DimenRes.iconfont_size_big);
                break;
            case 0:
                iconFontSize = ResourceUtils.getDimension(DimenRes.iconfont_size_big);
                break;
        }
    }

    public void setImageSize(ZListItem.ImageSize imageSize) {
        // Does not notify observers; setImageSize(RoundedImageView, ImageSize) applies the new
        // size only when it is called again.
        this.imageSize = imageSize;
    }

    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
        notifyPropertyChanged(62);
    }

    public int getBottomPadding() {
        return bottomPadding;
    }

    public int getTopPadding() {
        return topPadding;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
        notifyPropertyChanged(792);
    }
}
