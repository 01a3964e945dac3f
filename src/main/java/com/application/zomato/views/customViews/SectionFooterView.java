package com.application.zomato.views.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.application.zomato.R;
import com.zomato.commons.helpers.Strings;
import com.zomato.ui.android.textViews.ZTextView;

import shared.app.main.Styleables;
import app.resources3.ResourceUtils;

/**
 * Footer label whose text colour comes from an attribute, or defaults to grey.
 */
public class SectionFooterView extends RelativeLayout {

    public String footerText;
    public FooterViews views;
    public int textColor;

    /**
     * This constructor never inflates the layout, so views stays null and setFooterText would
     * fail.
     */
    public SectionFooterView(Context context) {
        super(context);
        // MIN_VALUE + 1 is the marker for "no colour given"; a real colour with exactly this value
        // would be treated as unset.
        textColor = Integer.MIN_VALUE + 1;
    }

    public SectionFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initView();
    }

    public SectionFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initView();
    }


    public SectionFooterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
        initView();
    }

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.SectionFooterView);
        // The TypedArray is not recycled here.
        this.footerText = styledAttributes.getString(0);
        this.textColor = styledAttributes.getColor(1, Integer.MIN_VALUE + 1);
    }

    public final void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        layoutInflater.inflate(R.layout.layout_section_footer_view, this, true);
        views = new FooterViews(this);
        if (!Strings.isBlank(footerText)) {
            views.footerTextView.setVisibility(VISIBLE);
            views.footerTextView.setText(footerText);
        } else {
            views.footerTextView.setVisibility(GONE);
        }

        // Both branches use the custom colour type; only the colour source differs.
        if (textColor != Integer.MIN_VALUE + 1) {
            views.footerTextView.setColorType(ZTextView.ZTextViewTextColorType.CUSTOM);
            views.footerTextView.setCustomColor(textColor);
        } else {
            views.footerTextView.setColorType(ZTextView.ZTextViewTextColorType.CUSTOM);
            views.footerTextView.setCustomColor(ResourceUtils.getColorById(R.color.color_text_grey));
        }
    }


    /**
     * Blank text only hides the label and leaves the stored footerText unchanged.
     */
    public void setFooterText(String footerText) {
        if (!Strings.isBlank(footerText)) {
            this.footerText = footerText;
            this.views.footerTextView.setText(footerText);
            this.views.footerTextView.setVisibility(VISIBLE);
        } else {
            this.views.footerTextView.setVisibility(GONE);
        }
    }

    public class FooterViews {
        public FooterViews(View footer) {
            this.footerTextView = (ZTextView) footer.findViewById(R.id.textview_section_footer_view);
        }

        public ZTextView footerTextView;

    }

}
