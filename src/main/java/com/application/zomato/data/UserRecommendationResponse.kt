/*
 * Gson model of a response with a status string and a UserRecommendation, each null when absent.
 */
package com.application.zomato.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserRecommendationResponse {
  @SerializedName("status")
  @Expose
  var status: String? = null
  @SerializedName("user_recommendation")
  @Expose
  var userRecommendation: UserRecommendation? = null
}
