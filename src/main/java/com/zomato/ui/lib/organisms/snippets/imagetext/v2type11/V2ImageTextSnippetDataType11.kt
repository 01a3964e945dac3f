/*
 * Holds the title and top image for the type 11 image-text snippet, read by Gson from the "title"
 * and "top_image" keys. Both are nullable, so a missing key leaves its field null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type11

import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.snippet.support.SnippetMarker
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The overridden titleData and imageData satisfy the TitleProvider and ImageHolder contracts, so
 * code written against them can read this snippet.
 */
data class V2ImageTextSnippetDataType11(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("top_image")
    @Expose
    override val imageData: ImageData? = null
) : BaseSnippetData(), ImageHolder, TitleProvider, UniversalRvData, SnippetMarker, Serializable
