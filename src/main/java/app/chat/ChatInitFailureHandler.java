/*
 * Continues chat startup with the stored payload. Success launches chat with tags through
 * ChatInitHelper. Failure shows a long toast with a generic error and logs the message as an
 * exception.
 */
package app.chat;

import android.widget.Toast;

import app.resources3.ResourceUtils;

import com.library.zomato.chat.ChatInitHelper;
import com.zomato.commons.logging.ZCrashLogger;

public class ChatInitFailureHandler implements ChatInitCallback {

    public final ChatInitHelper chatInitHelper;
    public final String payload;

    public ChatInitFailureHandler(ChatInitHelper chatInitHelper, String payload) {
        this.chatInitHelper = chatInitHelper;
        this.payload = payload;
    }

    @Override
    public void onSuccess(String accessToken) {
        ChatInitHelper.launchChatWithTags(chatInitHelper, payload);
    }

    @Override
    public void onFailure(String message) {
        // Toast.makeText takes chatInitHelper as its Context, so ChatInitHelper must be a Context
        // subtype for this to compile.
        Toast.makeText(chatInitHelper, ResourceUtils.getString(ChatStringIds.chatsdk_something_went_wrong_generic), Toast.LENGTH_LONG).show();
        ZCrashLogger.logExceptionAsync(new Exception(message));
    }
}
