/*
 * Pins a copy of the nearest header row above the visible list into a StickyHeadContainer while a
 * RecyclerView scrolls. On each onDrawOver it finds the first visible adapter position and walks
 * back to the closest item whose view type equals headerType. From that it shows, hides or shifts
 * the container. It registers a StickyHeaderObserver on the current adapter, and any data change
 * resets the sticky position through resetStickyHeader. The container's minOffset doubles as the
 * last sticky position reported to its listener.
 */
package d.b.b.b.recycler;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zomato.ui.android.sticky.StickyHeadContainer;


public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    public RecyclerView.Adapter adapter;
    public StickyCallback callback;
    public int firstVisiblePosition;
    public StickyHeadContainer headerContainer;
    public int headerType;
    public boolean shiftHeader = false;
    public boolean stickyEnabled = true;
    /**
     * Adapter position of the pinned header, or -1 when none has been found since the last reset.
     */
    public int stickyPosition;
    public int[] spanPositions;
    /**
     * Kept so it can be unregistered when the RecyclerView's adapter is swapped.
     */
    private RecyclerView.AdapterDataObserver adapterObserver;

    public interface StickyCallback {
        boolean canShowHeader();
    }

    public StickyHeaderDecoration(StickyHeadContainer stickyHeadContainer, int i, StickyCallback stickyCallback) {
        this.headerContainer = stickyHeadContainer;
        this.headerType = i;
        this.callback = stickyCallback;
    }

    /**
     * Passes no callback, so canShowHeader never holds this header invisible; shiftHeader lets the
     * next header push the pinned one up.
     */
    public StickyHeaderDecoration(StickyHeadContainer stickyHeadContainer, int i, boolean z) {
        this(stickyHeadContainer, i, null);
        this.shiftHeader = z;
    }

    /**
     * Makes the old header row visible again if it is laid out, and clears both the position and
     * minOffset, so the next draw searches afresh and notifies the listener again.
     */
    public static void resetStickyHeader(StickyHeaderDecoration stickyHeaderDecoration, RecyclerView recyclerView) {
        View stickyView = recyclerView.getLayoutManager().findViewByPosition(stickyHeaderDecoration.stickyPosition);
        if (stickyView != null) {
            stickyView.setVisibility(View.VISIBLE);
        }
        stickyHeaderDecoration.headerContainer.minOffset = Integer.MIN_VALUE;
        stickyHeaderDecoration.stickyPosition = -1;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // On an adapter swap the old observer is removed before the new one is attached, so
        // changes in a detached adapter stop resetting this header.
        if (this.adapter != adapter) {
            if (this.adapter != null && this.adapterObserver != null) {
                this.adapter.unregisterAdapterDataObserver(this.adapterObserver);
                this.adapterObserver = null;
            }
            this.adapter = adapter;
            this.stickyPosition = -1;
            if (adapter != null) {
                this.adapterObserver = new StickyHeaderObserver(this, recyclerView);
                adapter.registerAdapterDataObserver(this.adapterObserver);
            }
        }
        if (this.adapter != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int i = 0;
            if (layoutManager instanceof GridLayoutManager) {
                i = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                i = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // first visible position of each span
                this.spanPositions = staggeredGridLayoutManager.findFirstVisibleItemPositions(null);
                // Takes the smallest span position; spans at 7, 5 and 6 give 5.
                i = Integer.MAX_VALUE;
                for (int i3 : this.spanPositions) {
                    i = Math.min(i3, i);
                }
            }
            if (this.headerContainer.getVisibility() == View.VISIBLE && layoutManager != null) {
                // While the header is shown, rows lying wholly behind it count as scrolled past.
                i = findLastFittingChild(layoutManager, i, this.headerContainer.getChildHeight());
            }
            this.firstVisiblePosition = i;
            int findStickyPosition = findStickyPosition(i);
            // A failed search keeps the old position. With sticky 5, scrolling to 1 with no header
            // above leaves 5, and since 1 < 5 the check below hides the container.
            if (findStickyPosition >= 0 && this.stickyPosition != findStickyPosition) {
                this.stickyPosition = findStickyPosition;
            }
            int height = 0;
            // Hides when sticky is off, no item is visible (-1), the first visible item is above
            // the header, or no header exists; minOffset is reset so the next show notifies the
            // listener again.
            if (!this.stickyEnabled || this.firstVisiblePosition <= -1 || this.firstVisiblePosition < this.stickyPosition || this.stickyPosition <= -1) {
                this.headerContainer.minOffset = Integer.MIN_VALUE;
                this.headerContainer.setVisibility(View.INVISIBLE);
                this.headerContainer.setSticky(false);
                return;
            }
            View childUnderHeader = recyclerView.findChildViewUnder((canvas.getWidth() / 2) + 0, this.headerContainer.getChildHeight() + 0.01f);
            if (isHeaderOfType(recyclerView, childUnderHeader) && childUnderHeader.getTop() > 0) {
                // The probe looks just below the pinned header's bottom edge. If the next header
                // is there, the offset is its top minus the header height: height 100 with a top
                // of 60 gives -40, which moves the pinned header up 40 px.
                height = childUnderHeader.getTop() - this.headerContainer.getChildHeight();
            }
            StickyCallback stickyCallback = this.callback;
            int visibility = (stickyCallback == null || stickyCallback.canShowHeader()) ? View.VISIBLE : View.INVISIBLE;
            StickyHeadContainer.StickyHeadListener dataCallback = this.headerContainer.dataCallback;
            // minOffset holds the last delivered position, so the host's listener hears once per
            // position change (it refreshes the pinned copy on an offset change).
            if (dataCallback != null && this.headerContainer.minOffset != this.stickyPosition) {
                dataCallback.onOffsetChanged(height);
            }
            this.headerContainer.minOffset = this.stickyPosition;
            if (this.shiftHeader) {
                this.headerContainer.setOffset(height);
            }
            this.headerContainer.setVisibility(visibility);
            this.headerContainer.setSticky(true);
        }
    }

    public boolean isHeaderOfType(RecyclerView recyclerView, View child) {
        int position;
        // -1 means the view has no adapter position, so it cannot be a header.
        if ((position = recyclerView.getChildAdapterPosition(child)) == -1 || this.headerType != this.adapter.getItemViewType(position)) {
            return false;
        }
        return true;
    }

    public int findStickyPosition(int firstVisiblePosition) {
        // Walks backward from the given position; with headers at 2 and 5 and a start of 7 this
        // returns 5. A start of -1 skips the loop and returns -1.
        for (int i = firstVisiblePosition; i >= 0; i--) {
            if (this.headerType == this.adapter.getItemViewType(i)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the last position, starting from currentChild, whose bottom is at or above
     * headerHeight. With bottoms 20, 50 and 120 at positions 3, 4 and 5 and a height of 100, it
     * returns 4. If the first child already reaches below, currentChild itself is returned.
     */
    public int findLastFittingChild(RecyclerView.LayoutManager layoutManager, int currentChild, int headerHeight) {
        int i = currentChild;
        int end = currentChild + layoutManager.getChildCount();
        while (currentChild < end) {
            View child = layoutManager.findViewByPosition(currentChild);
            if (child == null || child.getBottom() > headerHeight) {
                return i;
            }
            i = currentChild;
            currentChild++;
        }
        return i;
    }

    public void setStickyEnabled(boolean stickyEnabled) {
        this.stickyEnabled = stickyEnabled;
        // Disabling hides the container at once; enabling waits for the next draw to show it.
        if (!stickyEnabled) {
            this.headerContainer.setVisibility(View.INVISIBLE);
        }
    }
}
