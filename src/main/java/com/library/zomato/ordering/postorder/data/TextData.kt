package com.library.zomato.ordering.postorder.data

import d.k.e.z.a
import d.k.e.z.c

/**
 * The "icon" key maps to prefixIcon, shown before the title.
 */
data class TextData(@c("title") @a val title: TextItemData?,
                    @c("icon") @a val prefixIcon: TextItemData?)
