/*
 * Forwards a chat type's value, plus order, city and locality strings, to the analytics provider
 * held by the AnalyticsManager singleton.
 */
package app.chat2;

import android.content.Context;

import com.zomato.ui.android.chat.ChatType;

import analytics.AnalyticsManager;
import analytics.AnalyticsProvider;

public class ChatLauncher {

    /**
     * Passes empty strings for order, city and locality.
     */
    public static void startChat(Context context, ChatType type) {
        startChatWithParams(context, type, "", "", "");
    }

    public static void startChatWithParams(Context context, ChatType type, String orderId, String city, String locality) {
        AnalyticsManager manager = AnalyticsManager.getInstance();
        String value = type.value;
        AnalyticsProvider provider = manager.provider;
        // Without a provider the call does nothing.
        if (provider != null) {
            provider.setUserInfo(context, value, orderId, city, locality);
        }
    }
}
