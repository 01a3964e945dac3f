/*
 * Wraps one SearchableTag under the JSON key "data". The field is null when that key is absent.
 */
package app.review.response

import com.application.zomato.review.display.model.SearchableTag

data class SearchableTagWrapper(
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("data")
        var data: SearchableTag?
)
