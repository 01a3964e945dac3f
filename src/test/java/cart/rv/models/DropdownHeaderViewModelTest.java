/*
 * Tests DropdownHeaderViewModel's toggling under Robolectric: clicks flip expanded only for an
 * expandable item, and the listener hears the state held before each flip. Setting a null item
 * resets the texts and the expandable flag but leaves expanded alone.
 */
package cart.rv.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zomato.ui.android.recyclerViews.universalRV.models.DropdownHeaderData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cart's dropdown header: when a click expands or collapses it, and what a new item resets. */
@RunWith(RobolectricTestRunner.class)
public class DropdownHeaderViewModelTest {

    @Test
    public void clickTogglesOnlyExpandableHeaders_listenerGetsStateBeforeToggle() {
        List<Boolean> reported = new ArrayList<>();
        // Each toggle reports one Boolean into this list.
        DropdownHeaderViewModel vm = new DropdownHeaderViewModel(reported::add);

        // The third argument is the expandable flag; false here.
        vm.setItem(new DropdownHeaderData("Bill", null, false, null));
        // A non-expandable header ignores the click and reports nothing.
        vm.clickListener.onClick(null);
        assertFalse(vm.expanded);
        assertTrue(reported.isEmpty());

        vm.setItem(new DropdownHeaderData("Bill", "3 items", true, "down"));
        // Two clicks report false then true, the state before each toggle, and end collapsed.
        vm.clickListener.onClick(null);
        vm.clickListener.onClick(null);
        assertFalse(vm.expanded);
        assertEquals(List.of(false, true), reported);
    }

    @Test
    public void nullItemClearsTextsAndExpandable_butKeepsExpanded() {
        // A null listener is allowed, since the click below must not fail.
        DropdownHeaderViewModel vm = new DropdownHeaderViewModel(null);
        vm.setItem(new DropdownHeaderData("Bill", "3 items", true, "down"));
        vm.clickListener.onClick(null);

        // Title and subtitle become "" and expandable false, while expanded stays true from the
        // earlier click.
        vm.setItem(null);
        assertEquals("", vm.title);
        assertEquals("", vm.subtitle);
        assertFalse(vm.expandable);
        assertTrue(vm.expanded);
    }
}
