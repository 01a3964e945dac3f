/*
 * Holds the content for one snippet. Gson fills each field from the JSON key named in its
 * SerializedName, and CrystalSnippetType1 reads these fields to decide which parts to show, hide
 * or make clickable.
 */
package com.library.zomato.ordering.crystalrevolution.snippets.type1

import app.snippet.support.SnippetMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Every field is nullable. For each field but subtitle1Tag, a null value makes the view hide that
 * part, or, for clickAction, clear the root click listener. subtitle1Tag and tagData default to
 * null, so Kotlin callers may leave them out, and clickAction overrides the base class's action.
 */
data class CrystalSnippetDataType1(
        @SerializedName("left_image")
        @Expose
        val leftImage: ImageData?,
        @SerializedName("title")
        @Expose
        val title: TextData?,
        @SerializedName("subtitle1")
        @Expose
        val subtitle1: TextData?,
        @SerializedName("subtitle1_tag")
        @Expose
        val subtitle1Tag: TagData? = null,
        @SerializedName("subtitle2")
        @Expose
        val subtitle2: TextData?,
        @SerializedName("tag")
        @Expose
        val tagData: TagData? = null,
        @SerializedName("right_button")
        @Expose
        val rightButton: ButtonData?,
        @SerializedName("bottom_button")
        @Expose
        val bottomButton: ButtonData?,
        @SerializedName("click_action")
        @Expose
        override val clickAction: ActionItemData?,
) : InteractiveBaseSnippetData(),
        UniversalRvData,
        SnippetMarker
