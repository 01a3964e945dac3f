/*
 * Gives OverlayViewModel a minimal adapter subclass that never creates holders, so only the
 * adapter's item list is exercised. The view model creates the adapter, and the test puts one row
 * in it. It then asks for a progress overlay followed by a type-1 overlay, checks the list length,
 * the tail and the overlay type, and finally removes the overlay twice.
 */
package app.feed.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import java.util.Collections;

import app.recyclerview.core.BaseBindingAdapter;
import app.recyclerview.core.TypedItem;
import app.resources3.ResourceUtils;
import app.ui.adapter.BindingViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The list's bottom overlay stays a single trailing item: a second one replaces the first. */
@RunWith(RobolectricTestRunner.class)
public class OverlayViewModelTest {

    static class ListAdapter extends BaseBindingAdapter<TypedItem> {
        @Override
        public BindingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            // Returning null works here because no views are created or bound in this test.
            return null;
        }
    }

    static class ListViewModel extends OverlayViewModel<ListAdapter> {
        @Override
        public ListAdapter buildAdapter() {
            return new ListAdapter();
        }
    }

    @Before
    public void setUp() {
        ResourceUtils.context = RuntimeEnvironment.getApplication();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void bottomOverlayIsReplacedAtTheTailAndRemovedAlone() {
        ListViewModel viewModel = new ListViewModel();
        ListAdapter adapter = viewModel.createAdapter();
        // Before any item or overlay is added, the tail check is false.
        assertFalse(viewModel.isOverlayLastItem());

        // The row is a lambda; only its identity is checked at the end.
        TypedItem row = () -> 9;
        adapter.setItems(Collections.singletonList(row));
        viewModel.showBottomProgressOverlay();
        // The second overlay replaces the first instead of stacking, so one row plus one overlay
        // gives 2 items.
        viewModel.showBottomNcvOverlay(1);

        assertEquals(2, adapter.getItemCount());
        assertTrue(viewModel.isOverlayLastItem());
        // bottomOverlayData now carries the type passed to showBottomNcvOverlay, 1.
        assertEquals(1, viewModel.bottomOverlayData.getOverlayType());

        viewModel.removeOverlayItem();
        // A second remove, with no overlay left, leaves the real row alone: the count stays 1 and
        // the same instance is still at index 0.
        viewModel.removeOverlayItem();
        assertEquals(1, adapter.getItemCount());
        assertSame(row, adapter.getItems().get(0));
    }
}
