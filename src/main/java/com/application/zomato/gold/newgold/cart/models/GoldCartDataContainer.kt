/*
 * Wraps the GoldCartData that Gson reads from the "response" key; null when that key is missing.
 */
package com.application.zomato.gold.newgold.cart.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GoldCartDataContainer(@Expose @SerializedName("response") val response: GoldCartData?) : Serializable
