package app.core.restaurant.ui.feed.contracts;

import android.view.View;

/**
 * The look of a merchant post card: its colours, the title's end padding and its click handler.
 */
public interface CardStyle {
    int getTitleEndPadding();

    int getAccentColor();

    int getBackgroundColor();

    View.OnClickListener getClickListener();
}
