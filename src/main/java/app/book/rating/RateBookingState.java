/*
 * Holds the data for one rating screen and performs its network calls. loadBookingDetails takes
 * the booking from the launch arguments. When only an order id was passed, it fetches the booking
 * through UnratedBookingsCallback, which fills bookingDetails and restaurant. submitRating turns
 * the rating, the review text and the reasons gathered in selectedReasonIds into a request, sends
 * it with RateBookingCallback, and posts an analytics event. The view model reaches this object
 * through stateListener and clears that link on destroy.
 */
package app.book.rating;

import android.os.Bundle;
import android.text.TextUtils;

import com.zomato.android.book.models.RateRestaurantRequest;
import com.zomato.android.book.models.UnratedBookingDetails;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import java.util.ArrayList;

import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;
import app.book.rating.api.UnratedBookingsApi;
import app.booking.api.BookingApi;
import app.booking.util.RequestParamUtils;
import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import app.lib.ui.kit.common.request.BaseRequest;
import app.resources3.ListUtils;

public class RateBookingState extends BaseRequest<BaseRequest.Listener> {

    /**
     * Read from the arguments only when no booking details were passed, and sent as 1 or 0 when
     * fetching the unrated booking.
     */
    public boolean isMedio;
    /**
     * Used only for the fetch; submitRating takes the string order id from bookingDetails instead.
     */
    public int orderId;
    public RateBookingListener stateListener;
    public RestaurantCompact restaurant;
    public UnratedBookingDetails bookingDetails;
    public Bundle args;
    /**
     * Filled and emptied by the view model's addSelectedReason and removeSelectedReason, which
     * skip ids already present.
     */
    public ArrayList<Integer> selectedReasonIds;
    public ArrayList<String> selectedReasonTexts;
    /**
     * In bindViewModel, true starts the screen at option 0 and false at option 1.
     */
    public boolean showFirstPopup;

    public RateBookingState(Bundle args, RateBookingListener stateListener) {
        this.args = args;
        this.stateListener = stateListener;
        selectedReasonIds = new ArrayList<>();
        selectedReasonTexts = new ArrayList<>();
    }

    public void submitRating(int rating, String reviewText, boolean didNotVisit) {
        // Submission needs both the booking and its restaurant; if either is missing the method
        // returns and nothing is sent or logged.
        if (bookingDetails == null || restaurant == null) {
            return;
        }

        // Uses the same rule as the booking-summary click: false only for Mezzo support without
        // Medio support. This local hides the isMedio field, which stays unchanged.
        boolean isMedio = false;
        if (restaurant.isMezzoSupport() && !restaurant.isMedioSupport()) {
            isMedio = false;
        } else {
            isMedio = true;
        }

        int index = 0;
        StringBuilder reasonIds = new StringBuilder();
        // Joins the ids with commas in selection order, e.g. [4, 7, 9] gives "4,7,9". A null or
        // empty list gives an empty string.
        if (!ListUtils.isNullOrEmpty(selectedReasonIds)) {
            for (int selectedOption : selectedReasonIds) {
                if (index != 0) {
                    reasonIds.append(",");
                    reasonIds.append(selectedOption);
                } else {
                    reasonIds.append(selectedOption);
                }
                ++index;
            }
        }

        String submitText = "";
        // A null review text becomes the empty string.
        if (!TextUtils.isEmpty(reviewText)) {
            submitText = reviewText;
        }

        RateRestaurantRequest submitRequest = new RateRestaurantRequest();
        submitRequest.setOrderId(bookingDetails.getOrderId());
        submitRequest.setMedioRestaurant(isMedio);
        submitRequest.setRating(String.valueOf(rating));
        submitRequest.setReasonId(reasonIds.toString());
        submitRequest.setReasonText(submitText);
        submitRequest.setNoShow(didNotVisit);

        // The flags become request values: a Medio restaurant sends "medio" and any other sends
        // "zmezzo"; the no-show flag is sent as "1" or "0".
        String medioParam = submitRequest.isMedioRestaurant() ? "medio" : "zmezzo";
        String noShowParam = submitRequest.isNoShow() ? "1" : "0";
        ApiClients.create(BookingApi.class)
                .rateBooking(medioParam, submitRequest.getOrderId(), noShowParam, submitRequest.getRating(),
                        submitRequest.getReasonId(), submitRequest.getReasonText(),
                        RequestParamUtils.getCommonParams())
                .enqueue(new RateBookingCallback(this));

        // The analytics event is posted right after the request is queued and before any reply, so
        // it goes out whatever the outcome of the submission.
        String restaurantId = String.valueOf(restaurant.getId());
        String orderId = bookingDetails.getOrderId();
        String selectedReasonIds = reasonIds.toString();
        String bookingSource = isMedio ? "Medio" : "Mezzo";

        AnalyticsEvent.Builder eventBuilder = AnalyticsEvent.newBuilder();
        eventBuilder.category = "tableRes";
        eventBuilder.action = "book_rating_submit";
        eventBuilder.label = orderId;
        eventBuilder.value = restaurantId;
        // The comma-joined reason ids travel in the event's cuisine slot.
        eventBuilder.cuisine = selectedReasonIds;
        eventBuilder.bookEntryPoint = bookingSource;
        JumboFacade.postEvent(eventBuilder.build(), "");
    }

    public void loadBookingDetails() {
        if (args != null) {
            bookingDetails = (UnratedBookingDetails) args.getSerializable("booking_details");
            showFirstPopup = args.getBoolean("show_first_popup");

            // With details present, the restaurant comes from them. Otherwise the order id and
            // Medio flag are read so the booking can be fetched, and showFirstPopup is overwritten
            // with the inverse of user_visited.
            if (bookingDetails != null) {
                restaurant = bookingDetails.getRestaurant();
            } else {
                orderId = args.getInt("order_id");
                isMedio = args.getBoolean("is_medio");
                showFirstPopup = !args.getBoolean("user_visited");
            }

            if (stateListener == null) {
                return;
            }

            // The state is read back through the view model, which holds this same object when
            // RateBookingViewModel created it. Loaded details bind the UI immediately.
            boolean bookingDetailsLoaded = stateListener.getViewModel().state.bookingDetails != null;
            if (bookingDetailsLoaded) {
                RateBookingViewModel.bindViewModel(stateListener.getViewModel());
            } else {
                RateBookingState state = stateListener.getViewModel().state;
                if (state.stateListener != null) {
                    // Before the fetch, the visited section is shown and the not-visited section
                    // hidden; UnratedBookingsCallback sets both again when the reply arrives.
                    state.stateListener.getViewModel().setShowNotVisitedSection(false);
                    state.stateListener.getViewModel().setShowVisitedSection(true);
                }
                ApiClients.create(UnratedBookingsApi.class)
                        .fetchUnratedBookings(state.orderId, state.isMedio ? 1 : 0, NetworkUtils.getLanguageParams())
                        .enqueue(new UnratedBookingsCallback(state));
            }
        }
    }

    /**
     * The link back to the owning view model and its host; onDestroy sets it to null.
     */
    public interface RateBookingListener {
        RateBookingViewModel getViewModel();

        RateBookingViewModel.HostView getHostView();
    }
}
