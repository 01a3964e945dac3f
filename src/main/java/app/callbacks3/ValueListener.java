/*
 * Callback that receives a single untyped value through onValue.
 */
package app.callbacks3;

public interface ValueListener {
    void onValue(Object item);
}
