/*
 * ActionData carrying a form_key and form_value pair, both defaulting to null; unlike the other
 * models here it is not Serializable.
 */
package com.application.zomato.gold.newgold.cart.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionData

class RemovePromoActionData(
    @SerializedName("form_key")
    @Expose
    val formKey: String? = null,

    @SerializedName("form_value")
    @Expose
    val formValue: String? = null
): ActionData
