/*
 * Carries the application and its context. init fills it and copies both into the manager.
 */
package app.chat;

import android.app.Application;
import android.content.Context;

public class ChatInitParams {
    public Application application;
    public Context context;

    public ChatInitParams() {
    }
}
