/*
 * Exercises DragItemTouchCallback without attaching a touch helper: getMovementFlags is called
 * with a grid and with a linear list, and onChildDraw once with a swipe. FixedFlagsAdapter returns
 * the same drag flags for every position and ignores moves, dismissals and selections. holder lays
 * out a bare View of the given width and 50 high, and the expected fade is computed from that
 * width.
 */
package app.rv.drag;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Grids take drag directions from the adapter; lists drag up/down and swipe sideways, fading. */
@RunWith(RobolectricTestRunner.class)
public class DragItemTouchCallbackTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static final class FixedFlagsAdapter implements DragAdapter {
        final int flags;

        FixedFlagsAdapter(int flags) {
            this.flags = flags;
        }

        @Override public int getDragFlags(int position) { return flags; }
        @Override public boolean onItemMove(int fromPosition, int toPosition) { return true; }
        @Override public void onItemDismiss(int position) { }
        @Override public void onItemSelected(int position) { }
    }

    private RecyclerView.ViewHolder holder(int width) {
        View itemView = new View(context);
        itemView.layout(0, 0, width, 50);
        return new RecyclerView.ViewHolder(itemView) { };
    }

    @Test
    public void movementFlagsDependOnTheLayoutManager() {
        int upDownLeftRight = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        DragItemTouchCallback callback = new DragItemTouchCallback(new FixedFlagsAdapter(upDownLeftRight), true, 0);
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, 2));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));

        int gridFlags = callback.getMovementFlags(grid, holder(100));
        // makeMovementFlags packs drag directions from bit 16 up and swipe directions into bits 8
        // to 15, so shifting by 16 reads the drag flags, here all four the adapter returned.
        assertEquals(upDownLeftRight, gridFlags >> 16);
        // Bits 8 to 15 are zero: a grid gets no swipe directions.
        assertEquals(0, (gridFlags >> 8) & 0xff);

        // A linear list ignores the adapter's flags and is expected to drag up and down and swipe
        // toward START or END.
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(
                        ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END),
                callback.getMovementFlags(list, holder(100)));
    }

    @Test
    public void swipingFadesTheItemWithDistance() {
        DragItemTouchCallback callback = new DragItemTouchCallback(new FixedFlagsAdapter(0), true, 0);
        RecyclerView list = new RecyclerView(context);
        // Width 400, so a 100-pixel swipe has moved the item a quarter of its width.
        RecyclerView.ViewHolder holder = holder(400);

        // dX of -100 is a swipe to the left, with isCurrentlyActive true.
        callback.onChildDraw(new android.graphics.Canvas(), list, holder, -100f, 0f,
                ItemTouchHelper.ACTION_STATE_SWIPE, true);

        // Alpha 0.75 is 1 - 100 / 400; the view is also shifted by dX.
        assertEquals(0.75f, holder.itemView.getAlpha(), 0.0001f);
        assertEquals(-100f, holder.itemView.getTranslationX(), 0.0001f);
    }
}
