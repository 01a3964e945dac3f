package app.ui.restaurant.feed.tag;

import androidx.databinding.Observable;

/**
 * The item of a tag row (TagRowBinding, layout layout_merchant_post_header): an observable card
 * whose tag (type, text and text colour), title, subtitle and title visibility the row shows.
 */
public interface CardLayout extends Observable {
    boolean isTitleVisible();

    String getTitle();

    String getSubtitle();

    int getTagType();

    String getTagText();

    int getTagTextColor();
}
