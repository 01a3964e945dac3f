package app.analytics.queue;

import androidx.annotation.NonNull;

/**
 * Where events wait before they are sent: the store they are kept in and how one is added.
 */
public interface EventQueue<T> {

    Marker2<T> getDatabase();

    void insertEntry(@NonNull T entry);
}
