package app.review.response

import com.application.zomato.review.display.model.RHScoreItemData
import d.k.e.b0.a

/**
 * Type token that lets the parser read a section item wrapping a score item.
 */
class RHScoreItemWrapperType : a<GenericReviewSectionItem<RHScoreItemData?>?>()
