package app.showcase;

import android.graphics.Point;

/**
 * Supplies the target point for a showcase view.
 */
public interface ShowcasePointProvider {
    /**
     * May return null, and the draw task handles that.
     */
    Point getShowcasePoint();
}
