/*
 * Works against the shared BitrateHistory instance. It checks that updateCurrentUrl reports and
 * resets only when the url string changes, restarting the request count and putting a 0 average
 * under the new url while older entries stay.
 */
package app.video.bitrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new video url restarts the request count and its running bitrate average; the same url again keeps them. */
@RunWith(RobolectricTestRunner.class)
public class BitrateHistoryTest {

    /**
     * The instance is shared by every test, so its url, count and averages are cleared before each
     * one.
     */
    @Before
    public void setUp() {
        BitrateHistory.INSTANCE.setCurrentUrl("");
        BitrateHistory.INSTANCE.setRequestCount(0);
        BitrateHistory.INSTANCE.getAverageBitrateByUrl().clear();
    }

    @Test
    public void onlyANewUrlResetsTheCountAndItsAverage() {
        Uri first = Uri.parse("https://video.test/a.m3u8");
        // Differs from the cleared "" url, so it counts as new and returns true.
        assertTrue(BitrateHistory.INSTANCE.updateCurrentUrl(first));
        // Count and average are set by hand so the next calls can show whether they are reset.
        BitrateHistory.INSTANCE.setRequestCount(3);
        BitrateHistory.INSTANCE.getAverageBitrateByUrl().put(first.toString(), 125000L);

        // A separately parsed Uri with the same text counts as the same url: false, and both
        // values are left as they were.
        assertFalse(BitrateHistory.INSTANCE.updateCurrentUrl(Uri.parse("https://video.test/a.m3u8")));
        assertEquals(3, BitrateHistory.INSTANCE.getRequestCount());
        assertEquals(Long.valueOf(125000L), BitrateHistory.INSTANCE.getAverageBitrateByUrl().get(first.toString()));

        Uri second = Uri.parse("https://video.test/b.m3u8");
        // A different url resets the count to 0 and records a 0 average under the new url.
        assertTrue(BitrateHistory.INSTANCE.updateCurrentUrl(second));
        assertEquals("https://video.test/b.m3u8", BitrateHistory.INSTANCE.getCurrentUrl());
        assertEquals(0, BitrateHistory.INSTANCE.getRequestCount());
        assertEquals(Long.valueOf(0L), BitrateHistory.INSTANCE.getAverageBitrateByUrl().get(second.toString()));
        // The old url's average is kept.
        assertEquals(Long.valueOf(125000L), BitrateHistory.INSTANCE.getAverageBitrateByUrl().get(first.toString()));
    }
}
