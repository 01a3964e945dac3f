/*
 * Models a Gson response whose "banks" array holds objects, each wrapping a bank under a "bank"
 * key. An outer container holds the whole response under a "response" key. A second, unannotated
 * list holds banks directly, without the wrappers.
 */
package com.zomato.library.payments.banks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ZBankArrayResponse implements Serializable {
    @Expose
    @SerializedName("banks")
    public ArrayList<ZBank.Container> zBankContainers;
    /**
     * Has no JSON key of its own, so it is set through setzBanks or directly.
     */
    public ArrayList<ZBank> zBanks;

    /**
     * The outer JSON level; it starts as an empty response, so getzBankArray has an object before
     * any data arrives.
     */
    public static class ZBankArrayResponseContainer implements Serializable {
        @Expose
        @SerializedName("response")
        public ZBankArrayResponse zBankArray = new ZBankArrayResponse();

        public ZBankArrayResponse getzBankArray() {
            return zBankArray;
        }

        public void setzBankArray(ZBankArrayResponse zBankArray) {
            this.zBankArray = zBankArray;
        }
    }

    public ArrayList<ZBank.Container> getzBankContainers() {
        return zBankContainers;
    }

    public void setzBankContainers(ArrayList<ZBank.Container> zBankContainers) {
        this.zBankContainers = zBankContainers;
    }

    public ArrayList<ZBank> getzBanks() {
        return zBanks;
    }

    public void setzBanks(ArrayList<ZBank> zBanks) {
        this.zBanks = zBanks;
    }
}
