/*
 * Describes a snippet with one title, an optional list of stacked subtitles and a click action,
 * filled from JSON through the aliased Gson annotations.
 */
package com.zomato.ui.lib.utils.rv.data

import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData

import app.snippet.support.SnippetMarker as SnippetItem
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

import java.io.Serializable

/**
 * clickAction overrides the member declared by InteractiveBaseSnippetData, so code typed against
 * that base class reaches the parsed action.
 */
data class TextSnippetType3Data(
        @c("title") @a val titleData: TextData?,
        @c("vertical_subtitles") @a val verticalSubtitles: List<TextData>? = null,
        @c("click_action") @a override val clickAction: ActionItemData?
) : InteractiveBaseSnippetData(), UniversalRvData, SnippetItem, Serializable
