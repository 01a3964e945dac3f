package com.zomato.sushilib.molecules.inputfields;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/** Design-system check box: the AppCompat check box styled by the given style attribute. */
public class SushiCheckBox extends AppCompatCheckBox {

    public SushiCheckBox(Context context) {
        this(context, null);
    }

    public SushiCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public SushiCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
