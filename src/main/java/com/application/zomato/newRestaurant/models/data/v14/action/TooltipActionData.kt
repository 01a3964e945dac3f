/*
 * Action payload with one optional title as TextData, which stays null when the JSON has no title
 * key.
 */
package com.application.zomato.newRestaurant.models.data.v14.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionData
import com.zomato.ui.lib.data.text.TextData

data class TooltipActionData(

  @SerializedName("title")
  @Expose
  val title: TextData? = null,

) : ActionData
