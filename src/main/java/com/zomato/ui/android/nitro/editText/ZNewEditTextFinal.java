/*
 * A variant whose constructors all go through the four-argument one, then switch off the container
 * hint and remove the subtext line after the base init. disableInput also makes the field
 * unfocusable and hides the right container. setHint passes null through, where the base version
 * ignores it.
 */
package com.zomato.ui.android.nitro.editText;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ZNewEditTextFinal extends ZEditTextFinal {
    public ZNewEditTextFinal(Context context) {
        this(context, null, 0, 0);
    }

    @Override
    public void disableInput() {
        super.disableInput();
        views.editText.setFocusable(false);
        views.rightContainer.setVisibility(GONE);
    }

    @Override
    public void setHint(String hint) {
        views.editText.setHint(hint);
    }

    public ZNewEditTextFinal(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public ZNewEditTextFinal(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ZNewEditTextFinal(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Runs after the base init, so it overrides what init set for the hint and the subtext
        // line.
        views.editTextContainer.setHintEnabled(false);
        views.errorTextView.setVisibility(View.GONE);
    }

}
