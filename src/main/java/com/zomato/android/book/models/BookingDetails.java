/*
 * Describes one booking as the server sends it, with a field per JSON key named in its
 * @SerializedName, and getters and setters that read and write those fields directly. Nested
 * objects such as the restaurant, booking time, cancel reasons, request status and rating reasons
 * are held as their own model types. Most yes/no values stay raw ints, and only isBookingConfirmed
 * turns one into a boolean. Three static wrappers match bodies that nest a booking under
 * "upcoming_booking", "booking" or "response".
 */
package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.lib.snippets.SnippetResponseData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so Java serialization of an instance succeeds only if every non-null
 * field value it reaches, such as Restaurant, Mapping or the snippet list, is serializable as
 * well.
 */
public class BookingDetails implements Serializable {
    @SerializedName("order_id")
    @Expose
    public String orderId;

    @SerializedName("booking_provider_name")
    @Expose
    public String bookingProviderName;

    /**
     * bookingProviderStatus and the later status, statusColor and statusDescription are free
     * strings; no values are checked or mapped here.
     */
    @SerializedName("booking_provider_status")
    @Expose
    public String bookingProviderStatus;

    /**
     * Primitive fields keep their default when the key is absent: a booking without
     * booking_provider_id reads back as 0, which callers cannot tell apart from a real id of 0.
     */
    @SerializedName("booking_provider_id")
    @Expose
    public int bookingProviderId;

    @SerializedName("booking_provider_confirmation_id")
    @Expose
    public String bookingProviderConfirmationId;

    /**
     * The amount is kept as a String exactly as sent; no arithmetic or currency parsing happens in
     * this class.
     */
    @SerializedName("booking_amount")
    @Expose
    public String bookingAmount;

    @SerializedName("booking_amount_info")
    @Expose
    public String bookingAmountInfo;

    /**
     * The key is literally "booking_u_r_l", not "booking_url"; imageURL, mapURL and URL follow the
     * same pattern with "image_u_r_l", "map_u_r_l" and "_u_r_l".
     */
    @SerializedName("booking_u_r_l")
    @Expose
    public String bookingURL;

    /**
     * Kept as a raw int; this class gives it no boolean meaning.
     */
    @SerializedName("booking_provider_show_image_on_left")
    @Expose
    public int bookingProviderShowImageOnLeft;

    @SerializedName("booking_provider_image")
    @Expose
    public String bookingProviderImage;

    /**
     * timeSeated, timeFinished and createdTime are plain strings; this class does not parse them
     * as times.
     */
    @SerializedName("time_seated")
    @Expose
    public String timeSeated;

    @SerializedName("time_finished")
    @Expose
    public String timeFinished;

    @SerializedName("booking_type")
    @Expose
    public String bookingType;

    @SerializedName("booking_provider_res_id")
    @Expose
    public String bookingProviderResId;

    @SerializedName("booking_provider_reservation_id")
    @Expose
    public String bookingProviderReservationId;

    @SerializedName("inbound_phone")
    @Expose
    public String inboundPhone;

    /**
     * A nested JSON object; it is null when the key is missing or null.
     */
    @SerializedName("restaurant")
    @Expose
    public Restaurant restaurant;

    @SerializedName("party_size")
    @Expose
    public int partySize;

    @SerializedName("status")
    @Expose
    public String status;

    @SerializedName("status_color")
    @Expose
    public String statusColor;

    @SerializedName("status_description")
    @Expose
    public String statusDescription;

    @SerializedName("message_from_restaurant")
    @Expose
    public String messageFromRestaurant;

    @SerializedName("modified_flag")
    @Expose
    public String modifiedFlag;

    @SerializedName("diner_email")
    @Expose
    public String dinerEmail;

    @SerializedName("diner_country_id_numeric")
    @Expose
    public int dinerCountryIdNumeric;

    @SerializedName("diner_country_code_numeric")
    @Expose
    public String dinerCountryCodeNumeric;

    /**
     * dinerPhone, dinerEmail and the name fields are stored as sent; no format check happens in
     * this class.
     */
    @SerializedName("diner_phone")
    @Expose
    public String dinerPhone;

    @SerializedName("diner_last_name")
    @Expose
    public String dinerLastName;

    @SerializedName("diner_first_name")
    @Expose
    public String dinerFirstName;

