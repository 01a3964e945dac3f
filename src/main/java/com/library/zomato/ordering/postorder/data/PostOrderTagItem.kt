package com.library.zomato.ordering.postorder.data

import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.e.z.a
import d.k.e.z.c

/**
 * selectedColor is kept as a raw String; tagText may be null.
 */
data class PostOrderTagItem(
    @c("tag_text")
    @a
    val tagText: TextItemData?,


    @c("selected_color")
    @a
    val selectedColor: String?): PostOrderBaseData(), UniversalRvData
