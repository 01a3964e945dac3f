package eightbitlab.com.blurview;

import android.content.Context;

/**
 * Stand-in for the BlurView library's RenderScript blur (not served by any registry).
 * It blurs nothing; it exists so that callers can pass it to BlurViewFacade.setBlurAlgorithm.
 */
public class RenderScriptBlur implements BlurAlgorithm {

    public RenderScriptBlur(Context context) {
    }

    /** Holds nothing to free. */
    @Override
    public void destroy() {
    }
}
