/*
 * Builds an all-caps section title row. The XML constructors read styled attributes into public
 * fields, and updateViews turns those fields into an inflated layout, a border background chosen
 * by separator type, padding chosen by header type and the title styling. Each setter changes a
 * field and then reruns updateViews, so the fields hold the state and the view is rebuilt from
 * them each time. The one-argument constructor reads no attributes and never inflates, so a setter
 * that calls updateViews must run before setZsectionTitleTextSize, which uses titleView directly.
 */
package com.zomato.ui.android.sectionHeader;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zomato.ui.android.textViews.ZTextView;

import app.resources2.DimenRes;
import app.resources2.DrawableRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.Styleable;

public class ZSectionHeader extends LinearLayout {

    /**
     * Default for headers created in code; readAttributes overwrites it with the XML text, which
     * is null when that attribute is absent.
     */
    public String titleText = "";
    /**
     * The defaults differ between the two paths: headers created in code start BIG, while
     * readAttributes maps a missing type attribute (read as 0) to REGULAR.
     */
    public ZSectionHeaderType headerType = ZSectionHeaderType.BIG;
    public ZSectionHeaderSeparatorType separatorType = ZSectionHeaderSeparatorType.DEFAULT;
    public ZTextView titleView;
    public boolean isBold = true;
    public boolean isMultiline = false;

    public enum ZSectionHeaderType {
        REGULAR,
        BIG;
    }

    public enum ZSectionHeaderSeparatorType {
        DEFAULT,
        TOP,
        BOTTOM,
        NONE;
    }

    //call when instantiating in code
    public ZSectionHeader(final Context context) {
        super(context);
    }

    //call when instantiating from xml
    public ZSectionHeader(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    //call when instantiating from xml
    public ZSectionHeader(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    //call when instantiating from xml
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ZSectionHeader(final Context context, final AttributeSet attrs, final int defStyle, final int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        readAttributes(context, attrs);
    }

    public final void readAttributes(final Context context, final AttributeSet attributeSet) {
        final TypedArray attributes = context.obtainStyledAttributes(attributeSet, Styleable.ZSectionHeader);
        int headerTypeIndex = attributes.getInt(Styleable.ZSectionHeader_zsection_header_type, 0);
        int separatorIndex = attributes.getInt(Styleable.ZSectionHeader_zsection_header_separator_type, 0);
        isBold = attributes.getBoolean(Styleable.ZSectionHeader_zsectionheader_bold_fontface, true);
        isMultiline = attributes.getBoolean(Styleable.ZSectionHeader_zsectionheader_textmultiline, false);
        titleText = attributes.getString(Styleable.ZSectionHeader_zsectionheader_text);
        // The TypedArray is recycled as soon as the raw values are copied out; everything after
        // this works only on locals and fields.
        attributes.recycle();

        // An index other than 0 or 1 leaves headerType at its current value, because the switch
        // has no default.
        switch (headerTypeIndex) {
            case 0:
                headerType = ZSectionHeaderType.REGULAR;
                break;
            case 1:
                headerType = ZSectionHeaderType.BIG;
                break;
        }

        // Indexes map to separators in declared order, so 2 gives BOTTOM; any value above 3 keeps
        // the previous separatorType.
        switch (separatorIndex) {
            case 0:
                separatorType = ZSectionHeaderSeparatorType.DEFAULT;
                break;
            case 1:
                separatorType = ZSectionHeaderSeparatorType.TOP;
                break;
            case 2:
                separatorType = ZSectionHeaderSeparatorType.BOTTOM;
                break;
            case 3:
                separatorType = ZSectionHeaderSeparatorType.NONE;
                break;
        }

        // Inflation happens here, so headers created from XML already have titleView once
        // construction ends.
        updateViews();
    }

    /**
     * The first call inflates the layout into this view, then looks up titleView. Every setter
     * except the text size one goes through here. titleView stays null until this first runs, and
     * the one-argument constructor never runs it.
     */
    public final void updateViews() {
        if (titleView == null) {
            final LayoutInflater inflater = LayoutInflater.from(getContext());
            inflater.inflate(LayoutRes.zsectionheader_layout, this, true);
            titleView = (ZTextView) findViewById(ResourceIds.section_header_textview);
        }

        // Each separator type sets its own border drawable as this layout's background, replacing
        // any background set earlier.
        switch (separatorType) {
            case DEFAULT:
                setBackgroundResource(DrawableRes.textview_section_header_border_background_default);
                break;
            case TOP:
                setBackgroundResource(DrawableRes.textview_section_header_border_background_top);
                break;
            case BOTTOM:
                setBackgroundResource(DrawableRes.textview_section_header_border_background_bottom);
                break;
            case NONE:
                setBackgroundResource(DrawableRes.textview_section_header_border_background_none);
                break;
        }

        // The dimensions are truncated to int. REGULAR uses the normal padding pair and every
        // other type (only BIG exists) uses the big pair; left and right padding are reset to 0 on
        // every call.
        int topPadding = 0;
        float bottomPadding = 0;
        if (headerType == ZSectionHeaderType.REGULAR) {
            topPadding = (int) getResources().getDimension(DimenRes.section_header_top_padding);
            bottomPadding = getResources().getDimension(DimenRes.section_header_bottom_padding);
        } else {
            topPadding = (int) getResources().getDimension(DimenRes.section_header_top_big_padding);
            bottomPadding = getResources().getDimension(DimenRes.section_header_bottom_big_padding);
        }
        setPadding(0, topPadding, 0, (int) bottomPadding);

        // Title styling is reapplied from the fields on each call, so a font face set straight on
        // titleView is overwritten by the next setter that calls updateViews.
        titleView.setText(titleText);
        titleView.setFontFace(isBold ? ZTextView.ZTextViewFontFace.BOLD : ZTextView.ZTextViewFontFace.REGULAR);
        titleView.setSingleLine(!isMultiline);
        titleView.setAllCaps(true);
    }

    /**
     * Reads the displayed text rather than titleText, so it returns an empty string before the
     * layout is inflated.
     */
    public String getZSectionHeaderTitleText() {
        String titleString = "";
        if (titleView != null) {
            titleString = titleView.getText().toString();
        }
        return titleString;
    }

    public void setZSectionHeaderTitleText(final String titleText) {
        this.titleText = titleText;
        updateViews();
    }

    public void setZSectionHeaderType(final ZSectionHeaderType type) {
        this.headerType = type;
        updateViews();
    }

    public void setZSectionHeaderSeparatorType(final ZSectionHeaderSeparatorType type) {
        this.separatorType = type;
        updateViews();
    }

    /**
     * The size is in raw pixels. Unlike the other setters, this one does not call updateViews, so
     * titleView must already exist.
     */
    public void setZsectionTitleTextSize(float size) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * updateViews runs first so that titleView is inflated before it is used.
     */
    public void setZSectionHeaderTitleTextColor(int color) {
        updateViews();
        titleView.setCustomColor(color);
    }

    /**
     * The face given here lasts only until the next updateViews, which resets it from isBold.
     */
    public void setZSectionTitleFontFace(ZTextView.ZTextViewFontFace fontStyle){
        updateViews();
        titleView.setFontFace(fontStyle);
    }
}
