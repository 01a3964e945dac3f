/*
 * Gives the server time provider three server clocks measured from the device clock and checks the
 * offset it reports: a clock 10 s ahead counts as no offset, while a clock an hour behind or an
 * hour ahead is kept.
 */
package com.application.zomato.newRestaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server clock offset that the timers add: offsets within 50 s of the device clock, either way, count as none. */
@RunWith(RobolectricTestRunner.class)
public class ServerTimeProviderTest {

    @Test
    public void smallOffsetsAreDroppedLargeOnesKeptEitherWay() {
        long now = System.currentTimeMillis();
        ServerTimeProvider.Companion.setServerTime(now + 10_000);
        assertEquals(0L, ServerTimeProvider.Companion.instance().getServerTimeOffset());

        ServerTimeProvider.Companion.setServerTime(now - 3_600_000);
        long behind = ServerTimeProvider.Companion.instance().getServerTimeOffset();
        // The range leaves room for the milliseconds that pass after now is read, because the
        // offset is taken against a later device clock.
        assertTrue(behind <= -3_600_000 && behind > -3_610_000);

        ServerTimeProvider.Companion.setServerTime(now + 3_600_000);
        long offset = ServerTimeProvider.Companion.instance().getServerTimeOffset();
        assertTrue(offset > 3_590_000 && offset <= 3_600_000);
    }
}
