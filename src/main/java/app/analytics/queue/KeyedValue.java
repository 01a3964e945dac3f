/*
 * Mutable pair of a string key and a value of any type.
 */
package app.analytics.queue;

public class KeyedValue<T> {

    public String key;
    public T value;

    public KeyedValue(String key, T value) {
        this.key = key;
        this.value = value;
    }
}
