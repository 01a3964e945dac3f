package app.client.android.ui.snippets.header.section.viewmodel;

import android.view.View;

import androidx.annotation.Nullable;

import app.ui.adapter.AdapterItemViewModel;
import d.b.b.b.q0.header.data.SectionItemData;

/**
 * View model of a section header row (item_header_layout, ItemHeaderBinding): the section item
 * that the row shows (title, subtitle, action text, image or country flag, separator, margin)
 * and the click listener of the row's action, which hands the section item to the listener.
 */
public class HeaderInteraction<T> extends AdapterItemViewModel<T> {

    /** The section item the header shows; null until one is set. */
    public SectionItemData sectionItem;

    @Nullable
    public final HeaderInteractionListener listener;

    /** Tells the listener about the section item; does nothing without a listener or an item. */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null && sectionItem != null) {
                listener.onReviewItemClicked(sectionItem);
            }
        }
    };

    public HeaderInteraction() {
        this(null);
    }

    public HeaderInteraction(@Nullable HeaderInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setItem(T item) {
        sectionItem = (SectionItemData) item;
        notifyChange();
    }

    /** Receives the section item of a header whose action is clicked. */
    public interface HeaderInteractionListener {
        <T extends SectionItemData> void onReviewItemClicked(T t);
    }
}
