/*
 * Action payload listing images as UrlData, where the list is null rather than empty when the JSON
 * omits it.
 */
package com.application.zomato.newRestaurant.models.data.v14.action

import app.restaurant.actions.url.UrlData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionData

data class FireSafetyActionData(@SerializedName("images") @Expose val images: List<UrlData>? = null) : ActionData
