package com.library.zomato.ordering.hygiene.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of an experience's description: paragraphs, each a list of sections whose texts are
 * joined into one paragraph. The list stays null when the key is missing.
 */
public class Desc implements Serializable {

    @SerializedName("sections")
    @Expose
    public List<List<Section>> sections;

    public List<List<Section>> getSections() {
        return sections;
    }
}
