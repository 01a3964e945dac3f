/*
 * Gson model of a text rating item: a mutable title and an immutable subtitle, both optional
 * TextData that default to null.
 */
package com.zomato.ui.lib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

data class TextRatingItemData(
        @SerializedName("title") @Expose var title: TextData? = null,
        @SerializedName("subtitle") @Expose val subtitle: TextData? = null
) : Serializable
