/*
 * Holds a Gson-mapped text and color pair that is Serializable, with a public clone that makes a
 * shallow field copy through Object.clone.
 */
package com.library.zomato.ordering.postorder.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TextItemData : Serializable, Cloneable {

    @SerializedName("color")
    @Expose
    var color: String? = null

    @SerializedName("text")
    @Expose
    var text: String? = null

    public override fun clone(): Any = super.clone()
}
