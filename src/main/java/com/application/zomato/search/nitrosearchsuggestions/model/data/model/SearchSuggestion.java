package com.application.zomato.search.nitrosearchsuggestions.model.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A search suggestion; it travels in search arguments as a serialized extra. The suggestions
 * response wraps the list in an outer container.
 */
public class SearchSuggestion implements Serializable {

    public static class OuterContainer implements Serializable {
        @SerializedName("suggestions")
        @Expose
        private ArrayList<SearchSuggestion> suggestions;

        public ArrayList<SearchSuggestion> getSuggestions() {
            return suggestions;
        }
    }
}
