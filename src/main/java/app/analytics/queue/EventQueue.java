package app.analytics.queue;

/**
 * Generic marker with no members.
 */
public interface EventQueue<T> {
}
