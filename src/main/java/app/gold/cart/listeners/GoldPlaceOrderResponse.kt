/*
 * Gson model for the place-order reply, holding its nullable "response" object as
 * GoldPlaceOrderData.
 */
package app.gold.cart.listeners

import com.application.zomato.gold.newgold.cart.models.GoldPlaceOrderData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GoldPlaceOrderResponse(@SerializedName("response") @Expose val response: GoldPlaceOrderData?)
