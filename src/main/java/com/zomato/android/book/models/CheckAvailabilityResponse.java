/*
 * Models an availability-check response read through Gson: restaurant info, party-size bounds, a
 * note, and several arrays whose elements each wrap one item. Getters unwrap those arrays into
 * plain lists, skip null wrappers and null items, and store the result in a matching un-annotated
 * list field. Setters do the reverse by wrapping each item in a fresh container. Each getter
 * rebuilds its list on every call, so a stored list only reflects the most recent call.
 */
package com.zomato.android.book.models;

import com.zomato.ui.lib.snippets.SnippetResponseData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckAvailabilityResponse extends BookingBaseResponse implements Serializable {

    @Expose @SerializedName("res_info")
    public ResInfo resInfo;

    @Expose @SerializedName("default_min_party_size")
    public int minPartySize;

    @Expose @SerializedName("default_max_party_size")
    public int maxPartySize;

    @Expose @SerializedName("note")
    public String note;

    /**
     * Declared as Object, so Gson fills it with whatever generic map, list or primitive form it
     * builds for the raw JSON value.
     */
    @Expose @SerializedName("req_params")
    public Object reqParams;

    /**
     * Each JSON element is an object holding one Conditions under the condition key; getConditions
     * unwraps them.
     */
    @Expose @SerializedName("conditions")
    public ArrayList<Conditions.Container> conditionsContainer = new ArrayList<>();
    /**
     * Carries no JSON annotation; only getConditions writes it, and it replaces the list on every
     * call that finds containers.
     */
    public ArrayList<Conditions> listConditions;

    @Expose @SerializedName("seating_areas")
    public ArrayList<SeatingArea> seatingAreas = new ArrayList<>();

    @Expose @SerializedName("dateslots")
    public List<DateSlot.Container> dateslotsContainer = new ArrayList<>();
    public ArrayList<DateSlot> listDateSlots;

    @Expose @SerializedName("deals")
    public ArrayList<Deal.Container> dealsContainer = new ArrayList<>();
    public ArrayList<Deal> listDeals;

    /**
     * Starts as an empty SnippetPopup whose snippets list is null, so getPopupData stays non-null
     * unless something replaces it with null.
     */
    @Expose @SerializedName("snippet_popup")
    public SnippetPopup popupData = new SnippetPopup();

    @Expose @SerializedName("partyslots")
    public ArrayList<PartySlot.Container> partyslotsContainer = new ArrayList<>();
    public ArrayList<PartySlot> listPartySlots;

    public CheckAvailabilityResponse() {
    }

    /**
     * Example: containers [{"condition":A}, null, {"condition":null}] yield [A], in a list sized
     * ahead for three. A null or empty container list gives a new empty list rather than null and
     * leaves listConditions untouched.
     */
    public ArrayList<Conditions> getConditions() {
        if (conditionsContainer != null && !conditionsContainer.isEmpty()) {
            listConditions = new ArrayList<>(conditionsContainer.size());
            for (Conditions.Container i : conditionsContainer)
                if (i != null && i.getConditions() != null)
                    listConditions.add(i.getConditions());

            return listConditions;
        }
        return new ArrayList<>();
    }

    /**
     * Null or empty input sets the container list to null, not to an empty list, and a later
     * getConditions then returns an empty list.
     */
    public void setConditions(ArrayList<Conditions> conditions) {
        if (conditions == null || conditions.isEmpty()) {
            conditionsContainer = null;
            return;
        }

        conditionsContainer = new ArrayList<>(conditions.size());
        for (Conditions i : conditions) {
            Conditions.Container c = new Conditions.Container();
            c.setConditions(i);
            conditionsContainer.add(c);
        }
    }

    /**
     * Unlike getConditions, this returns null when the container list is null or empty, so callers
     * must check for null.
     */
    public ArrayList<PartySlot> getPartyslots() {
        if (partyslotsContainer != null && partyslotsContainer.size() != 0) {
            listPartySlots = new ArrayList<>(partyslotsContainer.size());
            for (int i = 0; i < partyslotsContainer.size(); i++)
                if (partyslotsContainer.get(i) != null && partyslotsContainer.get(i).getPartySlot() != null)
                    listPartySlots.add(partyslotsContainer.get(i).getPartySlot());

            return listPartySlots;
        }
        return null;
    }

    /**
     * Only null clears the containers. An empty input leaves an empty container list, after which
     * getPartyslots returns null. Null elements are wrapped too, and getPartyslots later drops
     * them.
     */
    public void setPartyslots(ArrayList<PartySlot> partySlots) {
        if (partySlots == null) {
            partyslotsContainer = null;
            return;
        }
        partyslotsContainer = new ArrayList<>(partySlots.size());
        for (PartySlot j : partySlots) {
            PartySlot.Container c = new PartySlot.Container();
            c.setPartySlot(j);
            partyslotsContainer.add(c);
        }
    }

    /**
     * Unwraps the same way as getPartyslots and also returns null when there is nothing to unwrap.
     */
    public ArrayList<DateSlot> getDateSlots() {
        if (dateslotsContainer != null && dateslotsContainer.size() != 0) {
            listDateSlots = new ArrayList<>(dateslotsContainer.size());
            for (int i = 0; i < dateslotsContainer.size(); i++)
                if (dateslotsContainer.get(i) != null && dateslotsContainer.get(i).getDateSlot() != null)
                    listDateSlots.add(dateslotsContainer.get(i).getDateSlot());

            return listDateSlots;
        }

        return null;
    }

    /**
     * Deals follow the same rule: a null or empty container list gives null, not an empty list.
     */
    public ArrayList<Deal> getDeals() {
        if (dealsContainer != null && dealsContainer.size() != 0) {
            listDeals = new ArrayList<>(dealsContainer.size());
            for (int i = 0; i < dealsContainer.size(); i++)
                if (dealsContainer.get(i) != null && dealsContainer.get(i).getDeal() != null)
                    listDeals.add(dealsContainer.get(i).getDeal());

            return listDeals;
        }
        return null;
    }

    public int getMinPartySize() {
        return minPartySize;
    }

    public int getMaxPartySize() {
        return maxPartySize;
    }

    public String getNote() {
        return note;
    }

    public SnippetPopup getPopupData() {
        return popupData;
    }

    public void setPopupData(SnippetPopup popupData) {
        this.popupData = popupData;
    }

    public class ResInfo implements Serializable {

        @Expose @SerializedName("slot_size")
        public Integer slotSize;
        @Expose @SerializedName("is24_hour")
        public Boolean is24Hour;

        @Expose @SerializedName("page_size")
        public Integer pageSize;

        @Expose @SerializedName("id")
        public String id;

        @Expose @SerializedName("country_id")
        public Integer countryId;

        public Integer getCountryId() {
            return countryId;
        }

        public void setCountryId(Integer countryId) {
            this.countryId = countryId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public class SnippetPopup implements Serializable {

        @Expose @SerializedName("snippets")
        public List<SnippetResponseData> snippetResponseData;
    }
}
