/*
 * Empty generic interface; EventQueue's getDatabase returns one of these.
 */
package app.analytics.queue;

public interface Marker2<T> {
}
