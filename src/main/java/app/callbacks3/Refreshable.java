/*
 * Single callback with no arguments and no result, named refresh.
 */
package app.callbacks3;

public interface Refreshable {
    void refresh();
}
