package com.application.zomato.bookmarks.data

import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * The "collection_private_snippet" part of a bookmark collection page's footer
 * (NextPageBookmarkCollectionFooterSection): the private toggle's texts, its Int flag (1 =
 * selected) and the form key it posts under. Serializable because the footer that holds it is.
 */
class CollectionPrivateSection(
    @a @c("title") val title: TextData? = null,
    @a @c("subtitle") val subtitle: TextData? = null,
    @a @c("is_selected") val isSelected: Int = 0,
    @a @c("key") val key: String? = null
) : Serializable
