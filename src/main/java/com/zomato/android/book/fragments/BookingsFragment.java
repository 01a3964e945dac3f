/*
 * Shows a user's bookings in a RecyclerView, or an empty-state view when there are none, and for
 * the PREVIOUS type it pages in more history as the user scrolls. Pages arrive through
 * appendBookings, which stores the paging and polling settings, merges the new entries and calls
 * updateList. updateList then queues a one-shot poll on a Timer thread, which collects the order
 * ids still marked for polling and hands them to a BookingsFragmentHolder task. The bookings list
 * is shared by the UI thread, the timer thread and appendBookings. For that reason the poll's
 * iteration, the loading-row insert and appendBookings all synchronize on the fragment.
 */
package com.zomato.android.book.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zomato.android.book.activities.BookingHistoryActivity;
import com.zomato.android.book.models.BookingDetails;
import com.zomato.android.book.models.BookingHistoryResponse;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.emptyStates.NoContentView;

import app.booking.LayoutIds;
import app.booking.ResourceDrawables;
import app.booking.ResourceIds;
import booking.ui.slot.BookingHistoryAdapter;
import app.booking.listeners.BookingsFragmentHolder;
import app.ui.color.EmptyStateImages;
import app.ui.util.CommonUtils;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.RejectedExecutionException;

public class BookingsFragment extends Fragment {
    /**
     * Stays UPCOMING when the "type" argument is missing.
     */
    public BookingFragmentType type = BookingFragmentType.UPCOMING;
    public Activity activity = null;
    public boolean canLoadMore;
    public int firstVisiblePosition;
    public int lastVisiblePosition;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public ArrayList<BookingDetails> bookings;
    public BookingHistoryAdapter adapter;
    /**
     * How many rows from the end the last visible row may be before the next page is requested.
     */
    public int loadThreshold = 3;
    /**
     * True from the moment a page request is made until the list next updates, so scrolling cannot
     * request the same page twice.
     */
    public boolean isLoadingMore = false;
    public Timer pollTimer;
    public int pollIntervalSeconds;
    public int pollingLimit;
    public TimerTask pollTask;
    public NoContentView noContentView;

    public enum BookingFragmentType {
        UPCOMING,
        PREVIOUS
    }

