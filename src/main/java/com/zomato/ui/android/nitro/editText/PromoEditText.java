/*
 * Single-line promo field built on the secondary search field, with its own padding and a left
 * icon that callers can fill with text and colour. applyLayout runs after the parent constructor
 * and so replaces the padding set there.
 */
package com.zomato.ui.android.nitro.editText;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.resources2.DimenRes;
import app.resources3.ResourceUtils;

public class PromoEditText extends SecondarySearchEditText {

    private void applyLayout() {
        // Zero padding on the sides, page-side spacing on top and extra spacing at the bottom.
        setPadding(ResourceUtils.getDimensionPixelOffset(DimenRes.dimen_0), ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_page_side), ResourceUtils.getDimensionPixelOffset(DimenRes.dimen_0), ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_extra));
        setMaxLines(1);
        // The right action button gets getPadding on the left, top and bottom and none on the
        // right.
        views.rightActionButton.setPadding(getPadding(), getPadding(), 0, getPadding());
    }

    public PromoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyLayout();
    }

    public PromoEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyLayout();
    }

    public PromoEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyLayout();
    }

    public int getPadding () {
        return ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_padding_8);
    }

    public void setLeftIconText(String text, int iconColor) {
        views.leftIconView.setText(text);
        views.leftIconView.setVisibility(View.VISIBLE);
        views.leftIconView.setTextColor(iconColor);
    }

    public void setLeftIconVisibilty(boolean isVisible) {
        views.leftIconView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Touching the edit text no longer focuses it. The same listener goes on the edit text, its
     * container and this view, so a tap anywhere reaches the caller's action.
     */
    public void setOnClickListenerOnEditText(OnClickListener clickListener) {
        views.editText.setFocusableInTouchMode(false);
        views.editText.setOnClickListener(clickListener);
        views.editTextContainer.setOnClickListener(clickListener);
        setOnClickListener(clickListener);
    }

    @Override
    public void setOnRightActionClickListener(View.OnClickListener clickListener) {
        views.rightContainer.setOnClickListener(clickListener);
    }
}
