/*
 * A single-method interface that receives an error message string.
 */
package app.settings.deleteaccount.listener;

public interface DeleteAccountErrorListener {
    void showError(String errorMessage);
}
