/*
 * Reads chat values from SharedPrefs. The access token is empty when unset. The active chat
 * version is "2.0.0" when unset, and configure compares bundle versions against that value.
 */
package app.chat;

import app.resources3.SharedPrefs;

public class ChatPrefs {
    private static final String KEY_CHAT_VERSION = "chat_version";
    private static final String DEFAULT_CHAT_VERSION = "2.0.0";

    public static String getAccessToken() {
        return SharedPrefs.getString("chat_access_token", "");
    }

    public static String getChatVersion() {
        return SharedPrefs.getString(KEY_CHAT_VERSION, DEFAULT_CHAT_VERSION);
    }
}
