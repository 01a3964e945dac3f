/*
 * Describes a selectable entry made of an identifier, a disabled flag, title, subtitle, tag and a
 * location-capture flag, each read by Gson from its snake_case key. The Boolean flags are
 * nullable, so code must handle null separately from true and false.
 */
package com.zomato.library.edition.misc.models

import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.snippet.support.SnippetMarker
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class EditionSelectorData(
        @c("identifier")
        @a
        val id: String?,
        @c("disabled")
        @a
        val isDisabled: Boolean?,
        @c("title")
        @a
        val titleData: TextData?,
        @c("subtitle")
        @a
        val subTitleData: TextData?,
        @c("tag")
        @a
        val tagData: TagData?,
        @c("capture_location")
        @a
        val shouldCaptureLocation: Boolean?): SnippetMarker, UniversalRvData, Serializable
