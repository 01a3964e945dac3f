/*
 * Inflates a fixed two-text-field layout into a clickable RelativeLayout and gives it a drawable
 * background. Every constructor calls init after super. By then backgroundRes already holds its
 * initial value, because Java field initializers run right after the superclass constructor.
 */
package com.zomato.ui.android.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import app.resources2.DrawableRes;
import app.resources2.LayoutRes;

public class ZCustomLabelWithTwoTextFields extends RelativeLayout  {

    public ZCustomLabelWithTwoTextFields(Context context) {
        super(context);
        init(context);
    }

    /**
     * Read only in init, so changing it later has no effect unless init runs again, and that would
     * inflate the layout a second time.
     */
    public int backgroundRes = DrawableRes.customlabel_zcustomlabel_background_light;

    public void init(Context context) {

        LayoutInflater vi = LayoutInflater.from(context);
        vi.inflate(LayoutRes.customview_customlabel_with_two_text_fields, this, true);

        setBackground(getResources().getDrawable(backgroundRes));

        setClickable(true);
    }

    public ZCustomLabelWithTwoTextFields(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public ZCustomLabelWithTwoTextFields(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
    public ZCustomLabelWithTwoTextFields(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context);
    }
}
