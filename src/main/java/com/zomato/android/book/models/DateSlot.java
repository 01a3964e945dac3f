/*
 * Models one bookable date read through Gson: a date string, a status, party-size bounds, a deal
 * flag, and two wrapped arrays for deal keys and deal slots. getDealKeys and getDealSlots unwrap
 * those arrays into lists stored in un-annotated fields, skipping null entries, and return null
 * when there is nothing to unwrap. The setters wrap each item in a new container. A separate Date
 * field is set only through setDate.
 */
package com.zomato.android.book.models;

import com.zomato.zdatakit.restaurantModals.DealSlot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class DateSlot implements Serializable {

    @Expose @SerializedName("date")
    public String dateString;

    /**
     * Boxed, so it is null when the key is absent.
     */
    @Expose @SerializedName("status")
    public Integer status;

    /**
     * This field and maxPartySize are primitive ints, so a missing key reads as 0.
     */
    @Expose @SerializedName("min_ps")
    public int minPartySize;

    @Expose @SerializedName("max_ps")
    public int maxPartySize;

    @Expose @SerializedName("has_deal")
    public Boolean hasDeal;

    /**
     * Each element wraps one key string under the key named key, and getDealKeys turns them into
     * plain strings.
     */
    @Expose @SerializedName("deal_keys")
    public ArrayList<DealKeysContainer> dealKeysContainer = new ArrayList<>();
    public ArrayList<String> listDealKeys;

    @Expose @SerializedName("dealslots")
    public ArrayList<DealSlot.Container> dealslotsContainer = new ArrayList<>();
    public ArrayList<DealSlot> listDealSlots;

    /**
     * Carries no JSON annotation, and this class never derives it from dateString, so it stays
     * null until setDate is called.
     */
    public Date date;

    public DateSlot() {
    }

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public int getMinPartySize() {
        return minPartySize;
    }

    public int getMaxPartySize() {
        return maxPartySize;
    }

    public Boolean getHasDeal() {
        return hasDeal;
    }

    public void setHasDeal(Boolean hasDeal) {
        this.hasDeal = hasDeal;
    }

    /**
     * Example: [{"key":"a"}, {"key":null}, null] gives ["a"]. A null or empty container list gives
     * null and leaves listDealKeys as it was.
     */
    public ArrayList<String> getDealKeys() {
        if (dealKeysContainer != null && !dealKeysContainer.isEmpty()) {
            listDealKeys = new ArrayList<>(dealKeysContainer.size());
            for (int i = 0; i < dealKeysContainer.size(); i++)
                if (dealKeysContainer.get(i) != null && dealKeysContainer.get(i).getDealKey() != null)
                    listDealKeys.add(dealKeysContainer.get(i).getDealKey());

            return listDealKeys;
        }
        return null;
    }

    /**
     * Null clears the containers, while an empty list gives an empty container list that
     * getDealKeys reports as null. Null strings are wrapped too and are skipped later.
     */
    public void setDealKeys(ArrayList<String> dealKeys) {
        if (dealKeys == null) {
            dealKeysContainer = null;
            return;
        }
        dealKeysContainer = new ArrayList<>(dealKeys.size());
        for (String i : dealKeys) {
            DealKeysContainer c = new DealKeysContainer();
            c.setDealKey(i);
            dealKeysContainer.add(c);
        }
    }

    /**
     * Unwraps DealSlot.Container elements the same way getDealKeys unwraps keys, and returns null
     * for a null or empty container list.
     */
    public ArrayList<DealSlot> getDealSlots() {
        if (dealslotsContainer != null && !dealslotsContainer.isEmpty()) {
            listDealSlots = new ArrayList<>(dealslotsContainer.size());
            for (int i = 0; i < dealslotsContainer.size(); i++)
                if (dealslotsContainer.get(i) != null && dealslotsContainer.get(i).getDealSlot() != null)
                    listDealSlots.add(dealslotsContainer.get(i).getDealSlot());

            return listDealSlots;
        }
        return null;
    }

    public void setDealSlots(ArrayList<DealSlot> dealSlots) {
        if (dealSlots == null) {
            dealslotsContainer = null;
            return;
        }

        dealslotsContainer = new ArrayList<>(dealSlots.size());
        for (DealSlot i : dealSlots) {
            DealSlot.Container c = new DealSlot.Container();
            c.setDealSlot(i);
            dealslotsContainer.add(c);
        }
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Static nested wrapper for one deal key, matching the JSON element shape {"key": ...}.
     */
    public static class DealKeysContainer implements Serializable {

        @Expose @SerializedName("key")
        public String dealKey;

        public String getDealKey() {
            return dealKey;
        }

        public void setDealKey(String dealKey) {
            this.dealKey = dealKey;
        }
    }

    /**
     * Static nested wrapper for one DateSlot under the dateslot key; CheckAvailabilityResponse
     * uses it to hold its dateslots array.
     */
    public static class Container implements Serializable {

        @Expose @SerializedName("dateslot")
        public DateSlot dateSlot;

        public Container() {
        }

        public DateSlot getDateSlot() {
            return dateSlot;
        }

        public void setDateSlot(DateSlot dateSlot) {
            this.dateSlot = dateSlot;
        }
    }
}
