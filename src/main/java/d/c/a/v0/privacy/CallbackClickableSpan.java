/*
 * Text span that passes clicks to a TextClickCallback and draws its text in the primary red colour
 * with no underline.
 */
package d.c.a.v0.privacy;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.application.zomato.R;

import app.resources3.ResourceUtils;

import d.c.a.v0.callbacks.TextClickCallback;

public final class CallbackClickableSpan extends ClickableSpan {

    public final TextClickCallback callback;

    public CallbackClickableSpan(TextClickCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onClick(View widget) {
        // A null callback leaves the span styled but inert.
        if (callback != null) {
            callback.onTextClicked();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        // The colour is set after the default link styling, so it replaces the theme's link
        // colour.
        ds.setColor(ResourceUtils.getColorById(R.color.z_color_primary_red));
    }
}
