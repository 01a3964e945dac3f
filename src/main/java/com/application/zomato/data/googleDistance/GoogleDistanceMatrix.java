/*
 * Holds the distance-matrix answer Gson parses. getRows returns one Row per origin, or null when
 * the JSON has no "rows" key.
 */
package com.application.zomato.data.googleDistance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The distance-matrix answer: one Row an origin. */
public class GoogleDistanceMatrix implements Serializable {

    @Expose
    @SerializedName("rows")
    private List<Row> rows;

    public List<Row> getRows() {
        return rows;
    }
}
