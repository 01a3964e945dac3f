/*
 * A ClickableSpan that forwards taps to an optional view listener and styles its own text:
 * underline on or off, and a text colour that replaces the link colour.
 */
package app.ui.color;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;

public final class ListenerClickableSpan extends ClickableSpan {
    public final View.OnClickListener listener;
    @ColorInt
    public final int textColor;
    public final boolean underlined;

    public ListenerClickableSpan(View.OnClickListener listener, boolean underlined, @ColorInt int textColor) {
        this.listener = listener;
        this.underlined = underlined;
        this.textColor = textColor;
    }

    public void onClick(View view) {
        if (this.listener != null) {
            this.listener.onClick(view);
        }

    }

    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(this.underlined);
        // A colour of 0 means keep the link colour set by super, so fully transparent text cannot
        // be requested.
        if (this.textColor != 0) {
            ds.setColor(this.textColor);
        }

    }
}
