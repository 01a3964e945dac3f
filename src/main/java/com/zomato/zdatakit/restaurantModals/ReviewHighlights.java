package com.zomato.zdatakit.restaurantModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** A restaurant's review highlights: one scored section an aspect (food, service, ...). */
public class ReviewHighlights implements Serializable {

    @Expose
    @SerializedName("sections")
    public ArrayList<Section> sections;

    /** One highlighted aspect and its score (0 to 5). */
    public static class Section implements Serializable {

        @Expose
        @SerializedName("section_title")
        public String sectionTitle;

        @Expose
        @SerializedName("score")
        public float score;
    }
}
