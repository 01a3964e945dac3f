/*
 * Click listener that forwards each click, with the position fixed at construction, to the
 * callback, so one callback can tell apart clicks from many items.
 */
package app.view.click;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {

    public interface Callback {
        void _internalCallbackOnClick(int position, View view);
    }

    public final int position;

    public final Callback callback;

    public ClickForwarder(final Callback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        callback._internalCallbackOnClick(position, v);
    }
}
