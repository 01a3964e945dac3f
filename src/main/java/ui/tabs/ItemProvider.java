/*
 * Declares a lookup that returns the tab's TextItem for a given position.
 */
package ui.tabs;

public interface ItemProvider {
    TextItem getItem(int position);
}
