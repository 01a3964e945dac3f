/*
 * Gson model holding the searchable tag wrappers found under the "items" key.
 */
package app.review.response

data class SearchResponseModel(
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("items")
        var items: List<SearchableTagWrapper>?
)
