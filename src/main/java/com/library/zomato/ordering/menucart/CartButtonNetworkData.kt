/*
 * Groups a cart button response into its right button, message container, confirmation data and a
 * flag to hide the left view, with Gson reading each from its own nested JSON key.
 */
package com.library.zomato.ordering.menucart

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class CartButtonNetworkData(
    @field:a @field:c("right_button") val rightButtonData: CartButtonRightButtonData? = null,
    @field:a @field:c("message_container") val messageContainer: CartButtonMessageContainer? = null,
    @field:a @field:c("confirmation_data") val confirmationData: CartButtonConfirmationData? = null,
    @field:a @field:c("should_hide_left_view") val shouldHideLeftView: Boolean? = null
) : Serializable
