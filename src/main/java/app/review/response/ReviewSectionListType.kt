/*
 * Type token for Gson parsing of a nullable list of BaseReviewSectionItemData.
 */
package app.review.response

import com.application.zomato.review.display.model.BaseReviewSectionItemData
import com.google.gson.reflect.TypeToken as a

class ReviewSectionListType : a<List<BaseReviewSectionItemData?>?>()
