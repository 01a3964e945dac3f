package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the BlurView library's view (not served by any registry): a plain FrameLayout that
 * draws no blur of the content behind it; setupWith(...) gives a chain whose setters do nothing.
 */
public class BlurView extends FrameLayout {

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int overlayColor;
    private boolean blurEnabled = true;

    /** Keeps the colour that would tint the blurred content (nothing is blurred here). */
    public BlurViewFacade setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
        return new NoBlurFacade();
    }

    /** Keeps whether blurring is on (nothing is blurred either way). */
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        this.blurEnabled = enabled;
        return new NoBlurFacade();
    }

    public BlurViewFacade setupWith(ViewGroup rootView) {
        return new NoBlurFacade();
    }

    private static final class NoBlurFacade implements BlurViewFacade {

        @Override
        public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
            return this;
        }

        @Override
        public BlurViewFacade setBlurRadius(float radius) {
            return this;
        }

        @Override
        public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
            return this;
        }

        @Override
        public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
            return this;
        }
    }
}
