/*
 * Holds server-sent display text and colours for timing-related views: a search block, a call
 * block, a map block, a general description and an open title. Each block has title, subtitle or
 * description strings plus colour strings, and most colours come as both a "_color" and a
 * "_color_text" key. No field has a default, so any absent key stays null. Only
 * getTimingSearchTitle() turns null into "", and most fields have no getter and are read directly.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TimingUI implements Serializable {

    /**
     * Search block: title, subtitle and background, each with its colour pair.
     */
    @Expose
    @SerializedName("timing_search_title")
    public String timingSearchTitle;

    @Expose
    @SerializedName("timing_search_title_color")
    public String timingSearchTitleColor;

    @Expose
    @SerializedName("timing_search_title_color_text")
    public String timingSearchTitleColorText;

    @Expose
    @SerializedName("timing_search_subtitle")
    public String timingSearchSubtitle;

    @Expose
    @SerializedName("timing_search_subtitle_color")
    public String timingSearchSubtitleColor;

    @Expose
    @SerializedName("timing_search_subtitle_color_text")
    public String timingSearchSubtitleColorText;

    @Expose
    @SerializedName("timing_search_bg_color")
    public String timingSearchBgColor;

    @Expose
    @SerializedName("timing_search_bg_color_text")
    public String timingSearchBgColorText;

    /**
     * Call block: title, description and background, each with its colour pair.
     */
    @Expose
    @SerializedName("timing_call_title")
    public String timingCallTitle;

    @Expose
    @SerializedName("timing_call_title_color")
    public String timingCallTitleColor;

    @Expose
    @SerializedName("timing_call_title_color_text")
    public String timingCallTitleColorText;

    @Expose
    @SerializedName("timing_call_description")
    public String timingCallDescription;

    @Expose
    @SerializedName("timing_call_description_color")
    public String timingCallDescriptionColor;

    @Expose
    @SerializedName("timing_call_description_color_text")
    public String timingCallDescriptionColorText;

    @Expose
    @SerializedName("timing_call_bg_color")
    public String timingCallBgColor;

    @Expose
    @SerializedName("timing_call_bg_color_text")
    public String timingCallBgColorText;

    /**
     * Map block: title, subtitle and background; none of these fields has a getter here.
     */
    @Expose
    @SerializedName("timing_map_title")
    public String timingMapTitle;

    @Expose
    @SerializedName("timing_map_title_color")
    public String timingMapTitleColor;

    @Expose
    @SerializedName("timing_map_title_color_text")
    public String timingMapTitleColorText;

    @Expose
    @SerializedName("timing_map_subtitle")
    public String timingMapSubtitle;

    @Expose
    @SerializedName("timing_map_subtitle_color")
    public String timingMapSubtitleColor;

    @Expose
    @SerializedName("timing_map_subtitle_color_text")
    public String timingMapSubtitleColorText;

    @Expose
    @SerializedName("timing_map_bg_color")
    public String timingMapBgColor;

    @Expose
    @SerializedName("timing_map_bg_color_text")
    public String timingMapBgColorText;

    /**
     * Standalone description with its two colour keys.
     */
    @Expose
    @SerializedName("timing_description")
    public String timingDescription;

    @Expose
    @SerializedName("timing_description_color")
    public String timingDescriptionColor;

    @Expose
    @SerializedName("timing_description_color_text")
    public String timingDescriptionColorText;

    @Expose
    @SerializedName("open_title")
    public String openTitle;

    /**
     * Marked deprecated; getOpenTitleColorText() reads the companion openTitleColorText, not this
     * field.
     */
    @Expose
    @SerializedName("open_title_color")
    @Deprecated
    public String openTitleColor;

    @Expose
    @SerializedName("open_title_color_text")
    public String openTitleColorText;

    /**
     * Empty no-argument constructor, so every field starts null until parsing sets it.
     */
    public TimingUI() {
    }

    public String getTimingCallDescription() {
        return timingCallDescription;
    }

    public String getTimingCallTitle() {
        return timingCallTitle;
    }

    public String getOpenTitleColorText() {
        return openTitleColorText;
    }

    public String getOpenTitle() {
        return openTitle;
    }

    public String getTimingDescription() {
        return timingDescription;
    }

    /**
     * The only getter with a null fallback: callers get "" rather than null when the key is
     * missing, while the other getters pass null through.
     */
    public String getTimingSearchTitle() {
        return timingSearchTitle == null ? "" : timingSearchTitle;
    }

    public String getTimingSearchTitleColorText() {
        return timingSearchTitleColorText;
    }

    public String getTimingSearchBgColor() {
        return timingSearchBgColor;
    }
}
