/*
 * Forwards a click to ItemClickCallback together with the position fixed at construction, so one
 * callback can serve several views and tell them apart by position.
 */
package app.ui.listeners;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    public final ItemClickCallback callback;
    public final int position;

    public ClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.callback._internalCallbackOnClick(this.position, view);
    }

    public interface ItemClickCallback {
        void _internalCallbackOnClick(int position, View view);
    }
}
