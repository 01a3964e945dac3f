/*
 * Adapter observer that StickyHeaderDecoration registers on its current adapter. Each of its six
 * overrides (full change, range change with or without payload, insert, move and remove) calls
 * resetStickyHeader. After any such change, the next draw re-finds the header position instead of
 * reusing a stale one.
 */
package d.b.b.b.recycler;

import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderObserver extends RecyclerView.AdapterDataObserver {
    public final StickyHeaderDecoration decoration;
    public final RecyclerView recyclerView;

    /**
     * Keeps the RecyclerView so resetStickyHeader can find the old header's view through its
     * layout manager.
     */
    public StickyHeaderObserver(StickyHeaderDecoration stickyHeaderDecoration, RecyclerView recyclerView) {
        this.decoration = stickyHeaderDecoration;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemRangeChanged(int i, int i2) {
        StickyHeaderDecoration.resetStickyHeader(this.decoration, this.recyclerView);
    }

    @Override
    public void onChanged() {
        StickyHeaderDecoration.resetStickyHeader(this.decoration, this.recyclerView);
    }

    @Override
    public void onItemRangeChanged(int i, int i2, Object obj) {
        StickyHeaderDecoration.resetStickyHeader(this.decoration, this.recyclerView);
    }

    @Override
    public void onItemRangeInserted(int i, int i2) {
        StickyHeaderDecoration.resetStickyHeader(this.decoration, this.recyclerView);
    }

    @Override
    public void onItemRangeMoved(int i, int i2, int i3) {
        StickyHeaderDecoration.resetStickyHeader(this.decoration, this.recyclerView);
    }

    @Override
    public void onItemRangeRemoved(int i, int i2) {
        StickyHeaderDecoration.resetStickyHeader(this.decoration, this.recyclerView);
    }
}
