/*
 * Passes text selections from the collections adapter to the fragment's host listener. The host is
 * read on each call, and a selection is dropped while the host is null.
 */
package app.collections;

import d.b.b.b.e0.binding.TextItemHolder;

public class CollectionsListenerBridge implements CollectionsAdapter.CollectionsListener {
    public final CollectionsListFragment owner;

    public CollectionsListenerBridge(CollectionsListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTextSelected(String message) {
        TextItemHolder.TextSelectListener hostListener = owner.host;
        if (hostListener != null) {
            hostListener.onTextSelected(message);
        }
    }
}
