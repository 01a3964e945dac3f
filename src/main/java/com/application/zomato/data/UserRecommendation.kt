/*
 * Gson model of a user's recommendation state with its title and subtitle texts.
 */
package com.application.zomato.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserRecommendation : Serializable {
  /**
   * With a no-arg constructor available, absent keys keep 0 and empty strings.
   */
  @SerializedName("state")
  @Expose
  var state = 0
  @SerializedName("title")
  @Expose
  var title: String = ""
  @SerializedName("subtitle")
  @Expose
  var subtitle: String = ""
}
