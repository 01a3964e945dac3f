/*
 * Gson fills pageHeader from the JSON key title, and it stays null when that key is absent.
 */
package com.library.zomato.ordering.home.quickLinks.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData

data class PageHeaderData(
    @Expose
    @SerializedName("title")
    val pageHeader: TextData? = null,
)
