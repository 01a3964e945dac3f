package com.application.zomato.data.googleDistance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The distance and travel time between one origin and one destination. */
public class Element implements Serializable {

    @Expose
    @SerializedName("distance")
    private TextValue distance;

    @Expose
    @SerializedName("duration")
    private TextValue duration;

    public TextValue getDistance() {
        return distance;
    }

    public TextValue getDuration() {
        return duration;
    }

    /** A measure as display text and as a number (metres or seconds). */
    public static class TextValue implements Serializable {

        @Expose
        @SerializedName("text")
        private String text;

        @Expose
        @SerializedName("value")
        private Integer value;

        public String getText() {
            return text;
        }

        public Integer getValue() {
            return value;
        }
    }
}
