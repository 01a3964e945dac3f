/*
 * Type token telling Gson to parse a section item carrying RHScoreItemData.
 */
package app.review.response

import com.application.zomato.review.display.model.RHScoreItemData
import com.google.gson.reflect.TypeToken as a

class RHScoreItemWrapperType : a<GenericReviewSectionItem<RHScoreItemData?>?>()
