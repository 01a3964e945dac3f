/*
 * Action payload for applying a promo, with an optional form key that Gson reads from "form_key".
 */
package com.application.zomato.gold.newgold.cart.models

import com.zomato.ui.lib.data.action.ActionData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ApplyPromoActionData(
        @Expose
            @SerializedName("form_key")
            val formKey: String? = null
) : ActionData
