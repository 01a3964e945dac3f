/*
 * Adapts a view click into a callback that also receives the position fixed at construction, so
 * one callback can serve many items.
 */
package app.ui.click2;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View view);
    }

    public final int position;
    public final ClickCallback callback;

    public ClickForwarder(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(position, view);
    }
}
