/*
 * Fills a BookingSummaryViewModel from the booking its presenter holds, and switches loading and
 * refreshing around requests. onError reads the restaurant and BookingDetails from
 * viewModel.bookingSummaryData and derives each display string, the header, both timeline rows and
 * the map section. It writes them into the view model's public fields and raises a property-change
 * notification after each write so bound views refresh. Missing optional text becomes an empty
 * string. The view model's constructor calls its presenter's listener onError directly when a
 * booking comes with an add-booking response.
 */
package app.booking.summary;

import android.text.TextUtils;

import com.zomato.android.book.models.BookingDetails;
import com.zomato.android.book.models.ShareDetailsData;
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;
import com.zomato.ui.android.nitro.timeline.data.BaseTimeLineData;
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13;
import com.zomato.ui.lib.organisms.snippets.models.LayoutData;
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse;
import com.zomato.ui.lib.snippets.SnippetResponseData;

import app.core.book.booking.StringResources;
import app.booking.util.BookingTextUtils;
import app.resources3.ResourceUtils;
import app.lib.ui.kit.common.request.BaseRequest;
import app.pageheader.PageHeaderViewModel;
import app.ui.timeline.data.TimelineSnippet;

import java.util.ArrayList;
import java.util.List;

public class BookingSummaryEventHandler implements BaseRequest.Listener {

    public final BookingSummaryViewModel viewModel;