    @SerializedName("time_diff")
    @Expose
    public int timeDiff;

    @SerializedName("waitlist_number")
    @Expose
    public int waitlistNumber;

    @SerializedName("booking_preferences")
    @Expose
    public String bookingPreferences;

    @SerializedName("session_id")
    @Expose
    public String sessionId;

    /**
     * Raw int from JSON; read it through isBookingConfirmed, which treats only 1 as confirmed.
     */
    @SerializedName("is_booking_confirmed")
    @Expose
    public int isBookingConfirmed;

    /**
     * cancellable and modifiable stay raw ints, and their getters return them unchanged, unlike
     * isBookingConfirmed.
     */
    @SerializedName("cancellable")
    @Expose
    public int cancellable;

    @SerializedName("cancellable_text")
    @Expose
    public String cancellableText;

    @SerializedName("cancel_pop_up_text")
    @Expose
    public String cancelPopupText;

    @SerializedName("cancelled_text")
    @Expose
    public String cancelledText;

    @SerializedName("modifiable")
    @Expose
    public int modifiable;

    @SerializedName("image_u_r_l")
    @Expose
    public String imageURL;

    @SerializedName("deal_title")
    @Expose
    public String dealTitle;

    @SerializedName("deal_id")
    @Expose
    public String dealId;

    /**
     * Read as a JSON boolean; it is false when the key is absent.
     */
    @SerializedName("timezone")
    @Expose
    public boolean timezone;

    /**
     * resId is an int while bookingProviderResId is a String; they come from separate keys and are
     * never cross-checked here.
     */
    @SerializedName("res_id")
    @Expose
    public int resId;

    @SerializedName("user_id")
    @Expose
    public int userId;

    @SerializedName("map_u_r_l")
    @Expose
    public String mapURL;

    @SerializedName("booking_time")
    @Expose
    public BookingTime bookingTime;

    /**
     * isFirsttime, pastBookingFlag, isAnniversary and isBirthday are int flags returned unchanged
     * by their getters; none is turned into a boolean.
     */
    @SerializedName("is_firsttime")
    @Expose
    public int isFirsttime;

    @SerializedName("past_booking_flag")
    @Expose
    public int pastBookingFlag;

    @SerializedName("zomato_timings")
    @Expose
    public String zomatoTimimgs;

    /**
     * previousOrderId is an int while orderId is a String, so comparing the two needs a
     * conversion.
     */
    @SerializedName("previous_order_id")
    @Expose
    public int previousOrderId;

    @SerializedName("booking_title")
    @Expose
    public String bookingTitle;

    @SerializedName("_u_r_l")
    @Expose
    public String URL;

    @SerializedName("mapping")
    @Expose
    public Mapping mapping;

    /**
     * The field name differs from its key "cancel_reasons", as with bookingRequestStatus
     * ("booking_request_status_data"), bookingSource ("booking_from") and ratingReasonsArrayList
     * ("reasons").
     */
    @SerializedName("cancel_reasons")
    @Expose
    public CancelReasons cancellationReasons;

    @SerializedName("booking_request_status_data")
    @Expose
    public BookingRequestStatus bookingRequestStatus;

    /**
     * The three polling values are stored as they arrive; this class does not relate
     * continuePolling, pollingFrequency and stopPolling to each other or check their ranges.
     */
    @SerializedName("continue_polling")
    @Expose
    public int continuePolling;

    /**
     * A long here, while BookingHistoryResponse keeps its own polling_frequency as an int.
     */
    @SerializedName("polling_frequency")
    @Expose
    public long pollingFrequency;

    @SerializedName("stop_polling")
    @Expose
    public int stopPolling;

    @SerializedName("is_anniversary")
    @Expose
    public int isAnniversary;

    @SerializedName("is_birthday")
    @Expose
    public int isBirthday;

    @SerializedName("created_time")
    @Expose
    public String createdTime;

    /**
     * Its accessors are named getBookingSnippetsList and setBookingSnippetsList rather than after
     * the field.
     */
    @SerializedName("snippets")
    @Expose
    public List<SnippetResponseData> snippetsList;

    @SerializedName("share_details_data")
    @Expose
    public ShareDetailsData shareDetailsData;

    @SerializedName("deal_description")
    @Expose
    public String dealDescription;

    @SerializedName("notes")
    @Expose
    public String notes;

