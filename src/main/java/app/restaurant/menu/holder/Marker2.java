/*
 * Declares an interface with no members; SharedState keeps a static reference of this type.
 */
package app.restaurant.menu.holder;

public interface Marker2 {
}
