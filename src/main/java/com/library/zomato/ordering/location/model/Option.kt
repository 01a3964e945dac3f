/*
 * One Gson-mapped choice with id and label; isSelected is a var, so its selected state can change
 * after parsing.
 */
package com.library.zomato.ordering.location.model

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class Option(
    @a
    @c("id")
    val id: String? = null,

    @a
    @c("text")
    val text : String? = null,

    @a
    @c("is_selected")
    var isSelected: Boolean? = null
) : Serializable {
}
