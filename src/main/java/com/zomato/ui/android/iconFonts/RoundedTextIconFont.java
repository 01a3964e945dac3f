/*
 * A LinearLayout that inflates a data-bound layout into itself and shows a RoundedIconData through
 * it. Every constructor calls initView, which attaches the inflated layout to this view and binds
 * a fresh empty data object. setData swaps in the caller's object and applies it at once.
 */
package com.zomato.ui.android.iconFonts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.ui.databinding.IconFontRoundedTextBinding;
import app.ui.iconfont.RoundedIconData;

public class RoundedTextIconFont extends LinearLayout {

    public IconFontRoundedTextBinding binding;
    /**
     * Holds only the object created in initView; setData binds a different object without updating
     * this field.
     */
    public RoundedIconData data;

    public RoundedTextIconFont(Context context) {
        super(context);
        initView(context);
    }

    public RoundedTextIconFont(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public RoundedTextIconFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoundedTextIconFont(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public final void initView(Context context) {
        data = new RoundedIconData();
        // Passing this with attachToRoot true makes the inflated views children of this layout.
        binding = IconFontRoundedTextBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setData(data);
    }

    public void setData(RoundedIconData d) {
        binding.setData(d);
        // Applies the new binding values immediately instead of waiting for the next frame.
        binding.executePendingBindings();
    }

}
