/*
 * One CompositeTextLabel entry: the text fields of TextData, built with null, plus a strike flag
 * read from the JSON "strike" key.
 */
package com.zomato.ui.lib.organisms.snippets.deals.type1

import com.zomato.ui.lib.data.text.TextData

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

import java.io.Serializable

class CompositeTextLabelItem(
    /**
     *  0 -> false
     *  1 -> true
     */
    @c("strike")
    @a
    var shouldStrike: Int? = 0
) : TextData(null), Serializable
