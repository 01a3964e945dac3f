/*
 * A ChatInitCallback that ignores both success and failure, for callers that need no result.
 */
package app.chat;

public final class NoOpChatInitCallback implements ChatInitCallback {

    @Override
    public void onSuccess(String accessToken) {

    }

    @Override
    public void onFailure(String message) {

    }
}
