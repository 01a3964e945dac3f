package app.user.profile.feed.callbacks;

import androidx.databinding.Observable;

import app.callbacks3.ClickListener;

/**
 * Extends Observable; the getters supply click data for primary, secondary, tertiary
 * and footer slots plus display state.
 */
public interface FeedDataProvider extends Observable {
    ClickListener getPrimaryData();

    int getSelectedIndex();

    ClickListener getSecondaryData();

    String getSubtitle();

    ClickListener getTertiaryData();

    int getSizeType();

    ClickListener getFooterData();

    boolean isLoading();
}
