/*
 * Checks PlanSectionViewModel without Android. The listener appends each item it is handed to a
 * list, so that list shows which items reached it and how many. The first test feeds three items
 * with index 1 selected, checks that only that item's view model is locked, then taps index 2. The
 * second test shrinks the list from three items to two and clicks through a handler still bound to
 * the old third view model.
 */
package plan.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.gold.benefit.item.PlanSectionsData;
import com.application.zomato.red.data.PlanSectionItem;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The plan options: the selected one is built locked, and a tap stores its index and hands its section on. */
public class PlanSectionViewModelTest {

    @Test
    public void selectedOptionIsLocked_tapStoresIndexAndReachesListener() {
        PlanSectionItem first = new PlanSectionItem();
        PlanSectionItem second = new PlanSectionItem();
        PlanSectionItem third = new PlanSectionItem();
        List<PlanSectionItem> clicked = new ArrayList<>();
        PlanSectionViewModel viewModel = new PlanSectionViewModel(clicked::add);

        // Index 1 selects the second item, so only the second view model is built locked.
        viewModel.setItem(new PlanSectionsData(Arrays.asList(first, second, third), 1));
        assertFalse(viewModel.getFirstItemViewModel().locked);
        assertTrue(viewModel.getSecondItemViewModel().locked);
        assertFalse(viewModel.getThirdItemViewModel().locked);

        // The tap stores 2 as the selected index and forwards the third item exactly once.
        viewModel.onPlanItemSelected(2);
        assertEquals(2, viewModel.getSectionData().getSelectedIndex());
        assertEquals(Arrays.asList(third), clicked);
    }

    @Test
    public void tapOnAStaleThirdOptionAfterTheListShrankIsIgnored() {
        PlanSectionItem first = new PlanSectionItem();
        PlanSectionItem second = new PlanSectionItem();
        List<PlanSectionItem> clicked = new ArrayList<>();
        PlanSectionViewModel viewModel = new PlanSectionViewModel(clicked::add);

        // The first setItem fills the third view model. The second, with two items, leaves that
        // view model stale.
        viewModel.setItem(new PlanSectionsData(Arrays.asList(first, second, new PlanSectionItem()), 0));
        viewModel.setItem(new PlanSectionsData(Arrays.asList(first, second), 0));
        // The click through the stale third view model changes nothing: the index stays 0 and the
        // listener gets no call.
        new PlanItemSelectionHandler(viewModel.getThirdItemViewModel()).onClick(null);

        assertEquals(0, viewModel.getSectionData().getSelectedIndex());
        assertTrue(clicked.isEmpty());
    }
}
