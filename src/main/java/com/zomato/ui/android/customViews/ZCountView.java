/*
 * Renders a count as bold, single-line, centered text on a filled circle whose width and height
 * are equal. The size comes from CountType: BIG and SMALL use fixed dimension resources and CUSTOM
 * uses a size from XML. Attribute constructors run readAttributes before applyDefaults, so the
 * colors, text size and type are set before they are applied; applyDefaults then draws the oval
 * background and sets the square dimensions.
 */
package com.zomato.ui.android.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.utils.fonts.FontWrapper;

import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.Styleable;
import app.resources3.ResourceUtils;

public class ZCountView extends NitroTextView {
    
    // Color of background
    public int bgColor;
    
    // Color of text
    public int textColor2;

    // Size of the view
    public int customSize;
    
    // Size of text
    public float textSize;
    
    // Type of the view
    public CountType countType = CountType.BIG;
    
    // Enum for the types of the ZCountview. BIG and SMALL translate to predefined dimesions
    // and CUSTOM is used to support custom height of the view
    public enum CountType {
        BIG,
        SMALL,
        CUSTOM
    }
    
    /**
     * This constructor skips readAttributes, so bgColor and textColor2 take the default colors and
     * the type stays BIG.
     */
    public ZCountView(Context context) {
        super(context);
        this.bgColor = getResources().getColor(ColorRes.color_primary);
        this.textColor2 = getResources().getColor(ColorRes.color_white);
       applyDefaults();
    }
    
    /**
     * Reports the side length for the current type, reading the same dimension ids that
     * applyDefaults uses but through ResourceUtils; it returns 0 for CUSTOM when no custom size
     * was given.
     */
    public int getCountviewHeight()
    {
        int height=0;
        switch (countType) {
        case BIG:
            height = ResourceUtils.getDimensionPixelOffset2(DimenRes.iconfont_size_big);
            break;
        case SMALL:
            height = ResourceUtils.getDimensionPixelOffset2(DimenRes.internal_textview_eight);
            break;
        case CUSTOM:
            height = customSize;
            break;
        }
        return height;
    }
    
    public ZCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, context);
        applyDefaults();
    }
    
    public ZCountView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs, context);
        applyDefaults();
    }
    
    public ZCountView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs, context);
        applyDefaults();
    }
    
    /**
     * read in attributes set through xml or java code
     */
    public final void readAttributes(AttributeSet attrs, Context context) {
        
        TypedArray a = context.obtainStyledAttributes(attrs,
                Styleable.ZCountView);
        this.bgColor = a.getColor(
                Styleable.ZCountView_zcountView_bg_color,
                getResources().getColor(ColorRes.color_primary));
        this.textColor2 = a.getColor(
                Styleable.ZCountView_zcountView_text_color, getResources()
                        .getColor(ColorRes.color_white));
       
        this.textSize = a.getDimension(
                Styleable.ZCountView_zcountview_text_size,getResources().getDimension(DimenRes.textview_count));
        // Maps the integer attribute: 0 or absent gives BIG, 2 gives CUSTOM, and any other value,
        // such as 1, falls to SMALL.
        int typeInt = a.getInt(Styleable.ZCountView_count_type, 0);
        if(typeInt==0)
            countType = CountType.BIG;
        else if(typeInt==2){
            countType = CountType.CUSTOM;
            // Only CUSTOM reads the custom size; the dimension is truncated to whole pixels, so
            // 24.7 becomes 24, and a missing value gives 0.
            customSize     = (int) a.getDimension(Styleable.ZCountView_zcountView_custom_size, 0.0f);
        }else
            countType = CountType.SMALL;
        // Recycles the attribute array only after every value has been read, since a recycled
        // TypedArray must not be read again.
        a.recycle();
    }
    
    /**
     * Appies the attributes to the view.
     */
    public void applyDefaults() {
        setBackgroundCustomColor(bgColor);
        setNitroTextViewType(24);
        // The text size from attributes is applied only for CUSTOM; BIG and SMALL keep whatever
        // size the surrounding calls leave.
        if(countType==CountType.CUSTOM)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        getContext();
        setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Bold));
        setTextColorType(5);
        setMaxLines(1);
        // The color read from attributes is set after setTextColorType, so it is the last text
        // color this method sets.
        setTextColor(textColor2);
        setGravity(Gravity.CENTER);
        switch (countType) {
        case BIG:
            setCountViewDimentions(getResources().getDimensionPixelOffset(DimenRes.iconfont_size_big));
            break;
        case SMALL:
            setCountViewDimentions(getResources().getDimensionPixelOffset(DimenRes.internal_textview_eight));
            break;
        case CUSTOM:
            setCountViewDimentions(customSize);
        }

    }
    
    public void setBackgroundCustomColor(int color){
        // A new oval is built on each call, so the circle fills the view's bounds, which
        // setCountViewDimentions keeps square.
        ShapeDrawable shape = new ShapeDrawable(new OvalShape());
        shape.getPaint().setColor(color);
        setBackground(shape);
    }
    
    public void setCountViewDimentions(int size){
        setHeight(size);
        setWidth(size);
    }
}
