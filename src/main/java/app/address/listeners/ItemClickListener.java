/*
 * Forwards a view click to a callback along with the position fixed at construction, so one
 * callback can serve many items and tell them apart by that number.
 */
package app.address.listeners;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public interface ItemClickCallback {
        void _internalCallbackOnClick(int itemId, View v);
    }

    public final ItemClickCallback callback;
    public final int position;

    public ItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback._internalCallbackOnClick(position, v);
    }
}
