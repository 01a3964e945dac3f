/*
 * Checks which fix FreshAccurateLocationFilter accepts, what MostRecentLocationSelector and
 * MostAccurateLocationSelector pick from a list, and how LocationConfig replaces non-positive
 * values. The fixes are built by fix from a time and an accuracy, and freshness is measured
 * against System.currentTimeMillis, so the times are offsets from the real clock.
 */
package app.location.provider.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import java.util.Arrays;
import java.util.Collections;

import location.fetch.LocationConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which location fix a fetch accepts, which sample it falls back to, and the fetch defaults. */
@RunWith(RobolectricTestRunner.class)
public class LocationSelectionRulesTest {

    /**
     * Only time and accuracy vary between fixes; the provider is always "gps".
     */
    private static Location fix(long time, float accuracy) {
        Location location = new Location("gps");
        location.setTime(time);
        location.setAccuracy(accuracy);
        return location;
    }

    @Test
    public void onlyFreshFixesWithinTwoHundredMetresPass() {
        FreshAccurateLocationFilter filter = new FreshAccurateLocationFilter();
        long now = System.currentTimeMillis();
        // An accuracy of 200 passes and 200.5 fails, so the bound is inclusive at 200; a fix
        // 600,000 ms (ten minutes) old fails even at 10, and null is rejected rather than
        // throwing.
        assertTrue(filter.isValid(fix(now, 200f)));
        assertFalse(filter.isValid(fix(now, 200.5f)));
        assertFalse(filter.isValid(fix(now - 600_000L, 10f)));
        assertFalse(filter.isValid(null));
    }

    @Test
    public void fallbackPicksTheNewestSample() {
        MostRecentLocationSelector selector = new MostRecentLocationSelector();
        // The newest fix (time 3,000) wins despite the worst accuracy (500) and sitting mid-list;
        // an empty list yields null.
        Location old = fix(1_000L, 50f);
        Location newest = fix(3_000L, 500f);
        Location middle = fix(2_000L, 5f);
        assertSame(newest, selector.selectLocation(Arrays.asList(old, newest, middle)));
        assertNull(selector.selectLocation(Collections.<Location>emptyList()));
    }

    @Test
    public void accurateChoiceSkipsStaleFixesAndTakesTheTightest() {
        MostAccurateLocationSelector selector = new MostAccurateLocationSelector();
        long now = System.currentTimeMillis();
        // The ten-minute-old 1 m fix is skipped, and 12 beats 80 among the fresh ones; a list
        // holding only the stale fix yields null instead of falling back to it.
        Location staleButSharp = fix(now - 600_000L, 1f);
        Location loose = fix(now, 80f);
        Location tight = fix(now, 12f);
        assertSame(tight, selector.selectLocation(Arrays.asList(staleButSharp, loose, tight)));
        assertNull(selector.selectLocation(Collections.singletonList(staleButSharp)));
    }

    @Test
    public void nonPositiveCountAndTimeoutFallBackToDefaults() {
        // A max count of 0 becomes 10 and a timeout of -1 becomes 10,000 ms; the other arguments
        // are not checked here.
        LocationConfig config = new LocationConfig(0, -1L, 100, 7,
                new FreshAccurateLocationFilter(), null, "no location");
        assertEquals(10, config.getMaxLocations());
        assertEquals(10_000L, config.getTimeoutMillis());
    }
}
