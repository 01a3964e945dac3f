/*
 * Runnable that smoothly scrolls the held RecyclerView to the position fixed at construction, so
 * the scroll can be posted and run later.
 */
package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollTask implements Runnable {
    public final RecyclerView view;

    public final int position;

    public RecyclerScrollTask(RecyclerView recyclerView, int position) {
        this.view = recyclerView;
        this.position = position;
    }

    @Override
    public void run() {
        this.view.smoothScrollToPosition(this.position);
    }
}
