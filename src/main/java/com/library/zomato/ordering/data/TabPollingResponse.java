/*
 * Polling result for tabs: whether to keep polling, how often, and lists of tabs. Ordering tabs
 * arrive from JSON under "tabs" as ZTab.Container wrappers. The getter and setter convert between
 * those wrappers and bare ZTab objects, building a new list each time. Cashless tabs live in a
 * separate list with no JSON key.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TabPollingResponse implements Serializable {

    public boolean isContinuePolling() {
        // 1 means keep polling. Any other number, including the default 0, means stop.
        return continuePolling == 1;
    }

    public void setContinuePolling(boolean continuePolling) {
        if (continuePolling)
            this.continuePolling = 1;
        else
            this.continuePolling = 0;
    }

    public int getPollingFrequency() {
        return pollingFrequency;
    }

    public void setPollingFrequency(int pollingFrequency) {
        this.pollingFrequency = pollingFrequency;
    }

    public ArrayList<ZTab> getTabList() {
        return cashlessTabs;
    }

    public void setTabList(ArrayList<ZTab> tabList) {
        this.cashlessTabs = tabList;
    }

    public ArrayList<ZTab> getOrderingTabList() {
        // Returns a fresh list on each call, so adding to or removing from it does not change
        // orderingTabs.
        ArrayList<ZTab> tabList = new ArrayList<>();
        for (ZTab.Container container : orderingTabs)
            tabList.add(container.getZtab());
        return tabList;
    }

    public void setOrderingTabList(ArrayList<ZTab> orderingTabList) {
        // Replaces the whole wrapper list with new containers, one per tab, in input order.
        this.orderingTabs = new ArrayList<>();
        for (ZTab tab : orderingTabList) {
            ZTab.Container container = new ZTab.Container();
            container.setZtab(tab);
            this.orderingTabs.add(container);
        }
    }

    @Expose
    @SerializedName("continue_polling")
    public int continuePolling = 0;

    /**
     * 20 when the key is absent. The unit is not fixed by this class.
     */
    @Expose
    @SerializedName("polling_frequency")
    public int pollingFrequency = 20;

    @Expose
    @SerializedName("tabs")
    public ArrayList<ZTab.Container> orderingTabs = new ArrayList<>();

    public ArrayList<ZTab> cashlessTabs = new ArrayList<>();


    public static class Container implements Serializable {
        public TabPollingResponse getPollingResponse() {
            return pollingResponse;
        }

        @Expose
        @SerializedName("response")
        public TabPollingResponse pollingResponse = new TabPollingResponse();

    }
}
