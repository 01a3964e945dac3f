package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the BlurView library's setup chain (not served by any registry). Each setter
 * records nothing that is drawn: the stand-in BlurView shows no blur, only its own background.
 */
public interface BlurViewFacade {

    BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm);

    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setBlurAutoUpdate(boolean enabled);

    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);
}
