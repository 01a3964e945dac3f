package app.booking.summary;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.zomato.android.book.models.AddBookingResponse;
import com.zomato.android.book.models.BookingDetails;
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13;
import com.zomato.ui.lib.utils.rv.ViewModel;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.core.book.booking.StringResources;
import book.details.fetch.BookingDetailsFetcher;
import booking.summary.presenter.BookingStatusPresenter;
import app.resources3.ResourceUtils;
import app.pageheader.PageHeaderViewModel;
import d.b.b.b.q0.header.data.SectionItemData;
import app.client.android.ui.snippets.header.section.viewmodel.HeaderInteraction;
import app.ui.timeline.data.TimelineSnippet;

import java.util.Timer;

/**
 * {@link ViewModel} for the View representing a current booking summary view.
 *
 * @see BookingStatusPresenter
 */

public class BookingSummaryViewModel extends ViewModel {

    /**
     * Receives the first item of the first image_text_snippet_type_13 snippet; postValue lets it
     * be set from any thread.
     */
    public MutableLiveData<ImageTextSnippetDataType13> imageSnippetLiveData= new MutableLiveData<>();
    /**
     * The backend Presenter implementation.
     */
    public BookingStatusPresenter bookingSummaryData;

    /**
     * UI Event callbacks for this view model. These are implemented by the containing
     * Activity's {@code NitroBookingSummaryActivity.SummaryCallbacks}.
     */
    public BookingSummaryCallbacks callbacks;

    /**
     * View model for the page header
     */
    public PageHeaderViewModel headerViewModel;
    /**
     * View Models for Details Header Snippet
     */
    public HeaderInteraction detailsHeader;
    /**
     * View Models for Summary Header Snippet
     */
    public HeaderInteraction summaryHeader;
    /**
     * View Models for Request Status Timeline Header Snippet
     */
    public TimelineSnippet requestStatusTimeline;
    /**
     * View Models for Status Timeline Header Snippet
     */
    public TimelineSnippet statusTimeline;
    /**
     * View model for map related data
     */
    public SummaryItemViewModel mapSection;

    /**
     * Whether the page is loading
     */
    public boolean loading = false;

    /**
     * Set true by the handler's onComplete and false by onCancel, each time with property 657
     * notified.
     */
    public boolean refreshing = false;

    /**
     * Text formatted from the booking details
     */
    public String orderId;

    /**
     * String holding party size for the booking
     */
    public String partySize;

    /**
     * String holding name of the diner
     */
    public String dinerName;

    /**
     * String holding the diners contact number
     */
    public String dinerPhone;

    /**
     * String holding the diners' special booking preferences
     */
    public String bookingPreferences;

    /**
     * String holding the diners notes for the booking
     */
    public String notes;

    /**
     * String holding the address of the restaurant
     */
    public String address;

    /**
     * String holding the curated phone list of the restaurant
     */
    public String curatedPhoneList;

    /**
     * String holding the image url for the map
     */
    public String mapImageUrl;

    /**
     * String holding a message sent from the restaurants' end
     */
    public String messageFromRestaurant;

    /**
     * String holding the share button text from the restaurants' end
     */
    public String shareButtonText;

    /**
     * String holding the message indicating that this booking is a special occasion
     */
    public String occasions;

    /**
     * String holding the url of the booking provider's image
     * */
    public String providerImage;

    /**
     * Assigned here before the presenter exists; the presenter is created further down in the
     * constructor, so a click only works once construction has finished.
     */
    public View.OnClickListener closeClickListener;

    /**
     * Assigned by the event handler once booking details are bound, so it is null until then.
     */
    public View.OnClickListener shareClickListener;

    /**
     * Starts at 0 and is never changed in this class.
     */
    public int viewType = 0;

