/*
 * Lays out a real RecyclerView with three 20-pixel items and asks ItemSpacingDecoration for each
 * child's offsets directly. laidOutList measures and lays out the list at 1000 by 1000 so its
 * children exist; offsets passes a new Rect and State on every call. The expected Rects are in
 * left, top, right, bottom order.
 */
package app.recyclerview.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Outer items get full spacing on their outer edge; inner edges get half; vertical lists add edges. */
@RunWith(RobolectricTestRunner.class)
public class ItemSpacingDecorationTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private RecyclerView laidOutList(int orientation, int items) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, orientation, false));
        // The adapter binds nothing; only the item count and fixed size matter for the offsets.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                // Each item is 20 by 20, so all three fit in the 1000-pixel list and become
                // children.
                view.setLayoutParams(new RecyclerView.LayoutParams(20, 20));
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() {
                return items;
            }
        });
        // Measuring with exact specs and then laying out makes the layout manager create the child
        // views; without this getChildAt would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    private static Rect offsets(RecyclerView.ItemDecoration decoration, RecyclerView list, int child) {
        Rect rect = new Rect();
        // getItemOffsets writes into the Rect, which is returned for comparison.
        decoration.getItemOffsets(rect, list.getChildAt(child), list, new RecyclerView.State());
        return rect;
    }

    @Test
    public void horizontalListSplitsSpacingBetweenNeighbours() {
        RecyclerView list = laidOutList(RecyclerView.HORIZONTAL, 3);
        // Spacing 10 with a null second argument, so no edge spacing across the list is expected.
        ItemSpacingDecoration decoration = new ItemSpacingDecoration(10, null);

        // The first item gets the full 10 on its outer left edge and half, 5, toward its
        // neighbour; the middle item gets 5 on both sides and the last item 10 on its right.
        assertEquals(new Rect(10, 0, 5, 0), offsets(decoration, list, 0));
        assertEquals(new Rect(5, 0, 5, 0), offsets(decoration, list, 1));
        assertEquals(new Rect(5, 0, 10, 0), offsets(decoration, list, 2));
    }

    @Test
    public void verticalListPutsEdgeSpacingOnBothSidesOfEveryItem() {
        RecyclerView list = laidOutList(RecyclerView.VERTICAL, 3);
        // Spacing 10 along the list and 7 on both sides across it.
        ItemSpacingDecoration decoration = new ItemSpacingDecoration(10, 7);

        // In a vertical list the 10 and 5 move to top and bottom, while left and right each get 7
        // for every item.
        assertEquals(new Rect(7, 10, 7, 5), offsets(decoration, list, 0));
        assertEquals(new Rect(7, 5, 7, 5), offsets(decoration, list, 1));
        assertEquals(new Rect(7, 5, 7, 10), offsets(decoration, list, 2));
    }
}
