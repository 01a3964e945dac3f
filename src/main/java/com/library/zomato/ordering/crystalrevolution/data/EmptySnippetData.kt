/*
 * Holds just an optional height from JSON; its supertypes BaseSnippetData, UniversalRvData and
 * SnippetMarker let it join snippet lists.
 */
package com.library.zomato.ordering.crystalrevolution.data

import app.snippet.support.SnippetMarker
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

data class EmptySnippetData(
    @c("height")
    @a
    val height : Int?
) : BaseSnippetData(), UniversalRvData, SnippetMarker
