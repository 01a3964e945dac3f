/*
 * Contract for objects that expose a string identifier through getId.
 */
package app.callbacks3;

public interface Identifiable {
    String getId();
}
