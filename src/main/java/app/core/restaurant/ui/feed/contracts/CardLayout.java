package app.core.restaurant.ui.feed.contracts;

/**
 * What a merchant post card (event, promo, special menu) shows: its kind, title and timing, the
 * separator and divider below it and the share button.
 */
public interface CardLayout {
    String getCardType();

    String getTitle();

    String getTimingText();

    boolean isClickable();

    int getBottomSeparatorType();

    boolean hasBottomSeparator();

    int getDividerVisibility();

    int getShareButtonVisibility();
}