    public BookingSummaryEventHandler(BookingSummaryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Does nothing; all binding happens in onError.
     */
    @Override
    public void onSuccess() {
    }

    /**
     * Builds every section from bookingSummaryData; restaurant and bookingDetails are dereferenced
     * directly in several steps, so both must be non-null when this is called.
     */
    @Override
    public void onError() {

        /*
         * Header Section
         */
        String title = viewModel.bookingSummaryData.restaurant.getName();
        // The header title is the restaurant name; the subtitle falls back to "" when the verbose
        // locality is empty.
        final PageHeaderItem itemData = new PageHeaderItem(title);
        itemData.setPageSubtitle(viewModel.bookingSummaryData.restaurant != null && !TextUtils.isEmpty(viewModel.bookingSummaryData.restaurant.getLocalityVerbose()) ? viewModel.bookingSummaryData.restaurant.getLocalityVerbose() : "");
        PageHeaderViewModel headerViewModel = new PageHeaderViewModel();
        headerViewModel.bindItem(itemData);
        headerViewModel.notifyChange();
        // Tapping the header opens the restaurant page through RestaurantOpenListener.
        headerViewModel.onClickListener = new RestaurantOpenListener(viewModel);
        headerViewModel.notifyPropertyChanged(358);

        viewModel.headerViewModel = headerViewModel;
        viewModel.notifyPropertyChanged(455);

        // The orderId field receives the formatted booking time from the booking details, not the
        // order id itself.
        viewModel.orderId = BookingTextUtils.formatBookingTime(viewModel.bookingSummaryData.bookingDetails);
        viewModel.notifyPropertyChanged(47);

        final BookingDetails bookingDetails = viewModel.bookingSummaryData.bookingDetails;
        // Party size is turned into text, e.g. 4 becomes "4"; without booking details it is "".
        String partySize = bookingDetails != null ? String.valueOf(bookingDetails.getPartySize()) : "";
        viewModel.partySize = partySize;
        viewModel.notifyPropertyChanged(248);

        // First and last name are joined with one space; by Java string concatenation a null part
        // appears as the text "null".
        String dinerName = bookingDetails != null ? bookingDetails.getDinerFirstName() + " " + bookingDetails.getDinerLastName() : "";
        viewModel.dinerName = dinerName;
        viewModel.notifyPropertyChanged(244);

        String dinerPhone = bookingDetails != null && !TextUtils.isEmpty(bookingDetails.getDinerPhone()) ? bookingDetails.getDinerPhone() : "";
        viewModel.dinerPhone = dinerPhone;
        viewModel.notifyPropertyChanged(246);

        String bookingPrefrences = bookingDetails != null && !TextUtils.isEmpty(bookingDetails.getBookingPreferences()) ? bookingDetails.getBookingPreferences() : "";
        viewModel.bookingPreferences = bookingPrefrences;
        viewModel.notifyPropertyChanged(594);

        String notes = bookingDetails != null && !TextUtils.isEmpty(bookingDetails.getNotes()) ? bookingDetails.getNotes() : "";
        viewModel.notes = notes;
        viewModel.notifyPropertyChanged(424);

        viewModel.address = viewModel.bookingSummaryData.restaurant.getAddress();
        viewModel.notifyPropertyChanged(532);

        viewModel.curatedPhoneList = viewModel.bookingSummaryData.restaurant.getCuratedPhoneList();
        viewModel.notifyPropertyChanged(540);

        viewModel.notifyPropertyChanged(539);

        // The request-status row takes its title and description from the booking request status,
        // each "" when the status or its text is missing.
        final String title1 = bookingDetails.getBookingRequestStatus() != null && !TextUtils.isEmpty(bookingDetails.getBookingRequestStatus().getRequestStatusText()) ?
                bookingDetails.getBookingRequestStatus().getRequestStatusText() : "";

        final String subtitle1 = bookingDetails.getBookingRequestStatus() != null && !TextUtils.isEmpty(bookingDetails.getBookingRequestStatus().getRequestStatusDesc()) ?
                bookingDetails.getBookingRequestStatus().getRequestStatusDesc() : "";

        // Maps the request status icon type to a timeline icon type: 2 becomes 4, 1 becomes 2, and
        // any other value or a missing status becomes 1.
        final int iconType1 = bookingDetails.getBookingRequestStatus() != null ?
                (bookingDetails.getBookingRequestStatus().getRequestStatusIconType() == 2 ? 4 :
                        (bookingDetails.getBookingRequestStatus().getRequestStatusIconType() == 1 ? 2 : 1))
                : 1;

        // This row is built without action text or a click listener, unlike the status row below.
        final BaseTimeLineData requestStatusBaseData = new BaseTimeLineData(title1, subtitle1, null, iconType1, true, false,
                1, null, false, null);
        final TimelineSnippet timelineSnippet1 = new TimelineSnippet();
        timelineSnippet1.data = requestStatusBaseData;
        timelineSnippet1.notifyPropertyChanged(151);
        viewModel.requestStatusTimeline = timelineSnippet1;
        viewModel.notifyPropertyChanged(310);

        // Maps the presenter's parsed modification flag to an icon type: 2 or 4 give 4, 3 gives 2,
        // anything else gives 1; e.g. a parsed value of 3 shows icon type 2.
        int parsedStatus = viewModel.bookingSummaryData.parseModifiedFlag();
        int iconType = (parsedStatus == 2 || parsedStatus == 4) ? 4 :
                (parsedStatus == 3 ? 2 : 1);

        String actionText = null;
        // The non-short-circuit OR evaluates both isModifiable and isCancellable; the edit action
        // is offered if either is true.
        boolean showAction = viewModel.bookingSummaryData.isModifiable() | viewModel.bookingSummaryData.isCancellable();

        if (showAction) {
            actionText = ResourceUtils.getString(StringResources.book_edit_booking);
        }

        final String statusTitle = bookingDetails.getStatus();
        final String subtitle =  bookingDetails.getStatusDescription();
        // The action text is set only when showAction is true; otherwise it stays null.
        BaseTimeLineData baseTimeLineData = new BaseTimeLineData(statusTitle, subtitle, null, iconType, false, true,
                1, actionText, showAction, null);
        final TimelineSnippet timelineSnippet = new TimelineSnippet();
        timelineSnippet.data = baseTimeLineData;
        timelineSnippet.notifyPropertyChanged(151);

        // Tapping the action opens the modify/cancel dialog through BookingEditClickListener,
        // which reads the same two flags again.
        timelineSnippet.clickListener = new BookingEditClickListener(viewModel);
        timelineSnippet.notifyPropertyChanged(2);
        viewModel.statusTimeline = timelineSnippet;
        viewModel.notifyPropertyChanged(766);

        // The map image URL falls back to "" when the restaurant has no location or its URL is
        // empty.
        viewModel.mapImageUrl = viewModel.bookingSummaryData.restaurant.getLocation() != null && !TextUtils.isEmpty(viewModel.bookingSummaryData.restaurant.getLocation().getMapImageUrlWithoutSize()) ?
                viewModel.bookingSummaryData.restaurant.getLocation().getMapImageUrlWithoutSize() : "";
        viewModel.notifyPropertyChanged(369);

        viewModel.bookingSummaryData.isModifiable();
        viewModel.notifyPropertyChanged(50);
        viewModel.bookingSummaryData.isCancellable();
        viewModel.notifyPropertyChanged(46);

        // Reuses the address and mapImageUrl assigned above, so those steps must come first; the
        // last argument is true only when the curated phone list is non-empty.
        viewModel.mapSection = new SummaryItemViewModel(viewModel.address, viewModel.mapImageUrl, new MapOpenListener(viewModel),
                !TextUtils.isEmpty(viewModel.curatedPhoneList));
        viewModel.notifyPropertyChanged(533);

        // The message is "" without booking details; otherwise getMessageFromRestaurant adds a
        // sign-off with the restaurant name.
        viewModel.messageFromRestaurant = bookingDetails != null ? getMessageFromRestaurant(bookingDetails.getMessageFromRestaurant(), viewModel.bookingSummaryData.restaurant.getName()) : "";
        viewModel.notifyPropertyChanged(384);

        final ShareDetailsData shareDetailsData = bookingDetails.getShareDetailsData();

        // The share button text is "" when share data or its button text is missing;
        // ShareClickListener later reads the share info from the same ShareDetailsData.
        String shareText = shareDetailsData != null ? (!TextUtils.isEmpty(shareDetailsData.getButtonText()) ? shareDetailsData.getButtonText() : "") : "";
        viewModel.shareButtonText = shareText;
        viewModel.notifyPropertyChanged(622);

        viewModel.shareClickListener = new ShareClickListener(viewModel);
        viewModel.notifyPropertyChanged(620);

        // Snippets carry differently typed data; skip any one that is not an
        // image_text_snippet_type_13 item list.
        List<SnippetResponseData> snippets = bookingDetails.getBookingSnippetsList();
        if (snippets != null && !snippets.isEmpty() && snippets.size() != 0) {
            for (SnippetResponseData snippet : snippets) {
                Object data = snippet.getSnippetData();
                LayoutData layoutData = snippet.getLayoutData();
                if (!(layoutData != null && data instanceof SnippetItemListResponse &&
                        layoutData.getSnippetType() !=null &&
                        layoutData.getSnippetType().equals("image_text_snippet_type_13"))) {
                    // Skips the snippet, so matching snippets after a non-matching one are
                    // still handled.
                    continue;
                }
                SnippetItemListResponse<ImageTextSnippetDataType13> snippetItemList = (SnippetItemListResponse) data;
                List<ImageTextSnippetDataType13> itemList = snippetItemList.getItemList();
                if (itemList != null && itemList.size() > 0) {
                    ImageTextSnippetDataType13 ithData = itemList.get(0);
                    // Only the first item of each matching snippet is posted; several postValue
                    // calls made before the main thread runs leave only the last value for
                    // observers.
                    viewModel.imageSnippetLiveData.postValue(ithData);
                }
            }
        }
        // The provider image URL falls back to "" when empty.
        String providerImage = !TextUtils.isEmpty(bookingDetails.getBookingProviderImage()) ? bookingDetails.getBookingProviderImage() : "";

        viewModel.providerImage = providerImage;
        viewModel.notifyPropertyChanged(500);

        // Each occasion counts only when its flag is exactly 1.
        boolean isBirthday = bookingDetails.getIsBirthday() == 1;
        boolean isAnniversary = bookingDetails.getIsAnniversary() == 1;
        boolean isFirsttime = bookingDetails.getIsFirsttime() == 1;

        viewModel.occasions = makeMessageFromOccasions(isBirthday, isAnniversary, isFirsttime);
        viewModel.notifyPropertyChanged(693);

        // Loading is cleared only after every field has been set.
        viewModel.setLoading(false);
    }

    /**
     * Joins the localized names of the set occasions with ", " in the fixed order birthday,
     * anniversary, first visit; e.g. birthday plus first visit gives "<birthday>, <first visit>",
     * and no flags give "".
     */
    private String makeMessageFromOccasions(boolean isBirthday, boolean isAnniversary, boolean isFirsttime) {
        List<String> occasions = new ArrayList<>(3);
        String message = "";
        if (isBirthday)
            occasions.add(ResourceUtils.getString(StringResources.birthday));

        if (isAnniversary)
            occasions.add(ResourceUtils.getString(StringResources.anniversary));

        if (isFirsttime)
            occasions.add(ResourceUtils.getString(StringResources.first_visit));

        int len = occasions.size();

        if (len == 0)
            return message;

        StringBuilder occasionBuilder = new StringBuilder();
        // Adds a separator after all entries but the last, so there is no trailing comma; with a
        // single entry the loop does not run.
        for (int i = 0; i < len - 1; i++) {
            occasionBuilder.append(occasions.get(i)).append(", ");
        }
        occasionBuilder.append(occasions.get(len - 1));
        message = occasionBuilder.toString();

        return message;
    }

    /**
     * Returns "" for a null or empty message; otherwise the trimmed message, a platform line
     * separator from %n, and a sign-off such as "- the Cafe team" for restaurant name " Cafe ".
     * restaurantName must be non-null whenever message has text.
     */
    private String getMessageFromRestaurant(String message, String restaurantName) {
        String finalMessage = "";
        if (!TextUtils.isEmpty(message)) {
            String signOff = String.format("- the %s team", restaurantName.trim());
            finalMessage = String.format("%s%n%s", message.trim(), signOff);
        }
        return finalMessage;
    }

    /**
     * Puts the page back into loading and clears refreshing; onComplete below sets the opposite
     * pair.
     */
    @Override
    public void onCancel() {
        viewModel.refreshing = false;
        viewModel.notifyPropertyChanged(657);
        viewModel.setLoading(true);
    }

    @Override
    public void onComplete() {
        viewModel.setLoading(false);
        viewModel.refreshing = true;
        viewModel.notifyPropertyChanged(657);
    }
}
