package com.application.main.user.profile.items;

/**
 * A profile feed item whose tap opens a deeplink; the screen that shows it listens for the link.
 */
public interface DeeplinkItem {

    /** Opens the given deeplink. */
    interface DeeplinkListener {
        void fireDeeplink(String deeplink);
    }
}
