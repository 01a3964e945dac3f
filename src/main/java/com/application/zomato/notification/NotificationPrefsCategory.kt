/*
 * Gson model for one notification preference category: a title, a subtitle, an optional header
 * toggle, its toggle items and optional separators above and below. Some JSON keys differ from the
 * property names, for example "subtitle1" fills subtitle and "toggle" fills headerToggle. It is
 * Serializable, so it can be put into a Bundle or Intent.
 */
package com.application.zomato.notification

import com.application.zomato.notification.data.NotificationToggleItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.searchv14.goldtoggle.ToggleData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.snippets.SnippetConfigSeparator
import java.io.Serializable

class NotificationPrefsCategory : Serializable {
    @SerializedName("title")
    @Expose
    var title: TextData? = null

    @SerializedName("subtitle1")
    @Expose
    var subtitle: TextData? = null

    @SerializedName("toggle")
    @Expose
    var headerToggle: ToggleData? = null

    @SerializedName("items")
    @Expose
    var toggleItems: List<NotificationToggleItem>? = null

    @Expose
    @SerializedName("top_separator")
    var topSeparator: SnippetConfigSeparator? = null

    @Expose
    @SerializedName("bottom_separator")
    var bottomSeparator: SnippetConfigSeparator? = null
}
