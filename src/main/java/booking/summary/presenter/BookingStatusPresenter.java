package booking.summary.presenter;

import android.os.Bundle;

import com.zomato.android.book.models.BookingDetails;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.lib.ui.kit.common.request.BaseRequest;
import app.callbacks3.Observer2;
import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import app.booking.api.BookingApi;
import book.details.fetch.BookingDetailsFetcher;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds one booking's details and restaurant, reloads them, and polls booking history while the
 * server requests it.
 */
public class BookingStatusPresenter extends BaseRequest<BaseRequest.Listener> {
    public String bookingId;
    public String bookingType = "";
    public BookingDetails booking;
    public BookingDetailsFetcher fetcher;
    public Timer pollingTimer = null;
    public TimerTask pollingTask = null;
    public RestaurantCompact restaurant;

    public BookingStatusPresenter(Bundle bundle, BaseRequest.Listener listener) {
        this.extras = bundle;
        this.listener = listener;
    }

    /**
     * Returns -1 when the modified flag is not an integer; null also lands here, because parseInt
     * throws NumberFormatException on null.
     */
    public final int parseModifiedFlag() {
        int modifiedFlagValue;
        String modifiedFlag = this.booking.getModifiedFlag();
        try {
            modifiedFlagValue = Integer.parseInt(modifiedFlag);
        } catch (NumberFormatException e) {
            ZCrashLogger.logExceptionAsync(e);
            modifiedFlagValue = -1;
        }
        return modifiedFlagValue;
    }

    // Keeps polling the booking history while the booking asks for it, otherwise stops the timer.
    public final void updatePolling() {
        // Polling is one-shot: each response calls updatePolling again, which schedules the next
        // run. getPollingFrequency is in seconds, so 5 gives a 5000 ms delay.
        if (this.booking.getContinuePolling() == 1) {
            this.pollingTask = new TimerTask() {

                @Override
                public void run() {
                    BookingStatusPresenter bookingStatusPresenter = BookingStatusPresenter.this;
                    ApiClients.create(BookingApi.class).getBookingHistory(bookingStatusPresenter.bookingId, NetworkUtils.getLanguageParams()).a0(new BookingHistoryCallback(bookingStatusPresenter));
                }
            };
            // The same Timer is reused across rounds; it is created only after a cancel or on
            // first use.
            if (this.pollingTimer == null) {
                this.pollingTimer = new Timer();
            }
            this.pollingTimer.schedule(this.pollingTask, ((long) this.booking.getPollingFrequency()) * 1000);
            return;
        }
        // Any other value of continuePolling stops polling: the timer is cancelled, purged and
        // dropped so a later round creates a fresh one.
        Timer timer = this.pollingTimer;
        if (timer != null) {
            timer.cancel();
            this.pollingTimer.purge();
            this.pollingTimer = null;
        }
        if (this.pollingTask != null) {
            this.pollingTask = null;
        }
    }

    public void fetchBookingDetails() {
        BookingDetailsFetcher bookingDetailsFetcher = new BookingDetailsFetcher();
        this.fetcher = bookingDetailsFetcher;
        String id = this.bookingId;
        String type = this.bookingType;
        Observer2 fetchCallback = new Observer2() {

            // The restaurant is taken from the fetched booking so getRestaurantId and
            // getRestaurantPhone stay in step with the new details.
            public void onSuccess(Object obj) {
                BookingStatusPresenter.this.booking = (BookingDetails) obj;
                BookingStatusPresenter bookingStatusPresenter = BookingStatusPresenter.this;
                bookingStatusPresenter.restaurant = bookingStatusPresenter.booking.getRestaurant();
                BaseRequest.Listener listener = BookingStatusPresenter.this.listener;
                if (listener != null) {
                    listener.onDataChanged();
                }
                // Polling starts only after the first successful fetch, because updatePolling
                // reads booking.
                BookingStatusPresenter.this.updatePolling();
            }
        };
        bookingDetailsFetcher.bookingId = id;
        bookingDetailsFetcher.callback = fetchCallback;
        // Only MEDIO and MEZZO types, matched case-insensitively, trigger a fetch; the default
        // empty type fetches nothing.
        if (type.equalsIgnoreCase("MEDIO")) {
            bookingDetailsFetcher.fetchBookingDetails("medio");
        } else if (type.equalsIgnoreCase("MEZZO")) {
            bookingDetailsFetcher.fetchBookingDetails("zmezzo");
        }
    }

    /**
     * Throws a NullPointerException until the restaurant has been fetched.
     */
    public int getRestaurantId() {
        return this.restaurant.getId();
    }

    public String getRestaurantPhone() {
        return this.restaurant.getPhone();
    }

    public boolean isCancellable() {
        return this.booking.getCancellable() == 1;
    }

    public boolean isModifiable() {
        return this.booking.getModifiable() == 1;
    }
}
