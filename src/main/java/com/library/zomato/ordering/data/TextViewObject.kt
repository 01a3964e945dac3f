/*
 * Gson-mapped view data. It pairs an image string or an ImageObject with icon and title
 * TextObjects and an optional voucher code, and every field starts null.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TextViewObject : Serializable {

    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("image_object")
    @Expose
    var imageObject: ImageObject? = null

    /**
     * The icon is a TextObject, so its text fields read as empty strings rather than null.
     */
    @SerializedName("icon")
    @Expose
    var icon: TextObject? = null

    @SerializedName("title")
    @Expose
    var title: TextObject? = null

    @SerializedName("voucher_code")
    @Expose
    var voucherCode: String? = null
}
