/*
 * Holds the summary screen's booking state and keeps it current. fetchBookingDetails loads the
 * booking through BookingDetailsFetcher, stores it and its restaurant, notifies the listener and
 * starts polling. updatePolling then schedules a one-shot history request whose
 * BookingHistoryCallback updates the booking and calls updatePolling again, until the booking
 * stops asking for polling. The getters read the fetched booking and restaurant, so a fetch must
 * have completed first.
 */
package booking.summary.presenter;

import android.os.Bundle;

import com.zomato.android.book.models.BookingDetails;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.lib.ui.kit.common.request.BaseRequest;
import app.callbacks3.Presenter;
import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import app.booking.api.BookingApi;
import book.details.fetch.BookingDetailsFetcher;

import java.util.Timer;
import java.util.TimerTask;

public class BookingStatusPresenter extends BaseRequest<BaseRequest.Listener> {
    public String orderId;
    /**
     * Must be MEDIO or MEZZO, in any letter case, for fetchBookingDetails to request anything; the
     * empty default fetches nothing.
     */
    public String bookingSource = "";
    public BookingDetails bookingDetails;
    public BookingDetailsFetcher fetcher;
    /**
     * Shared by every poll and created lazily; it is set back to null when polling stops, because
     * a cancelled Timer cannot schedule again.
     */
    public Timer timer = null;
    public TimerTask timerTask = null;
    public RestaurantCompact restaurant;

    public BookingStatusPresenter(Bundle bundle, BaseRequest.Listener listener) {
        this.extras = bundle;
        this.listener = listener;
    }

    /**
     * Parses the booking's modified flag as an int and returns -1 when it is not a number: "2"
     * gives 2, while "yes" or null gives -1 after the exception is logged.
     */
    public final int parseModifiedFlag() {
        int modifiedFlagValue;
        String modifiedFlag = this.bookingDetails.getModifiedFlag();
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
        // Only a value of exactly 1 keeps polling; any other value takes the stop branch.
        if (this.bookingDetails.getContinuePolling() == 1) {
            this.timerTask = new TimerTask() {

                @Override
                public void run() {
                    BookingStatusPresenter bookingStatusPresenter = BookingStatusPresenter.this;
                    ApiClients.create(BookingApi.class).getBookingHistory(bookingStatusPresenter.orderId, NetworkUtils.getLanguageParams()).enqueue(new BookingHistoryCallback(bookingStatusPresenter));
                }
            };
            if (this.timer == null) {
                this.timer = new Timer();
            }
            // pollingFrequency is read as seconds: a frequency of 5 runs the request once, 5000 ms
            // later, and the callback calls this method again for the next round.
            this.timer.schedule(this.timerTask, this.bookingDetails.getPollingFrequency() * 1000);
            return;
        }
        Timer timer = this.timer;
        if (timer != null) {
            // cancel discards the scheduled task and purge drops it from the queue; setting the
            // field to null lets a later call create a fresh Timer.
            timer.cancel();
            this.timer.purge();
            this.timer = null;
        }
        if (this.timerTask != null) {
            this.timerTask = null;
        }
    }

    public void fetchBookingDetails() {
        BookingDetailsFetcher bookingDetailsFetcher = new BookingDetailsFetcher();
        this.fetcher = bookingDetailsFetcher;
        String id = this.orderId;
        String type = this.bookingSource;
        // Only bindData acts; loading and fetch errors are ignored, so a failed fetch leaves
        // bookingDetails unchanged and starts no polling.
        Presenter fetchCallback = new Presenter() {

            @Override
            public void startLoading() {
            }

            @Override
            public void onFetchError() {
            }

            @Override
            public void bindData(BookingDetails bookingDetails) {
                BookingStatusPresenter.this.bookingDetails = bookingDetails;
                BookingStatusPresenter bookingStatusPresenter = BookingStatusPresenter.this;
                // restaurant is taken from the fetched booking, so getRestaurantId and
                // getRestaurantPhone work after a fetch.
                bookingStatusPresenter.restaurant = bookingStatusPresenter.bookingDetails.getRestaurant();
                BaseRequest.Listener listener = BookingStatusPresenter.this.listener;
                if (listener != null) {
                    listener.onError();
                }
                BookingStatusPresenter.this.updatePolling();
            }
        };
        bookingDetailsFetcher.bookingId = id;
        bookingDetailsFetcher.callback = fetchCallback;
        // For example, "medio" or "MEDIO" fetches with "medio", "Mezzo" fetches with "zmezzo", and
        // any other value skips the fetch.
        if (type.equalsIgnoreCase("MEDIO")) {
            bookingDetailsFetcher.fetchBookingDetails("medio");
        } else if (type.equalsIgnoreCase("MEZZO")) {
            bookingDetailsFetcher.fetchBookingDetails("zmezzo");
        }
    }

    public int getRestaurantId() {
        return this.restaurant.getId();
    }

    public String getRestaurantPhone() {
        return this.restaurant.getPhone();
    }

    public boolean isCancellable() {
        // Only a cancellable value of 1 counts as true; isModifiable follows the same rule.
        return this.bookingDetails.getCancellable() == 1;
    }

    public boolean isModifiable() {
        return this.bookingDetails.getModifiable() == 1;
    }

    /**
     * The booking's own link (its bookingURL), which the summary's deeplink row opens; like the
     * getters above it needs the booking to have been fetched.
     */
    public String getPublicDeeplink() {
        return this.bookingDetails.getBookingURL();
    }

    /**
     * The call type a permission-granted retry of the restaurant call passes on
     * (NitroBookingSummaryActivity); no booking response or screen in the tree sets one, so it is 0.
     */
    public int getCallType() {
        return 0;
    }
}
