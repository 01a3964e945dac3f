/*
 * Consumes paged booking-history results for BookingHistoryActivity. On success it advances the
 * activity's offset by the page size and creates the two-tab pager on first use. It then splits
 * the page into upcoming and previous bookings and passes each list to its tab fragment's
 * appendBookings. An error or a null Resource hides the loading state and shows the no-content
 * view.
 */
package booking.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import booking.ui.slot.BookingTabsAdapter;

import com.zomato.android.book.activities.BookingHistoryActivity;
import com.zomato.android.book.models.BookingDetails;
import com.zomato.android.book.models.BookingHistoryResponse;
import com.zomato.commons.network.Resource;

import java.util.ArrayList;

public class BookingHistoryObserver implements Observer {
    public final BookingHistoryActivity activity;

    public BookingHistoryObserver(BookingHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Resource resource = (Resource) o;
        if (resource != null) {
            // Only ordinals 0 and 1 are handled; any other status falls through without touching
            // the loading state.
            switch (resource.status.ordinal()) {
                case 0: // success
                    BookingHistoryResponse historyResponse = (BookingHistoryResponse) resource.data;
                    // A success with null data is ignored, leaving the loading state as it was.
                    if (historyResponse != null) {
                        //Advance the paging offset
                        if (historyResponse.getBookings() != null && !historyResponse.getBookings()
                                .isEmpty()) {
                            // For example, an offset of 10 and a page of 5 bookings give 15; a
                            // missing or empty list leaves the offset unchanged.
                            activity.offset += historyResponse.getBookings().size();
                        }
                        // The adapter is built once, so later pages reach the same fragments;
                        // index 0 is upcoming and 1 is previous, as BookingTabsAdapter orders
                        // them.
                        if (activity.pagerAdapter == null) {
                            activity.pagerAdapter = new BookingTabsAdapter(activity);
                            activity.viewPager.setAdapter(activity.pagerAdapter);
                            activity.tabsLayout.setupWithViewPager(activity.viewPager);
                        }
                        //Update pager adapter
                        BookingTabsAdapter adapter = activity.pagerAdapter;
                        ArrayList<BookingDetails> upcoming = new ArrayList<>();
                        ArrayList<BookingDetails> previous = new ArrayList<>();
                        if (historyResponse.getBookings() != null && !historyResponse.getBookings().isEmpty()) {
                            for (BookingDetails details : historyResponse.getBookings()) {
                                // A booking is upcoming only if its past flag is not 1 and its
                                // modified flag is not "2". For example, past 0 with modified "1"
                                // is upcoming, and past 0 with modified "2" is previous. A null
                                // modified flag throws NullPointerException here.
                                if (details.getPastBookingFlag() != 1 && !details.getModifiedFlag().equals("2")) {
                                    upcoming.add(details);
                                    continue;
                                }
                                previous.add(details);
                            }
                        }
                        // Both tabs receive the same hasMore value, but only the upcoming tab gets
                        // the polling frequency and continue flag; previous gets zeros.
                        boolean hasMore = historyResponse.getHasMore() == 1;
                        adapter.bookingFragments.get(0).appendBookings(upcoming, hasMore,
                                historyResponse.getPollingFrequency(), historyResponse.getContinuePolling());
                        adapter.bookingFragments.get(1).appendBookings(previous, hasMore, 0, 0);
                        activity.setLoadingState(View.GONE);
                    }
                    break;

                case 1: // error
                    BookingHistoryActivity.updateLoadingState(activity, View.GONE);
                    BookingHistoryActivity.showNoContent(activity);
                    break;
            }
        }
        else {
            BookingHistoryActivity.updateLoadingState(activity, View.GONE);
            BookingHistoryActivity.showNoContent(activity);
        }
    }
}
