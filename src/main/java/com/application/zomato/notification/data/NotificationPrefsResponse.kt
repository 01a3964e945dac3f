/*
 * Gson-mapped response in which the JSON "data" array fills categories and "header" fills title;
 * either one stays null when its key is absent.
 */
package com.application.zomato.notification.data

import com.application.zomato.notification.NotificationPrefsCategory
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import java.io.Serializable

class NotificationPrefsResponse : Serializable {
    @Expose
    @SerializedName("data")
    var categories: List<NotificationPrefsCategory>? = null

    @Expose
    @SerializedName("header")
    var title: TitleRvData? = null
}
