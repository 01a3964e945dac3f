/*
 * Callback pair: onResult receives an untyped model and onError an int code.
 */
package app.callbacks3;

public interface ResultListener {

    void onResult(Object model);
    void onError(int value);
}
