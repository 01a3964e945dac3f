package app.review.response

import com.application.zomato.review.display.model.BaseReviewSectionItemData
import d.k.e.b0.a

/**
 * Type token that lets the parser read a list of review section items.
 */
class ReviewSectionListType : a<List<BaseReviewSectionItemData?>?>()
