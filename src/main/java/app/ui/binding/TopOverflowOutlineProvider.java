/*
 * Outlines a view as a rounded rectangle whose top edge sits offset pixels above the view. Only
 * the bottom corners, of radius offset, fall inside the view.
 */
package app.ui.binding;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class TopOverflowOutlineProvider extends ViewOutlineProvider {
    public final float offset;

    public TopOverflowOutlineProvider(float offset) {
        this.offset = offset;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, (int) (0.0f - this.offset), view.getWidth(), view.getHeight(), this.offset);
    }
}
