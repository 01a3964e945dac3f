/*
 * Holds one text snippet parsed by Gson: a centre title and subtitle, left and right
 * title-subtitle pairs, and an optional click action. It can be placed in a recycler list as an
 * item.
 */
package com.zomato.ui.lib.utils.rv.data

import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData

import app.snippet.support.SnippetMarker as SnippetItem
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

/**
 * Every property is nullable, so a view binding this data has to cope with any text part being
 * absent. clickAction alone defaults to null when the constructor omits it.
 */
data class TextSnippetType2Data(
        @c("title") @a val titleData: TextData?,
        @c("left_title") @a val leftTitle: TextData?,
        @c("left_subtitle") @a val leftSubtitle: TextData?,
        @c("subtitle1") @a val subtitle1: TextData?,
        @c("right_title") @a val rightTitle: TextData?,
        @c("right_subtitle") @a val rightSubtitle: TextData?,
        @c("click_action") @a val actionItemData: ActionItemData? = null
) : UniversalRvData, SnippetItem
