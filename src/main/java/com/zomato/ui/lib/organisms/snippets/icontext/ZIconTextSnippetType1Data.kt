package com.zomato.ui.lib.organisms.snippets.icontext

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Icon Text Snippet Type 1
 *
 * Shows title, subtitle and icon data
 *
 * @param title  Title
 * @param subtitle1 Subtitle
 * @param leftIcon Icon Data
 */
data class ZIconTextSnippetType1Data(
    @SerializedName("left_icon") @Expose val leftIcon: IconData?,
    @SerializedName("title") @Expose val title: TextData?,
    @SerializedName("subtitle1") @Expose val subtitle1: TextData?
) : UniversalRvData
