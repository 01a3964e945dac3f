/*
 * Holds one time slot of a deal as Gson maps it from JSON, with its display texts, status values
 * and the deal keys tied to the slot. Deal keys arrive as DealKeysContainer objects under
 * "deal_keys". getDealKeys flattens them into plain strings, and setDealKeys wraps strings back
 * into containers, so dealKeysContainer is the single store both sides use. Each isSlot* check
 * compares slotStatus with one SLOT_STATUS_* text, ignoring case. Container wraps one slot under
 * the "dealslot" key.
 */
package com.zomato.zdatakit.restaurantModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DealSlot implements Serializable {

    /**
     * Expected slotStatus texts; each isSlot* method matches one of them ignoring case, so "FULL"
     * and "full" both count as full.
     */
    public final String SLOT_STATUS_AVAILABLE = "available";
    public final String SLOT_STATUS_NOT_AVAILABLE = "not_available";
    public final String SLOT_STATUS_OPENING_TIME = "opening_time";
    public final String SLOT_STATUS_CLOSING_TIME = "closing_time";
    public final String SLOT_STATUS_FULL = "full";

    @SerializedName("time")
    @Expose
    public String time;

    @SerializedName("display_time")
    @Expose
    public String displayTime;

    @SerializedName("status_text")
    @Expose
    public String statusText;

    /**
     * A nullable Integer kept apart from slotStatus; none of the isSlot* checks read it.
     */
    @SerializedName("status")
    @Expose
    public Integer status;

    @SerializedName("slot_status")
    @Expose
    public String slotStatus;

    @SerializedName("deal_keys")
    @Expose
    public ArrayList<DealKeysContainer> dealKeysContainer = new ArrayList<>();

    /**
     * Carries no Gson annotations; each getDealKeys call with a non-empty container replaces it
     * with a freshly built list.
     */
    public ArrayList<String> listDealKeys;

    @SerializedName("display_sub_text")
    @Expose
    public String displaySubText;

    @SerializedName("has_deal")
    @Expose
    public Boolean hasDeal;

    @SerializedName("req_params")
    @Expose
    public RequestParams reqParams;

    /**
     * Returns null when dealKeysContainer is null or empty, otherwise a new list of the non-null
     * keys in order. Example: entries with keys "a", null and "b", plus one null entry, give ["a",
     * "b"].
     */
    public ArrayList<String> getDealKeys() {
        if (null != dealKeysContainer && dealKeysContainer.size() != 0) {
            // The capacity is the container count, an upper bound, since null entries and null
            // keys are skipped.
            listDealKeys = new ArrayList<>(dealKeysContainer.size());
            for (int i = 0; i < dealKeysContainer.size(); i++) {
                if (dealKeysContainer.get(i) != null && dealKeysContainer.get(i).getDealKey() != null) {
                    listDealKeys.add(dealKeysContainer.get(i).getDealKey());
                }
            }

            return listDealKeys;
        }

        return null;
    }

    public String getDisplaySubText() {
        return displaySubText;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public Boolean getHasDeal() {
        return hasDeal;
    }

    public RequestParams getReqParams() {
        return reqParams;
    }

    public String getSlotStatus() {
        return slotStatus;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getTime() {
        return time;
    }

    /**
     * equalsIgnoreCase returns false for a null argument, so a missing slotStatus makes every
     * isSlot* check false.
     */
    public boolean isSlotAvailable() {
        return SLOT_STATUS_AVAILABLE.equalsIgnoreCase(slotStatus);
    }

    public boolean isSlotUnavailable() {
        return SLOT_STATUS_NOT_AVAILABLE.equalsIgnoreCase(slotStatus);
    }

    public boolean isSlotOpeningTime() {
        return SLOT_STATUS_OPENING_TIME.equalsIgnoreCase(slotStatus);
    }

    public boolean isSlotClosingTime() {
        return SLOT_STATUS_CLOSING_TIME.equalsIgnoreCase(slotStatus);
    }

    public boolean isSlotFull() {
        return SLOT_STATUS_FULL.equalsIgnoreCase(slotStatus);
    }

    /**
     * A null list sets dealKeysContainer to null, and an empty list leaves an empty container
     * list; getDealKeys returns null for both. Null strings are wrapped too and later dropped by
     * getDealKeys, so setDealKeys(["a", null]) followed by getDealKeys() yields ["a"].
     */
    public void setDealKeys(ArrayList<String> list) {
        if (list == null) {
            dealKeysContainer = null;
            return;
        }

        ArrayList<DealKeysContainer> listNew = new ArrayList<>(list.size());
        for (String key : list) {
            // DealKeysContainer is an inner class, so each new instance is bound to the current
            // DealSlot.
            DealKeysContainer dealKeys = new DealKeysContainer();
            dealKeys.setDealKey(key);
            listNew.add(dealKeys);
        }

        this.dealKeysContainer = listNew;
    }

    public void setDisplaySubText(String displaySubText) {
        this.displaySubText = displaySubText;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public void setHasDeal(Boolean hasDeal) {
        this.hasDeal = hasDeal;
    }

    public void setReqParams(RequestParams reqParams) {
        this.reqParams = reqParams;
    }

    public void setSlotStatus(String slotStatus) {
        this.slotStatus = slotStatus;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Inner (non-static) class, so each instance holds a reference to its enclosing DealSlot. It
     * implements Serializable, so it is written out along with the DealSlot that holds it.
     */
    public class RequestParams implements Serializable {
        @SerializedName("RestaurantLocationId")
        @Expose
        public Integer restaurantLocationId;

        @SerializedName("correlation_data")
        @Expose
        public String correlationData;
    }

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

    /**
     * Static wrapper that matches a JSON object whose "dealslot" key holds the slot.
     */
    public static class Container implements Serializable {

        @SerializedName("dealslot")
        @Expose
        public DealSlot dealSlot;

        public DealSlot getDealSlot() {
            return dealSlot;
        }

        public void setDealSlot(DealSlot dealSlot) {
            this.dealSlot = dealSlot;
        }
    }


}
