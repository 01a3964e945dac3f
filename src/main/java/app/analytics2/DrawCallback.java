package app.analytics2;

import android.graphics.Point;

import java.util.ArrayList;

/**
 * Told about a shape drawn by touch on a map overlay.
 */
public interface DrawCallback {

    /**
     * @param path the touched points of the shape
     * @param clearTouch whether the drawing is to be cleared
     * @param activePosition the centre of the shape's bounding box
     */
    void onDrawComplete(ArrayList<Point> path, boolean clearTouch, Point activePosition);

    /** Asks for the info hint to be shown; the value gives which one. */
    void showInfo(int value);
}
