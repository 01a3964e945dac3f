/*
 * Models a Gson-mapped tag group: a styled title, an optional flag, error text and Tag choices,
 * which are read from the JSON "tags" key.
 */
package com.library.zomato.ordering.location.model

import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class LocationTag(
    @a
    @c("title")
    val title: TextData? = null,

    @a
    @c("is_optional")
    val isOptional: Boolean? = null,

    @a
    @c("error_text")
    val errorText: TextData? = null,

    @a
    @c("tags")
    val options: ArrayList<Tag>? = null
) : Serializable
