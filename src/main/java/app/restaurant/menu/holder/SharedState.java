/*
 * Keeps one public static Marker2 reference that any code can read or replace; it starts as null.
 */
package app.restaurant.menu.holder;

public class SharedState {
    public static Marker2 marker;
}
