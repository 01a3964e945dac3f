/*
 * Gson-mapped model of one preference row, reading "left_image", "title" and "toggle" into its
 * image, text and toggle fields. Rows of this type fill NotificationPrefsCategoryData.toggleItems,
 * and any missing key leaves its field null.
 */
package com.application.zomato.notification.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.searchv14.goldtoggle.ToggleData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

class NotificationToggleItem : Serializable {
    @Expose
    @SerializedName("left_image")
    var leftImage: ImageData? = null

    @Expose
    @SerializedName("title")
    var title: TextData? = null

    @Expose
    @SerializedName("toggle")
    var toggleData: ToggleData? = null
}
