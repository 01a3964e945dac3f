/*
 * Search field with a larger text size, its hint on the inner edit text, and a grey line of sub
 * text shown in the view the parent uses for errors. Layout attributes supply the hint and sub
 * text, and setupViews applies them after they are read. setError does nothing, so that text view
 * only ever shows sub text.
 */
package com.zomato.ui.android.nitro.editText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.Styleable;
import app.resources3.ResourceUtils;

public class PrimarySearchEditText extends ZEditTextFinal {

    public String subText;
    public String hintText;

    private void readAttributes3(Context context, AttributeSet attrs) {
        TypedArray attributeArray = context.obtainStyledAttributes(attrs, Styleable.PrimarySearchEditText);
        // The try/finally recycles the array even if reading throws.
        try {
            subText = attributeArray.getString(Styleable.PrimarySearchEditText_pset_subtext);
            hintText = attributeArray.getString(Styleable.PrimarySearchEditText_pset_hint);
        } finally {
            attributeArray.recycle();
        }
    }

    /**
     * Empty or null sub text hides the line entirely. Otherwise the line is restyled, coloured
     * grey and shown.
     */
    private void setSubTextValues(String subText) {
        if(TextUtils.isEmpty(subText)) {
            views.errorTextView.setVisibility(View.GONE);
        } else {
            views.errorTextView.setVisibility(View.VISIBLE);
            ((NitroTextView)views.errorTextView).setNitroTextViewType(24);
            views.errorTextView.setTextColor(ResourceUtils.getColorById(ColorRes.z_color_grey));
            views.errorTextView.setText(subText);
        }
    }

    public final void setupViews() {

        // The container hint is turned off so that the hint sits only on the inner edit text.
        views.editTextContainer.setHintEnabled(false);
        views.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(DimenRes.nitro_search_primary_text_size));
        // A null hint leaves whatever hint the edit text already has.
        if(hintText != null) setHint(hintText);
        setSubTextValues(subText);
        views.editText.setFontFace(2);
        views.leftIconFont.setVisibility(GONE);
    }

    public PrimarySearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes3(context, attrs);
        setupViews();
    }

    public PrimarySearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes3(context, attrs);
        setupViews();
    }

    public PrimarySearchEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes3(context, attrs);
        setupViews();
    }

    @Override
    public void setHint(String hint) {
        if(hint != null) views.editText.setHint(hint);
    }

    @Override
    public void setError(String error) {
        // do not support error in primary search edit text
    }

    @Override
    public void setRightActionVisiblityAccordingToCount(String vCount) {
        // Ignores the count and hides the left icon font again, so it stays hidden as set in
        // setupViews.
        views.leftIconFont.setVisibility(GONE);
    }

    public void setSubText(String subText){
        this.subText = subText;
        setSubTextValues(subText);
    }
}
