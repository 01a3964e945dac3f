/*
 * Callback reporting a move from one integer index to another.
 */
package app.listeners2;

public interface IndexChangeListener {
    void onIndexChanged(int fromIndex, int toIndex);
}
