/*
 * Base for feed cards whose data can be shared. It turns an optional card-click callback into a
 * View click listener and supplies default styling: a white background, a red accent and title end
 * padding that depends on share-button visibility. Subclasses supply the card data and the
 * share-button visibility, and this base reads both lazily when a click or layout query happens.
 */
package app.restaurant.feed;

import android.graphics.Color;
import android.view.View;

import app.ui.adapter.AdapterItemViewModel;
import app.resources3.ResourceUtils;
import app.ui.databinding2.ColorIds;
import app.ui.databinding2.DimenIds;
import app.core.restaurant.ui.feed.contracts.CardLayout;
import app.core.restaurant.ui.feed.contracts.CardStyle;
import app.restaurant.model.ShareProvider;

public abstract class FeedCardItem<T extends ShareProvider> extends AdapterItemViewModel<T>
    implements CardStyle, CardLayout {

    public View.OnClickListener clickListener;

    public abstract T getCardData();

    public FeedCardItem(final FeedCardClickListener listener) {
        // The outer listener is captured, not stored, so a null listener still yields a non-null
        // View listener whose clicks do nothing.
        this.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }

                // getCardData is called at click time, so the data passed along is whatever the
                // subclass holds when the click happens, not when the card was built.
                listener.onCardClicked(getCardData());
            }
        };
    }

    // Side padding is only added while the share button is hidden
    @Override
    public int getTitleEndPadding() {
        // For example, if the share button is VISIBLE the result is 0, while GONE or INVISIBLE
        // both return the side padding dimension.
        return getShareButtonVisibility() != View.VISIBLE ? ResourceUtils.getDimensionPixelSize(DimenIds.nitro_side_padding) : 0;
    }

    @Override
    public int getAccentColor() {
        return ResourceUtils.getColorById(ColorIds.z_red);
    }

    @Override
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    /**
     * Receives the card's data on click; that data may be null if the subclass holds none yet.
     */
    public interface FeedCardClickListener {
        void onCardClicked(ShareProvider item);
    }
}
