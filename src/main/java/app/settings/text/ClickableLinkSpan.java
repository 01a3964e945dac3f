/*
 * Clickable text span that, when tapped, calls onTextDismissed on its callback if one was given.
 * It draws the text in the primary red color with no underline and keeps the rest of the
 * superclass's link styling.
 */
package app.settings.text;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.application.zomato.R;

import app.resources3.ResourceUtils;
import d.c.a.v0.callbacks.TextClickCallback;

public final class ClickableLinkSpan extends ClickableSpan {
  public final TextClickCallback callback;

  public ClickableLinkSpan(TextClickCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onClick(View widget) {
    if(callback != null)
      callback.onTextDismissed();
  }

  @Override
  public void updateDrawState(TextPaint paint) {
    super.updateDrawState(paint);
    paint.setUnderlineText(false);
    paint.setColor(ResourceUtils.getColorById(R.color.z_color_primary_red));
  }
}
