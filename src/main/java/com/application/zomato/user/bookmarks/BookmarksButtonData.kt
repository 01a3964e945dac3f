/*
 * Extends ButtonData with an optional icon, read from the "icon" JSON key as an exposed field.
 */
package com.application.zomato.user.bookmarks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.button.ButtonData

class BookmarksButtonData : ButtonData() {
    @Expose
    @SerializedName(value = "icon")
    var iconData: IconData? = null
}
