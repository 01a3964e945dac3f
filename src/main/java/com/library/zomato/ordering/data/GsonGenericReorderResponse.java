/*
 * Holds the reorder reply: a tab, an integer code and the can_proceed flag, read by Gson under the
 * keys named in each @SerializedName. The nested container reads the same object from a wrapping
 * "response" key. Each constructor fills in defaults, so a reply that lacks a key keeps them.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GsonGenericReorderResponse extends GsonGenericResponseObject implements Serializable {

    @Expose
    @SerializedName("tab")
    public ZTab tab;

    @Expose
    @SerializedName("code")
    public int code;

    @Expose
    @SerializedName("can_proceed")
    public boolean canProceedOnCode2;

    /**
     * Starts with an empty ZTab, code 0 and false, so getTab returns an object even before a tab
     * is set.
     */
    public GsonGenericReorderResponse() {
        tab = new ZTab();
        code = 0;
        canProceedOnCode2 = false;
    }


    public boolean getCanProceedOnCode2() {
        return canProceedOnCode2;
    }


    public int getCode() {
        return code;
    }


    public ZTab getTab() {
        return tab;
    }


    public void setCanProceedOnCode2(boolean canProceedOnCode2) {
        this.canProceedOnCode2 = canProceedOnCode2;
    }


    public void setCode(int code) {
        this.code = code;
    }


    public void setTab(ZTab tab) {
        this.tab = tab;
    }


    public static class GsonGenericReorderResponseContainer implements Serializable {

        @Expose
        @SerializedName("response")
        public GsonGenericReorderResponse reorderResponseObj;

        /**
         * Creates the inner response up front, so getReorderResponseObj has an object before any
         * JSON is read.
         */
        public GsonGenericReorderResponseContainer() {
            this.reorderResponseObj = new GsonGenericReorderResponse();
        }


        public GsonGenericReorderResponse getReorderResponseObj() {
            return reorderResponseObj;
        }


        public void setReorderResponseObj(GsonGenericReorderResponse reorderResponseObj) {
            this.reorderResponseObj = reorderResponseObj;
        }
    }
}