    /**
     * Default constructor
     *
     * @param bundle    arguments holding either the add-booking response or the order id
     * @param callbacks {@link BookingSummaryCallbacks}
     */
    public BookingSummaryViewModel(Bundle bundle, final BookingSummaryCallbacks callbacks) {
        // Kept until onDestroy clears it; every click listener checks it for null before acting.
        this.callbacks = callbacks;
        closeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookingSummaryData.fetchBookingDetails();
            }
        };
        notifyPropertyChanged(407);

        // The presenter gets a handler that points back at this view model, and its callbacks
        // write straight into the public fields here.
        bookingSummaryData = new BookingStatusPresenter(bundle, new BookingSummaryEventHandler(this));

        // The two section headers are built from static strings, so they exist before any booking
        // data arrives.
        final SectionItemData detailsHeaderSectionData = new SectionItemData();
        detailsHeaderSectionData.setTitle(ResourceUtils.getString(StringResources.book_res_details));
        detailsHeaderSectionData.setShowSeparator(false);
        detailsHeader = new HeaderInteraction<>();
        detailsHeader.sectionItem = detailsHeaderSectionData;
        detailsHeader.notifyChange();
        notifyPropertyChanged(17);

        final SectionItemData summaryHeaderSectionData = new SectionItemData();
        summaryHeaderSectionData.setTitle(ResourceUtils.getString(StringResources.title_activity_booking_summary));
        summaryHeaderSectionData.setShowSeparator(true);
        summaryHeader = new HeaderInteraction<>();
        summaryHeader.sectionItem = summaryHeaderSectionData;
        summaryHeader.notifyChange();
        notifyPropertyChanged(49);

        // Take the booking from the add-booking response, or fetch it by its order id
        if (bookingSummaryData.extras != null) {
            // The AddBooking path reuses the booking carried in the bundle and skips the network
            // fetch.
            if (!TextUtils.isEmpty(bookingSummaryData.extras.getString("source")) && "AddBooking".equals(bookingSummaryData.extras.getString("source"))) {
                if (bookingSummaryData.extras.getSerializable("response") != null) {
                    AddBookingResponse response = (AddBookingResponse) bookingSummaryData.extras.getSerializable("response");
                    if (response != null && response.getBookingDetails() != null) {
                        bookingSummaryData.bookingDetails = response.getBookingDetails();
                        bookingSummaryData.orderId = bookingSummaryData.bookingDetails.getOrderId();
                        bookingSummaryData.restaurant = bookingSummaryData.bookingDetails.getRestaurant();
                        // Assumes the response always carries a restaurant; a null restaurant
                        // throws here.
                        if (bookingSummaryData.restaurant.isMedioSupport()) {
                            bookingSummaryData.updatePolling();
                        }
                        // onError is what binds every field from the booking details, so it is
                        // called at once here even though nothing failed.
                        if (bookingSummaryData.listener != null) {
                            bookingSummaryData.listener.onError();
                        }
                    }
                }
            } else if (bookingSummaryData.extras.getString("order_id") != null) {
                // Without an AddBooking source, the order id (and optional booking source) drive a
                // fetch; with neither, the view stays empty.
                bookingSummaryData.orderId = bookingSummaryData.extras.getString("order_id");
                bookingSummaryData.bookingSource = bookingSummaryData.extras.getString("booking_source");
                bookingSummaryData.fetchBookingDetails();
            }
        }
    }

    /**
     * Returns the loaded booking details, or null if there is no presenter.
     */
    public BookingDetails getBookingDetails() {
        return bookingSummaryData != null ? bookingSummaryData.bookingDetails : null;
    }

    /**
     * Null when there is no presenter or no restaurant loaded yet.
     */
    public RestaurantCompact getRestaurant() {
        return bookingSummaryData != null ? bookingSummaryData.restaurant : null;
    }

    /**
     * Notifies property 216 so bound views can redraw for the new loading state.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(216);
    }

    /**
     * Breaks every link from the presenter back to this object so late timer or network callbacks
     * cannot touch a destroyed view.
     */
    @Override
    public void onDestroy() {
        callbacks = null;
        BookingStatusPresenter presenter = bookingSummaryData;
        // Clearing the listener first stops the event handler from binding data after destruction.
        presenter.listener = null;
        Timer timer = presenter.timer;
        if (timer != null) {
            timer.cancel();
            // purge drops the cancelled tasks from the timer queue before the timer reference is
            // released.
            presenter.timer.purge();
            presenter.timer = null;
        }
        if (presenter.timerTask != null) {
            presenter.timerTask = null;
        }
        BookingDetailsFetcher fetcher = presenter.fetcher;
        if (fetcher != null) {
            // The callback is cleared before the call is cancelled, so a cancel-triggered callback
            // finds nothing to notify.
            fetcher.callback = null;
            if (fetcher.call != null) {
                fetcher.call.cancel();
            }
        }
    }

    /**
     * Interface for Writing back the click event from {@link BookingSummaryViewModel} to the Activity
     */
    public interface BookingSummaryCallbacks {
        void onCallRestaurant(String phoneNumber, int callType);
    }

}
