package com.platform.restaurant.feed.items.listeners;

/**
 * The screen of a profile feed list, as its items reach it: an action on the item at a position
 * that the screen carries out (the user feed opens the feed page from there).
 */
public interface FeedItemNavigator {

    void onFeedAction(int position);
}
