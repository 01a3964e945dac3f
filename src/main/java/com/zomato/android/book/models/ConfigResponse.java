/*
 * Carries booking configuration read through Gson: restaurant and user objects, button texts, slot
 * settings, phone-country details, integer flags, and two wrapped arrays for sources and slot
 * sessions. Most members are plain getters and setters. getSourcesList and getSlotSessions unwrap
 * the container elements into lists and store them in un-annotated fields, while their setters
 * wrap each item in a new container. The nested ReqParamsConfig and Option classes model named
 * parameters, each with a label and a list of label/value options.
 */
package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConfigResponse implements Serializable {

    public static final String SESSION = "session";
    public static final String TIMESLOT = "timeslot";

    @Expose @SerializedName("restaurant")
    public Restaurant restaurant;

    @Expose @SerializedName("user")
    public User user;

    @Expose @SerializedName("book_button_heading")
    public String bookButtonHeading;

    @Expose @SerializedName("book_button_subheading")
    public String bookButtonSubheading;

    @Expose @SerializedName("slot_type")
    public String slotType;

    @Expose @SerializedName("restaurant_notice")
    public String restaurantNotice;

    /**
     * Int flag read by isAdditionalRequestRequired; it is 0 when the key is absent.
     */
    @Expose @SerializedName("is_additional_request_required")
    public int additionalRequestRequired;

    /**
     * This field and reservationLeadTime are kept as raw strings, and nothing in this class parses
     * them.
     */
    @Expose @SerializedName("max_advance_reservation")
    public String maxAdvanceReservation;

    @Expose @SerializedName("reservation_lead_time")
    public String reservationLeadTime;

    /**
     * Boxed Integer fields like this one stay null when their keys are missing, so unboxing them
     * in callers can throw NullPointerException.
     */
    @Expose @SerializedName("reservation_slot_span")
    public Integer reservationSlotSpan;

    @Expose @SerializedName("default_min_party_size")
    public Integer defaultMinPartySize;

    @Expose @SerializedName("default_max_party_size")
    public Integer defaultMaxPartySize;

    @Expose @SerializedName("phone_country_id")
    public Integer phoneCountryId;

    @Expose @SerializedName("phone_country_code")
    public String phoneCountryCode;

    @Expose @SerializedName("phone_iso_code")
    public String phoneIsoCode;

    @Expose @SerializedName("country_flag")
    public String countryFlagUrl;

    /**
     * Each element wraps one Sources, and getSourcesList unwraps them.
     */
    @Expose @SerializedName("sources")
    public ArrayList<Sources.Container> sourcesContainers = new ArrayList<>();
    /**
     * Carries no JSON annotation; only getSourcesList writes it.
     */
    public ArrayList<Sources> listSources;

    @Expose @SerializedName("slot_sessions")
    public List<SlotSession.Container> slotSessionsContainer = new ArrayList<>();
    public ArrayList<SlotSession> listSlotSessions;

    /**
     * Raw int with no boolean accessor; getRequiresSlotlock returns the number as sent.
     */
    @Expose @SerializedName("requires_slotlock")
    public int requiresSlotlock;

    /**
     * Each entry is a ReqParamsConfig. The field starts as an empty list, so getReqParams is
     * non-null until something replaces it.
     */
    @Expose @SerializedName("req_params")
    public List<ReqParamsConfig> reqParams = new ArrayList<>();

    @Expose @SerializedName("userdetails_modifiable")
    public int userDetailsModifiable;

    /**
     * Because it is boxed, this value can be null when the key is missing, unlike the int flags.
     */
    @Expose @SerializedName("is_phone_verification_required")
    public Integer isPhoneVerificationRequired;

    public ConfigResponse() {
    }

    public Restaurant getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getBookButtonHeading() {
        return bookButtonHeading;
    }

    public void setBookButtonHeading(String bookButtonHeading) {
        this.bookButtonHeading = bookButtonHeading;
    }

    public String getBookButtonSubheading() {
        return bookButtonSubheading;
    }

    public void setBookButtonSubheading(String bookButtonSubheading) {
        this.bookButtonSubheading = bookButtonSubheading;
    }

    public String getSlotType() {
        return slotType;
    }

    public void setSlotType(String slotType) {
        this.slotType = slotType;
    }

    public String getRestaurantNotice() {
        return restaurantNotice;
    }

    public void setRestaurantNotice(String restaurantNotice) {
        this.restaurantNotice = restaurantNotice;
    }

    public int getAdditionalRequestRequired() {
        return additionalRequestRequired;
    }

    /**
     * Goes through getAdditionalRequestRequired and tests for exactly 1, so 1 gives true and 0 or
     * 2 give false.
     */
    public boolean isAdditionalRequestRequired() {
        return (getAdditionalRequestRequired() == 1);
    }

    public void setAdditionalRequestRequired(int additionalRequestRequired) {
        this.additionalRequestRequired = additionalRequestRequired;
    }

    public String getMaxAdvanceReservation() {
        return maxAdvanceReservation;
    }

    public void setMaxAdvanceReservation(String maxAdvanceReservation) {
        this.maxAdvanceReservation = maxAdvanceReservation;
    }

    public String getReservationLeadTime() {
        return reservationLeadTime;
    }

    public void setReservationLeadTime(String reservationLeadTime) {
        this.reservationLeadTime = reservationLeadTime;
    }

    public Integer getReservationSlotSpan() {
        return reservationSlotSpan;
    }

    public void setReservationSlotSpan(Integer reservationSlotSpan) {
        this.reservationSlotSpan = reservationSlotSpan;
    }

    public Integer getDefaultMinPartySize() {
        return defaultMinPartySize;
    }

    public void setDefaultMinPartySize(Integer defaultMinPartySize) {
        this.defaultMinPartySize = defaultMinPartySize;
    }

    public Integer getDefaultMaxPartySize() {
        return defaultMaxPartySize;
    }

    public void setDefaultMaxPartySize(Integer defaultMaxPartySize) {
        this.defaultMaxPartySize = defaultMaxPartySize;
    }

    public Integer getPhoneCountryId() {
        return phoneCountryId;
    }

    public void setPhoneCountryId(Integer phoneCountryId) {
        this.phoneCountryId = phoneCountryId;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public void setPhoneCountryCode(String phoneCountryCode) {
        this.phoneCountryCode = phoneCountryCode;
    }

    public String getPhoneIsoCode() {
        return phoneIsoCode;
    }

    public void setPhoneIsoCode(String phoneIsoCode) {
        this.phoneIsoCode = phoneIsoCode;
    }

    public String getCountryFlagUrl() {
        return countryFlagUrl;
    }

    public void setCountryFlagUrl(String countryFlagUrl) {
        this.countryFlagUrl = countryFlagUrl;
    }

    /**
     * When the container list is null or empty, this returns listSources as an earlier call left
     * it, which is null if no earlier call built one. Otherwise it builds a new list that skips
     * null wrappers and wrappers without a Sources, so [wrapper of A, null] gives [A].
     */
    public ArrayList<Sources> getSourcesList() {
        if (sourcesContainers == null || sourcesContainers.isEmpty())
            return listSources;

        listSources = new ArrayList<>(sourcesContainers.size());
        for (Sources.Container i : sourcesContainers)
            if (i != null && i.getSources() != null)
                listSources.add(i.getSources());

        return listSources;
    }

    /**
     * Null or empty input sets the containers to null, so the next getSourcesList call returns
     * whatever listSources already holds.
     */
    public void setSourcesList(ArrayList<Sources> sourcesList) {
        if (sourcesList == null || sourcesList.isEmpty()) {
            sourcesContainers = null;
            return;
        }

        sourcesContainers = new ArrayList<>(sourcesList.size());
        for (Sources i : sourcesList) {
            Sources.Container c = new Sources.Container();
            c.setSources(i);
            sourcesContainers.add(c);
        }
    }

    /**
     * Returns null when there are no containers. Otherwise it returns a freshly built list that
     * also replaces listSlotSessions.
     */
    public List<SlotSession> getSlotSessions() {
        if (slotSessionsContainer != null && slotSessionsContainer.size() != 0) {
            listSlotSessions = new ArrayList<>(slotSessionsContainer.size());
            for (int i = 0; i < slotSessionsContainer.size(); i++)
                if (slotSessionsContainer.get(i) != null && slotSessionsContainer.get(i).getSlotSession() != null)
                    listSlotSessions.add(slotSessionsContainer.get(i).getSlotSession());

            return listSlotSessions;
        }
        return null;
    }

    /**
     * Only null clears the containers. An empty input gives an empty container list, which
     * getSlotSessions then reports as null.
     */
    public void setSlotSessions(ArrayList<SlotSession> slotSessions) {
        if (slotSessions == null) {
            slotSessionsContainer = null;
            return;
        }

        slotSessionsContainer = new ArrayList<>(slotSessions.size());
        for (SlotSession i : slotSessions) {
            SlotSession.Container c = new SlotSession.Container();
            c.setSlotSession(i);
            slotSessionsContainer.add(c);
        }
    }

    public int getRequiresSlotlock() {
        return requiresSlotlock;
    }

    public void setRequiresSlotlock(int requiresSlotlock) {
        this.requiresSlotlock = requiresSlotlock;
    }

    public List<ReqParamsConfig> getReqParams() {
        return reqParams;
    }

    public void setReqParams(List<ReqParamsConfig> reqParams) {
        this.reqParams = reqParams;
    }

    public int getUserDetailsModifiable() {
        return userDetailsModifiable;
    }

    public void setUserDetailsModifiable(int userDetailsModifiable) {
        this.userDetailsModifiable = userDetailsModifiable;
    }

    public Integer getIsPhoneVerificationRequired() {
        return isPhoneVerificationRequired;
    }

    public void setIsPhoneVerificationRequired(Integer isPhoneVerificationRequired) {
        this.isPhoneVerificationRequired = isPhoneVerificationRequired;
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing ConfigResponse.
     */
    public class ReqParamsConfig implements Serializable {

        @Expose @SerializedName("name")
        public String name;

        @Expose @SerializedName("label")
        public String label;

        /**
         * Starts empty, so getOptions is non-null unless the JSON or setOptions replaces it with
         * null.
         */
        @Expose @SerializedName("options")
        public List<Option> options = new ArrayList<>();

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public List<Option> getOptions() {
            return options;
        }

        public void setOptions(List<Option> options) {
            this.options = options;
        }

        /**
         * One selectable option: a label string and a value string, each mapped from the JSON key
         * of the same name.
         */
        public class Option implements Serializable {

            @Expose @SerializedName("label")
            public String label;

            @Expose @SerializedName("value")
            public String value;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
