/*
 * Holds the optional bottom strip of the type-16 snippet: background color, title and icon, read
 * by Gson from bg_color, title and icon.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * Any part may be null. The view removes the strip's background when no color resolves.
 */
data class V2ImageTextSnippetType16BottomContainerData(
    @a
    @c("bg_color")
    val bgColor: ColorData? = null,
    @a
    @c("title")
    val titleData: TextData? = null,
    @a
    @c("icon")
    val icon: IconData? = null
) : Serializable
