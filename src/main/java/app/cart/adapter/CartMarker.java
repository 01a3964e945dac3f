/*
 * Empty marker interface; it declares no methods, so implementing it only tags a type.
 */
package app.cart.adapter;

public interface CartMarker {
}
