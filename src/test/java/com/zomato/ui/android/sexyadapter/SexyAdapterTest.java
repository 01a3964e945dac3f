/*
 * Runs a minimal adapter subclass, which builds no holders and binds nothing, with a Recorder
 * observer that turns each notification into a string. Each item is built from its view type
 * alone, so getItemViewType shows which item sits at a position.
 */
package com.zomato.ui.android.sexyadapter;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Which range SexyAdapter reports to its observers when items are added, inserted or removed. */
@RunWith(RobolectricTestRunner.class)
public class SexyAdapterTest {

    private static class Adapter extends SexyAdapter {
        @Override
        public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int modelIndex) {
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }

    private static class Recorder extends RecyclerView.AdapterDataObserver {
        final List<String> events = new ArrayList<>();

        @Override
        public void onChanged() {
            events.add("changed");
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            events.add("inserted " + start + "+" + count);
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            events.add("removed " + start + "+" + count);
        }
    }

    private static CustomRecyclerViewData item(int type) {
        return new CustomRecyclerViewData(type);
    }

    @Test
    public void addedItemsAreReportedFromTheOldEndAndInsertsAtTheirIndex() {
        Adapter adapter = new Adapter();
        Recorder recorder = new Recorder();
        // The observer is registered before setItems, so the full reset is recorded as one changed
        // event.
        adapter.registerAdapterDataObserver(recorder);

        adapter.setItems(Arrays.asList(item(1), item(2), item(3)));
        adapter.addItems(Arrays.asList(item(4), item(5)));
        adapter.insertItem(1, item(6));
        adapter.addItem(item(7));

        // Trace: setting three items gives changed; adding two after index 2 gives inserted 3+2;
        // item 6 at index 1 gives inserted 1+1; the seventh item lands at index 6, giving inserted
        // 6+1.
        assertEquals(Arrays.asList("changed", "inserted 3+2", "inserted 1+1", "inserted 6+1"), recorder.events);
        assertEquals(6, adapter.getItemViewType(1));
        assertEquals(7, adapter.getItemCount());
    }

    @Test
    public void removingOutsideTheListChangesNothingAndNullListIsIgnored() {
        Adapter adapter = new Adapter();
        adapter.setItems(Arrays.asList(item(1), item(2)));
        Recorder recorder = new Recorder();
        adapter.registerAdapterDataObserver(recorder);

        // With two items, indices 2 and -1 are out of range and emit nothing. setItems(null)
        // leaves the list as it was, so removing index 0 drops item 1 and leaves item 2.
        adapter.removeItem(2);
        adapter.removeItem(-1);
        adapter.setItems(null);
        adapter.removeItem(0);

        assertEquals(Arrays.asList("removed 0+1"), recorder.events);
        assertEquals(1, adapter.getItemCount());
        assertEquals(2, adapter.getItemViewType(0));
    }
}
