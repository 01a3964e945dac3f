/*
 * Click handler for the empty-state button: it tracks the click when the config's button has a
 * click action, then passes that action to the handler to open.
 */
package app.user.bookmarks;

import android.view.View;

import com.application.zomato.user.bookmarks.BookmarkEmptyStateConfig;

import app.bookmarks.ui.TrackingEventHandler;

public class EmptyStateClickListener implements View.OnClickListener {

    public final BookmarkEmptyStateConfig config;
    public final BookmarksActivityHandler handler;

    public EmptyStateClickListener(BookmarksActivityHandler handler, BookmarkEmptyStateConfig config){
        this.handler = handler;
        this.config = config;
    }

    @Override
    public void onClick(View view) {
        if (config.getButtonData().getClickAction() != null) {
            TrackingEventHandler.ClickTracker.trackClick(config.getButtonData());
        }
        // The action is passed on even when it is null; only the tracking call checks it.
        handler.openAction(config.getButtonData().getClickAction());
    }
}
