package app.recyclerview.core;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.rv.adapter.BaseListAdapter;

import java.util.List;

/**
 * Adapter whose view types come from {@link TypedItem#getType()}.
 *
 * @param <ITEM_T> The type of item stored in the adapter.
 * @param <VH> The {@link RecyclerView.ViewHolder} to use for this adapter.
 *
 * @see BaseListAdapter
 */
public abstract class BaseTypedAdapter<ITEM_T extends TypedItem, VH extends RecyclerView.ViewHolder> extends BaseListAdapter<ITEM_T, VH> {

    /**
     * Set the list of items to be rendered.
     */
    public void setItems(List<? extends ITEM_T> items) {
        // The base replaces the items and notifies a full change.
        super.setItems(items);
    }

    /**
     * Add an item to the adapter.
     */
    public void addItem(ITEM_T item) {
        // the second argument keeps its default value
        insertAt(item);
    }

    /**
     * Clear the items.
     */
    public void clearItems() {
        super.clearItems();
    }

    @Override
    public int getItemViewType(int index) {
        // Each item reports its own view type, so items with equal types must share a holder
        // layout.
        return getItems().get(index).getType();
    }

    /**
     * No effect.
     */
    @Deprecated
    public void legacyHook(int index) {
    }
}
