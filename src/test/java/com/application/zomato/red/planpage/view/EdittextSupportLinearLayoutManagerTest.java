/*
 * Tests the layout manager's scroll-into-view rule on a real RecyclerView measured at 100 by 1000
 * pixels, holding ten rows of 300 pixels each. The constructor's two numbers are the heights of a
 * top band and a bottom band. requestChildRectangleOnScreen should scroll by exactly the overlap
 * with a band, and should report no scroll when the child is clear of both.
 */
package com.application.zomato.red.planpage.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A child brought into view on the gold plan page is kept clear of the top and bottom bands. */
@RunWith(RobolectricTestRunner.class)
public class EdittextSupportLinearLayoutManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private RecyclerView laidOutList(EdittextSupportLinearLayoutManager manager) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(100, 300));
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() {
                return 10;
            }
        });
        // An exact measure and layout place the rows without a window: rows start at 0, 300, 600
        // and 900, which covers the 1000 pixels, so children 0 to 3 are attached.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 1000);
        return list;
    }

    @Test
    public void childUnderTheBottomBandIsScrolledUpByTheOverlap() {
        // With no top band and a 200-pixel bottom band, the usable area ends at 800.
        EdittextSupportLinearLayoutManager manager = new EdittextSupportLinearLayoutManager(context, 0, 200);
        RecyclerView list = laidOutList(manager);
        View third = list.getChildAt(2); // 600..900; the bottom band starts at 800

        // The third row ends at 900, which is 100 past the band's edge, so the list scrolls up by
        // 100 and the first row's top moves from 0 to -100. The immediate flag (true) makes the
        // scroll happen at once, so getTop can be read right away.
        assertTrue(manager.requestChildRectangleOnScreen(list, third, new Rect(0, 0, 100, 300), true, false));
        assertEquals(-100, list.getChildAt(0).getTop());
    }

    @Test
    public void childClearOfBothBandsIsLeftAlone() {
        EdittextSupportLinearLayoutManager manager = new EdittextSupportLinearLayoutManager(context, 100, 200);
        RecyclerView list = laidOutList(manager);
        View second = list.getChildAt(1); // 300..600, clear of 0..100 and 800..1000

        // false means no scroll was needed, so the first row stays at 0.
        assertFalse(manager.requestChildRectangleOnScreen(list, second, new Rect(0, 0, 100, 300), true, false));
        assertEquals(0, list.getChildAt(0).getTop());
    }
}
