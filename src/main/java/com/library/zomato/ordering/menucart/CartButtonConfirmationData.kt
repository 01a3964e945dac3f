/*
 * Holds a confirmation's title, button and time as Gson reads them from JSON, with each field
 * matched to its own key.
 */
package com.library.zomato.ordering.menucart

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * Every field may be null.
 */
data class CartButtonConfirmationData(
    @field:a @field:c("title") val title: TextData? = null,
    @field:a @field:c("button") val button: ButtonData? = null,
    @field:a @field:c("time") val time: Long? = null
) : Serializable
