/*
 * Describes one tag with its text and a colour string, read by Gson from the JSON keys tag_text
 * and selected_color.
 */
package com.library.zomato.ordering.postorder.data

import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

data class PostOrderTagItem(
    @c("tag_text")
    @a
    val tagText: TextItemData?,


    @c("selected_color")
    @a
    val selectedColor: String?): PostOrderBaseData(), UniversalRvData
