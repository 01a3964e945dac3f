/*
 * laidOut builds a real 300x300 RecyclerView of 100x100 items, scrolls so a given position is
 * first, and lays it out so the LinearLayoutManager reports visible positions. The tests then ask
 * SearchSnapHelper for a fling target. In these cases a forward fling targets the first visible
 * position plus the helper's constructor value, and a backward fling targets the first visible
 * position minus one.
 */
package app.map;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Where a fling on the search result rails snaps to. */
@RunWith(RobolectricTestRunner.class)
public class SearchSnapHelperTest {

    /**
     * A 300 px viewport with 100 px items shows three items at once.
     */
    private static LinearLayoutManager laidOut(int orientation, int items, int firstPosition) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        LinearLayoutManager manager = new LinearLayoutManager(list.getContext(), orientation, false);
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                // A fixed item size keeps the layout independent of content.
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() {
                return items;
            }
        });
        // Scrolling before measure and layout lets the first layout pass place firstPosition at
        // the leading edge.
        manager.scrollToPositionWithOffset(firstPosition, 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        // Without a layout pass the manager reports no visible items.
        list.layout(0, 0, 300, 300);
        return manager;
    }

    @Test
    public void fastFlingMovesFromTheFirstVisibleItem() {
        LinearLayoutManager manager = laidOut(RecyclerView.HORIZONTAL, 10, 3);
        SearchSnapHelper helper = new SearchSnapHelper(2);
        // First visible 3 with step 2: +9000 gives 3+2 = 5, and -9000 gives 3-1 = 2.
        assertEquals(5, helper.findTargetSnapPosition(manager, 9000, 0));
        assertEquals(2, helper.findTargetSnapPosition(manager, -9000, 0));
    }

    @Test
    public void verticalRailsFollowTheVerticalVelocity() {
        LinearLayoutManager manager = laidOut(RecyclerView.VERTICAL, 10, 4);
        SearchSnapHelper helper = new SearchSnapHelper(1);
        // Vertical rails read velocityY: first visible 4 with step 1 gives 5 for +50 and 3 for
        // -50.
        assertEquals(5, helper.findTargetSnapPosition(manager, 0, 50));
        assertEquals(3, helper.findTargetSnapPosition(manager, 0, -50));
    }

    @Test
    public void emptyListHasNoSnapTarget() {
        LinearLayoutManager manager = laidOut(RecyclerView.HORIZONTAL, 0, 0);
        // With no items the result is -1, RecyclerView.NO_POSITION.
        assertEquals(-1, new SearchSnapHelper(1).findTargetSnapPosition(manager, 9000, 0));
    }
}
