/*
 * Holds bookings read from a "bookings" array as BookingContainer wrappers, plus raw int polling
 * values and a has_more flag. getBookings unwraps the wrappers into a plain BookingDetails list,
 * and setBookings wraps a list back into containers.
 */
package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BookingHistoryResponse implements Serializable {


    @SerializedName("bookings")
    @Expose
    public ArrayList<BookingDetails.BookingContainer> bookingsContainer;

    /**
     * Not annotated; it is rebuilt and overwritten on every getBookings call, so it holds only the
     * latest result.
     */
    public ArrayList<BookingDetails> listBookingDetails;

    @Expose
    @SerializedName("continue_polling")
    public int continuePolling;

    @Expose
    @SerializedName("polling_frequency")
    public int pollingFrequency;

    @Expose
    @SerializedName("has_more")
    public int hasMore;

    public BookingHistoryResponse() {

        bookingsContainer = new ArrayList<>();
    }

    /**
     * Returns null, not an empty list, when there are no containers; null wrappers and wrappers
     * without a booking are dropped, so [wrap(b1), null, wrap(null)] gives [b1].
     */
    public ArrayList<BookingDetails> getBookings() {

        if (bookingsContainer != null && !bookingsContainer.isEmpty()) {

            listBookingDetails = new ArrayList<>(bookingsContainer.size());
            for (int i = 0; i < bookingsContainer.size(); i++) {
                if (bookingsContainer.get(i) != null && bookingsContainer.get(i).getBookingDetails() != null)
                    listBookingDetails.add(bookingsContainer.get(i).getBookingDetails());
            }

            return listBookingDetails;
        }
        return null;
    }

    public int getContinuePolling() {
        return continuePolling;
    }

    public int getHasMore() {return hasMore; }

    public int getPollingFrequency() {
        return pollingFrequency;
    }

    /**
     * A null list sets the containers to null, and each element, even null, gets its own wrapper;
     * so setBookings of an empty list makes getBookings return null, and setBookings([b1, null])
     * reads back as [b1].
     */
    public void setBookings(ArrayList<BookingDetails> bookingsList) {

        if(bookingsList == null) {
            this.bookingsContainer = null;
            return;
        }

        ArrayList<BookingDetails.BookingContainer> containers = new ArrayList<>(bookingsList.size());

        for (BookingDetails bookingDetails : bookingsList) {
            BookingDetails.BookingContainer bookingContainer = new BookingDetails.BookingContainer();
            bookingContainer.setBookingDetails(bookingDetails);
            containers.add(bookingContainer);
        }

        this.bookingsContainer = containers;
    }
}
