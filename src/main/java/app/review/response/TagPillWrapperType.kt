package app.review.response

import com.zomato.library.garsario.reviews.display.model.TagPill
import d.k.e.b0.a

/**
 * Type token that lets the parser read a section item wrapping a tag pill.
 */
class TagPillWrapperType : a<GenericReviewSectionItem<TagPill?>?>()
