package com.library.zomato.ordering.hygiene.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of the "details" block of a hygiene rating: a title and the rated categories. Both
 * stay null when their keys are missing, so callers must check before use.
 */
public class Details implements Serializable {

    @SerializedName("categories")
    @Expose
    public List<Category> categories;

    @SerializedName("title")
    @Expose
    public String title;

    public List<Category> getCategories() {
        return categories;
    }

    public String getTitle() {
        return title;
    }
}
