/*
 * Carries a nullable title, subtitle and id parsed from JSON, and as UniversalRvData it can sit
 * directly in a universal adapter's item list.
 */
package com.library.zomato.ordering.instructions.data.formField

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class LabelModel(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("id")
    @Expose
    val id: String? = null
) : UniversalRvData
