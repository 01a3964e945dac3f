/*
 * Gson model of a cart reply: status and message strings plus the response container, each read
 * from its JSON key and null when that key is absent.
 */
package com.application.zomato.gold.newgold.cart.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GoldCartData(@Expose @SerializedName("status") val status: String?,
                   @Expose @SerializedName("message") val message: String?,
                   @Expose @SerializedName("response") val response: GoldCartResponseContainer?) : Serializable
