/*
 * Drives the checkout pay-option header view directly, with no activity. One instance receives
 * setData three times, with three, one and then zero user items. After each call the test reads
 * the child count and visibility of the user-item container. The order matters: the later calls
 * check that rows left by an earlier call are removed.
 */
package com.library.zomato.ordering.dine.commons.snippets.checkoutCartPayOptHeader;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;

import com.application.zomato.R;
import com.library.zomato.ordering.dine.commons.snippets.userItemView.ZDineUserItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The header reuses its user-item rows by position, drops the extra ones, and hides an empty row. */
@RunWith(RobolectricTestRunner.class)
public class ZDineCheckoutPayOptHeaderTest {

    /**
     * Builds header data with the given number of user items named u0, u1 and so on; every other
     * argument is fixed, so only the count changes.
     */
    private static ZDineCheckoutPayOptHeaderData header(int users) {
        List<ZDineUserItem> items = new ArrayList<>();
        for (int i = 0; i < users; i++) {
            items.add(new ZDineUserItem("u" + i, null, null, null, false, true, null, null, false));
        }
        return new ZDineCheckoutPayOptHeaderData("h", null, null, null, null, items, null);
    }

    @Test
    public void fewerUsersDropTheExtraRowsAndNoneHidesTheRow() {
        // Built from the application context, and its layout is already there, so the container
        // can be found straight after construction.
        ZDineCheckoutPayOptHeader view = new ZDineCheckoutPayOptHeader(RuntimeEnvironment.getApplication());
        LinearLayout users = view.findViewById(R.id.userItems);

        view.setData(header(3));
        assertEquals(3, users.getChildCount());
        assertEquals(View.VISIBLE, users.getVisibility());

        view.setData(header(1));
        // The three rows from the previous call become one, so setData removes surplus rows rather
        // than only adding.
        assertEquals(1, users.getChildCount());

        view.setData(new ZDineCheckoutPayOptHeaderData("h", null, null, null, null, Collections.emptyList(), null));
        assertEquals(0, users.getChildCount());
        // An empty list leaves no rows and also hides the container.
        assertEquals(View.GONE, users.getVisibility());
    }
}
