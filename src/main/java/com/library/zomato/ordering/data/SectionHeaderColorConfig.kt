/*
 * Holds server-sent colors for a section header's background, prefix icon, title, subtitle and
 * separator, each read from the JSON key named in its SerializedName annotation.
 */
package com.library.zomato.ordering.data

import com.zomato.ui.lib.data.ColorData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * Every property defaults to null, so any key missing from the payload leaves that color null.
 */
data class SectionHeaderColorConfig(

    @c("bg_color")
    @a
    val bgColor: ColorData? = null,

    @c("prefix_icon_color")
    @a
    val iconColor: ColorData? = null,

    @c("title_text_color")
    @a
    val titleTextColor: ColorData? = null,

    @c("subtitle_text_color")
    @a
    val subtitleTextColor: ColorData? = null,

    @c("separator_color")
    @a
    val separatorColor: ColorData? = null
) : Serializable
