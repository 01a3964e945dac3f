/*
 * Holds the footer of a bookmark collection page: a button, a private-collection snippet and a
 * note input, each defaulting to null.
 */
package com.application.zomato.bookmarks.data

import com.zomato.ui.lib.data.button.ButtonData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class NextPageBookmarkCollectionFooterSection(
    @a @c("button") val buttonData: ButtonData? = null,
    @a @c("collection_private_snippet") val collectionPrivateSnippet: CollectionPrivateSection? = null,
    @a @c("collection_note") val note: TextInputField? = null
) : Serializable
