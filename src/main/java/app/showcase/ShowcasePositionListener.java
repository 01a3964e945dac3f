package app.showcase;

import android.graphics.Point;

import com.application.zomato.firstRunOverlay.ShowcaseView;

/**
 * Positions the showcase view at a given point.
 */
public interface ShowcasePositionListener {
    /**
     * Callback for the showcase position setting.
     *
     * @param showcaseView The showcase view instance
     * @param point The point that was returned by the {@link ShowcasePointProvider}
     */
    void showAt(ShowcaseView showcaseView, Point point);
}
