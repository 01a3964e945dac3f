/*
 * Adapts a View click into a callback call that also carries the position fixed at construction,
 * so one callback can serve many views and tell them apart.
 */
package app.callback;

import android.view.View;

public final class ForwardingClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int position;

    public ForwardingClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback._internalCallbackOnClick(position, v);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(
                int position,
                View v
        );
    }
}
