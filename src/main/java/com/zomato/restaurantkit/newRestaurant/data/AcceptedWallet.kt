/*
 * A Serializable Gson model holding a wallet's image and name. Its private setters leave the
 * values to deserialization rather than to outside code.
 */
package com.zomato.restaurantkit.newRestaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AcceptedWallet : Serializable {
    @Expose
    @SerializedName("image")
    var image: String? = null
        private set

    @Expose
    @SerializedName("name")
    var name: String? = null
        private set
}
