/*
 * Gson model of a profile page tab whose raw "id" string is turned into a TabType again on each
 * read of id.
 */
package com.application.zomato.data

import com.application.zomato.user.profile.tabs.TabType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserPageTab(
        @SerializedName("title")
        @Expose
        val title: String,
        @SerializedName("id")
        @Expose
        private val idValue: String
) : Serializable {
    val id: TabType
        get() = try {
            TabType.valueOf(idValue)
        } catch (iae: IllegalArgumentException) {
            // An id that does not exactly match a TabType constant name, case included, yields
            // INVALID instead of throwing.
            TabType.INVALID
        }
}
