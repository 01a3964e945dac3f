/*
 * Holds a party size, status and deal flag from JSON, with deal keys and deal slots stored in the
 * wrapper lists the JSON uses. The getters unwrap those lists into new plain lists on each call,
 * and the setters wrap plain lists back, so the container fields are what the getters read.
 */
package com.zomato.android.book.models;

import com.zomato.zdatakit.restaurantModals.DealSlot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PartySlot implements Serializable {

    @SerializedName("deal_keys")
    @Expose
    public ArrayList<DealKeysContainer> dealKeysContainer = new ArrayList<>();

    // Value from response
    @SerializedName("dealslots")
    @Expose
    public ArrayList<DealSlot.Container> dealslotsContainer = new ArrayList<>();

    @SerializedName("has_deal")
    @Expose
    public Boolean hasDeal;

    @SerializedName("size")
    @Expose
    public Integer size;

    @SerializedName("status")
    @Expose
    public Integer status;

    // Extracted
    public ArrayList<DealSlot> listDealSlots;
    /**
     * Each list field holds only the result of the latest getter call; the setters leave it
     * untouched.
     */
    public ArrayList<String> listDealKeys;

    /**
     * Returns null, not an empty list, when the container is null or empty; otherwise skips null
     * wrappers and null keys, so wrappers for "a", a null key and "b" yield ["a", "b"], and a
     * container of only null keys yields an empty list.
     */
    public ArrayList<String> getDealKeys() {

        if (dealKeysContainer == null || dealKeysContainer.size() == 0) {
            return null;
        }

        listDealKeys = new ArrayList<>(dealKeysContainer.size());

        for (int ii = 0; ii < dealKeysContainer.size(); ii++) {
            if (dealKeysContainer.get(ii) == null || dealKeysContainer.get(ii).getDealKey() == null) {
                continue;
            }

            listDealKeys.add(dealKeysContainer.get(ii).getDealKey());
        }

        return listDealKeys;
    }

    /**
     * Works the same way as getDealKeys on dealslotsContainer, dropping null containers and
     * containers whose getDealSlot is null.
     */
    public ArrayList<DealSlot> getDealSlots() {

        if (dealslotsContainer == null || dealslotsContainer.size() == 0) {
            return null;
        }

        listDealSlots = new ArrayList<>(dealslotsContainer.size());

        for (int ii = 0; ii < dealslotsContainer.size(); ii++) {
            if (dealslotsContainer.get(ii) == null || dealslotsContainer.get(ii).getDealSlot() == null) {
                continue;
            }

            listDealSlots.add(dealslotsContainer.get(ii).getDealSlot());
        }

        return listDealSlots;
    }

    public Boolean getHasDeal() {
        return hasDeal;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * A null argument nulls the container; otherwise every key, null included, gets its own
     * wrapper, and getDealKeys later drops the null keys.
     */
    public void setDealKeys(ArrayList<String> dealKeys) {
        if (dealKeys == null) {
            dealKeysContainer = null;
            return;
        }

        ArrayList<DealKeysContainer> container = new ArrayList<>(dealKeys.size());

        for (String key : dealKeys) {
            // This local shadows the field of the same name until the loop ends, so the assignment
            // after the loop writes the field.
            DealKeysContainer dealKeysContainer = new DealKeysContainer();
            dealKeysContainer.setDealKey(key);
            container.add(dealKeysContainer);
        }

        dealKeysContainer = container;
    }

    public void setDealSlots(ArrayList<DealSlot> dealSlots) {
        if (dealSlots == null) {
            dealslotsContainer = null;
            return;
        }

        ArrayList<DealSlot.Container> container = new ArrayList<>(dealSlots.size());
        for (DealSlot slot : dealSlots) {
            DealSlot.Container containerSlot = new DealSlot.Container();
            containerSlot.setDealSlot(slot);
            container.add(containerSlot);
        }

        dealslotsContainer = container;
    }

    public void setHasDeal(Boolean hasDeal) {
        this.hasDeal = hasDeal;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Non-static, so each wrapper is bound to a PartySlot; setDealKeys creates them with the
     * implicit this as the enclosing instance.
     */
    public class DealKeysContainer implements Serializable {
        @SerializedName("key")
        @Expose
        public String dealKey;

        public String getDealKey() {
            return dealKey;
        }

        public void setDealKey(String dealKey) {
            this.dealKey = dealKey;
        }

    }

    public static class Container implements Serializable {

        @SerializedName("partyslot")
        @Expose
        public PartySlot partySlot;

        public PartySlot getPartySlot() {
            return partySlot;
        }

        public void setPartySlot(PartySlot partySlot) {
            this.partySlot = partySlot;
        }
    }
}
