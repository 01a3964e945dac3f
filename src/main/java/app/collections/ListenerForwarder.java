/*
 * Passes footer text selections to the adapter's listener field, which is read on every call. A
 * selection is dropped while that field is null.
 */
package app.collections;

import d.b.b.b.e0.binding.TextItemHolder;

public class ListenerForwarder implements TextItemHolder.TextSelectListener {
    public final CollectionsAdapter owner;

    public ListenerForwarder(CollectionsAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onTextSelected(String message) {
        TextItemHolder.TextSelectListener textSelectListener = owner.listener;
        if (textSelectListener != null) {
            textSelectListener.onTextSelected(message);
        }
    }
}
