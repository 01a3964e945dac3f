/*
 * Wraps one text snippet item as a bindable page-header entry. It exposes the item's title and
 * image URL and hides itself when there is no title.
 */
package app.ui.pageheader.data;

import android.text.TextUtils;
import android.view.View;

import app.ui.adapter.AdapterItemViewModel;

public class TextSnippet<T extends TextSnippetData> extends AdapterItemViewModel<T> implements PageHeaderItemData<T> {

    public T item;

    @Override
    public String getTitle() {
        // A null item yields empty strings for both the title and the image URL.
        return item == null ? "" : item.title;
    }

    @Override
    public String getImageUrl() {
        return item == null ? "" : item.imageUrl;
    }

    @Override
    public int getPageType() {
        // Returns a visibility value: GONE when the item is null or its title is null or empty,
        // VISIBLE otherwise.
        return isEmpty() ? View.GONE : View.VISIBLE;
    }

    private boolean isEmpty() {
        return item == null || TextUtils.isEmpty(item.title);
    }

    @Override
    public void setItem(T item) {
        this.item = item;
        notifyChange();
    }
}
