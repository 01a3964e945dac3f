/*
 * Drives the range picker's view model directly with two fixed dates and records what it reports
 * through a listener. The listener folds each label call into one string. One test checks the
 * label and the completeness flag after an open pick and after a full pick. The other steps
 * Robolectric's paused main-looper clock to find where the delayed change notice is delivered, and
 * to show that the earlier pick of the pair is dropped.
 */
package com.application.zomato.dateRangePicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.resources3.ResourceUtils;
import daterange.listener.DateRangeActionListener;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The range picker's labels follow every pick at once; the listener hears only the last pick of a burst. */
@RunWith(RobolectricTestRunner.class)
public class DateRangePickerViewModelTest {

    /**
     * Records calls: label joins all four arguments with "|", so one assertion covers the text,
     * colour, description and separator colour, and changes keeps each reported pair in order.
     */
    private static final class Listener implements DateRangeActionListener {
        String label;
        final List<Date[]> changes = new ArrayList<>();

        @Override public void onDatesChanged(Date startDate, Date endDate) { changes.add(new Date[] {startDate, endDate}); }
        @Override public void onDateLabelUpdated(String label, int labelColor, String description, int separatorColor) {
            this.label = label + "|" + labelColor + "|" + description + "|" + separatorColor;
        }
        @Override public void onDatesConfirmed(Date startDate, Date endDate) { }
        @Override public void onCloseRequested() { }
    }

    /**
     * Kept as a field because the view model holds it only through a WeakReference, and a local
     * listener could be collected during the test.
     */
    private final Listener listener = new Listener();
    private DateRangePickerViewModel viewModel;
    private Date first;
    private Date last;

    @Before
    public void setUp() {
        // Set before the view model is constructed, so anything it resolves through ResourceUtils
        // has a context.
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        viewModel = new DateRangePickerViewModel();
        viewModel.setListenerRef(new WeakReference<>(listener));
        Calendar c = Calendar.getInstance();
        // Seconds are zeroed but milliseconds are not, because Calendar.getInstance keeps the
        // current millisecond. The tests only compare formatted text and object identity, so that
        // difference does not matter.
        c.set(2021, Calendar.MARCH, 1, 0, 0, 0);
        first = c.getTime();
        // Same calendar with only the day moved, so last is 5 March 2021, four days after first.
        c.set(Calendar.DAY_OF_MONTH, 5);
        last = c.getTime();
    }

    @Test
    public void openRangeShowsEndPlaceholder_completeRangeShowsBothDates() {
        SimpleDateFormat format = new SimpleDateFormat("d MMM");
        viewModel.selectedDateRangeUpdated(first, null);
        // An open range: the first date with colour 0, the "End date" placeholder as description,
        // and separator colour 12.
        assertEquals(format.format(first) + "|0|End date|12", listener.label);
        assertFalse(viewModel.isRangeComplete().getValue());

        viewModel.selectedDateRangeUpdated(first, last);
        assertEquals(format.format(first) + "|0|" + format.format(last) + "|0", listener.label);
        assertTrue(viewModel.isRangeComplete().getValue());
    }

    @Test
    public void onlyTheLastPickWithinTheDelayReachesTheListener() {
        viewModel.selectedDateRangeUpdated(first, null);
        viewModel.selectedDateRangeUpdated(first, last);
        // 299 ms after the last pick nothing has arrived. The next 1 ms brings the clock to 300 ms
        // and delivers exactly one change, so the earlier (first, null) pick never reaches the
        // listener.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertEquals(0, listener.changes.size());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, listener.changes.size());
        // assertSame: the listener receives the very Date objects that were passed in, not equal
        // copies.
        assertSame(first, listener.changes.get(0)[0]);
        assertSame(last, listener.changes.get(0)[1]);
    }
}
