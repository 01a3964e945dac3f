package ui.click2;

import android.view.View;

/**
 * Always reports the position given at construction. If the item moves, a new instance must be
 * bound.
 */
public final class ClickCallback implements View.OnClickListener {
    public final ClickHandler callback;
    public final int position;

    public ClickCallback(ClickHandler callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback._internalCallbackOnClick(position, v);
    }

    /**
     * Implementations receive the bound position together with the clicked view.
     */
    public interface ClickHandler {
        /**
         * @param itemPosition Position of item that was clicked.
         * @param v            View that was clicked.
         */
        void _internalCallbackOnClick(int itemPosition, View v);
    }
}
