/*
 * Holds one tab of a type-2 LanroMex snippet as read by Gson: its title, tag, identifier, item
 * list and the id of the item to select by default. Every field is nullable, defaults to null, and
 * the class is Serializable.
 */
package com.zomato.ui.lib.organisms.snippets.lanromex.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

data class LanroMexSnippetType2TabData(
    @SerializedName("items")
    @Expose
    val items: List<LanroMexSnippetType2ItemData>? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("tag")
    @Expose
    val tag: TagData? = null,

    @SerializedName("identifier")
    @Expose
    val id: String? = null,

    @SerializedName("default_item")
    @Expose
    val defaultItemId: String? = null
) : Serializable
