/*
 * A text entry made of a title and an icon, with the JSON key icon filling prefixIcon.
 */
package com.library.zomato.ordering.postorder.data

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

data class TextData(@c("title") @a val title: TextItemData?,
                    @c("icon") @a val prefixIcon: TextItemData?)
