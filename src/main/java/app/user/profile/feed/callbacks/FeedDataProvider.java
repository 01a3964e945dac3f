package app.user.profile.feed.callbacks;

import b3.l.k;

import app.callbacks3.ClickListener;

/**
 * Extends the interface named k; the getters supply click data for primary, secondary, tertiary
 * and footer slots plus display state.
 */
public interface FeedDataProvider extends k {
    ClickListener getPrimaryData();

    int getSelectedIndex();

    ClickListener getSecondaryData();

    String getSubtitle();

    ClickListener getTertiaryData();

    int getSizeType();

    ClickListener getFooterData();

    boolean isLoading();
}
