/*
 * Declares one callback that receives new x and y coordinates.
 */
package app.ui.position;

public interface PositionChangeListener {
    void onPositionChanged(int x, int y);
}
