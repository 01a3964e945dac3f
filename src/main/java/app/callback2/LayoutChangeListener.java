/*
 * Callback contract with one method that takes four int values when a layout changes.
 */
package app.callback2;

public interface LayoutChangeListener {
    void onLayoutChanged(int l, int t, int r, int b);
}
