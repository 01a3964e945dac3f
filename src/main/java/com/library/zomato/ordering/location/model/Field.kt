/*
 * Describes one Gson-mapped form field by id and type, with whichever text field, location-tag
 * group or selector payload the JSON supplies.
 */
package com.library.zomato.ordering.location.model

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class Field(
    @a
    @c("id")
    val id: String? = null,

    @a
    @c("type")
    val type: String? = null,

    @a
    @c("textfield")
    val textfield: TextField? = null,

    @a
    @c("location_tags")
    val locationTag: LocationTag? = null,

    @a
    @c("selector")
    val selector: Selector? = null
) : Serializable