    /**
     * There is no setter, so the constructor, deserialization or a direct write to this public
     * field are the only ways it changes.
     */
    @SerializedName("booking_from")
    @Expose
    public String bookingSource;

    /**
     * Each BookRatingReasons element carries its own isSelected flag, so selections made on the
     * list returned by getBookingReasons are kept in these same objects; the list itself has no
     * setter.
     */
    @SerializedName("reasons")
    @Expose
    public ArrayList<BookRatingReasons> ratingReasonsArrayList;

    /**
     * bookingAmount and bookingAmountInfo have getters but no setters, so outside deserialization
     * they change only through the public fields.
     */
    public String getBookingAmount() {
        return bookingAmount;
    }

    public String getBookingAmountInfo() {
        return bookingAmountInfo;
    }

    public String getBookingPreferences() {
        return bookingPreferences;
    }

    public String getBookingProviderConfirmationId() {
        return bookingProviderConfirmationId;
    }

    public int getBookingProviderId() {
        return bookingProviderId;
    }

    public String getBookingProviderImage() {
        return bookingProviderImage;
    }

    public String getBookingProviderName() {
        return bookingProviderName;
    }

    public String getBookingProviderResId() {
        return bookingProviderResId;
    }

    public String getBookingProviderReservationId() {
        return bookingProviderReservationId;
    }

    public int getBookingProviderShowImageOnLeft() {
        return bookingProviderShowImageOnLeft;
    }

    public String getBookingProviderStatus() {
        return bookingProviderStatus;
    }

    /**
     * Returns the stored list itself, or null when the JSON had no reasons key.
     */
    public ArrayList<BookRatingReasons> getBookingReasons() { return ratingReasonsArrayList; }

    /**
     * Returns null when booking_request_status_data was absent, so a caller reading its text must
     * check for null first.
     */
    public BookingRequestStatus getBookingRequestStatus() {
        return bookingRequestStatus;
    }

    /**
     * Returns the stored list itself, so changes made through it change this booking; null if the
     * snippets key was absent.
     */
    public List<SnippetResponseData> getBookingSnippetsList() {
        return snippetsList;
    }

    public String getBookingSource() {
        return bookingSource;
    }

    public BookingTime getBookingTime() {
        return bookingTime;
    }

    public String getBookingTitle() {
        return bookingTitle;
    }

    public String getBookingType() {
        return bookingType;
    }

    public String getBookingURL() {
        return bookingURL;
    }

    public String getCancelPopupText() {
        return cancelPopupText;
    }

    public int getCancellable() {
        return cancellable;
    }

    /**
     * Like cancelPopupText and cancelledText, this text has no setter and is filled by
     * deserialization or a direct field write.
     */
    public String getCancellableText() {
        return cancellableText;
    }

    /**
     * Returns the nested CancelReasons object, or null when cancel_reasons was missing.
     */
    public CancelReasons getCancellationReasons() {
        return cancellationReasons;
    }

    public String getCancelledText() {
        return cancelledText;
    }

