/*
 * Gson-mapped, serializable address template holding an optional id and a list of Field entries;
 * the list and each element may be null.
 */
package com.library.zomato.ordering.location.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddressTemplate(
    @SerializedName("id")
    @Expose
    val id: Int? = null,

    @SerializedName("fields")
    @Expose
    val fields: ArrayList<Field?>? = null
) : Serializable
