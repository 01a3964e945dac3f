/*
 * Binds a notification category card with three toggles and checks its rows, separators and header
 * switch. It then flips two switches to see which changes reach the SelectionHandler. The handler
 * records each callback as a string, so the expected list reads as ordered id=state pairs.
 */
package com.application.zomato.notification;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.application.zomato.R;
import com.application.zomato.notification.data.NotificationPrefsCategoryData;
import com.application.zomato.notification.data.NotificationToggleItem;
import com.library.zomato.ordering.searchv14.goldtoggle.ToggleData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.notification.prefs.SelectionHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A category card: one row per toggle, only the last row without its separator, no header switch
 * without a header toggle, and a user toggle reported by id (a toggle without an id is not).
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPrefVHTest {

    private static NotificationToggleItem item(String id, boolean selected) {
        NotificationToggleItem item = new NotificationToggleItem();
        // Only the selected flag and the id, in the sixth position, are set; every other field
        // stays null.
        item.setToggleData(new ToggleData(null, selected, null, null, null, id, null, null, null));
        return item;
    }

    @Test
    public void rowsSeparatorsAndToggleReports() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> reported = new ArrayList<>();
        SelectionHandler handler = new SelectionHandler() {
            @Override
            public void setToggleSelected(String id, boolean selected) {
                reported.add(id + "=" + selected);
            }

            @Override
            public void setAllSelected(boolean selected) {
                reported.add("all=" + selected);
            }
        };
        // The handler records calls rather than acting on them.
        NotificationPrefVH vh = new NotificationPrefVH(activity, null, 0, handler);
        NotificationPrefsCategoryData data = new NotificationPrefsCategoryData();
        // Three toggles: one off, one already on, and one off with no id.
        data.setToggleItems(Arrays.asList(item("offers", false), item("orders", true), item(null, false)));
        vh.setData(data);

        ViewGroup rows = vh.findViewById(R.id.root_layout);
        // One row per toggle, in list order.
        assertEquals(3, rows.getChildCount());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.line_separator).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.line_separator).getVisibility());
        // Only the last row hides its separator.
        assertEquals(View.GONE, rows.getChildAt(2).findViewById(R.id.line_separator).getVisibility());
        // The data sets no header toggle, so the header switch is hidden.
        assertEquals(View.GONE, vh.findViewById(R.id.enable_all_icon).getVisibility());

        // Binding sets the initial states without reporting them.
        assertEquals(0, reported.size());
        ((CompoundButton) rows.getChildAt(0).findViewById(R.id.enable_icon)).setChecked(true);
        ((CompoundButton) rows.getChildAt(2).findViewById(R.id.enable_icon)).setChecked(true);
        // Only row 0 reports. Row 2 was checked too, but it has no id, so it adds nothing, and
        // setAllSelected was never called.
        assertEquals(Arrays.asList("offers=true"), reported);
    }
}
