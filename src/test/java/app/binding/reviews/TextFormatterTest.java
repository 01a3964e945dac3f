/*
 * Tests two static helpers of TextFormatter. formatTimeAgo takes a Unix time in seconds and
 * returns a relative phrase, and replaceSpansWithUids turns the StyleSpans found in a map into
 * "{uid:N}" tokens. setUp points ResourceUtils at the Robolectric application before each test.
 */
package app.binding.reviews;

import static org.junit.Assert.assertEquals;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import java.util.HashMap;

import app.resources3.ResourceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Relative times pick their unit by range; mapped spans are replaced by their uid. */
@RunWith(RobolectricTestRunner.class)
public class TextFormatterTest {

    /**
     * The number of seconds in one day, 86400.
     */
    private static final long DAY = 24 * 60 * 60;

    @Before
    public void setUp() {
        ResourceUtils.context = RuntimeEnvironment.getApplication();
    }

    /**
     * Turns an age in seconds into the timestamp that many seconds before now. A negative age
     * gives a time in the future.
     */
    private static String ago(long seconds) {
        return TextFormatter.formatTimeAgo(System.currentTimeMillis() / 1000 - seconds);
    }

    @Test
    public void timeAgoPicksTheUnitOfItsRange() {
        // A timestamp an hour in the future still reads as just now.
        assertEquals("just now", ago(-3600));
        assertEquals("a minute ago", ago(90));
        assertEquals("2 minutes ago", ago(150));
        // 10800 + 600 seconds reads as 3 hours. Below, 29 days reads as 4 weeks, 75 days as 2
        // months and 400 days as a year.
        assertEquals("3 hours ago", ago(3 * 3600 + 600));
        assertEquals("4 weeks ago", ago(29 * DAY));
        assertEquals("2 months ago", ago(75 * DAY));
        assertEquals("a year ago", ago(400 * DAY));
        assertEquals("2 years ago", ago(730 * DAY));
    }

    @Test
    public void onlyMappedSpansBecomeUids() {
        SpannableStringBuilder text = new SpannableStringBuilder("Hi Bob and Ann");
        StyleSpan bob = new StyleSpan(Typeface.BOLD);
        StyleSpan ann = new StyleSpan(Typeface.BOLD);
        text.setSpan(bob, 3, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(ann, 11, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        HashMap<StyleSpan, Integer> uids = new HashMap<>();
        uids.put(bob, 7);

        // Only bob, covering characters 3 to 6, has a uid, so "Bob" becomes {uid:7} while Ann's
        // span keeps its text. The next check shows the input builder is left unchanged.
        assertEquals("Hi {uid:7} and Ann", TextFormatter.replaceSpansWithUids(text, uids));
        assertEquals("Hi Bob and Ann", text.toString());
        assertEquals("Hi Bob and Ann", TextFormatter.replaceSpansWithUids(text, new HashMap<>()));
    }
}
