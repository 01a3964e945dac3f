/*
 * Models a sub-tab with a subtitle and timings, where the JSON nests the timing strings as a list
 * inside a "timings" object. The outer getTiming and setTiming hide that nesting by exposing only
 * the first timing string. Container wraps a sub-tab under the "subtab" key.
 */
package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RamadanSubTab implements Serializable{

    @Expose
    @SerializedName("subtitle")
    public String subTitle;

    @Expose
    @SerializedName("timings")
    public Timings timings;

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * Returns "" when timings is null, otherwise the first entry as given by Timings.getTiming.
     */
    public String getTiming() {
        if(timings!=null){
            return timings.getTiming();
        }
        return "";
    }

    /**
     * Replaces any existing timings with a one-element list, so earlier entries are dropped.
     * Passing null stores a list holding null, and getTiming then returns null rather than "".
     */
    public void setTiming(String timing) {
        timings = new Timings();
        timings.setTiming(timing);
    }

    public static class Container implements Serializable {

        @Expose
        @SerializedName("subtab")
        public RamadanSubTab subTab;

        public RamadanSubTab getSubTab() {
            return subTab;
        }

        public void setSubTab(RamadanSubTab subTab) {
            this.subTab = subTab;
        }
    }

    public static class Timings implements Serializable {

        @Expose
        @SerializedName("timing")
        public ArrayList<String> timing;

        /**
         * Gives the first string, or "" when the list is null or empty.
         */
        public String getTiming() {
            if(timing!=null && !timing.isEmpty()){
                return timing.get(0);
            }
            return "";
        }

        public void setTiming(String timing) {
            this.timing = new ArrayList<String>();
            this.timing.add(timing);
        }
    }
}
