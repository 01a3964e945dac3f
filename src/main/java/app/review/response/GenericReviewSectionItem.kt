/*
 * A review section item with a payload typed by TYPE under the JSON key "data". The wrapper type
 * tokens in this package parse into it.
 */
package app.review.response

import com.application.zomato.review.display.model.BaseReviewSectionItemData
import com.zomato.library.garsario.reviews.display.model.IReviewSectionItem

open class GenericReviewSectionItem<TYPE : IReviewSectionItem?> : BaseReviewSectionItemData() {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("data")
    var data: TYPE? = null
}
