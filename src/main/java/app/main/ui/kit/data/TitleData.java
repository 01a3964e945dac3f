package app.main.ui.kit.data;

/**
 * An item that shows a title with an optional subtitle and image (a check label row, for one).
 */
public interface TitleData {
    CharSequence getTitle();

    CharSequence getSubTitle();

    String getImageUrl();
}
