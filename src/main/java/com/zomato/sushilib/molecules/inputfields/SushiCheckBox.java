package com.zomato.sushilib.molecules.inputfields;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/** Design-system check box: the AppCompat check box styled by the given style attribute. */
public class SushiCheckBox extends AppCompatCheckBox {

    /** Asked before every toggle; a false answer keeps the box as it is (null: toggles are allowed). */
    private kotlin.jvm.functions.Function0<Boolean> checkChangeAllowedListener;

    public void setCheckChangeAllowedListener(kotlin.jvm.functions.Function0<Boolean> listener) {
        checkChangeAllowedListener = listener;
    }

    @Override
    public void toggle() {
        if (checkChangeAllowedListener == null || Boolean.TRUE.equals(checkChangeAllowedListener.invoke())) {
            super.toggle();
        }
    }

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
