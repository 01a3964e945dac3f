/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package app.restaurant.collection;

public interface RestaurantTag2 {
}
