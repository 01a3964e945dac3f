/*
 * Gson reads order details from JSON: a title, a phone string and an optional nested
 * CrystalTextButton, plus the inherited operation code.
 */
package com.library.zomato.ordering.crystal.v4.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderDetails : CrystalOperations() {
    @SerializedName("title")
    @Expose
    var title : String? = null

    @SerializedName("phone")
    @Expose
    var phone : String? = null

    /**
     * This is a nested object, so its own operation field comes from the inner JSON object, not
     * from this one.
     */
    @SerializedName("button")
    @Expose
    var button: CrystalTextButton? = null
}
