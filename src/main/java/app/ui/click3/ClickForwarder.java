/*
 * Turns a View click into a callback call that carries a fixed integer id, so one callback can
 * serve several listeners and tell them apart.
 */
package app.ui.click3;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final ClickCallback callback;
    public final int id;

    public interface ClickCallback {
        void _internalCallbackOnClick(int i, View view);
    }

    public ClickForwarder(ClickCallback callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        this.callback._internalCallbackOnClick(this.id, view);
    }
}
