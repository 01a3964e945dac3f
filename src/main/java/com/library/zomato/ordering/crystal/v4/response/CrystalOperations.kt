/*
 * Gives every payload that extends it a nullable "operation" integer that Gson reads from JSON,
 * and makes it Serializable.
 */
package com.library.zomato.ordering.crystal.v4.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class CrystalOperations : Serializable {
    @SerializedName("operation")
    @Expose
    var operation : Int? = null
}
