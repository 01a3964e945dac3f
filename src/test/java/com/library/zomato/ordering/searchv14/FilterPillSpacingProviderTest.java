/*
 * A single Robolectric test asks FilterPillSpacingProvider for the spacing of positions 0 and 2 in
 * a row and compares the results. Integer.MIN_VALUE is the value the test expects on sides that
 * get no spacing.
 */
package com.library.zomato.ordering.searchv14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resources3.ResourceUtils;

/** A row of filter pills: only the first pill gets left spacing, every pill right spacing, none top or bottom. */
@RunWith(RobolectricTestRunner.class)
public class FilterPillSpacingProviderTest {

    /**
     * Only the position differs between the two calls; the pill and the row are bare views.
     */
    @Test
    public void onlyTheFirstPillIsSpacedOnTheLeft() {
        Application app = RuntimeEnvironment.getApplication();
        // ResourceUtils keeps a static context, which is set to the test application before the
        // provider is created or asked for spacing.
        ResourceUtils.context = app;
        FilterPillSpacingProvider provider = new FilterPillSpacingProvider();
        View pill = new View(app);
        RecyclerView row = new RecyclerView(app);

        SpacingConfiguration first = provider.getSpacing(0, pill, row);
        // Position 2 stands for a pill that is not first in the row.
        SpacingConfiguration third = provider.getSpacing(2, pill, row);

        // The first pill's left spacing is positive, and its right spacing matches it.
        assertTrue(first.getLeftSpacing() > 0);
        assertEquals(first.getLeftSpacing(), first.getRightSpacing());
        // Later pills get no left spacing, and their right spacing equals the first pill's.
        assertEquals(Integer.MIN_VALUE, third.getLeftSpacing());
        assertEquals(first.getRightSpacing(), third.getRightSpacing());
        assertEquals(Integer.MIN_VALUE, third.getTopSpacing());
        assertEquals(Integer.MIN_VALUE, third.getBottomSpacing());
    }
}
