/*
 * Gson model of a bookmarks response; each field is filled from the JSON key in its
 * @SerializedName and takes part in serialization because of @Expose. Fields whose keys are
 * missing stay at their defaults.
 */
package app.user.bookmarks;

import com.application.zomato.bookmarks.data.Searchbar;
import com.application.zomato.user.bookmarks.BookmarkEmptyStateConfig;
import com.application.zomato.user.bookmarks.BookmarksButtonData;
import com.application.zomato.user.bookmarks.WishListItemV2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.library.zomato.ordering.nitro.tabbed.filter.data.FilterResponse;
import com.zomato.ui.lib.data.text.TextData;

import java.util.List;

public class BookmarksData {

    @SerializedName("title")
    @Expose
    public TextData title;

    @SerializedName("num_found")
    @Expose
    public int numFound;

    @SerializedName("search_bar")
    @Expose
    public Searchbar searchBar;

    /**
     * Filled from "wishlists", or from the alternate key "items"; it is null when neither key is
     * present, and BookmarksResponseCallback then treats the result as having no wishlists.
     */
    @SerializedName(value = "wishlists", alternate = {"items"})
    @Expose
    public List<WishListItemV2> wishlists;

    @SerializedName("right_navigation_button")
    @Expose
    public BookmarksButtonData rightNavigationButton;

    @SerializedName("empty_state_config")
    @Expose
    public BookmarkEmptyStateConfig emptyStateConfig;

    @SerializedName("available_filters")
    @Expose
    public FilterResponse availableFilters;

}
