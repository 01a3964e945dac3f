/*
 * Fixes the default locale to US around each test so the AM and PM text is predictable, then
 * checks formatTime and formatDayOfMonth through the Kotlin companion object.
 */
package app.rating.decoration;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Times from the server ("HH:mm") are shown on a 12-hour clock. */
public class DateFormatUtilsTest {

    private Locale saved;

    @Before
    public void setUp() {
        saved = Locale.getDefault();
        // The AM and PM markers depend on the locale, so the locale is pinned here.
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() {
        // The saved locale is restored so later tests in the same JVM see their usual default.
        Locale.setDefault(saved);
    }

    @Test
    public void twentyFourHourTimesBecomeTwelveHourTimes() {
        assertEquals("1:05 PM", DateFormatUtils.Companion.formatTime("13:05"));
        // Hour 00 becomes 12 AM, while hour 12 stays 12 PM.
        assertEquals("12:30 AM", DateFormatUtils.Companion.formatTime("00:30"));
        assertEquals("12:00 PM", DateFormatUtils.Companion.formatTime("12:00"));
        assertEquals("9:07 AM", DateFormatUtils.Companion.formatTime("09:07"));
        // A null time gives an empty string rather than an exception.
        assertEquals("", DateFormatUtils.Companion.formatTime(null));
    }

    @Test
    public void dayOfMonthHasNoLeadingZero() {
        // From a yyyy-MM-dd date only the day is kept, with 09 shown as 9.
        assertEquals("9", DateFormatUtils.Companion.formatDayOfMonth("2023-07-09"));
    }
}
