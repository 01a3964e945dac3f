/*
 * Describes one ticket detail row: a left title and subtitle, a right title and subtitle, and an
 * icon. Each value is read from its JSON key through the aliased Gson annotations and defaults to
 * null when the key is absent.
 */
package com.application.zomato.galvotro.v2.data

import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class ZLTicketDetail(
        @c("title")
        @a
        val title: TextData? = null,

        @c("subtitle")
        @a
        val subtitle: TextData? = null,

        @c("right_title")
        @a
        val rightTitle: TextData? = null,

        @c("right_subtitle")
        @a
        val rightSubtitle: TextData? = null,

        @c("icon")
        @a
        val iconData: IconData? = null
) : Serializable
