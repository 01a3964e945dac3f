/*
 * Declares an empty marker interface that requires no methods from implementers.
 */
package app.cart.gold;

public interface CartPageItemMarker {
}
