package app.ui.kit.base.utils.binding;

import android.widget.TextView;

import app.ui.binding.ViewBindings;

/**
 * Text binding adapter of the location sections: sets the text, hiding the view when it is empty.
 */
public class AddressBinders {

    public static void setTextOrHide(TextView textView, CharSequence text, TextView.BufferType type) {
        ViewBindings.setTextOrHide(textView, text, type);
    }
}
