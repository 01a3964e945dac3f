/*
 * Declares one callback taking new width, height and their deltas.
 */
package app.ui.size;

public interface SizeChangeListener {
    void onRectChanged(int width, int height, int widthDelta, int heightDelta);
}
