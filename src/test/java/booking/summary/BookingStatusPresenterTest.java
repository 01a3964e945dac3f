/*
 * Checks that BookingStatusPresenter.updatePolling creates a timer while the booking's
 * continue-polling flag is 1 and clears both timer and timerTask once it is 0. The test sets
 * fields directly, so these fields must stay reachable from this package.
 */
package booking.summary;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import booking.summary.presenter.BookingStatusPresenter;
import com.zomato.android.book.models.BookingDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The presenter keeps a polling timer while the booking asks for polling and drops it once the booking stops asking. */
@RunWith(RobolectricTestRunner.class)
public class BookingStatusPresenterTest {

    @Test
    public void pollingTimerFollowsTheBookingsContinuePollingFlag() {
        // Built with an empty Bundle and a null second argument; the booking details are assigned
        // directly rather than loaded.
        BookingStatusPresenter presenter = new BookingStatusPresenter(new Bundle(), null);
        presenter.bookingDetails = new BookingDetails("1", null, null);
        presenter.bookingDetails.setPollingFrequency(3600);
        // With 1 the first updatePolling call must create a timer.
        presenter.bookingDetails.setContinuePolling(1);

        presenter.updatePolling();
        assertNotNull(presenter.timer);

        // Switching to 0 and calling updatePolling again must null both timer and timerTask.
        presenter.bookingDetails.setContinuePolling(0);
        presenter.updatePolling();
        assertNull(presenter.timer);
        assertNull(presenter.timerTask);
    }
}
