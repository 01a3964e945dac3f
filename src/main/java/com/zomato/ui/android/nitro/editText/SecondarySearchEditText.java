/*
 * Single-line search field with a plain hint, an optional text button on the right and a visible
 * left icon, configured from layout attributes. The shorter constructors pass 0 for the missing
 * style arguments, so all setup runs once in the four-argument constructor. The right action
 * button is hidden whenever its text is empty. setRightActionTextAndColor also sets the button's
 * colour, while setRightActionText keeps the current one. nitroStyle selects tighter padding.
 */
package com.zomato.ui.android.nitro.editText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import app.resources2.DimenRes;
import app.resources2.Styleable;
import app.resources3.ResourceUtils;

public class SecondarySearchEditText extends ZEditTextFinal {

    public String hint2;
    public String rightActionText;
    public boolean nitroStyle;

    /**
     * Follows the same visibility rule as updateRightAction and also applies the colour.
     */
    private void setRightActionText(int textColor) {
        if(TextUtils.isEmpty(rightActionText)) {
            views.rightActionButton.setVisibility(View.GONE);
        } else {
            views.rightActionButton.setVisibility(View.VISIBLE);
            views.rightActionButton.setText(rightActionText);
            views.rightActionButton.setColor(textColor);
        }
    }

    public final void updateRightAction() {
        if(TextUtils.isEmpty(rightActionText)) {
            views.rightActionButton.setVisibility(View.GONE);
        } else {
            views.rightActionButton.setVisibility(View.VISIBLE);
            views.rightActionButton.setText(rightActionText);
        }
    }

    public void setRightActionTextAndColor(String action, int textColor) {
        rightActionText = action;
        setRightActionText(textColor);
    }

    public SecondarySearchEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public SecondarySearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);

    }

    public SecondarySearchEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // With null attrs nothing is read, so hint2 and rightActionText stay null, nitroStyle
        // stays false and the right action starts hidden.
        if (attrs != null) {
            TypedArray attributeArray = context.obtainStyledAttributes(attrs, Styleable.SecondarySearchEditText);
            try {
                hint2 = attributeArray.getString(Styleable.SecondarySearchEditText_sset_hint);
                rightActionText = attributeArray.getString(Styleable.SecondarySearchEditText_sset_right_action_text);
                nitroStyle = attributeArray.getBoolean(Styleable.SecondarySearchEditText_sset_nitro, false);
            } finally {
                attributeArray.recycle();
            }
        }
        
        views.editTextContainer.setHintEnabled(false);
        // A null hint2 leaves the edit text's hint untouched.
        if(hint2 != null) setHint(hint2);
        updateRightAction();
        views.leftContainer.setVisibility(View.VISIBLE);
        views.leftIconView.setVisibility(View.VISIBLE);
        views.editText.setFontFace(1);
        views.editText.setSingleLine();
        views.editText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // The cast requires leftIconFont's layout params to be FrameLayout params. Setting all
        // four margins to 0 clears any margins from the layout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) views.leftIconFont.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        views.leftIconFont.setLayoutParams(layoutParams);

        // With nitroStyle the sides use nitro_padding_8 and the top is 0. Otherwise the sides use
        // nitro_side_padding and the top uses nitro_between_padding. The bottom is
        // nitro_between_padding either way, and a subclass calling setPadding later replaces all
        // of these.
        int padding = ResourceUtils.getDimensionPixelOffset(nitroStyle? DimenRes.nitro_padding_8 : DimenRes.nitro_side_padding);
        setPadding(padding, nitroStyle? 0 : ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_between_padding), padding, ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_between_padding));
    }

    @Override
    public void setHint(String hint) {
        // Unlike the primary search field, a null hint is passed straight to the edit text.
        views.editText.setHint(hint);
    }

    @Override
    public void setRightActionText(String action) {
        rightActionText = action;
        updateRightAction();
    }

    public void setImeOptions(int ime) {
        // Replaces the DONE action set in the constructor.
        views.editText.setImeOptions(ime);
    }

    public void setOnRightActionClickListener(View.OnClickListener listener) {
        views.rightActionButton.setOnClickListener(listener);
    }

}
