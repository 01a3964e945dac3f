/*
 * Carries a gold plan page's header texts, image, button and string parameters, and implements
 * ActionData so it can be passed wherever an action payload is expected.
 */
package com.library.zomato.ordering.menucart.gold.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import java.util.HashMap

/**
 * Gson maps "header_title" and "header_subtitle" to title and subtitle; params is a mutable
 * HashMap or null.
 */
data class GoldPlanPageActionData(
    @SerializedName("header_title") @Expose val title: String? = null,
    @SerializedName("header_subtitle") @Expose val subtitle: String? = null,
    @SerializedName("image") @Expose val image: ImageData? = null,
    @SerializedName("button") @Expose val button: ButtonData? = null,
    @SerializedName("params") @Expose val params: HashMap<String, String>? = null
) : ActionData
