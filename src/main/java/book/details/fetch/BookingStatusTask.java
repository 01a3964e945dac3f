/*
 * Polls the server for the latest status of bookings and copies it onto the bookings screen's
 * list. doInBackground runs off the main thread, posts the order ids as a form and parses the JSON
 * reply; a missing base url, a null stream or any exception yields null. onPostExecute then runs
 * on the main thread and merges status fields into matching bookings by order id. When there was
 * anything to merge, it also sets the next interval and limit and schedules the next poll.
 */
package book.details.fetch;

import android.os.AsyncTask;

import com.zomato.android.book.models.BookingDetails;
import com.zomato.android.book.models.BookingHistoryResponse;
import com.zomato.commons.logging.ZCrashLogger;

import app.callback3.ApiClient;
import com.shared.commons.json.GsonProvider;
import app.network.util.NetworkUtils;
import app.booking.api.FormRequester;
import app.booking.listeners.BookingsFragmentHolder;
import app.ui.util.CommonUtils;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import okhttp3.FormBody;

public abstract class BookingStatusTask extends AsyncTask<String, Void, BookingHistoryResponse> {

    @Override
    public BookingHistoryResponse doInBackground(String... strings) {
        BookingHistoryResponse bookingHistoryResponse = null;
        String baseUrl = ApiClient.config.baseUrl;
        if (baseUrl != null && !baseUrl.isEmpty()) {
            String url = CommonUtils.concat(baseUrl, "medio/status?");
            FormBody.Builder formData = new FormBody.Builder();
            // Only the first argument is read, so execute must be given at least one string
            // holding the order ids.
            formData.add("order_ids", strings[0]);

            try {
                InputStream is = NetworkUtils.getResponseStream(FormRequester.postForm(url, formData.build()));
                if (is == null) {
                    return null;
                }
                BookingHistoryResponse parsed;
                try {
                    parsed =
                            GsonProvider.INSTANCE.getGson().fromJson(new InputStreamReader(is), BookingHistoryResponse.class);
                } finally {
                    // The stream is closed whether or not parsing succeeds; if parsing throws, the
                    // exception is logged and null is returned.
                    is.close();
                }
                return parsed;
            } catch (Exception e) {
                ZCrashLogger.e(e);
            }
        }

        // Reached only when the base url is null or empty or an exception was caught; the value
        // here is null.
        return bookingHistoryResponse;
    }

    @Override
    public void onPostExecute(BookingHistoryResponse bookingHistoryResponse) {
        super.onPostExecute(bookingHistoryResponse);
        // The only concrete task; it holds the bookings screen being polled
        BookingsFragmentHolder holder = (BookingsFragmentHolder) this;
        // A null response, or one with a null or empty booking list, changes nothing and schedules
        // no further poll from here.
        if (bookingHistoryResponse != null && bookingHistoryResponse.getBookings() != null
                && !bookingHistoryResponse.getBookings().isEmpty()) {
            List<BookingDetails> updateList = bookingHistoryResponse.getBookings();
            for (BookingDetails updateItem : updateList) {
                for (BookingDetails bookingItem : holder.fragment.bookings) {
                    // An update whose order id matches no booking is skipped; the break stops at
                    // the first matching booking, so if order ids repeat in the list only the
                    // first is updated.
                    if (bookingItem.getOrderId().equals(updateItem.getOrderId())) {
                        bookingItem.setStatus(updateItem.getStatus());
                        bookingItem.setStatusColor(updateItem.getStatusColor());
                        bookingItem.setStatusDescription(updateItem.getStatusDescription());
                        bookingItem.setContinuePolling(updateItem.getContinuePolling());
                        bookingItem.setPollingFrequency(updateItem.getPollingFrequency());
                        bookingItem.setModifiable(updateItem.getModifiable());
                        bookingItem.setModifiedFlag(updateItem.getModifiedFlag());
                        bookingItem.setPastBookingFlag(updateItem.getPastBookingFlag());
                        bookingItem.setCancellable(updateItem.getCancellable());
                        break;
                    }
                }
            }
            // Interval and limit come from the response as a whole, not from the per-booking
            // values copied above.
            holder.fragment.pollIntervalSeconds = bookingHistoryResponse.getPollingFrequency();
            holder.fragment.pollingLimit = bookingHistoryResponse.getContinuePolling();
            holder.fragment.schedulePolling();
        }
    }
}
