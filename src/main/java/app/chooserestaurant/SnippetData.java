package app.chooserestaurant;

import app.feed.RestaurantSnippet2;

/**
 * A restaurant to choose: an optional title shown above it and its restaurant snippet.
 */
public class SnippetData {

    public String title;
    public RestaurantSnippet2 snippetData;

    public SnippetData(String title, RestaurantSnippet2 snippetData) {
        this.title = title;
        this.snippetData = snippetData;
    }
}