    public int getContinuePolling() {
        return continuePolling;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDealDescription() {
        return dealDescription;
    }

    public String getDealId() {
        return dealId;
    }

    public String getDealTitle() {
        return dealTitle;
    }

    public String getDinerCountryCodeNumeric() {
        return dinerCountryCodeNumeric;
    }

    public int getDinerCountryIdNumeric() {
        return dinerCountryIdNumeric;
    }

    public String getDinerEmail() {
        return dinerEmail;
    }

    public String getDinerFirstName() {
        return dinerFirstName;
    }

    public String getDinerLastName() {
        return dinerLastName;
    }

    public String getDinerPhone() {
        return dinerPhone;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getInboundPhone() {
        return inboundPhone;
    }

    public int getIsAnniversary() {
        return isAnniversary;
    }

    public int getIsBirthday() {
        return isBirthday;
    }

    public int getIsFirsttime() {
        return isFirsttime;
    }

    public String getMapURL() {
        return mapURL;
    }

    public Mapping getMapping() {
        return mapping;
    }

    public String getMessageFromRestaurant() {
        return messageFromRestaurant;
    }

    public int getModifiable() {
        return modifiable;
    }

    public String getModifiedFlag() {
        return modifiedFlag;
    }

    public String getNotes() {
        return notes;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPartySize() {
        return partySize;
    }

    public int getPastBookingFlag() {
        return pastBookingFlag;
    }

    /**
     * Returns the long as received; no unit or minimum is enforced here.
     */
    public long getPollingFrequency() {
        return pollingFrequency;
    }

    public int getPreviousOrderId() {
        return previousOrderId;
    }

    public int getResId() {
        return resId;
    }

    public Restaurant getRestaurant() {
        return restaurant;
    }

    public String getSessionId() {
        return sessionId;
    }

    public ShareDetailsData getShareDetailsData() {
        return shareDetailsData;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public int getStopPolling() {
        return stopPolling;
    }

    public int getTimeDiff() {
        return timeDiff;
    }

    public String getTimeFinished() {
        return timeFinished;
    }

    public String getTimeSeated() {
        return timeSeated;
    }

    public String getURL() {
        return URL;
    }

    public int getUserId() {
        return userId;
    }

    public int getWaitlistNumber() {
        return waitlistNumber;
    }

    public String getZomatoTimimgs() {
        return zomatoTimimgs;
    }

    /**
     * True only when the flag is exactly 1: 0, a missing key (default 0) or any other number such
     * as 2 all give false.
     */
    public boolean isBookingConfirmed() {
        return isBookingConfirmed == 1;
    }

    public boolean isTimezone() {
        return timezone;
    }

    /**
     * The only constructor sets three fields; every other field keeps its Java default, so new
     * BookingDetails("7", "p", "app") reports partySize 0, isBookingConfirmed() false and a null
     * restaurant.
     */
    public BookingDetails(String orderId, String bookingProviderName, String bookingSource) {
        this.orderId = orderId;
        this.bookingProviderName = bookingProviderName;
        this.bookingSource = bookingSource;
    }

    /**
     * Setters store the value as given with no checks; null and any int are accepted.
     */
    public void setBookingProviderConfirmationId(String bookingProviderConfirmationId) {
        this.bookingProviderConfirmationId = bookingProviderConfirmationId;
    }

    public void setBookingProviderId(int bookingProviderId) {
        this.bookingProviderId = bookingProviderId;
    }

    public void setBookingProviderImage(String bookingProviderImage) {
        this.bookingProviderImage = bookingProviderImage;
    }

    public void setBookingProviderName(String bookingProviderName) {
        this.bookingProviderName = bookingProviderName;
    }

    public void setBookingProviderResId(String bookingProviderResId) {
        this.bookingProviderResId = bookingProviderResId;
    }

    public void setBookingProviderStatus(String bookingProviderStatus) {
        this.bookingProviderStatus = bookingProviderStatus;
    }

    public void setBookingPreferences(String bookingPreferences) {
        this.bookingPreferences = bookingPreferences;
    }

    public void setBookingProviderReservationId(String bookingProviderReservationId) {
        this.bookingProviderReservationId = bookingProviderReservationId;
    }

    public void setBookingProviderShowImageOnLeft(int bookingProviderShowImageOnLeft) {
        this.bookingProviderShowImageOnLeft = bookingProviderShowImageOnLeft;
    }

    /**
     * Stores the reference as given, so later changes to that object show through
     * getBookingRequestStatus.
     */
    public void setBookingRequestStatus(BookingRequestStatus bookingRequestStatus) {
        this.bookingRequestStatus = bookingRequestStatus;
    }

    /**
     * Stores the given list itself, so later changes to it by the caller show in
     * getBookingSnippetsList.
     */
    public void setBookingSnippetsList(List<SnippetResponseData> snippetsList) {
        this.snippetsList = snippetsList;
    }

    public void setBookingTime(BookingTime bookingTime) {
        this.bookingTime = bookingTime;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public void setBookingURL(String bookingURL) {
        this.bookingURL = bookingURL;
    }

    public void setCancellable(int cancellable) {
        this.cancellable = cancellable;
    }

    public void setCancellationReasons(CancelReasons cancellationReasons) {
        this.cancellationReasons = cancellationReasons;
    }

    public void setContinuePolling(int continuePolling) {
        this.continuePolling = continuePolling;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDealDescription(String dealDescription) {
        this.dealDescription = dealDescription;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public void setDealTitle(String dealTitle) {
        this.dealTitle = dealTitle;
    }

    public void setDinerCountryCodeNumeric(String dinerCountryCodeNumeric) {
        this.dinerCountryCodeNumeric = dinerCountryCodeNumeric;
    }

    public void setDinerCountryIdNumeric(int dinerCountryIdNumeric) {
        this.dinerCountryIdNumeric = dinerCountryIdNumeric;
    }

    public void setDinerEmail(String dinerEmail) {
        this.dinerEmail = dinerEmail;
    }

    public void setDinerFirstName(String dinerFirstName) {
        this.dinerFirstName = dinerFirstName;
    }

    public void setDinerLastName(String dinerLastName) {
        this.dinerLastName = dinerLastName;
    }

    public void setDinerPhone(String dinerPhone) {
        this.dinerPhone = dinerPhone;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setIsAnniversary(int isAnniversary) {
        this.isAnniversary = isAnniversary;
    }

    public void setIsBirthday(int isBirthday) {
        this.isBirthday = isBirthday;
    }

    public void setIsFirsttime(int isFirsttime) {
        this.isFirsttime = isFirsttime;
    }

    public void setMapURL(String mapURL) {
        this.mapURL = mapURL;
    }

    public void setMapping(Mapping mapping) {
        this.mapping = mapping;
    }

    public void setMessageFromRestaurant(String messageFromRestaurant) {
        this.messageFromRestaurant = messageFromRestaurant;
    }

    public void setModifiable(int modifiable) {
        this.modifiable = modifiable;
    }

    public void setModifiedFlag(String modifiedFlag) {
        this.modifiedFlag = modifiedFlag;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPartySize(int partySize) {
        this.partySize = partySize;
    }

    public void setPastBookingFlag(int pastBookingFlag) {
        this.pastBookingFlag = pastBookingFlag;
    }

    public void setPollingFrequency(long pollingFrequency) {
        this.pollingFrequency = pollingFrequency;
    }

    public void setPreviousOrderId(int previousOrderId) {
        this.previousOrderId = previousOrderId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setRestaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setShareDetailsData(ShareDetailsData shareDetailsData) {
        this.shareDetailsData = shareDetailsData;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public void setStopPolling(int stopPolling) {
        this.stopPolling = stopPolling;
    }

    public void setTimeDiff(int timeDiff) {
        this.timeDiff = timeDiff;
    }

    public void setTimeFinished(String timeFinished) {
        this.timeFinished = timeFinished;
    }

    public void setTimeSeated(String timeSeated) {
        this.timeSeated = timeSeated;
    }

    /**
     * Stores the boolean that isTimezone returns and that is written back under the "timezone"
     * key.
     */
    public void setTimezone(boolean timezone) {
        this.timezone = timezone;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWaitlistNumber(int waitlistNumber) {
        this.waitlistNumber = waitlistNumber;
    }

    public void setZomatoTimimgs(String zomatoTimimgs) {
        this.zomatoTimimgs = zomatoTimimgs;
    }


    /**
     * Matches a body whose booking sits under "upcoming_booking"; Gson skips unknown keys, so
     * using it on a body keyed "booking" leaves booking null rather than failing.
     */
    public static class UpcomingBookingContainer implements Serializable {
        @Expose
        @SerializedName("upcoming_booking")
        public BookingDetails booking;

        /**
         * Returns the wrapped booking, or null when the upcoming_booking key was absent.
         */
        public BookingDetails getBookingDetails() {
            return booking;
        }

        public void setBookingDetails(BookingDetails bookingDetails) {
            this.booking = bookingDetails;
        }
    }

    /**
     * Wraps a booking under the "booking" key; BookingHistoryResponse reads its bookings array as
     * a list of these and unwraps them.
     */
    public static class BookingContainer implements Serializable {
        @Expose
        @SerializedName("booking")
        public BookingDetails booking;

        public BookingDetails getBookingDetails() {
            return booking;
        }

        public void setBookingDetails(BookingDetails bookingDetails) {
            this.booking = bookingDetails;
        }
    }

    /**
     * Same shape as the other wrappers but keyed "response"; the three differ only in the JSON key
     * they read.
     */
    public static class ResponseContainer implements Serializable {
        @Expose
        @SerializedName("response")
        public BookingDetails booking;

        public BookingDetails getBookingDetails() {
            return booking;
        }

        public void setBookingDetails(BookingDetails bookingDetails) {
            this.booking = bookingDetails;
        }
    }
}
