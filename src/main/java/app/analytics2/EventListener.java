package app.analytics2;

/**
 * Interface definition for a callback to be invoked when an event generator has an event to report
 */
public interface EventListener<T> {

    /**
     * Callback that provides the data which must be posted as an event
     * @param data : data returned as an event
     */
    public boolean onEvent(T data);
}
