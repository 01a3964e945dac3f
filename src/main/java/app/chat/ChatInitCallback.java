/*
 * Receives the result of chat initialization: a token on success, a message on failure.
 */
package app.chat;

public interface ChatInitCallback {

    void onSuccess(String accessToken);

    void onFailure(String message);
}
