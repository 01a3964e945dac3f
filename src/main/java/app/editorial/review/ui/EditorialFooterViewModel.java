package app.editorial.review.ui;

import app.restaurant.editorialreview.SnippetItem;
import app.ui.adapter.AdapterItemViewModel;

/**
 * View model of an editorial section header (image, title, subtitle): the whole row rebinds when a
 * new item arrives.
 */
public class EditorialFooterViewModel extends AdapterItemViewModel<SnippetItem> {
    public SnippetItem item;

    @Override
    public void setItem(SnippetItem item) {
        this.item = item;
        notifyChange();
    }
}
