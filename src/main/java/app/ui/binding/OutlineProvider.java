package app.ui.binding;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.resources2.DimenRes;
import app.resources3.ResourceUtils;

/**
 * Rounded-rectangle outline of a gold content card: ImageOverlayBinding clips the card's image and
 * its overlay frame to it, so both show the card's rounded corners.
 */
public class OutlineProvider extends ViewOutlineProvider {
    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ResourceUtils.getDimensionPixelSize(DimenRes.corner_radius));
    }
}
