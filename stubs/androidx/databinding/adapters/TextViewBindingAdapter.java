// Stands in for the androidx.databinding runtime, which no registry serves: the setters that
// generated bindings use for TextView attributes.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /** Sets the text unless it is already shown, so that an unchanged value keeps the cursor. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0) || TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }

    public static void setLineSpacingExtra(TextView view, float extra) {
        view.setLineSpacing(extra, view.getLineSpacingMultiplier());
    }
}
