/*
 * Builds SubtitledCostAdapter over two OrderItems and inflates each row with getView, then checks
 * texts, visibility and paint flags. The first item has an actual cost, so its actual-cost text is
 * shown struck through; the second has none, so its actual cost and subtitle container are gone.
 * The separator is shown only on the last row.
 */
package app.order.cost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.graphics.Paint;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.library.zomato.ordering.data.OrderItem;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resources3.ResourceUtils;
import app.view.ids.ViewIds;

/** The cancellation cost list: each row shows its item and cost; only the last row has the separator. */
@RunWith(RobolectricTestRunner.class)
public class SubtitledCostAdapterTest {

    /**
     * actualDisplayCost is set as a field; name and display cost go through setters.
     */
    private static OrderItem item(String name, String cost, String actualCost) {
        OrderItem item = new OrderItem();
        item.setItem_name(name);
        item.setDisplay_cost(cost);
        item.actualDisplayCost = actualCost;
        return item;
    }

    @Test
    public void rowsShowCostsAndOnlyTheLastRowShowsTheSeparator() {
        // The static ResourceUtils.context is assigned before any view is built.
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        ArrayList<OrderItem> items = new ArrayList<>();
        items.add(item("Paneer roll", "120", "150"));
        items.add(item("Refund", "-120", null));
        SubtitledCostAdapter adapter = new SubtitledCostAdapter(context, items);
        FrameLayout parent = new FrameLayout(context);

        // A null convertView makes getView build a new row each time.
        View first = adapter.getView(0, null, parent);
        View last = adapter.getView(1, null, parent);

        assertEquals("Paneer roll", ((TextView) first.findViewById(ViewIds.cost_text)).getText().toString());
        assertEquals("120", ((TextView) first.findViewById(ViewIds.cost)).getText().toString());
        TextView actual = first.findViewById(ViewIds.actual_cost);
        assertEquals(View.VISIBLE, actual.getVisibility());
        // A non-zero masked value means the strike-through flag is set.
        assertNotEquals(0, actual.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        // The first row is not last, so its separator is gone.
        assertEquals(View.GONE, first.findViewById(ViewIds.seperator).getVisibility());

        assertEquals(View.GONE, last.findViewById(ViewIds.actual_cost).getVisibility());
        // The refund row, with a null actual cost, also hides its subtitle container.
        assertEquals(View.GONE, last.findViewById(ViewIds.subtitle_container).getVisibility());
        assertEquals(View.VISIBLE, last.findViewById(ViewIds.seperator).getVisibility());
    }
}
