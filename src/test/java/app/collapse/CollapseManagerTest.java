/*
 * Builds small item lists from three fake row types (a Collapsible header, a GroupItemMarker row
 * and a plain row) and drives CollapseManager against a real UniversalAdapter. groupItems filters
 * a list before it is shown. toggle, collapse and toggleGroup then edit the adapter's items in
 * place, and each header's collapsed flag is read back to check state.
 */
package app.collapse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter;
import com.zomato.ui.lib.utils.rv.data.UniversalRvData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A collapsible header hides the group-marker rows that follow it (up to the next plain row) and
 * brings them back in place on expand; toggleGroup keeps at most one group open, and a tap on the open one closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class CollapseManagerTest {

    /**
     * Header keeps its collapsed flag in a plain field, so tests can set the starting state and
     * read what the manager wrote.
     */
    static class Header implements UniversalRvData, Collapsible {
        boolean collapsed;

        Header(boolean collapsed) {
            this.collapsed = collapsed;
        }

        @Override
        public boolean isCollapsed() {
            return collapsed;
        }

        @Override
        public void setCollapsed(boolean value) {
            collapsed = value;
        }
    }

    static class Row implements UniversalRvData, GroupItemMarker {
    }

    static class Plain implements UniversalRvData {
    }

    /**
     * The manager is built around an adapter that is pre-filled with the given items at position
     * 0.
     */
    private static CollapseManager managerWith(List<UniversalRvData> items) {
        UniversalAdapter adapter = new UniversalAdapter(new ArrayList<>());
        adapter.insertAllAt(items, 0);
        return new CollapseManager(adapter);
    }

    @Test
    public void collapsedHeaderHidesItsRowsUntilExpanded() {
        Header a = new Header(true);
        Row a1 = new Row();
        Row a2 = new Row();
        Plain tail = new Plain();
        CollapseManager manager = managerWith(new ArrayList<>());

        // The adapter is still empty here, which is why the result is inserted by hand below.
        List<UniversalRvData> shown = manager.groupItems(Arrays.asList(a, a1, a2, tail));
        assertEquals(Arrays.asList(a, tail), shown);

        manager.adapter.insertAllAt(shown, 0);
        // Expanding puts a1 and a2 back directly after a and before tail. groupItems dropped them,
        // so the manager must keep the hidden rows itself.
        manager.toggle(a);
        assertFalse(a.isCollapsed());
        assertEquals(Arrays.asList(a, a1, a2, tail), manager.adapter.getItems());

        manager.toggle(a);
        assertTrue(a.isCollapsed());
        assertEquals(Arrays.asList(a, tail), manager.adapter.getItems());
    }

    @Test
    public void toggleGroupClosesTheOpenGroupBeforeOpeningAnotherAndATapOnTheOpenOneClosesIt() {
        Header a = new Header(false);
        Row a1 = new Row();
        Header b = new Header(false);
        Row b1 = new Row();
        CollapseManager manager = managerWith(new ArrayList<>(Arrays.asList(a, a1, b, b1)));
        // b starts expanded, so collapse removes b1 from the adapter.
        manager.collapse(b);
        assertEquals(Arrays.asList(a, a1, b), manager.adapter.getItems());

        // Opening b first collapses the open group a, hiding a1, and then shows b1 again.
        manager.toggleGroup(b);
        assertTrue(a.isCollapsed());
        assertFalse(b.isCollapsed());
        assertEquals(Arrays.asList(a, b, b1), manager.adapter.getItems());

        // A second tap on the now open b collapses it, which leaves both groups closed.
        manager.toggleGroup(b);
        assertTrue(b.isCollapsed());
        assertEquals(Arrays.asList(a, b), manager.adapter.getItems());
    }
}
