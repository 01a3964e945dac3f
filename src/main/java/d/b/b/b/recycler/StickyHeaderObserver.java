package d.b.b.b.recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Every adapter data-change callback resets the sticky state, so the next draw recomputes it from
 * scratch.
 */
public class StickyHeaderObserver extends RecyclerView.g {
    public final StickyHeaderDecoration decoration;
    public final RecyclerView recyclerView;

    public StickyHeaderObserver(StickyHeaderDecoration stickyHeaderDecoration, RecyclerView recyclerView) {
        this.decoration = stickyHeaderDecoration;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.g
    public void b(int i, int i2) {
        StickyHeaderDecoration.resetStickyHeader(this.decoration, this.recyclerView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.g
    public void a() {
        StickyHeaderDecoration.resetStickyHeader(this.decoration, this.recyclerView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.g
    public void c(int i, int i2, Object obj) {
        StickyHeaderDecoration.resetStickyHeader(this.decoration, this.recyclerView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.g
    public void d(int i, int i2) {
        StickyHeaderDecoration.resetStickyHeader(this.decoration, this.recyclerView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.g
    public void e(int i, int i2, int i3) {
        StickyHeaderDecoration.resetStickyHeader(this.decoration, this.recyclerView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.g
    public void f(int i, int i2) {
        StickyHeaderDecoration.resetStickyHeader(this.decoration, this.recyclerView);
    }
}
