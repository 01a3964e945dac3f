/*
 * Reads and sets the text shadow on a ZToolBar's icon fonts and the activity's toolbar elevation,
 * and does nothing when the activity has no toolbar.
 */
package app.collections.toolbar;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.toolbar.ZToolBar;

public class ToolbarShadowHelper {

    /**
     * Returns true only when both leftIcon and secondAction have a shadow. firstAction is not
     * checked, and a missing toolbar gives false.
     */
    public static boolean hasShadow(ZToolBarActivity baseActivity) {
        boolean hasShadow = false;
        if (baseActivity.getToolBar() != null) {
            ZToolBar zToolBar = baseActivity.getToolBar();
            if (zToolBar.leftIcon.getShadowOnIconFont() && zToolBar.secondAction.getShadowOnIconFont()) {
                hasShadow = true;
            }
        }
        return hasShadow;
    }

    public static void setShadow(ZToolBarActivity baseActivity, boolean shadow) {
        // After this inversion the icons receive the requested value and the elevation gets its
        // opposite: setShadow(true) turns icon shadows on and passes false to setToolbarElevation.
        // Errors from setting the elevation are logged, not thrown.
        shadow = !shadow;
        ZToolBar zToolBar = baseActivity.getToolBar();
        if (zToolBar != null) {
            zToolBar.leftIcon.setShadowOnIconfont(!shadow);
            zToolBar.secondAction.setShadowOnIconfont(!shadow);
            zToolBar.firstAction.setShadowOnIconfont(!shadow);
            try {
                baseActivity.setToolbarElevation(shadow);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }
        }
    }
}
