/*
 * One rating tag parsed from JSON by id and title, usable as a list item through UniversalRvData.
 */
package com.library.zomato.ordering.crystalrevolution.data.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class RatingTagData(
        @Expose
        @SerializedName("id") val id: Int?,
        @Expose
        @SerializedName("title") val title: TextData?,
        var isSelected: Boolean? = false,
        var rating: Int?
) : UniversalRvData
