/*
 * Describes what one snackbar state shows: title, button, background color, errors, offer and
 * whether an offer tag appears.
 */
package com.library.zomato.ordering.data

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * Only title is var, so it alone can be replaced after parsing; showOfferTag is nullable, so it
 * has three values: true, false or null.
 */
data class StateData(
        @c("show_offer_tag") @a val showOfferTag: Boolean? = null,
        @c("title") @a var title: TextData? = null,
        @c("button") @a val button: ButtonData? = null,
        @c("bg_color") @a val bgColor: ColorData? = null,
        @c("errors") @a val errors: List<ErrorType?>? = null,
        @c("offer") @a val offer: BaseOfferData? = null
): Serializable
