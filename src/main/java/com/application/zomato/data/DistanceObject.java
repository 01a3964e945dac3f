/*
 * Carries one route result: a travel mode plus distance and duration, each held both as display
 * text and as a numeric value. It has no Gson annotations and is filled through its constructors,
 * setters or public fields.
 */
package com.application.zomato.data;

import java.io.Serializable;

public class DistanceObject implements Serializable {

    public enum TravelMode {DRIVING, WALKING, TRANSIT}

    public TravelMode travelMode;
    /**
     * Boxed Integers stay null after the no-arg constructor, so unboxing them unchecked throws
     * NullPointerException. They have no setters; only the five-argument constructor or direct
     * field access sets them.
     */
    public Integer durationValue;
    public Integer distanceValue;
    public String duration, distance;

    public DistanceObject() {

    }

    public String getDistance() {
        return distance;
    }

    public Integer getDistanceValue() {
        return distanceValue;
    }

    public String getDuration() {
        return duration;
    }

    public Integer getDurationValue() {
        return durationValue;
    }

    public TravelMode getTravelMode() {
        return travelMode;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setTravelMode(TravelMode travelMode) {
        this.travelMode = travelMode;
    }

    public DistanceObject(TravelMode travelMode, String distance, String duration, Integer distanceValue, Integer durationValue) {
        this.travelMode = travelMode;
        this.distance = distance;
        this.duration = duration;
        this.distanceValue = distanceValue;
        this.durationValue = durationValue;
    }

}
