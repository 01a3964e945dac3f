package app.analytics2;

/**
 * Receives a new string value.
 */
public interface StringCallback {

    void onValueChanged(String value);
}
