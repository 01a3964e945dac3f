/*
 * Gson-mapped base for user action buttons, carrying an enabled flag and a title that subclasses
 * extend with their own fields.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

open class BaseUserActionButtonData : Serializable {
    @SerializedName("is_enabled")
    @Expose
    var isEnabled: Int? = null

    @SerializedName("title")
    @Expose
    var title: TextData? = null
}
