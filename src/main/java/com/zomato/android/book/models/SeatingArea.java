/*
 * Holds one seating area and its bookable time slots, read by Gson from JSON in which each slot is
 * wrapped in a TimeSlot.Container under the "timeslots" key. getTimeSlots unwraps the containers
 * into a plain list, and setTimeSlots wraps a plain list back, so callers work with TimeSlot while
 * the serialized shape keeps the wrapper.
 */
package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SeatingArea implements Serializable {

    @Expose
    @SerializedName("seating_area")
    public String seatingArea;

    @Expose
    @SerializedName("timeslots")
    public ArrayList<TimeSlot.Container> timeslotsContainer = new ArrayList<>();

    public ArrayList<TimeSlot> listTimeSlots;

    public String getSeatingArea() {
        return seatingArea;
    }

    /**
     * Returns null rather than an empty list when the containers are null or empty. Otherwise it
     * builds a new list that drops null containers and containers without a slot, so three
     * containers with one empty give two slots.
     */
    public ArrayList<TimeSlot> getTimeSlots() {
        if (timeslotsContainer != null && timeslotsContainer.size()!=0) {
            listTimeSlots = new ArrayList<>(timeslotsContainer.size());
            for (int i = 0; i < timeslotsContainer.size(); i++) {
                if (timeslotsContainer.get(i) != null && timeslotsContainer.get(i).getTimeSlot() != null) {
                    listTimeSlots.add(timeslotsContainer.get(i).getTimeSlot());
                }
            }
            return listTimeSlots;
        } else {
            return null;
        }
    }

    public void setSeatingArea(String seatingArea) {
        this.seatingArea = seatingArea;
    }

    /**
     * A null list sets the containers to null, which getTimeSlots then reports as null; null slots
     * are still wrapped here, and getTimeSlots drops them on the way back.
     */
    public void setTimeSlots(ArrayList<TimeSlot> list) {
        if(list == null) {
            timeslotsContainer = null;
        } else {
            ArrayList<TimeSlot.Container> newList = new ArrayList<>(list.size());
            TimeSlot.Container container;
            for(TimeSlot t: list){
                container = new TimeSlot.Container();
                container.setTimeSlot(t);
                newList.add(container);
            }
            this.timeslotsContainer = newList;
        }
    }
}
