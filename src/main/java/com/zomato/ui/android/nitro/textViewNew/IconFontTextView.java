/*
 * Shows an icon-font glyph and a text label from an inflated layout, and hides either child whose
 * string is null or empty. The attribute constructor reads both strings before calling initViews,
 * so initViews can push them into the children it has just found. The plain constructor leaves
 * both strings null, so both children start hidden.
 */
package com.zomato.ui.android.nitro.textViewNew;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.zomato.ui.android.iconFonts.IconFont;

import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.Styleable;

@Deprecated
public class IconFontTextView extends RelativeLayout {

    public IconFont iconFontView;

    public String iconFontText;

    public ZBaseTextView textView;

    public String textViewText;

    public IconFontTextView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Inflates with attachToRoot set to true, so the layout becomes this view's children. Both
     * lookups must run before the two setters, because those setters dereference the children.
     */
    public void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(LayoutRes.icon_font_text_view, this, true);
        iconFontView = (IconFont) view.findViewById(ResourceIds.iconfont);
        textView = (ZBaseTextView) view.findViewById(ResourceIds.text_view);
        setIconfontText(iconFontText);
        setTextViewText(textViewText);
    }

    public IconFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, Styleable.IconFontTextView);
        iconFontText = styledAttributes.getString(Styleable.IconFontTextView_iconfont_text);
        textViewText = styledAttributes.getString(Styleable.IconFontTextView_textview_text);
        styledAttributes.recycle();
        initViews();
    }

    public void setIconfontColor(int color) {
        iconFontView.setTextColor(color);
    }

    /**
     * A null or empty string only hides the glyph, and iconFontText keeps its earlier value.
     * setTextViewText follows the same rule for the label.
     */
    public void setIconfontText(String iconText) {
        if (!TextUtils.isEmpty(iconText)) {
            iconFontText = iconText;
            iconFontView.setText(iconFontText);
            iconFontView.setVisibility(View.VISIBLE);
        } else {
            iconFontView.setVisibility(View.GONE);
        }
    }


    public void setTextViewText(String textViewString) {
        if (!TextUtils.isEmpty(textViewString)) {
            textViewText = textViewString;
            textView.setText(textViewText);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }


}