    /**
     * Also called from onCreateView, before any page may have arrived. A null or empty list then
     * shows the empty state, and any exception here is only logged.
     */
    public final void updateList() {
        try {
            if (bookings != null && !bookings.isEmpty()) {
                recyclerView.setVisibility(View.VISIBLE);
                noContentView.setVisibility(View.GONE);
                // The adapter, and for PREVIOUS the scroll listener, are created only on the first
                // non-empty list. Later calls just refresh the adapter, so the listener is added
                // once.
                if (adapter == null) {
                    adapter = new BookingHistoryAdapter(activity, bookings);
                    recyclerView.setAdapter(adapter);
                    if (type == BookingFragmentType.PREVIOUS) {
                        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                // Despite its name, this field holds the total item count,
                                // including any loading row.
                                firstVisiblePosition = layoutManager.getItemCount();
                                // Example: 20 items with the last visible row at index 17 gives 20
                                // <= 17 + 3, so the next page is requested, while index 16 would
                                // give 20 <= 19 and not request it.
                                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

                                // isLoadingMore keeps one page request in flight; it is cleared by
                                // the next updateList after appendBookings, or by appendBookings
                                // itself when the page comes back empty.
                                if (!isLoadingMore && firstVisiblePosition  <= lastVisiblePosition + loadThreshold) {
                                    if (canLoadMore) {
                                        // A null entry stands for the loading row at the end of the list
                                        synchronized (BookingsFragment.this) {
                                            bookings.add(null);
                                        }
                                        // Notified after the insert, so the adapter sees the
                                        // loading row at its new last index.
                                        adapter.notifyItemInserted(bookings.size() - 1);
                                        Activity activity = BookingsFragment.this.activity;
                                        // The fetch is requested only when the host is a
                                        // BookingHistoryActivity.
                                        if (activity instanceof BookingHistoryActivity) {
                                            ((BookingHistoryActivity) activity).fetchBookingHistory();
                                        }
                                        isLoadingMore = true;
                                    }
                                }
                            }
                        });
                    }
                } else {
                    adapter.notifyDataSetChanged();
                }
                // Reset on every non-empty update, which releases the paging guard once
                // appendBookings has added a page.
                isLoadingMore = false;
                // One poll is queued per non-empty update rather than on a repeating schedule.
                schedulePolling();
            } else {
                recyclerView.setVisibility(View.GONE);
                recyclerView.removeAllViews();
                noContentView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so attaching to any other kind of context throws here.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View bookingsView = inflater.inflate(LayoutIds.fragment_bookings, container, false);
        recyclerView = bookingsView.findViewById(ResourceIds.rv_bookings);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        Bundle bundle = getArguments();
        // The argument must hold a BookingFragmentType, because the cast fails on any other value.
        if (bundle != null && bundle.get("type") != null) {
            type = (BookingFragmentType) bundle.get("type");
        }
        noContentView = bookingsView.findViewById(ResourceIds.no_content);
        noContentView.setImageDrawable(EmptyStateImages.noBookingImage);
        if (type == BookingFragmentType.UPCOMING) {
            noContentView.setMessage(activity.getResources().getString(ResourceDrawables.no_upcoming_bookings));
        } else {
            noContentView.setMessage(activity.getResources().getString(ResourceDrawables.no_bookings_yet));
        }

        // Renders whatever bookings already holds, or the empty state when none has arrived.
        updateList();
        return bookingsView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the poll timer thread and drops the pending task, so no further scheduled poll
        // runs after destruction.
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer.purge();
            pollTimer = null;
        }
        if (pollTask != null) {
            pollTask = null;
        }
    }

    public final void schedulePolling() {
        // A pollingLimit of zero or less turns polling off and tears down any existing timer and
        // task.
        if (pollingLimit > 0) {
            pollTask = new TimerTask() {
                @Override
                public void run() {
                    // Comma-separated ids of the bookings that still need polling
                    String orderIds = "";
                    synchronized (BookingsFragment.this) {
                        // Holds the fragment's lock because this runs on the timer thread while
                        // appendBookings and the scroll listener change the same list.
                        for (BookingDetails booking : bookings) {
                            // Null entries are loading rows and are skipped.
                            if (booking != null && booking.getContinuePolling() == 1) {
                                orderIds = CommonUtils.createBuilderWithString(orderIds)
                                        .append(booking.getOrderId())
                                        .append(",")
                                        .toString();
                            }
                        }
                    }

                    if (!orderIds.isEmpty()) {
                        // Drops the trailing comma: bookings with ids 12 and 34 build "12,34," and
                        // send "12,34". When no booking needs polling, no task is started.
                        orderIds = orderIds.substring(0, orderIds.length() - 1);
                        AsyncTask<String, Void, BookingHistoryResponse> task = new BookingsFragmentHolder(BookingsFragment.this);
                        try {
                            // Runs on the shared thread pool rather than the timer thread. A
                            // rejected submission is logged and this poll is simply skipped.
                            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{orderIds});
                        } catch (RejectedExecutionException e) {
                            ZCrashLogger.logExceptionAsync(e);
                        }
                    }
                }
            };

            if (pollTimer == null) {
                // Created lazily and reused across reschedules. It is set to null after cancel
                // because a cancelled Timer cannot accept new tasks.
                pollTimer = new Timer();
            }
            // A one-shot delay in milliseconds, so an interval of 5 seconds runs the task once
            // after 5000 ms.
            pollTimer.schedule(pollTask, pollIntervalSeconds * 1000);
        } else {
            if (pollTimer != null) {
                pollTimer.cancel();
                pollTimer.purge();
                pollTimer = null;
            }
            if (pollTask != null) {
                pollTask = null;
            }
        }
    }

    /**
     * Stores the paging and polling settings even when the page is empty, but only a non-empty
     * page adds to the list; an empty one only drops a pending loading row.
     */
    public synchronized void appendBookings(ArrayList<BookingDetails> newBookings, boolean canLoadMore, int pollIntervalSeconds, int pollingLimit) {
        this.canLoadMore = canLoadMore;
        this.pollIntervalSeconds = pollIntervalSeconds;
        this.pollingLimit = pollingLimit;
        // newBookings must not be null, since isEmpty is called on it without a check.
        if (!newBookings.isEmpty()) {
            if (bookings == null) {
                // The first page is copied into a new list, so later appends do not change the
                // caller's list.
                bookings = new ArrayList<>(newBookings);
            } else {
                // When this lookup returns null, the last entry is treated as the loading row
                // added by the scroll listener and is removed before the new page is appended
                // after the real bookings.
                Object object = CommonUtils.getOffsetFromEnd(bookings, -1);
                if (object == null) {
                    bookings.remove(bookings.size() - 1);
                    if (adapter != null) {
                        // After the removal, size() equals the removed row's old index, so 11
                        // entries notify index 10.
                        adapter.notifyItemRemoved(bookings.size());
                    }
                }
                bookings.addAll(newBookings);
            }
            updateList();
        } else if (bookings != null && !bookings.isEmpty() && bookings.get(bookings.size() - 1) == null) {
            // An empty page still clears a trailing loading row and the paging guard; otherwise
            // isLoadingMore would stay true and scrolling could never request again.
            bookings.remove(bookings.size() - 1);
            if (adapter != null) {
                adapter.notifyItemRemoved(bookings.size());
            }
            isLoadingMore = false;
        }
    }
}
