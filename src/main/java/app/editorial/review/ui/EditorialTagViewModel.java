package app.editorial.review.ui;

import app.gold.benefit.item.MediaItem;
import app.ui.adapter.AdapterItemViewModel;

/**
 * View model of a centred section header (title, subtitle, tag text): the whole row rebinds when a
 * new item arrives.
 */
public class EditorialTagViewModel extends AdapterItemViewModel<MediaItem> {
    public MediaItem data;

    @Override
    public void setItem(MediaItem item) {
        this.data = item;
        notifyChange();
    }
}
