/*
 * Gson model for the optional header shown on the cart: a title, a description, a background
 * colour and whether the header may be dismissed.
 */
package app.deals.cart.data

import app.deals.unlock.DealsItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData

/**
 * Every parameter has a default, so a no-arg constructor exists and Gson keeps dismissable true
 * when the key is absent. A "subtitle" key fills description too.
 */
class CartHeader(
    @SerializedName("type") @Expose override var type: String? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("description", alternate = ["subtitle"]) @Expose val description: TextData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("dismissable") @Expose val dismissable: Boolean = true,
) : DealsItem
