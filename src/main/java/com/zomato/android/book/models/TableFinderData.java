/*
 * Holds the state of a table search and booking flow in one Serializable object: the restaurant,
 * the chosen date and time with their defaults, the party size, the source and condition lists, a
 * Mapping and the AddBookingRequest. It has no Gson annotations and no logic. Each field is public
 * and also has a getter and setter, so code may reach it either way. Java serialization of this
 * object succeeds only if the non-null values held in RestaurantCompact, Conditions, Mapping and
 * AddBookingRequest fields are themselves serializable.
 */
package com.zomato.android.book.models;

import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import java.io.Serializable;
import java.util.ArrayList;

public class TableFinderData implements Serializable {

    public RestaurantCompact mRestaurant;
    public ArrayList<Sources> sourcesList;

    public ArrayList<Conditions> listDimmiConditions;
    /**
     * These strings start empty rather than null, so callers can compare or concatenate them
     * before any value is set; the setters can still store null.
     */
    public String selectedDate = "";
    public String selectedTime = "";
    public String defaultTime = "";
    public String defaultDate = "";
    public String selectedDisplayTime = "";
    public String mAvailableDealKey = "";
    public String dimmiNotes = "";
    public String reqParamJson = "";
    public Mapping mapping;
    /**
     * As a String with no default, partySize stays null until setPartySize is called.
     */
    public String partySize;
    public AddBookingRequest addBookingRequest;
    /**
     * These are plain ints, so each is 0 until set. Unlike the boolean helpers in
     * UnratedBookingDetails, callers compare the value themselves.
     */
    public int isPhoneVerificationRequired;
    public int user_details_modifiable;

    public int getIsPhoneVerificationRequired() {
        return isPhoneVerificationRequired;
    }

    public ArrayList<Conditions> getListDimmiConditions() {
        return listDimmiConditions;
    }
    public String getmAvailableDealKey() {
        return mAvailableDealKey;
    }

    public RestaurantCompact getmRestaurant() {
        return mRestaurant;
    }

    public String getDefaultDate() {
        return defaultDate;
    }

    public String getDefaultTime() {
        return defaultTime;
    }

    public String getSelectedDisplayTime() {
        return selectedDisplayTime;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public String getSelectedTime() {
        return selectedTime;
    }

    public Mapping getMapping() {
        return mapping;
    }

    public void setDefaultDate(String defaultDate) {
        this.defaultDate = defaultDate;
    }

    public void setDefaultTime(String defaultTime) {
        this.defaultTime = defaultTime;
    }

    public void setSelectedDisplayTime(String selectedDisplayTime) {
        this.selectedDisplayTime = selectedDisplayTime;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setSelectedTime(String selectedTime) {
        this.selectedTime = selectedTime;
    }

    public void setMapping(Mapping mapping) {
        this.mapping = mapping;
    }

    public void setIsPhoneVerificationRequired(int isPhoneVerificationRequired) {
        this.isPhoneVerificationRequired = isPhoneVerificationRequired;
    }

    public void setListDimmiConditions(ArrayList<Conditions> listDimmiConditions) {
        this.listDimmiConditions = listDimmiConditions;
    }

    public void setmAvailableDealKey(String mAvailableDealKey) {
        this.mAvailableDealKey = mAvailableDealKey;
    }

    public void setmRestaurant(RestaurantCompact mRestaurant) {
        this.mRestaurant = mRestaurant;
    }

    public void setSourcesList(ArrayList<Sources> sourcesList) {
        this.sourcesList = sourcesList;
    }

    public ArrayList<Sources> getSourcesList() {
        return sourcesList;
    }

    public String getPartySize() {
        return partySize;
    }

    public void setPartySize(String partySize) {
        this.partySize = partySize;
    }

    /**
     * These accessors drop the Request suffix of the field they wrap.
     */
    public AddBookingRequest getAddBooking() {
        return addBookingRequest;
    }

    public void setAddBooking(AddBookingRequest addBookingRequest) {
        this.addBookingRequest = addBookingRequest;
    }

    public String getDimmiNotes() {
        return dimmiNotes;
    }

    public void setDimmiNotes(String dimmiNotes) {
        this.dimmiNotes = dimmiNotes;
    }
    /**
     * The string is stored as given, and nothing here checks that it is valid JSON.
     */
    public void setReqParamJson(String reqParamJson){
        this.reqParamJson = reqParamJson;
    }

    public String getReqParamJson() {
        return reqParamJson;
    }

    public int getUser_details_modifiable() {
        return user_details_modifiable;
    }

    public void setUser_details_modifiable(int user_details_modifiable) {
        this.user_details_modifiable = user_details_modifiable;
    }
}
