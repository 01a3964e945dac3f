/*
 * Holds one action entry of a next-page bookmark list, with Gson mapping its type, title, image
 * and click_action keys; the item deserializer picks this class when the type is ITEM_TYPE_ACTION.
 */
package com.application.zomato.bookmarks.data

import app.bookmarks.deserialization.NextPageDeserializerBinding
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class NextPageBookmarkActionItem(
    @a @c("type") val type: String?,
    @a @c("title") val title: TextData?,
    @a @c("image") val imageData: ImageData?,
    @a @c("click_action") val actionItemData: ActionItemData?
) : NextPageDeserializerBinding, Serializable
