package com.zomato.android.book.activities;

import com.zomato.android.book.models.AddBookingRequest;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;

/**
 * Base of the table-booking screens (check availability, add booking details): a toolbar screen
 * with the booking flow's shared static slots, which the screens and their observers fill and
 * clear across screens.
 */
public class ZBaseBackActivity extends ZToolBarActivity {

    /** The booking request being built, kept while the flow moves between screens. */
    public static AddBookingRequest addBookingRequest;

    /** The booking sent and awaiting its result; cleared once it succeeds. */
    public static AddBookingRequest pendingBooking;

    /** The booking screen in front; cleared when it finishes after a booking. */
    public static ZBaseBackActivity currentInstance;

    /** State shared by the flow's screens; dropped when a booking completes. */
    public static Object sharedState;
}
