/*
 * Sets the font weight from a zfontface value: 0 gives 400, 1 gives 500, 2 gives 600, and any
 * other value leaves the weight unchanged. The attribute constructors read the value before
 * applying it. setFontfaceType stores a new value and re-applies it.
 */
package com.zomato.ui.android.nitro.textViewNew;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.zomato.ui.lib.atom.ZTextView;

import app.resources2.Styleable;

@Deprecated
public class ZBaseTextView extends ZTextView {
    public Context context;

    /**
     * There are no attributes here, so the default 0 applies weight 400.
     */
    public ZBaseTextView(Context context) {
        super(context);
        this.context = context;
        setFontFace(context);
    }


    public ZBaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = context.obtainStyledAttributes(attrs, Styleable.ZBaseTextView);
        fontFaceType = attributes.getInt(Styleable.ZBaseTextView_zfontface, 0);
        attributes.recycle();
        this.context = context;
        this.setFontFace(context);
    }

    public ZBaseTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        TypedArray attributes = context.obtainStyledAttributes(attrs, Styleable.ZBaseTextView);
        fontFaceType = attributes.getInt(Styleable.ZBaseTextView_zfontface, 0);
        attributes.recycle();
        setFontFace(this.context);
    }

    /**
     * Declared after the constructors, but its initializer still runs before their bodies, so the
     * attribute value they read is not overwritten.
     */
    public int fontFaceType = 0;

    private void setFontFace(Context context) {
        switch (fontFaceType) {
            case 0:
                this.setTextFontWeight(400);
                break;
            case 1:
                this.setTextFontWeight(500);
                break;
            case 2:
                this.setTextFontWeight(600);
                break;
        }
    }

    public void setFontfaceType(int fontfaceType) {
        fontFaceType = fontfaceType;
        setFontFace(context);
    }
}
