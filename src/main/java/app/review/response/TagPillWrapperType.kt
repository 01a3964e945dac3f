/*
 * Type token telling Gson to parse a section item whose data is a TagPill.
 */
package app.review.response

import com.zomato.library.garsario.reviews.display.model.TagPill
import com.google.gson.reflect.TypeToken as a

class TagPillWrapperType : a<GenericReviewSectionItem<TagPill?>?>()
