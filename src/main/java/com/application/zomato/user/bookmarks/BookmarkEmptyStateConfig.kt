/*
 * Gson-mapped, Serializable model of an empty bookmarks screen: a title, a subtitle and an action
 * button, each optional and null by default.
 */
package com.application.zomato.user.bookmarks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

class BookmarkEmptyStateConfig(
        @SerializedName(value = "title") @Expose val title: TextData? = null,
        @SerializedName(value = "subtitle") @Expose val subtitle: TextData? = null,
        @Expose @SerializedName(value = "action_button") var buttonData: BookmarksButtonData? = null
) : Serializable
