/*
 * Declares no methods; implementing it only tags a class with this type.
 */
package app.callbacks3;

public interface Marker2 {
}
