/*
 * Gson-mapped rating label made of text, a text color, optional prefix and suffix icons and a
 * background color. Every field is nullable, so absent JSON keys leave null. Only bgColor is a
 * var, so it can be reassigned after parsing through BackgroundColorable.
 */
package com.library.zomato.ordering.feed.snippet.model

import app.snippet.support.BackgroundColorable
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

data class BaloonRatingData(
    @c("text")
    @a val text: String?,
    @c("color")
    @a val color: ColorData?,
    @c("bg_color")
    @a override var bgColor: ColorData?,
    @c("suffix_icon")
    @a val suffixIcon: IconData?,
    @c("prefix_icon")
    @a val prefixIcon: IconData?
) : BackgroundColorable
