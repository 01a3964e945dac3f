/*
 * Callback contract that reports a selected position as an int index.
 */
package app.book.checkavailability.observers;

public interface PositionListener {

    void onPositionSelected(int pos);

}
