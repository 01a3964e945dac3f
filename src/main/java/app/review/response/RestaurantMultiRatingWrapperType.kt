/*
 * Type token telling Gson to parse a section item whose data is RestaurantMultiRatingData.
 */
package app.review.response

import com.application.zomato.newRestaurant.models.data.v14.RestaurantMultiRatingData
import com.google.gson.reflect.TypeToken as a

class RestaurantMultiRatingWrapperType : a<GenericReviewSectionItem<RestaurantMultiRatingData?>?>()
